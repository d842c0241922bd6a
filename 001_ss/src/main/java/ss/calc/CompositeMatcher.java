/*
 * Combines matchers by OR. matches asks each matcher in the order added and stops at the first
 * that accepts. With no matchers added, it rejects every string.
 */
package ss.calc;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches what any of its matchers matches.
 */
public class CompositeMatcher implements Matcher
{
   private List<Matcher> _matchers;

   public CompositeMatcher()
   {
      _matchers = new ArrayList<Matcher>();
   }

   public void addMatcher(Matcher matcher)
   {
      _matchers.add(matcher);
   }

   public boolean matches(String s) {
      for (Matcher m : _matchers)
         if (m.matches(s))
            return true;
      return false;
   }
}
