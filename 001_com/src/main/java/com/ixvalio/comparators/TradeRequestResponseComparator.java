/*
 * Compares an expected TradeRequestResponse (t1) with an actual one (t2) field by field, printing
 * the first mismatch to standard output and returning false, or returning true when every checked
 * field agrees. Names passed to skipField and skipCustomField go into static sets that every later
 * call consults and that are never emptied here. OriginalTrade and each element of Trades are
 * delegated to TradeComparator, and MessageRouting to MessageRoutingComparator; the remaining
 * fields use their own equals.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradeRequestResponse;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TradeRequestResponseComparator {
	/**
	 * Matched against the literal names hard-coded in equals, such as "TradeReqID"; a name
	 * matching none of them is stored but has no effect.
	 */
	private static final Set<String> fieldsToSkip = new HashSet<String>();
	/**
	 * Keys ignored by the custom-field loop at the end of equals.
	 */
	private static final Set<String> customFieldsToSkip = new HashSet<String>();
	
	/**
	 * An added name stays for the life of the class, so a skip registered for one comparison also
	 * applies to every later one.
	 */
	public static void skipField(String fieldName){
		fieldsToSkip.add(fieldName);
	}
	
	public static void skipCustomField(String fieldName){
		customFieldsToSkip.add(fieldName);
	}

	/**
	 * t1 acts as the expected value: a null t1 field fails only when t2's field is non-null and
	 * flagged as set, while a non-null t1 field must equal t2's. Checks run in the order written
	 * and stop at the first failure.
	 */
	@SuppressWarnings("rawtypes")
	public static boolean equals(TradeRequestResponse t1, TradeRequestResponse t2) {
		if (t1 == t2)
			return true;
		// After these three tests both arguments are non-null, which the getter calls below rely
		// on.
		if ((t1 == null) && (t2 == null))
			return true;
		if ((t1 == null) && (t2 != null)) {
			System.out.println("Compare failed on TradeRequestResponse t1 is null, t2 is not");
			return false;
		}
		if ((t1 != null) && (t2 == null)) {
			System.out.println("Compare failed on TradeRequestResponse t1 is not null, t2 is");
			return false;
		}
		
		// Example: t1 null and t2 "R1" with isSetTradeReqID false passes; t1 "R1" and t2 null
		// fails, since "R1".equals(null) is false.
		if (!fieldsToSkip.contains("TradeReqID")){
			if (t1.getTradeReqID() == null){
				if (t2.getTradeReqID() != null && t2.isSetTradeReqID()){
					System.out.println("Compare failed on  TradeRequestResponse TradeReqID - t1.getTradeReqID() is null but t2.getTradeReqID() is not null and set");
					return false;
				}
				
			} else if (!t1.getTradeReqID().equals(t2.getTradeReqID())) {
				System.out.println("Compare failed on  TradeRequestResponse TradeReqID expected: " + t1.getTradeReqID() + " but get: " + t2.getTradeReqID());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TradeReportStatus")){
			if (t1.getTradeReportStatus() == null){
				if (t2.getTradeReportStatus() != null && t2.isSetTradeReportStatus()){
					System.out.println("Compare failed on  TradeRequestResponse TradeReportStatus - t1.getTradeReportStatus() is null but t2.getTradeReportStatus() is not null and set");
					return false;
				}
				
			} else if (!t1.getTradeReportStatus().equals(t2.getTradeReportStatus())) {
				System.out.println("Compare failed on  TradeRequestResponse TradeReportStatus expected: " + t1.getTradeReportStatus() + " but get: " + t2.getTradeReportStatus());
				return false;
			}
		}
		if (!fieldsToSkip.contains("TradeStatus")){
			if (t1.getTradeStatus() == null){
				if (t2.getTradeStatus() != null && t2.isSetTradeStatus()){
					System.out.println("Compare failed on  TradeRequestResponse TradeStatus - t1.getTradeStatus() is null but t2.getTradeStatus() is not null and set");
					return false;
				}
				
			} else if (!t1.getTradeStatus().equals(t2.getTradeStatus())) {
				System.out.println("Compare failed on  TradeRequestResponse TradeStatus expected: " + t1.getTradeStatus() + " but get: " + t2.getTradeStatus());
				return false;
			}
		}
		
		if (!fieldsToSkip.contains("OriginalTrade")){
			if (t1.getOriginalTrade() == null){
				if (t2.getOriginalTrade() != null && t2.isSetOriginalTrade()){
					System.out.println("Compare failed on  TradeRequestResponse OriginalTrade - t1.getOriginalTrade() is null but t2.getOriginalTrade() is not null and set");
					return false;
				}
				
			} else if (!TradeComparator.equals(t1.getOriginalTrade(), t2.getOriginalTrade())) {
				System.out.println("Compare failed on  TradeRequestResponse OriginalTrade expected: " + t1.getOriginalTrade() + " but get: " + t2.getOriginalTrade());
				return false;
			}
		}
		// Trades are matched by position, and a null list counts as empty on either side.
		if (!fieldsToSkip.contains("Trades")){
			if (t1.getTrades() != null){
				// An empty t1 list against a null t2 list passes: neither this test nor the size
				// test fires, and the loop runs zero times.
				if (t2.getTrades() == null && !t1.getTrades().isEmpty()){
					System.out.println("Compare failed on  TradeRequestResponse Trades - t1.getTrades() is not empty but t2.getTrades() is null");
					return false;
				}
				// Example: 2 trades in t1 against 3 in t2 fails here, so the loop below only reads
				// indexes that exist in both lists.
				if (t2.getTrades() != null && t1.getTrades().size() != t2.getTrades().size()){
					System.out.println("Compare failed: different size size on TradeRequestResponse Trades t1.getTrades().size()=" + t1.getTrades().size() + " | t2.getTrades().size()=" + t2.getTrades().size());
					return false;
				}
				for (int i=0; i<t1.getTrades().size(); i++){
					if (!TradeComparator.equals(t1.getTrades().get(i), t2.getTrades().get(i))){
						System.out.println("Compare failed on  TradeRequestResponse Trades expected: " + t1.getTrades().get(i) + " but get: " + t2.getTrades().get(i));
						return false;	
					}
				}
				
			} else {
				// With no list in t1, t2 may only be null or empty.
				if (t2.getTrades() != null && !t2.getTrades().isEmpty()){
					System.out.println("Compare failed on  TradeRequestResponse " + t2.getTrades() + " which is not empty");
					return false;
				}
			}
		}
		if (!fieldsToSkip.contains("Reason")){
			if (t1.getReason() == null){
				if (t2.getReason() != null && t2.isSetReason()){
					System.out.println("Compare failed on  TradeRequestResponse Reason - t1.getReason() is null but t2.getReason() is not null and set");
					return false;
				}
				
			} else if (!t1.getReason().equals(t2.getReason())) {
				System.out.println("Compare failed on  TradeRequestResponse Reason expected: " + t1.getReason() + " but get: " + t2.getReason());
				return false;
			}
		}
		if (!fieldsToSkip.contains("MessageRouting")){
			if (t1.getMessageRouting() == null){
				if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){
					System.out.println("Compare failed on  TradeRequestResponse MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
					return false;
				}
				
			} else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
				System.out.println("Compare failed on  TradeRequestResponse MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
				return false;
			}
		}
			
		// Only keys in t1's custom fields are visited, so a key that only t2 carries never fails
		// the comparison; Objects.equals also counts two null values as equal.
		Iterator<?> iter = t1.getCustomFields().iterator();
		while (iter.hasNext()) {
			Map.Entry cf = (Map.Entry) iter.next();
			if (customFieldsToSkip.contains(cf.getKey())){
				continue;
			}
			if (!java.util.Objects.equals(t1.getCustomField((String) cf.getKey()), t2.getCustomField((String) cf.getKey()))){
				System.out.println("Compare failed on " + t1.getCustomField((String) cf.getKey()));
				return false;
			}
		}
		
		return true;
	}
}
