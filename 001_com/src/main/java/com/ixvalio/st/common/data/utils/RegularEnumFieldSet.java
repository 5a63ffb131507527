/*
 * Holds EnumField values of one type as bits of a single long, bit n for ordinal n. Size,
 * membership, add and remove are each one bit operation, and iteration walks the set bits from the
 * lowest ordinal up.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.EnumField;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * EnumFieldSet of a type with at most 64 values: one bit per ordinal in a long.
 */
class RegularEnumFieldSet<E extends EnumField> extends EnumFieldSet<E> {

  private static final long serialVersionUID = 1L;

  /** Bit n set: the value of ordinal n is in the set. */
  private long elements = 0L;

  RegularEnumFieldSet(Class<E> elementType, EnumField[] universe) {
    super(elementType, universe);
  }

  @Override
  void addAll() {
    // Without this guard a zero-length universe would shift by 0 and set all 64 bits. For 5 values
    // the shift -5 acts as 59, leaving a mask of 5 low bits.
    if (universe.length != 0)
      elements = -1L >>> -universe.length;
  }

  @Override
  void addRange(E from, E to) {
    // Java keeps only the low 6 bits of a long shift count. For from 2 and to 4, the shift -3 acts
    // as 61, giving three ones that are moved to bits 2 to 4. This replaces elements rather than
    // adding to it.
    elements = (-1L >>> (from.ordinal() - to.ordinal() - 1)) << from.ordinal();
  }

  @Override
  void complement() {
    if (universe.length != 0) {
      elements = ~elements;
      elements &= -1L >>> -universe.length;
    }
  }

  @Override
  public Iterator<E> iterator() {
    return new EnumFieldSetIterator();
  }

  private class EnumFieldSetIterator implements Iterator<E> {
    /** Bits not returned yet. */
    long unseen;

    /** Bit of the last returned element, 0 if none. */
    long lastReturned = 0;

    EnumFieldSetIterator() {
      unseen = elements;
    }

    @Override
    public boolean hasNext() {
      return unseen != 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
      if (unseen == 0)
        throw new NoSuchElementException();
      // unseen & -unseen keeps only the lowest set bit, so 0b10100 gives 0b100, which is the
      // element of ordinal 2.
      lastReturned = unseen & -unseen;
      unseen -= lastReturned;
      return (E) universe[Long.numberOfTrailingZeros(lastReturned)];
    }

    @Override
    public void remove() {
      if (lastReturned == 0)
        throw new IllegalStateException();
      elements &= ~lastReturned;
      lastReturned = 0;
    }
  }

  @Override
  public int size() {
    return Long.bitCount(elements);
  }

  @Override
  public boolean isEmpty() {
    return elements == 0;
  }

  @Override
  public boolean contains(Object e) {
    if (!(e instanceof EnumField))
      return false;
    Class<?> eClass = e.getClass();
    // Also accepts a value whose class has the element type as its direct superclass.
    if (eClass != elementType && eClass.getSuperclass() != elementType)
      return false;
    return (elements & (1L << ((EnumField) e).ordinal())) != 0;
  }

  @Override
  public boolean add(E e) {
    typeCheck(e);
    long oldElements = elements;
    elements |= (1L << e.ordinal());
    return elements != oldElements;
  }

  @Override
  public boolean remove(Object e) {
    if (!contains(e))
      return false;
    elements &= ~(1L << ((EnumField) e).ordinal());
    return true;
  }

  @Override
  public void clear() {
    elements = 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RegularEnumFieldSet && ((RegularEnumFieldSet<?>) o).elementType == elementType)
      return ((RegularEnumFieldSet<?>) o).elements == elements;
    return super.equals(o);
  }
}
