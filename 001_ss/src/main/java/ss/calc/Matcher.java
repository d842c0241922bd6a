package ss.calc;

/**
 * Decides whether a string is a whole token.
 */
public interface Matcher
{
   public boolean matches(String s);
}
