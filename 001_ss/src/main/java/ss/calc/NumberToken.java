package ss.calc;

/**
 * A token that has a numeric value.
 */
public interface NumberToken extends Token
{
   public double getValue();
}
