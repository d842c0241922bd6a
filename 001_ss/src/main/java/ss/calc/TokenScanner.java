package ss.calc;

/**
 * TokenScanner turns the strings of a StringEnumeration into tokens through a TokenFactory. A
 * string the factory makes no token for becomes a BasicToken.
 */
public class TokenScanner implements TokenEnumeration
{
   protected StringEnumeration _strings;
   protected TokenFactory _tokenFactory;

   public TokenScanner(StringEnumeration strings, TokenFactory tokenFactory)
   {
      _strings = strings;
      _tokenFactory = tokenFactory;
   }

   public boolean hasMoreTokens()
   {
      return _strings.hasMoreStrings();
   }

   public Token nextToken()
   {
      String s = _strings.nextString();
      Token t = _tokenFactory.createToken(s);
      return t != null ? t : new BasicToken(s);
   }

   public boolean hasMoreElements()
   {
      return hasMoreTokens();
   }

   public Object nextElement()
   {
      return nextToken();
   }
}
