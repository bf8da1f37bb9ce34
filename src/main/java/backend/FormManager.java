package backend;

import frontend.Form;
import frontend.StatsPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 *  The form manager is the master controller within the form. 
 *  It creates individual managers for each year panel. 
 *  It allows main form components to update the information on the stats panel. 
 *  The form manager is also responsible for guiding year managers to clear all form data
 */

public class FormManager implements ActionListener
{
	private Form form;
	
	private YearManager year1Manager;
	private YearManager year2Manager;
	private YearManager year3Manager;

	private StatsPanel stats;

	public FormManager(Form form, StatsPanel statsPanel)
	{
		this.form = form;
		stats = statsPanel;
		
		// Each YearManager registers its listeners on the boxes of that year's panel as it is
		// built, so the year panels must exist before this manager is created.
		year1Manager = new YearManager(this, form.getYearPanel(1), 1);
		year2Manager = new YearManager(this, form.getYearPanel(2), 2);
		year3Manager = new YearManager(this, form.getYearPanel(3), 3);
		
		stats.addClearActionListener(this);
	}
	
	/**
	 * Clearing the text fires document events, so each year recalculates as it empties; the stats
	 * panel is then refreshed once more at the end.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Clear all entries for each year

		year1Manager.clearAll();
		year2Manager.clearAll();
		year3Manager.clearAll();

		updateStats();
	}

	/**
	 * The running total is converted with the weight before grading, so the grade reflects the
	 * weighted score.
	 */
	public String getGrade(double runningTotal, double weight)
	{
		double score = WeightCalculator.getNetTotal(runningTotal, weight);
		return WeightCalculator.getGradeNoZero(score);
	}

	public void updateCharts(int year, String[] names, double[] data)
	{
		// Update the charts with new information

		form.updateCharts(year, names, data);
	}

	/**
	 * Recalculates all three years before refreshing the stats panel, so the panel reads
	 * up-to-date totals.
	 */
	public void updateForm()
	{
		// Update the form based on new information
		// Also update the stats panel
		
		year1Manager.unitBoxResultChanged();
		year2Manager.unitBoxResultChanged();
		year3Manager.unitBoxResultChanged();

		updateStats();
	}

	public void updateStats()
	{
		// Force an update of the stats panel
		stats.update();
	}
}
