/*
 * Compares two TradingSessionStatus objects, with t1 as expected and t2 as actual. It checks the
 * session ID, the local trading status and the routing block, then t1's custom fields. Each check
 * can be turned off by name through skipField or skipCustomField, whose static sets persist for
 * every later call. The first mismatch prints one line to standard output and returns false.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingSessionStatus;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradingSessionStatusComparator {

	/**
	 * Only "TradingSessionID", "LocalTradingStatus" and "MessageRouting" are tested against this
	 * set; any other name is stored without effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName){
		 fieldsToSkip.add(fieldName);
	}
	  
	public static void skipCustomField(String fieldName){
		 customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(TradingSessionStatus t1, TradingSessionStatus t2){
		// Identical references, including two nulls, match without further checks or output.
		if ( t1==t2) return true;
		if ( t1==null && t2==null) return true;
		if ( t1==null && t2!=null){
			System.out.println("Compare failed on TradingSessionStatus t1 is null, t2 is not");
			return false;
		}
		if ( t1!=null && t2==null){
			System.out.println("Compare failed on TradingSessionStatus t1 is not null, t2 is");
			return false;
		}
		if ( !fieldsToSkip.contains("TradingSessionID")){
			// A null t1 value fails only against a t2 value that is non-null and marked set. If t1
			// is non-null, its equals decides, so a null t2 value fails.
			if ( t1.getTradingSessionID()==null){
				if ( t2.getTradingSessionID()!=null && t2.isSetTradingSessionID()){
					System.out.println("Compare failed on  TradingSessionStatus TradingSessionID - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
					return false;
				}
			}else if ( ! t1.getTradingSessionID().equals( t2.getTradingSessionID()) ) {
				System.out.println("Compare failed on  TradingSessionStatus TradingSessionID expected: "+t1.getTradingSessionID()+" but get: "+t2.getTradingSessionID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("LocalTradingStatus")){
			if ( t1.getLocalTradingStatus()==null){
				if ( t2.getLocalTradingStatus()!=null && t2.isSetLocalTradingStatus()){
					System.out.println("Compare failed on  TradingSessionStatus LocalTradingStatus - t1.getLocalTradingStatus() is null but t2.getLocalTradingStatus() is not null and set");
					return false;
				}
			}else if ( ! t1.getLocalTradingStatus().equals( t2.getLocalTradingStatus()) ) {
				System.out.println("Compare failed on  TradingSessionStatus LocalTradingStatus expected: "+t1.getLocalTradingStatus()+" but get: "+t2.getLocalTradingStatus());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("MessageRouting")){
			if ( t1.getMessageRouting()==null){
				if ( t2.getMessageRouting()!=null && t2.isSetMessageRouting()){
					System.out.println("Compare failed on  TradingSessionStatus MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}else if ( ! MessageRoutingComparator.equals(t1.getMessageRouting(),  t2.getMessageRouting()) ) {
				System.out.println("Compare failed on  TradingSessionStatus MessageRouting expected: "+t1.getMessageRouting()+" but get: "+t2.getMessageRouting());
				return false;
			}
		}
		// Only t1's custom keys are checked; a null value there matches only a null or missing
		// value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for ( Map.Entry<String, Object> cf: customFields){
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if ( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey() )) ){
				System.out.println("Compare failed on "+t1.getCustomField(cf.getKey() ));
				return false;
			}
		}
		return true;
	}

}
