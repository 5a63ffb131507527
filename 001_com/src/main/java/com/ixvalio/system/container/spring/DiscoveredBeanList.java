/*
 * A list that fills itself with every bean of the configured class when Spring injects the
 * context.
 */
package com.ixvalio.system.container.spring;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class DiscoveredBeanList extends ArrayList<Object> implements ApplicationContextAware
{

	private Class<?> beanClass;

	public void setBeanClass(Class<?> beanClass)
	{
		this.beanClass = beanClass;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		// beanClass must be set before injection; beans are appended, so injecting a second time
		// adds them again.
		Map<?, ?> beans = applicationContext.getBeansOfType(beanClass);
		this.addAll(beans.values());
	}
}
