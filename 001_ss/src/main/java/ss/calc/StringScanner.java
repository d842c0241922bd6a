package ss.calc;

/**
 * StringScanner provides support for extracting string tokens
 * from a string. The specified string is matched against a
 * Matcher in order to determine the individual matching tokens.
 * Each call extracts the next token until the entire string
 * has been processed.
 * <p>
 * At each step the initial portion of the String that matches
 * the Matcher is returned as the token.
 */
public class StringScanner implements StringEnumeration
{
   protected String _string;
   protected Matcher _matcher;

   /**
    * Creates a new StringScanner for the specified string, with
    * leading and trailing white space removed.
    * <p>
    * The StringScanner doesn't keep track of past positions,
    * so a separate StringScanner must be made if that is needed.
    */
   public StringScanner(String s, Matcher matcher)
   {
      // A null string throws NullPointerException here. Leading and trailing white space never
      // becomes part of a token.
      _string = s.trim();
      _matcher = matcher;
   }

   /**
    * Returns true if there are more elements remaining. This
    * implementation checks the token string that has not yet
    * been parsed.
    */
   public boolean hasMoreElements()
   {
      // The remainder is trimmed after every token, so a tail of only white space counts as
      // finished.
      if (_string.length() > 0)
         return true;
      else
         return false;
   }

   /**
    * Returns the next token from the string, after removing any
    * leading and trailing white space. The next token is the prefix
    * of the remaining string that ends just before the first longer
    * prefix that fails to match once some prefix has matched. If no
    * prefix matches, the whole remaining string is returned.
    */
   public Object nextElement()
   {
      int i;
      boolean matched = false;
      // Each call may test up to n growing prefixes.
      for (i = 0; i < _string.length(); i++)
      {
         // For example, with a matcher that accepts digit strings or "+", "12+3" tests "1" and
         // "12", then fails on "12+". The token is "12", leaving "+3".
         boolean m = _matcher.matches(_string.substring(0,i+1));
         matched = matched || m;
         // A prefix that fails before anything has matched does not stop the scan. If no prefix
         // ever matches, the whole remainder becomes the token.
         if(!m && matched)
            break;
      }
      // Once the string is exhausted, this returns "" instead of throwing.
      String t = _string.substring(0,i).trim();
      _string = _string.substring(i).trim();
      return t;
   }

   /**
    * Returns the next token from the string, after removing any
    * leading and trailing white space.
    */
   public String nextString()
   {
      // nextElement() always returns a String, so this cast always succeeds.
      return (String) nextElement();
   }

   /**
    * Returns true if there are more tokens remaining from this string.
    */
   public boolean hasMoreStrings()
   {
      return hasMoreElements();
   }
}
