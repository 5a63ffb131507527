/*
 * Compares two ConversationListRequest objects field by field, treating t1 as expected and t2 as
 * actual. It follows the same rules as the other generated comparators: shared static skip sets, a
 * null-versus-set tolerance for object fields, and delegation of MessageRouting to
 * MessageRoutingComparator. Custom fields are compared last, using only t1's keys. A mismatch
 * prints a line to standard output and stops at once with false.
 */
package com.ixvalio.comparators;

public class ConversationListRequestComparator {

    /**
     * These skip sets are static and belong to this comparator only. Calling skipField on another
     * comparator class does not affect this one.
     */
    private static final java.util.Set<String> fieldsToSkip = new java.util.HashSet<String>();
    /**
     * Keys listed here are left out of the custom-field loop at the end of equals.
     */
    private static final java.util.Set<String> customFieldsToSkip = new java.util.HashSet<String>();

	/**
	 * The skip must be registered before equals is called, and it lasts for the life of the class.
	 */
	public static void skipField(String field) {
		fieldsToSkip.add(field);
	}

	public static void skipCustomField(String customField) {
		customFieldsToSkip.add(customField);
	}

    /**
     * Fields are checked in a fixed order, and the first difference decides the result. The order
     * therefore sets which message is printed when several fields differ.
     */
    public static boolean equals(com.ixvalio.messages.structures.ConversationListRequest t1, com.ixvalio.messages.structures.ConversationListRequest t2) {
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
		    System.out.println("Compare failed on ConversationListRequest t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
		    System.out.println("Compare failed on ConversationListRequest t1 is not null, t2 is");
            return false;
        }


		if (!fieldsToSkip.contains("ConvLReqID")) {
		    // When t1 has no ConvLReqID, t2 may hold one as long as isSetConvLReqID is false. When
		    // t1 has one, t2 must hold an equal value.
		    if (t1.getConvLReqID() == null) {
			    if (t2.getConvLReqID() != null && t2.isSetConvLReqID()) {
				    System.out.println("Compare failed on  ConversationListRequest ConvLReqID - t1.getConvLReqID() is null but t2.getConvLReqID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getConvLReqID().equals(t2.getConvLReqID()) ) {
				    System.out.println("Compare failed on  ConversationListRequest ConvLReqID expected: " + t1.getConvLReqID() + " but get: " + t2.getConvLReqID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("RequestType")) {
		    if (t1.getRequestType() == null) {
			    if (t2.getRequestType() != null && t2.isSetRequestType()) {
				    System.out.println("Compare failed on  ConversationListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getRequestType().equals(t2.getRequestType()) ) {
				    System.out.println("Compare failed on  ConversationListRequest RequestType expected: " + t1.getRequestType() + " but get: " + t2.getRequestType());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Query")) {
		    if (t1.getQuery() == null) {
			    if (t2.getQuery() != null && t2.isSetQuery()) {
				    System.out.println("Compare failed on  ConversationListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getQuery().equals(t2.getQuery()) ) {
				    System.out.println("Compare failed on  ConversationListRequest Query expected: " + t1.getQuery() + " but get: " + t2.getQuery());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("UserID")) {
		    if (t1.getUserID() == null) {
			    if (t2.getUserID() != null && t2.isSetUserID()) {
				    System.out.println("Compare failed on  ConversationListRequest UserID - t1.getUserID() is null but t2.getUserID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getUserID().equals(t2.getUserID()) ) {
				    System.out.println("Compare failed on  ConversationListRequest UserID expected: " + t1.getUserID() + " but get: " + t2.getUserID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("ConversationID")) {
		    if (t1.getConversationID() == null) {
			    if (t2.getConversationID() != null && t2.isSetConversationID()) {
				    System.out.println("Compare failed on  ConversationListRequest ConversationID - t1.getConversationID() is null but t2.getConversationID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getConversationID().equals(t2.getConversationID()) ) {
				    System.out.println("Compare failed on  ConversationListRequest ConversationID expected: " + t1.getConversationID() + " but get: " + t2.getConversationID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("ClientConversationID")) {
		    if (t1.getClientConversationID() == null) {
			    if (t2.getClientConversationID() != null && t2.isSetClientConversationID()) {
				    System.out.println("Compare failed on  ConversationListRequest ClientConversationID - t1.getClientConversationID() is null but t2.getClientConversationID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getClientConversationID().equals(t2.getClientConversationID()) ) {
				    System.out.println("Compare failed on  ConversationListRequest ClientConversationID expected: " + t1.getClientConversationID() + " but get: " + t2.getClientConversationID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("PartitionName")) {
		    if (t1.getPartitionName() == null) {
			    if (t2.getPartitionName() != null && t2.isSetPartitionName()) {
				    System.out.println("Compare failed on  ConversationListRequest PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getPartitionName().equals(t2.getPartitionName()) ) {
				    System.out.println("Compare failed on  ConversationListRequest PartitionName expected: " + t1.getPartitionName() + " but get: " + t2.getPartitionName());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("FetchVersions")) {
			// FetchVersions is compared in two steps. The isSet flags must agree first, so a set
			// value on one side against an unset one fails even when the getters return the same
			// value.
			if( t1.isSetFetchVersions() != t2.isSetFetchVersions()) {
				System.out.println("Compare failed on  ConversationListRequest FetchVersions isSet expected: " + t1.isSetFetchVersions() + " but get: " + t2.isSetFetchVersions());
				return false;
			}
			// Once both flags agree, the values are compared with != directly, with no null
			// branch.
			if( t1.getFetchVersions() != t2.getFetchVersions()) {
				System.out.println("Compare failed on  ConversationListRequest FetchVersions expected: " + t1.getFetchVersions() + " but get: " + t2.getFetchVersions());
				return false;
			}
		}

		
		if (!fieldsToSkip.contains("MessageRouting")) {
		    if (t1.getMessageRouting() == null) {
			    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
				    System.out.println("Compare failed on  ConversationListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
				    return false;
			    }
        
		    } else {
                // A non-null MessageRouting on t1 is passed whole to MessageRoutingComparator,
                // together with whatever t2 holds, including null.
                if ( !com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
				    System.out.println("Compare failed on  ConversationListRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				    return false;
			    }
            }
        }


        // Iteration covers only t1's custom entries. A key missing from t2 fails unless t1's value
        // for it is null, because t2.getCustomField then has to return null to match.
        java.util.Set<java.util.Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (java.util.Map.Entry<String, Object> cf : customFields ) {
            if ( !customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))  ) {
                System.out.println("Compare failed on "+t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // All fields that were not skipped matched, and so did every custom key of t1.
        return true;
    }
}
