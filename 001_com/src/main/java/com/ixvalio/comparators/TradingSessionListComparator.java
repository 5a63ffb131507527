/*
 * Compares two TradingSessionList objects field by field, with the first argument as expected and
 * the second as actual. At the first difference it prints one line to standard output and returns
 * false. Field names passed to skipField and custom keys passed to skipCustomField go into static
 * sets that stay in force for every later call. Each entry of the session list is handed to
 * TradingSessionComparator and the routing block to MessageRoutingComparator, so the skip sets of
 * those classes also shape the result.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingSessionList;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradingSessionListComparator {
	/**
	 * Holds exact field names such as "TradingSessions" or "LastPacket". Adding "TradingSessions"
	 * skips the whole list, but it does not skip fields inside each entry, which
	 * TradingSessionComparator.skipField controls.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName){
		 fieldsToSkip.add(fieldName);
	}
	  
	public static void skipCustomField(String fieldName){
		 customFieldsToSkip.add(fieldName);
	}

	public static boolean equals(TradingSessionList t1, TradingSessionList t2){
		if ( t1==t2) return true;
		if ( t1==null && t2==null) return true;
		if ( t1==null && t2!=null){
			System.out.println("Compare failed on TradingSessionList t1 is null, t2 is not");
			return false;
		}
		if ( t1!=null && t2==null){
			System.out.println("Compare failed on TradingSessionList t1 is not null, t2 is");
			return false;
		}
		// As in every scalar check here, a null t1 value passes unless t2's value is non-null and
		// its isSet flag is true.
		if ( !fieldsToSkip.contains("TSLReqID")){
			if ( t1.getTSLReqID()==null){
				if ( t2.getTSLReqID()!=null && t2.isSetTSLReqID()){
					System.out.println("Compare failed on  TradingSessionList TSLReqID - t1.getTSLReqID() is null but t2.getTSLReqID() is not null and set");
					return false;
				}
			}else if ( ! t1.getTSLReqID().equals( t2.getTSLReqID()) ) {
				System.out.println("Compare failed on  TradingSessionList TSLReqID expected: "+t1.getTSLReqID()+" but get: "+t2.getTSLReqID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("TradingSessions")){

			// When t1 has a list, a null list in t2 is treated as empty.
			if ( t1.getTradingSessions()!=null){
			
				// Trace: if t1 has an empty list and t2 has null, this check passes and the loop
				// below runs zero times. If t1 has two entries and t2 has null, it fails here.
				if ( t2.getTradingSessions()==null){
					if ( !t1.getTradingSessions().isEmpty()){
						System.out.println("Compare failed on  TradingSessionList TradingSessions t1 is not empty, t2 is null");
						return false;
					}
				}else if ( t1.getTradingSessions().size()!=t2.getTradingSessions().size()){
					System.out.println("Compare failed: different size size on TradingSessionList TradingSessions t1.getTradingSessions().size()="+t1.getTradingSessions().size()+" | t2.getTradingSessions().size()="+t2.getTradingSessions().size());
					return false;
				}
				// Entries are compared by position, so the same sessions in a different order
				// fail.
				for ( int i=0; i< t1.getTradingSessions().size(); i++){
					if ( ! TradingSessionComparator.equals( t1.getTradingSessions().get(i), t2.getTradingSessions().get(i) ) ){
						System.out.println("Compare failed on  TradingSessionList TradingSessions expected: "+t1.getTradingSessions().get(i)+" but get: "+t2.getTradingSessions().get(i));
						return false;
					}
				}
			}else if ( t2.getTradingSessions()!=null && !t2.getTradingSessions().isEmpty() ){
				System.out.println("Compare failed on  TradingSessionList "+t2.getTradingSessions()+" which is not empty");
				return false;
			}
		}
		if ( !fieldsToSkip.contains("Status")){
			if ( t1.getStatus()==null){
				if ( t2.getStatus()!=null && t2.isSetStatus()){
					System.out.println("Compare failed on  TradingSessionList Status - t1.getStatus() is null but t2.getStatus() is not null and set");
					return false;
				}
			}else if ( ! t1.getStatus().equals( t2.getStatus()) ) {
				System.out.println("Compare failed on  TradingSessionList Status expected: "+t1.getStatus()+" but get: "+t2.getStatus());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("LastPacket")){
			// LastPacket is checked differently from the other fields. The isSet flags must agree
			// first, and then the values from getLastPacket are compared even when both flags are
			// false.
			if ( t1.isSetLastPacket()!=t2.isSetLastPacket()){
				System.out.println("Compare failed on  TradingSessionList LastPacket isSet expected: "+t1.isSetLastPacket()+" but get: "+t2.isSetLastPacket());
				return false;
			}else{
				if ( t1.getLastPacket()!=t2.getLastPacket()) {
					System.out.println("Compare failed on  TradingSessionList LastPacket expected: "+t1.getLastPacket()+" but get: "+t2.getLastPacket());
					return false;
				}
			}
		}
		if ( !fieldsToSkip.contains("Reason")){
			if ( t1.getReason()==null){
				if ( t2.getReason()!=null && t2.isSetReason()){
					System.out.println("Compare failed on  TradingSessionList Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
			}else if ( ! t1.getReason().equals( t2.getReason()) ) {
				System.out.println("Compare failed on  TradingSessionList Reason expected: "+t1.getReason()+" but get: "+t2.getReason());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("ExecAuthority")){
			if ( t1.getExecAuthority()==null){
				if ( t2.getExecAuthority()!=null && t2.isSetExecAuthority()){
					System.out.println("Compare failed on  TradingSessionList ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			}else if ( ! t1.getExecAuthority().equals( t2.getExecAuthority()) ) {
				System.out.println("Compare failed on  TradingSessionList ExecAuthority expected: "+t1.getExecAuthority()+" but get: "+t2.getExecAuthority());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("MessageRouting")){
			if ( t1.getMessageRouting()==null){
				if ( t2.getMessageRouting()!=null && t2.isSetMessageRouting()){
					System.out.println("Compare failed on  TradingSessionList MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}else if ( ! MessageRoutingComparator.equals(t1.getMessageRouting(),  t2.getMessageRouting()) ) {
				System.out.println("Compare failed on  TradingSessionList MessageRouting expected: "+t1.getMessageRouting()+" but get: "+t2.getMessageRouting());
				return false;
			}
		}
		// Only t1's keys are checked, and a null custom value in t1 matches only a null or missing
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
