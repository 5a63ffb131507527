package com.ixvalio.comparators;

import com.ixvalio.messages.structures.RPCRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RPCRequest messages field by field, returning false at the first difference after
 * printing it.
 */
public class RPCRequestComparator {
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Static and shared for the whole JVM; keys added here stay skipped for every later call.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName) {
		fieldsToSkip.add(fieldName); 
	}

	public static void skipCustomField(String fieldName) {
		customFieldsToSkip.add(fieldName); 
	}

	/**
	 * t1 is treated as the expected side: its null fields decide the null handling, and its custom
	 * fields drive the custom-field loop.
	 */
	public static boolean equals(RPCRequest t1, RPCRequest t2) {
		if(t1 == t2) return true; 
		if(t1 == null && t2 == null) return true;

		if(t1 == null && t2 != null) {
			System.out.println("Compare failed on RPCRequest t1 is null, t2 is not"); 
			return false; 
		}
		if(t1 != null && t2 == null) {
			System.out.println("Compare failed on RPCRequest t1 is not null, t2 is"); 
			return false; 
		}

		if(!fieldsToSkip.contains("RPCRequestID")) {
			if(t1.getRPCRequestID() == null) {
				// A null t1 value matches t2 when t2 is null or not set, even if t2 holds a value.
				if(!(t2.getRPCRequestID() == null || !t2.isSetRPCRequestID())) {
					System.out.println("Compare failed on  RPCRequest RPCRequestID - t1.getRPCRequestID() is null but t2.getRPCRequestID() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getRPCRequestID().equals(t2.getRPCRequestID()) ){
					System.out.println("Compare failed on  RPCRequest RPCRequestID expected: " + t1.getRPCRequestID() + " but get: " + t2.getRPCRequestID());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("BeanName")) {
			if(t1.getBeanName() == null) {
				if(!(t2.getBeanName() == null || !t2.isSetBeanName())) {
					System.out.println("Compare failed on  RPCRequest BeanName - t1.getBeanName() is null but t2.getBeanName() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getBeanName().equals(t2.getBeanName()) ){
					System.out.println("Compare failed on  RPCRequest BeanName expected: " + t1.getBeanName() + " but get: " + t2.getBeanName());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("Method")) {
			if(t1.getMethod() == null) {
				if(!(t2.getMethod() == null || !t2.isSetMethod())) {
					System.out.println("Compare failed on  RPCRequest Method - t1.getMethod() is null but t2.getMethod() is not null and set");
					return false;
				}
			}
			else {
				if (!t1.getMethod().equals(t2.getMethod()) ){
					System.out.println("Compare failed on  RPCRequest Method expected: " + t1.getMethod() + " but get: " + t2.getMethod());
					return false;
				}
			}	
		}

		if(!fieldsToSkip.contains("Arguments")) {
			// Arguments are compared by position and size, so the same values in another order
			// differ; t2 having a null list while t1's is non-empty is a mismatch.
			if(t1.getArguments() != null) {
				if(t2.getArguments() == null && !t1.getArguments().isEmpty()) {
					System.out.println("Compare failed on  RPCRequest Arguments - t1.getArguments() is not empty but t2.getArguments() is null");
					return false;
				}
				if(t2.getArguments() != null && t1.getArguments().size() != t2.getArguments().size()) {
					System.out.println("Compare failed: different size size on RPCRequest Arguments t1.getArguments().size()=" + t1.getArguments().size() + " | t2.getArguments().size()=" + t2.getArguments().size()); 
					return false; 
				}
				for(int i = 0; i < t1.getArguments().size(); i++ ) {
					// Element equality relies on each argument's own equals, so elements without
					// value equality compare by identity.
					if(!t1.getArguments().get(i).equals(t2.getArguments().get(i))) {
						System.out.println("Compare failed on  RPCRequest Arguments expected: " + t1.getArguments().get(i) + " but get: " + t2.getArguments().get(i));
						return false;
					}
				}
			} else {
				// A null list on t1 matches either a null or an empty list on t2, e.g. null versus
				// [] is equal, null versus [x] is not.
				if(t2.getArguments() != null && !t2.getArguments().isEmpty()) {
					System.out.println("Compare failed on  RPCRequest " + t2.getArguments() + " which is not empty");
					return false;
				}
			}
		}

		if(!fieldsToSkip.contains("MessageRouting")) {
			if(t1.getMessageRouting() == null) {
				if(!(t2.getMessageRouting() == null || !t2.isSetMessageRouting())) {
					System.out.println("Compare failed on  RPCRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else {
				if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()) ){
					System.out.println("Compare failed on  RPCRequest MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
					return false;
				}
			}	
		}

		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for(Map.Entry<String, Object> cf : customFields) {
			if(!customFieldsToSkip.contains(cf.getKey())) {
				// A key present on t1 but absent on t2 fails because the lookup on t2 gives a
				// value unequal to t1's, unless t1's value is null too.
				if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
					System.out.println("Compare failed on " + t1.getCustomField(cf.getKey())); 
					return false; 
				}
			}
		}
		return true; 
	}

}
