package frontend;

import javax.swing.UIManager;

public class PlugNPlayManager
{
	// Some quick access features for dealing with look and feels
	
	public static void printOutAvailableLookAndFeels()
	{
		// UIManager has a number of look and feels already installed
		// Print them out using:

		UIManager.LookAndFeelInfo[] looks = UIManager.getInstalledLookAndFeels();

		// Each entry prints through its toString.
		for (int x = 0; x < looks.length; x++)
			System.out.println(looks[x]);
	}
	
	/**
	 * On any failure, the stack trace is printed and the current look and feel stays in place.
	 */
	public static void setLookAndFeelNapkin(String lookAndFeel)
	{
		// Set the look and feel directly from the given class name

		try
		{
			UIManager.setLookAndFeel(lookAndFeel);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
