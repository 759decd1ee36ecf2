/*
 * Implements the asset decryption hook with a method that answers null for every path.
 */
package com.quavitix.apps.ruimtevanwest.android;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This app ships no encrypted assets: nothing is decoded here, so every asset is read as it is.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path)
	{
		return null;
	}
}
