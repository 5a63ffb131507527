/*
 * Stores values of type T addressed by three keys in nested maps, X to Y to Z, creating inner maps
 * on demand when a cell is written. Every public read takes the read side and every mutation the
 * write side of one read-write lock, so lookups can run side by side while writes are exclusive.
 * The clear methods empty inner maps but keep their keys, whereas the remove methods detach maps
 * and hand them to the caller. Several lookups return the cube's own inner maps, key views or
 * iterators over them rather than copies. A two-dimensional matrix can be written into one X
 * slice, and an X slice can be taken out as a HashMatrix.
 */
package com.ixvalio.util;

import com.ixvalio.util.collections.CollectionUtil;

import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A 3-dimensional cube structure based on java.util.HashMap.
 *
 * The cube structure works exactly as a multi-dimensional array, only with
 * HashMap semantics for insertion, removal and random access.
 *
 */
public class HashCube<X,Y,Z,T> implements Cube<X,Y,Z,T> {

    /**
     * These maps are nested in a 3-dim array structure, in the following order :
     *
     * dimX -> dimY -> dimZ
     */
    private final Map<X,Map<Y,Map<Z,T>>> dimX;

    /**
     * One lock guards all three map levels, including the inner maps that put and _put create;
     * readers share it, and each mutation holds it exclusively for the whole operation.
     */
    private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();

    private final Lock readLock = rwl.readLock();

    private final Lock writeLock = rwl.writeLock();

    public HashCube() {
        this( new HashMap() );
    }

    /**
     * Constructor that allows you to provide a map of dimX, where Y,Z dimensions are already
     * pre-populated.
     *
     * @param aMap map to use for dimX
     */
    public HashCube(Map<X,Map<Y,Map<Z,T>>> aMap) {
        // The given map is kept as is and becomes the X level; inner Y and Z maps that this class
        // creates later are HashMaps, whatever type aMap is.
        this.dimX = aMap;
    }

    /**
     * Walks X, then Y, then Z, and returns null as soon as a level is missing; since put accepts a
     * null value, null is also returned for a cell stored as null, and the two cases cannot be
     * told apart from the result.
     */
    @Override
    public T get(X x, Y y, Z z) {
        if (x == null) throw new IllegalArgumentException();
        if (y == null) throw new IllegalArgumentException();
        if (z == null) throw new IllegalArgumentException();

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY == null) return null;
            Map<Z,T> dimZ = dimY.get(y);
            if (dimZ == null) return null;
            return dimZ.get(z);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Creates the Y map for a new x here and leaves the Z map to _put, so writing (x1, y1, z1)
     * into an empty cube adds one entry at each of the three levels; a value already at those
     * coordinates is replaced.
     */
    @Override
    public void put(T aValue, X x, Y y, Z z) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");
        if (z == null) throw new IllegalArgumentException("index z is null");

        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY == null) {
                dimY = new HashMap<>();
                dimX.put(x, dimY);
            }
            _put( dimY, y, z, aValue );
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Expects the caller to hold the write lock, as put and putAtXFromMatrix do when they call it;
     * it adds the Z map for y if absent and then stores the value, overwriting any earlier one at
     * z.
     */
    private void _put(Map<Y,Map<Z,T>> dimY, Y y, Z z, T aValue) {
        Map<Z,T> dimZ = dimY.get(y);
        if (dimZ == null) {
            dimZ = new HashMap<>();
            dimY.put(y, dimZ);
        }
        dimZ.put(z, aValue);
    }

    /**
     * Replaces the whole Y-Z slice at x: the existing slice is emptied first, so cells absent from
     * the matrix do not survive. The matrix is read transposed, with its first key used as the
     * cube's Z and its second key as the cube's Y, so a matrix cell at (z1, y1) holding v lands at
     * cube (x, y1, z1).
     */
    @Override
    public void putAtXFromMatrix(X x, Matrix<Z,Y,T> aMatrix ) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (aMatrix == null) throw new IllegalArgumentException("aMatrix is null");

        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) {
                dimY.clear(); // clear all values for given X
            } else {
                dimY = new HashMap<>();
                dimX.put(x, dimY);
            }

            // iterate thru all x/y pairs in the matrix
            Iterator<Pair<Z,Map.Entry<Y,T>>> iter = aMatrix.iteratorXYPairs();
            while (iter.hasNext()) {
                Pair<Z,Map.Entry<Y,T>> pair = iter.next();
                Z xPosInMatrix = pair.first;
                Y yPosInMatrix = pair.second.getKey();
                T value = pair.second.getValue();

                _put( dimY, yPosInMatrix, xPosInMatrix, value );
            }

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Only the Z entry is removed; the Y and Z maps that held it stay, even when left empty, so x
     * and y remain listed by keySetX and keySetYAtX.
     */
    @Override
    public T remove(X x, Y y, Z z) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");
        if (z == null) throw new IllegalArgumentException("index z is null");

        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY == null) return null;
            Map<Z,T> dimZ = dimY.get(y);
            if (dimZ == null) return null;
            return dimZ.remove(z);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears all values in the entire cube.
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
     * Clears all cells at specified X, across Y and Z.
     */
    @Override
    public void clearYZAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");

        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            // The emptied Y map stays under x, so x remains among the X keys; removeYZAtX drops
            // the key instead.
            if (dimY != null) dimY.clear();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears values at Y across all X, Z
     */
    @Override
    public void clearXZAtY( Y y ) {
        if (y == null) throw new IllegalArgumentException("index y is null");
        writeLock.lock();
        try {
            // Every X slice is visited, and at each the Z map under y is emptied but left in
            // place, so y stays a key of that slice and iteratorAtX later skips it as empty.
            Iterator<Map<Y,Map<Z,T>>> allX = dimX.values().iterator();
            while (allX.hasNext()) {
                Map<Y,Map<Z,T>> dimY = allX.next();
                if (dimY != null) {
                    Map<Z,T> dimZ = dimY.get(y);
                    if (dimZ != null) dimZ.clear();
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clears cells at given X, Y across all Z axis
     */
    @Override
    public void clearZAtXY( X x, Y y ) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");
        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) {
                Map<Z,T> dimZ = dimY.get(y);
                if (dimZ != null) dimZ.clear();
            }
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Removes values and returns all cells at specified X, across Y and Z.
     */
    @Override
    public Map<Y,Map<Z,T>> removeYZAtX( X x ) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        writeLock.lock();
        try {
            // The slice is detached and returned as is, so the caller takes over its Y maps; with
            // no slice at x a new empty HashMap is returned, which the caller may fill, unlike the
            // immutable empty map from removeZAtXY.
            Map<Y,Map<Z,T>> dimY = dimX.remove(x);
            if (dimY != null) return dimY;
        } finally {
            writeLock.unlock();
        }
        return new HashMap<>();
    }

    @Override
    public HashMatrix<Y,Z,T> removeMatrixAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        writeLock.lock();
        try {
            // The detached slice is wrapped, not copied, into a HashMatrix whose first key is the
            // cube's Y and second key its Z, the opposite orientation to the Matrix of Z by Y that
            // putAtXFromMatrix accepts.
            Map<Y,Map<Z,T>> dimY = dimX.remove(x);
            if (dimY != null) return new HashMatrix<>(dimY);
        } finally {
            writeLock.unlock();
        }
        return new HashMatrix<>();
    }

    /**
     * Removes values specified X, Y anx returns all cells at Z axis
     */
    @Override
    public Map<Z,T> removeZAtXY( X x, Y y ) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");
        writeLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) {
                // Only the entry for y is removed; x stays in the cube with a Y map that may now
                // be empty.
                Map<Z,T> dimZ = dimY.remove(y);
                if (dimZ != null) return dimZ;
            }
        } finally {
            writeLock.unlock();
        }
        // Collections.emptyMap is immutable, so callers must not write to the result when nothing
        // was removed.
        return Collections.emptyMap();
    }

    /**
     * Returns Iterator of T values at specified X/Y indexes over the Z dimension
     */
    @Override
    public Iterator<T> iteratorAtXY(X x, Y y) {
        if (x == null) throw new IllegalArgumentException("index x is null");
        if (y == null) throw new IllegalArgumentException("index y is null");

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) {
                Map<Z,T> dimZ = dimY.get(y);
                // The iterator runs over the values of the cube's own Z map rather than a copy.
                if (dimZ != null) return dimZ.values().iterator();
            }
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator();
    }

    /**
     * Returns Iterator of T values at specified X index, over the Z dimension, for all Y indexes
     */
    @Override
    public Iterator<T> iteratorAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) {

                // Flattens every Z map under x into one run of values: yIterator walks the Y keys
                // and tIterator the values of the current Z map. Because hasNext does the
                // advancing, each next must be preceded by hasNext; on a new iterator tIterator is
                // still null. Example: with y1 mapped to an empty map and y2 to z1 holding a and
                // z2 holding b, the first hasNext skips y1, moves tIterator onto y2's values and
                // returns true, and next then returns a or b.
                return new Iterator<T>() {
                    boolean found;
                    final Iterator<Y> yIterator = dimY.keySet().iterator();
                    Y y;
                    Map<Z,T> dimZ;
                    Iterator<T> tIterator;

                    @Override
                    public boolean hasNext() {
                        // need to move on to the next value in inner dimension
                        found = tIterator != null && tIterator.hasNext();
                        // Y keys whose Z map is empty are skipped until one holding a value is found.
                        while (!found && yIterator.hasNext()) {
                            y = yIterator.next();
                            dimZ = dimY.get(y);
                            if (dimZ != null) {
                                tIterator = dimZ.values().iterator();
                                found = tIterator.hasNext();
                            }
                        }
                        return found;
                    }

                    @Override
                    public T next() {
                        return tIterator.next();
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
     * Delegates to CollectionUtil.twoLevelMapIterator over the Y map at x; by the return type,
     * each element pairs a Y key with one Z-to-T entry of that key's Z map.
     */
    @Override
    public Iterator<Pair<Y,Map.Entry<Z,T>>> iteratorYZTPairsAtX(X x) {
        readLock.lock();
        try {
            if (dimX != null) {
                Map<Y,Map<Z,T>> dimY = dimX.get(x);
                if (dimY != null) return CollectionUtil.twoLevelMapIterator(dimY);
            }
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator<>();
    }

    /**
     * Returns an Iterator of X key values
     */
    @Override
    public Iterator<X> iteratorXKeys() {
        readLock.lock();
        try {
            // Iterates the X map's own key set, so x keys whose slices were emptied by clearYZAtX
            // still appear.
            if (dimX != null) return dimX.keySet().iterator();
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator<>();
    }

    /**
     * Returns an Iterator of Y key values
     */
    @Override
    public Iterator<Y> iteratorYKeysAtX(X x) {
        if (x == null) throw new IllegalArgumentException("index x is null");

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY != null) return dimY.keySet().iterator();
        } finally {
            readLock.unlock();
        }

        return new EmptyIterator();
    }

    /**
     * Returns an Iterator of Z key values
     */
    @Override
    public Iterator<Z> iteratorZKeysAtXY(X x, Y y) {
        readLock.lock();
        try {
            if (dimX != null) {
                Map<Y,Map<Z,T>> dimY = dimX.get(x);
                if (dimY != null && dimY.get(y) != null) {

                    // Wraps the Z key iterator so that remove is refused; the wrapped iterator is
                    // created when this object is built, while the read lock is still held.
                    return new Iterator<Z>() {
                        Iterator<Z> iter = dimY.get(y).keySet().iterator();
                        @Override
                        public boolean hasNext() {
                            return iter.hasNext();
                        }

                        @Override
                        public Z next() {
                            return iter.next();
                        }

                        @Override
                        public void remove() {
                            throw new UnsupportedOperationException();
                        }
                    };

                }
            }
        } finally {
            readLock.unlock();
        }
        return new EmptyIterator<>();
    }

    @Override
    public Set<X> keySetX() {
        readLock.lock();
        try {
            // Returns the map's key set view rather than a snapshot, so it reflects later puts and
            // removals at the X level.
            return dimX.keySet();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<Y> keySetYAtX(X x) {
        if (x == null) throw new IllegalArgumentException();

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            // An absent x yields the immutable empty set; otherwise the key view of that slice is
            // returned, not a copy.
            if (dimY == null) return Collections.emptySet();
            return dimY.keySet();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public Set<Z> keySetZAtXY(X x, Y y) {
        if (x == null) throw new IllegalArgumentException();

        readLock.lock();
        try {
            Map<Y,Map<Z,T>> dimY = dimX.get(x);
            if (dimY == null) return Collections.emptySet();
            Map<Z,T> dimZ = dimY.get(y);
            if (dimZ == null) return Collections.emptySet();
            return dimZ.keySet();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Dumps cube contents to System.out.
     */
    public void dump() {
        dump(System.out);
    }

    /**
     * Dumps cube contents to given PrintStream.
     *
     * @param stream stream to output data to
     */
    public void dump(PrintStream stream) {
        readLock.lock();
        try {
            // The else branch runs only when dimX is null; a cube with no entries still prints the
            // header line and nothing under it. Each level is printed on its own indented line,
            // with each value on the line after its z, and an X slice emptied by clearYZAtX prints
            // its x line with nothing beneath it.
            if (dimX != null) {
                stream.println("Cube contents :");
                Set<Entry<X,Map<Y,Map<Z,T>>>> dimXEntrySet = dimX.entrySet();
                for (Map.Entry<X,Map<Y,Map<Z,T>>> ex : dimXEntrySet) {
                    stream.println("   x="+ex.getKey());
                    Map<Y,Map<Z,T>> dimY = ex.getValue();
                    Set<Entry<Y,Map<Z,T>>> dimYEntrySet = dimY.entrySet();
                    for (Map.Entry<Y,Map<Z,T>> ey : dimYEntrySet) {
                        stream.println("     y="+ey.getKey());
                        Map<Z,T> dimZ = ey.getValue();
                        Set<Entry<Z,T>> dimZEntrySet = dimZ.entrySet();
                        for (Map.Entry<Z,T> ez : dimZEntrySet) {
                            stream.println("       z="+ez.getKey());
                            stream.println("            value="+ez.getValue());
                        }
                    }
                }
            } else {
                stream.println("<cube is empty>");
            }
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public String toString() {
        // Nests braces per level and puts each value in square brackets; a cube holding only v at
        // (1, 2, 3) renders as {1 {2 {3 [v] } } }.
        readLock.lock();
        try {
            if (dimX == null) return "{}";

            StringBuffer s = new StringBuffer();
            s.append("{");
            Set<Entry<X,Map<Y,Map<Z,T>>>> dimXEntrySet = dimX.entrySet();
            for (Map.Entry<X,Map<Y,Map<Z,T>>> ex : dimXEntrySet) {
                s.append(ex.getKey() + " {");
                Map<Y,Map<Z,T>> dimY = ex.getValue();
                Set<Entry<Y,Map<Z,T>>> dimYEntrySet = dimY.entrySet();
                for (Map.Entry<Y,Map<Z,T>> ey : dimYEntrySet) {
                    s.append(ey.getKey() + " {");
                    Map<Z,T> dimZ = ey.getValue();
                    Set<Entry<Z,T>> dimZEntrySet = dimZ.entrySet();
                    for (Map.Entry<Z,T> ez : dimZEntrySet) {
                        s.append(ez.getKey() + " ["+ez.getValue()+"] ");
                    }
                    s.append("} ");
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
