package frontend;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class YearPanel extends JPanel
{
	/**
	 * The unit boxes come first, then the total box and the grade box.
	 */
	private Box[] boxes;
	private int noUnitBoxes;
	
	/**
	 * Every year holds 8 half-unit slots; incWeight is how much the year counts towards the degree.
	 */
	public YearPanel(String title, int noUnitBoxes, TotalBox totalBox, int incWeight)
	{
		this.noUnitBoxes = noUnitBoxes;
		boxes = new Box[noUnitBoxes + 2];
		
		setBorder(BorderFactory.createTitledBorder(title));
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		
		// Unit boxes have no title: the year manager names them
		
		for (int x = 0; x < noUnitBoxes; x++)
			boxes[x] = new UnitBox(null);
		
		totalBox.setWeight(8, incWeight);
		boxes[noUnitBoxes] = totalBox;
		boxes[noUnitBoxes + 1] = new GradeBox("Grade");
		
		for (int x = 0; x < boxes.length; x++)
			add(boxes[x]);
	}
	
	public Box getBox(int no)
	{
		return boxes[no];
	}
	
	public GradeBox getGradeBox()
	{
		return (GradeBox) boxes[noUnitBoxes + 1];
	}
	
	public int getNoBoxes()
	{
		return boxes.length;
	}
	
	public int getNoUnitBoxes()
	{
		return noUnitBoxes;
	}
	
	public TotalBox getTotalBox()
	{
		return (TotalBox) boxes[noUnitBoxes];
	}
}
