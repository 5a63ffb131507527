/*
 * Declares a message carrying a query and a batch request ID, each behind an isSet flag, under
 * codec type 69.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

public interface OrderSuspendRequestBatch extends Message {
	short OrderSuspendRequestBatch_CODEC_TYPE = 69;

	OrderSuspendRequestBatch clone();

	boolean isSetQuery();

	Query getQuery();

	void setQuery(Query query);

	boolean isSetBatchReqID();

	BatchReqID getBatchReqID();

	void setBatchReqID(BatchReqID batchReqID);
}
