package ss.calc;

/**
 * BasicToken is a trivial implementation of the Token
 * interface that simply wraps around the specified
 * token string. It does not implement any processing or
 * numeric conversions.
 */
public class BasicToken implements Token
{
   private String _tokenString;

   /**
    * Creates a new BasicToken with the specified token string.
    * The token string can be any String object, including
    * numbers, letters, characters, or any combination.
    */
   public BasicToken(String s)
   {
      // Stored as given. A null token string prints as "(null)" in toString().
      _tokenString = s;
   }

   /**
    * Gets the token string for this token.
    */
   public String getTokenString()
   {
      return _tokenString;
   }

   /**
    * Returns the default object representation followed by the
    * token string in parentheses.
    */
   public String toString()
   {
      // Object's toString() gives the class name, "@" and a hex hash code, for example
      // "ss.calc.BasicToken@1b6d3586(+)".
      return super.toString() + "(" + getTokenString() + ")";
   }
}
