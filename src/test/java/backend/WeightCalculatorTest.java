/*
 * Checks where the degree classes split, with each boundary mark going to the higher class, and
 * that nothing scored gets no grade.
 */
package backend;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeightCalculatorTest
{
	@Test
	public void gradesFollowTheClassBoundaries()
	{
		assertEquals("First", WeightCalculator.getGradeNoZero(70));
		assertEquals("2:1", WeightCalculator.getGradeNoZero(69.99));
		assertEquals("2:1", WeightCalculator.getGradeNoZero(60));
		assertEquals("2:2", WeightCalculator.getGradeNoZero(59.99));
		assertEquals("2:2", WeightCalculator.getGradeNoZero(50));
		assertEquals("Third", WeightCalculator.getGradeNoZero(40));
		assertEquals("Fail", WeightCalculator.getGradeNoZero(39.99));
	}
	
	@Test
	public void nothingScoredHasNoGrade()
	{
		assertEquals("", WeightCalculator.getGradeNoZero(0));
		// In double arithmetic 0 over 0 gives NaN rather than an error, so this reaches the NaN
		// branch.
		assertEquals("", WeightCalculator.getGradeNoZero(WeightCalculator.getNetTotal(0, 0)));
	}
}
