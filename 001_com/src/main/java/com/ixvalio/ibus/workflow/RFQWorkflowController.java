/*
 * Declares request-for-quote lifecycle operations: create, fetch by RFQID, list all and delete,
 * with acquireLock and releaseLock taking the RequestForQuote itself rather than its ID.
 */
package com.ixvalio.ibus.workflow;

import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.Collection;

public interface RFQWorkflowController
{
    RequestForQuote createRequestForQuote(RequestForQuote aRfq);

    void deleteRequestForQuote(RFQID aRFQID);

    RequestForQuote getRequestForQuote(RFQID aRfqID);

    Collection<RequestForQuote> getAllRequestForQuotes();

    void acquireLock(RequestForQuote rfq);

    void releaseLock(RequestForQuote rfq);
}
