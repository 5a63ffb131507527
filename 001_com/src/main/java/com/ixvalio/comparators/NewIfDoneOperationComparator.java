/*
 * Compares two NewIfDoneOperation messages whose Condition and Consequence values can be of
 * varying runtime types. Instead of a fixed comparator, it finds one by reflection from the
 * runtime class name of t1's value and invokes that comparator's two-argument equals. A mismatch
 * prints a line and returns false. Any lookup or invocation failure is rethrown as an unchecked
 * RuntimeException, so a missing comparator stops the comparison rather than counting as a
 * difference. Custom fields and the static skip sets work as in the other comparators.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.NewIfDoneOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewIfDoneOperationComparator {
	
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	public static void skipField(String fieldToSkip){
		fieldsToSkip.add(fieldToSkip);
	}
	
	public static void skipCustomField(String fieldToSkip){
		customFieldsToSkip.add(fieldToSkip);
	}

	public static boolean equals(NewIfDoneOperation t1, NewIfDoneOperation t2) {
		if (t1 == t2)
			return true;
		if (t1 == null && t2 == null)
			return true;
		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on NewIfDoneOperation t1 is null, t2 is not");
			return false;
		}
		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on NewIfDoneOperation t1 is not null, t2 is");
			return false;
		}
		if(!fieldsToSkip.contains("Condition")){
	   	if(t1.getCondition() != null){
	   		// Only t1's runtime type picks the comparator; t2's value is passed as it is. If that
	   		// comparator's parameter types do not accept it, invoke throws and the error is
	   		// wrapped below.
	   		String conditionSimpleClassName = t1.getCondition().getClass().getSimpleName();
			
			if(conditionSimpleClassName.endsWith("Bean")){
				// replaceAll drops every occurrence, not only the suffix: a class named
				// BeanCountBean becomes Count, so CountComparator is loaded. A name without the
				// Bean suffix is used unchanged.
				conditionSimpleClassName = conditionSimpleClassName.replaceAll("Bean", "");
	    	}
			try {
				// Comparator is looked up by naming convention from the runtime type
				Class<?> beanComparatorClazz = Class.forName("com.ixvalio.comparators." + conditionSimpleClassName + "Comparator");
				
				Method beanComparatorMethod = null;
				// The first public method named equals that takes two arguments is taken. Every
				// class also inherits Object.equals, which takes one and is passed over whatever
				// order getMethods yields them in.
				for(Method m: beanComparatorClazz.getMethods()){
					if(m.getName().equals("equals") && m.getParameterTypes().length == 2){
						beanComparatorMethod = m;
						break;
					}
				}
				if (beanComparatorMethod == null){
					throw new RuntimeException("Method equals not found");
				}
				// The Class object is passed as receiver, which Method.invoke ignores when the
				// found equals is static; the returned Boolean is then unboxed.
				if(!(Boolean)beanComparatorMethod.invoke(beanComparatorClazz, t1.getCondition(), t2.getCondition())){
					System.out.println("Compare failed on  NewIfDoneOperation Condition expected: " + t1.getCondition() + " but get: " + t2.getCondition());
					return false;
				}
			} catch(Exception e){
				// This also catches the RuntimeException thrown above when no equals is found. It
				// also catches an exception raised inside the target comparator, which arrives
				// wrapped in an InvocationTargetException.
				throw new RuntimeException(e);
			}
	   	} else if(t2.getCondition() != null && t2.isSetCondition()){
	   		// With no value on t1, t2 fails only when it holds a value that it also reports as
	   		// set; no comparator is looked up in this case.
	   		System.out.println("Compare failed on  NewIfDoneOperation Condition - t1.getCondition() is null but t2.getCondition() is not null and set");
	   		return false;	
	   	}
	   } 
	   if(!fieldsToSkip.contains("Consequence")){
	   	if(t1.getConsequence() != null){
	   		String consequenceSimpleClassName = t1.getConsequence().getClass().getSimpleName();
			
			if(consequenceSimpleClassName.endsWith("Bean")){
				consequenceSimpleClassName = consequenceSimpleClassName.replaceAll("Bean", "");
	    	}
			try {
				// Same lookup as for Condition, driven by the runtime class of t1's Consequence,
				// with the same wrapping of every failure.
				Class<?> beanComparatorClazz = Class.forName("com.ixvalio.comparators." + consequenceSimpleClassName + "Comparator");
				
				Method beanComparatorMethod = null;
				for(Method m: beanComparatorClazz.getMethods()){
					if(m.getName().equals("equals") && m.getParameterTypes().length == 2){
						beanComparatorMethod = m;
						break;
					}
				}
				if (beanComparatorMethod == null){
					throw new RuntimeException("Method equals not found");
				}
				if(!(Boolean)beanComparatorMethod.invoke(beanComparatorClazz, t1.getConsequence(), t2.getConsequence())){
					System.out.println("Compare failed on  NewIfDoneOperation Consequence expected: " + t1.getConsequence() + " but get: " + t2.getConsequence());
					return false;
				}
			} catch(Exception e){
				throw new RuntimeException(e);
			}
	   	} else if(t2.getConsequence() != null && t2.isSetConsequence()){
	   		System.out.println("Compare failed on  NewIfDoneOperation Consequence - t1.getConsequence() is null but t2.getConsequence() is not null and set");
	   		return false;	
	   	}
	   } 
		// Extra custom fields on t2 are ignored, and a null value on t1 matches only a null on t2.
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
		return true;
	}


}
