package ss.calc;

import java.util.Comparator;

public class ClassNameOrderComparator implements Comparator
{
   private ListOfSetsOrderComparator _comparator;

   public ClassNameOrderComparator()
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"{\", invalid AssignmentOperator\n\tSyntax error on tokens, delete these tokens\n");
   }

   public int compare(Object o1, Object o2)
   {
      throw new Error("Unresolved compilation problem: \n");
   }
}
