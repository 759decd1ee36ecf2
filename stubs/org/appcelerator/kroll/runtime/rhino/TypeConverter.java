// Titanium stand-in.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.*;

public class TypeConverter {
	public static String jsObjectToJavaString(Object value, Scriptable scope) {
		return Context.toString(value);
	}
}
