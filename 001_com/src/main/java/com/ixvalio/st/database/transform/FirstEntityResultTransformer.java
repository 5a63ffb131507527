/*
 * Hibernate result transformer that keeps only the first column of each result row and passes the
 * row list through unchanged.
 */
package com.ixvalio.st.database.transform;

import java.util.List;

import org.hibernate.transform.ResultTransformer;

public class FirstEntityResultTransformer implements ResultTransformer {
	@Override
	@SuppressWarnings("rawtypes")
	public Object transformTuple(Object[] tuple, String[] aliases) {
		// Later columns are dropped, and an empty tuple throws an index exception.
		return tuple[0];
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List transformList(List collection) {
		return collection;
	}

}
