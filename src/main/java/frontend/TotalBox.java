/*
 * Shows a year's read-only running total and, optionally, a checkbox, and holds the two weights
 * that a year's calculations multiply by. For example, unit weight 4 and increment weight 2 give a
 * calculated weight of 8 and a total weight of 800.
 */
package frontend;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeListener;

public class TotalBox extends Box
{
	private JCheckBox checkbox;
	
	private double hiddenTotal;
	
	/**
	 * The unit weight and the increment weight both default to 1.
	 */
	private int unitWeight = 1;
	private int incWeight = 1;
	
	public TotalBox(String title, boolean checkbox, boolean startChecked)
	{
		super(title);
		
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		result.setSize(new Dimension(40, 10));
		result.setEditable(false);
		
		if (checkbox)
			this.checkbox = new JCheckBox();
		
		if (checkbox && startChecked)
			this.checkbox.setSelected(true);
		
		setup(checkbox);
	}
	
	/**
	 * Does nothing when the box was built without a checkbox.
	 */
	public void addUnitListener(ChangeListener listener)
	{
		if (checkbox != null)
			checkbox.addChangeListener(listener);
	}
	
	public int getCalculatedWeight()
	{
		return unitWeight * incWeight;	
	}
	
	public double getHiddenTotal()
	{
		return hiddenTotal;
	}
	
	public int getIncWeight()
	{
		return incWeight;
	}
	
	public int getTotalWeight()
	{
		return getUnitWeight() * 100 * getIncWeight();
	}
	
	public int getUnitWeight()
	{
		return unitWeight;
	}
	
	/**
	 * A box without a checkbox always counts as checked.
	 */
	public boolean isChecked()
	{
		if (checkbox == null)
			return true;
		else
			return checkbox.isSelected();
	}
	
	public void setHiddenTotal(double hiddenTotal)
	{
		this.hiddenTotal = hiddenTotal;
	}
	
	/**
	 * YearManager passes score sum divided by unit count, so a year with no scores gives 0/0,
	 * which is NaN and shows as blank; otherwise two decimals, e.g. 65.5 shows as 65.50.
	 */
	public void setTotal(double total)
	{
		if (Double.isNaN(total))
			result.setText("");
		else
		{
			DecimalFormat format = new DecimalFormat("0.00");
			result.setText(format.format(total));
		}
	}
	
	private void setup(boolean addCheckbox)
	{
		add(title);
		add(result);
		
		if (addCheckbox)
			add(checkbox);
	}
	
	public void setWeight(int unitWeight, int incWeight)
	{
		this.unitWeight = unitWeight;
		this.incWeight = incWeight;
	}
}
