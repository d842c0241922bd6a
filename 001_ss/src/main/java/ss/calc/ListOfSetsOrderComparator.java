package ss.calc;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders strings by the first set in a list that holds them: the operators that bind first come
 * first. A string in no set comes after all the sets.
 */
public class ListOfSetsOrderComparator implements Comparator<String>
{
   private List<Set<String>> _sets;

   public ListOfSetsOrderComparator()
   {
      _sets = Arrays.asList(
            new HashSet<String>(Arrays.asList("*", "/")),
            new HashSet<String>(Arrays.asList("+", "-")));
   }

   public int compare(String o1, String o2)
   {
      return indexOf(o1) - indexOf(o2);
   }

   private int indexOf(String s)
   {
      int i = 0;
      while (i < _sets.size() && !_sets.get(i).contains(s))
         i++;
      return i;
   }
}
