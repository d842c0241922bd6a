/*
 * Evaluates formula text with the number, operator and parenthesis tokens of DoubleExpression plus
 * cell names. Parsing uses a composite matcher and token factory; for a name such as "B2" the
 * factory makes a CellToken, which evaluates that cell's own text when its value is needed, so
 * references resolve recursively. Nested expressions built by the parser are also of this class,
 * through createExpression.
 */
package ss.sstable;

import ss.calc.CompositeMatcher;
import ss.calc.CompositeTokenFactory;
import ss.calc.DoubleExpression;
import ss.calc.Matcher;
import ss.calc.Token;
import ss.calc.TokenEnumeration;
import ss.calc.TokenFactory;

/**
 * An expression specific to cells and other spreadsheet's elements, i.e. operations.
 */
public class SpreadSheetExpression extends DoubleExpression {

    public static double evaluate(String expression,
                                  SpreadSheetTableModel model) {
        return new SpreadSheetExpression(expression, model).getValue();
	}

    public SpreadSheetExpression(String s, final SpreadSheetTableModel model) {
        this(s, createMatcher(model), createTokenFactory(model));
        // The protected constructors used for nested expressions leave _model null; cell values
        // are looked up through each CellToken's own model.
        _model = model;
	}

    protected SpreadSheetExpression(String s,
                                    Matcher m,
                                    TokenFactory tf) {
        super(s, m, tf);
    }

    protected SpreadSheetExpression(TokenEnumeration te, Matcher m,
                                    TokenFactory tf) {
        super(te, m, tf);
	}

    protected Token createExpression(TokenEnumeration te, Matcher m,
                                     TokenFactory tf) {
        return new SpreadSheetExpression(te, m, tf);
	}

    /**
     * The operators, parentheses and numbers of a DoubleExpression, and the model's cell names.
     */
    static Matcher createMatcher(SpreadSheetTableModel model) {
        CompositeMatcher m = new CompositeMatcher();
        // An instance is built here only to call the instance method that gives DoubleExpression's
        // default matcher.
        m.addMatcher(new SpreadSheetExpression("0", null, null).createDefaultMatcher());
        m.addMatcher(new CellTokenMatcher(model));
        return m;
    }

    static TokenFactory createTokenFactory(final SpreadSheetTableModel model) {
        final Matcher cells = new CellTokenMatcher(model);
        CompositeTokenFactory tf = new CompositeTokenFactory();
        // Same pattern as createMatcher, for DoubleExpression's default token factory.
        tf.addTokenFactory(new SpreadSheetExpression("0", null, null).createDefaultTokenFactory());
        tf.addTokenFactory(new TokenFactory() {
            public Token createToken(String s) {
                // Returns null for strings that are not in-range cell names, so only cell
                // references become CellTokens.
                return cells.matches(s) ? new CellToken(s, model) : null;
            }
        });
        return tf;
    }

    protected SpreadSheetTableModel _model;
}
