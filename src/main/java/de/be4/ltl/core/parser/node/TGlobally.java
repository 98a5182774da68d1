/*
 * A token with the fixed text "G", carrying a source line and position and dispatched to the
 * Analysis case method for this class.
 */
package de.be4.ltl.core.parser.node;

import de.be4.ltl.core.parser.analysis.Analysis;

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
        // Text is fixed per token class, so any attempt to change it fails at run time.
        throw new RuntimeException("Cannot change TGlobally text.");
    }
}
