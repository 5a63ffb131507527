/*
 * Checks whether two Conversation objects match field by field, treating t1 as the expected value
 * and t2 as the actual one. Scalar fields are compared with equals, while Distrib and Owner are
 * handed to DistribComparator and UserComparator. The skip sets are static, so every caller shares
 * them, and they must be filled before equals runs for the skips to apply. The first mismatch
 * found prints one line to standard output and returns false. Later fields are then not checked.
 */
package com.ixvalio.comparators;

public class ConversationComparator {

    /**
     * Holds the field names that equals leaves out. A name must match the literal passed to
     * contains below, such as "SeqNum", exactly. Entries are never removed, so a skip stays in
     * force for every later comparison in the JVM.
     */
    private static final java.util.Set<String> fieldsToSkip = new java.util.HashSet<String>();
    /**
     * Holds the custom-field keys that the loop at the end of equals ignores. It is kept apart
     * from fieldsToSkip, so a custom key and a built-in field with the same name are skipped
     * separately.
     */
    private static final java.util.Set<String> customFieldsToSkip = new java.util.HashSet<String>();

	/**
	 * Adds a name to the shared skip set. Adding the same name twice has no further effect,
	 * because the set keeps no duplicates.
	 */
	public static void skipField(String field) {
		fieldsToSkip.add(field);
	}

	public static void skipCustomField(String customField) {
		customFieldsToSkip.add(customField);
	}

    /**
     * The check is not symmetric. A field that is null on t1 accepts a t2 value that is not set,
     * but a null on t2 fails against a non-null t1 field. Swapping the arguments can therefore
     * change the result.
     */
    public static boolean equals(com.ixvalio.messages.structures.Conversation t1, com.ixvalio.messages.structures.Conversation t2) {
        // The same reference, or both null, returns true without reading any field. If only one
        // side is null, the next two checks fail.
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
		    System.out.println("Compare failed on Conversation t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
		    System.out.println("Compare failed on Conversation t1 is not null, t2 is");
            return false;
        }


		if (!fieldsToSkip.contains("ConversationID")) {
		    // Null on t1 means the field passes unless t2 holds a value that is both non-null and
		    // marked as set. For example, t2's Subject "x" with isSetSubject false still passes.
		    if (t1.getConversationID() == null) {
			    if (t2.getConversationID() != null && t2.isSetConversationID()) {
				    System.out.println("Compare failed on  Conversation ConversationID - t1.getConversationID() is null but t2.getConversationID() is not null and set");
				    return false;
			    }
            } else {
			    // With t1's value present, t2 must hold an equal value. A null on t2 fails because
			    // equals(null) is false, and t2's isSet flag is not checked here.
			    if (!t1.getConversationID().equals(t2.getConversationID()) ) {
				    System.out.println("Compare failed on  Conversation ConversationID expected: " + t1.getConversationID() + " but get: " + t2.getConversationID());
				    return false;
			    }
            }
        }


		if (!fieldsToSkip.contains("ClientConversationID")) {
		    if (t1.getClientConversationID() == null) {
			    if (t2.getClientConversationID() != null && t2.isSetClientConversationID()) {
				    System.out.println("Compare failed on  Conversation ClientConversationID - t1.getClientConversationID() is null but t2.getClientConversationID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getClientConversationID().equals(t2.getClientConversationID()) ) {
				    System.out.println("Compare failed on  Conversation ClientConversationID expected: " + t1.getClientConversationID() + " but get: " + t2.getClientConversationID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Distrib")) {
		    if (t1.getDistrib() == null) {
			    if (t2.getDistrib() != null && t2.isSetDistrib()) {
				    System.out.println("Compare failed on  Conversation Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
				    return false;
			    }
        
		    } else {
                // Nested structures are compared by their own comparator, which applies its own
                // skip sets rather than this class's sets.
                if ( !com.ixvalio.comparators.DistribComparator.equals(t1.getDistrib(), t2.getDistrib()) ) {
				    System.out.println("Compare failed on  Conversation Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Subject")) {
		    if (t1.getSubject() == null) {
			    if (t2.getSubject() != null && t2.isSetSubject()) {
				    System.out.println("Compare failed on  Conversation Subject - t1.getSubject() is null but t2.getSubject() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getSubject().equals(t2.getSubject()) ) {
				    System.out.println("Compare failed on  Conversation Subject expected: " + t1.getSubject() + " but get: " + t2.getSubject());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Owner")) {
		    if (t1.getOwner() == null) {
			    if (t2.getOwner() != null && t2.isSetOwner()) {
				    System.out.println("Compare failed on  Conversation Owner - t1.getOwner() is null but t2.getOwner() is not null and set");
				    return false;
			    }
        
		    } else {
                if ( !com.ixvalio.comparators.UserComparator.equals(t1.getOwner(), t2.getOwner()) ) {
				    System.out.println("Compare failed on  Conversation Owner expected: " + t1.getOwner() + " but get: " + t2.getOwner());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("ConversationStatus")) {
		    if (t1.getConversationStatus() == null) {
			    if (t2.getConversationStatus() != null && t2.isSetConversationStatus()) {
				    System.out.println("Compare failed on  Conversation ConversationStatus - t1.getConversationStatus() is null but t2.getConversationStatus() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getConversationStatus().equals(t2.getConversationStatus()) ) {
				    System.out.println("Compare failed on  Conversation ConversationStatus expected: " + t1.getConversationStatus() + " but get: " + t2.getConversationStatus());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("TimeStamp")) {
		    if (t1.getTimeStamp() == null) {
			    if (t2.getTimeStamp() != null && t2.isSetTimeStamp()) {
				    System.out.println("Compare failed on  Conversation TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getTimeStamp().equals(t2.getTimeStamp()) ) {
				    System.out.println("Compare failed on  Conversation TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("SeqNum")) {
			// SeqNum has no null or isSet handling and is compared with != directly. It fails
			// whenever the two getters differ.
			if( t1.getSeqNum() != t2.getSeqNum()) {
				System.out.println("Compare failed on  Conversation SeqNum expected: " + t1.getSeqNum() + " but get: " + t2.getSeqNum());
				return false;
			}
		}

		
		if (!fieldsToSkip.contains("Message")) {
		    if (t1.getMessage() == null) {
			    if (t2.getMessage() != null && t2.isSetMessage()) {
				    System.out.println("Compare failed on  Conversation Message - t1.getMessage() is null but t2.getMessage() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getMessage().equals(t2.getMessage()) ) {
				    System.out.println("Compare failed on  Conversation Message expected: " + t1.getMessage() + " but get: " + t2.getMessage());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Sender")) {
		    if (t1.getSender() == null) {
			    if (t2.getSender() != null && t2.isSetSender()) {
				    System.out.println("Compare failed on  Conversation Sender - t1.getSender() is null but t2.getSender() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getSender().equals(t2.getSender()) ) {
				    System.out.println("Compare failed on  Conversation Sender expected: " + t1.getSender() + " but get: " + t2.getSender());
				    return false;
			    }
            }
        }


        // Only keys present on t1 are visited, so extra custom fields on t2 never cause a failure.
        // For example, t1 {k=1} and t2 {k=1, z=2} compare as equal.
        java.util.Set<java.util.Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (java.util.Map.Entry<String, Object> cf : customFields ) {
            // A null stored on t1 for a key matches only a null or missing value on t2. A key
            // missing from t2 fails unless t1's value is null.
            if ( !customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))  ) {
                // The log shows only t1's value, not the key or t2's value.
                System.out.println("Compare failed on "+t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when no checked field, and no custom field outside the skip set, differed.
        return true;
    }
}
