package frontend.charts;

import backend.FormManager;

import frontend.TotalBox;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

public class ChartsForm extends JFrame implements ActionListener
{
	private FormManager manager;
	
	/**
	 * Index 0 to 2 holds the total box, and the bar chart data, for year 1 to 3.
	 */
	private TotalBox[] totals;
	private DefaultCategoryDataset[] units;
	
	private DefaultPieDataset<String> years;
	
	public ChartsForm(FormManager manager, TotalBox year1, TotalBox year2, TotalBox year3)
	{
		this.manager = manager;
		totals = new TotalBox[] {year1, year2, year3};
		units = new DefaultCategoryDataset[3];
		years = new DefaultPieDataset<String>();
		
		setTitle("Charts");
		setSize(900, 600);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		getContentPane().setLayout(new GridLayout(2, 2));
		
		// A bar chart for each year, then a pie chart of what each year adds to the score
		
		for (int x = 0; x < units.length; x++)
		{
			units[x] = new DefaultCategoryDataset();
			add(new ChartPanel(ChartFactory.createBarChart("Year " + (x + 1), "Unit", "Score", units[x])));
		}
		
		add(new ChartPanel(ChartFactory.createPieChart("Overall Score", years)));
	}
	
	public void actionPerformed(ActionEvent ae)
	{
		// Every year hands its data again before the charts show
		
		manager.updateForm();
		setVisible(true);
	}
	
	/**
	 * Replaces the bars of a year (1 to 3) with one bar for each named unit.
	 */
	public void setData(int year, String[] names, double[] data)
	{
		DefaultCategoryDataset dataset = units[year - 1];
		dataset.clear();
		
		for (int x = 0; x < names.length; x++)
			dataset.addValue(data[x], "Score", names[x]);
	}
	
	public void updateYearChart()
	{
		// Only the years that count take a share
		
		years.clear();
		
		for (int x = 0; x < totals.length; x++)
			if (totals[x].isChecked())
				years.setValue("Year " + (x + 1), totals[x].getHiddenTotal());
	}
}
