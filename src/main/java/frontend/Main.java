/*
 * Starts the calculator by building its main form and showing it.
 */
package frontend;

public class Main
{
	public static void main(String[] args)
	{
		new Form().setVisible(true);
	}
}
