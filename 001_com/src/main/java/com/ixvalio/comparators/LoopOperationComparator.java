/*
 * Decides whether two LoopOperation values match field by field, printing a line to standard
 * output for the first difference and returning false at that point. Both operation fields are
 * checked by finding, through reflection, a comparator in this package named after the runtime
 * class of t1's value, then calling that comparator's two-argument equals. The two identifier
 * fields are compared with their own equals, and the custom fields of t1 are checked last. Two
 * static name sets, filled through skipField and skipCustomField, leave fields out of every later
 * call, since nothing ever removes an entry.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.LoopOperation;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class for <b>LoopOperation</b> structure comparison
 * <p>
 */

public class LoopOperationComparator {
  
  /**
   * Names as written in the string checks below, such as "FirstOperation" or "OperationID"; any
   * other name has no effect on the comparison.
   */
  private static final Set<String> fieldsToSkip;
  /**
   * Keys of the custom field map that the final loop passes over.
   */
  private static final Set<String> customFieldsToSkip;
  static {
    fieldsToSkip = new HashSet<String>();
    customFieldsToSkip = new HashSet<String>();
  }
  
  /**
   * Add field to skip during comparison
   * @param fieldName
   */
  public static void skipField(String fieldName) {
    fieldsToSkip.add(fieldName);
  }
  
  /**
   * Add custom field to skip during comparison
   * @param fieldName
   */
  public static void skipCustomField(String fieldName) {
    customFieldsToSkip.add(fieldName);
  }

  /**
   * Returns true when both are null, when both are the same object, or when every field that is
   * not skipped matches; fields are checked in the order FirstOperation, SecondOperation,
   * PreviousOperationID, OperationID and then custom fields, and only the first mismatch is
   * reported.
   */
  public static boolean equals(LoopOperation t1, LoopOperation t2){
    if ( t1 == t2 ) return true; // if both are the same objects
    if ( t1 == null && t2 == null ) return true; // if both are null -> return true
    if ( t1 == null && t2 != null ) {
      System.out.println("Compare failed on LoopOperation t1 is null, t2 is not");
      return false; // t1 is null, t2 - not, hence - not equal
    }
    if ( t1 != null && t2 == null ) {
      System.out.println("Compare failed on LoopOperation t1 is not null, t2 is");
      return false; // t1 is not null, t2 is null, hence - not equal
    }

    //Comparing structure fields
    if (!fieldsToSkip.contains("FirstOperation")){
      // t1's value alone decides which comparator is used, so a t2 value of another class is still
      // passed to the comparator chosen for t1.
      if (t1.getFirstOperation() != null) {
        String className = t1.getFirstOperation().getClass().getSimpleName();
        // Removes the text "Bean", so for a value of class XBean the lookup below asks for the
        // class XComparator.
        if(className.endsWith("Bean"))
          className = className.replaceAll("Bean", "");
        Class<?> structureComparatorClazz = null;
        Method myEqualsMethod = null;
        try {
          // Throws ClassNotFoundException, wrapped by the catch below, when no comparator with
          // that name exists in this package.
          structureComparatorClazz = Class.forName("com.ixvalio.comparators." + className + "Comparator");
          Method[] methods = structureComparatorClazz.getMethods();
          // The first public method named equals taking two arguments wins; getMethods also
          // returns Object.equals, which takes one argument and is passed over.
          for(Method m: methods) {
            if(m.getName().equals("equals") && m.getParameterTypes().length == 2) {
              myEqualsMethod = m;
              break;
            }
          }
          if(myEqualsMethod == null) {
            throw new RuntimeException("Method equals not found");
          }
          // Reflection ignores the first argument of invoke for a static method; the Boolean
          // result is unboxed, and true moves on to the next field.
          if(!((Boolean)myEqualsMethod.invoke(structureComparatorClazz, t1.getFirstOperation(), t2.getFirstOperation()))){
            System.out.println("Compare failed on " + " LoopOperation " + "FirstOperation" + " expected: " + t1.getFirstOperation() + " but get: " + t2.getFirstOperation());
            return false;
          }
        } catch (Exception e) {
          // Any failure in lookup or invocation, including the "Method equals not found" exception
          // thrown inside this try, leaves as a RuntimeException wrapping the cause instead of a
          // false result.
          throw new RuntimeException(e);
        }
      }
      else  {
        // When t1 has no value, t2 fails only if it holds one and reports it as set; a non-null t2
        // value whose set flag is false still counts as a match.
        if(t2.getFirstOperation() != null && t2.isSetFirstOperation()) {
          System.out.println("Compare failed on " + " LoopOperation " + "FirstOperation" + " - t1.getFirstOperation() is null but t2.getFirstOperation() is not null and set");
          return false;
        }
      }
    }
    //Comparing structure fields
    if (!fieldsToSkip.contains("SecondOperation")){
      // Same reflective lookup as for FirstOperation, keyed on the runtime class of t1's second
      // operation.
      if (t1.getSecondOperation() != null) {
        String className = t1.getSecondOperation().getClass().getSimpleName();
        if(className.endsWith("Bean"))
          className = className.replaceAll("Bean", "");
        Class<?> structureComparatorClazz = null;
        Method myEqualsMethod = null;
        try {
          structureComparatorClazz = Class.forName("com.ixvalio.comparators." + className + "Comparator");
          Method[] methods = structureComparatorClazz.getMethods();
          for(Method m: methods) {
            if(m.getName().equals("equals") && m.getParameterTypes().length == 2) {
              myEqualsMethod = m;
              break;
            }
          }
          if(myEqualsMethod == null) {
            throw new RuntimeException("Method equals not found");
          }
          if(!((Boolean)myEqualsMethod.invoke(structureComparatorClazz, t1.getSecondOperation(), t2.getSecondOperation()))){
            System.out.println("Compare failed on " + " LoopOperation " + "SecondOperation" + " expected: " + t1.getSecondOperation() + " but get: " + t2.getSecondOperation());
            return false;
          }
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
      else  {
        if(t2.getSecondOperation() != null && t2.isSetSecondOperation()) {
          System.out.println("Compare failed on " + " LoopOperation " + "SecondOperation" + " - t1.getSecondOperation() is null but t2.getSecondOperation() is not null and set");
          return false;
        }
      }
    }
    if (!fieldsToSkip.contains("PreviousOperationID")){
      if (t1.getPreviousOperationID() == null) {
        if(t2.getPreviousOperationID() != null && t2.isSetPreviousOperationID()) {
          System.out.println("Compare failed on " + " LoopOperation " + "PreviousOperationID" + " - t1.getPreviousOperationID() is null but t2.getPreviousOperationID() is not null and set");
          return false;
        }
      }
      else  {
        // t1's non-null value is compared with equals, so a null in t2 is judged by that equals
        // method even when t2 marks the field as unset.
        if (!t1.getPreviousOperationID().equals(t2.getPreviousOperationID())){
          System.out.println("Compare failed on " + " LoopOperation " + "PreviousOperationID" + " expected: " + t1.getPreviousOperationID() + " but get: " + t2.getPreviousOperationID());
          return false;
        }
      }
    }
    if (!fieldsToSkip.contains("OperationID")){
      if (t1.getOperationID() == null) {
        if(t2.getOperationID() != null && t2.isSetOperationID()) {
          System.out.println("Compare failed on " + " LoopOperation " + "OperationID" + " - t1.getOperationID() is null but t2.getOperationID() is not null and set");
          return false;
        }
      }
      else  {
        if (!t1.getOperationID().equals(t2.getOperationID())){
          System.out.println("Compare failed on " + " LoopOperation " + "OperationID" + " expected: " + t1.getOperationID() + " but get: " + t2.getOperationID());
          return false;
        }
      }
    }

    //Comparing custom fields
    Set<Map.Entry<String, Object>> customFieldsSet = t1.getCustomFields();
    // Only keys present in t1 are checked, so extra custom fields on t2 never cause a mismatch; a
    // null value in t1 for a listed key matches only a null or missing value in t2.
    for(Map.Entry<String, Object> cf: customFieldsSet) {
      if(!customFieldsToSkip.contains(cf.getKey())){
        if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
          // Only t1's mismatching value is printed, not its key or t2's value.
          System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
          return false;
        }
      }
    }
    // Reached only when no field outside the skip sets differed.
    return true;
  }
}
