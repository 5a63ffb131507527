/*
 * Compares two GatewayRestate objects field by field in a fixed order, printing the first
 * difference to standard output and returning false there. GRReqID and PartitionName use a
 * null-or-unset rule, SendAliveorders must agree on both its set flag and its value, and
 * MessageRouting is passed to MessageRoutingComparator. The static skip sets filled by skipField
 * and skipCustomField apply to every later call. The custom-field check covers only keys found on
 * t1.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.GatewayRestate;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GatewayRestateComparator {
	
	/**
	 * Names take effect only if they match the literals used in equals, such as "GRReqID".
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
	 * t1 is treated as expected and t2 as actual. A null on t1 passes when t2's value is null or
	 * unset, while a value on t1 must equal t2's, so a null on t2 then fails.
	 */
	public static boolean equals(GatewayRestate t1, GatewayRestate t2) {
		if (t1 == t2) {
			return true;
		}
		
		if (t1 == null && t2 == null) {
			return true;
		}
		
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on GatewayRestate t1 is null, t2 is not");
			return false;
		} 
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on GatewayRestate t1 is not null, t2 is");
			return false;
		}
		if (!fieldsToSkip.contains("GRReqID")) {
			if (t1.getGRReqID() == null) {
				if (t2.getGRReqID() != null && t2.isSetGRReqID()) {
					System.out.println("Compare failed on  GatewayRestate GRReqID - t1.getGRReqID() is null but t2.getGRReqID() is not null and set");
					return false;
				}
			} else if (!t1.getGRReqID().equals(t2.getGRReqID())) {
				System.out.println("Compare failed on  GatewayRestate GRReqID expected: " + t1.getGRReqID() + " but get: " + t2.getGRReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("SendAliveorders")) {
			// Checking isSet first means an unset t1 against a set t2 fails even when both getters
			// return the same value.
			if (t1.isSetSendAliveorders() != t2.isSetSendAliveorders()) {
				System.out.println("Compare failed on  GatewayRestate SendAliveorders isSet expected: " + t1.isSetSendAliveorders() + " but get: " + t2.isSetSendAliveorders());
				return false;
			}		
			if (t1.getSendAliveorders() != t2.getSendAliveorders()) {
				System.out.println("Compare failed on  GatewayRestate SendAliveorders expected: " + t1.getSendAliveorders() + " but get: " + t2.getSendAliveorders());
				return false;
			}
		}
		if (!fieldsToSkip.contains("PartitionName")) {
			if (t1.getPartitionName() == null) {
				if (t2.getPartitionName() != null && t2.isSetPartitionName()) {
					System.out.println("Compare failed on  GatewayRestate PartitionName - t1.getPartitionName() is null but t2.getPartitionName() is not null and set");
					return false;
				}
			} else if (!t1.getPartitionName().equals(t2.getPartitionName())) {
				System.out.println("Compare failed on  GatewayRestate PartitionName expected: " + t1.getPartitionName() + " but get: " + t2.getPartitionName());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")) {
			if (t1.getMessageRouting() == null) {
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  GatewayRestate MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  GatewayRestate MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}	
			// custom fields
			Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
			// Keys present only on t2 are never examined.
			for (Map.Entry<String, Object> cf : customFields) {
				if (!customFieldsToSkip.contains(cf.getKey())) {
					if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
						System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
						return false;
					}
				}
			}
		
		return true;
	}
}
