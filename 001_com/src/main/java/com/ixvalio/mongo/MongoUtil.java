package com.ixvalio.mongo;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;

/**
 * Utility class with helper methods.
 *
 */
public class MongoUtil {

	/** {@value} */
	public static final String KEY_DATA = "data";
	/** {@value} */
	public static final String KEY_TS = "ts";

	/** {@value} */
	public static final String COLLECTION_RUNS = "runs";

	/** {@value} */
	public static final String COLLECTION_PREFIX_SEPARATOR = "__";



	// ----------------------------------------------------------------------------------------
	// public

	/**
	 * Convert the collection name to the one with given prefix and suffix
	 *
	 * @param rawCollectionName - the collection name without prefix and suffix
	 * @param prefix - the prefix to apply to the collection name. Cannot be null.
	 * @param suffix - the optional suffix to append to the collection name.
	 * If null, no suffix is added.
	 * @return - the prefixed/suffixed collection name
	 */
	public static String getMongoCollectionName(final String rawCollectionName, final String prefix, final String suffix) {

		// <prefix>__<rawCollectionName>[__<suffix>]
		final StringBuilder sb = new StringBuilder(prefix);
		// For example, prefix "src", name "runs" and no suffix give "src__runs".
		sb.append(COLLECTION_PREFIX_SEPARATOR).append(rawCollectionName);
		// append the suffix if not-null
		if (suffix != null) {
			// With suffix "x" the same example gives "src__runs__x".
			sb.append(COLLECTION_PREFIX_SEPARATOR).append(suffix);
		}

		// replace '$' and '.' with their full-width forms
		return sb.toString().replace(
				'$',
				'\uFF04').replace(
						'.',
						'\uFF0E');
	}


	/**
	 * Builds an ascending index on the "ts" field that expires each document the given number of
	 * seconds after its "ts" value. Calling it again with a different expiry does not change an
	 * index that already exists on "ts".
	 */
	public static void setExpireAfterSeconds(final DBCollection coll, final int expireAfterSeconds) {
		final BasicDBObject index = new BasicDBObject(KEY_TS, 1);
		coll.ensureIndex(index, new BasicDBObject(
				"expireAfterSeconds",
				expireAfterSeconds));
	}

}
