// Titanium stand-in: bindings by proxy name, and each one's prototype.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.*;

public class KrollBindings {
	static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> binding) {
		externalBindings.put(name, binding);
	}

	public static Proxy getProxyBinding(Context context, Scriptable scope, String name, Class<? extends Proxy> binding) {
		try {
			if (!KrollGeneratedBindings.usedPrototypeClasses.contains(binding)) {
				// The first object of a binding becomes its prototype.
				Proxy prototype = binding.getDeclaredConstructor().newInstance();
				prototype.setParentScope(scope);
				prototype.setPrototype(ScriptableObject.getObjectPrototype(scope));
				prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
			}
			return (Proxy) binding.getMethod("getProxyPrototype").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
