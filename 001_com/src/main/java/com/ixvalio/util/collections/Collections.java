/*
 * Supplies shared empty collection and iterator singletons, plus two list types: an array-backed
 * list that grows in fixed steps, and a sub-list view whose inclusive start and end bounds over a
 * backing list can be moved after creation. The empty navigable set hands out the shared empty
 * iterator and returns itself from every range and descending view, and readResolve keeps
 * deserialized copies on the same instance. The sub-list turns view positions into backing
 * positions by adding its start index. Its list iterator reuses one inner iterator object that is
 * repositioned on each request.
 */
package com.ixvalio.util.collections;

import com.ixvalio.util.concurrent.EmptySafeIterator;
import com.ixvalio.util.concurrent.SafeIterator;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.SortedSet;

public final class Collections {

    /**
     * A single shared instance; emptySet casts it to any element type, which works because it
     * never holds an element.
     */
    public static final NavigableSet<Object> EMPTY_NAVIGABLESET = new EmptyNavigableSet();

    /**
     * Iterator with no elements, returned by the empty navigable set for both ascending and
     * descending iteration.
     */
    public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();

    /**
     * Kept private and typed with a wildcard; emptySafeIterator casts it to the caller's element
     * type.
     */
    private static final SafeIterator<?> EMPTY_SAFE_ITERATOR = new EmptySafeIterator<Object>();

    /**
     * Always exhausted: next throws NoSuchElementException and remove is unsupported.
     */
    public static final class EmptyIterator implements Iterator<Object> {

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Answers every navigation query with null and every range or descending view with the shared
     * empty instance.
     */
    private static final class EmptyNavigableSet extends AbstractSet<Object> implements Serializable, NavigableSet<Object> {

        private static final long serialVersionUID = 1582296315990362920L;

        protected EmptyNavigableSet() {
            super();
        }

        @Override
        public Iterator<Object> iterator() {
            return Collections.EMPTY_ITERATOR;
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean contains(Object obj) {
            return false;
        }

        // Preserves singleton property
        private Object readResolve() {
            return Collections.EMPTY_NAVIGABLESET;
        }

        /**
         * With no elements there is no neighbour for any argument, so ceiling, floor, higher and
         * lower return null whatever e is.
         */
        @Override
        public Object ceiling(Object e) {
            return null;
        }

        @Override
        public Iterator<Object> descendingIterator() {
            return Collections.EMPTY_ITERATOR;
        }

        @Override
        public NavigableSet<Object> descendingSet() {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public Object floor(Object e) {
            return null;
        }

        @Override
        public SortedSet<Object> headSet(Object toElement) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public NavigableSet<Object> headSet(Object toElement, boolean inclusive) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public Object higher(Object e) {
            return null;
        }

        @Override
        public Object lower(Object e) {
            return null;
        }

        /**
         * Polling removes nothing and yields null, as the NavigableSet contract gives for an empty
         * set.
         */
        @Override
        public Object pollFirst() {
            return null;
        }

        @Override
        public Object pollLast() {
            return null;
        }

        @Override
        public SortedSet<Object> subSet(Object fromElement, Object toElement) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public NavigableSet<Object> subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public SortedSet<Object> tailSet(Object fromElement) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        @Override
        public NavigableSet<Object> tailSet(Object fromElement, boolean inclusive) {
            return Collections.EMPTY_NAVIGABLESET;
        }

        /**
         * A null comparator means natural ordering under the SortedSet contract.
         */
        @Override
        public Comparator<? super Object> comparator() {
            return null;
        }

        /**
         * Returns null for the empty set instead of throwing, and last does the same.
         */
        @Override
        public Object first() {
            return null;
        }

        @Override
        public Object last() {
            return null;
        }
    }

    /**
     * Returns the immutable, empty <tt>NavigableSet</tt> (shared singleton).
     *
     * @param <T>
     *            The type of elements in the set.
     * @return an immutable, empty navigable set.
     */
    @SuppressWarnings("unchecked")
    public static final <T> NavigableSet<T> emptySet() {
        return (NavigableSet<T>) Collections.EMPTY_NAVIGABLESET;
    }

    /**
     * Returns an empty <tt>SafeIterator</tt> (singleton).
     *
     * @param <V>
     *            The type of the elements in the iterator
     * @return a <tt>SafeIterator</tt> that contains no elements
     */
    @SuppressWarnings("unchecked")
    public static <V> SafeIterator<V> emptySafeIterator() {
        return (SafeIterator<V>) Collections.EMPTY_SAFE_ITERATOR;
    }

    /**
     * Adopts the caller's array as its backing store without copying and counts elements
     * separately in index, so the array's existing contents are ignored until add overwrites them.
     * When the array is full it is copied to one that is increment (100) slots longer; a 3-slot
     * array grows to 103 slots on the fourth add.
     */
    public static class ArrayList<E> extends AbstractList<E> implements RandomAccess, Serializable {

        private static final long serialVersionUID = -2764017481108945198L;

        private final int increment = 100;
        private E[] elements;
        /**
         * Number of elements in use and the slot the next append writes; size returns it.
         */
        private int index;

        /**
         * A null array is rejected at once, since every later operation reads elements.
         */
        public ArrayList(E[] array) {
            if (array == null) {
                throw new NullPointerException();
            }
            this.elements = array;
        }

        @Override
        public int size() {
            return index;
        }

        @Override
        public E get(int idx) {
            if (idx > this.index) {
                throw new ArrayIndexOutOfBoundsException(idx);
            }
            if (this.elements.length <= idx) {
                this.elements = Arrays.copyOf(this.elements, this.elements.length + increment);
            }
            return this.elements[idx];
        }

        @Override
        public boolean add(E e) {
            // Growing before the write ensures the slot at index exists.
            if (this.index >= this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, this.elements.length + increment);
            }
            this.elements[this.index] = e;
            this.index++;
            return true;
        }

        /**
         * Only the first index slots are searched; null is matched by identity and other values by
         * equals, returning the first match or -1.
         */
        @Override
        public int indexOf(Object o) {
            if (o == null) {
                for (int i = 0; i < this.index; i++) {
                    if (this.elements[i] == null) {
                        return i;
                    }
                }

                return -1;
            } else {
                for (int i = 0; i < this.index; i++) {
                    if (o.equals(this.elements[i])) {
                        return i;
                    }
                }

                return -1;
            }
        }

        @Override
        public boolean contains(Object o) {
            if (indexOf(o) != -1) {
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            // Only the count is reset; the array keeps its length and the old references stay in
            // their slots until they are overwritten.
            this.index = 0;
        }

        @Override
        public void add(int position, E e) {
            // A position equal to index appends; anything outside 0..index is rejected before the
            // array changes.
            if (!(position <= index && position >= 0)) {
                throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + index);
            }
            // Growing first ensures room for the one-slot shift below.
            if (this.index >= this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, this.elements.length + increment);
            }
            // Shifts the tail right by one: with index 3 and position 1, slots 1..2 move to 2..3,
            // which frees slot 1.
            System.arraycopy(elements, position, elements, position + 1, index - position);
            this.elements[position] = e;
            this.index++;
        }

        @Override
        public E remove(int position) {
            if (!(position < index)) {
                throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + index);
            }

            // Bumps the modCount inherited from AbstractList so that its iterators detect the
            // structural change.
            modCount++;

            E removed = this.elements[position];
            // Counts the elements after position; with index 5 and position 1 that is 3, copied
            // from slots 2..4 to 1..3.
            final int numMoved = this.index - position - 1;
            if (numMoved > 0) {
                System.arraycopy(this.elements, position + 1, elements, position, numMoved);
            }
            this.elements[--this.index] = null; // Let gc do its work

            return removed;
        }

    }

    /**
     * View over a backing list covering absolute positions startIndex through endIndex inclusive,
     * so start 2 and end 4 give size 3. The bounds are plain fields that callers move with the
     * setters. Adding or removing through the view changes the backing list but leaves the bounds
     * as they are. A negative startIndex marks the view as empty.
     */
    public static class DynamicSubList<E> extends AbstractList<E> {
        private final AbstractList<E> list;
        /**
         * One iterator instance, shared by every iterator and listIterator call on this view.
         */
        protected final DynamicListIterator iterator;
        private int startIndex;
        private int endIndex;

        public DynamicSubList(AbstractList<E> list, int start, int end) {
            // Only end is checked against the backing size here; start is taken as given.
            if (end > list.size()) {
                throw new IndexOutOfBoundsException("toIndex = " + end);
            }

            this.list = list;
            this.iterator = new DynamicListIterator();
            this.startIndex = start;
            this.endIndex = end;
        }

        @Override
        public E set(int position, E element) {
            // Turns a view position into a backing position; a negative result is treated as an
            // empty view and returns null without touching the list.
            final int index = position + this.startIndex;
            if (index < 0) {
                return null;
            }
            // rangeCheck tests the backing position against the inclusive bounds, so view position
            // 0 with start 2 checks 2 against 2..end.
            rangeCheck(index);
            return this.list.set(index, element);

        }

        @Override
        public E get(int position) {
            final int index = position + this.startIndex;
            if (index < 0) {
                return null;
            }
            rangeCheck(index);
            return this.list.get(index);

        }

        @Override
        public int size() {
            // Inclusive bounds give end - start + 1, so 2..4 is 3; a negative start, as left by
            // clear, reports 0.
            return this.startIndex < 0 ? 0 : this.endIndex - this.startIndex + 1;
        }

        @Override
        public void add(int position, E element) {
            // Same translation and range check as set; a negative backing index drops the element
            // without any error.
            final int index = position + this.startIndex;
            if (index < 0) {
                return;
            }
            rangeCheck(index);
            this.list.add(index, element);

        }

        @Override
        public E remove(int position) {
            final int index = position + this.startIndex;
            if (index < 0) {
                return null;
            }
            rangeCheck(index);
            return this.list.remove(index);

        }

        @Override
        public Iterator<E> iterator() {
            return listIterator();
        }

        @Override
        public ListIterator<E> listIterator(int position) {

            // Both bounds negative is the cleared state, which yields a fresh empty iterator.
            if (this.startIndex < 0 && this.endIndex < 0) {
                return new EmptyListIterator<>();
            }

            // Valid positions run from 0 to size, where size means starting after the last
            // element.
            final int size = this.endIndex - this.startIndex + 1;
            if (position < 0 || position > size) {
                throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + size);
            }

            // Repositions the shared iterator and returns it, so a second call also moves any
            // iterator handed out earlier, since both are the same object.
            this.iterator.setParams(this.list, position, this.startIndex, size);
            return this.iterator;

        }

        private void rangeCheck(int position) {
            if (position < this.startIndex || position > this.endIndex) {
                throw new IndexOutOfBoundsException("Index: " + position + ", StartIndex: " + this.startIndex + ", EndIndex: " + this.endIndex);
            }
        }

        /**
         * No validation is done; the new start takes effect on the next call that translates a
         * position or computes size.
         */
        public void setStartIndex(int beginIndex) {
            this.startIndex = beginIndex;
        }

        public int getStartIndex() {
            return this.startIndex;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }

        public int getEndIndex() {
            return this.endIndex;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append('[');
            // Walks backing positions start..end and stops at once for a negative start. Elements
            // are appended with no separator, so a view over "a", "b", "c" prints [abc].
            for (int i = this.startIndex; i >= 0 && i <= this.endIndex; i++) {
                builder.append(this.list.get(i));
            }
            builder.append(']');
            return builder.toString();
        }

        @Override
        public void clear() {
            // Empties the view only, by setting both bounds to -1, which size and listIterator
            // read as empty; the backing list is left unchanged.
            this.startIndex = -1;
            this.endIndex = -1;
        }

        /**
         * Walks the backing list while reporting indexes relative to the view start and stopping
         * at the view size. It has no usable state until setParams positions it.
         */
        private class DynamicListIterator implements ListIterator<E> {
            private ListIterator<E> delegate;
            private int beginIndex;
            private int size;

            public DynamicListIterator() {

            }

            public void setParams(AbstractList<E> list, int index, int beginIndex, int size) {
                // Places the backing iterator at the view start plus the requested view position.
                this.delegate = list.listIterator(index + beginIndex);
                this.beginIndex = beginIndex;
                this.size = size;
            }

            @Override
            public boolean hasNext() {
                // Bounded by the view size, not the backing list: with size 3 the iterator stops
                // once nextIndex reaches 3, even if the backing list continues.
                if (nextIndex() < this.size) {
                    return true;
                }

                return false;
            }

            @Override
            public E next() {
                if (hasNext()) {
                    return this.delegate.next();
                }

                throw new NoSuchElementException();
            }

            @Override
            public boolean hasPrevious() {
                // True while the cursor is past the view start, that is while previousIndex
                // relative to the start is 0 or more.
                if (previousIndex() >= 0) {
                    return true;
                }

                return false;
            }

            @Override
            public E previous() {
                if (hasPrevious()) {
                    return this.delegate.previous();
                }


                throw new NoSuchElementException();
            }

            @Override
            public int nextIndex() {
                // Backing index minus the view start: with start 2 and the backing cursor at 4,
                // nextIndex is 2.
                return this.delegate.nextIndex() - this.beginIndex;
            }

            @Override
            public int previousIndex() {
                return this.delegate.previousIndex() - this.beginIndex;
            }

            @Override
            public void remove() {
                // Changes go straight to the backing iterator; the size recorded by setParams is
                // not updated.
                this.delegate.remove();

            }

            @Override
            public void set(E element) {
                this.delegate.set(element);
            }

            @Override
            public void add(E element) {
                this.delegate.add(element);
            }

        }
    }

    /**
     * Iterator with no elements, used for a cleared sub-list: next and previous return null
     * instead of throwing, both index queries return 0, and remove, set and add do nothing.
     */
    public static class EmptyListIterator<E> implements ListIterator<E> {

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public E next() {
            return null;
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public E previous() {
            return null;
        }

        @Override
        public int nextIndex() {
            return 0;
        }

        @Override
        public int previousIndex() {
            return 0;
        }

        @Override
        public void remove() {
        }

        @Override
        public void set(E element) {
        }

        @Override
        public void add(E element) {
        }
    }

    /**
     * Private constructor, so the class cannot be instantiated from outside.
     */
    private Collections() {

    }

}
