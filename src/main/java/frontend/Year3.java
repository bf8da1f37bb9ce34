package frontend;

public class Year3 extends YearPanel
{
	public Year3()
	{
		// The final year always counts, twice as much as year 2
		super("Year 3", 7, new TotalBox("Average", false, false), 2);
	}
}
