/*
 * Checks that AppPreferences stores the first-run flag so that new instances over the same context
 * read the last value written.
 */
package com.brasaza.xeem.maker.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void firstRunIsStoredAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts each test with empty preferences, so an unset flag reads true.
        assertTrue(new AppPreferences(context).getIsFirstRun());
        new AppPreferences(context).setIsFirstRun(false);
        assertFalse(new AppPreferences(context).getIsFirstRun());
        // Writing true back shows the flag can be set in both directions, not only cleared.
        new AppPreferences(context).setIsFirstRun(true);
        assertTrue(new AppPreferences(context).getIsFirstRun());
    }
}
