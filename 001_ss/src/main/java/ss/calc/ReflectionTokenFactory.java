package ss.calc;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the token for a token string by constructing the class mapped to that string with the
 * string as its one argument.
 */
public class ReflectionTokenFactory implements TokenFactory
{
   private Map<String, String> _classMap;

   public ReflectionTokenFactory()
   {
      _classMap = new HashMap<String, String>();
   }

   public void addTokenClassMapping(String token, String cls)
   {
      _classMap.put(token, cls);
   }

   public Token createToken(String s)
   {
      String cls = _classMap.get(s);
      if (cls == null)
         return null;
      try {
         return (Token) Class.forName(cls).getConstructor(String.class).newInstance(s);
      } catch (Exception e) {
         throw new IllegalArgumentException("Cannot make token " + s + ": " + e);
      }
   }
}
