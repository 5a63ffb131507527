package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CancelQuoteRequest;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CancelQuoteRequestComparator {

	/**
	 * Lookups use the exact, case-sensitive name against the literals in equals; "text" instead of
	 * "Text" would skip nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>(), customFieldsToSkip = new HashSet<String>();
	
    public static void skipField(String fieldName) {
    	fieldsToSkip.add(fieldName);
    }
    
    public static void skipCustomField(String fieldName) {
    	customFieldsToSkip.add(fieldName);
    }
    
	/**
	 * Treats t1 as the expected value: each failure message prints t1's value as expected and t2's
	 * as what was got.
	 */
	public static boolean equals(CancelQuoteRequest t1, CancelQuoteRequest t2) {

        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;
        if (t1 == null && t2 != null) { 
        	System.out.println("Compare failed on CancelQuoteRequest t1 is null, t2 is not"); 
        	return false;
        }
        if (t1 != null && t2 == null) { 
        	System.out.println("Compare failed on CancelQuoteRequest t1 is not null, t2 is"); 
        	return false;
        }

        // A null OrigClientRFQID on t1 passes unless t2 holds a non-null value that is also marked
        // as set. A non-null value on t1 must equal t2's, so a null on t2 fails.
        if (!fieldsToSkip.contains("OrigClientRFQID")) {
	    if (t1.getOrigClientRFQID() == null) {
	        if (t2.getOrigClientRFQID() != null && t2.isSetOrigClientRFQID()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest OrigClientRFQID - t1.getOrigClientRFQID() is null but t2.getOrigClientRFQID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getOrigClientRFQID().equals(t2.getOrigClientRFQID())) {
	        System.out.println("Compare failed on  CancelQuoteRequest OrigClientRFQID expected: " + t1.getOrigClientRFQID() + " but get: " + t2.getOrigClientRFQID()); 
	        return false;
	    }        }

        // Example: t1 Text null against t2 Text "x" with isSetText false passes. t1 "x" against t2
        // "y" prints expected x but get y and returns false.
        if (!fieldsToSkip.contains("Text")) {
	    if (t1.getText() == null) {
	        if (t2.getText() != null && t2.isSetText()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest Text - t1.getText() is null but t2.getText() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getText().equals(t2.getText())) {
	        System.out.println("Compare failed on  CancelQuoteRequest Text expected: " + t1.getText() + " but get: " + t2.getText()); 
	        return false;
	    }        }

        // Unlike the other fields, ForceDestroy first needs the same set flag on both sides. Set
        // against unset fails even when the getters return the same value.
        if (!fieldsToSkip.contains("ForceDestroy")) {
	    if (t1.isSetForceDestroy() != t2.isSetForceDestroy()){
        	System.out.println("Compare failed on  CancelQuoteRequest ForceDestroy isSet expected: " + t1.isSetForceDestroy() + " but get: " + t2.isSetForceDestroy()); 
        	return false;
	    }
	    // Reached only when both set flags agree, so two unset values still fail here if their
	    // getters differ.
	    if (t1.getForceDestroy() != t2.getForceDestroy()) {
	        System.out.println("Compare failed on  CancelQuoteRequest ForceDestroy expected: " + t1.getForceDestroy() + " but get: " + t2.getForceDestroy()); 
	        return false;
	    }        }

        if (!fieldsToSkip.contains("RFQID")) {
	    if (t1.getRFQID() == null) {
	        if (t2.getRFQID() != null && t2.isSetRFQID()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getRFQID().equals(t2.getRFQID())) {
	        System.out.println("Compare failed on  CancelQuoteRequest RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID()); 
	        return false;
	    }        }

        if (!fieldsToSkip.contains("ClientRFQID")) {
	    if (t1.getClientRFQID() == null) {
	        if (t2.getClientRFQID() != null && t2.isSetClientRFQID()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
	        System.out.println("Compare failed on  CancelQuoteRequest ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID()); 
	        return false;
	    }        }

        // The timestamp objects are compared with equals, so they must match exactly; no tolerance
        // is applied.
        if (!fieldsToSkip.contains("TransactTimeStamp")) {
	    if (t1.getTransactTimeStamp() == null) {
	        if (t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
	        System.out.println("Compare failed on  CancelQuoteRequest TransactTimeStamp expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp()); 
	        return false;
	    }        }

        if (!fieldsToSkip.contains("Client")) {
	    if (t1.getClient() == null) {
	        if (t2.getClient() != null && t2.isSetClient()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set"); 
	        	return false;
	        }
	    } else if (!t1.getClient().equals(t2.getClient())) {
	        System.out.println("Compare failed on  CancelQuoteRequest Client expected: " + t1.getClient() + " but get: " + t2.getClient()); 
	        return false;
	    }        }

        // Nested security data is delegated to SecurityDefinitionComparator. A false result from
        // it is reported here with both objects' string forms.
        if (!fieldsToSkip.contains("SecurityDefinition")) {
	    if (t1.getSecurityDefinition() == null) {
	        if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set"); 
	        	return false;
	        }
	    } else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
	        System.out.println("Compare failed on  CancelQuoteRequest SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition()); 
	        return false;
	    }        }

        if (!fieldsToSkip.contains("MessageRouting")) {
	    if (t1.getMessageRouting() == null) {
	        if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){ 
	        	System.out.println("Compare failed on  CancelQuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set"); 
	        	return false;
	        }
	    } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
	        System.out.println("Compare failed on  CancelQuoteRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting()); 
	        return false;
	    }        }

		// Only t1's custom keys are checked; a key present only on t2 is never looked at.
		Set<Map.Entry<String, Object>> cfs = t1.getCustomFields();
		
		for (Iterator<Map.Entry<String, Object>> iter = cfs.iterator(); iter.hasNext();) {
			Map.Entry<String, Object> cf = iter.next();
		    
		    if(customFieldsToSkip.contains(cf.getKey())) continue;
		    
		    // A null stored under a key in t1 matches only a null or missing value on t2; a key
		    // missing from t2 fails the comparison otherwise.
		    if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
		    {
	            	// The message names only t1's value, not the key or t2's value.
	            	System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
		    	return false;
		    }
		}
        
        // Reached only when no checked field differed, including when every field was skipped.
        return true;
	}
}
