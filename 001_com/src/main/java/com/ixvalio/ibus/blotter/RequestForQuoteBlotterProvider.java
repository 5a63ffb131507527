package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.List;

/**
 * Interface for retrieving a RequestForQuote from an underlying (persistence)
 * store
 */
public interface RequestForQuoteBlotterProvider {

    /**
     * Returns the list of {@link RequestForQuote} for the provided query
     *
     * @param query
     *            the query
     * @return the list of {@link RequestForQuote} for the provided query
     */
	List<RequestForQuote> getRequestForQuotesByQuery(Query query, boolean fetchUser, boolean fetchInstrument, boolean fetchVersions);

	/**
	 * Implementations may return null where the lookup is unsupported.
	 */
	List<RequestForQuote> getOrchestratorOriginRequestForQuotes(UserID userID);

    /**
     * Both identifiers are given; how they combine is up to the implementation.
     */
    List<RequestForQuote> getRequestForQuotesByID(RFQID rfqID, ClientRFQID clientRFQID);

}
