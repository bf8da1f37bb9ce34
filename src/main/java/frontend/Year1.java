package frontend;

public class Year1 extends YearPanel
{
	public Year1()
	{
		// Year 1 does not count by default
		super("Year 1", 4, new TotalBox("Average", true, false), 1);
	}
}
