/*
 * Runs the init, start or stop step by calling a no-argument method by name on each item of a
 * configured list, and notifies registered listeners around it. initialize, start and stop each
 * pass their list and current default method name to invokeMethods. That method wraps the walk in
 * one "all" notification pair with a null component, plus one pair per item. The Spring context
 * from setApplicationContext is used both to resolve class-name items and to name components for
 * listeners, so it must be set before any step runs. The lists start empty, so an unconfigured
 * step fires only the two "all" notifications.
 */
package com.ixvalio.system.container;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/** ContainerLifeCycleManager invoking the init, start and stop methods on configured lists of items,
 *  notifying LifeCycleListeners before and after starting and stopping.
 *  
 *  An item of a list may be:
 *  - a String holding a class name: the method is invoked on all beans of that type
 *  - a SimpleMethodInvocationOnType or a SimpleMethodInvocation, which is invoked
 *  - any other object, on which the method is invoked
 * 
 * @see SimpleMethodInvocationOnType
 * @see SimpleMethodInvocationOnType#setTargetClass(String)
 * @see SimpleMethodInvocation
 */
public class ContainerLifeCycleManager implements LifeCycleManager, ApplicationContextAware {

    private ApplicationContext applicationContext;

    protected String defaultInitMethod = "initialize";
    protected String defaultStartMethod = "start";
    protected String defaultStopMethod = "stop";
    
    /**
     * The setters store the given list as is, without copying; passing null makes the matching
     * step throw a NullPointerException when it iterates.
     */
    private List<Object> startList=Collections.<Object>emptyList();
    private List<Object> initList=Collections.<Object>emptyList();
    private List<Object> stopList=Collections.<Object>emptyList();
    private final List<LifeCycleListener> lifeCycleListeners = new ArrayList<LifeCycleListener>();

    /**
     * Use this to initialize all your startup pieces
     */
    @Override
	public void initialize() throws Exception {
        invokeMethods(initList, defaultInitMethod);
    }
    
    /**
     * Use this to start your whole application
     */
    @Override
	public void start() throws Exception {
        invokeMethods(startList, defaultStartMethod);
    }

    @Override
	public void stop() throws Exception {
        invokeMethods(stopList, defaultStopMethod);
    }
    
    

    public void setInitList(List<Object> initList) {
		this.initList = initList;
	}
    
    public void setStartList(List<Object> startList) {
		this.startList = startList;
	}
    
    public List<Object> getStartList() {
		return startList;
	}
    
    public void setStopList(List<Object> stopList) {
		this.stopList = stopList;
	}
    
    public List<Object> getStopList() {
		return stopList;
	}

    public void setDefaultStartMethod(String defaultStartMethod) {
        this.defaultStartMethod = defaultStartMethod;
    }

    public void setDefaultInitMethod(String defaultInitMethod) {
        this.defaultInitMethod = defaultInitMethod;
    }

    public void setDefaultStopMethod(String defaultStopMethod) {
        this.defaultStopMethod = defaultStopMethod;
    }

    /**
     * Callbacks are chosen by comparing methodName with the current start and stop names. With the
     * defaults "initialize", "start" and "stop", initialize() matches neither, so it triggers no
     * listener calls at all. Any Throwable from a listener is logged, and the remaining listeners
     * still run, so a failing listener never aborts the step.
     */
    private void notifyLifeCycleListeners(Object component, String methodName, boolean before) {
        boolean isStart = methodName.equals(defaultStartMethod);
        boolean isStop = methodName.equals(defaultStopMethod);
        String componentName = extractBeanName(component);
        for (LifeCycleListener listener : lifeCycleListeners) {
            try {
                if (before) {
                    if (isStart) {
                        listener.onBeforeStart(componentName, component);
                    }
                    if (isStop) {
                        listener.onBeforeStop(componentName, component);
                    }
                } else {
                    if (isStart) {
                        listener.onAfterStart(componentName, component);
                    }
                    if (isStop) {
                        listener.onAfterStop(componentName, component);
                    }
                }
            } catch (Throwable th) {
                LoggerFactory.getLogger(getClass()).warn("Error on LifeCycleListener: " + listener + ", component: " + component, th);
            }
        }
        
    }

    private String extractBeanName(Object component) {
        if (component == null) {
            return "all";
        }
        // The lookup uses the component's exact runtime class and matches by identity; if no bean
        // is that same instance, for example a String item, its text is returned instead.
        Map<String, ? extends Object> beans = applicationContext.getBeansOfType(component.getClass());
        for (Map.Entry<String, ? extends Object> entry: beans.entrySet()) {
            if (entry.getValue() == component) {
                return entry.getKey();
            }
        }
        return String.valueOf(component);
    }

    /**
     * The first failing item ends the walk: later items and the closing notifications are skipped.
     */
    private void invokeMethods(List<Object> items, String methodName) throws Exception {
        try {
        	notifyLifeCycleListeners(null, methodName, true);
	        for (Object object : items) {
	            notifyLifeCycleListeners(object, methodName, true);
	            if (object instanceof String) {
	                // The reassignment means the after-notification gets the trimmed string while
	                // the before-notification got the raw one.
	                object = ((String) object).trim();
	                // A string item is treated as a class name, and the method runs on every bean
	                // of that type found in the context.
	                SimpleMethodInvocationOnType invocation = new SimpleMethodInvocationOnType();
	                invocation.setTargetClass((String) object);
	                invocation.setTargetMethod(methodName);
	                invocation.invoke(applicationContext);
	            } else if (object instanceof SimpleMethodInvocationOnType) {
	                ((SimpleMethodInvocationOnType) object).invoke(applicationContext);
	            } else if (object instanceof SimpleMethodInvocation) {
	                ((SimpleMethodInvocation) object).invoke();
	            } else {
	                // Any other object is wrapped on the spot with the step's current method name.
	                SimpleMethodInvocation invocation = new SimpleMethodInvocation();
	                invocation.setTargetObject(object);
	                invocation.setTargetMethod(methodName);
	                invocation.invoke();
	            }
	            notifyLifeCycleListeners(object, methodName, false);
	        }
	        notifyLifeCycleListeners(null, methodName, false);
        } catch (InvocationTargetException e) {
        	// The wrapper is unwrapped so callers see the invoked method's own exception; if the
        	// cause is an Error, the InvocationTargetException itself is rethrown.
        	if (e.getCause() instanceof Exception) {
        		throw (Exception) e.getCause();
        	}
        	throw e;
        }
    }

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;
	}

    public void addLifeCycleListener(LifeCycleListener listener) {
        // Duplicates are detected with equals and ignored; listeners are called in the order they
        // were added.
        if (!lifeCycleListeners.contains(listener)) {
            lifeCycleListeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        lifeCycleListeners.remove(listener);
    }

    /**
     * Adds to the listeners already registered rather than replacing them.
     */
    public void setLifeCycleListeners(List<LifeCycleListener> listeners) {
        for (LifeCycleListener listener : listeners) {
            addLifeCycleListener(listener);
        }
    }
    
}
