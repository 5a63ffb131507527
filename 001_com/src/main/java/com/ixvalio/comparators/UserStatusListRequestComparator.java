/*
 * Compares two UserStatusListRequest objects field by field and returns false at the first
 * difference, after printing the reason to standard output. The fixed fields are checked in a set
 * order: USLReqID, RequestType, Query, UserID, MessageRouting, then the custom fields. Two static
 * skip sets are shared by every caller for the life of the class. Names can be added to them but
 * never removed.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.UserStatusListRequest;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserStatusListRequestComparator
{

	/**
	 * Entries only matter when they exactly match one of the five names tested in equals, such as
	 * "Query"; any other name has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();

	/**
	 * Entries are matched against the custom field keys taken from t1. A plain HashSet with no
	 * locking backs both sets.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(final String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(final String fieldName) {
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * The result depends on argument order, so t1 acts as the expected value and t2 as the actual
	 * one.
	 */
	public static boolean equals(final UserStatusListRequest t1, final UserStatusListRequest t2) {

		// This catches the same instance and also two nulls, so from here on at least one side is
		// non-null.
		if(t1 == t2) {
			return true;
		}

		if(t1 == null && t2 == null) {
			return true;
		}

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on UserStatusListRequest t1 is null, t2 is not");//$NON-NLS-1$
			return false;
		}

		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on UserStatusListRequest t1 is not null, t2 is");//$NON-NLS-1$
			return false;
		}

		if(!fieldsToSkip.contains("USLReqID")) {//$NON-NLS-1$
			// A null on t1 still matches when t2 holds a value that isSet reports as unset. A
			// non-null t1 uses equals, so a null on t2 fails.
			if(t1.getUSLReqID() == null) {
				if((t2.getUSLReqID() != null) && t2.isSetUSLReqID()) {
					System.out.println("Compare failed on  UserStatusListRequest USLReqID - t1.getUSLReqID() is null but t2.getUSLReqID() is not null and set");//$NON-NLS-1$
					return false;
				}
			} else if(!t1.getUSLReqID().equals(t2.getUSLReqID())) {
				System.out.println("Compare failed on  UserStatusListRequest USLReqID expected: " + t1.getUSLReqID() + " but get: " + t2.getUSLReqID());//$NON-NLS-1$//$NON-NLS-2$
				return false;
			}
		}

		if(!fieldsToSkip.contains("RequestType")) {//$NON-NLS-1$
			if(t1.getRequestType() == null) {
				if((t2.getRequestType() != null) && t2.isSetRequestType()) {
					System.out.println("Compare failed on  UserStatusListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");//$NON-NLS-1$
					return false;
				}
			} else if(!t1.getRequestType().equals(t2.getRequestType())) {
				System.out.println("Compare failed on  UserStatusListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());//$NON-NLS-1$//$NON-NLS-2$
				return false;
			}
		}

		if(!fieldsToSkip.contains("Query")) {//$NON-NLS-1$
			if(t1.getQuery() == null) {
				if((t2.getQuery() != null) && t2.isSetQuery()) {
					System.out.println("Compare failed on  UserStatusListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");//$NON-NLS-1$
					return false;
				}
			} else if(!t1.getQuery().equals(t2.getQuery())) {
				System.out.println("Compare failed on  UserStatusListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());//$NON-NLS-1$//$NON-NLS-2$
				return false;
			}
		}

		if(!fieldsToSkip.contains("UserID")) {//$NON-NLS-1$
			if(t1.getUserID() == null) {
				if((t2.getUserID() != null) && t2.isSetUserID()) {
					System.out.println("Compare failed on  UserStatusListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");//$NON-NLS-1$
					return false;
				}
			} else if(!t1.getUserID().equals(t2.getUserID())) {
				System.out.println("Compare failed on  UserStatusListRequest UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());//$NON-NLS-1$//$NON-NLS-2$
				return false;
			}
		}

		if(!fieldsToSkip.contains("MessageRouting")) {//$NON-NLS-1$
			if(t1.getMessageRouting() == null) {
				if((t2.getMessageRouting() != null) && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  UserStatusListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");//$NON-NLS-1$
					return false;
				}
			} else if(!com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  UserStatusListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());//$NON-NLS-1$//$NON-NLS-2$
				return false;
			}
		}

		// Only keys present on t1 are visited, so a custom field that exists only on t2 never
		// causes a mismatch.
		final Set<Map.Entry<String, Object>> s = t1.getCustomFields();
		for(final Map.Entry<String, Object> cf : s) {
			if(customFieldsToSkip.contains(cf.getKey())) {
				continue;
			}
			// A custom field whose value is null on t1 matches only a null or missing value on t2.
			if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));//$NON-NLS-1$
				return false;
			}
		}
		// Reached only when every field that was not skipped matched.
		return true;
	}
}
