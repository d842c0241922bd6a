package ss.calc;

/**
 * Makes the token for a token string, or returns null if it makes none for it.
 */
public interface TokenFactory
{
   public Token createToken(String s);
}
