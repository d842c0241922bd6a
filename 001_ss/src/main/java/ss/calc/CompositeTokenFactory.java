package ss.calc;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks its factories in the order they were added; the first token made is returned.
 */
public class CompositeTokenFactory implements TokenFactory
{
   private List<TokenFactory> _factories;

   public CompositeTokenFactory()
   {
      _factories = new ArrayList<TokenFactory>();
   }

   public void addTokenFactory(TokenFactory factory)
   {
      _factories.add(factory);
   }

   public Token createToken(String s) {
      for (TokenFactory f : _factories) {
         Token t = f.createToken(s);
         if (t != null)
            return t;
      }
      return null;
   }
}
