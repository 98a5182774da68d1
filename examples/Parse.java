/*
 * Reads the logic kind and a formula from the command line, then runs the formula through the
 * matching generated lexer and parser. It walks the resulting tree depth first and builds an
 * indented outline in a shared static builder. In the walk, in opens a node line and raises depth,
 * defaultOut lowers depth again, and token appends leaf text. The outline is printed only after a
 * parse that succeeds. Lexer or parser errors print the message and exit with status 1, and bad
 * arguments exit with status 2.
 */
import java.io.PushbackReader;
import java.io.StringReader;

/**
 * Parses a formula given on the command line and prints its tree, one node a line, each node
 * followed by the text of its own tokens.
 *
 * Usage: java -cp target/classes examples/Parse.java (ctl|ltl) "formula"
 */
public class Parse
{
    /**
     * Each node line is written with a leading newline, so the finished text starts with one
     * newline that main removes with substring(1).
     */
    private static final StringBuilder tree = new StringBuilder();
    /**
     * Nesting level of the node being visited; in raises it and each defaultOut lowers it, so
     * indentation is two spaces per level.
     */
    private static int depth;
    /**
     * True while the current line holds only a node name, so the first nonempty token gets a
     * separating space, e.g. "AEnabledCtl op", and later tokens of that node are appended
     * directly.
     */
    private static boolean named;

    static void in(Object node)
    {
        tree.append('\n');
        for(int i = 0; i < depth; i++)
        {
            tree.append("  ");
        }
        tree.append(node.getClass().getSimpleName());
        named = true;
        depth++;
    }

    static void token(String text)
    {
        // Empty token text adds nothing and leaves the flag set, so the next nonempty token still
        // gets the space.
        if(named && !text.isEmpty())
        {
            tree.append(' ');
            named = false;
        }
        tree.append(text);
    }

    public static void main(String[] args) throws Exception
    {
        // Exactly two arguments are required, and the first must be one of the two logic names.
        if(args.length != 2 || !args[0].matches("ctl|ltl"))
        {
            System.err.println("usage: Parse (ctl|ltl) formula");
            System.exit(2);
        }
        // Only one of the two branches below runs, and it reads this single reader.
        PushbackReader text = new PushbackReader(new StringReader(args[1]), 1024);
        try
        {
            if(args[0].equals("ctl"))
            {
                // parse returns the root Start node; apply walks it, calling defaultIn before and
                // defaultOut after each node's children, and defaultCase for leaves.
                new de.be4.ltl.core.ctlparser.parser.Parser(new de.be4.ltl.core.ctlparser.lexer.Lexer(text)).parse()
                    .apply(new de.be4.ltl.core.ctlparser.analysis.DepthFirstAdapter()
                    {
                        @Override
                        public void defaultIn(de.be4.ltl.core.ctlparser.node.Node node)
                        {
                            in(node);
                        }

                        @Override
                        public void defaultOut(de.be4.ltl.core.ctlparser.node.Node node)
                        {
                            // Closes the level opened by in, so siblings return to their parent's
                            // indentation.
                            depth--;
                        }

                        @Override
                        public void defaultCase(de.be4.ltl.core.ctlparser.node.Node node)
                        {
                            // The cast expects every node reaching defaultCase to be a token.
                            token(((de.be4.ltl.core.ctlparser.node.Token) node).getText());
                        }
                    });
            }
            else
            {
                // Mirrors the CTL branch with the other generated packages; the node types differ,
                // so the visitor cannot be shared.
                new de.be4.ltl.core.parser.parser.Parser(new de.be4.ltl.core.parser.lexer.Lexer(text)).parse()
                    .apply(new de.be4.ltl.core.parser.analysis.DepthFirstAdapter()
                    {
                        @Override
                        public void defaultIn(de.be4.ltl.core.parser.node.Node node)
                        {
                            in(node);
                        }

                        @Override
                        public void defaultOut(de.be4.ltl.core.parser.node.Node node)
                        {
                            depth--;
                        }

                        @Override
                        public void defaultCase(de.be4.ltl.core.parser.node.Node node)
                        {
                            token(((de.be4.ltl.core.parser.node.Token) node).getText());
                        }
                    });
            }
        }
        catch(de.be4.ltl.core.ctlparser.parser.ParserException | de.be4.ltl.core.ctlparser.lexer.LexerException
            | de.be4.ltl.core.parser.parser.ParserException | de.be4.ltl.core.parser.lexer.LexerException e)
        {
            // Status 1 tells a malformed formula apart from a usage error.
            System.err.println(e.getMessage());
            System.exit(1);
        }
        // Removes the newline that the first in call wrote.
        System.out.println(tree.substring(1));
    }
}
