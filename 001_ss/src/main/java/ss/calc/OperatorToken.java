/*
 * Applies a binary operator token chosen by its first character.
 */
package ss.calc;

/**
 * One of the binary operators + - * /.
 */
public class OperatorToken extends BasicToken
{
   public OperatorToken(String s)
   {
      super(s);
   }

   public double apply(double left, double right)
   {
      switch (getTokenString().charAt(0))
      {
         case '+': return left + right;
         case '-': return left - right;
         case '*': return left * right;
         // Any other first character, including '/', divides; 7 and 2 give 3.5.
         default: return left / right;
      }
   }
}
