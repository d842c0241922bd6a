/*
 * Matches a string only when it equals one of a set of literals exactly. Literals can be added at
 * any time, and a duplicate has no effect because the set keeps one copy.
 */
package ss.calc;

import java.util.HashSet;
import java.util.Set;

public class LiteralMatcher implements Matcher
{
   private Set<String> _literals;

   public LiteralMatcher()
   {
      _literals = new HashSet<String>();
   }

   public LiteralMatcher(String[] literals)
   {
      this();
      addLiterals(literals);
   }

   public void addLiteral(String literal)
   {
      _literals.add(literal);
   }

   public void addLiterals(String[] literals)
   {
      for (int i = 0; i < literals.length; i++)
         addLiteral(literals[i]);
   }

   public boolean matches(String s)
   {
      return _literals.contains(s);
   }
}
