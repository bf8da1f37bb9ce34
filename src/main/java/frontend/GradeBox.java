/*
 * A titled column whose read-only field shows only the text handed to setText, such as a grade.
 */
package frontend;

import javax.swing.BoxLayout;

public class GradeBox extends Box
{
	public GradeBox(String title)
	{
		super(title);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		result.setEditable(false);
		
		add(this.title);
		add(result);
	}
	
	public void setText(String text)
	{
		result.setText(text);
	}
}
