/*
 * A token whose text is the constant "R"; the overridden setText throws, so the text cannot be
 * changed through the token.
 */
package de.be4.ltl.core.parser.node;

import de.be4.ltl.core.parser.analysis.Analysis;

@SuppressWarnings("nls")
public final class TRelease extends Token
{
    public TRelease()
    {
        super.setText("R");
    }

    public TRelease(int line, int pos)
    {
        super.setText("R");
        // Line and position default to whatever Token gives when the no-argument constructor is
        // used.
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
        return new TRelease(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTRelease(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TRelease text.");
    }
}
