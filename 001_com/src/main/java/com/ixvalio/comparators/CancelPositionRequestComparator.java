/*
 * Decides whether two CancelPositionRequest messages match field by field. At the first difference
 * it prints a message to standard output and returns false. Names passed to the skip methods go
 * into static sets that every later call consults. t1 is treated as the expected side, so the
 * comparison is not symmetric.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CancelPositionRequest;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CancelPositionRequestComparator {

	/**
	 * Names here must match the literals tested in equals, such as "PositionReqID"; any other name
	 * is stored but changes nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>(), customFieldsToSkip = new HashSet<String>();
	
    public static void skipField(String fieldName) {
    	fieldsToSkip.add(fieldName);
    }
    
    public static void skipCustomField(String fieldName) {
    	customFieldsToSkip.add(fieldName);
    }
    
	public static boolean equals(CancelPositionRequest t1, CancelPositionRequest t2) {

        // The same reference, including both null, is a match; past the null checks below, both
        // arguments are non-null.
        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;
        if (t1 == null && t2 != null) { 
        	System.out.println("Compare failed on CancelPositionRequest t1 is null, t2 is not"); 
        	return false;
        }
        if (t1 != null && t2 == null) { 
        	System.out.println("Compare failed on CancelPositionRequest t1 is not null, t2 is"); 
        	return false;
        }

        // If t1 has no PositionReqID, the check fails only when t2's value is both non-null and
        // flagged as set. If t1 has one, equals is called on it, so "P1" against null fails.
        if (!fieldsToSkip.contains("PositionReqID")) {
	    if (t1.getPositionReqID() == null) {
	        if (t2.getPositionReqID() != null && t2.isSetPositionReqID()){ 
	        	System.out.println("Compare failed on  CancelPositionRequest PositionReqID - t1.getPositionReqID() is null but t2.getPositionReqID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getPositionReqID().equals(t2.getPositionReqID())) {
	        System.out.println("Compare failed on  CancelPositionRequest PositionReqID expected: " + t1.getPositionReqID() + " but get: " + t2.getPositionReqID()); 
	        return false;
	    }        }

        // Nested routing data is compared by MessageRoutingComparator rather than by its own
        // equals.
        if (!fieldsToSkip.contains("MessageRouting")) {
	    if (t1.getMessageRouting() == null) {
	        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){ 
	        	System.out.println("Compare failed on  CancelPositionRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); 
	        	return false;
	        }
	    } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
	        System.out.println("Compare failed on  CancelPositionRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); 
	        return false;
	    }        }

		// Only keys present in t1 are walked, so extra custom fields on t2 never cause a failure.
		Set<Map.Entry<String, Object>> cfs = t1.getCustomFields();
		
		for (Iterator<Map.Entry<String, Object>> iter = cfs.iterator(); iter.hasNext();) {
			Map.Entry<String, Object> cf = iter.next();
		    
		    if(customFieldsToSkip.contains(cf.getKey())) continue;
		    
		    // A null custom value on t1 matches only a null or missing value on t2.
		    if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
		    {
	            	System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
		    	return false;
		    }
		}
        
        return true;
	}
}
