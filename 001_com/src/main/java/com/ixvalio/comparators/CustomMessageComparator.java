/*
 * Compares two CustomMessage objects field by field and returns false at the first mismatch, after
 * printing it to standard output, with t1 as the expected side and t2 as the one received. The
 * body goes to a comparator found by reflection from the body's class name, the routing goes to
 * MessageRoutingComparator, and custom fields go through Objects.equals. The two static skip sets
 * are shared by every call, so names registered through skipField or skipCustomField stay in
 * effect for all later comparisons.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.CustomMessage;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomMessageComparator {
	
	/**
	 * Field names checked here are "Body" and "MessageRouting"; the shown code only adds to these
	 * sets and never removes from them.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(CustomMessage t1, CustomMessage t2){
		if ( t1 == t2 ) return true;
		if ( t1 == null && t2 == null ) return true;
		if ( t1 == null && t2 != null ){
			System.out.println("Compare failed on CustomMessage t1 is null, t2 is not");
			return false;
		}
		if ( t1 != null && t2 == null ){
			System.out.println("Compare failed on CustomMessage t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("Body") ) {
            // A null t1 body passes unless t2 has a body that is also flagged as set; a non-null
            // t1 body is handed to the looked-up comparator along with t2's body, even when that
            // is null.
            if ( t1.getBody() != null ) {
                String simpleName = t1.getBody().getClass().getSimpleName();
                // replaceAll drops every occurrence of Bean, so QuoteBean becomes Quote and
                // QuoteComparator is loaded.
                if ( simpleName.endsWith("Bean") ) simpleName = simpleName.replaceAll("Bean", "");
                try {
                    // The body's comparator is looked up by naming convention: <SimpleName>Comparator
                    Class<?> comparatorClazz = Class.forName("com.ixvalio.comparators." + simpleName + "Comparator");
                    Method method = null;
                    // Takes the first public method named equals that has two parameters, so the
                    // inherited one-argument Object.equals is passed over.
                    for ( Method m : comparatorClazz.getMethods() )
                        if (m.getName().equals("equals") && m.getParameterTypes().length == 2) {
                            method = m;
                            break;
                        }
                    if (method == null)
                        throw new RuntimeException("Method equals not found");
                    // For a static equals, invoke ignores its first argument; the Boolean result
                    // is unboxed for the test.
                    if (!(Boolean)method.invoke(comparatorClazz, t1.getBody(), t2.getBody())) {
                        System.out.println("Compare failed on  CustomMessage Body expected: " + t1.getBody() + " but get: " + t2.getBody());
                        return false;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            else if (t2.getBody() != null && t2.isSetBody()) {
                System.out.println("Compare failed on  CustomMessage Body - t1.getBody() is null but t2.getBody() is not null and set");
                return false;
            }
		}
		if ( !fieldsToSkip.contains("MessageRouting") ) {
			if (t1.getMessageRouting() == null) {
				if(t2.getMessageRouting() !=null && t2.isSetMessageRouting()) {
					System.out.println("Compare failed on  CustomMessage MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}
			else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  CustomMessage MessageRouting expected: " + t1.getMessageRouting()
						+ " but get: " + t2.getMessageRouting());
				return false;
			}
		}

		// A null custom value on t1 matches only a null on t2; a key missing on t2 compares
		// against whatever getCustomField returns for it.
		for (Map.Entry<String, Object> cf : t1.getCustomFields()) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}

		}
		return true;
	}
}
