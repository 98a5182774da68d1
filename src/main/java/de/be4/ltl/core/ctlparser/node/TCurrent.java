/*
 * Token whose text is fixed to "current"; clone copies only line and position because the text
 * cannot differ.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TCurrent extends Token
{
	public TCurrent()
	{
		// Uses super.setText since this class's own setText always throws.
		super.setText("current");
	}

	public TCurrent(int line, int pos)
	{
		super.setText("current");
		setLine(line);
		setPos(pos);
	}

	@Override
	public Object clone()
	{
		return new TCurrent(getLine(), getPos());
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseTCurrent(this);
	}

	@Override
	public void setText(@SuppressWarnings("unused") String text)
	{
		throw new RuntimeException("Cannot change TCurrent text.");
	}
}
