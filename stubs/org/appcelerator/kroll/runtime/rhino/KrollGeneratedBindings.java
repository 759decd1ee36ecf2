// Titanium stand-in: the bindings that have made their prototype.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashSet;
import java.util.Set;

public class KrollGeneratedBindings {
	static final Set<Class<?>> usedPrototypeClasses = new HashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass) {
		usedPrototypeClasses.add(prototypeClass);
	}
}
