// Titanium stand-in: the Java side of a script object.
package org.appcelerator.kroll;

public interface KrollProxySupport {
}
