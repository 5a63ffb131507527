package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChangeNegotiationStateReport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ChangeNegotiationStateReportComparator {

	/**
	 * Stored names must match the literals used below, such as "CNSReqID" or "Status"; other names
	 * have no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>(), customFieldsToSkip = new HashSet<String>();
	
    public static void skipField(String fieldName) {
    	fieldsToSkip.add(fieldName);
    }
    
    public static void skipCustomField(String fieldName) {
    	customFieldsToSkip.add(fieldName);
    }
    
	public static boolean equals(ChangeNegotiationStateReport t1, ChangeNegotiationStateReport t2) {

        // A shared reference, both null included, returns true before any field is read.
        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;
        if (t1 == null && t2 != null) { 
        	System.out.println("Compare failed on ChangeNegotiationStateReport t1 is null, t2 is not"); 
        	return false;
        }
        if (t1 != null && t2 == null) { 
        	System.out.println("Compare failed on ChangeNegotiationStateReport t1 is not null, t2 is"); 
        	return false;
        }

        // A null CNSReqID on t1 passes unless t2's value is non-null and marked set. Otherwise
        // equals decides: "R1" against "R2" prints expected R1 but get R2.
        if (!fieldsToSkip.contains("CNSReqID")) {
	    if (t1.getCNSReqID() == null) {
	        if (t2.getCNSReqID() != null && t2.isSetCNSReqID()){ 
	        	System.out.println("Compare failed on  ChangeNegotiationStateReport CNSReqID - t1.getCNSReqID() is null but t2.getCNSReqID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getCNSReqID().equals(t2.getCNSReqID())) {
	        System.out.println("Compare failed on  ChangeNegotiationStateReport CNSReqID expected: " + t1.getCNSReqID() + " but get: " + t2.getCNSReqID()); 
	        return false;
	    }        }

        // Status follows the same rule and is compared with equals on whatever object getStatus
        // returns.
        if (!fieldsToSkip.contains("Status")) {
	    if (t1.getStatus() == null) {
	        if (t2.getStatus() != null && t2.isSetStatus()){ 
	        	System.out.println("Compare failed on  ChangeNegotiationStateReport Status - t1.getStatus() is null but t2.getStatus() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getStatus().equals(t2.getStatus())) {
	        System.out.println("Compare failed on  ChangeNegotiationStateReport Status expected: " + t1.getStatus() + " but get: " + t2.getStatus()); 
	        return false;
	    }        }

        // Routing is handed to MessageRoutingComparator when t1 has one.
        if (!fieldsToSkip.contains("MessageRouting")) {
	    if (t1.getMessageRouting() == null) {
	        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){ 
	        	System.out.println("Compare failed on  ChangeNegotiationStateReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); 
	        	return false;
	        }
	    } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
	        System.out.println("Compare failed on  ChangeNegotiationStateReport MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); 
	        return false;
	    }        }

		// Only keys on t1 are visited, and skipped keys are passed over before any lookup.
		Set<Map.Entry<String, Object>> cfs = t1.getCustomFields();
		
		for (Iterator<Map.Entry<String, Object>> iter = cfs.iterator(); iter.hasNext();) {
			Map.Entry<String, Object> cf = iter.next();
		    
		    if(customFieldsToSkip.contains(cf.getKey())) continue;
		    
		    // A null custom value on t1 matches only a null or missing value on t2.
		    if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
		    {
	            	// The printed text is t1's value alone.
	            	System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
		    	return false;
		    }
		}
        
        // Reached when every compared field matched or was skipped.
        return true;
	}
}
