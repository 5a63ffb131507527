/*
 * Decides whether two ChangeOperatorRequest values match, printing the first differing field to
 * standard output. Field names passed to skipField or skipCustomField are kept in static sets that
 * every later comparison of this type obeys. equals checks ChangeOperatorReqID, Query, OperatorID
 * and MessageRouting in order, handing routing to MessageRoutingComparator. It then compares the
 * custom fields found on the first argument.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeOperatorRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ChangeOperatorRequestComparator {
    
    /**
     * Standard field names excluded from equals, matched exactly against literals such as
     * "OperatorID". Entries are added and never removed.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Custom-field keys excluded from the final loop.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }
    
    /**
     * Excludes the named custom field from comparison.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }
    
	/**
	 * t1 is treated as the expected message and t2 as the received one, and the null handling
	 * below is one-sided.
	 */
	public static boolean equals(ChangeOperatorRequest t1, ChangeOperatorRequest t2) {
		
		if( t1 == t2 )
			return true;
		
		if( t1 == null && t2 == null )
			return true;
		
		// Once the identical-reference case is handled, exactly one null side means a mismatch.
		if( t1 == null && t2 != null ) {
			System.out.println("Compare failed on ChangeOperatorRequest t1 is null, t2 is not");
			return false;
		}
		
		if( t1 != null && t2 == null ) {
			System.out.println("Compare failed on ChangeOperatorRequest t1 is not null, t2 is");
			return false;
		}
		
		if( !fieldsToSkip.contains("ChangeOperatorReqID") ) {
			// A null t1 value passes unless t2 holds a non-null value that is also marked set. A
			// non-null but unset t2 value passes.
			if( t1.getChangeOperatorReqID() == null ) {
				if( t2.getChangeOperatorReqID() != null && t2.isSetChangeOperatorReqID() ) {
					System.out.println("Compare failed on  ChangeOperatorRequest ChangeOperatorReqID - t1.getChangeOperatorReqID() is null but t2.getChangeOperatorReqID() is not null and set");
					return false;
				}
			} else {
				// The value is compared with equals, so a null t2 value fails here even though a
				// null t1 would have accepted it.
				if( !t1.getChangeOperatorReqID().equals(t2.getChangeOperatorReqID()) ) {
					System.out.println("Compare failed on  ChangeOperatorRequest ChangeOperatorReqID expected: " + t1.getChangeOperatorReqID() + " but get: " + t2.getChangeOperatorReqID());
					return false;
				}
			}
		}
		// Query is compared the same way as the ID fields: null t1 tolerates an unset t2, and
		// otherwise equals decides.
		if( !fieldsToSkip.contains("Query") ) {
			if( t1.getQuery() == null ) {
				if( t2.getQuery() != null && t2.isSetQuery() ) {
					System.out.println("Compare failed on  ChangeOperatorRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				}
			} else {
				if( !t1.getQuery().equals(t2.getQuery()) ) {
					System.out.println("Compare failed on  ChangeOperatorRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("OperatorID") ) {
			if( t1.getOperatorID() == null ) {
				if( t2.getOperatorID() != null && t2.isSetOperatorID() ) {
					System.out.println("Compare failed on  ChangeOperatorRequest OperatorID - t1.getOperatorID() is null but t2.getOperatorID() is not null and set");
					return false;
				}
			} else {
				if( !t1.getOperatorID().equals(t2.getOperatorID()) ) {
					System.out.println("Compare failed on  ChangeOperatorRequest OperatorID expected: " + t1.getOperatorID() + " but get: " + t2.getOperatorID());
					return false;
				}
			}
		}
		if( !fieldsToSkip.contains("MessageRouting") ) {
			if( t1.getMessageRouting() == null ) {
				if( t2.getMessageRouting() != null && t2.isSetMessageRouting() ) {
					System.out.println("Compare failed on  ChangeOperatorRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else {
				// Routing sub-fields are skipped through MessageRoutingComparator's own sets, not
				// these.
				if( !MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
					System.out.println("Compare failed on  ChangeOperatorRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}
		}
		
		// Only keys present on t1 are checked. t1 {"X"="1"} against t2 {"X"="1", "Y"="2"} still
		// matches.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for( Map.Entry<String, Object> cf : customFields ) {
			if( customFieldsToSkip.contains(cf.getKey()) ) 
				continue;
			// A null custom value in t1 matches only a null or missing value on t2.
			if( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())) ) {
				// The output gives t1's value only, not the key or t2's value.
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			} 
		}
		
		return true;
	  }

}
