package com.ixvalio.util.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.ixvalio.util.Pair;

/**
 * Bean property access by reflection.
 */
public class ReflectionUtils
{
	private ReflectionUtils()
	{
	}

	/**
	 * Finds the public setter (getter = false) or getter (getter = true) of a property. A dotted property
	 * ("a.b.c") is reached through the getters of its leading parts.
	 * 
	 * @return the method and the object to invoke it on, or null if there is none (or an intermediate value is
	 *         null)
	 */
	public static Pair<Method, Object> findSetterOrGetter(Object target, String property, boolean getter)
			throws Exception
	{
		Object holder = target;
		String name = property;
		int dot;
		// Each leading part is read through its getter; a null value ends the search with null.
		while ((dot = name.indexOf('.')) >= 0)
		{
			Method intermediate = findMethod(holder.getClass(), name.substring(0, dot), true);
			if (intermediate == null)
			{
				return null;
			}
			// Exceptions from the getter propagate to the caller.
			holder = intermediate.invoke(holder);
			if (holder == null)
			{
				return null;
			}
			name = name.substring(dot + 1);
		}
		Method method = findMethod(holder.getClass(), name, getter);
		return method == null ? null : new Pair<Method, Object>(method, holder);
	}

	private static Method findMethod(Class<?> clazz, String property, boolean getter)
	{
		// An empty part, as in "a..b" or a trailing dot, finds nothing.
		if (property.isEmpty())
		{
			return null;
		}
		// "price" looks for getPrice, isPrice or setPrice.
		String capitalized = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		// getMethods lists only public methods, inherited ones included, in no set order. When
		// setters are overloaded, whichever comes first is taken.
		for (Method method : clazz.getMethods())
		{
			if (Modifier.isStatic(method.getModifiers()))
			{
				continue;
			}
			String methodName = method.getName();
			if (getter)
			{
				// A getter takes no arguments and returns something; an "is" getter may return any
				// type.
				if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class
						&& (methodName.equals("get" + capitalized) || methodName.equals("is" + capitalized)))
				{
					return method;
				}
			}
			else if (method.getParameterTypes().length == 1 && methodName.equals("set" + capitalized))
			{
				return method;
			}
		}
		return null;
	}

	/**
	 * The generic type arguments of the method's first parameter, for example [String.class] for
	 * setNames(List&lt;String&gt;); empty when it has none.
	 */
	public static List<Class<?>> extractGenericArguments(Method method)
	{
		List<Class<?>> result = new ArrayList<Class<?>>();
		Type[] parameterTypes = method.getGenericParameterTypes();
		if (parameterTypes.length == 0 || !(parameterTypes[0] instanceof ParameterizedType))
		{
			return result;
		}
		for (Type argument : ((ParameterizedType) parameterTypes[0]).getActualTypeArguments())
		{
			// Wildcards and type variables are skipped, so the result can be shorter than the
			// argument list.
			if (argument instanceof Class)
			{
				result.add((Class<?>) argument);
			}
			else if (argument instanceof ParameterizedType)
			{
				// List<Map<String, X>> gives [Map.class].
				result.add((Class<?>) ((ParameterizedType) argument).getRawType());
			}
		}
		return result;
	}
}
