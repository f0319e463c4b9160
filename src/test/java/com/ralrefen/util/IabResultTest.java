/*
 * Pins IabResult's message text and success flag without Robolectric. A message gets " (response:
 * code:text)" appended, a blank or null one is replaced by "code:text" alone, and only response 0
 * succeeds.
 */
package com.ralrefen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IabResultTest
{
	@Test
	public void messageCarriesResponseTextAndOnlyZeroSucceeds()
	{
		IabResult failed = new IabResult(7, "Purchase failed");
		assertEquals("Purchase failed (response: 7:Item Already Owned)", failed.getMessage());
		assertFalse(failed.isSuccess());
		assertTrue(failed.isFailure());

		IabResult ok = new IabResult(0, "  ");
		assertEquals("0:OK", ok.getMessage());
		assertTrue(ok.isSuccess());

		assertEquals("8:Item not owned", new IabResult(8, null).getMessage());
		// Codes without a known text, 9 and -1 here, read Unknown.
		assertEquals("9:Unknown", new IabResult(9, null).getMessage());
		assertEquals("x (response: -1:Unknown)", new IabResult(-1, "x").getMessage());
		assertFalse(new IabResult(-1, "x").isSuccess());
	}
}
