// Titanium stand-in: properties kept in memory.
package org.appcelerator.titanium;

import java.util.HashMap;

public class TiProperties extends HashMap<String, String> {
	public void setString(String key, String value) {
		put(key, value);
	}
}
