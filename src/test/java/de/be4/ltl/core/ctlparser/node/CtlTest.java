/*
 * Tests the generated CTL parser and node classes. It checks the tree shape and operator binding
 * of a parsed formula, and error positions for malformed input. It also checks parent links when
 * children are set, moved or replaced, deep cloning, fixed keyword token text, and the analysis
 * adapter's default case and in/out storage. Trees are compared as strings built by a depth first
 * walk, so any change in node class names or tree shape shows up as a string mismatch.
 */
package de.be4.ltl.core.ctlparser.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import de.be4.ltl.core.ctlparser.analysis.AnalysisAdapter;
import de.be4.ltl.core.ctlparser.analysis.DepthFirstAdapter;
import de.be4.ltl.core.ctlparser.lexer.Lexer;
import de.be4.ltl.core.ctlparser.lexer.LexerException;
import de.be4.ltl.core.ctlparser.parser.Parser;
import de.be4.ltl.core.ctlparser.parser.ParserException;

import java.io.PushbackReader;
import java.io.StringReader;

import org.junit.Test;

public class CtlTest
{
	/**
	 * Returns the Start root, whose formula child the tests read with getPCtl.
	 */
	private static Start parse(String formula) throws Exception
	{
		return new Parser(new Lexer(new PushbackReader(new StringReader(formula), 1024))).parse();
	}

	/** Renders a tree as Name(children), with the text of each node's own tokens. */
	private static String tree(Node node)
	{
		final StringBuilder out = new StringBuilder();
		// Siblings have no separator, so subtrees run together, e.g.
		// AEuCtl(AUnparsedCtl(a)ASinkCtl()); token text lands inside its node's parentheses.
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
		// The expected tree shows that implies groups to the right, or binds looser than and, and
		// prefix operators take the nearest operand. Braces become AUnparsedCtl holding the inner
		// text, and brackets give token text such as go and op.
		Start start = parse("E({a} U sink) implies EX [go] AX true or EX false and AF EG current"
			+ " implies not (enabled [op] or AG EF {x > 0} and deadlock)");
		assertEquals("AImpliesCtl(AEuCtl(AUnparsedCtl(a)ASinkCtl())AImpliesCtl(AOrCtl(AEnaCtl(goAAnCtl(ATrueCtl()))"
			+ "AAndCtl(AEnCtl(AFalseCtl())AAfCtl(AEgCtl(ACurrentCtl()))))ANotCtl(AOrCtl(AEnabledCtl(op)"
			+ "AAndCtl(AAgCtl(AEfCtl(AUnparsedCtl(x > 0)))ADeadlockCtl())))))", tree(start.getPCtl()));
	}

	@Test
	public void malformedFormulaFailsWithItsPosition() throws Exception
	{
		ParserException e = assertThrows(ParserException.class, () -> parse("AG (EF"));
		// The input has six characters, so position 7 is end of input, where the parser fails; the
		// message begins with [line,pos].
		assertEquals(7, e.getToken().getPos());
		assertEquals("[1,7]", e.getMessage().substring(0, 5));
		// The lexer rejects @ before the parser gets a token.
		assertThrows(LexerException.class, () -> parse("AG @"));
	}

	@Test
	public void editingMovesAChildBetweenParents()
	{
		ATrueCtl child = new ATrueCtl();
		AAgCtl former = new AAgCtl(child);
		AEfCtl taker = new AEfCtl();
		// Setting a child that already has a parent detaches it from that parent first, so
		// former's child becomes null.
		taker.setCtl(child);
		assertNull(former.getCtl());
		assertSame(taker, child.parent());

		AFalseCtl replacement = new AFalseCtl();
		// replaceBy has the parent swap in the new node, then sets the new node's parent and
		// clears the old one's.
		child.replaceBy(replacement);
		assertSame(replacement, taker.getCtl());
		assertSame(taker, replacement.parent());
		assertNull(child.parent());
	}

	@Test
	public void cloneIsDeep()
	{
		AAgCtl original = new AAgCtl(new ANotCtl(new ADeadlockCtl()));
		AAgCtl copy = (AAgCtl) original.clone();
		assertEquals(tree(original), tree(copy));
		assertNotSame(original.getCtl(), copy.getCtl());
		// Checks the grandchild too, so clone copies the whole subtree and not just the top level.
		assertNotSame(((ANotCtl) original.getCtl()).getCtl(), ((ANotCtl) copy.getCtl()).getCtl());
		// The cloned child points to the copy, not to the original parent.
		assertSame(copy, copy.getCtl().parent());
	}

	@Test
	public void removingOrReplacingANonChildThrows()
	{
		AEnCtl parent = new AEnCtl(new ATrueCtl());
		// A node of the same type and shape that is not this parent's child is still rejected.
		assertThrows(RuntimeException.class, () -> parent.removeChild(new ATrueCtl()));
		assertThrows(RuntimeException.class, () -> parent.replaceChild(new ATrueCtl(), new AFalseCtl()));
	}

	@Test
	public void keywordTokenTextIsFixedAndCloneKeepsPosition()
	{
		TForall token = new TForall(3, 9);
		// Keyword tokens have constant text, so setText throws; the constructor's two ints are
		// line and position, which clone keeps.
		assertThrows(RuntimeException.class, () -> token.setText("E"));
		TForall copy = (TForall) token.clone();
		assertEquals("A", copy.getText());
		assertEquals(3, copy.getLine());
		assertEquals(9, copy.getPos());
	}

	@Test
	public void adapterReachesDefaultCaseAndNullRemovesEntries()
	{
		final Node[] reached = new Node[1];
		AnalysisAdapter adapter = new AnalysisAdapter()
		{
			@Override
			public void defaultCase(Node node)
			{
				reached[0] = node;
			}
		};
		AAfCtl node = new AAfCtl();
		// apply dispatches to the adapter's case method for AAfCtl, which falls through to
		// defaultCase here.
		node.apply(adapter);
		assertSame(node, reached[0]);

		adapter.setIn(node, "in");
		adapter.setOut(node, "out");
		assertEquals("in", adapter.getIn(node));
		// Storing null removes the entry, so later reads return null.
		adapter.setIn(node, null);
		adapter.setOut(node, null);
		assertNull(adapter.getIn(node));
		assertNull(adapter.getOut(node));
	}
}
