/*
 * Compares two TradingSessionListRequest objects, treating t1 as expected and t2 as actual. It
 * checks the request ID, query, request type and routing block in that order, then t1's custom
 * fields, and prints one message and returns false at the first mismatch. Names given to skipField
 * and skipCustomField stay in static sets shared by all later calls in the program.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.TradingSessionListRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TradingSessionListRequestComparator {
	/**
	 * Names must equal the literal strings tested in equals, such as "RequestType". This set has
	 * no effect on how MessageRoutingComparator compares the nested routing block.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	private static final Set<String> customFieldsToSkip = new HashSet<String>();

	public static void skipField(String fieldName){
		 fieldsToSkip.add(fieldName);
	}
	  
	public static void skipCustomField(String fieldName){
		 customFieldsToSkip.add(fieldName);
	}

	/**
	 * Argument order matters. A null t1 field passes against a non-null t2 field when t2 reports
	 * it unset, but swapping the arguments makes t1's equals run against null.
	 */
	public static boolean equals(TradingSessionListRequest t1, TradingSessionListRequest t2){
		if ( t1==t2) return true;
		if ( t1==null && t2==null) return true;
		if ( t1==null && t2!=null){
			System.out.println("Compare failed on TradingSessionListRequest t1 is null, t2 is not");
			return false;
		}
		if ( t1!=null && t2==null){
			System.out.println("Compare failed on TradingSessionListRequest t1 is not null, t2 is");
			return false;
		}
		// A null t1 request ID fails only when t2's ID is non-null and isSetTSLReqID() is true.
		// The query and request type checks below follow the same rule.
		if ( !fieldsToSkip.contains("TSLReqID")){
			if ( t1.getTSLReqID()==null){
				if ( t2.getTSLReqID()!=null && t2.isSetTSLReqID()){
					System.out.println("Compare failed on  TradingSessionListRequest TSLReqID - t1.getTSLReqID() is null but t2.getTSLReqID() is not null and set");
					return false;
				}
			}else if ( ! t1.getTSLReqID().equals( t2.getTSLReqID()) ) {
				System.out.println("Compare failed on  TradingSessionListRequest TSLReqID expected: "+t1.getTSLReqID()+" but get: "+t2.getTSLReqID());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("Query")){
			if ( t1.getQuery()==null){
				if ( t2.getQuery()!=null && t2.isSetQuery()){
					System.out.println("Compare failed on  TradingSessionListRequest Query - t1.getQuery() is null but t2.getQuery() is not null and set");
					return false;
				}
			}else if ( ! t1.getQuery().equals( t2.getQuery()) ) {
				System.out.println("Compare failed on  TradingSessionListRequest Query expected: "+t1.getQuery()+" but get: "+t2.getQuery());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("RequestType")){
			if ( t1.getRequestType()==null){
				if ( t2.getRequestType()!=null && t2.isSetRequestType()){
					System.out.println("Compare failed on  TradingSessionListRequest RequestType - t1.getRequestType() is null but t2.getRequestType() is not null and set");
					return false;
				}
			}else if ( ! t1.getRequestType().equals( t2.getRequestType()) ) {
				System.out.println("Compare failed on  TradingSessionListRequest RequestType expected: "+t1.getRequestType()+" but get: "+t2.getRequestType());
				return false;
			}
		}
		if ( !fieldsToSkip.contains("MessageRouting")){
			if ( t1.getMessageRouting()==null){
				if ( t2.getMessageRouting()!=null && t2.isSetMessageRouting()){
					System.out.println("Compare failed on  TradingSessionListRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
			}else if ( ! MessageRoutingComparator.equals(t1.getMessageRouting(),  t2.getMessageRouting()) ) {
				System.out.println("Compare failed on  TradingSessionListRequest MessageRouting expected: "+t1.getMessageRouting()+" but get: "+t2.getMessageRouting());
				return false;
			}
		}
		// Keys present only in t2 are never compared, and a null custom value in t1 matches only a
		// null or missing value in t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
		for ( Map.Entry<String, Object> cf: customFields){
			if (customFieldsToSkip.contains(cf.getKey())) continue;
			if ( !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey() )) ){
				System.out.println("Compare failed on "+t1.getCustomField(cf.getKey() ));
				return false;
			}
		}
		// Reached only when every check above has matched or been skipped.
		return true;
	}

}
