// Titanium stand-in: V8 can't be had on every JVM here, so scripts run on Rhino.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

public class V8Runtime extends RhinoRuntime {
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> bootstrap) {
		externalModules.put(libName, bootstrap);
	}

	/** Loads each external module's native library, named by its id, and runs its bootstrap. */
	@Override
	protected void initRuntime() {
		try {
			for (Map.Entry<String, Class<? extends KrollExternalModule>> module : externalModules.entrySet()) {
				System.loadLibrary(module.getKey());
				module.getValue().getDeclaredConstructor().newInstance().bootstrap();
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		super.initRuntime();
	}
}
