/*
 * Token fixed to the text "G"; its constructors bypass the throwing setText override by calling
 * super.setText.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TGlobally extends Token
{
	public TGlobally()
	{
		super.setText("G");
	}

	public TGlobally(int line, int pos)
	{
		super.setText("G");
		setLine(line);
		setPos(pos);
	}

	@Override
	public Object clone()
	{
		// The copy keeps the source line and position.
		return new TGlobally(getLine(), getPos());
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseTGlobally(this);
	}

	@Override
	public void setText(@SuppressWarnings("unused") String text)
	{
		throw new RuntimeException("Cannot change TGlobally text.");
	}
}
