package ss.calc;

/**
 * A token made of other tokens, read from a string by parse().
 */
public interface Expression extends Token
{
   public void parse();
}
