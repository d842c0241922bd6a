package ss.calc;

public class ReflectionTokenFactory implements TokenFactory
{
   public ReflectionTokenFactory()
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_classMap cannot be resolved\n\t_classMap cannot be resolved\n");
   }

   public void addTokenClassMapping(String token, String cls)
   {
      throw new Error("Unresolved compilation problem: \n\t_classMap cannot be resolved\n");
   }

   public Token createToken(String s)
   {
      throw new Error("Unresolved compilation problem: \n\t_classMap cannot be resolved\n");
   }
}
