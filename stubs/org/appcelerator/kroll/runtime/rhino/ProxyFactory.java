// Titanium stand-in: makes a script object of a registered binding.
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.*;

public class ProxyFactory {
	public static Scriptable createRhinoProxy(Context context, Scriptable scope, String name, Object[] args) {
		Class<? extends Proxy> binding = KrollBindings.externalBindings.get(name);
		return KrollBindings.getProxyBinding(context, scope, name, binding).jsConstructor(scope, args);
	}
}
