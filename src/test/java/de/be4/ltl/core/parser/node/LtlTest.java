/*
 * Tests the generated LTL parser and node classes in the same way as the CTL tests. It checks the
 * tree shape and binding of a formula that uses each listed operator, and the error position of a
 * malformed formula. One more method checks the parent, clone and fixed-text rules of nodes and
 * tokens. Trees are compared as strings from a depth first rendering.
 */
package de.be4.ltl.core.parser.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import de.be4.ltl.core.parser.analysis.DepthFirstAdapter;
import de.be4.ltl.core.parser.lexer.Lexer;
import de.be4.ltl.core.parser.parser.Parser;
import de.be4.ltl.core.parser.parser.ParserException;

import java.io.PushbackReader;
import java.io.StringReader;

import org.junit.Test;

public class LtlTest
{
    private static Start parse(String formula) throws Exception
    {
        return new Parser(new Lexer(new PushbackReader(new StringReader(formula), 1024))).parse();
    }

    /** Renders a tree as Name(children), with the text of each node's own tokens. */
    private static String tree(Node node)
    {
        final StringBuilder out = new StringBuilder();
        node.apply(new DepthFirstAdapter()
        {
            @Override
            public void defaultIn(Node n)
            {
                out.append(n.getClass().getSimpleName()).append('(');
            }

            @Override
            public void defaultOut(Node n)
            {
                out.append(')');
            }

            @Override
            public void defaultCase(Node n)
            {
                out.append(((Token) n).getText());
            }
        });
        return out.toString();
    }

    @Test
    public void parsesEveryOperatorWithTheUsualBinding() throws Exception
    {
        // The expected tree shows R, S, T and W grouping to the right and binding tighter than
        // implies. Or binds looser than and, and prefix operators take the nearest operand.
        Start start = parse("G {a} R F {b} S H true T O false W Y current implies X deadlock or not sink"
            + " and strong_assumptions (weak_assumptions enabled [op])");
        assertEquals("AImpliesLtl(AReleaseLtl(AGloballyLtl(AUnparsedLtl(a))ASinceLtl(AFinallyLtl(AUnparsedLtl(b))"
            + "ATriggerLtl(AHistoricallyLtl(ATrueLtl())AWeakuntilLtl(AOnceLtl(AFalseLtl())AYesterdayLtl(ACurrentLtl())))))"
            + "AOrLtl(ANextLtl(ADeadlockLtl())AAndLtl(ANotLtl(ASinkLtl())AStrongAssumptionsLtl(AWeakAssumptionsLtl("
            + "AEnabledLtl(op))))))", tree(start.getPLtl()));
    }

    @Test
    public void malformedFormulaFails()
    {
        ParserException e = assertThrows(ParserException.class, () -> parse("G ("));
        // "G (" has three characters, so position 4 is end of input.
        assertEquals(4, e.getToken().getPos());
    }

    @Test
    public void treeRules()
    {
        AOnceLtl child = new AOnceLtl(new ATrueLtl());
        AGloballyLtl former = new AGloballyLtl(child);
        ANextLtl taker = new ANextLtl();
        // Reparenting detaches child from former, as the next assertion shows.
        taker.setLtl(child);
        assertNull(former.getLtl());
        assertSame(taker, child.parent());

        ANextLtl copy = (ANextLtl) taker.clone();
        assertEquals(tree(taker), tree(copy));
        // Both the child and the grandchild are new objects, so clone is deep.
        assertNotSame(child, copy.getLtl());
        assertNotSame(child.getLtl(), ((AOnceLtl) copy.getLtl()).getLtl());

        // Keyword tokens such as TWeakuntil have fixed text, so setText throws even on a freshly
        // built token.
        assertThrows(RuntimeException.class, () -> new TWeakuntil().setText("U"));
    }
}
