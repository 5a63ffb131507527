/*
 * Stores membership as a bit vector over the universe's ordinals, 64 per long word, with a size
 * counter that each mutator updates as bits change. Whole-set operations fill words and then mask
 * the last one so that no bit beyond the universe is set. The iterator copies one word at a time
 * and clears bits in the live array when it removes.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.EnumField;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * EnumFieldSet of a type with more than 64 values: one bit per ordinal in an array of longs.
 */
class JumboEnumFieldSet<E extends EnumField> extends EnumFieldSet<E> {

  private static final long serialVersionUID = 1L;

  /** Bit (n % 64) of word (n / 64) set: the value of ordinal n is in the set. */
  private long[] elements;

  private int size = 0;

  JumboEnumFieldSet(Class<E> elementType, EnumField[] universe) {
    super(elementType, universe);
    // Rounds up to whole words: for 70 values, (70 + 63) >>> 6 = 2 words.
    elements = new long[(universe.length + 63) >>> 6];
  }

  @Override
  void addAll() {
    Arrays.fill(elements, -1L);
    // Shift counts are taken mod 64, so -length keeps only the valid bits of the last word. With
    // 70 values, -70 mod 64 = 58 leaves 6 bits, ordinals 64 to 69. With 128 values the shift is 0
    // and the word stays full.
    elements[elements.length - 1] >>>= -universe.length;
    size = universe.length;
  }

  @Override
  void addRange(E from, E to) {
    int fromIndex = from.ordinal() >>> 6;
    int toIndex = to.ordinal() >>> 6;
    if (fromIndex == toIndex) {
      // Same word: the shift -(to - from + 1) mod 64 keeps to - from + 1 ones, then moves them up
      // to from. For 2..5, shifting by 60 leaves 4 ones, and shifting by 2 gives bits 2 to 5.
      elements[fromIndex] = (-1L >>> (from.ordinal() - to.ordinal() - 1)) << from.ordinal();
    } else {
      elements[fromIndex] = (-1L << from.ordinal());
      for (int i = fromIndex + 1; i < toIndex; i++)
        elements[i] = -1;
      // Sets bits 0 through to % 64 of the last word; for to = 70, the shift is 57, which keeps 7
      // bits.
      elements[toIndex] = -1L >>> (63 - to.ordinal());
    }
    size = to.ordinal() - from.ordinal() + 1;
  }

  @Override
  void complement() {
    for (int i = 0; i < elements.length; i++)
      elements[i] = ~elements[i];
    elements[elements.length - 1] &= (-1L >>> -universe.length);
    size = universe.length - size;
  }

  @Override
  public Iterator<E> iterator() {
    return new EnumFieldSetIterator();
  }

  private class EnumFieldSetIterator implements Iterator<E> {
    /** Bits not returned yet of the current word. */
    long unseen;

    /** Index of the current word. */
    int unseenIndex = 0;

    /** Bit of the last returned element in its word, 0 if none. */
    long lastReturned = 0;

    /** Word of the last returned element. */
    int lastReturnedIndex = 0;

    EnumFieldSetIterator() {
      unseen = elements[0];
    }

    @Override
    public boolean hasNext() {
      while (unseen == 0 && unseenIndex < elements.length - 1)
        unseen = elements[++unseenIndex];
      return unseen != 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
      if (!hasNext())
        throw new NoSuchElementException();
      // x & -x isolates the lowest set bit: 0b1010 gives 0b10, which is ordinal word * 64 + 1.
      lastReturned = unseen & -unseen;
      lastReturnedIndex = unseenIndex;
      unseen -= lastReturned;
      return (E) universe[(lastReturnedIndex << 6) + Long.numberOfTrailingZeros(lastReturned)];
    }

    @Override
    public void remove() {
      if (lastReturned == 0)
        throw new IllegalStateException();
      final long oldElements = elements[lastReturnedIndex];
      elements[lastReturnedIndex] &= ~lastReturned;
      // The size drops only if the bit was still set, since the set may have lost that value after
      // next returned it.
      if (oldElements != elements[lastReturnedIndex])
        size--;
      lastReturned = 0;
    }
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean isEmpty() {
    return size == 0;
  }

  @Override
  public boolean contains(Object e) {
    if (!(e instanceof EnumField))
      return false;
    Class<?> eClass = e.getClass();
    // Also accepts instances of direct subclasses of the element type.
    if (eClass != elementType && eClass.getSuperclass() != elementType)
      return false;
    int ordinal = ((EnumField) e).ordinal();
    // 1L << ordinal uses ordinal % 64, because Java masks long shift counts.
    return (elements[ordinal >>> 6] & (1L << ordinal)) != 0;
  }

  @Override
  public boolean add(E e) {
    typeCheck(e);
    int ordinal = e.ordinal();
    int index = ordinal >>> 6;
    long oldElements = elements[index];
    elements[index] |= (1L << ordinal);
    boolean result = (elements[index] != oldElements);
    if (result)
      size++;
    return result;
  }

  @Override
  public boolean remove(Object e) {
    if (!contains(e))
      return false;
    int ordinal = ((EnumField) e).ordinal();
    elements[ordinal >>> 6] &= ~(1L << ordinal);
    size--;
    return true;
  }

  @Override
  public void clear() {
    Arrays.fill(elements, 0);
    size = 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof JumboEnumFieldSet && ((JumboEnumFieldSet<?>) o).elementType == elementType)
      return Arrays.equals(((JumboEnumFieldSet<?>) o).elements, elements);
    return super.equals(o);
  }

  @Override
  public EnumFieldSet<E> clone() {
    JumboEnumFieldSet<E> result = (JumboEnumFieldSet<E>) super.clone();
    // Copies the array so that the clone and this set do not share bits.
    result.elements = result.elements.clone();
    return result;
  }
}
