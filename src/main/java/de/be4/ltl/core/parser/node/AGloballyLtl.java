/*
 * A single-child PLtl node whose only state is the operand in _ltl_. The constructor, clone and
 * replaceChild all go through setLtl, so every path that installs a child also sets that child's
 * parent to this node. apply casts the Switch to Analysis, so a Switch that is not an Analysis
 * throws ClassCastException.
 */
package de.be4.ltl.core.parser.node;

import de.be4.ltl.core.parser.analysis.Analysis;

@SuppressWarnings("nls")
public final class AGloballyLtl extends PLtl
{
    private PLtl _ltl_;

    public AGloballyLtl()
    {
        // Constructor
    }

    public AGloballyLtl(
        @SuppressWarnings("hiding") PLtl _ltl_)
    {
        // Constructor
        setLtl(_ltl_);

    }

    @Override
    public Object clone()
    {
        // The copy is built through the one-argument constructor, so setLtl makes the new node the
        // parent of the cloned operand and leaves this node's child untouched.
        return new AGloballyLtl(
            cloneNode(this._ltl_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAGloballyLtl(this);
    }

    public PLtl getLtl()
    {
        return this._ltl_;
    }

    public void setLtl(PLtl node)
    {
        if(this._ltl_ != null)
        {
            this._ltl_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._ltl_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._ltl_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._ltl_ == child)
        {
            this._ltl_ = null;
            return;
        }

        // Reached when the argument is not the current child; the match is by identity, not
        // equals.
        throw new RuntimeException("Not a child.");
    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._ltl_ == oldChild)
        {
            setLtl((PLtl) newChild);
            return;
        }

        throw new RuntimeException("Not a child.");
    }

}
