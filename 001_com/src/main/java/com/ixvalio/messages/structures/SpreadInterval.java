/*
 * Declares one interval of a spread: an upper quantity together with bid and offer spread prices,
 * each field paired with an is-set test, plus a codec type constant and a clone returning
 * SpreadInterval.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;

/**
 *  Definition of a spread interval
 **/
                     
public interface SpreadInterval extends StructureInterface
{
    short                                                 SpreadInterval_CODEC_TYPE   = 29;
    /**
     * SpreadBean.clone calls this on each non-null interval, so a cloned spread holds its own
     * interval copies.
     */
    SpreadInterval                                       clone                                ();
    //[ upperQuantity   
    boolean									isSetUpperQuantity          ();
    Quantity                                      	getUpperQuantity    	();
    void										setUpperQuantity    	(Quantity                                      	upperQuantity);
    //[ bidSpread   
    boolean									isSetBidSpread              ();
    Price                                         	getBidSpread      	    ();
    void										setBidSpread      	    (Price                                         	bidSpread);
    //[ offerSpread   
    boolean									isSetOfferSpread            ();
    Price                                         	getOfferSpread      	();
    void										setOfferSpread      	(Price                                         	offerSpread);
    
} //</interface>
