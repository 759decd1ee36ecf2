// Titanium stand-in: a proxy whose view lives in the root activity.
package org.appcelerator.titanium.proxy;

import android.app.Activity;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiUIView;

public abstract class TiViewProxy extends KrollProxy {
	public abstract TiUIView createView(Activity activity);

	public Activity getActivity() {
		return TiApplication.getInstance().getRootActivity();
	}
}
