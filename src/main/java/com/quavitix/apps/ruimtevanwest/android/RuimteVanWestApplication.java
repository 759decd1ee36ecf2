/*
 * Starts the app. On creation it installs the app metadata, the asset decryption hook, a V8
 * runtime with the unzip module bound to it, and the stylesheet. It then registers the unzip
 * module's descriptive info with Kroll.
 */
package com.quavitix.apps.ruimtevanwest.android;

import com.quavitix.unzip.UnzipBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RuimteVanWestApplication extends TiApplication {
    private static final String TAG = "RuimteVanWestApplication";

    public void onCreate() {
        super.onCreate();
        appInfo = new RuimteVanWestAppInfo(this);
        postAppInfo();
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl()); // We set this to decrypt assets if encrypted
        V8Runtime runtime = new V8Runtime();
        // The module id given here matches the id in the module info registered at the end of
        // onCreate.
        runtime.addExternalModule("com.quavitix.unzip", UnzipBootstrap.class);
        KrollRuntime.init(this, runtime);
        stylesheet = new ApplicationStylesheet();
        postOnCreate();

        

        // This runs after postOnCreate, so the module info is registered only once the base setup
        // steps have finished.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("unzip", "com.quavitix.unzip",
            "ac056aa4-6782-41ab-91b4-d02190ba304d", "0.1", "unzip a zip", "Quavitix", "MIT",
            "Quavitix"));
    }

    @Override
    public void verifyCustomModules(TiRootActivity rootActivity)
    {
        
    }
}
