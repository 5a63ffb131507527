/*
 * Scans every entry of java.class.path for classes under a package prefix that are assignable to a
 * given type, and passes each match to a callback. Directories are walked recursively, and the
 * dotted package name is built up from subdirectory names. Entries ending in .zip, .jar or .war
 * are read as archives, and their entries are filtered by the slash form of the package. Each
 * candidate is loaded with Class.forName, which also runs its static initializers; per-class load
 * failures are logged and skipped. browseClassPath is synchronized on the class.
 */
package com.ixvalio.tests;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClassBrowser {

    private static final Logger log = LoggerFactory.getLogger(ClassBrowser.class);


    /**
     * Recursive walk: pckgname is the dotted package of directory and is empty at a classpath
     * root. For example, com/ixvalio/tests/Waiter.class under a root gives
     * com.ixvalio.tests.Waiter.
     */
    private static void findInDirectory(File directory, String rootPackage, String pckgname,
            Class<?> researchedInterface, ClassBrowserCallBack classFindCallBack) {
        if (!directory.exists()) {
            return;
        }

        for (String element : directory.list()) {
            // we are only interested in .class files
            if (element.endsWith(".class")) {
                // removes the .class extension
                String className = element.substring(0, element.length() - 6);
                String fullClassName = pckgname + "." + className;
                // Plain prefix test on the full name, so a root of "com.a" also accepts classes in
                // "com.ab".
                if (fullClassName.startsWith(rootPackage)) {
                    try {
                        final Class<?> clazz = Class.forName(fullClassName);
                        if (researchedInterface.isAssignableFrom(clazz)) {
                            classFindCallBack.classFound(clazz);
                        }
                    } catch (ClassNotFoundException e) {
                        // do nothing. this class hasn't been found by the
                        // loader, and we don't care.
                    } catch (Exception | LinkageError ex) {
                        log.error("ClassBrowser: Exception when trying to Class.forName(" + className + ")", ex);
                    }
                }

            } else {
                // Entries that do not end in .class are only followed when they are directories;
                // other files are ignored.
                String packageName = pckgname;
                String subDirName = new String(directory.getAbsolutePath() + File.separatorChar + element);
                File subDir = new File(subDirName);
                if (subDir.isDirectory()) {
                    // At a classpath root the package name is just the directory name, with no
                    // leading dot.
                    if (packageName.length() != 0) {
                        packageName = packageName + "." + element;
                    } else {
                        packageName = element;
                    }
                    findInDirectory(subDir, rootPackage, packageName, researchedInterface, classFindCallBack);
                }
            }
        }
    }

    private static void findInZip(File zipFile, String pckgName, Class<?> researchedInterface,
            ClassBrowserCallBack classFindCallBack) throws ZipException, IOException {
        // Archive entry names use '/', so the package "com.ixvalio" is matched as "com/ixvalio";
        // the entry "com/ixvalio/tests/Waiter.class" becomes "com.ixvalio.tests.Waiter".
        String pckgNameWithSlash = pckgName.replace('.', '/');
        ZipFile zipfile = null;
        zipfile = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String entryName = zipEntry.getName();

                if (entryName.startsWith(pckgNameWithSlash) && entryName.endsWith(".class")) {
                    String className = entryName.replace('/', '.');
                    className = className.substring(0, className.length() - 6);
                    try {
                        final Class<?> clazz = Class.forName(className);
                        if (researchedInterface.isAssignableFrom(clazz)) {
                            classFindCallBack.classFound(clazz);
                        }
                    } catch (Exception | LinkageError ex) {
                        log.error("ClassBrowser: Exception when trying Class.forName(" + className + ")", ex);
                    }
                }

            }
        } finally {
            // The archive is closed even if loading or the callback throws.
            zipfile.close();
        }
    }

    public interface ClassBrowserCallBack {
        public void classFound(Class<?> clazz);
    }

    /**
     * Invoke a callback for each class corresponding to the researchedInterface parameter that is in root package
     * pckgName.
     * 
     * @param researchedInterface
     *            a class. Only those that inherit this class/interface are invoked by the callback
     * @param pckgName
     *            the root package name. Only those classes belonging to this package are invoked by the callback
     * @param classFindCallBack
     *            to be called for each class found
     */
    public synchronized static void browseClassPath(Class<?> researchedInterface, String pckgName,
            ClassBrowserCallBack classFindCallBack) {
        String classpath = System.getProperty("java.class.path");

        if (researchedInterface == null) {
            throw new NullPointerException("researchedInterface");
        }
        if (pckgName == null) {
            throw new NullPointerException("pckgName");
        }

        for (String elementPath : classpath.split(File.pathSeparator)) {
            File cpElmt = new File(elementPath);
            if (cpElmt.isDirectory()) {
                // A throwable escaping the walk of one entry abandons only that entry; later
                // classpath entries are still scanned.
                try {
                    findInDirectory(cpElmt, pckgName, "", researchedInterface, classFindCallBack);
                } catch (Throwable t) {
                    // ignore invalid entry
                }
            } else if (cpElmt.exists()) {
                // Existing files with other extensions are skipped.
                if (elementPath.endsWith(".zip") || elementPath.endsWith(".jar") || elementPath.endsWith(".war")) {
                    try {
                        findInZip(cpElmt, pckgName, researchedInterface, classFindCallBack);
                    } catch (Throwable t) {
                        // ignore invalid entry
                    }
                }
            }
        }
    }


    /**
     * Private constructor, so the class is used only through its static method.
     */
    private ClassBrowser() {
        // lock instance
    }
}
