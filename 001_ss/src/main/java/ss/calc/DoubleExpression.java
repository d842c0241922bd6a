package ss.calc;

/**
 * DoubleExpression implements an Expression that has a double value.
 */
public class DoubleExpression  extends DoubleToken implements Expression
{
   protected Matcher _matcher;
   protected TokenFactory _tokenFactory;

   public static double evaluate(String expression)
   {
      throw new Error("Unresolved compilation problem: \n");
   }

   public DoubleExpression(String s)
   {
      super((double) 0.0);
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on tokens, delete these tokens\n\tThe constructor DoubleExpression(String, null, null, null) is undefined\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on tokens, delete these tokens\n\t_tokens cannot be resolved\n\tThe method parse() in the type DoubleExpression is not applicable for the arguments (TokenScanner)\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n");
   }

   public DoubleExpression(String s, Matcher m, TokenFactory tf)
   {
      super((double) 0.0);
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on tokens, delete these tokens\n\tThe constructor DoubleExpression(String, null, null, null) is undefined\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on tokens, delete these tokens\n\t_tokens cannot be resolved\n\tThe method parse() in the type DoubleExpression is not applicable for the arguments (TokenScanner)\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n");
   }

   protected DoubleExpression(TokenEnumeration te, Matcher m, TokenFactory tf)
   {
      super((double) 0.0);
      throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on tokens, delete these tokens\n\tThe constructor DoubleExpression(String, null, null, null) is undefined\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", invalid (\n\tSyntax error on tokens, delete these tokens\n\tSyntax error, insert \";\" to complete BlockStatements\n\tSyntax error, insert \"AssignmentOperator ArrayInitializer\" to complete ArrayInitializerAssignement\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on tokens, delete these tokens\n\t_tokens cannot be resolved\n\tThe method parse() in the type DoubleExpression is not applicable for the arguments (TokenScanner)\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n");
   }

   protected Matcher createDefaultMatcher()
   {
      throw new Error("Unresolved compilation problem: \n");
   }

   protected TokenFactory createDefaultTokenFactory()
   {
      throw new Error("Unresolved compilation problem: \n");
   }

   protected Token createExpression(TokenEnumeration te, Matcher m, TokenFactory tf)
   {
      throw new Error("Unresolved compilation problem: \n\tSyntax error on tokens, delete these tokens\n");
   }

   public void parse()
   {
      throw new Error("Unresolved compilation problems: \n\t_tokens cannot be resolved\n\tThe method parse() in the type DoubleExpression is not applicable for the arguments (TokenScanner)\n");
   }

   public double getValue()
   {
      throw new Error("Unresolved compilation problems: \n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_ordering cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n\t_tokens cannot be resolved\n");
   }

   private OperatorToken extractOperatorToken(int i)
   {
      throw new Error("Unresolved compilation problem: \n\t_tokens cannot be resolved\n");
   }

   private NumberToken extractNumberToken(int i)
   {
      throw new Error("Unresolved compilation problem: \n\t_tokens cannot be resolved\n");
   }

   protected void handleInvalidToken(String token)
   {
      throw new Error("Unresolved compilation problem: \n");
   }

}
