package ss.calc;

public class CompositeMatcher implements Matcher
{
   public CompositeMatcher()
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_matchers cannot be resolved\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
   }

   public void addMatcher(Matcher matcher)
   {
      throw new Error("Unresolved compilation problem: \n\t_matchers cannot be resolved\n");
   }

   public boolean matches(String s) {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
   }
}
