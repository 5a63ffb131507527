/*
 * Encodes an order's type, execution conditions and time-in-force as single bits in one int, so a
 * whole order description travels as one mask built with bitwise OR. Static predicates each test
 * one bit, and the clear helpers mask bits out. toString, orderTypes and executionConditions walk
 * the bits in a fixed order to give readable or named forms. The two name tables, filled once at
 * class load, map names back to bits. The remaining methods translate in both directions between
 * the mask and the OrdType, ExecutionCondition and TimeInForce message field objects.
 */
package com.ixvalio.st.common.data;

import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.TimeInForce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
* Defines the allowed values for an aggregated present order's type.
* 
* Each type is defined by a bit of an integer
* mask. 
*/
public abstract class OrderType {
    /**
     * Time-in-force bits. getTimeInForceAsInt sets one of these and getTimeInForceFromInt reads
     * them back, together with the DAY, FOK and IOC bits declared further down.
     */
    public static final int GOOD_TILL_CANCEL_EXECUTIONCONDITION = 65536;
    public static final int GOOD_TILL_DATE_EXECUTIONCONDITION = 32768;
    public static final int IOC_EXECUTIONCONDITION = 4096;
    public static final int CONTRIBUTE = 2; // PO contributing to its venue
    public static final int RFQ_ORDER = 4; // PO requesting quote from its venue
    public static final int LIMIT_ORDER = 8; // Limit order
    public static final int MARKET_ORDER = 16; // Market order
    public static final int MARKET_TO_LIMIT_ORDER = 32; // Market to limit order. No price needed.
    
    public static final int STOP_LOSS_ORDER = 128; // Stop loss order (when limit order price will be reached market order will be sent)
    public static final int STOP_LIMIT_ORDER = 256; // Stop limit order (when limit order price will be reached limit order will be sent)
    public static final int PEGGED_ORDER = 1024; // Pegged order

    /**
     * DELEGATED_ORDER takes bit 1, the lowest. getOrdTypeFromInt checks it last, so it yields
     * Delegated only when no limit, market, stop or pegged bit is also set.
     */
    public static final int DELEGATED_ORDER = 1; // Order for whom its execution on the market is delegated
    public static final int FILL_OR_KILL_EXECUTIONCONDITION = 2048; // Immediate execution or Kill Execution condition
    public static final int ICEBERG_EXECUTIONCONDITION = 8192; // Iceberg execution condition (max and variation to max)
    public static final int MINIMUM_QUANTITY_EXECUTIONCONDITION = 16384; // Minimum quantity execution condition
    public static final int ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION = 131072; // Acknowledge on trade execution condition
    public static final int EXTERNALIFNOMATCH_EXECUTIONCONDITION = 524288; // External if no match execution condition
    public static final int IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION = 1048576; // Immediate execution if the order is crossing
    public static final int DAY_EXECUTIONCONDITION = 2097152; // Good for the day
    public static final int ONLY_BEST_EXECUTIONCONDITION = 8388608; // Only best execution condition
                                        
	/**
	 * Bit 64 sits between MARKET_TO_LIMIT_ORDER and STOP_LOSS_ORDER. Only isExternalOnTimeOut
	 * reads it; toString and the name tables do not include it.
	 */
	public static final int EXTERNAL_ON_TIMEOUT = 64;                                        
         
    public static final int ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION = 16777216; // Iceberg hidden separated execution condition
                                        
    public static final int SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION = 33554432; // Split and merge quantity execution condition
    
    /**
     * Mask of the seven condition bits removed by clearExecutionCondition. It leaves the
     * time-in-force, CONTRIBUTE and EXTERNALIFNOMATCH bits in place. Example: 8|8192|2097152
     * (limit, iceberg, day) clears to 8|2097152.
     */
    public static final int ALL_EXECUTION_CONDITIONS = ICEBERG_EXECUTIONCONDITION|MINIMUM_QUANTITY_EXECUTIONCONDITION
    										|ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION|IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION
    										|ONLY_BEST_EXECUTIONCONDITION|ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION|SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION;
    
    public static final int ALL_EXEC_AUTHORITY_STRATEGY = 524288;


    /**
     * These names are the keys of the lookup tables and the entries returned by orderTypes and
     * executionConditions. toString uses its own lower-case labels instead.
     */
    public static final String STR_CONTRIBUTE = "CONTRIBUTE";
    public static final String STR_RFQ_ORDER = "RFQ_ORDER";
    public static final String STR_LIMIT_ORDER = "LIMIT_ORDER";
    public static final String STR_MARKET_ORDER = "MARKET_ORDER";
    public static final String STR_MARKET_TO_LIMIT_ORDER = "MARKET_TO_LIMIT_ORDER";
    public static final String STR_STOP_LOSS_ORDER = "STOP_LOSS_ORDER";
    public static final String STR_STOP_LIMIT_ORDER = "STOP_LIMIT_ORDER";
    public static final String STR_PEGGED_ORDER = "PEGGED";
    public static final String STR_ICEBERG_EXECUTIONCONDITION = "ICEBERG";
    public static final String STR_MINIMUM_QUANTITY_EXECUTIONCONDITION = "MINIMUM_QUANTITY";
    public static final String STR_ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION = "ACKNOWLEDGE_ON_TRADE";
    public static final String STR_CROSSABLE_EXECUTIONCONDITION = "CROSSABLE";
    public static final String STR_EXTERNALIFNOMATCH_EXECUTIONCONDITION = "EXTERNAL_IF_NO_MATCH";
    public static final String STR_IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION = "IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION";
    public static final String STR_EXTERNAL_AFTER_MATCHING_ATTEMPT_EXECUTIONCONDITION = "EXTERNAL_AFTER_MATCHING_ATTEMPT";
    public static final String STR_ONLY_BEST_EXECUTIONCONDITION = "ONLY_BEST_EXECUTIONCONDITION";
    public static final String STR_ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION = "ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION";
    public static final String STR_SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION = "SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION";
    
 //=========================================================================================================   
    
    private static HashMap<String, Integer> orderTypesByName = new HashMap<String, Integer>();
    /**
     * Both tables are filled once in the static block and only read afterwards. A name absent from
     * them makes the lookup methods return 0.
     */
    private static HashMap<String, Integer> executionConditionsByName = new HashMap<String, Integer>();
	
	/**
	* Fills the name lookup tables
	*/
	static {
        // The type table receives the eight type bits. DELEGATED_ORDER and the time-in-force bits
        // have no name entry.
        orderTypesByName.put(STR_CONTRIBUTE, new Integer(CONTRIBUTE));
        orderTypesByName.put(STR_RFQ_ORDER, new Integer(RFQ_ORDER));
        orderTypesByName.put(STR_LIMIT_ORDER, new Integer(LIMIT_ORDER));
        orderTypesByName.put(STR_MARKET_ORDER, new Integer(MARKET_ORDER));
        orderTypesByName.put(STR_MARKET_TO_LIMIT_ORDER, new Integer(MARKET_TO_LIMIT_ORDER));
        orderTypesByName.put(STR_STOP_LOSS_ORDER, new Integer(STOP_LOSS_ORDER));
        orderTypesByName.put(STR_STOP_LIMIT_ORDER, new Integer(STOP_LIMIT_ORDER));
        orderTypesByName.put(STR_PEGGED_ORDER, new Integer(PEGGED_ORDER));
        
        // The condition table receives eight entries. The CROSSABLE and
        // EXTERNAL_AFTER_MATCHING_ATTEMPT names declared above have no entry here.
        executionConditionsByName.put(STR_ICEBERG_EXECUTIONCONDITION, new Integer(ICEBERG_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_MINIMUM_QUANTITY_EXECUTIONCONDITION , new Integer(MINIMUM_QUANTITY_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION, new Integer(ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_EXTERNALIFNOMATCH_EXECUTIONCONDITION, new Integer(EXTERNALIFNOMATCH_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION, new Integer(IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_ONLY_BEST_EXECUTIONCONDITION, new Integer(ONLY_BEST_EXECUTIONCONDITION));        
        executionConditionsByName.put(STR_ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION, new Integer(ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION));
        executionConditionsByName.put(STR_SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION, new Integer(SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION));
        
    }
        
    // Check the type of an order
	
    public static boolean isContribute(int aType) {
            // Each predicate tests one bit and ignores all others, so one mask can satisfy several
            // predicates at once. Example: 8|8192 is both a limit order and an iceberg.
            return ((aType & CONTRIBUTE) != 0);
    }

    public static boolean isRFQ(int aType) {
            return ((aType & RFQ_ORDER) != 0);
    }
    
    public static boolean isLimitOrder(int aType) {
            return ((aType & LIMIT_ORDER) != 0);
    }
    
    public static boolean isMarketOrder(int aType) {
            return ((aType & MARKET_ORDER) != 0);
    }
    
    public static boolean isMarketToLimitOrder(int aType) {
            return ((aType & MARKET_TO_LIMIT_ORDER) != 0);
    }
    
    public static boolean isStopLossOrder(int aType) {
        return ((aType & STOP_LOSS_ORDER) != 0);
    }

    public static boolean isStopLimitOrder(int aType) {
        return ((aType & STOP_LIMIT_ORDER) != 0);
    }
    
    public static boolean isPegged(int aType) {
            return ((aType & PEGGED_ORDER) != 0);
    }

    public static boolean isDelegated(int aType) {
        return ((aType & DELEGATED_ORDER) != 0);
}
    
    public static boolean isIcebergOrder(int aType) {
            return ((aType & ICEBERG_EXECUTIONCONDITION) != 0);
    }   
    
    public static boolean isMimimumQuantityOrder(int aType) {
            return ((aType & MINIMUM_QUANTITY_EXECUTIONCONDITION) != 0);
    }
    
    public static boolean isAcknowledgeOnTradeExecutioncondition(int aType) {
            return ((aType & ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION) != 0);
    }

    public static boolean isExternalOnTimeOut(int aType) {
    	return ((aType & EXTERNAL_ON_TIMEOUT) != 0);
    }    
    
    public static boolean isExternalIfNoMatchExecutioncondition(int aType) {
        return ((aType & EXTERNALIFNOMATCH_EXECUTIONCONDITION) != 0);
    }
    
    /**
     * Returns a new mask with the bit cleared and leaves the argument unchanged, so callers must
     * use the returned value.
     */
    public static int clearExternalIfNoMatchExecutioncondition(int aType) {
        return aType & ~EXTERNALIFNOMATCH_EXECUTIONCONDITION;
    }
    
    public static boolean isImmediateExecIfCrossingExecutioncondition(int aType) {
        return ((aType & IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION) != 0);
    }
    
    public static int clearImmediateExecIfCrossingExecutioncondition(int aType) {
        return aType & ~IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION;
    }    

    public static boolean isOnlyBestExecutioncondition(int aType) {
        return ((aType & ONLY_BEST_EXECUTIONCONDITION) != 0);
    }
    
    public static int clearOnlyBestExecutioncondition(int aType) {
        return aType & ~ONLY_BEST_EXECUTIONCONDITION;
    }   
    
    public static boolean isIcebergHiddenSeparatedExecutioncondition(int aType) {
        return ((aType & ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION) != 0);
    }
    
    public static int clearIcebergHiddenSeparatedExecutioncondition(int aType) {
        return aType & (~ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION);
    }     
    
    public static boolean isSplitAndMergeQtyExecutioncondition(int aType) {
        return ((aType & SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION) != 0);
    }
    
    public static int clearSplitAndMergeQtyExecutioncondition(int aType) {
        return aType & (~SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION);
    }       
    
    // clears the limit, market, stop and pegged type bits
    public static int clearOrderType(int aType) {
        // The cleared mask is 8|16|32|128|256|1024 = 1464. DELEGATED_ORDER, CONTRIBUTE, RFQ_ORDER
        // and all condition bits survive, so 2|8 becomes 2.
        return aType & (~(LIMIT_ORDER|MARKET_ORDER|MARKET_TO_LIMIT_ORDER|STOP_LOSS_ORDER|STOP_LIMIT_ORDER|PEGGED_ORDER));
    }

    public static int clearExecutionCondition(int aType) {
    	return aType & (~ALL_EXECUTION_CONDITIONS);
}    
  	
	/**
	 * Appends one lower-case label plus a space for each set bit, in the order tested, then trims
	 * the trailing space. A mask with none of these bits gives an empty string. DELEGATED_ORDER,
	 * EXTERNAL_ON_TIMEOUT and the time-in-force bits are never shown. Example: 8|8192 gives
	 * "limit_order iceberg_condition".
	 */
	public static String toString(int mod) {
        StringBuilder sb = new StringBuilder();
	
        if ((mod & CONTRIBUTE) != 0) {
                sb.append("contribute ");
        }

	if ((mod & RFQ_ORDER) != 0) {
                sb.append("rfq_order ");
        }

        if ((mod & LIMIT_ORDER) != 0) {
                sb.append("limit_order ");
        }

        if ((mod & MARKET_ORDER) != 0) {
                sb.append("market_order ");
        }

        if ((mod & MARKET_TO_LIMIT_ORDER) != 0) {
                sb.append("market_to_limit_order ");
        }

        if ((mod & STOP_LOSS_ORDER) != 0) {
                sb.append("stop_loss_order ");
        }

        if ((mod & STOP_LIMIT_ORDER) != 0) {
                sb.append("stop_limit_order ");
        }

        if ((mod & PEGGED_ORDER) != 0) {
                sb.append("pegged_order ");
        }

        if ((mod & ICEBERG_EXECUTIONCONDITION) != 0) {
                sb.append("iceberg_condition ");
        }

        if ((mod & MINIMUM_QUANTITY_EXECUTIONCONDITION) != 0) {
                sb.append("minimum_quantity_condition ");
        }

        if ((mod & ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION) != 0) {
                sb.append("acknowledge_on_trade_executioncondition ");
        }

        if ((mod & EXTERNALIFNOMATCH_EXECUTIONCONDITION) != 0) {
                sb.append("external_if_no_match_execution_condition ");
        }
        
        if ((mod & IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION) != 0) {
                sb.append("immediate_exec_if_crossing_execution_condition ");
        }       

        if ((mod & ONLY_BEST_EXECUTIONCONDITION) != 0) {
            sb.append("only_best_execution_condition ");
        }   

        if ((mod & ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION) != 0) {
            sb.append("iceberg_hidden_separated_execution_condition ");
        }   

        if ((mod & SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION) != 0) {
            sb.append("split_and_merge_qty_execution_condition ");
        }         
        
        return sb.toString().trim();

	}
    
	/**
	 * Collects the STR_ name of each set type bit in a fixed order. With no type bits it returns
	 * an empty array, not null. Example: 2|8 gives {CONTRIBUTE, LIMIT_ORDER}.
	 */
	public static String[] orderTypes(int mod) {
        Vector<String> results = new Vector<String>();
	
        if ((mod & CONTRIBUTE) != 0) {
                results.addElement(STR_CONTRIBUTE);
        }

	if ((mod & RFQ_ORDER) != 0) {
                results.addElement(STR_RFQ_ORDER);
        }

        if ((mod & LIMIT_ORDER) != 0) {
                results.addElement(STR_LIMIT_ORDER);
        }

        if ((mod & MARKET_ORDER) != 0) {
               results.addElement(STR_MARKET_ORDER);
        }

        if ((mod & MARKET_TO_LIMIT_ORDER) != 0) {
            results.addElement(STR_MARKET_TO_LIMIT_ORDER);
        }
        
        if ((mod & STOP_LOSS_ORDER) != 0) {
                results.addElement(STR_STOP_LOSS_ORDER);
        }

        if ((mod & STOP_LIMIT_ORDER) != 0) {
                results.addElement(STR_STOP_LIMIT_ORDER);
        }

        if ((mod & PEGGED_ORDER) != 0) {
                results.addElement(STR_PEGGED_ORDER);
        }
                
        // The array is sized to the number of matches and filled element by element from the
        // Vector, keeping the order in which bits were tested.
        String result[] = new String[results.size()];
        for (int i=0; i < results.size(); i++) {
                result[i] = results.elementAt(i);
        }
        return result;
}
        
    /**
     * Same approach for condition bits: names are added in the fixed order of the tests below, and
     * a mask with none of the tested bits returns an empty array.
     */
    public static String[] executionConditions(int mod) {
        Vector<String> results = new Vector<String>();
      
        if ((mod & ICEBERG_EXECUTIONCONDITION) != 0) {
        	results.addElement(STR_ICEBERG_EXECUTIONCONDITION);
        }

	if ((mod & MINIMUM_QUANTITY_EXECUTIONCONDITION) != 0) {
		results.addElement(STR_MINIMUM_QUANTITY_EXECUTIONCONDITION);
        }

        if ((mod & ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION) != 0) {
        	results.addElement(STR_ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION);
        }

        if ((mod & EXTERNALIFNOMATCH_EXECUTIONCONDITION) != 0) {
        	results.addElement(STR_EXTERNALIFNOMATCH_EXECUTIONCONDITION);
        }

        if ((mod & IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION) != 0) {
            results.addElement(STR_IMMEDIATE_EXEC_IF_CROSSING_EXECUTIONCONDITION);
        }

        if ((mod & PEGGED_ORDER) != 0) {
        	results.addElement(STR_PEGGED_ORDER);
        }
        if ((mod & ONLY_BEST_EXECUTIONCONDITION) != 0) {
            results.addElement(STR_ONLY_BEST_EXECUTIONCONDITION);
        }
        if ((mod & ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION) != 0) {
            results.addElement(STR_ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION);
        }
        if ((mod & SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION) != 0) {
            results.addElement(STR_SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION);
        }
        
        String result[] = new String[results.size()];
        for (int i=0; i < results.size(); i++) {
        	result[i] = results.elementAt(i);
        }
        return result;
}

    /**
     * Unknown names, and null, give 0, which is not the value of any named type, so callers can
     * test for 0. HashMap.get accepts a null key and returns null here.
     */
    public static int getOrderTypeByName(String name) {
            int res = 0;
            Integer result = orderTypesByName.get(name);
            if (result != null) {
                    res = result.intValue();
            }
            return res;
    }

    public static int getExecutionConditionByName(String name) {
        int res = 0;
        Integer result = executionConditionsByName.get(name);
        if (result != null) {
                res = result.intValue();
        }
        return res;
}    
    
    /**
     * Returns the first set type bit in the order limit, market, market-to-limit, stop limit, stop
     * loss, pegged, delegated, so a mask with several type bits maps to a single OrdType. Example:
     * 8|16 gives Limit. Returns null when none of these bits is set, e.g. for 0 or for a mask
     * holding only conditions.
     */
    public static OrdType getOrdTypeFromInt(int type) {
    	if (isLimitOrder(type)) {
    		return OrdType.Limit();
    	} else if (isMarketOrder(type)) {
    		return OrdType.Market();
    	} else if (isMarketToLimitOrder(type)) {
    		return OrdType.MarketToLimit();
    	} else if (isStopLimitOrder(type)) {
    		return OrdType.StopLimit();
    	} else if (isStopLossOrder(type)) {
    		return OrdType.StopLoss();
    	} else if (isPegged(type)) {
    		return OrdType.Pegged();
    	} else if (isDelegated(type)) {
    		return OrdType.Delegated();
    	} else {    			    	
    		return null;
    	}
    }
    
    /**
     * A null ordType maps to LIMIT_ORDER rather than 0. An unknown code gives 0, which no type bit
     * uses, so callers can detect it.
     */
    public static int getOrdTypeAsInt(OrdType ordType) { // TODO: where orderType can be 0?
    	
    	if (ordType == null) {
    		return LIMIT_ORDER;
    	}

    	// OrdType codes
    	switch (ordType.getValue()) {
    	// Each character code returns exactly one type bit, mirroring the branches of
    	// getOrdTypeFromInt.
    	case '1': return MARKET_ORDER; 
		case '2': return LIMIT_ORDER;  
		case 'K': return MARKET_TO_LIMIT_ORDER;
		case 'P': return PEGGED_ORDER;
		case '3': return STOP_LOSS_ORDER;
		case '4': return STOP_LIMIT_ORDER;
		case 'N': return DELEGATED_ORDER;
		default: return 0;
    	}
    }

    
    /**
     * Builds a new list with at most four entries, in the order acknowledge, contribute, only
     * best, hidden separated. Iceberg, minimum quantity, split-and-merge and the other bits
     * produce no entry, and a mask with none of the four gives an empty list.
     */
    public static List<ExecutionCondition> getExecutionConditionsFromInt(int type) {
    	
    	List<ExecutionCondition> res = new ArrayList<ExecutionCondition>();
    	
    	if (isAcknowledgeOnTradeExecutioncondition(type)) {
    		res.add(ExecutionCondition.AcknowledgeOnTrade());
    	}
    	
    	if (isContribute(type)) {
    		res.add(ExecutionCondition.Contribute());
    	}
    	
    	if (isOnlyBestExecutioncondition(type)) {
    		res.add(ExecutionCondition.OnlyBest());
    	} 
    	
    	if (isIcebergHiddenSeparatedExecutioncondition(type)) {
    		res.add(ExecutionCondition.IcebergIsHiddenSeparated());
    	}
    	
    	return res; 
    }
    
    
    
    
    
    
    /**
     * ORs the two flags and each known list code into one mask. Unknown codes are skipped because
     * the switch has no default, and duplicates do no harm because OR is idempotent. A null list
     * throws NullPointerException at the loop. Example: isIceberg true with codes A and S gives
     * 8192|131072|33554432 = 33693696.
     */
    public static int getExecutionConditionAsInt(List<ExecutionCondition> execConds, boolean isMinQty, boolean isIceberg) {
    	
    	int res = 0;
    	if (isMinQty) {
    		res |= (MINIMUM_QUANTITY_EXECUTIONCONDITION);
    	}
    	
    	if (isIceberg) {
    		res |= (ICEBERG_EXECUTIONCONDITION);
    	}
    	
    	
    	for (ExecutionCondition cond : execConds) {
    		
    		// ExecutionCondition codes
    		switch (cond.getValue()) {
        	case 'A': res |=ACKNOWLEDGE_ON_TRADE_EXECUTIONCONDITION; break;
    		case 'C': res |= CONTRIBUTE; break;
    		case 'O': res |= ONLY_BEST_EXECUTIONCONDITION; break;
    		case 'H': res |= ICEBERG_HIDDEN_SEPARATED_EXECUTIONCONDITION; break;
    		case 'S': res |= SPLIT_AND_MERGE_QTY_EXECUTIONCONDITION; break;
    		}
    	}
		return res;
    }
    
    /**
     * Maps one TimeInForce code to one bit. Codes not listed give 0, and a null argument throws
     * NullPointerException at getValue.
     */
    public static int getTimeInForceAsInt(TimeInForce timeInForce) { // TODO: only partial conversion
    	
    	// TimeInForce codes
    	switch(timeInForce.getValue()) {
    	case '0' : return DAY_EXECUTIONCONDITION; 
		case '4' : return FILL_OR_KILL_EXECUTIONCONDITION; 
		case '1' : return GOOD_TILL_CANCEL_EXECUTIONCONDITION;
		case '6' : return GOOD_TILL_DATE_EXECUTIONCONDITION; 
		case '3' : return IOC_EXECUTIONCONDITION;
		default: return 0;
    	}
    }
    
    /**
     * Checks the bits in the order DAY, FOK, IOC, GTC, GTD and returns the first match, so a mask
     * with both DAY and GTC gives DAY. With none of these bits set it falls back to GTC.
     */
    public static TimeInForce getTimeInForceFromInt(int type) {
        if ((type & DAY_EXECUTIONCONDITION) != 0) {
                 return TimeInForce.DAY();
          }

         if ((type & FILL_OR_KILL_EXECUTIONCONDITION) != 0) {
                 return TimeInForce.FOK();
          }

         if ((type & IOC_EXECUTIONCONDITION) != 0) {
                 return TimeInForce.IOC();
          }

         if ((type & GOOD_TILL_CANCEL_EXECUTIONCONDITION) != 0) {
                 return TimeInForce.GTC();
          }

         if ((type & GOOD_TILL_DATE_EXECUTIONCONDITION) != 0) {
                 return TimeInForce.GTD();
          }
         return TimeInForce.GTC();
    }    
    
    
}
