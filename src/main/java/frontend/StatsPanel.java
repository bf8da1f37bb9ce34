package frontend;

import backend.WeightCalculator;

import frontend.charts.ChartsForm;

import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class StatsPanel extends JPanel
{
	/**
	 * Index 0 to 2 holds the total box for year 1 to 3.
	 */
	private TotalBox[] totals;
	
	private TotalBox mean;
	private GradeBox score;
	private GradeBox grade;
	
	private JButton clear;
	private JButton chartsButton;
	
	// charts is null until the form hands it in
	private ChartsForm charts;
	
	public StatsPanel(TotalBox[] totals)
	{
		this.totals = totals;
		
		mean = new TotalBox("Weighted Mean", false, false);
		score = new GradeBox("Score");
		grade = new GradeBox("Grade");
		clear = new JButton("Clear");
		chartsButton = new JButton("Charts");
		
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(mean);
		add(score);
		add(grade);
		add(clear);
		add(chartsButton);
	}
	
	public void addChartsActionListener(ActionListener listener)
	{
		chartsButton.addActionListener(listener);
	}
	
	public void addClearActionListener(ActionListener listener)
	{
		clear.addActionListener(listener);
	}
	
	public void setChartsForm(ChartsForm charts)
	{
		this.charts = charts;
	}
	
	/**
	 * Only the years whose total box is checked count; for example, year 2 with 510 of 800 and
	 * year 3 with 1000 of 1600 give the mean 1510 / 24 = 62.92 and the score 1510 / 2400.
	 */
	public void update()
	{
		// Add up the years that count
		
		double hiddenTotal = 0;
		int weight = 0;
		int totalWeight = 0;
		
		for (int x = 0; x < totals.length; x++)
			if (totals[x].isChecked())
			{
				hiddenTotal += totals[x].getHiddenTotal();
				weight += totals[x].getCalculatedWeight();
				totalWeight += totals[x].getTotalWeight();
			}
		
		// Show them; with no year included the mean is 0/0, which shows as blank
		
		double netTotal = WeightCalculator.getNetTotal(hiddenTotal, weight);
		DecimalFormat format = new DecimalFormat("0.00");
		
		mean.setTotal(netTotal);
		score.setText(format.format(hiddenTotal) + " / " + totalWeight);
		grade.setText(WeightCalculator.getGradeNoZero(netTotal));
		
		if (!(charts == null))
			charts.updateYearChart();
	}
}
