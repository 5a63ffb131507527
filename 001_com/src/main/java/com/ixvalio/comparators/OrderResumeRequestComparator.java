/*
 * Checks whether two OrderResumeRequest objects agree, reading t1 as the expected value and t2 as
 * the actual one, and stops at the first difference with a printed line and false. Fields are
 * checked in a fixed order from OrderID through OwnerID, then SecurityDefinition and
 * MessageRouting, each passed to its own comparator, and finally t1's custom fields. Names added
 * through skipField or skipCustomField go into static sets, so they stay skipped for every later
 * call in the process.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.OrderResumeRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OrderResumeRequestComparator {
	/**
	 * Compared against exact literals such as "OrigClOrdID"; a name spelled or cased differently
	 * skips nothing.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName);
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName);
	}
	
    /**
     * Not symmetric. For example, t1 OrdType null passes against a non-null t2 OrdType that t2
     * reports unset, while the swapped call fails because t1's non-null value is compared with
     * equals against null.
     */
    public static boolean equals(OrderResumeRequest t1, OrderResumeRequest t2) {
        // The identity check covers the both-null case at once.
        if (t1 == t2) return true;
        
        if (t1 == null && t2 == null) return true;

        if (t1 == null && t2 != null) {
			System.out.println("Compare failed on OrderResumeRequest t1 is null, t2 is not");
            return false;
        }
    
        if (t1 != null && t2 == null) {
			System.out.println("Compare failed on OrderResumeRequest t1 is not null, t2 is");
            return false;
        }

		// In each reference-field block, t2's set flag matters only when t1's value is null. With
		// a non-null t1 value, only equals is consulted.
		if (!fieldsToSkip.contains("OrderID")) {
			if (t1.getOrderID() == null) {
				if (t2.getOrderID() != null && t2.isSetOrderID()) {
					System.out.println("Compare failed on  OrderResumeRequest OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
					return false;
				
				}
			} else if (!t1.getOrderID().equals(t2.getOrderID())) {
				System.out.println("Compare failed on  OrderResumeRequest OrderID expected: " + t1.getOrderID() +" but get: " + t2.getOrderID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrigClOrdID")) {
			if (t1.getOrigClOrdID() == null) {
				if (t2.getOrigClOrdID() != null && t2.isSetOrigClOrdID()) {
					System.out.println("Compare failed on  OrderResumeRequest OrigClOrdID - t1.getOrigClOrdID() is null but t2.getOrigClOrdID() is not null and set");
					return false;
				
				}
			} else if (!t1.getOrigClOrdID().equals(t2.getOrigClOrdID())) {
				System.out.println("Compare failed on  OrderResumeRequest OrigClOrdID expected: " + t1.getOrigClOrdID() +" but get: " + t2.getOrigClOrdID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("ClOrdID")) {
			if (t1.getClOrdID() == null) {
				if (t2.getClOrdID() != null && t2.isSetClOrdID()) {
					System.out.println("Compare failed on  OrderResumeRequest ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
					return false;
				
				}
			} else if (!t1.getClOrdID().equals(t2.getClOrdID())) {
				System.out.println("Compare failed on  OrderResumeRequest ClOrdID expected: " + t1.getClOrdID() +" but get: " + t2.getClOrdID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OrdType")) {
			if (t1.getOrdType() == null) {
				if (t2.getOrdType() != null && t2.isSetOrdType()) {
					System.out.println("Compare failed on  OrderResumeRequest OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
					return false;
				
				}
			} else if (!t1.getOrdType().equals(t2.getOrdType())) {
				System.out.println("Compare failed on  OrderResumeRequest OrdType expected: " + t1.getOrdType() +" but get: " + t2.getOrdType());
				return false;
			}
		}
		if (!fieldsToSkip.contains("OwnerID")) {
			if (t1.getOwnerID() == null) {
				if (t2.getOwnerID() != null && t2.isSetOwnerID()) {
					System.out.println("Compare failed on  OrderResumeRequest OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
					return false;
				
				}
			} else if (!t1.getOwnerID().equals(t2.getOwnerID())) {
				System.out.println("Compare failed on  OrderResumeRequest OwnerID expected: " + t1.getOwnerID() +" but get: " + t2.getOwnerID());
				return false;
			}
		}
		// SecurityDefinition is nested, so it is compared through
		// SecurityDefinitionComparator.equals instead of the object's own equals. Putting
		// "SecurityDefinition" in the skip set bypasses that whole call.
		if (!fieldsToSkip.contains("SecurityDefinition")) {
			if (t1.getSecurityDefinition() == null) {
				if (t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
					System.out.println("Compare failed on  OrderResumeRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				
				}
			} else if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
				System.out.println("Compare failed on  OrderResumeRequest SecurityDefinition expected: " + t1.getSecurityDefinition() +" but get: " + t2.getSecurityDefinition());
				return false;
			}
		}
		// MessageRouting is likewise compared through MessageRoutingComparator.equals.
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  OrderResumeRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
				System.out.println("Compare failed on  OrderResumeRequest MessageRouting expected: " + t1.getMessageRouting() +" but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// Only t1's custom keys are compared, so extras on t2 pass. A null value stored on t1
		// matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		// Runs only if every field above matched. Entries from skipCustomField are checked against
		// t1's keys.
		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey())) {
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // Prints t1's value alone, without the key or t2's value.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
			}
		}
		// No field or custom key showed a difference.
		return true;
    }
}
