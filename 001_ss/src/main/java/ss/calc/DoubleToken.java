package ss.calc;

/**
 * A token whose value is the double its token string gives.
 */
public class DoubleToken extends BasicToken implements NumberToken
{
   public DoubleToken(String s)
   {
      super(s);
   }

   public DoubleToken(double d)
   {
      super(Double.toString(d));
   }

   public double getValue()
   {
      return Double.parseDouble(getTokenString());
   }
}
