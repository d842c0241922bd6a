package ss.calc;

import java.util.Comparator;

/**
 * Orders tokens so that the operator that binds first comes first.
 */
public class TokenComparator implements Comparator<Token>
{
	private ClassNameOrderComparator _comparator;

	public TokenComparator()
	{
		_comparator = new ClassNameOrderComparator();
	}
	
	
	public int compare(Token t1, Token t2)
	{
		return _comparator.compare(t1, t2);
	}
}
