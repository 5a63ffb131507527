package com.ixvalio.system.container;

/**
 * Callbacks fire around each item and once around a whole start or stop list; exceptions thrown
 * here are logged and swallowed.
 */
public interface LifeCycleListener {
    /**
     * @param componentName is the name of the spring bean, or "all" around the whole list.
     * @param component is the actual bean instance, or null around the whole list.
     */
    void onBeforeStart(String componentName, Object component);
    /**
     * @param componentName is the name of the spring bean, or "all" around the whole list.
     * @param component is the actual bean instance, or null around the whole list.
     */
    void onAfterStart(String componentName, Object component);
    /**
     * @param componentName is the name of the spring bean, or "all" around the whole list.
     * @param component is the actual bean instance, or null around the whole list.
     */
    void onBeforeStop(String componentName, Object component);
    /**
     * @param componentName is the name of the spring bean, or "all" around the whole list.
     * @param component is the actual bean instance, or null around the whole list.
     */
    void onAfterStop(String componentName, Object component);
}
