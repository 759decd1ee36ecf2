// Titanium stand-in: kroll's switches.
package org.appcelerator.titanium.util;

public class TiConfig extends org.appcelerator.kroll.common.TiConfig {
}
