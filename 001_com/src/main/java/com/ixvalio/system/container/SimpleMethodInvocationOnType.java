package com.ixvalio.system.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/** Invokes a no-argument method on every bean of the given class type found in the Spring context.
 */
public class SimpleMethodInvocationOnType {
	private String targetClassName;
	private String targetMethod;

	/** invokes the target method on all beans of the target class within the given context
	 */
	public void invoke(ApplicationContext context) throws BeansException, ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		Class<?>        targetClass  = Class.forName(targetClassName);
		// Only a public no-argument method is found; a missing one throws NoSuchMethodException
		// before any bean is called.
		Method          method = targetClass.getMethod(targetMethod, (Class[])null);
		// Zero matching beans means nothing is invoked and no error is raised.
		Map<?,?>        beanMap  = context.getBeansOfType(targetClass);
		Object          targetObject;
		for(Object o : beanMap.values()) {
			targetObject = o;
			method.invoke(targetObject, new Object[0]);
		}
	}

	public void setTargetClass(String targetClass) {
		this.targetClassName = targetClass;
	}

	public void setTargetMethod(String targetMethod) {
		this.targetMethod = targetMethod;
	}
}
