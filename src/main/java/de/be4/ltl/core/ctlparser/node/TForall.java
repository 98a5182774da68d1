/*
 * Token fixed to the text "A", set through super.setText because the overriding setText throws.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TForall extends Token
{
	public TForall()
	{
		super.setText("A");
	}

	public TForall(int line, int pos)
	{
		super.setText("A");
		setLine(line);
		setPos(pos);
	}

	@Override
	public Object clone()
	{
		// Only line and position are copied; the constructor restores the text.
		return new TForall(getLine(), getPos());
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseTForall(this);
	}

	@Override
	public void setText(@SuppressWarnings("unused") String text)
	{
		throw new RuntimeException("Cannot change TForall text.");
	}
}
