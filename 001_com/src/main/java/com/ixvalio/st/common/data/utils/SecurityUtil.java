/*
 * Provides two comparators that are created on first use and then shared: one orders SecurityID
 * values, the other orders SecurityDefinition values by their SecurityID, both by comparing
 * hashCode results.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.util.Comparator;

/** 
 * Utility class providing comparators for <code>SecurityID</code>s and <code>SecurityDefinition</code>s.
 */
public class SecurityUtil {

  private static Comparator<SecurityID> comparator;

  private static Comparator<SecurityDefinition> secDefComparator;

  /**
   * The instance is built on the first call and cached in the static field, so later calls return
   * the same object.
   */
  public static Comparator<SecurityID> idComparator() {
    if (comparator == null)
      comparator = new Comparator<SecurityID>() {

        @Override
        public int compare(SecurityID id1, SecurityID id2) {
          // Explicit comparisons avoid returning i1 - i2, which can overflow: Integer.MIN_VALUE -
          // 1 wraps to a positive number.
          int i1 = id1.hashCode();
          int i2 = id2.hashCode();
          if (i1 < i2)
            return -1;
          if (i1 > i2)
            return 1;
          return 0;
        }
      };
    return comparator;
  }

  public static Comparator<SecurityDefinition> securityIDComparator() {
    if (secDefComparator == null)
      secDefComparator = new Comparator<SecurityDefinition>() {

        @Override
        public int compare(SecurityDefinition secDef1, SecurityDefinition secDef2) {
          // Each definition's getSecurityID() is dereferenced, so a definition whose SecurityID is
          // null throws NullPointerException here.
          int i1 = secDef1.getSecurityID().hashCode();
          int i2 = secDef2.getSecurityID().hashCode();
          if (i1 < i2)
            return -1;
          if (i1 > i2)
            return 1;
          return 0;
        }
      };
    return secDefComparator;
  }
}
