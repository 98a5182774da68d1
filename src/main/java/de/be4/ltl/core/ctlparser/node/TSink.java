/*
 * Token with the fixed text "sink", set once by each constructor through super.setText.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TSink extends Token
{
	public TSink()
	{
		super.setText("sink");
	}

	public TSink(int line, int pos)
	{
		super.setText("sink");
		setLine(line);
		setPos(pos);
	}

	@Override
	public Object clone()
	{
		return new TSink(getLine(), getPos());
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseTSink(this);
	}

	/**
	 * Always throws, so no caller can change the text, not even to the same value.
	 */
	@Override
	public void setText(@SuppressWarnings("unused") String text)
	{
		throw new RuntimeException("Cannot change TSink text.");
	}
}
