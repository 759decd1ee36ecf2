// Titanium stand-in: a native module's bootstrap.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
