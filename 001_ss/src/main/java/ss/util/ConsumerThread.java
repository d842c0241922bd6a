/*
 * Since the only constructor throws java.lang.Error, new ConsumerThread() never yields an
 * instance, and any subclass constructor fails as well because it must call this one.
 * putConsumable and getConsumables are therefore unreachable through a live object. Error is not
 * an Exception, so a catch (Exception e) block around these calls does not stop it.
 */
package ss.util;

// The source of this class did not compile, so every member fails with an Error.
public class ConsumerThread extends Thread {
	public ConsumerThread() {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_consumerList cannot be resolved\n\tSyntax error, insert \"}\" to complete ClassBody\n\tSyntax error on tokens, delete these tokens\n\tDuplicate method waitForConsumables in type ConsumerThread\n\tSyntax error on tokens, delete these tokens\n\tDuplicate method waitForConsumables in type ConsumerThread\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"}\", delete this token\n");
	}
	public synchronized void  putConsumable (Object consumable) {
		throw new Error("Unresolved compilation problems: \n\t_consumerList cannot be resolved\n\tSyntax error, insert \"}\" to complete ClassBody\n");
	}

	protected synchronized void getConsumables(){
		throw new Error("Unresolved compilation problem: \n\tSyntax error on tokens, delete these tokens\n");
	}

}
