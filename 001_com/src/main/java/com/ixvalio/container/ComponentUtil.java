package com.ixvalio.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utilities to work with components.
 * 
 */
public class ComponentUtil {
	private static final Logger log = LoggerFactory.getLogger(ComponentUtil.class);

	/**
	 * Starts object by executing "start" method on object if available
	 * 
	 * @param component Object to start
	 * @return true if start method was executed successfully
	 * @throws Exception if exception was thrown from start method
	 */
	public static boolean startComponent(final Object component) throws Exception {
		return executeMethodIfAvailable(component, "start");//$NON-NLS-1$
	}

	/**
	 * Stops object by executing "stop" method on object if available
	 * 
	 * @param component Object to stop
	 * @return true if stop method was executed successfully
	 * @throws Exception if exception was thrown from stop method
	 */
	public static boolean stopComponent(final Object component) throws Exception {
		return executeMethodIfAvailable(component, "stop");//$NON-NLS-1$
	}

	/**
	 * Executes method on object
	 * 
	 * @param object Object
	 * @param methodName Name of the method
	 * @return true if method was executed successfully, false if no such method exists
	 * @throws Exception Method Exception
	 */
	public static boolean executeMethodIfAvailable(final Object object, final String methodName) throws Exception {
		try {
			// Only public no-argument methods, including inherited ones, are found.
			final Method m = object.getClass().getMethod(methodName, (Class[])null);
			m.invoke(object, (Object[])null);
		} catch(final NoSuchMethodException ex) {
			// A missing method is reported as false rather than as an error.
			return false;
		} catch(final InvocationTargetException e) {
			// The exception thrown by the invoked method is unwrapped and rethrown so callers see
			// its real type. A thrown Error stays wrapped in InvocationTargetException.
			if(e.getCause() instanceof Exception) {
				log.error("Error executing method: " + methodName + " on " + object.getClass(), e.getCause()); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
				throw (Exception)e.getCause();
			} else {
				log.error("Error executing method: " + methodName + " on " + object.getClass(), e); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
				throw e;
			}
		} catch(final Exception e) {
			log.error("Error executing method: " + methodName + " on " + object.getClass(), e); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			throw e;
		}

		return true;
	}
}
