/*
 * Creates a QuickFIX/J LogFactory by reflection from a configured class name. setClassName must be
 * called first: it resolves the class and its public constructor that takes
 * quickfix.SessionSettings, and createInstance then invokes that constructor.
 */
package com.ixvalio.messaging.fix;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.LogFactory;

public class LogFactoryInitializer {

	private static final Logger log = LoggerFactory.getLogger(LogFactoryInitializer.class);
	private Constructor<LogFactory> contructor;
	

	public LogFactoryInitializer() {
	}
	
	/**
	 * An unknown class, or one without that constructor, fails immediately with a RuntimeException
	 * that wraps the cause.
	 */
	@SuppressWarnings("unchecked")
	public void setClassName(String className) {
		try {
			
		Class<LogFactory> logFactoryClass = (Class<LogFactory>) Class.forName(className);
		contructor = logFactoryClass.getConstructor(quickfix.SessionSettings.class);
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Any failure, including a call made before setClassName, is logged and null is returned.
	 */
	public LogFactory createInstance(quickfix.SessionSettings qfSettings) {
		try {
			return contructor.newInstance(qfSettings);
		}catch(Exception e) {
			log.error("", e);
			return null;
		}
	}

}
