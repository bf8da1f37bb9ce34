package frontend;

public class Year2 extends YearPanel
{
	public Year2()
	{
		// Year 2 counts by default
		super("Year 2", 5, new TotalBox("Average", true, true), 1);
	}
}
