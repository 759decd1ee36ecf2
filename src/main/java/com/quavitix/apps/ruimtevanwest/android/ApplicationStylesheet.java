/*
 * Application stylesheet that only inherits TiStylesheet behaviour through its default
 * constructor.
 */
package com.quavitix.apps.ruimtevanwest.android;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

	public ApplicationStylesheet() {
		super();
	}
}
