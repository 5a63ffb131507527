/*
 * Implements RequestForQuoteBlotterProvider with nothing behind it: the query, ID and
 * orchestrator-origin lookups each return an empty list, and every argument is ignored.
 */
package com.ixvalio.ibus.blotter;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.Collections;
import java.util.List;

public class DummyRequestForQuoteBlotterProvider implements RequestForQuoteBlotterProvider {

    @Override
    public List<RequestForQuote> getRequestForQuotesByQuery(Query query, boolean fetchUser, boolean fetchInstrument,
            boolean fetchVersions) {
        return Collections.emptyList();
    }

    @Override
    public List<RequestForQuote> getOrchestratorOriginRequestForQuotes(UserID userID) {
        return Collections.emptyList();
    }

    @Override
    public List<RequestForQuote> getRequestForQuotesByID(RFQID rfqid, ClientRFQID clientRFQID) {
        // Both IDs are ignored, so no combination of RFQ ID and client RFQ ID finds anything.
        return Collections.emptyList();
    }

}
