package com.quavitix.apps.ruimtevanwest.android;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/*
 * This is a generated file. Do not edit.
 */
public final class RuimteVanWestAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	public RuimteVanWestAppInfo(TiApplication app) {
		app.getSystemProperties().setString("ti.deploytype", "production");
	}

	public String getId() {
		return "com.quavitix.apps.ruimtevanwest.android";
	}

	public String getName() {
		return "Ruimte van West";
	}

	public String getVersion() {
		return "1.2";
	}

	public String getPublisher() {
		return "root";
	}

	public String getUrl() {
		return "http://app-site.example";
	}

	public String getCopyright() {
		return "2012 by root";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	public boolean isFullscreen() {
		return true;
	}

	public boolean isNavBarHidden() {
		return true;
	}
}
