/*
 * Copies the eleven fields of a Quote into a caller-supplied copy, then its custom fields. The
 * fields are the identifiers, owner, client, bid and offer prices and quantities, the timestamps
 * and the acknowledge-on-trade flag. The flag chooses between copying only fields whose isSet flag
 * is true and copying every field unconditionally.
 */
package com.ixvalio.messages.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.structures.Quote;

/**
 * Duplicator (i.e. copier) for Quote.
 */
public class QuoteDuplicator<T extends Quote> implements MessageElementDuplicator<Quote, T> {

    /**
     * Stateless shared instance for copies typed as plain Quote.
     */
    public static final QuoteDuplicator<Quote> instance = new QuoteDuplicator<Quote>();

    /**
     * In filled mode, fields the original never set leave the copy's values untouched; in full
     * mode all eleven setters run with whatever the getters return.
     */
    @Override
    public void copyFields(Quote original, T copy, boolean includeOnlyFilledFields) {
        if (includeOnlyFilledFields) {
            if (original.isSetQuoteID()) {
                copy.setQuoteID(original.getQuoteID());
            }
            if (original.isSetRFQID()) {
                copy.setRFQID(original.getRFQID());
            }
            if (original.isSetOwner()) {
                copy.setOwner(original.getOwner());
            }
            if (original.isSetClient()) {
                copy.setClient(original.getClient());
            }
            if (original.isSetOfferPrice()) {
                copy.setOfferPrice(original.getOfferPrice());
            }
            if (original.isSetOfferQuantity()) {
                copy.setOfferQuantity(original.getOfferQuantity());
            }
            if (original.isSetBidPrice()) {
                copy.setBidPrice(original.getBidPrice());
            }
            if (original.isSetBidQuantity()) {
                copy.setBidQuantity(original.getBidQuantity());
            }
            if (original.isSetTimeStamp()) {
                copy.setTimeStamp(original.getTimeStamp());
            }
            // The expiry is assigned as the getter returns it, with no new object built, unlike
            // the rebuilt dates in NewOrderDuplicator.
            if (original.isSetExpireTimeStamp()) {
                copy.setExpireTimeStamp(original.getExpireTimeStamp());
            }
            if (original.isSetAcknowledgeOnTrade()) {
                copy.setAcknowledgeOnTrade(original.getAcknowledgeOnTrade());
            }
        }
        else {
            copy.setQuoteID(original.getQuoteID());
            copy.setRFQID(original.getRFQID());
            copy.setOwner(original.getOwner());
            copy.setClient(original.getClient());
            copy.setOfferPrice(original.getOfferPrice());
            copy.setOfferQuantity(original.getOfferQuantity());
            copy.setBidPrice(original.getBidPrice());
            copy.setBidQuantity(original.getBidQuantity());
            copy.setTimeStamp(original.getTimeStamp());
            copy.setExpireTimeStamp(original.getExpireTimeStamp());
            copy.setAcknowledgeOnTrade(original.getAcknowledgeOnTrade());
        }
        // Runs in both modes after the named fields.
        copy.copyCustomFieldsFrom(original);
    }
}
