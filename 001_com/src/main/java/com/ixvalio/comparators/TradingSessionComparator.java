/*
 * Checks two TradingSession objects field by field, treating the first argument as the expected
 * value and the second as the actual one. Callers can first register field names with skipField
 * and custom-field keys with skipCustomField. Those names sit in static sets that apply to every
 * later call for the rest of the program, since nothing here removes them. equals walks the fixed
 * fields in a set order and hands the nested security definition to SecurityDefinitionComparator,
 * then checks the custom fields. It stops at the first mismatch after printing one line to
 * standard output.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingSession;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradingSessionComparator {
	/**
	 * Names here must match the literal strings tested in equals exactly, such as "OpeningTime";
	 * any other name is stored but has no effect. The set is private to this class, so it does not
	 * change how SecurityDefinitionComparator compares the nested object.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys here are matched against t1's custom-field keys, and a skipped key is left out even
	 * when the two values differ.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName){
		 fieldsToSkip.add(fieldName);
	}
	  
	public static void skipCustomField(String fieldName){
		 customFieldsToSkip.add(fieldName);
	}

	/**
	 * Returns true when every field and custom field that is not skipped matches. The result can
	 * depend on argument order. A null field in t1 is accepted against a non-null t2 value whose
	 * isSet flag is false, but when the arguments are swapped the non-null t1 value's equals
	 * decides against null.
	 */
	public static boolean equals(TradingSession t1, TradingSession t2){
		// The same reference, including both null, returns at once without logging.
		if ( t1==t2) return true;
		if ( t1==null && t2==null) return true;
		if ( t1==null && t2!=null){
			System.out.println("Compare failed on TradingSession t1 is null, t2 is not");
			return false;
		}
		if ( t1!=null && t2==null){
			System.out.println("Compare failed on TradingSession t1 is not null, t2 is");
			return false;
		}
		// Every scalar field below follows this pattern. If t1's value is null, the check fails
		// only when t2's value is non-null and flagged as set, so t1 null with t2 "A" but
		// isSetTradingSessionID() false still passes. Otherwise t1's equals is called with t2's
		// value.
		if ( !fieldsToSkip.contains("TradingSessionID")){
			if ( t1.getTradingSessionID()==null){
				if ( t2.getTradingSessionID()!=null && t2.isSetTradingSessionID()){
					System.out.println("Compare failed on  TradingSession TradingSessionID - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
					return false;
				}
			}else if ( ! t1.getTradingSessionID().equals( t2.getTradingSessionID()) ) {
				System.out.println("Compare failed on  TradingSession TradingSessionID expected: "+t1.getTradingSessionID()+" but get: "+t2.getTradingSessionID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("TradingSessionDesc")){
			if ( t1.getTradingSessionDesc()==null){
				if ( t2.getTradingSessionDesc()!=null && t2.isSetTradingSessionDesc()){
					System.out.println("Compare failed on  TradingSession TradingSessionDesc - t1.getTradingSessionDesc() is null but t2.getTradingSessionDesc() is not null and set");
					return false;
				}
			}else if ( ! t1.getTradingSessionDesc().equals( t2.getTradingSessionDesc()) ) {
				System.out.println("Compare failed on  TradingSession TradingSessionDesc expected: "+t1.getTradingSessionDesc()+" but get: "+t2.getTradingSessionDesc());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("ExecAuthority")){
			if ( t1.getExecAuthority()==null){
				if ( t2.getExecAuthority()!=null && t2.isSetExecAuthority()){
					System.out.println("Compare failed on  TradingSession ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
					return false;
				}
			}else if ( ! t1.getExecAuthority().equals( t2.getExecAuthority()) ) {
				System.out.println("Compare failed on  TradingSession ExecAuthority expected: "+t1.getExecAuthority()+" but get: "+t2.getExecAuthority());
				return false;
			}
		}
		// The nested object is compared by SecurityDefinitionComparator rather than by its own
		// equals, so that class's rules decide what counts as a match here. The message prints
		// both objects through their toString.
		if ( !fieldsToSkip.contains("SecurityDefinition")){
			if ( t1.getSecurityDefinition()==null){
				if ( t2.getSecurityDefinition()!=null && t2.isSetSecurityDefinition()){
					System.out.println("Compare failed on  TradingSession SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
					return false;
				}
			}else if ( ! SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),  t2.getSecurityDefinition()) ) {
				System.out.println("Compare failed on  TradingSession SecurityDefinition expected: "+t1.getSecurityDefinition()+" but get: "+t2.getSecurityDefinition());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("SecurityClassID")){
			if ( t1.getSecurityClassID()==null){
				if ( t2.getSecurityClassID()!=null && t2.isSetSecurityClassID()){
					System.out.println("Compare failed on  TradingSession SecurityClassID - t1.getSecurityClassID() is null but t2.getSecurityClassID() is not null and set");
					return false;
				}
			}else if ( ! t1.getSecurityClassID().equals( t2.getSecurityClassID()) ) {
				System.out.println("Compare failed on  TradingSession SecurityClassID expected: "+t1.getSecurityClassID()+" but get: "+t2.getSecurityClassID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("OpeningTime")){
			if ( t1.getOpeningTime()==null){
				if ( t2.getOpeningTime()!=null && t2.isSetOpeningTime()){
					System.out.println("Compare failed on  TradingSession OpeningTime - t1.getOpeningTime() is null but t2.getOpeningTime() is not null and set");
					return false;
				}
			}else if ( ! t1.getOpeningTime().equals( t2.getOpeningTime()) ) {
				System.out.println("Compare failed on  TradingSession OpeningTime expected: "+t1.getOpeningTime()+" but get: "+t2.getOpeningTime());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("ClosingTime")){
			if ( t1.getClosingTime()==null){
				if ( t2.getClosingTime()!=null && t2.isSetClosingTime()){
					System.out.println("Compare failed on  TradingSession ClosingTime - t1.getClosingTime() is null but t2.getClosingTime() is not null and set");
					return false;
				}
			}else if ( ! t1.getClosingTime().equals( t2.getClosingTime()) ) {
				System.out.println("Compare failed on  TradingSession ClosingTime expected: "+t1.getClosingTime()+" but get: "+t2.getClosingTime());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("LocalTradingStatus")){
			if ( t1.getLocalTradingStatus()==null){
				if ( t2.getLocalTradingStatus()!=null && t2.isSetLocalTradingStatus()){
					System.out.println("Compare failed on  TradingSession LocalTradingStatus - t1.getLocalTradingStatus() is null but t2.getLocalTradingStatus() is not null and set");
					return false;
				}
			}else if ( ! t1.getLocalTradingStatus().equals( t2.getLocalTradingStatus()) ) {
				System.out.println("Compare failed on  TradingSession LocalTradingStatus expected: "+t1.getLocalTradingStatus()+" but get: "+t2.getLocalTradingStatus());
				return false;
			}
		}
		// Only keys present in t1 are checked, so extra custom fields in t2 are ignored. A t1
		// entry whose value is null matches only a null or missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		// Each key is looked up again through getCustomField on both sides instead of using the
		// entry's value, so the comparison sees whatever that getter returns.
		for ( Map.Entry<String, Object> cf: customFields){
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if ( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey() )) ){
				System.out.println("Compare failed on "+t1.getCustomField(cf.getKey() ));
				return false;
			}
		}
		// Reached only when no check above returned false.
		return true;
	}
}
