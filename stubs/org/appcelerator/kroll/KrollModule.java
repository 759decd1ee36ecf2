// Titanium stand-in: a module proxy; the app's modules by id.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollModule extends KrollProxy {
	private static final Map<String, KrollModuleInfo> customModules = new HashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModules.put(info.getId(), info);
	}

	public static KrollModuleInfo getCustomModuleInfo(String id) {
		return customModules.get(id);
	}
}
