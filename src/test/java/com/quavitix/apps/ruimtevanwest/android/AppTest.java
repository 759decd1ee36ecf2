/*
 * Robolectric tests that set up RuimteVanWestActivity before each test and then drive the unzip
 * module through the script runtime. run evaluates a script after a require of the module and
 * returns the value of its last expression. error expects the script to fail and unwraps the Java
 * exception behind the WrappedException, so its type and message can be checked. The tests cover
 * the app's startup state, extraction, argument and file errors, ExampleProxy's message and logs,
 * and the view built for each layout.
 */
package com.quavitix.apps.ruimtevanwest.android;

import static org.junit.Assert.*;

import android.view.WindowManager;

import com.quavitix.unzip.ExampleProxy;

import java.io.*;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.*;

import org.appcelerator.kroll.*;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.*;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mozilla.javascript.WrappedException;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private RuimteVanWestActivity activity;

	@Before
	public void startApp() {
		// setup takes the activity through create, start and resume, so the root activity exists
		// before any script runs.
		activity = Robolectric.buildActivity(RuimteVanWestActivity.class).setup().get();
	}

	private static Object run(String script) {
		return KrollRuntime.getInstance().evalString("var unzip = require('com.quavitix.unzip');" + script, "test.js");
	}

	private static Throwable error(String script) {
		return assertThrows(WrappedException.class, () -> run(script)).getWrappedException();
	}

	@Test
	public void startsTheAppAndItsRootActivity() {
		TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();

		assertTrue(app instanceof RuimteVanWestApplication);
		assertEquals("production", app.getSystemProperties().get("ti.deploytype"));
		assertEquals("unzip", KrollModule.getCustomModuleInfo("com.quavitix.unzip").getName());
		assertSame(activity, app.getRootActivity());
		// The root activity's window must carry the fullscreen flag.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void extractWritesEveryEntry() throws Exception {
		File zip = tmp.newFile("in.zip"), dest = new File(tmp.getRoot(), "out");
		// Mixed byte values, high and low, check that extraction copies bytes unchanged.
		byte[] binary = {0, 1, (byte) 0xff, 10, 13};
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// The trailing slash makes this a directory entry with no data, which must come out as
			// an empty folder.
			out.putNextEntry(new ZipEntry("empty/"));
			out.putNextEntry(new ZipEntry("a.txt"));
			out.write('a');
			// No "sub/" entry is written, so extract must create the parent folder itself.
			out.putNextEntry(new ZipEntry("sub/b.bin"));
			out.write(binary);
		}
		run("unzip.extract('" + zip + "', '" + dest + "');");

		assertArrayEquals(new byte[] {'a'}, Files.readAllBytes(new File(dest, "a.txt").toPath()));
		assertArrayEquals(binary, Files.readAllBytes(new File(dest, "sub/b.bin").toPath()));
		assertTrue(new File(dest, "empty").isDirectory());
	}

	@Test
	public void extractErrorsReachTheScript() {
		// Both a missing argument and a missing zip file must reach the script, with the message
		// and the exception type kept.
		assertEquals("extract: Invalid number of arguments. Expected 2 but got 1", error("unzip.extract('a.zip');").getMessage());
		assertTrue(error("unzip.extract('" + tmp.getRoot() + "/none.zip', '" + tmp.getRoot() + "');") instanceof FileNotFoundException);
	}

	@Test
	public void exampleKeepsItsMessageAndLogs() {
		// The script's value is its last expression: after message is set to 'x' it still reads
		// the module's greeting, and the object inherits directly from unzip.Example.
		assertEquals("Hello World from my module true", run("var ex = unzip.createExample({message: 'hi'});"
			+ "ex.message = 'x'; ex.printMessage('m');"
			+ "ex.message + ' ' + (Object.getPrototypeOf(ex) === unzip.Example)"));
		// The log lines must appear in this order: creation with the dictionary message, the
		// attempted set, then the print.
		assertEquals(List.of("example created with message: hi", "Tried setting module message to: x", "printing message: m"),
			ShadowLog.getLogsForTag("ExampleProxy").stream().map(item -> item.msg).collect(Collectors.toList()));
		assertEquals("printMessage: Invalid number of arguments. Expected 1 but got 0",
			error("unzip.createExample().printMessage();").getMessage());
	}

	@Test
	public void exampleViewIsArrangedByLayoutAndFillsItsParent() {
		String[] layouts = {"{layout: 'vertical'}", "{layout: 'horizontal'}", "{layout: 'grid'}", ""};
		// "grid" and no arguments both fall back to DEFAULT.
		LayoutArrangement[] expected = {LayoutArrangement.VERTICAL, LayoutArrangement.HORIZONTAL, LayoutArrangement.DEFAULT, LayoutArrangement.DEFAULT};
		for (int i = 0; i < layouts.length; i++) {
			// The script's value is the Rhino object, whose Java proxy makes the view directly for
			// the activity.
			TiUIView view = ((ExampleProxy) ((Proxy) run("unzip.createExample(" + layouts[i] + ")")).getProxy()).createView(activity);
			TiCompositeLayout layout = (TiCompositeLayout) view.getNativeView();

			assertEquals(expected[i], layout.getArrangement());
			assertSame(activity, layout.getContext());
			assertTrue(view.getLayoutParams().autoFillsHeight && view.getLayoutParams().autoFillsWidth);
		}
	}
}
