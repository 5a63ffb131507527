/*
 * Resolves RPC target beans by name from the Spring application context, allowing only names in a
 * configured list. At startup it checks that the list is non-empty and fetches every listed bean
 * once, so a wrong name fails initialization instead of a later call.
 */
package com.ixvalio.ibus.rpc;

import com.ixvalio.services.ServiceException;

import java.util.Collection;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Default bean provider for RPC service call expecting beans to be declared in
 * the Application Context.
 * 
 */
public class DefaultRPCBeanProvider implements RPCBeanProvider,
        ApplicationContextAware, InitializingBean {
    private ApplicationContext applicationContext;
    private Collection<String> invocableBeans;

    @Override
    public Object getBean(String beanName) throws ServiceException {
        // Names outside the configured list are rejected before the context is consulted.
        if (!invocableBeans.contains(beanName)) {
            throw new ServiceException(beanName
                    + " is not an invocable bean");
        }
        // Any lookup failure, such as an unknown bean name, is rewrapped as a ServiceException
        // that carries the cause.
        try {
            return applicationContext.getBean(beanName);
        } catch (Exception ex) {
            throw new ServiceException("Failed getting bean "
                    + beanName
                    + " from Application Context", ex);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext context)
            throws BeansException {
        applicationContext = context;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        if (invocableBeans == null || invocableBeans.isEmpty()) {
            throw new RuntimeException(
                    "Some Invocable bean names must be provided using the InvocableBeans property");
        }
        // Spring sets the application context before calling afterPropertiesSet, so these lookups
        // can run here; a failing lookup propagates its ServiceException and stops startup.
        for (String beanName: invocableBeans) {
            getBean(beanName);
        }
    }

    public Collection<String> getInvocableBeans() {
        return invocableBeans;
    }

    public void setInvocableBeans(Collection<String> invocableBeans) {
        this.invocableBeans = invocableBeans;
    }
    
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [invocableBeans=" + invocableBeans + "]";
    }

}
