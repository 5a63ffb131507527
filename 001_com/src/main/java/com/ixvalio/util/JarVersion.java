/*
 * Reports version information for classpath entries, as a JMX-managed bean wired by Spring.
 * getClasspathVersioning collects entry URIs from a URLClassLoader or from java.class.path,
 * filters them through hasToBeChecked, and records one "uri=version" line per archive. Versions
 * come from manifests through findVersion, which tries main attributes then per-entry sections
 * using a fixed key order. dump logs those lines, and setApplicationContext replaces the default
 * version provider when the context defines one.
 */
package com.ixvalio.util;

import java.io.File;
import java.io.FileInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class JarVersion implements ApplicationContextAware {

	private final Logger log = LoggerFactory.getLogger(getClass());

	@SuppressWarnings("unused")
	private static final String fileSepRegex = "\\/";

	/**
	 * When set, it takes precedence over patternFilter; an entry is checked if its path contains
	 * any of these substrings.
	 */
	private List<String> fileNameFilter = null;

	/**
	 * matches() needs the whole path to fit, so by default only paths ending in "jar" are checked,
	 * e.g. "/lib/a.jar" but not a classes directory.
	 */
	private Pattern patternFilter = Pattern.compile(".*jar");

	private ApplicationVersionProvider applicationVersionProvider = new DefaultApplicationVersionProvider();

	public void start() {
		dump();
	}

	@ManagedOperation
	public void dump() {
		log.info("** Start versionning **");
		// The list is built even when info logging is off.
		final List<String> classpathVersioning = getClasspathVersioning();
		if (log.isInfoEnabled()) {
			String[] fileNameWithVersion;
			for (final String versionning : classpathVersioning) {
				// Keeps only the text after the last "/", so "file:/lib/a.jar=1.0" logs as
				// "a.jar=1.0".
				fileNameWithVersion = versionning.split("\\/");
				log.info(fileNameWithVersion[fileNameWithVersion.length - 1]);
			}

		}
		log.info("** Versionning done **");
		log.info("");
	}

	/**
	 * Keys are tried in priority order and the first non-null value wins; null means none of the
	 * four keys is present.
	 */
	private String getVersionFromAttributes(final Attributes attrs) {
		final String[] keys = new String[] { "Version",
				Attributes.Name.IMPLEMENTATION_VERSION.toString(),
				Attributes.Name.SPECIFICATION_VERSION.toString(), "release" };

		String version = null;
		for (int i = 0; i != keys.length; i++) {
			version = getVersionFromAttributes(attrs, keys[i]);
			if (version != null) {
				return version;
			}
		}
		return version;
	}

	/**
	 * Scans every attribute name and compares ignoring case, so "version" and "VERSION" both match
	 * "Version".
	 */
	private String getVersionFromAttributes(final Attributes attrs, final String versionKey) {
		for (Iterator<?> iter = attrs.keySet().iterator(); iter.hasNext();) {
			final Attributes.Name name = (Attributes.Name) iter.next();
			if (name.toString().equalsIgnoreCase(versionKey)) {
				return attrs.getValue(name);
			}
		}
		return null;
	}

	private String findVersion(final Manifest manifest) {
		String ret;
		if (manifest == null) {
			return "<no manifest>";
		}
		ret = getVersionFromAttributes(manifest.getMainAttributes());

		// Returns the main-section value first; per-entry sections are searched only when it has
		// none.
		if (ret != null) // possibly still trailing whitespace...
		{
			return ret.trim();
		}

		final Map<String, Attributes> entries = manifest.getEntries();
		for (final Iterator<String> iterall = entries.keySet().iterator(); iterall.hasNext();) {
			final Attributes attrs = entries.get(iterall.next());
			ret = getVersionFromAttributes(attrs);

			if (ret != null) {
				return ret.trim();
			}
		}

		return "<no version>";
	}

	/**
	 * @return a list of versionning
	 */
	public List<String> getClasspathVersioning() {
		final List<URI> entries = new ArrayList<URI>();
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (classLoader == null) {
			classLoader = getClass().getClassLoader();
		}
		// Without a URLClassLoader the scan falls back to java.class.path, split on the platform
		// path separator.
		if (classLoader instanceof URLClassLoader) {
			final URLClassLoader urlClassLoader = (URLClassLoader) classLoader;
			for (final URL url : urlClassLoader.getURLs()) {
				try {
					entries.add(url.toURI());
				} catch (final URISyntaxException e) {
					log.warn("Unable to convert to URI: " + url + ": " + e);
				}
			}
		} else {
			final String classpath = System.getProperty("java.class.path");
			final StringTokenizer stk = new StringTokenizer(classpath, File.pathSeparator);
			while (stk.hasMoreElements()) {
				entries.add(new File(stk.nextToken()).toURI());
			}
		}

		String currentLine;
		String startkey;
		final List<String> versionList = new ArrayList<String>();
		for (final URI classpathEntry : entries) {
			// Every line recorded for this entry starts with its URI and "=".
			startkey = classpathEntry + "=";
			try {
				// new File(URI) accepts only file URIs; other schemes throw and are recorded by
				// the catch at the end of the loop.
				final File currentFile = new File(classpathEntry);
				final String fullFileName = currentFile.getPath();
				// Filtered-out entries add no line at all, unlike missing ones which are recorded
				// as NOT FOUND.
				if (!hasToBeChecked(fullFileName)) {
					continue;
				}
				if (!(currentFile.exists())) {
					currentLine = startkey + "NOT FOUND";
					versionList.add(currentLine);
					continue;
				}
				if (currentFile.isDirectory()) {
					// A directory is treated as an exploded archive: its own META-INF manifest is
					// read, then archives directly inside it, not in subdirectories.
					final File manifestFile = new File(currentFile.getCanonicalPath() + "/" + "META-INF/MANIFEST.MF");

					if (!manifestFile.exists()) {
						currentLine = startkey + "<no manifest>";
						versionList.add(currentLine);
					} else {
						final FileInputStream in = new FileInputStream(manifestFile);

						final Manifest manifest = new Manifest(in);
						currentLine = startkey + findVersion(manifest);
						versionList.add(currentLine);
						in.close();
					}
					final String[] files = currentFile.list();
					for (final String file : files) {
						String slow = file.toLowerCase();

						if (slow.endsWith(".zip") || slow.endsWith(".jar") || slow.endsWith(".war")) {
							String startkey2;
							try (final JarFile jf = new JarFile(currentFile + "/" + file)) {
								// Drops the trailing "=" and appends the lowercased file name, so
								// key "X=" and file "Lib.JAR" give "X/lib.jar=".
								startkey2 = startkey.substring(0, startkey.length() - 1) + "/" + slow + "=";
								currentLine = startkey2 + findVersion(jf.getManifest());
								versionList.add(currentLine);
							} catch (final ZipException ex) {
								// An unreadable archive is recorded under the directory's key, not
								// under the file's own key.
								currentLine = startkey + "NOT AN ARCHIVE";
								versionList.add(currentLine);
							}
						}
					}
				} else {
					// Plain files are read only if their name ends in .zip, .jar or .war, even
					// when the filter accepted them.
					final String slow = fullFileName.toLowerCase();
					if (slow.endsWith(".zip") || slow.endsWith(".jar") || slow.endsWith(".war")) {
						try (final JarFile jf = new JarFile(currentFile)) {
							currentLine = startkey + findVersion(jf.getManifest());
							versionList.add(currentLine);
						} catch (final ZipException ex) {
							currentLine = startkey + "NOT AN ARCHIVE";
							versionList.add(currentLine);
						}
					}
				}

			} catch (final Exception ex) {
				currentLine = startkey + "exception=" + ex;
				versionList.add(currentLine);
			}
		}
		return versionList;
	}

	/**
	 * With both filters null nothing is checked and getClasspathVersioning returns an empty list.
	 */
	private boolean hasToBeChecked(final String classpathEntry) {
		if (fileNameFilter != null) {
			for (final String fileName : fileNameFilter) {
				if (classpathEntry.contains(fileName)) {
					return true;
				}
			}
			return false;
		} else if (patternFilter != null) {
			return patternFilter.matcher(classpathEntry).matches();
		} else {
			return false;
		}
	}

	/**
	 * @param fileNames a file names
	 */
	public void setFileNameFilter(final List<String> fileNames) {
		fileNameFilter = fileNames;
	}

	/**
	 * @param regex a regex
	 */
	public void setPatternFilter(final String regex) {
		// On an invalid regex the error is logged and the previous pattern stays in force.
		try {
			patternFilter = Pattern.compile(regex);
		} catch (final PatternSyntaxException pse) {
			log.error("Unable to initialize pattern", pse);
		}
	}

	/**
	 * @return a logger
	 */
	public Logger getLogger() {
		return log;
	}

	/**
	 * @return a version
	 */
	@ManagedAttribute
	public String getVersion() {
		return applicationVersionProvider.getVersion();
	}

	/**
	 * @return the actual path
	 */
	@ManagedAttribute
	public String getJarPath() {
		return applicationVersionProvider.getJarPath();
	}

	@Override
	public void setApplicationContext(final ApplicationContext ctx) throws BeansException {
		final Map<String, ApplicationVersionProvider> versionProviders = ctx
				.getBeansOfType(ApplicationVersionProvider.class);
		if (versionProviders.isEmpty()) {
			// keep default
			return;
		}
		if (versionProviders.size() > 1) {
			log.warn("More than 1 ApplicationVersionProvider configured: " + versionProviders);
		}
		applicationVersionProvider = versionProviders.values().iterator().next();
	}

	static class DefaultApplicationVersionProvider implements ApplicationVersionProvider {

		@Override
		public String getVersion() {
			// The "?" prefix marks fallback values; a package without an implementation version
			// yields "?null".
			return "?" + getClass().getPackage().getImplementationVersion();
		}

		@Override
		public String getJarPath() {
			// Path of this nested class's own .class resource, found relative to its package.
			return "?" + getClass().getResource(getClass().getSimpleName() + ".class").getPath();
		}

	}

}
