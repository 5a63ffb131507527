package com.ixvalio.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A Cube (or 3D Matrix) is like a {@link Matrix} but with 3 dimension.
 * <p>
 * Cubes are assimilable to tables in SQL databases
 * <ul>
 * <li>the first dimension (X) is basically the table name
 * <li>the second dimension (Y) is basically the primary key
 * <li>the third dimension (Z) is basically the column key
 * </ul>
 * </p>
 * 
 */

public interface Cube<X, Y, Z, T> {
	
	/**
	 * Returns the element at the specified position in this {@code Cube}.
	 */
	T get(X x, Y y, Z z);

	/**
	 * Assign this Cube the specified element at this <tt>XYZ</tt> position.
	 * 
	 * @param x
	 *            first dimension (most imprtant)
	 * @param y
	 *            second dimension
	 * @param z
	 *            third dimension
	 */
	void put(T t, X x, Y y, Z z);

	/*============================= multiple-element setters =================================*/
	void putAtXFromMatrix(X x, Matrix<Z, Y, T> zyt);

	/*============================= removal =================================*/
	T remove(X x, Y y, Z z);

	/**
	 * clears the cube, leaving an empty cube
	 */
	void clear();

	/**
	 * delete all YZT map at X. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	void clearYZAtX(X x);

	/**
	 * delete all XZT map at Y. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	void clearXZAtY(Y y);

	/**
	 * delete all ZT map at XY. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	void clearZAtXY(X x, Y y);

	/**
	 * remove YZT map at X. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	Map<Y, Map<Z, T>> removeYZAtX(X x);

	/**
	 * remove YZT matrix at X. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	Matrix<Y, Z, T> removeMatrixAtX(X x);

	/**
	 * remove ZT map at XY. Not necessary to delete specific elements with <code>remove(xyz)</code> before.
	 */
	Map<Z, T> removeZAtXY(X x, Y y);

	/*============================= vector getters : maethod names to start with "iterator" if they dont return a map, matrix or set =================================*/

	/**
	 * iterates over the elements at XY.
	 */
	Iterator<T> iteratorAtXY(X xValue, Y yValue);

	/**
	 * x matrix slicing.
	 */
	Iterator<T> iteratorAtX(X xValue);

	/**
	 * x matrix slicing.
	 */
	Iterator<Pair<Y, Map.Entry<Z, T>>> iteratorYZTPairsAtX(X xValue);

	/*============================= getters =================================*/

	Iterator<X> iteratorXKeys();

	/**
	 * Iterates the Y keys that hold at least one entry under the given X.
	 */
	Iterator<Y> iteratorYKeysAtX(X x);

	Iterator<Z> iteratorZKeysAtXY(X x, Y y);

	/**
	 * Keys of the first dimension, the top level of the nesting.
	 */
	Set<X> keySetX();

	/**
	 * Y keys under one X; the nesting order is X, then Y, then Z.
	 */
	Set<Y> keySetYAtX(X x);

	/**
	 * Z keys under one X and Y pair, the innermost level.
	 */
	Set<Z> keySetZAtXY(X x, Y y);

}
