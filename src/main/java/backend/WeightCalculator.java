package backend;

/*
 * The weight calculator turns weighted totals into percentages, and percentages into degree grades.
 */

public class WeightCalculator
{
	/**
	 * Nothing scored (0, or NaN from 0/0) gives no grade; otherwise the UK class, for example 63.75
	 * gives "2:1".
	 */
	public static String getGradeNoZero(double score)
	{
		if (score == 0 || Double.isNaN(score))
			return "";
		else if (score >= 70)
			return "First";
		else if (score >= 60)
			return "2:1";
		else if (score >= 50)
			return "2:2";
		else if (score >= 40)
			return "Third";
		else
			return "Fail";
	}
	
	/**
	 * A weighted total over its weight; for example, 1510 over 24 gives 62.92.
	 */
	public static double getNetTotal(double runningTotal, double weight)
	{
		return runningTotal / weight;
	}
}
