/*
 * Folds an older DELTA snapshot into a newer one in place, so one outgoing snapshot carries both
 * sets of changes. For each old bid and offer, mergeElement looks for the first new entry with the
 * same delta key. Unmatched old entries are appended, a NEW cancelled by a later DELETE is
 * dropped, and any other pair goes through mergeEntry.
 */
package com.ixvalio.messaging.aggregation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Iterator;

public class ThrottledDeltaMarketDataSnapshotAdapter {

	public void mergeElement(MarketDataSnapshot oldMds, MarketDataSnapshot newMds) {
		// Any other subscription type, or no old snapshot, leaves newMds untouched.
		if(!SubscriptionType.DELTA().equals(newMds.getSubscriptionType()))return;
		if( oldMds==null) return;
		
		//bids
		for(MarketDataEntry oldBidEntry: oldMds.getBidEntries()){
			MarketDataEntry newBidEntry = null;
			for(Iterator<MarketDataEntry> it = newMds.getBidEntries().iterator(); newBidEntry==null && it.hasNext();){
				MarketDataEntry e = it.next();
				if(getDeltaKey(oldBidEntry).equals(getDeltaKey(e))){
					newBidEntry = e;
				}
			}
			if(newBidEntry==null){
				// With no counterpart in the new snapshot, the old change is still pending, so it
				// is carried over.
				newMds.addBidEntry(oldBidEntry);
			}else{
				// An entry created and then deleted within the same window nets to nothing: the
				// DELETE is removed and the old NEW is not added.
				if(newBidEntry.getUpdateAction()==UpdateAction.DELETE() && oldBidEntry.getUpdateAction()==UpdateAction.NEW()){
					newMds.removeBidEntry(newBidEntry);
				}else{
					mergeEntry(oldBidEntry, newBidEntry);
				}
			}
		}
		//offers
		for(MarketDataEntry oldOfferEntry: oldMds.getOfferEntries()){
			MarketDataEntry newOfferEntry = null;
			for(Iterator<MarketDataEntry> it = newMds.getOfferEntries().iterator(); newOfferEntry==null && it.hasNext();){
				MarketDataEntry e = it.next();
				if(getDeltaKey(oldOfferEntry).equals(getDeltaKey(e))){
					newOfferEntry = e;
				}
			}
			if(newOfferEntry==null){
				newMds.addOfferEntry(oldOfferEntry);
			}else{
				if(newOfferEntry.getUpdateAction()==UpdateAction.DELETE() && oldOfferEntry.getUpdateAction()==UpdateAction.NEW()){
					newMds.removeOfferEntry(newOfferEntry);
				}else{
					mergeEntry(oldOfferEntry, newOfferEntry);
				}
			}
		}
	}
	/**
	 * DELETE followed by NEW becomes CHANGE. A CHANGE after a CHANGE or NEW takes any missing
	 * price or quantity from the old entry; for example, an old NEW at 10 for 5 followed by a
	 * CHANGE to quantity 7 with no price yields a CHANGE at 10 for 7.
	 */
	protected void mergeEntry(MarketDataEntry oldEntry, MarketDataEntry newEntry){
		if(UpdateAction.NEW().equals(newEntry.getUpdateAction())){
			if(UpdateAction.DELETE().equals(oldEntry.getUpdateAction())){
				newEntry.setUpdateAction(UpdateAction.CHANGE());
			}
		}else if(UpdateAction.CHANGE().equals(newEntry.getUpdateAction())){
			if(UpdateAction.CHANGE().equals(oldEntry.getUpdateAction()) || UpdateAction.NEW().equals(oldEntry.getUpdateAction())){
				Price newPrice = newEntry.getPrice();
				Quantity newQty = newEntry.getQuantity();
				if(newPrice==null){
					newEntry.setPrice(oldEntry.getPrice());
				}
				if(newQty==null){
					newEntry.setQuantity(oldEntry.getQuantity());
				}
			}
		}
	}
	/**
	 * Subclasses can override this to match entries on a different key.
	 */
	protected String getDeltaKey(MarketDataEntry entry){
		return entry.getMDEntryRefID();
	}
}
