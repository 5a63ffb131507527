/*
 * Declares a message carrying a query and a batch request ID, each with an isSet flag. Its codec
 * type is 70, which OrderResumeRequestBatchBean.getCodecType also returns.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

public interface OrderResumeRequestBatch extends Message {
	short OrderResumeRequestBatch_CODEC_TYPE = 70;

	OrderResumeRequestBatch clone();

	boolean isSetQuery();

	Query getQuery();

	void setQuery(Query query);

	boolean isSetBatchReqID();

	BatchReqID getBatchReqID();

	void setBatchReqID(BatchReqID batchReqID);
}
