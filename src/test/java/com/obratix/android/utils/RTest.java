/*
 * Checks string ids after R.init receives the application: app_name must be non-zero and equal in
 * both R classes, while hello_world must stay 0.
 */
package com.obratix.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	@Test
	public void namesResolveToAppIdsAfterInit()
	{
		// R.init must run before R.string is first touched, as its fields are set on class init.
		R.init(RuntimeEnvironment.getApplication());
		assertNotEquals(0, com.dalrolio.kawaiistrike.ks.R.string.app_name);
		assertEquals(com.dalrolio.kawaiistrike.ks.R.string.app_name, R.string.app_name);
		assertEquals(0, R.string.hello_world);
	}
}
