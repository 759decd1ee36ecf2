/*
 * Builds and sets up the app's root activity once under Robolectric, with no assertions, so a run
 * shows startup and its logs.
 */
package com.quavitix.apps.ruimtevanwest.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric: mvn -q test -Dtest=Launcher -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		Robolectric.buildActivity(RuimteVanWestActivity.class).setup();
	}
}
