// Titanium stand-in: runs the app's Resources/app.js.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.rootActivity = this;
		app.verifyCustomModules(this);
		String source = KrollAssetHelper.readAsset(getAssets(), "Resources/app.js");
		if (source != null) {
			KrollRuntime.getInstance().evalString(source, "app.js");
		}
	}
}
