package ss.calc;

import java.util.Enumeration;

/**
 * An enumeration of strings.
 */
public interface StringEnumeration extends Enumeration
{
   public String nextString();
   public boolean hasMoreStrings();
}
