/*
 * A token with the fixed text "O" and a recorded line and position, visited through the Analysis
 * case method for this class.
 */
package de.be4.ltl.core.parser.node;

import de.be4.ltl.core.parser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TOnce extends Token
{
    public TOnce()
    {
        super.setText("O");
    }

    public TOnce(int line, int pos)
    {
        super.setText("O");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
        // Clones by position only, because the text is the same for every instance.
        return new TOnce(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTOnce(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TOnce text.");
    }
}
