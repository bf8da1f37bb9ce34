package frontend;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Box extends JPanel
{
	protected JLabel title;
	protected JTextField result;
	
	public Box(String title)
	{
		this.title = new JLabel(title);
		result = new JTextField();
	}
	
	/**
	 * A box made with no title gives null, so its owner can name it.
	 */
	public String getTitle()
	{
		return title.getText();
	}
}
