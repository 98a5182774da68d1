/*
 * Tree node wrapping a single PCtl child; visiting it calls caseANotCtl, and setCtl keeps the
 * child's parent link consistent when it changes.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class ANotCtl extends PCtl
{
	private PCtl _ctl_;

	public ANotCtl()
	{
		// Constructor
	}

	/**
	 * Goes through setCtl rather than assigning the field, so a child taken from another tree is
	 * detached from it first.
	 */
	public ANotCtl(
		@SuppressWarnings("hiding") PCtl _ctl_)
	{
		// Constructor
		setCtl(_ctl_);

	}

	@Override
	public Object clone()
	{
		return new ANotCtl(
			cloneNode(this._ctl_));
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseANotCtl(this);
	}

	public PCtl getCtl()
	{
		return this._ctl_;
	}

	public void setCtl(PCtl node)
	{
		if(this._ctl_ != null)
		{
			this._ctl_.parent(null);
		}

		if(node != null)
		{
			if(node.parent() != null)
			{
				node.parent().removeChild(node);
			}

			node.parent(this);
		}

		this._ctl_ = node;
	}

	@Override
	public String toString()
	{
		return ""
			+ toString(this._ctl_);
	}

	@Override
	void removeChild(@SuppressWarnings("unused") Node child)
	{
		// Remove child
		if(this._ctl_ == child)
		{
			this._ctl_ = null;
			return;
		}

		throw new RuntimeException("Not a child.");
	}

	@Override
	void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
	{
		// Replace child
		if(this._ctl_ == oldChild)
		{
			// A newChild that is not a PCtl fails the cast with ClassCastException before anything
			// changes.
			setCtl((PCtl) newChild);
			return;
		}

		throw new RuntimeException("Not a child.");
	}
}
