/*
 * Unpacks a zip archive by reading its entries in order from one ZipInputStream and writing each
 * under destDir, making folders as needed. Every stream is closed even when a step fails, and any
 * IOException goes to the caller.
 */
package com.quavitix.unzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;

/**
 * The unzip module: writes every entry of a zip file under a folder.
 */
public class UnzipModule extends KrollModule
{
	private static final String LCAT = "UnzipModule";
	private static final boolean DBG = TiConfig.LOGD;

	public void extract(String zipFile, String destDir) throws IOException
	{
		if (DBG) {
			Log.d(LCAT, "extracting " + zipFile + " to " + destDir);
		}
		// A missing zip file fails here with FileNotFoundException, before anything is written.
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				// The entry name is joined to destDir as stored, so "sub/b.bin" becomes
				// destDir/sub/b.bin.
				File file = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				// Parents are made first because an archive may list a file without an entry for
				// its folder.
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					// Copies only the current entry's bytes, since the zip stream ends each entry
					// at its end.
					zip.transferTo(out);
				}
			}
		}
	}
}
