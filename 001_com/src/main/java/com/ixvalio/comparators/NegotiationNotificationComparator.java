/*
 * Compares two NegotiationNotification messages, with t1 as the expected value and t2 as the
 * actual one, printing a description of the first mismatch and returning false. Scalar fields are
 * compared with their own equals and MessageRouting through MessageRoutingComparator. The
 * ExecutionReports list is compared element by element through ExecutionReportComparator, so a
 * difference inside any one report fails the whole notification. Custom fields are checked last,
 * and only for keys t1 holds. The skip sets filled by skipField and skipCustomField are static,
 * shared by every call in the process and never emptied in the shown code.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NegotiationNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NegotiationNotificationComparator {
	
	/**
	 * Names are matched by exact string against those tested in equals; adding "ExecutionReports",
	 * for example, turns off the whole list comparison.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * The added name stays in effect for every later call anywhere in the process.
	 */
	public static void skipField(String fieldToSkip){
		fieldsToSkip.add(fieldToSkip);
	}
	
	public static void skipCustomField(String fieldToSkip){
		customFieldsToSkip.add(fieldToSkip);
	}

	/**
	 * Fields are checked in a fixed order and the first failure ends the call. For a scalar field,
	 * a null on t1 passes when t2 is null, or when t2's isSet method reports the field unset even
	 * though t2 holds a value.
	 */
	public static boolean equals(NegotiationNotification t1, NegotiationNotification t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		// Only one side can be null here, because two nulls have already returned true through the
		// identity test.
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NegotiationNotification t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NegotiationNotification t1 is not null, t2 is");
			return false;
		}
		if(!fieldsToSkip.contains("NegotiationID")){
			if (t1.getNegotiationID() == null) {
		   	if(t2.getNegotiationID() != null && t2.isSetNegotiationID()){
		   		System.out.println("Compare failed on  NegotiationNotification NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getNegotiationID().equals(t2.getNegotiationID())) {
					System.out.println("Compare failed on  NegotiationNotification NegotiationID expected: " + t1.getNegotiationID() + " but get: " + t2.getNegotiationID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("SecurityID")){
			if (t1.getSecurityID() == null) {
		   	if(t2.getSecurityID() != null && t2.isSetSecurityID()){
		   		System.out.println("Compare failed on  NegotiationNotification SecurityID - t1.getSecurityID() is null but t2.getSecurityID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getSecurityID().equals(t2.getSecurityID())) {
					System.out.println("Compare failed on  NegotiationNotification SecurityID expected: " + t1.getSecurityID() + " but get: " + t2.getSecurityID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("NegotiationState")){
			if (t1.getNegotiationState() == null) {
		   	if(t2.getNegotiationState() != null && t2.isSetNegotiationState()){
		   		System.out.println("Compare failed on  NegotiationNotification NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getNegotiationState().equals(t2.getNegotiationState())) {
					System.out.println("Compare failed on  NegotiationNotification NegotiationState expected: " + t1.getNegotiationState() + " but get: " + t2.getNegotiationState());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("NegotiationNotificationType")){
			if (t1.getNegotiationNotificationType() == null) {
		   	if(t2.getNegotiationNotificationType() != null && t2.isSetNegotiationNotificationType()){
		   		System.out.println("Compare failed on  NegotiationNotification NegotiationNotificationType - t1.getNegotiationNotificationType() is null but t2.getNegotiationNotificationType() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getNegotiationNotificationType().equals(t2.getNegotiationNotificationType())) {
					System.out.println("Compare failed on  NegotiationNotification NegotiationNotificationType expected: " + t1.getNegotiationNotificationType() + " but get: " + t2.getNegotiationNotificationType());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("StartDate")){
			if (t1.getStartDate() == null) {
		   	if(t2.getStartDate() != null && t2.isSetStartDate()){
		   		System.out.println("Compare failed on  NegotiationNotification StartDate - t1.getStartDate() is null but t2.getStartDate() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getStartDate().equals(t2.getStartDate())) {
					System.out.println("Compare failed on  NegotiationNotification StartDate expected: " + t1.getStartDate() + " but get: " + t2.getStartDate());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("EndDate")){
			if (t1.getEndDate() == null) {
		   	if(t2.getEndDate() != null && t2.isSetEndDate()){
		   		System.out.println("Compare failed on  NegotiationNotification EndDate - t1.getEndDate() is null but t2.getEndDate() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getEndDate().equals(t2.getEndDate())) {
					System.out.println("Compare failed on  NegotiationNotification EndDate expected: " + t1.getEndDate() + " but get: " + t2.getEndDate());
					return false;
				}
		   }
		}
	   // Lists are compared in order, element by element, so the same reports in a different order
	   // fail. A null list on t1 matches a null or empty list on t2. A non-empty list on t1 with a
	   // null list on t2 fails.
	   if(!fieldsToSkip.contains("ExecutionReports")){
			if (t1.getExecutionReports() != null) {
				// An empty list on t1 with a null list on t2 gets past this test and the size test
				// below, and the loop then runs zero times, so the pair matches.
				if(t2.getExecutionReports() == null && !t1.getExecutionReports().isEmpty()){
			   		System.out.println("Compare failed on  NegotiationNotification ExecutionReports - t1.getExecutionReports() is not empty but t2.getExecutionReports() is null");
			   		return false;	
			   	}
				// Worked case: two reports on t1 and three on t2 fail here before any element is
				// compared. The size check is skipped when t2 is null, and the test above has
				// already limited that case to an empty t1.
				if(t2.getExecutionReports() != null && t1.getExecutionReports().size() != t2.getExecutionReports().size()){
			   		System.out.println("Compare failed: different size size on NegotiationNotification ExecutionReports t1.getExecutionReports().size()="+ t1.getExecutionReports().size() + " | t2.getExecutionReports().size()=" + t2.getExecutionReports().size() );
			   		return false;	
			   	}
				for(int i=0; i<t1.getExecutionReports().size() ; i++){	
					// Each pair goes to ExecutionReportComparator, whose own skip sets decide
					// which report fields count. Index i stays within t2's list because the sizes
					// have been shown equal.
					if (!ExecutionReportComparator.equals(t1.getExecutionReports().get(i), t2.getExecutionReports().get(i))) {
						System.out.println("Compare failed on  NegotiationNotification ExecutionReports expected: " + t1.getExecutionReports().get(i) + " but get: " + t2.getExecutionReports().get(i));
						return false;
					}
				}
			} else if(t2.getExecutionReports() != null && !t2.getExecutionReports().isEmpty()){
				// The printed line shows t2's whole list, since t1 has none to show.
				System.out.println("Compare failed on  NegotiationNotification " + t2.getExecutionReports() + " which is not empty" );
				return false;
			}
	   }
	   if(!fieldsToSkip.contains("Client")){
			if (t1.getClient() == null) {
		   	if(t2.getClient() != null && t2.isSetClient()){
		   		System.out.println("Compare failed on  NegotiationNotification Client - t1.getClient() is null but t2.getClient() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getClient().equals(t2.getClient())) {
					System.out.println("Compare failed on  NegotiationNotification Client expected: " + t1.getClient() + " but get: " + t2.getClient());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("OwnerID")){
			if (t1.getOwnerID() == null) {
		   	if(t2.getOwnerID() != null && t2.isSetOwnerID()){
		   		System.out.println("Compare failed on  NegotiationNotification OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				if (!t1.getOwnerID().equals(t2.getOwnerID())) {
					System.out.println("Compare failed on  NegotiationNotification OwnerID expected: " + t1.getOwnerID() + " but get: " + t2.getOwnerID());
					return false;
				}
		   }
		}
	   if(!fieldsToSkip.contains("MessageRouting")){
			if (t1.getMessageRouting() == null) {
		   	if(t2.getMessageRouting() != null && t2.isSetMessageRouting()){
		   		System.out.println("Compare failed on  NegotiationNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
		   		return false;	
		   	}
		   } 
		   else {
				// Delegating here means fields skipped in MessageRoutingComparator are also
				// ignored for this notification.
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
					System.out.println("Compare failed on  NegotiationNotification MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
		   }
		}
		// Keys that exist only on t2 never fail the comparison, and the printed line shows t1's
		// value rather than the key that differed.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for (Map.Entry<String, Object> cf : customFields) {
			if(customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}
		// Reached only when every unskipped field and every unskipped custom key on t1 matched.
		return true;
	}


}
