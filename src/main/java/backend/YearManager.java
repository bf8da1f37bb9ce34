package backend;

import frontend.Box;
import frontend.GradeBox;
import frontend.TotalBox;
import frontend.UnitBox;
import frontend.YearPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * The job of the year manager is to react to changes in the year panels. 
 * For example, if a user clicks a box, or increases a weighting, etc. 
 * The year manager needs to update information on the stats panel and year panel.
 * This is achieved by waking up the FormManager to update the information. 
 */

public class YearManager implements ActionListener, ChangeListener, DocumentListener
{
	private FormManager manager;
	private YearPanel yearPanel;
	
	/**
	 * boxCount counts the UnitBoxes set up so far, in panel order, and only for years 2 and 3.
	 */
	private int year, boxCount;
	
	public YearManager(FormManager manager, YearPanel yearPanel, int year)
	{
		this.manager = manager;
		this.yearPanel = yearPanel;
		this.year = year;
		
		// Initiate any year specific requirements (default states, values, etc)
		
		for (int x = 0; x < yearPanel.getNoBoxes(); x++)
		{
			Box box = yearPanel.getBox(x);
			
			if (box instanceof UnitBox)
				setupUnitBox((UnitBox) box);
			else if (box instanceof TotalBox)
				setupTotalBox((TotalBox) box);
		}
	}
	
	/**
	 * Only combo box actions recalculate; any other action source is ignored.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		
		if (source instanceof JComboBox)
			update();
	}
	
	/**
	 * All three document callbacks recalculate, so every kind of text change updates the totals.
	 */
	public void changedUpdate(DocumentEvent de)
	{	
		update();
	}
	
	public void clearAll()
	{	
		// Clear the text for all UnitBoxes, without changing their unit types
		
		for (int x = 0; x < yearPanel.getNoBoxes(); x++)
		{
			Box box = yearPanel.getBox(x);
			
			if (box instanceof UnitBox)
				((UnitBox) box).clearText();
		}
	}
	
	/**
	 * Positions 1 to 7 get ordinal names and later ones get "Next"; for example, (2, half) gives
	 * "Second 1/2 Unit".
	 */
	private String getName(int no, int unitType)
	{		
		String name;
		
		if (no == 1)
			name = "First";
		else if (no == 2)
			name = "Second";
		else if (no == 3)
			name = "Third";
		else if (no == 4)
			name = "Fourth";
		else if (no == 5)
			name = "Fifth";
		else if (no == 6)
			name = "Sixth";
		else if (no == 7)
			name = "Seventh";
		else
			name = "Next";
			
		if (unitType == UnitBox.UNIT_TYPE_1_HALF)
			name = name + " 1/2";
			
		name = name + " Unit";
		return name;
	}
	
	public void insertUpdate(DocumentEvent de)
	{
		update();	
	}
	
	public void removeUpdate(DocumentEvent de)
	{
		update();
	}

	private void setupBoxInitialState(UnitBox box)
	{
		// Instruct the UnitBox to obtain any special initial configuration details

		if (year == 2)
			// Year two starts with 3 full units and then halves
		{
			boxCount++;
			
			// In year 2, the fourth and later boxes default to half units.
			if (boxCount > 3)
				box.setUnitChoice(UnitBox.UNIT_TYPE_1_HALF);
		}
		else if (year == 3)
			// Year three starts with one fixed full unit and then halves
		{
			boxCount++;

			// In year 3, the first box stays a full unit with its choice locked, and the rest
			// default to halves.
			if (boxCount == 1)
				box.enableUnitChoice(false);
			else
				box.setUnitChoice(UnitBox.UNIT_TYPE_1_HALF);
		}
	}
	
	/**
	 * Zero scores are dropped so the chart shows only scored units; for example, {60, 0, 70}
	 * becomes {60, 70}. The first pass sizes the arrays.
	 */
	private void setupChart(String[] names, double[] ans)
	{
		// Remove any component without a score
		
		int count = 0;
		
		for (int x = 0; x < ans.length; x++)
			if (!(ans[x] == 0))
				count++;
		
		String[] realNames = new String[count];
		double[] totals = new double[count];
		count = 0;
		
		for (int x = 0; x < ans.length; x++)
			if (!(ans[x] == 0))
			{
				realNames[count] = names[x];
				totals[count] = ans[x];
				count++;
			}
		
		manager.updateCharts(year, realNames, totals);
	}
	
	private void setupTotalBox(TotalBox box)
	{
		// Instruct the TotalBox to obtain any special initial configuration details
		
		box.addUnitListener(this);
	}
	
	private void setupUnitBox(UnitBox box)
	{
		// Instruct the UnitBox to obtain any special initial configuration details
		
		box.addUnitListener(this, this);
		
		setupBoxInitialState(box);
	}
	
	/**
	 * Fired by the total box checkbox, so toggling it recalculates the year.
	 */
	public void stateChanged(ChangeEvent ce)
	{
		// New event fired from the total box checkbox

		update();
	}
	
	protected void unitBoxResultChanged()
	{
		// Get all UnitBoxes
	
		int count = 0;
		int units = 0;
		int total = yearPanel.getNoUnitBoxes();
		
		UnitBox[] unitBoxes = new UnitBox[total];
		
		int unitIndex = 0;
		
		for (int x = 0; x < total; x++)
		{
			Box box = yearPanel.getBox(x);
			
			if (box instanceof UnitBox)
			{
				unitBoxes[unitIndex] = (UnitBox) box;
				unitIndex++;
			}
		}

		// Enforce rules on the UnitBoxes =>
		// If the weight to be calculated is now less, only allow a certain number of units to have values
		// Set the relative currently overall score
		// Also get a list of the names of the units and their score (to pass onto the ChartsForm)
		
		TotalBox totalBox = yearPanel.getTotalBox();
		GradeBox gradeBox = yearPanel.getGradeBox();
		int weight = totalBox.getUnitWeight();
		
		String[] names = new String[total];
		double[] ans = new double[total];
		
		for (int x = 0; x < total; x++)
		{
			// Get the name of the current component (unless the title has been manually set)

			if (unitBoxes[x].getUnitChoice() == UnitBox.UNIT_TYPE_1_HALF)
			{
				// count tallies half-unit slots: a half unit adds 1 and a full unit adds 2. Once
				// it passes the unit weight, later boxes score 0. For example, with weight 4,
				// full, full, half gives 2, 4, 5, so the third scores 0.
				count++;
				names[x] = getName(x + 1, UnitBox.UNIT_TYPE_1_HALF);
			}
			else
			{
				count += 2;
				names[x] = getName(x + 1, UnitBox.UNIT_TYPE_1);
			}
				
			// Set the score of the component
			
			if (count <= weight)
			{
				ans[x] = unitBoxes[x].getResult();
				
				if (!(ans[x] == 0))
				{
					// units sums the strength of scored boxes only, and full-unit results are
					// doubled. anstot is therefore strength-weighted.
					units += unitBoxes[x].getUnitStrength();
					
					if (unitBoxes[x].getUnitStrength() == 2)
						ans[x] = ans[x] * 2;
				}
			}
			else
				ans[x] = 0;
			
			// A title set on the box replaces the generated name.
			if (!(unitBoxes[x].getTitle() == null))
				names[x] = unitBoxes[x].getTitle();
		}

		// Set relative scores
		
		double anstot = 0;
		
		for (int x = 0; x < ans.length; x++)
			anstot += ans[x];
		
		// This is the average per half-unit; for example, full 60 and half 70 give 190 / 3 =
		// 63.33. With nothing scored this is 0/0, which is NaN and shows as blank.
		double reltot = anstot / units;
		double hidtot = anstot * totalBox.getIncWeight();
		
		totalBox.setTotal(reltot);
		totalBox.setHiddenTotal(hidtot);

		gradeBox.setText(manager.getGrade(hidtot, totalBox.getCalculatedWeight()));
		
		// Set the actual scores
		
		for (int x = 0; x < ans.length; x++)
			ans[x] = ans[x] * totalBox.getIncWeight();

		setupChart(names, ans);
	}
	
	private void update()
	{
		// Update all relevant information
		
		unitBoxResultChanged();
		manager.updateStats();
	}
}
