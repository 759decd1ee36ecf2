/*
 * Kroll view proxy whose view is a Titanium composite layout that fills its parent in both
 * directions. The inner view reads the proxy's layout property once, at construction, to pick its
 * arrangement. Creation options go to the base class, and a message option is only logged. The
 * message property always reads as a fixed greeting, and its setter only logs the value it was
 * given.
 */
package com.quavitix.unzip;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

public class ExampleProxy extends TiViewProxy
{
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;

	private class ExampleView extends TiUIView 
	{
		public ExampleView(TiViewProxy proxy) {
			super(proxy);

			// A missing layout property, or any value other than horizontal or vertical, keeps the
			// default arrangement; for example, "grid" stays DEFAULT.
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;
			if (proxy.hasProperty("layout")) {
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				// The match is case-sensitive, so "Vertical" is not recognised.
				if (layoutProperty.equals("horizontal")) {
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				} else if (layoutProperty.equals("vertical")) {
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}

			setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
		}

		@Override
		public void processProperties(KrollDict d)
		{
			super.processProperties(d);


		}

	}

	@Override
	public TiUIView createView(Activity activity) {
		TiUIView view = new ExampleView(this);
		view.getLayoutParams().autoFillsHeight = true;
		view.getLayoutParams().autoFillsWidth = true;
		return view;
	}

	@Override
	public void handleCreationDict(KrollDict d) 
	{
		super.handleCreationDict(d);

		if (d.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + d.get("message"));
		}
	}

	public void printMessage(String msg) {
		Log.d(LCAT, "printing message: " + msg);
	}

	// Properties
	public String getMessage() {
		return "Hello World from my module";
	}
	/**
	 * The setter has no effect on what getMessage returns.
	 */
	public void setMessage(String msg) {
		Log.d(LCAT, "Tried setting module message to: " + msg);
	}
}
