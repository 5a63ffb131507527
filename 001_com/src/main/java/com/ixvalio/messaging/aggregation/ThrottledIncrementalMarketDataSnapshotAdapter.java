/*
 * Folds an older INCREMENTAL snapshot into a newer one in place. Each old bid and offer is paired
 * with the first new entry on the same side with a matching depth position. Unmatched old entries
 * are appended, and matched non-DELETE entries take any missing price or quantity from the old
 * one.
 */
package com.ixvalio.messaging.aggregation;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.util.Iterator;

/**
 * Merge the quantity and price if one of those fields is null 
 *  with his old value
 *  of applied throttling 
 *
 */
public class ThrottledIncrementalMarketDataSnapshotAdapter {

	public void mergeElement(MarketDataSnapshot oldMds, MarketDataSnapshot newMds) {
		// Any other subscription type, or no old snapshot, leaves newMds untouched.
		if(!SubscriptionType.INCREMENTAL().equals(newMds.getSubscriptionType()))return;
		if( oldMds==null) return;
		
		//bids
		for(MarketDataEntry oldBid: oldMds.getBidEntries()){
			MarketDataEntry newBidEntry = null;
			for(Iterator<MarketDataEntry> it = newMds.getBidEntries().iterator(); newBidEntry==null && it.hasNext();){
				MarketDataEntry e = it.next();
				if(oldBid.getDepthPosition()==e.getDepthPosition()){
					newBidEntry=e;
				}
			}
			if(newBidEntry==null){
				// A depth level not updated in the new snapshot keeps its old entry.
				newMds.addBidEntry(oldBid);
			}else{
				// A DELETE is kept as it is. Otherwise, for example, an old level at 101 for 3
				// followed by a new entry at 102 with no quantity becomes 102 for 3. Update
				// actions are never rewritten here.
				if(!UpdateAction.DELETE().equals(newBidEntry.getUpdateAction())){
					Price newPrice = newBidEntry.getPrice();
					if(newPrice==null){
						newBidEntry.setPrice(oldBid.getPrice());
					}
					Quantity newQty = newBidEntry.getQuantity();
					if(newQty==null){
						newBidEntry.setQuantity(oldBid.getQuantity());
					}
				}
			}
		}
		//offers
		for(MarketDataEntry oldOffer: oldMds.getOfferEntries()){
			MarketDataEntry newOfferEntry = null;
			for(Iterator<MarketDataEntry> it = newMds.getOfferEntries().iterator(); newOfferEntry==null && it.hasNext();){
				MarketDataEntry e = it.next();
				if(oldOffer.getDepthPosition()==e.getDepthPosition()){
					newOfferEntry=e;
				}
			}
			if(newOfferEntry==null){
				newMds.addOfferEntry(oldOffer);
			}else{
				// Offers follow the same rule as bids: only a missing price or quantity is filled,
				// and a DELETE is passed through.
				if(!UpdateAction.DELETE().equals(newOfferEntry.getUpdateAction())){
					Price newPrice = newOfferEntry.getPrice();
					if(newPrice==null){
						newOfferEntry.setPrice(oldOffer.getPrice());
					}
					Quantity newQty = newOfferEntry.getQuantity();
					if(newQty==null){
						newOfferEntry.setQuantity(oldOffer.getQuantity());
					}
				}
			}
		}
	}
}
