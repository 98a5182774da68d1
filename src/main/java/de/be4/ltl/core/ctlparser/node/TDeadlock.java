/*
 * Token with the fixed text "deadlock"; any later setText call throws, so the text set by a
 * constructor stays.
 */
package de.be4.ltl.core.ctlparser.node;

import de.be4.ltl.core.ctlparser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TDeadlock extends Token
{
	public TDeadlock()
	{
		super.setText("deadlock");
	}

	public TDeadlock(int line, int pos)
	{
		super.setText("deadlock");
		setLine(line);
		setPos(pos);
	}

	@Override
	public Object clone()
	{
		// Line and position are all that vary between instances, so they are all the clone carries
		// over.
		return new TDeadlock(getLine(), getPos());
	}

	@Override
	public void apply(Switch sw)
	{
		((Analysis) sw).caseTDeadlock(this);
	}

	@Override
	public void setText(@SuppressWarnings("unused") String text)
	{
		throw new RuntimeException("Cannot change TDeadlock text.");
	}
}
