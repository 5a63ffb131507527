package com.ixvalio.util;

import com.ixvalio.util.collections.CollectionUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A 2-dimensional matrix structure based on java.util.HashMap.
 *
 * The matrix is presented as two nested maps : dimX contains the first Map, containing a collection of Maps
 * at each dimY element.
 */
public class HashMatrix<X,Y,T> implements Matrix<X,Y,T> {

    /**
     * Protected so subclasses can reach the maps directly; such access bypasses the lock.
     */
    protected final Map<X,Map<Y,T>> dimX;

    private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();

    private final Lock readLock = rwl.readLock();

    private final Lock writeLock = rwl.writeLock();

    public HashMatrix() {
        this( new HashMap() );
    }

    /**
     * Constructor that allows you to provide a map of dimX, where dimY is already
     * pre-populated
     *
     * @param aMapOfMaps map to use as dimX
     */
    public HashMatrix(Map<X,Map<Y,T>> aMapOfMaps) {
        // The given map is used without copying; HashCube.removeMatrixAtX relies on this to hand
        // over its removed slice.
        this.dimX = aMapOfMaps;
    }

    @Override
    public T get(X x, Y y) {
        if (x == null) throw new IllegalArgumentException();
        if (y == null) throw new IllegalArgumentException();

        readLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);

            if (dimY == null) return null;

            return dimY.get(y);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Adds an element to the matrix.
     */
    @Override
    public void put(T aValue, X x, Y y) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");

        writeLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);

            if (dimY == null) {
                dimY = new HashMap<>();
                dimX.put(x, dimY);
            }

            // A null value can be stored, and get then returns null just as it does for a missing
            // cell.
            dimY.put(y, aValue);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Removes an element from the matrix.
     */
    @Override
    public T remove(X x, Y y) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");

        writeLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);

            if (dimY == null) return null;

            return dimY.remove(y);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears all values in the entire matrix.
     */
    @Override
    public void clear() {
        writeLock.lock();
        try {
            dimX.clear();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears all cells at given X.
     */
    @Override
    public void clearAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        writeLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);

            // x remains a key in keySetX after this, only with no values.
            if (dimY != null) dimY.clear();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears all values specified at Y index, across all X values.
     */
    @Override
    public void clearAtY(Y y) {
        if (y == null) throw new IllegalArgumentException("index y is null");
        writeLock.lock();
        try {
            // Every X row is visited, so the cost is one removal attempt per X key.
            Iterator<Map<Y,T>> allX = dimX.values().iterator();
            while (allX.hasNext()) {
                Map<Y,T> dimY = allX.next();
                if (dimY != null) dimY.remove(y);
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears the value at given X, Y.
     */
    @Override
    public void clearAtXY( X x, Y y ) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");
        writeLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);
            if (dimY != null) dimY.remove(y);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * @return an Iterator of all the values at the specified X index (but across all Y indexes).
     */
    @Override
    public Iterator<T> iteratorAtX( X x ) {
        if (x == null) throw new IllegalArgumentException("index x is null");

        readLock.lock();
        try {
            final Map<Y,T> dimY = dimX.get(x);
            if (dimY != null) return new ArrayList<>(dimY.values()).iterator();
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator();
    }

    @Override
    public Iterator<Pair<X,Map.Entry<Y,T>>> iteratorXYPairs() {
        readLock.lock();
        try {
            // The iterator runs over a copy taken under the read lock, so it stays valid after
            // the lock is released.
            if (dimX != null) {
                Map<X,Map<Y,T>> copy = new HashMap<>();
                for (Map.Entry<X,Map<Y,T>> e : dimX.entrySet()) {
                    copy.put(e.getKey(), e.getValue() == null ? null : new HashMap<Y,T>(e.getValue()));
                }
                return CollectionUtil.twoLevelMapIterator(copy);
            }
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator<>();
    }

    @Override
    public Iterator<Map.Entry<Y,T>> iteratorYTEntriesAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");

        readLock.lock();
        try {
            final Map<Y,T> dimY = dimX.get(x);
            if (dimY != null) return new HashMap<>(dimY).entrySet().iterator();
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator<>();
    }

    /**
     * @return an Iterator of all the values at the specified Y index (but across all X indexes).
     */
    @Override
    public Iterator<T> iteratorAtY(Y y) {
        if (y == null) throw new IllegalArgumentException("index y is null");

        readLock.lock();
        try {

            // The rows are copied under the lock; each later lookup takes the read lock again.
            if (!dimX.isEmpty()) {
                return new Iterator<T>() {
                    boolean found;
                    final Iterator<Map<Y,T>> allX = new ArrayList<>(dimX.values()).iterator();
                    T t;

                    @Override
                    public boolean hasNext() {
                        // A value found but not yet returned by next is kept, so repeated calls
                        // do not skip it.
                        if (found) return true;

                        readLock.lock();
                        try {
                            while (!found && allX.hasNext()) {
                                Map<Y,T> x = allX.next();
                                t = x.get(y);
                                // Null values and missing cells are treated the same and skipped.
                                found = (t != null);
                            }
                        } finally {
                            readLock.unlock();
                        }

                        return found;
                    }

                    @Override
                    public T next() {
                        // Returns the value found by hasNext, looking ahead first if needed.
                        if (!hasNext()) throw new NoSuchElementException();
                        found = false;
                        return t;
                    }

                    @Override
                    public void remove() {
                        throw new UnsupportedOperationException();
                    }
                };
            }
        } finally {
            readLock.unlock();
        }

        return new EmptyIterator();
    }

    /**
     * Dumps matrix contents to System.out.
     */
    public void dump() {
        dump(System.out);
    }

    /**
     * Dumps matrix contents to PrintStream.
     */
    public void dump(PrintStream stream) {
        readLock.lock();
        try {
            if (dimX != null) {
                stream.println("Matrix contents :");

                for (X x : dimX.keySet()) {
                    stream.println("   x="+x);
                    // A row added with a null inner map through the constructor would throw
                    // NullPointerException here.
                    Map<Y,T> dimY = dimX.get(x);

                    for (Map.Entry<Y,T> e : dimY.entrySet()) {
                        stream.println("     y="+e.getKey());
                        stream.println("            value="+e.getValue());
                    }
                }
            } else {
                stream.println("<matrix is empty>");
            }
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<X> keySetX() {
        readLock.lock();
        try {
            // The returned set is a copy of the key set taken under the lock.
            return new HashSet<>(dimX.keySet());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<Y> keySetYAtX(X x) {
        if (x == null) throw new IllegalArgumentException();

        readLock.lock();
        try {
            Map<Y,T> dimY = dimX.get(x);
            if (dimY == null) return Collections.emptySet();
            return new HashSet<>(dimY.keySet());
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public String toString() {
        readLock.lock();
        try {
            if (dimX == null) return "{}";

            StringBuffer s = new StringBuffer();
            s.append("{");
            for (X x : dimX.keySet()) {
                s.append(x + " {");
                Map<Y,T> dimY = dimX.get(x);
                for (Map.Entry<Y,T> e : dimY.entrySet()) {
                    s.append(e.getKey() + " ["+e.getValue()+"] ");
                }
                s.append("} ");
            }
            s.append("}");
            return s.toString();
        } finally {
            readLock.unlock();
        }
    }

}
