/*
 * Starts a configured bean by reflection when the node is activated. setStartableBean looks up a
 * no-argument start method, and onActivation invokes it, logging any reflection or invocation
 * failure instead of throwing it.
 */
package com.ixvalio.ibus.replication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeanStarterActivationListener implements ActivationListener {
  private static final Logger log = LoggerFactory.getLogger(BeanStarterActivationListener.class);

  private static final String START_METHOD_NAME = "start";
  /**
   * getDeclaredMethod finds only a start() declared by the bean's own class, not an inherited one.
   */
  private Object startableBean;// start method signature: "start()"
  private Method startMethod;

  @Override
  public void onActivation() {
    // If the lookup in setStartableBean failed, startMethod stays null and activation throws here
    // instead.
    if (startableBean != null && startMethod != null) {
      try {
        startMethod.invoke(startableBean);
      } catch (IllegalArgumentException e) {
        log.error("", e);
      } catch (SecurityException e) {
        log.error("", e);
      } catch (IllegalAccessException e) {
        log.error("", e);
      } catch (InvocationTargetException e) {
        log.error("", e);
      }
    } else {
      throw new IllegalArgumentException("The startableBean parameter must be set within the " + BeanStarterActivationListener.class.getSimpleName()
          + " prior to be activated.");
    }
  }

  @Override
  public void onAfterActivation() {
  }

  /**
   * A failed lookup is only logged; the bean is still stored, so the failure shows up at
   * activation.
   */
  public void setStartableBean(Object startableBean) {
    try {
      this.startMethod = startableBean.getClass().getDeclaredMethod(START_METHOD_NAME);
    } catch (SecurityException e) {
      log.error("The startableBean must have an accessible '" + START_METHOD_NAME + "()' method.", e);
    } catch (NoSuchMethodException e) {
      log.error("The startableBean must have a '" + START_METHOD_NAME + "()' method.", e);
    }
    this.startableBean = startableBean;
  }

  public Object getStartableBean() {
    return this.startableBean;
  }
}
