/*
 * Builds the main calculator window: the three year panels are stacked vertically, and a stats
 * panel sits beneath them. A FormManager links them, and a charts form is built from the three
 * total boxes. The construction order matters. The year panels and their total boxes must exist
 * before the StatsPanel, the FormManager and the ChartsForm are created, because the FormManager
 * looks up each panel through getYearPanel. Computed chart data flows back in through
 * updateCharts.
 */
package frontend;

import backend.FormManager;

import frontend.charts.ChartsForm;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Form extends JFrame
{
	private FormManager manager;
	private Dimension size;
	
	private JPanel years;
	
	// Year panels represent individual years on the form

	private YearPanel year1;
	private YearPanel year2;
	private YearPanel year3;

	// The StatsPanel shows status information to the user (Weighted mean, scores etc)
	
	private StatsPanel stats;
	
	private ChartsForm charts;

	public Form()
	{
		// The look and feel is set before any component is created so that every panel picks it
		// up; a failure is only printed, and construction continues.
		PlugNPlayManager.setLookAndFeelNapkin("net.sourceforge.napkinlaf.NapkinLookAndFeel");

		setTitle("Example Degree Calculator (EDC) - Version 2.0");
		size = new Dimension(800, 500);
		
		// Index 0 to 2 holds the total box for years 1 to 3; the same array is handed to the stats
		// panel.
		TotalBox[] totals = new TotalBox[3];

		// Create year panels

		years = new JPanel();
		years.setLayout(new BoxLayout(years, BoxLayout.Y_AXIS));

		year1 = new Year1();
		totals[0] = year1.getTotalBox();
		years.add(year1);

		year2 = new Year2();
		totals[1] = year2.getTotalBox();
		years.add(year2);

		year3 = new Year3();
		totals[2] = year3.getTotalBox();
		years.add(year3);

		stats = new StatsPanel(totals);
		manager = new FormManager(this, stats);
		
		charts = new ChartsForm(manager, totals[0], totals[1], totals[2]);
		stats.addChartsActionListener(charts);
		stats.setChartsForm(charts);
		
		setup();
	}
	
	public StatsPanel getStatsPanel()
	{
		return stats;
	}
	
	/**
	 * Returns null for any number outside 1 to 3; the FormManager asks only for 1, 2 and 3.
	 */
	public YearPanel getYearPanel(int no)
	{
		if (no == 1)
			return year1;
		else if (no == 2)
			return year2;
		else if (no == 3)
			return year3;
		else
			return null;
	}

	private void setup()
	{
		// Add main components to the frame
		// Let us know when the user wants to exit

		setSize(size);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(years, BorderLayout.CENTER);
		getContentPane().add(stats, BorderLayout.SOUTH);
	}
	
	/**
	 * Year managers can push chart data while this constructor is still running (a year manager
	 * changing a unit choice fires its listener), before charts is assigned; the null check drops
	 * those calls.
	 */
	public void updateCharts(int year, String[] names, double[] data)
	{
		if (charts != null)
			charts.setData(year, names, data);
	}
	
	public void updateManager()
	{
		manager.updateStats();
	}
}
