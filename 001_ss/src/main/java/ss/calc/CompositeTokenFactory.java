package ss.calc;

public class CompositeTokenFactory implements TokenFactory
{
   public CompositeTokenFactory()
   {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_factories cannot be resolved\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
   }

   public void addTokenFactory(TokenFactory factory)
   {
      throw new Error("Unresolved compilation problem: \n\t_factories cannot be resolved\n");
   }

   public Token createToken(String s) {
      throw new Error("Unresolved compilation problems: \n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
   }
}
