package ss.calc;

import java.util.Comparator;

public class ListOfSetsOrderComparator implements Comparator<String>
{
   public ListOfSetsOrderComparator()
   {
      throw new Error("Unresolved compilation problems: \n\tClass must implement the inherited abstract method Comparator.compare(Object, Object)\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"private\", throw expected\n\tSyntax error on token \"private\", assert expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"{\", invalid AssignmentOperator\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n");
   }

   public int compare(String o1, String o2)
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n");
   }
}
