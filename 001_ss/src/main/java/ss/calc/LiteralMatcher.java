package ss.calc;

public class LiteralMatcher implements Matcher
{
   public LiteralMatcher()
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_literals cannot be resolved\n\t_literals cannot be resolved\n");
   }

   public LiteralMatcher(String[] literals)
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_literals cannot be resolved\n\t_literals cannot be resolved\n");
   }

   public void addLiteral(String literal)
   {
      throw new Error("Unresolved compilation problem: \n\t_literals cannot be resolved\n");
   }

   public void addLiterals(String[] literals)
   {
      throw new Error("Unresolved compilation problem: \n");
   }

   public boolean matches(String s)
   {
      throw new Error("Unresolved compilation problem: \n\t_literals cannot be resolved\n");
   }
}
