package com.ixvalio.ibus.aggregation;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

/**
 * Creates, looks up and removes the MDReqID of an (instrument, venue) pair.
 *
 */
public interface MDReqIDProvider {

    /**
     * Creates an ID for the pair; how a new ID relates to an existing one depends on the
     * implementation.
     */
    MDReqID newMDReqID(SecurityID secID, UserID venueID);

    MDReqID getMDReqID(SecurityID secID, UserID venueID);

    MDReqID removeMDReqID(SecurityID secID, UserID venueID);
    
    /**
     * Drops every registered ID.
     */
    public void clear();

}
