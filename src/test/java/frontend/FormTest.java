/*
 * Drives a whole Form through its widgets. Tests type marks straight into unit fields and click
 * the stats panel's buttons and the year checkboxes. They then read back the text of the year
 * panels, the stats panel and the chart datasets. In the worked numbers, year 2's first three
 * units count two of its 8 half-unit slots each and its last two count one.
 */
package frontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import frontend.charts.ChartsForm;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FormTest
{
	private Form form;
	private YearPanel year1;
	private YearPanel year2;
	private YearPanel year3;
	
	@Before
	public void setUp()
	{
		form = new Form();
		year1 = form.getYearPanel(1);
		year2 = form.getYearPanel(2);
		year3 = form.getYearPanel(3);
	}
	
	/**
	 * Disposes every frame so windows from one test do not linger into the next, where the charts
	 * lookup takes any visible ChartsForm.
	 */
	@After
	public void tearDown()
	{
		for (Frame frame : Frame.getFrames())
			frame.dispose();
	}
	
	/**
	 * The stats panel runs mean 0, score 1, grade 2, Clear 3, Charts 4, so click(3) clears and
	 * click(4) opens the charts.
	 */
	private void click(int button)
	{
		((JButton) form.getStatsPanel().getComponent(button)).doClick();
	}
	
	private String stat(int no)
	{
		return ((Box) form.getStatsPanel().getComponent(no)).result.getText();
	}
	
	/**
	 * Fills the first marks.length boxes in order; the assertions right after show the totals
	 * recompute with no further action.
	 */
	private void type(YearPanel panel, String... marks)
	{
		for (int x = 0; x < marks.length; x++)
			panel.getBox(x).result.setText(marks[x]);
	}
	
	private UnitBox unit(YearPanel panel, int no)
	{
		return (UnitBox) panel.getBox(no);
	}
	
	@Test
	public void startShowsTheThreeYears()
	{
		assertEquals("Example Degree Calculator (EDC) - Version 2.0", form.getTitle());
		assertEquals(4, year1.getNoUnitBoxes());
		assertEquals(5, year2.getNoUnitBoxes());
		assertEquals(7, year3.getNoUnitBoxes());
		assertNull(form.getYearPanel(4));
	}
	
	@Test
	public void lookAndFeelHelpersPrintAndKeepTheCurrentLook()
	{
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		LookAndFeel look = UIManager.getLookAndFeel();
		
		try
		{
			System.setOut(new PrintStream(printed, true));
			System.setErr(new PrintStream(trace, true));
			PlugNPlayManager.printOutAvailableLookAndFeels();
			PlugNPlayManager.setLookAndFeelNapkin("no.such.LookAndFeel");
		}
		finally
		{
			// Restored in finally so a throw cannot leave later output captured.
			System.setOut(out);
			System.setErr(err);
		}
		
		// Expects one printed line per installed look and feel, a ClassNotFoundException trace for
		// the unknown name, and the look unchanged.
		assertEquals(UIManager.getInstalledLookAndFeels().length, printed.toString().split("\n").length);
		assertTrue(trace.toString().contains("ClassNotFoundException"));
		assertEquals(look, UIManager.getLookAndFeel());
	}
	
	@Test
	public void marksShowTheYearAverageAndGrade()
	{
		type(year2, "60", "70", "80", "50", "40");
		// The sum (120 + 140 + 160 + 50 + 40) / 8 = 63.75.
		assertEquals("63.75", year2.getTotalBox().result.getText());
		assertEquals("2:1", year2.getGradeBox().result.getText());
		
		// The skipped unit leaves the average over the scored units, but the grade over all 8 slots
		type(year2, "60", "70", "x");
		// Only three fields change, so 50 and 40 stay; "x" drops out, giving 350 over 6 slots =
		// 58.33, while 350 / 8 = 43.75 is a Third.
		assertEquals("58.33", year2.getTotalBox().result.getText());
		assertEquals("Third", year2.getGradeBox().result.getText());
		
		assertEquals("", year1.getTotalBox().result.getText());
		assertEquals("", year1.getGradeBox().result.getText());
	}
	
	@Test
	public void unitTypesDefaultAndUnitsPastTheSlotsScoreNothing()
	{
		int[] year2Choices = new int[5];
		int[] year3Choices = new int[7];
		for (int x = 0; x < 5; x++)
			year2Choices[x] = unit(year2, x).getUnitChoice();
		for (int x = 0; x < 7; x++)
			year3Choices[x] = unit(year3, x).getUnitChoice();
		assertEquals("[0, 0, 0, 1, 1]", Arrays.toString(year2Choices));
		assertEquals("[0, 1, 1, 1, 1, 1, 1]", Arrays.toString(year3Choices));
		assertFalse(unit(year3, 0).getComponent(2).isEnabled());
		assertTrue(unit(year3, 1).getComponent(2).isEnabled());
		
		type(year2, "60", "70", "80", "50", "40");
		unit(year2, 4).setUnitChoice(UnitBox.UNIT_TYPE_1);
		// As a full unit the fifth would need slots 8 and 9, past the 8, so it scores nothing: 470
		// over 7 slots = 67.14.
		assertEquals("67.14", year2.getTotalBox().result.getText());
	}
	
	@Test
	public void statsWeighTheIncludedYears()
	{
		type(year1, "40", "40", "40", "40");
		type(year2, "60", "70", "80", "50", "40");
		type(year3, "70", "60", "60", "60", "60", "60", "60");
		// Year 1 starts excluded; year 2 gives 510 of 800 and year 3 gives 500 doubled to 1000 of
		// 1600, so 1510 / 24 = 62.92.
		assertEquals("62.92", stat(0));
		assertEquals("1510.00 / 2400", stat(1));
		assertEquals("2:1", stat(2));
		
		((JCheckBox) year1.getTotalBox().getComponent(2)).doClick();
		// Ticking year 1 adds 320 of 800: 1830 / 32 = 57.19, a 2:2.
		assertEquals("57.19", stat(0));
		assertEquals("1830.00 / 3200", stat(1));
		assertEquals("2:2", stat(2));
		
		((JCheckBox) year2.getTotalBox().getComponent(2)).doClick();
		// Unticking year 2 removes its 510 of 800: 1320 / 24 = 55.00.
		assertEquals("55.00", stat(0));
		assertEquals("1320.00 / 2400", stat(1));
	}
	
	@Test
	public void clearEmptiesEveryMarkAndKeepsTheUnitChoices()
	{
		type(year1, "40");
		type(year2, "60", "70", "80", "50", "40");
		type(year3, "70", "60");
		unit(year2, 4).setUnitChoice(UnitBox.UNIT_TYPE_1);
		click(3);
		
		for (YearPanel panel : new YearPanel[] {year1, year2, year3})
		{
			for (int x = 0; x < panel.getNoUnitBoxes(); x++)
				assertEquals("", panel.getBox(x).result.getText());
			assertEquals("", panel.getTotalBox().result.getText());
			assertEquals("", panel.getGradeBox().result.getText());
		}
		assertEquals(UnitBox.UNIT_TYPE_1, unit(year2, 4).getUnitChoice());
		assertEquals("0.00", stat(0));
		// Years 2 and 3 stay included, so 800 + 1600 = 2400 is still possible and the mean is 0
		// over 24.
		assertEquals("0.00 / 2400", stat(1));
		assertEquals("", stat(2));
	}
	
	@Test
	public void chartsShowTheScoredUnitsAndFollowTheMarks()
	{
		type(year2, "60", "", "70", "50");
		click(4);
		
		ChartsForm charts = null;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof ChartsForm && frame.isVisible())
				charts = (ChartsForm) frame;
		// The content pane holds the year 1 to 3 bars at 0 to 2 and the pie at 3.
		CategoryDataset units = ((ChartPanel) charts.getContentPane().getComponent(1)).getChart().getCategoryPlot().getDataset();
		PieDataset years = ((PiePlot) ((ChartPanel) charts.getContentPane().getComponent(3)).getChart().getPlot()).getDataset();
		assertEquals(Arrays.asList("First Unit", "Third Unit", "Fourth 1/2 Unit"), units.getColumnKeys());
		// The blank second unit gets no bar; 60 fills two slots for 120, year 2's slice is 120 +
		// 140 + 50 = 310, and unticked year 1 has none.
		assertEquals(120.0, units.getValue("Score", "First Unit").doubleValue(), 0);
		assertEquals(310.0, years.getValue("Year 2").doubleValue(), 0);
		assertEquals(-1, years.getIndex("Year 1"));
		
		// With no second Charts click, the same datasets take the new half unit: 40, and 310 + 40
		// = 350.
		type(year2, "60", "", "70", "50", "40");
		assertEquals(40.0, units.getValue("Score", "Fifth 1/2 Unit").doubleValue(), 0);
		assertEquals(350.0, years.getValue("Year 2").doubleValue(), 0);
	}
}
