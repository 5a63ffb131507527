/*
 * Fills the manager's init, start and stop lists from the Spring context instead of from
 * configuration. When the context is injected, every bean is checked by reflection for a public
 * no-argument method named after the current default init, start or stop method that returns void,
 * and each match joins that list. Lifecycle managers and server containers are never added, so no
 * manager calls back into itself or into the container.
 */
package com.ixvalio.system.container;

import com.ixvalio.system.bootstrap.ServerContainer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

public class AutoContainerLifeCycleManager extends ContainerLifeCycleManager {
	private static final Logger log = LoggerFactory
			.getLogger(AutoContainerLifeCycleManager.class);

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		super.setApplicationContext(applicationContext);

		// The lists are built from the method names in force at injection time, so changing a
		// default method name later alters what gets invoked but not which beans are listed.
		setStartList(buildBeanList(applicationContext, defaultStartMethod));
		setStopList(buildBeanList(applicationContext, defaultStopMethod));
		setInitList(buildBeanList(applicationContext, defaultInitMethod));
	}

	private List<Object> buildBeanList(ApplicationContext applicationContext,
			String methodName) {
		List<Object> ret = new ArrayList<Object>();
		List<String> retNames = new ArrayList<String>();

		Map<String, Object> allBeans = applicationContext
				.getBeansOfType(Object.class);

		for (Map.Entry<String, Object> entry : allBeans.entrySet()) {
			Object bean = entry.getValue();

			// Ignore LifecycleManager and ServerContainer references to avoid
			// reentrant
			// calls.
			if (bean instanceof LifeCycleManager
					|| bean instanceof ServerContainer) {
				continue;
			}

			try {
				// getMethod only finds public methods with no parameters, inherited ones included;
				// a bean without one throws NoSuchMethodException, which the catch swallows, so
				// that bean is simply left out.
				Method method = bean.getClass().getMethod(methodName);
				if (Modifier.isPublic(method.getModifiers())
						&& method.getReturnType() == void.class) {
					ret.add(bean);
					retNames.add(entry.getKey());
				}
			} catch (Exception e) {
				// ignore
			}
		}

		// The logged names follow the iteration order of the bean map, which is also the order the
		// methods will be called in.
		log.info("Auto " + methodName + ": " + retNames);
		return ret;
	}
}
