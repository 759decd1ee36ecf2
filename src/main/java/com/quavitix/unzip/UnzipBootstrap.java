/*
 * Kroll external module whose bootstrap step simply calls a native method.
 */
package com.quavitix.unzip;

import org.appcelerator.kroll.KrollExternalModule;

public class UnzipBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
