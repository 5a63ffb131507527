package com.ixvalio.messaging;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rebuilds full snapshots from compressed increments, keeping the last result per request ID as
 * the base for the next one.
 */
public class MarketDataDecompressor {

	private static Logger log = LoggerFactory.getLogger(MarketDataCompressor.class);
	
	/**
	 * Keyed by MDReqID; each entry is replaced by the latest rebuilt snapshot, and nothing here
	 * ever removes one.
	 */
	protected Map<MDReqID, MarketDataSnapshot> olds = new HashMap<MDReqID, MarketDataSnapshot>();
	
	public MarketDataSnapshot decompress(MarketDataSnapshot incr) {
		if(incr == null) {
			return null;
		}
	
		MarketDataSnapshot old = olds.get(incr.getMDReqID());
		
		MarketDataSnapshot ret = decompress(old, incr);
		
		// Save result to compare later with new results
		if(ret != null) {
			// A null result is never stored, so the previous base stays in place.
			olds.put(incr.getMDReqID(), ret);
		}
		
		return ret;
	}
	
	/**
	 * Returns incr unchanged when there is no base, when it equals the base, or when it lacks the
	 * "I" marker; only a marked increment is merged.
	 */
	protected MarketDataSnapshot decompress(MarketDataSnapshot old, MarketDataSnapshot incr) {
		if(old == null) { // first message
			return incr;
		}
		
		if(incr == null) { // nothing to merge
			return old;
		}
		
		if(incr.equals(old)) {
			// the snapshot did not change - returning inc as it is
			return incr;
		}
		
		if(incr.getCustomField("I") == null) {
			// this is not a compressed MDS - returning inc
			return incr;
		}
		
		// Security definition, routing, client and distrib come from the base, so the increment
		// need not carry them.
		MarketDataSnapshot ret = STMessageFactory.newMarketDataSnapshot(old.getSecurityDefinition());
		ret.setMDReqID(incr.getMDReqID());
		if (old.isSetLocallyTradableMDS())
		{
			ret.setLocallyTradableMDS(old.getLocallyTradableMDS());
		}
		ret.setMessageRouting(old.getMessageRouting());
		ret.setClient(old.getClient());
		ret.setDistrib(old.getDistrib());
		
		ret.setBidEntries(reconstructEntries(old.getBidEntries(), incr.getBidEntries()));
		ret.setOfferEntries(reconstructEntries(old.getOfferEntries(), incr.getOfferEntries()));
		
		// Best bid and offer are taken as index 0 of the rebuilt lists, which relies on the "P"
		// reordering having put the top level first.
		if(ret.getBidEntryCount() > 0) {
			ret.setBestAggregatedBid(ret.getBidEntries().get(0));
		}
		if(ret.getOfferEntryCount() > 0) {
			ret.setBestAggregatedOffer(ret.getOfferEntries().get(0));
		}
		
		return ret;
	}
	
	/**
	 * Works on a copy of old, but entries shared with old are changed in place by updates and by
	 * clearing "P" and "I".
	 */
	private List<MarketDataEntry> reconstructEntries(List<MarketDataEntry> old, List<MarketDataEntry> incr) {
		List<MarketDataEntry> ret = new ArrayList<MarketDataEntry>(old);
		
		for (MarketDataEntry inc : incr) {
			  Character flag = (Character)inc.getCustomField("I"); // action flag - D: delete, U: update, N: new entry
			  
			  // A missing flag is treated as a new entry and appended.
			  if ( flag == null || flag == 'N') {
				  ret.add(inc);
			  }
			  else {
				  
				  int oldpos = findEntry(ret, inc.getMDEntryID());
				  
				  if (oldpos >= 0) { // an entry with this ID already exists
				     
					  if (flag == 'U'){ //update
						  MarketDataEntry prev = ret.get(oldpos);
						  compareAndSetFields(prev, inc);
					   }
					   else if (flag == 'D') {
						   ret.remove(oldpos);
					   }
				  }
				  else { // no entry under this ID - add it
					  // An update or delete for an unknown ID is appended as given, flag included,
					  // until "I" is cleared below.
					  ret.add(inc);
				  }
			  }
			}
		
		// Each entry holding "P" is written to that index; entries without it fill the remaining
		// indices in their order in ret. A "P" at or beyond the list size throws IndexOutOfBoundsException.
		MarketDataEntry[] slots = new MarketDataEntry[ret.size()];
		List<MarketDataEntry> unpositioned = new ArrayList<MarketDataEntry>();
		for(MarketDataEntry entry : ret) {
			Integer pos = (Integer)entry.getCustomField("P"); // restore the order and clear the position custom field
			  if (pos != null){
				  slots[pos] = entry;
				  entry.forceCustomField("P", null);
			  }
			  else {
				  unpositioned.add(entry);
			  }
			// Clearing "I" lets the merged entries be used as the base for the next increment.
			entry.forceCustomField("I", null);
		}
		List<MarketDataEntry> retSorted = new ArrayList<MarketDataEntry>(ret.size());
		int next = 0;
		for (MarketDataEntry slot : slots) {
			if (slot != null) {
				retSorted.add(slot);
			}
			else if (next < unpositioned.size()) {
				retSorted.add(unpositioned.get(next++));
			}
		}
		return retSorted;
	}
	private int findEntry (List<MarketDataEntry> old ,MDEntryID entryID) {
		// index of the entry with the given ID in the list, -1 if absent
		 int ii = 0;
		 for (MarketDataEntry entry : old){
			
				 // entryID must not be null, or this throws NullPointerException.
				 if (entryID.equals(entry.getMDEntryID())){
					return ii; 
				 }
			 ii++;
		 }
		 return -1;
	}
	
	/** 
	 * Used methods from MarketDataCompressor to set all possible fields from custom field and from snapshot
	 */
	private void compareAndSetFields(MarketDataEntry prev, MarketDataEntry incr) {
		// Only non-null getter results are copied, so a null field in the increment keeps the old
		// value. A failing pair is logged and the rest still run.
		for (Map.Entry<Method, Method> meths : MarketDataCompressor.methods.entrySet()) {
			Method getter = meths.getKey();
			try {
				Object value = getter.invoke(incr);
				if (value != null) {
					Method setter = meths.getValue();
					setter.invoke(prev, value);
				}
			} catch (Exception e) {
				log.error("Failed using method "+getter+" on MarketDataEntry", e);
			}
		}
		
		//position
		prev.forceCustomField("P",incr.getCustomField("P"));
		
		//isActive
		if(incr.isSetIsActive()) {
			prev.setIsActive(incr.getIsActive());
		}
		//isIndicative
		if(incr.isSetIsIndicative()) {
			prev.setIsIndicative(incr.getIsIndicative());
		}
		
		//locallyTradable
		if(incr.isSetLocallyTradable()) {
			prev.setLocallyTradable(incr.getLocallyTradable());
			}
	}
	
}
