/*
 * Parses an arithmetic string during construction into a list that alternates operands and
 * operators, and getValue reduces that list by precedence. Each "(" starts a nested
 * DoubleExpression that reads from the same token source, so it consumes tokens up to its matching
 * ")" before the outer parse continues. A nested expression is itself stored as an operand. Bad
 * input reaches handleInvalidToken, which throws IllegalArgumentException.
 */
package ss.calc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * DoubleExpression implements an Expression that has a double value.
 * It reads numbers and the operators + - * / with their usual precedence; a parenthesis opens a
 * nested expression made by createExpression.
 */
public class DoubleExpression  extends DoubleToken implements Expression
{
   protected Matcher _matcher;
   protected TokenFactory _tokenFactory;

   /** Operands and operators in the order read: operand, operator, operand, ... */
   private List<Token> _tokens = new ArrayList<Token>();
   private TokenEnumeration _source;
   private boolean _nested;
   private static final Comparator<Token> _ordering = new TokenComparator();

   protected static final String[] OPERATORS = {"+", "-", "*", "/"};

   /** Digits with at most one dot; no sign. */
   protected static final Matcher NUMBER_MATCHER = new Matcher() {
      public boolean matches(String s) {
         // Accepts "12", "12.", "12.5" and ".5", but not "." or "-1"; a minus sign is always read
         // as an operator.
         return s.matches("[0-9]+\\.?[0-9]*|\\.[0-9]+");
      }
   };

   public static double evaluate(String expression)
   {
      return new DoubleExpression(expression).getValue();
   }

   public DoubleExpression(String s)
   {
      this(s, null, null);
   }

   public DoubleExpression(String s, Matcher m, TokenFactory tf)
   {
      super(0.0);
      _matcher = m != null ? m : createDefaultMatcher();
      _tokenFactory = tf != null ? tf : createDefaultTokenFactory();
      // Only the top-level expression builds a scanner; nested expressions share this one, so
      // reading in them moves the outer position forward.
      _source = new TokenScanner(new StringScanner(s, _matcher), _tokenFactory);
      parse();
   }

   protected DoubleExpression(TokenEnumeration te, Matcher m, TokenFactory tf)
   {
      super(0.0);
      _matcher = m;
      _tokenFactory = tf;
      _source = te;
      // _nested lets ")" end this expression and makes a missing ")" an error.
      _nested = true;
      parse();
   }

   protected Matcher createDefaultMatcher()
   {
      CompositeMatcher m = new CompositeMatcher();
      m.addMatcher(new LiteralMatcher(OPERATORS));
      m.addMatcher(new LiteralMatcher(new String[] {"(", ")"}));
      m.addMatcher(NUMBER_MATCHER);
      return m;
   }

   protected TokenFactory createDefaultTokenFactory()
   {
      ReflectionTokenFactory rtf = new ReflectionTokenFactory();
      for (int i = 0; i < OPERATORS.length; i++)
         rtf.addTokenClassMapping(OPERATORS[i], OperatorToken.class.getName());
      rtf.addTokenClassMapping("(", BasicToken.class.getName());
      rtf.addTokenClassMapping(")", BasicToken.class.getName());
      CompositeTokenFactory ctf = new CompositeTokenFactory();
      ctf.addTokenFactory(rtf);
      ctf.addTokenFactory(new TokenFactory() {
         public Token createToken(String s) {
            // Numbers reach this factory only because the reflection factory returns null for
            // strings it has no mapping for.
            return NUMBER_MATCHER.matches(s) ? new DoubleToken(s) : null;
         }
      });
      return ctf;
   }

   protected Token createExpression(TokenEnumeration te, Matcher m, TokenFactory tf)
   {
      return new DoubleExpression(te, m, tf);
   }

   /**
    * Reads operands and operators in turn until the input ends or, in a nested expression, until
    * the closing parenthesis.
    */
   public void parse()
   {
      _tokens.clear();
      boolean closed = false;
      while (!closed && _source.hasMoreTokens())
      {
         Token t = _source.nextToken();
         String s = t.getTokenString();
         // Even positions expect an operand and odd positions an operator. For "2*(3+4)" the list
         // becomes [2, *, nested], where nested has read "3+4)".
         if (_tokens.size() % 2 == 0)
         {
            if (s.equals("("))
               t = createExpression(_source, _matcher, _tokenFactory);
            else if (!(t instanceof NumberToken))
               handleInvalidToken(s);
            _tokens.add(t);
         }
         else if (t instanceof OperatorToken)
            _tokens.add(t);
         else if (s.equals(")") && _nested)
            closed = true;
         else
            handleInvalidToken(s);
      }
      // An even size means the input was empty or ended on an operator; "2+" leaves [2, +], and
      // the error is reported with an empty token string.
      if (_tokens.size() % 2 == 0 || (_nested && !closed))
         handleInvalidToken("");
   }

   /**
    * Applies the operator that binds first, the leftmost of equals, until one value is left.
    */
   public double getValue()
   {
      List<Double> values = new ArrayList<Double>();
      List<OperatorToken> operators = new ArrayList<OperatorToken>();
      for (int i = 0; i < _tokens.size(); i++)
      {
         if (i % 2 == 0)
            values.add(extractNumberToken(i).getValue());
         else
            operators.add(extractOperatorToken(i));
      }
      while (!operators.isEmpty())
      {
         // Only a strictly smaller rank replaces best, so equal operators resolve left to right.
         // For "8-3*2", * ranks first, giving [8, 6], then 2. For "8-3-2", the leftmost - goes
         // first, giving (8-3)-2 = 3.
         int best = 0;
         for (int i = 1; i < operators.size(); i++)
            if (_ordering.compare(operators.get(i), operators.get(best)) < 0)
               best = i;
         double v = operators.remove(best).apply(values.get(best), values.get(best + 1));
         // Replacing the pair with one result keeps values exactly one longer than operators, with
         // matching indexes.
         values.remove(best + 1);
         values.set(best, v);
      }
      return values.get(0);
   }

   private OperatorToken extractOperatorToken(int i)
   {
      return (OperatorToken) _tokens.get(i);
   }

   private NumberToken extractNumberToken(int i)
   {
      return (NumberToken) _tokens.get(i);
   }

   protected void handleInvalidToken(String token)
   {
      throw new IllegalArgumentException("Invalid token: \"" + token + "\"");
   }

}
