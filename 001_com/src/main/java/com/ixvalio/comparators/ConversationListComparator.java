package com.ixvalio.comparators;

/**
 * Comparator for ConversationList. It follows the same rules as ConversationComparator, with t1
 * expected and t2 actual, and it has its own independent static skip sets.
 */
public class ConversationListComparator {

    /**
     * This set is separate from ConversationComparator's, so skipping a field here does not affect
     * how the nested conversations are compared.
     */
    private static final java.util.Set<String> fieldsToSkip = new java.util.HashSet<String>();
    private static final java.util.Set<String> customFieldsToSkip = new java.util.HashSet<String>();

	public static void skipField(String field) {
		fieldsToSkip.add(field);
	}

	public static void skipCustomField(String customField) {
		customFieldsToSkip.add(customField);
	}

    public static boolean equals(com.ixvalio.messages.structures.ConversationList t1, com.ixvalio.messages.structures.ConversationList t2) {
        if (t1 == t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        if (t1 == null && t2 != null) {
		    System.out.println("Compare failed on ConversationList t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null) {
		    System.out.println("Compare failed on ConversationList t1 is not null, t2 is");
            return false;
        }


		if (!fieldsToSkip.contains("ConvLReqID")) {
		    if (t1.getConvLReqID() == null) {
			    if (t2.getConvLReqID() != null && t2.isSetConvLReqID()) {
				    System.out.println("Compare failed on  ConversationList ConvLReqID - t1.getConvLReqID() is null but t2.getConvLReqID() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getConvLReqID().equals(t2.getConvLReqID()) ) {
				    System.out.println("Compare failed on  ConversationList ConvLReqID expected: " + t1.getConvLReqID() + " but get: " + t2.getConvLReqID());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("Conversations")) {
		    // When t1 has a non-empty list, a null list on t2 fails the comparison.
		    if (t1.getConversations() != null) {
                if (t2.getConversations() == null && !t1.getConversations().isEmpty()) {
                    System.out.println("Compare failed on  ConversationList Conversations - t1.getConversations() is not empty but t2.getConversations() is null");
                    return false;
                }
                // Order matters. Elements are compared pairwise by index, so the same
                // conversations in a different order fail.
                if ( t2.getConversations() != null && t1.getConversations().size() !=  t2.getConversations().size()) {
				    System.out.println("Compare failed: different size size on ConversationList Conversations t1.getConversations().size()=" + t1.getConversations().size() + " | t2.getConversations().size()=" + t2.getConversations().size());
                    return false;
                }
                for (int i=0; i<t1.getConversations().size(); i++) {
                    // Each element goes through ConversationComparator, whose own skip sets
                    // control which conversation fields count.
                    if ( !com.ixvalio.comparators.ConversationComparator.equals(t1.getConversations().get(i), t2.getConversations().get(i)) ) {
				        System.out.println("Compare failed on  ConversationList Conversations expected: " + t1.getConversations().get(i) + " but get: " + t2.getConversations().get(i));
				        return false;
			        }
                }
            } else {
                // A null list on t1 matches a null or empty list on t2. For example, null versus a
                // list of size 0 passes, but null versus a list of size 1 fails.
                if (t2.getConversations() != null && !t2.getConversations().isEmpty()) {
                    System.out.println("Compare failed on  ConversationList " + t2.getConversations() + " which is not empty");
                    return false;
                }
            }
        }

		
		if (!fieldsToSkip.contains("Status")) {
		    if (t1.getStatus() == null) {
			    if (t2.getStatus() != null && t2.isSetStatus()) {
				    System.out.println("Compare failed on  ConversationList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getStatus().equals(t2.getStatus()) ) {
				    System.out.println("Compare failed on  ConversationList Status expected: " + t1.getStatus() + " but get: " + t2.getStatus());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("LastPacket")) {
			// LastPacket must agree on whether it is set as well as on its value, unlike object
			// fields, where an unset t2 is tolerated.
			if( t1.isSetLastPacket() != t2.isSetLastPacket()) {
				System.out.println("Compare failed on  ConversationList LastPacket isSet expected: " + t1.isSetLastPacket() + " but get: " + t2.isSetLastPacket());
				return false;
			}
			if( t1.getLastPacket() != t2.getLastPacket()) {
				System.out.println("Compare failed on  ConversationList LastPacket expected: " + t1.getLastPacket() + " but get: " + t2.getLastPacket());
				return false;
			}
		}

		
		if (!fieldsToSkip.contains("Reason")) {
		    if (t1.getReason() == null) {
			    if (t2.getReason() != null && t2.isSetReason()) {
				    System.out.println("Compare failed on  ConversationList Reason - t1.getReason() is null but t2.getReason() is not null and set");
				    return false;
			    }
            } else {
			    if (!t1.getReason().equals(t2.getReason()) ) {
				    System.out.println("Compare failed on  ConversationList Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				    return false;
			    }
            }
        }

		
		if (!fieldsToSkip.contains("MessageRouting")) {
		    if (t1.getMessageRouting() == null) {
			    if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
				    System.out.println("Compare failed on  ConversationList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
				    return false;
			    }
        
		    } else {
                if ( !com.ixvalio.comparators.MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ) {
				    System.out.println("Compare failed on  ConversationList MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				    return false;
			    }
            }
        }


        // As with Conversation, only t1's custom keys are checked, and a null value stored on t1
        // matches only a null or missing value on t2.
        java.util.Set<java.util.Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (java.util.Map.Entry<String, Object> cf : customFields ) {
            if ( !customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))  ) {
                System.out.println("Compare failed on "+t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        return true;
    }
}
