/*
 * Binds ExampleProxy to Rhino as the script class Example, with a constructor and printMessage on
 * the prototype and a permanent message property on each object, all found by small integer ids
 * through IdScriptableObject's find, init and exec hooks. The first instance of exactly this class
 * is the shared prototype. Later instances are script objects that inherit from it, each holding
 * its own ExampleProxy, to which calls and message reads and writes are passed.
 */
package com.quavitix.unzip;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * The Rhino binding of ExampleProxy; its first instance is the shared prototype.
 */
public class ExampleProxyPrototype extends Proxy {
	private static ExampleProxyPrototype exampleProxyPrototype;
	/**
	 * Serves both as the script class name and as the tag of this binding's function objects,
	 * which execIdCall checks.
	 */
	private static final String CLASS_TAG = "Example";

	public ExampleProxyPrototype() {
		super();
		// Only the first instance of this exact class, not of a subclass, becomes the prototype,
		// and registering the class records that it exists.
		if (exampleProxyPrototype == null && getClass().equals(ExampleProxyPrototype.class)) {
			exampleProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	public static ExampleProxyPrototype getProxyPrototype() {
		return exampleProxyPrototype;
	}

	public String getClassName() {
		return CLASS_TAG;
	}

	@Override
	protected Class< ? extends Proxy> getParent()
	{
		return Proxy.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs)
	{
		return KrollProxy.createDeprecatedProxy(ExampleProxy.class, getRhinoObject(), creationArgs, creationUrl);
	}

	public void printMessage(Context context, Scriptable thisObj, Object[] args) {
		try {
			ExampleProxy proxy = (ExampleProxy) ((Proxy) thisObj).getProxy();
			// Extra arguments are ignored; only a missing one is rejected.
			if( args.length < 1 ) {
				throw new IllegalArgumentException("printMessage: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			proxy.printMessage(TypeConverter.jsObjectToJavaString(args[0], thisObj));
		} catch (Throwable t) {
			// Every failure, including the argument check and a failed cast of thisObj, is
			// rethrown as a Rhino script exception so the calling script sees it.
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	/**
	 * Ids start at 1 because findPrototypeId answers 0 for an unknown name, and MAX_PROTOTYPE_ID
	 * must equal the highest id.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_printMessage = 2;
	public static final int MAX_PROTOTYPE_ID = 2;

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String name)
	{
		return name.equals("constructor") ? Id_constructor : name.equals("printMessage") ? Id_printMessage : 0;
	}

	protected void initPrototypeId(int id)
	{
		if (id == Id_constructor) {
			// The last argument is the function's arity: 0 for constructor, 1 for printMessage.
			initPrototypeMethod(CLASS_TAG, id, "constructor", 0);
		} else {
			initPrototypeMethod(CLASS_TAG, id, "printMessage", 1);
		}
	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// A function made with another tag belongs to a parent binding and is handled there.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walk up the prototype chain to the Example object
		while (thisObj != null && !(thisObj instanceof ExampleProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}
		// Builds a new object whose prototype is this one, with its proxy made from args.
		if (f.methodId() == Id_constructor) {
			return jsConstructor(scope, args);
		}
		printMessage(cx, thisObj, args);
		return Undefined.instance;
	}

	/**
	 * Instance ids are numbered apart from prototype ids, so message also uses 1.
	 */
	private static final int Id_message = 1;
	public static final int MAX_INSTANCE_ID = 1;

	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s)
	{
		// message cannot be deleted.
		return s.equals("message") ? instanceIdInfo(PERMANENT, Id_message) : 0;
	}

	protected String getInstanceIdName(int id)
	{
		return "message";
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		// Reads from the proxy of start, the object the lookup began on, not from this prototype.
		return ((ExampleProxy) ((Proxy) start).getProxy()).getMessage();
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		((ExampleProxy) ((Proxy) start).getProxy()).setMessage(TypeConverter.jsObjectToJavaString(value, start));
	}
}
