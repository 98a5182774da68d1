/*
 * Supplies a do-nothing visitor over the CTL syntax tree: each case method, one per production or
 * token class, only forwards to defaultCase, which is empty, so a subclass overrides just the
 * cases it needs. Beside dispatch, it keeps two lazily created node-to-object tables, in and out,
 * through which an analysis attaches values to nodes while walking and reads them back later. The
 * two tables are independent, and nothing in this class fills them itself.
 */
package de.be4.ltl.core.ctlparser.analysis;

import de.be4.ltl.core.ctlparser.node.AAfCtl;
import de.be4.ltl.core.ctlparser.node.AAgCtl;
import de.be4.ltl.core.ctlparser.node.AAnCtl;
import de.be4.ltl.core.ctlparser.node.AAndCtl;
import de.be4.ltl.core.ctlparser.node.ACurrentCtl;
import de.be4.ltl.core.ctlparser.node.ADeadlockCtl;
import de.be4.ltl.core.ctlparser.node.AEfCtl;
import de.be4.ltl.core.ctlparser.node.AEgCtl;
import de.be4.ltl.core.ctlparser.node.AEnCtl;
import de.be4.ltl.core.ctlparser.node.AEnaCtl;
import de.be4.ltl.core.ctlparser.node.AEnabledCtl;
import de.be4.ltl.core.ctlparser.node.AEuCtl;
import de.be4.ltl.core.ctlparser.node.AFalseCtl;
import de.be4.ltl.core.ctlparser.node.AImpliesCtl;
import de.be4.ltl.core.ctlparser.node.ANotCtl;
import de.be4.ltl.core.ctlparser.node.AOrCtl;
import de.be4.ltl.core.ctlparser.node.ASinkCtl;
import de.be4.ltl.core.ctlparser.node.ATrueCtl;
import de.be4.ltl.core.ctlparser.node.AUnparsedCtl;
import de.be4.ltl.core.ctlparser.node.EOF;
import de.be4.ltl.core.ctlparser.node.Node;
import de.be4.ltl.core.ctlparser.node.Start;
import de.be4.ltl.core.ctlparser.node.TActionBegin;
import de.be4.ltl.core.ctlparser.node.TActionEnd;
import de.be4.ltl.core.ctlparser.node.TAnd;
import de.be4.ltl.core.ctlparser.node.TApChar;
import de.be4.ltl.core.ctlparser.node.TAtomicPropositionBegin;
import de.be4.ltl.core.ctlparser.node.TAtomicPropositionEnd;
import de.be4.ltl.core.ctlparser.node.TCurrent;
import de.be4.ltl.core.ctlparser.node.TDeadlock;
import de.be4.ltl.core.ctlparser.node.TEnabled;
import de.be4.ltl.core.ctlparser.node.TExists;
import de.be4.ltl.core.ctlparser.node.TFalse;
import de.be4.ltl.core.ctlparser.node.TFinally;
import de.be4.ltl.core.ctlparser.node.TForall;
import de.be4.ltl.core.ctlparser.node.TGlobally;
import de.be4.ltl.core.ctlparser.node.TImplies;
import de.be4.ltl.core.ctlparser.node.TLPar;
import de.be4.ltl.core.ctlparser.node.TLSq;
import de.be4.ltl.core.ctlparser.node.TNext;
import de.be4.ltl.core.ctlparser.node.TNot;
import de.be4.ltl.core.ctlparser.node.TOr;
import de.be4.ltl.core.ctlparser.node.TRPar;
import de.be4.ltl.core.ctlparser.node.TSink;
import de.be4.ltl.core.ctlparser.node.TTpChar;
import de.be4.ltl.core.ctlparser.node.TTrue;
import de.be4.ltl.core.ctlparser.node.TUntil;
import de.be4.ltl.core.ctlparser.node.TWhiteSpace;

import java.util.Hashtable;

@SuppressWarnings("nls")
public class AnalysisAdapter implements Analysis
{
	/**
	 * Values attached by setIn; null until the first setIn call, which is why getIn checks for
	 * null before reading.
	 */
	private Hashtable<Node,Object> in;
	/**
	 * Counterpart of in for setOut and getOut, created lazily in the same way and never shared
	 * with it.
	 */
	private Hashtable<Node,Object> out;

	public Object getIn(Node node)
	{
		// Without a table nothing can have been stored, so null is returned; getIn(null) therefore
		// returns quietly here, but once the table exists Hashtable.get throws
		// NullPointerException for a null key.
		if(this.in == null)
		{
			return null;
		}

		return this.in.get(node);
	}

	public void setIn(Node node, Object o)
	{
		if(this.in == null)
		{
			// Capacity 1 keeps the cost low for analyses that store only a handful of values;
			// Hashtable grows as needed.
			this.in = new Hashtable<Node,Object>(1);
		}

		// Hashtable rejects null values, so null means clear: setIn(n, x) followed by setIn(n,
		// null) makes getIn(n) return null again.
		if(o != null)
		{
			this.in.put(node, o);
		}
		else
		{
			// Removing a key that was never stored is a no-op, so clearing twice is harmless.
			this.in.remove(node);
		}
	}

	public Object getOut(Node node)
	{
		// Same rules as getIn, applied to the out table.
		if(this.out == null)
		{
			return null;
		}

		return this.out.get(node);
	}

	public void setOut(Node node, Object o)
	{
		if(this.out == null)
		{
			this.out = new Hashtable<Node,Object>(1);
		}

		// As in setIn, a null value removes the entry rather than storing it.
		if(o != null)
		{
			this.out.put(node, o);
		}
		else
		{
			this.out.remove(node);
		}
	}

	/**
	 * Every case method below only delegates to defaultCase: overriding one changes handling for
	 * that node class alone, while overriding defaultCase covers all cases left untouched.
	 */
	public void caseStart(Start node)
	{
		defaultCase(node);
	}

	public void caseAImpliesCtl(AImpliesCtl node)
	{
		defaultCase(node);
	}

	public void caseAAndCtl(AAndCtl node)
	{
		defaultCase(node);
	}

	public void caseAOrCtl(AOrCtl node)
	{
		defaultCase(node);
	}

	public void caseAEuCtl(AEuCtl node)
	{
		defaultCase(node);
	}

	public void caseANotCtl(ANotCtl node)
	{
		defaultCase(node);
	}

	public void caseAEnaCtl(AEnaCtl node)
	{
		defaultCase(node);
	}

	public void caseAEnCtl(AEnCtl node)
	{
		defaultCase(node);
	}

	public void caseAAnCtl(AAnCtl node)
	{
		defaultCase(node);
	}

	public void caseAEgCtl(AEgCtl node)
	{
		defaultCase(node);
	}

	public void caseAEfCtl(AEfCtl node)
	{
		defaultCase(node);
	}

	public void caseAAgCtl(AAgCtl node)
	{
		defaultCase(node);
	}

	public void caseAAfCtl(AAfCtl node)
	{
		defaultCase(node);
	}

	public void caseAUnparsedCtl(AUnparsedCtl node)
	{
		defaultCase(node);
	}

	public void caseAEnabledCtl(AEnabledCtl node)
	{
		defaultCase(node);
	}

	public void caseASinkCtl(ASinkCtl node)
	{
		defaultCase(node);
	}

	public void caseADeadlockCtl(ADeadlockCtl node)
	{
		defaultCase(node);
	}

	public void caseACurrentCtl(ACurrentCtl node)
	{
		defaultCase(node);
	}

	public void caseATrueCtl(ATrueCtl node)
	{
		defaultCase(node);
	}

	public void caseAFalseCtl(AFalseCtl node)
	{
		defaultCase(node);
	}

	/**
	 * Token cases follow the same pattern, so a visitor that ignores tokens needs no overrides for
	 * them.
	 */
	public void caseTTrue(TTrue node)
	{
		defaultCase(node);
	}

	public void caseTFalse(TFalse node)
	{
		defaultCase(node);
	}

	public void caseTSink(TSink node)
	{
		defaultCase(node);
	}

	public void caseTDeadlock(TDeadlock node)
	{
		defaultCase(node);
	}

	public void caseTCurrent(TCurrent node)
	{
		defaultCase(node);
	}

	public void caseTLPar(TLPar node)
	{
		defaultCase(node);
	}

	public void caseTRPar(TRPar node)
	{
		defaultCase(node);
	}

	public void caseTLSq(TLSq node)
	{
		defaultCase(node);
	}

	public void caseTEnabled(TEnabled node)
	{
		defaultCase(node);
	}

	public void caseTAtomicPropositionBegin(TAtomicPropositionBegin node)
	{
		defaultCase(node);
	}

	public void caseTAtomicPropositionEnd(TAtomicPropositionEnd node)
	{
		defaultCase(node);
	}

	public void caseTApChar(TApChar node)
	{
		defaultCase(node);
	}

	public void caseTActionEnd(TActionEnd node)
	{
		defaultCase(node);
	}

	public void caseTActionBegin(TActionBegin node)
	{
		defaultCase(node);
	}

	public void caseTTpChar(TTpChar node)
	{
		defaultCase(node);
	}

	public void caseTImplies(TImplies node)
	{
		defaultCase(node);
	}

	public void caseTAnd(TAnd node)
	{
		defaultCase(node);
	}

	public void caseTOr(TOr node)
	{
		defaultCase(node);
	}

	public void caseTNot(TNot node)
	{
		defaultCase(node);
	}

	public void caseTExists(TExists node)
	{
		defaultCase(node);
	}

	public void caseTForall(TForall node)
	{
		defaultCase(node);
	}

	public void caseTUntil(TUntil node)
	{
		defaultCase(node);
	}

	public void caseTGlobally(TGlobally node)
	{
		defaultCase(node);
	}

	public void caseTFinally(TFinally node)
	{
		defaultCase(node);
	}

	public void caseTNext(TNext node)
	{
		defaultCase(node);
	}

	public void caseTWhiteSpace(TWhiteSpace node)
	{
		defaultCase(node);
	}

	public void caseEOF(EOF node)
	{
		defaultCase(node);
	}

	/**
	 * Fallback for every case not overridden; since no case method here calls apply on children,
	 * an unmodified adapter neither acts on a node nor descends into its subtree.
	 */
	public void defaultCase(@SuppressWarnings("unused") Node node)
	{
		// do nothing
	}
}
