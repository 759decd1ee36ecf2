// Titanium stand-in: the app's info, properties and root activity.
package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.titanium.util.Log;

public abstract class TiApplication extends Application {
	private static TiApplication instance;
	private final TiProperties systemProperties = new TiProperties();
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	TiRootActivity rootActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance() {
		return instance;
	}

	public TiRootActivity getRootActivity() {
		return rootActivity;
	}

	public TiProperties getSystemProperties() {
		return systemProperties;
	}

	protected void postAppInfo() {
		Log.d("TiApplication", appInfo.getName() + " " + appInfo.getVersion() + ", " + systemProperties.get("ti.deploytype"));
	}

	protected void postOnCreate() {
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
