/*
 * Holds one unit's score entry and a full-or-half unit choice. A change to the choice reaches the
 * action listener, and each text edit reaches the document listener, so a year recalculates on
 * either. Text that cannot be parsed, including a blank field, reads as 0.
 */
package frontend;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.event.DocumentListener;

public class UnitBox extends Box
{
	/**
	 * These values index both unitTypes and unitTypeStrengths, so the two arrays must stay in the
	 * same order.
	 */
	public static int UNIT_TYPE_1 = 0;
	public static int UNIT_TYPE_1_HALF = 1;
	
	private static String[] unitTypes = new String[] {"1 Unit", "1/2 Unit"};
	/**
	 * A full unit has strength 2 and a half unit strength 1; YearManager doubles a full unit's
	 * score by this.
	 */
	private static int[] unitTypeStrengths = new int[] {2, 1};
	private JComboBox unitChoice;
	
	public UnitBox(String title)
	{
		super(title);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		result.setPreferredSize(new Dimension(25, 30));
		
		unitChoice = new JComboBox(unitTypes);
		setup();
	}
	
	public void addUnitListener(ActionListener actionListener, DocumentListener documentListener)
	{
		unitChoice.addActionListener(actionListener);
		result.getDocument().addDocumentListener(documentListener);
	}
	
	/**
	 * Clearing a non-empty field fires the document listener, so the year totals are recomputed.
	 */
	public void clearText()
	{
		result.setText("");
	}
	
	public void enableUnitChoice(boolean enableChoice)
	{
		unitChoice.setEnabled(enableChoice);
	}
	
	public double getResult()
	{
		try
		{
			return Double.valueOf(result.getText());
		}
		catch (Exception e)
		{
		}
		
		return 0;
	}
	
	public int getUnitChoice()
	{
		return unitChoice.getSelectedIndex();
	}

	public int getUnitStrength()
	{
		return unitTypeStrengths[unitChoice.getSelectedIndex()];
	}
	
	/**
	 * Indices at or beyond the number of unit types are ignored.
	 */
	public void setUnitChoice(int choice)
	{
		if (choice < unitTypes.length)
			unitChoice.setSelectedIndex(choice);
	}
	
	private void setup()
	{
		add(title);
		add(result);
		add(unitChoice);
	}
}
