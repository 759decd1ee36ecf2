// Titanium stand-in: one global scope with require(); scripts run interpreted.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.*;

/**
 * require only builds registered custom modules, once each, through their Module bindings;
 * Titanium's require also loads CommonJS script files.
 */
public class RhinoRuntime extends KrollRuntime {
	private static Scriptable globalScope;
	private final Map<String, Object> modules = new HashMap<>();

	public static Scriptable getGlobalScope() {
		return globalScope;
	}

	@Override
	protected void initRuntime() {
		Context context = enter();
		try {
			globalScope = context.initStandardObjects();
			ScriptableObject.putProperty(globalScope, "require", new LambdaFunction(globalScope, "require", 1,
				(cx, scope, thisObj, args) -> require(cx, Context.toString(args[0]))));
		} finally {
			Context.exit();
		}
	}

	/** Module "a.b" named "c" is made once, through the binding "a.b.CModule". */
	private Object require(Context context, String id) {
		return modules.computeIfAbsent(id, key -> {
			String name = KrollModule.getCustomModuleInfo(key).getName();
			String binding = key + "." + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Module";
			return ProxyFactory.createRhinoProxy(context, globalScope, binding, new Object[0]);
		});
	}

	@Override
	public Object evalString(String source, String filename) {
		Context context = enter();
		try {
			return context.evaluateString(globalScope, source, filename, 1, null);
		} finally {
			Context.exit();
		}
	}

	private static Context enter() {
		Context context = Context.enter();
		context.setOptimizationLevel(-1);
		return context;
	}
}
