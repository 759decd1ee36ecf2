// Titanium stand-in: reads an app asset, through its AssetCrypt first.
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class KrollAssetHelper {
	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(AssetManager assets, String path) {
		String source = assetCrypt.readAsset(path);
		if (source != null) {
			return source;
		}
		try (InputStream in = assets.open(path)) {
			return new String(in.readAllBytes(), "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}
