package ss.calc;

/**
 * A token read from an expression string.
 */
public interface Token
{
   public String getTokenString();
}
