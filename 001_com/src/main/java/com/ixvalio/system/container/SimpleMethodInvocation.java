package com.ixvalio.system.container;

import java.lang.reflect.InvocationTargetException;

/** Invokes a public no-argument method on one target object.
 */
public class SimpleMethodInvocation {
	private Object targetObject;
	private String targetMethod;

	/** invokes the target method; an exception of the method itself comes wrapped in an InvocationTargetException
	 */
	public void invoke() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Looked up on every call; only public methods, inherited ones included, are found. A null
		// target or method name throws NullPointerException.
		targetObject.getClass().getMethod(targetMethod).invoke(targetObject);
	}

	public void setTargetObject(Object targetObject) {
		this.targetObject = targetObject;
	}

	public void setTargetMethod(String targetMethod) {
		this.targetMethod = targetMethod;
	}
}
