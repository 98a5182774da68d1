/*
 * A token fixed to the text "H", with an optional source line and position set through the second
 * constructor.
 */
package de.be4.ltl.core.parser.node;

import de.be4.ltl.core.parser.analysis.Analysis;

@SuppressWarnings("nls")
public final class THistorically extends Token
{
    public THistorically()
    {
        super.setText("H");
    }

    public THistorically(int line, int pos)
    {
        // Calls the superclass setter directly, since the override below rejects every call.
        super.setText("H");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
        return new THistorically(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTHistorically(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change THistorically text.");
    }
}
