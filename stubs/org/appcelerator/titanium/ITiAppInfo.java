// Titanium stand-in: what the app tells of itself.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getName();
	String getVersion();
}
