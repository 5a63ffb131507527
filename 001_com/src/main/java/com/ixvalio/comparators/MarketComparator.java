/*
 * Decides whether two Market values match by checking MarketID, Name and UserID with equals, then
 * the Channels list element by element through ChannelComparator, then t1's custom fields. Each
 * mismatch prints a line to standard output and returns false at once, so later fields are not
 * examined. Fields can be left out through the static skip sets, which every later call shares.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Market;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class for <b>Market</b> structure comparison
 * <p>
 */

public class MarketComparator {
  
  /**
   * Holds names such as "MarketID" or "Channels"; entries are never removed, so a skip stays in
   * force for all later comparisons.
   */
  private static final Set<String> fieldsToSkip;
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

  public static boolean equals(Market t1, Market t2){
    if ( t1 == t2 ) return true; // if both are the same objects
    if ( t1 == null && t2 == null ) return true; // if both are null -> return true
    if ( t1 == null && t2 != null ) {
      System.out.println("Compare failed on Market t1 is null, t2 is not");
      return false; // t1 is null, t2 - not, hence - not equal
    }
    if ( t1 != null && t2 == null ) {
      System.out.println("Compare failed on Market t1 is not null, t2 is");
      return false; // t1 is not null, t2 is null, hence - not equal
    }

    //Comparing structure fields
    if (!fieldsToSkip.contains("MarketID")){
      // A null in t1 fails only against a non-null t2 value that t2 reports as set; an unset value
      // in t2 is tolerated.
      if (t1.getMarketID() == null) {
        if(t2.getMarketID() != null && t2.isSetMarketID()) {
          System.out.println("Compare failed on " + " Market " + "MarketID" + " - t1.getMarketID() is null but t2.getMarketID() is not null and set");
          return false;
        }
      }
      else  {
        // A null in t2 here is judged by t1's equals, regardless of t2's set flag.
        if (!t1.getMarketID().equals(t2.getMarketID())){
          System.out.println("Compare failed on " + " Market " + "MarketID" + " expected: " + t1.getMarketID() + " but get: " + t2.getMarketID());
          return false;
        }
      }
    }
    if (!fieldsToSkip.contains("Name")){
      if (t1.getName() == null) {
        if(t2.getName() != null && t2.isSetName()) {
          System.out.println("Compare failed on " + " Market " + "Name" + " - t1.getName() is null but t2.getName() is not null and set");
          return false;
        }
      }
      else  {
        if (!t1.getName().equals(t2.getName())){
          System.out.println("Compare failed on " + " Market " + "Name" + " expected: " + t1.getName() + " but get: " + t2.getName());
          return false;
        }
      }
    }
    if (!fieldsToSkip.contains("UserID")){
      if (t1.getUserID() == null) {
        if(t2.getUserID() != null && t2.isSetUserID()) {
          System.out.println("Compare failed on " + " Market " + "UserID" + " - t1.getUserID() is null but t2.getUserID() is not null and set");
          return false;
        }
      }
      else  {
        if (!t1.getUserID().equals(t2.getUserID())){
          System.out.println("Compare failed on " + " Market " + "UserID" + " expected: " + t1.getUserID() + " but get: " + t2.getUserID());
          return false;
        }
      }
    }

    //Comparing list field
    if(!fieldsToSkip.contains("Channels")){
      // When t1 has a non-empty channel list, a null list in t2 fails the comparison.
      if(t1.getChannels() != null) {
        if(t2.getChannels() == null && !t1.getChannels().isEmpty()) {
          System.out.println("Compare failed on " + " Market " + "Channels" + " - t1.getChannels() is not empty but t2.getChannels() is null");
          return false;
        }
        //compare sizes
        if(t2.getChannels() != null && t1.getChannels().size() != t2.getChannels().size()) {
          System.out.println("Compare failed: different size size on " + " Market " + "Channels" + " t1.getChannels().size()=" + t1.getChannels().size() + " | t2.getChannels().size()=" + t2.getChannels().size());
          return false;
        }
        //compare elements
        for(int i=0; i<t1.getChannels().size(); i++) {
          if(!ChannelComparator.equals(t1.getChannels().get(i), t2.getChannels().get(i))) {
            System.out.println("Compare failed on " + " Market " + "Channels" + " expected: " + t1.getChannels().get(i) + " but get: " + t2.getChannels().get(i));
            return false;
          }
        }
      }
      else {
        // A null list in t1 matches a null or empty list in t2; only a non-empty t2 list fails,
        // and the whole list is printed.
        if(t2.getChannels() != null && !t2.getChannels().isEmpty()) {
          System.out.println("Compare failed on " + " Market " + t2.getChannels() + " which is not empty");
          return false;
        }
      }
    }

    //Comparing custom fields
    Set<Map.Entry<String, Object>> customFieldsSet = t1.getCustomFields();
    // Keys present only in t2 are never looked at; each remaining key must map to values that
    // Objects.equals treats as equal, where null equals null.
    for(Map.Entry<String, Object> cf: customFieldsSet) {
      if(!customFieldsToSkip.contains(cf.getKey())){
        if(!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))){
          System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
          return false;
        }
      }
    }
    // Reached only when no field outside the skip sets differed.
    return true;
  }
}
