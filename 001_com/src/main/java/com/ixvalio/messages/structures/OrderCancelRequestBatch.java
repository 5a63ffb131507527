/*
 * Declares the contract for a message that cancels orders in a batch, chosen by a query and tagged
 * with a batch request ID, each exposed with isSet, get and set methods.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

public interface OrderCancelRequestBatch
	extends Message
{
	public final static short OrderCancelRequestBatch_CODEC_TYPE = 0x44;
	
	@Override
	public OrderCancelRequestBatch clone();
	
	public boolean isSetQuery();
	public Query getQuery();
	public void setQuery(Query query);
	
	public boolean isSetBatchReqID();
	public BatchReqID getBatchReqID();
	public void setBatchReqID(BatchReqID batchReqID);
	
}
