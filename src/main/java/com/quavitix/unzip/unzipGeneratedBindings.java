/*
 * Registers the prototype classes for ExampleProxy and UnzipModule with Kroll under their fully
 * qualified names.
 */
package com.quavitix.unzip;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class unzipGeneratedBindings
{
	public static void init()
	{
		KrollBindings.addExternalBinding("com.quavitix.unzip.ExampleProxy", ExampleProxyPrototype.class);
		KrollBindings.addExternalBinding("com.quavitix.unzip.UnzipModule", UnzipModulePrototype.class);
	}
}
