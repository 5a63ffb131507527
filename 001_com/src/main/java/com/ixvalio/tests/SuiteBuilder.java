/*
 * Builds one JUnit 3 TestSuite from the classpath. For each base package, it clears
 * collectedTestClasses and runs ClassBrowser with itself as callback, gathering concrete
 * implementations of junit Test. It then sorts them by class name and adds one TestSuite per
 * class. When unitOnly is set, classes judged functional by name are left out.
 */
package com.ixvalio.tests;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * This class collects all junit tests found in the classpath into a suite.
 * 
 * 
 */
public class SuiteBuilder implements ClassBrowser.ClassBrowserCallBack {

    /**
     * Cleared at the start of each base package in build, so after build it holds only the last
     * package's classes.
     */
    public final Set<Class<?>> collectedTestClasses = new HashSet<Class<?>>();
    private final boolean unitOnly;
    private final String[] basePackages;

    public SuiteBuilder(boolean unitOnly, String... basePackages) {
        this.unitOnly = unitOnly;
        this.basePackages = basePackages;
    }

    public TestSuite build() {
        TestSuite ret = new TestSuite();
        for (String basePackage : basePackages) {

            collectedTestClasses.clear();
            System.out.print("Collecting " + basePackage + " tests in classpath... ");
            ClassBrowser.browseClassPath(Test.class, basePackage, this);
            System.out.println("done.");
            List<Class<?>> asList = new ArrayList<Class<?>>(collectedTestClasses);
            // Sorting by fully qualified name gives a stable run order, because the HashSet has
            // none.
            Collections.sort(asList, new Comparator<Class<?>>() {
                public int compare(Class<?> o1, Class<?> o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });

            for (Class<?> clazz : asList) {
                ret.addTest(new TestSuite(clazz));
            }
        }
        return ret;
    }

    /**
     * Works on the lower-cased full name, and "unit" anywhere wins. "com.x.FunctionalFooTest"
     * becomes "com.x.functionalfootest", where "functional" is found at index 6, so it counts as
     * functional. A match at index 0 does not count.
     */
    private boolean isFunctionnal(Class<?> clazz) {
        String testname = clazz.getName().toLowerCase();
        if (testname.contains("unit"))
            return false;
        if (testname.indexOf("functional") > 0)
            return true;

        return false;
    }

    @Override
    public void classFound(Class<?> clazz) {

        if (unitOnly && isFunctionnal(clazz)) {
            return;
        }
        // Interfaces also carry the abstract modifier, so only concrete classes are collected.
        if (!Modifier.isAbstract(clazz.getModifiers()))
            collectedTestClasses.add(clazz);
    }
}
