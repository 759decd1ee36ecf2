// Titanium stand-in, with no styles of its own.
package org.appcelerator.titanium;

public class TiStylesheet {
}
