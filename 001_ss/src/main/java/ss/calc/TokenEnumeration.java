package ss.calc;

import java.util.Enumeration;

/**
 * An enumeration of tokens.
 */
public interface TokenEnumeration extends Enumeration
{
   public Token nextToken();
   public boolean hasMoreTokens();
}
