// Titanium stand-in: a Java proxy with the properties it was created with.
package org.appcelerator.kroll;

import java.util.Map;

import org.mozilla.javascript.*;

public class KrollProxy implements KrollProxySupport {
	private final KrollDict properties = new KrollDict();

	public static KrollProxy createDeprecatedProxy(Class<? extends KrollProxy> type, Scriptable object, Object[] args, String url) {
		try {
			KrollProxy proxy = type.getDeclaredConstructor().newInstance();
			KrollDict dict = new KrollDict();
			if (args.length > 0 && args[0] instanceof Map) {
				((Map<?, ?>) args[0]).forEach((key, value) -> dict.put(key.toString(), value));
			}
			proxy.handleCreationDict(dict);
			return proxy;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	public void handleCreationDict(KrollDict dict) {
		properties.putAll(dict);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}
}
