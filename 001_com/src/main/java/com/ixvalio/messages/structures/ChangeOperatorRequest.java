/*
 * Declares the contract for a change-operator request: a request ID, a query and an operator ID
 * typed as UserID. Each has an isSet query, a getter and a setter, and clone is narrowed to this
 * type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ChangeOperatorReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.UserID;

public interface ChangeOperatorRequest extends Message {
	public short ChangeOperatorRequest_CODEC_TYPE = 263;

	ChangeOperatorRequest clone();

	public boolean isSetChangeOperatorReqID();
	public ChangeOperatorReqID getChangeOperatorReqID();
	public void setChangeOperatorReqID(ChangeOperatorReqID changeOperatorReqID);
	public boolean isSetQuery();
	public Query getQuery();
	public void setQuery(Query query);
	public boolean isSetOperatorID();
	public UserID getOperatorID();
	public void setOperatorID(UserID operatorID);
}
