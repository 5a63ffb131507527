package com.ixvalio.annotations;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans listener objects for public methods carrying the allowed annotations and wraps each one as
 * an invocation. E is the message type passed to every invocation.
 */
public class NotifierUtils<E> {

	protected static final Logger log = LoggerFactory.getLogger(NotifierUtils.class);

	private final Map<Class<? extends Annotation>, Class<?>> parametersTypesByAllowedMethods;
	private final Class<? extends Annotation> classAspect;

	/**
	 * The map keys are the method annotations to look for; each value is the type those methods
	 * must accept. The map is held, not copied.
	 */
	public NotifierUtils(final Class<? extends Annotation> classAspect, Map<Class<? extends Annotation>, Class<?>> parametersTypesByAllowedMethods) {
		this.parametersTypesByAllowedMethods = parametersTypesByAllowedMethods;
		this.classAspect = classAspect;
	}

	/*
	 * Returns the listener invocations found on the listener, grouped by annotation
	 */
	public Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> validateAndAddListenerInvokation(Object listener) {
		// Throws before any method is inspected, so a non-public annotated class registers
		// nothing.
		testListenerClassValidity(listener.getClass());

		// Check every public method carrying one of the allowed annotations: it must take
		// exactly one parameter of a type assignable from the allowed type
		Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> ListenerInvokations = new ConcurrentHashMap<Class<? extends Annotation>, List<ListenerInvokation<E>>>();
		boolean foundMethods = false;
		// getMethods returns only public methods, inherited ones included, so private or protected
		// annotated methods are silently ignored.
		for (Method m : listener.getClass().getMethods()) {
			for (Map.Entry<Class<? extends Annotation>, Class<?>> entry : parametersTypesByAllowedMethods.entrySet()) {
				if (m.isAnnotationPresent(entry.getKey())) {
					// A method carrying the annotation but with the wrong signature throws rather
					// than being skipped, so one bad method rejects the whole listener.
					testListenerMethodValidity(m, entry.getValue(), entry.getKey().getName());
					addListenerInvokation(entry.getKey(), new ListenerInvokation<E>(listener, m), ListenerInvokations);
					foundMethods = true;
				}
			}
		}
		// No matching methods is not an error: an empty map is returned and only a warning is
		// logged.
		if (!foundMethods) {
			log.warn("Attempted to register listener of class " + listener.getClass() + ", but no valid, public methods annotated with "
					+ "method-level event annotations found! Ignoring listener.");
		}
		return ListenerInvokations;
	}

	/*
	 * if the target class or any of its superclasses has a <code>classAspect</code> annotation present, the target class must be public.
	 */
	private void testListenerClassValidity(Class<?> listenerClass) {
		// Walks up the superclass chain; an annotation on any ancestor makes the public
		// requirement apply to the concrete class itself.
		Class<?> currentClass = listenerClass;
		do {
			if (currentClass.isAnnotationPresent(classAspect)) {
				// Checks the listener's own class, not the ancestor where the annotation was
				// found.
				if (!java.lang.reflect.Modifier.isPublic(listenerClass.getModifiers())) {
					throw new AspectException("Message listener class MUST be public!");
				}
				return;
			}
			currentClass = currentClass.getSuperclass();
		} while (currentClass != null);
	}

	/*
	 * has a single message of the allowed type, and returns a void
	 */
	private void testListenerMethodValidity(Method m, Class<?> allowedParameter, String annotationName) {
		// has one parameter of correct type
		if (m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isAssignableFrom(allowedParameter)) {
			// The parameter check is assignability from the allowed type, so a parameter of a
			// supertype such as Object is accepted.
			if (!m.getReturnType().equals(java.lang.Void.TYPE)) {
				// woops. Return type is not void.
				throw new AspectException("Methods annotated with " + annotationName + " should have a return type of void.");
			} else {
				// we're cool
				return;
			}
		} else {
			throw new AspectException("Methods annotated with " + annotationName + " must accept exactly one parameter, of assignable from type " + allowedParameter.getName());
		}
	}

	private void addListenerInvokation(Class<? extends Annotation> annotation, ListenerInvokation<E> li, Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> ListenerInvokations) {
		List<ListenerInvokation<E>> listenerList = ListenerInvokations.get(annotation);
		if (listenerList == null) {
			// Copy-on-write lists let callers iterate invocations while others are added or
			// removed, at the cost of a copy per change.
			listenerList = new CopyOnWriteArrayList<ListenerInvokation<E>>();
			ListenerInvokations.put(annotation, listenerList);
		}
		listenerList.add(li);
	}

	/**
	 * This method can be used in order to enable delayed notification and ordering of notify calls. No trapping of exceptions is performed at this level. Simply return the Listener invocation and create
	 * in the caller the code necessary to invoke the method, trapping the exceptions at that point
	 * 
	 * @param listener
	 *            the listener object to inspect
	 * @return the listener invocations found, grouped by annotation
	 */
	public Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> validate(Object listener) {
		return validateAndAddListenerInvokation(listener);
	}

	/**
	 * Null listener is a no-op. Matching uses equals on the target, so every invocation of an
	 * equal listener is removed.
	 */
	public void removeFromMap(Object listener, Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> ListenerInvokations) {
		if (listener == null)
			return;
		for (Class<? extends Annotation> annotation : parametersTypesByAllowedMethods.keySet()) {
			removeListenerInvokation(annotation, listener, ListenerInvokations);
		}
	}

	private void removeListenerInvokation(Class<? extends Annotation> annotation, Object listener, Map<Class<? extends Annotation>, List<ListenerInvokation<E>>> ListenerInvokations) {
		List<ListenerInvokation<E>> listeners = ListenerInvokations.get(annotation);
		// Matches are collected first and removed in one call, avoiding a copy of the list per
		// removal.
		Set<Object> markedForRemoval = new HashSet<Object>();
		if (listeners != null) {
			for (ListenerInvokation<E> li : listeners) {
				if (listener.equals(li.getTarget())) {
					markedForRemoval.add(li);
				}
			}
			listeners.removeAll(markedForRemoval);
			// Drops empty lists so a map with no listeners for an annotation has no key for it.
			if (listeners.isEmpty()) {
				ListenerInvokations.remove(annotation);
			}
		}
		return;
	}

	public static class ListenerInvokation<E> {
		private final Object target;
		private final Method method;

		public ListenerInvokation(Object target, Method method) {
			this.target = target;
			this.method = method;
		}

		protected Object getTarget() {
			return target;
		}

		/**
		 * A listener exception is rewrapped with its cause so callers see the real failure; if the
		 * cause is null, the reflective exception is wrapped instead.
		 */
		public void invoke(E message) throws Exception {
			try {
				method.invoke(target, message);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw new Exception("Caught exception invoking method " + method + " on listener instance " + target, cause);
				} else {
					throw new Exception("Caught exception invoking method " + method + " on listener instance " + target, e);
				}
			} catch (IllegalAccessException e) {
				// Access failures are rethrown so the caller knows the listener was not notified;
				// this method itself removes nothing.
				throw new Exception("Unable to invoke method " + method + " on Object instance " + target, e);
			}
		}
	}
}
