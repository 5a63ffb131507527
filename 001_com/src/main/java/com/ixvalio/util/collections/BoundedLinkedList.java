/*
 * Keeps a linked list at a fixed maximum length by removing the oldest element from the front
 * whenever add is called on a full list.
 */
package com.ixvalio.util.collections;

import java.util.LinkedList;

public class BoundedLinkedList<E> extends LinkedList<E> {
    private final int limit;

    public BoundedLinkedList(final int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(final E e) {
        if (this.size() == this.limit) {
            this.removeFirst();
        }

        return super.add(e);
    }
}
