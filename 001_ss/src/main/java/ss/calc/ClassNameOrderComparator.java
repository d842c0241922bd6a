package ss.calc;

import java.util.Comparator;

/**
 * Orders objects by their class names in the list of sets; objects whose classes rank alike are
 * ordered by their token strings, or else by their string forms.
 */
public class ClassNameOrderComparator implements Comparator
{
   private ListOfSetsOrderComparator _comparator;

   public ClassNameOrderComparator()
   {
      _comparator = new ListOfSetsOrderComparator();
   }

   public int compare(Object o1, Object o2)
   {
      int c = _comparator.compare(o1.getClass().getName(), o2.getClass().getName());
      if (c != 0)
         return c;
      return _comparator.compare(name(o1), name(o2));
   }

   private static String name(Object o)
   {
      return o instanceof Token ? ((Token) o).getTokenString() : o.toString();
   }
}
