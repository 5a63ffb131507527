package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.EnumField;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * A specialized {@link java.util.Set} implementation for use with enum field types.
 *
 *
 * @see java.util.EnumSet
 */

public abstract class EnumFieldSet<E extends EnumField> extends AbstractSet<E>
	implements Serializable, Cloneable {

  /**
   * The class of all the elements of this set.
   */
  final Class<E> elementType;

  /**
   * All of the values comprising T.
   */
  final EnumField[] universe;

  /**
   * Passed to toArray so the result has runtime type EnumField[] even when the set is empty.
   */
  protected static EnumField[] ZERO_LENGTH_ENUMFIELD_ARRAY = new EnumField[0];

  /**
   * The universe array is stored as given, not copied; every set built by noneOf for one type gets
   * its own array from values().
   */
  EnumFieldSet(Class<E> elementType, EnumField[] universe) {
    this.elementType = elementType;
    this.universe    = universe;
  }

  /**
   * Creates an empty enum set with the specified element type.
   *
   *
   */
  public static <E extends EnumField> EnumFieldSet<E> noneOf(Class<E> elementType) {
    // A null result means the type has no public values() method or the call failed; it is
    // reported as ClassCastException.
    EnumField[] universe = getUniverse(elementType);
    if (universe == null)
      throw new ClassCastException(elementType + " not an EnumField");

    // The cut-off is inclusive: a type with 64 values gets a RegularEnumFieldSet, one with 65 gets
    // a JumboEnumFieldSet.
    if (universe.length <= 64)
      return new RegularEnumFieldSet<E>(elementType, universe);
    else
      return new JumboEnumFieldSet<E>(elementType, universe);
  }

  /**
   * Creates an enum set containing all of the elements in the specified
   * element type.
   *
   *
   */
  public static <E extends EnumField> EnumFieldSet<E> allOf(Class<E> elementType) {
    // addAll may only run on an empty set, which noneOf guarantees.
    EnumFieldSet<E> result = noneOf(elementType);
    result.addAll();
    return result;
  }

  /**
   * Adds all elements of the type specified in the constructor.
   * May only be called on an empty set.
   */
  abstract void addAll();

  /**
   * Creates an enum set with the same element type as the specified enum
   * set, initially containing the same elements (if any).
   *
   *
   */
  public static <E extends EnumField> EnumFieldSet<E> copyOf(EnumFieldSet<E> s) {
    // The copy keeps the concrete subclass and element type of s.
    return s.clone();
  }

  /**
   * Creates an enum set initialized from the specified collection.  If
   * the specified collection is an <tt>EnumFieldSet</tt> instance, this static
   * factory method behaves identically to {@link #copyOf(EnumFieldSet)}.
   * Otherwise, the specified collection must contain at least one element
   * (to determine the new enum set's element type).
   *
   *
   * @throws IllegalArgumentException if <tt>c</tt> is not an
   *     <tt>EnumFieldSet</tt> instance and contains no elements
   */
  public static <E extends EnumField> EnumFieldSet<E> copyOf(Collection<E> c) {
    if (c instanceof EnumFieldSet) {
      return ((EnumFieldSet<E>)c).clone();
    } else {
      // The element type comes from the first element, so an empty plain collection cannot be
      // typed.
      if (c.isEmpty())
        throw new IllegalArgumentException("Collection is empty");
      Iterator<E> i = c.iterator();
      // The runtime class of the first element fixes the element type for all the rest.
      E first = i.next();
      EnumFieldSet<E> result = EnumFieldSet.of(first);
      while (i.hasNext())
        result.add(i.next());
      return result;
    }
  }

  /**
   * Creates an enum set with the same element type as the specified enum
   * set, initially containing all the elements of this type that are
   * <i>not</i> contained in the specified set.
   *
   *
   */
  public static <E extends EnumField> EnumFieldSet<E> complementOf(EnumFieldSet<E> s) {
    // Copy first so that complement never changes s.
    EnumFieldSet<E> result = copyOf(s);
    result.complement();
    return result;
  }

  /**
   * Creates an enum set initially containing the specified element.
   *
   * Overloadings of this method exist to initialize an enum set with
   * one through five elements.  A sixth overloading is provided that
   * uses the varargs feature.  This overloading may be used to create
   * an enum set initially containing an arbitrary number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E e) {
    // The runtime class of e becomes the element type; a null e throws NullPointerException here.
    EnumFieldSet<E> result = noneOf((Class<E>) e.getClass());
    result.add(e);
    return result;
  }

  /**
   * Creates an enum set initially containing the specified elements.
   *
   * Overloadings of this method exist to initialize an enum set with
   * one through five elements.  A sixth overloading is provided that
   * uses the varargs feature.  This overloading may be used to create
   * an enum set initially containing an arbitrary number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E e1, E e2) {
    // Only e1 decides the element type; the others are just added.
    EnumFieldSet<E> result = noneOf((Class<E>) e1.getClass());
    result.add(e1);
    result.add(e2);
    return result;
  }

  /**
   * Creates an enum set initially containing the specified elements.
   *
   * Overloadings of this method exist to initialize an enum set with
   * one through five elements.  A sixth overloading is provided that
   * uses the varargs feature.  This overloading may be used to create
   * an enum set initially containing an arbitrary number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E e1, E e2, E e3) {
    EnumFieldSet<E> result = noneOf((Class<E>) e1.getClass());
    result.add(e1);
    result.add(e2);
    result.add(e3);
    return result;
  }

  /**
   * Creates an enum set initially containing the specified elements.
   *
   * Overloadings of this method exist to initialize an enum set with
   * one through five elements.  A sixth overloading is provided that
   * uses the varargs feature.  This overloading may be used to create
   * an enum set initially containing an arbitrary number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E e1, E e2, E e3,
		E e4) {
    EnumFieldSet<E> result = noneOf((Class<E>) e1.getClass());
    result.add(e1);
    result.add(e2);
    result.add(e3);
    result.add(e4);
    return result;
  }

  /**
   * Creates an enum set initially containing the specified elements.
   *
   * Overloadings of this method exist to initialize an enum set with
   * one through five elements.  A sixth overloading is provided that
   * uses the varargs feature.  This overloading may be used to create
   * an enum set initially containing an arbitrary number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E e1, E e2, E e3, E e4,
		E e5) {
    EnumFieldSet<E> result = noneOf((Class<E>) e1.getClass());
    result.add(e1);
    result.add(e2);
    result.add(e3);
    result.add(e4);
    result.add(e5);
    return result;
  }

  /**
   * Creates an enum set initially containing the specified elements.
   * This factory, whose parameter list uses the varargs feature, may
   * be used to create an enum set initially containing an arbitrary
   * number of elements.
   *
   *
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> of(E first, E... rest) {
    // rest may be empty, giving a one-element set.
    EnumFieldSet<E> result = noneOf((Class<E>) first.getClass());
    result.add(first);
    for (E e : rest)
      result.add(e);
    return result;
  }

  /**
   * Creates an enum set initially containing all of the elements in the
   * range defined by the two specified endpoints.  The returned set will
   * contain the endpoints themselves, which may be identical but must not
   * be out of order.
   *
   *
   *
   * @throws NullPointerException if {@code from} or {@code to} are null
   */
  @SuppressWarnings("unchecked")
  public static <E extends EnumField> EnumFieldSet<E> range(E from, E to) {
    // Endpoints are compared by ordinal; equal endpoints give a one-element set.
    if (from.ordinal() > to.ordinal())
      throw new IllegalArgumentException(from + " > " + to);
    EnumFieldSet<E> result = noneOf((Class<E>) from.getClass());
    result.addRange(from, to);
    return result;
  }

  /**
   * Adds the specified range to this enum field set.
   */
  abstract void addRange(E from, E to);

  /**
   * Returns a copy of this set.
   *
   * @return a copy of this set
   */
  @Override
  public EnumFieldSet<E> clone() {
    // The class implements Cloneable, so Object.clone cannot throw here; AssertionError marks that
    // branch as unreachable.
    try {
	    return (EnumFieldSet<E>) super.clone();
	  } catch(CloneNotSupportedException e) {
	    throw new AssertionError(e);
	  }
  }

  /**
   * Complements the contents of this enum field set.
   */
  abstract void complement();

  /**
   * Throws ClassCastException if the argument is not of the
   * appropriate enum field type.
   */
  final void typeCheck(E e) {
    // Accepts elementType or a direct subclass of it, one level only: a subclass of that subclass
    // is rejected. A null e throws NullPointerException.
    Class eClass = e.getClass();
    if (eClass != elementType && eClass.getSuperclass() != elementType)
       throw new ClassCastException(eClass + " != " + elementType);
  }

  /**
   * Returns all of the values comprising T.
   */
  @SuppressWarnings("unchecked")
  private static <E extends EnumField> E[] getUniverse(Class<E> elementType) {
    try {
      // getMethod finds only public methods; a missing values() ends up as null via
      // NoSuchMethodException.
      final Method values = elementType.getMethod("values");
      // setAccessible runs inside doPrivileged, so it uses this class's permissions under a
      // security manager.
      AccessController.doPrivileged(new PrivilegedAction<Object>() {
        public Object run() {
          values.setAccessible(true);
          return null;
        }
      });

      // values() is static, so the receiver is null.
      return (E[])(values.invoke(null));
    } catch (InvocationTargetException e) {
      // Every reflective failure maps to null, which noneOf turns into ClassCastException.
      return null;
    } catch (NoSuchMethodException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    }
  }

  /**
   * This class is a stand-in class that needs to be declared
   * static to be serialized.
   *
   */
  private static class SerializationProxy<E extends EnumField>
	  implements Serializable
  {
    /**
     * The element type of this enum field set.
     */
    private final Class<E> elementType;

    /**
     * The elements contained in this enum field set.
     */
    private final EnumField[] elements;

	  /**
	   * Changing this value makes streams written earlier unreadable.
	   */
	  private static final long serialVersionUID = 362491234563181265L;

    SerializationProxy(EnumFieldSet<E> set) {
        elementType = set.elementType;
        // The elements are kept as a plain array, not as the set's internal form.
        elements = set.toArray(ZERO_LENGTH_ENUMFIELD_ARRAY);
      }

    @SuppressWarnings("unchecked")
    private Object readResolve() {
      // Rebuilding through noneOf recomputes the universe and the regular or jumbo choice when the
      // stream is read.
      EnumFieldSet<E> result = EnumFieldSet.noneOf(elementType);
      for (EnumField e : elements) {
        result.add((E) e);
      }
      return result;
    }
  }


  /**
   * Returns a logical serialized form of this set.
   */
  Object writeReplace() {
    // Serialization writes a SerializationProxy in place of this set; its readResolve turns it
    // back into a set.
    return new SerializationProxy<E>(this);
  }
}
