/*
 * Exposes the native unzip module to Rhino JavaScript through one shared prototype object, which
 * maps the script names "constructor", "extract" and "createExample" to numeric ids and the
 * instance property "Example" to a binding built on first use. Script calls arrive in execIdCall,
 * which walks the receiver's prototype chain to the module prototype and then dispatches by id.
 * extract converts both arguments to strings and forwards them to the backing UnzipModule proxy.
 * The static instance is set by the first construction of this exact class and cleared by dispose,
 * and the cached Example binding lives on that prototype.
 */
package com.quavitix.unzip;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class UnzipModulePrototype extends KrollModulePrototype {
	private static final String TAG = "UnzipModulePrototype";
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Set only by the first constructor call of this exact class, so subclasses never claim it;
	 * getPrototype and getProxyPrototype return it until dispose sets it to null.
	 */
	private static UnzipModulePrototype unzipModulePrototype;
	private static final String CLASS_TAG = "UnzipModule";
	
	/**
	 * Cached Example binding, filled on first read in getInstanceIdValue or replaced when
	 * setInstanceIdValue is given a Proxy.
	 */
	private Object API_Example = null;

	public UnzipModulePrototype() {
		super();
		if (unzipModulePrototype == null && getClass().equals(UnzipModulePrototype.class)) {
			unzipModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		isModule = true;
	}

	public static UnzipModulePrototype getProxyPrototype() {
		return unzipModulePrototype;
	}

	public Scriptable getPrototype() {
		// The registered prototype chains to the generic module prototype, and any other instance
		// chains to the registered one, so it inherits extract and Example.
		return (this == unzipModulePrototype) ? KrollModulePrototype.getProxyPrototype() : unzipModulePrototype;
	}
	
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		unzipModulePrototype = null;
	}

	public String getClassName() {
		return CLASS_TAG;
	}

	@Override
	protected Class< ? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}
	
	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] creationArgs)
	{
		return KrollProxy.createDeprecatedProxy(UnzipModule.class, getRhinoObject(), creationArgs, creationUrl);
	}
	
	public void extract(Context context, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "extract()");
		}
		try {
			UnzipModule proxy = (UnzipModule) ((Proxy) thisObj).getProxy();
			// Fewer than two arguments is an error, and arguments after the second are ignored.
			if( args.length < 2 ) {
				throw new IllegalArgumentException("extract: Invalid number of arguments. Expected 2 but got " + args.length);
			}
			
			String arg0 = TypeConverter.jsObjectToJavaString(args[0], thisObj);
			String arg1 = TypeConverter.jsObjectToJavaString(args[1], thisObj);
proxy.extract(arg0,arg1); 
		} catch (Throwable t) {
			// Any failure is rethrown as a script runtime error, including the argument count
			// check and a failed cast when thisObj is not a Proxy.
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	private static final int ISTART = 0;
	/**
	 * Ids must stay between 1 and MAX_PROTOTYPE_ID, because 0 means the name does not belong to
	 * this class.
	 */
	private static final int Id_constructor = 1;	private static final int Id_extract = 2;
	private static final int Id_createExample = 3;
	public static final int MAX_PROTOTYPE_ID = 3;

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	protected int findPrototypeId(String name)
	{
		int id = 0;
		String X = null;
		// The name's length picks one candidate, and an exact compare below confirms it: "extract"
		// (7) gives Id_extract, while "exports" (also 7) is reset to 0.
		switch (name.length()) {
		case 7:
			X = "extract";
			id = Id_extract;
			break;
		case 11:
			X = "constructor";
			id = Id_constructor;
			break;
		case 13:
			X = "createExample";
			id = Id_createExample;
			break;
		}
		// The identity test skips equals when the same string object is passed, and any
		// same-length mismatch falls back to 0.
		if (X != null && X != name && !X.equals(name)) {
			id = 0;
		}
		return id;
	}

	protected void initPrototypeId(int id)
	{
		String s;
		int arity;
		switch (id) {
		case Id_constructor:
			arity = 0;
			s = "constructor";
			break;
		case Id_extract:
			arity = 2;
			s = "extract";
			break;
		case Id_createExample:
			arity = 1;
			s = "createExample";
			break;
		default:
			super.initPrototypeId(id);
			return;
		}
		// The arity becomes the declared parameter count of the generated function.
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Functions tagged by another class are handled by the superclass.
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		Object result = null;
		
		// Walk up the prototype chain to the module prototype
		while (true) {
			if (thisObj == null) {
				break;
			}
			if (thisObj instanceof UnzipModulePrototype) {
				break;
			}
			thisObj = thisObj.getPrototype();
		}
		
		int id = f.methodId();
		switch (id) {
		case Id_constructor:
			result = jsConstructor(scope, args);
			break;
		case Id_extract:
			extract(cx, thisObj, args);
			result = Undefined.instance;
			break;
		case Id_createExample:
			// Builds a new ExampleProxy from the script arguments without touching this module's
			// state.
			result = ProxyFactory.createRhinoProxy(cx, scope, "com.quavitix.unzip.ExampleProxy", args);
			break;
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
		return result;
	}

	private static final int Id_Example = 1;
	public static final int MAX_INSTANCE_ID = 1;

	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	protected int findInstanceIdInfo(String s)
	{
		int id = 0;
		String X = null;

		switch (s.length()) {
		case 7:
			X = "Example";
			id = Id_Example;
			break;
		}
		if (X != null && X != s && !X.equals(s)) {
			id = 0;
		}
		// Only names that matched are marked PERMANENT.
		if (id != 0) {
			// Example cannot be deleted.
			id = instanceIdInfo(ScriptableObject.PERMANENT, id);
		}
		return id;
	}

	protected String getInstanceIdName(int id)
	{
		switch (id) {
		case Id_Example:
			return "Example";
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		// Falls back to this when start's chain holds no UnzipModulePrototype.
		UnzipModulePrototype proto = this;
		while (true) {
			if (start == null) {
				break;
			}
			if (start instanceof UnzipModulePrototype) {
				proto = (UnzipModulePrototype) start;
				break;
			}
			start = start.getPrototype();
		}

		switch (id) {
		case Id_Example: {
			// The binding is looked up once per prototype and reused after that.
			if (proto.API_Example == null) {
				Context ctx = Context.getCurrentContext();
				Scriptable scope = RhinoRuntime.getGlobalScope();
				proto.API_Example =
					KrollBindings.getProxyBinding(ctx, scope, "com.quavitix.unzip.ExampleProxy", ExampleProxyPrototype.class);
			}
			return proto.API_Example;
		}
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		// The original receiver is kept because the loop below overwrites start.
		Scriptable _start = start;
		UnzipModulePrototype proto = this;
		while (true) {
			if (start == null) {
				break;
			}
			if (start instanceof UnzipModulePrototype) {
				proto = (UnzipModulePrototype) start;
				break;
			}
			start = start.getPrototype();
		}
		switch (id) {
		case Id_Example: {
			// Only Proxy values replace the cached binding, and anything else is defined as an
			// ordinary property on the original receiver.
			if (value instanceof Proxy) {
				proto.API_Example = value;
			} else {
				defineProperty(_start, "Example", value, ScriptableObject.EMPTY);
			}
			return;
		}
		default:
			throw new IllegalArgumentException(String.valueOf(id));
		}
	}
}
