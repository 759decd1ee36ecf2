/*
 * Root launch activity, taking all its behaviour unchanged from TiRootActivity.
 */
package com.quavitix.apps.ruimtevanwest.android;

import org.appcelerator.titanium.TiRootActivity;

public final class RuimteVanWestActivity extends TiRootActivity {

}
