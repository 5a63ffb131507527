package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;

/**
 * Strategy: container structure describing a strategy.<br>
 */
public interface Strategy extends StructureInterface {

	/**
	 * Codec type identifying Strategy structures; implementations' getCodecType must return the
	 * same value.
	 */
	public static final short Strategy_CODEC_TYPE = (short) 341;

	/**
	* Create a clone of this Strategy
	*/
	Strategy clone();

	/**
	* isSet method (tag: 1865).<br>
	* Mandatory field.<br>
	* ID provided by the client to correlate a client request with a client response<br>
	*/
	boolean isSetClientStrategyID();

	/**
	* getter method (tag: 1865).<br>
	* Mandatory field.<br>
	* ID provided by the client to correlate a client request with a client response<br>
	*/
	ClientStrategyID getClientStrategyID();

	/**
	* setter method (tag: 1865).<br>
	* Mandatory field.<br>
	* ID provided by the client to correlate a client request with a client response<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setClientStrategyID(ClientStrategyID clientStrategyID);

	/**
	* isSet method (tag: 1866).<br>
	* Mandatory field.<br>
	* ID of the strategy .<br>
	*/
	boolean isSetStrategyID();

	/**
	* getter method (tag: 1866).<br>
	* Mandatory field.<br>
	* ID of the strategy .<br>
	*/
	StrategyID getStrategyID();

	/**
	* setter method (tag: 1866).<br>
	* Mandatory field.<br>
	* ID of the strategy .<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setStrategyID(StrategyID strategyID);

	/**
	* isSet method (tag: 1867).<br>
	* current status of the strategy<br>
	*/
	boolean isSetStrategyStatus();

	/**
	* getter method (tag: 1867).<br>
	* current status of the strategy<br>
	*/
	StrategyStatus getStrategyStatus();

	/**
	* setter method (tag: 1867).<br>
	* current status of the strategy<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setStrategyStatus(StrategyStatus strategyStatus);

	/**
	* isSet method (tag: 1868).<br>
	* Mandatory field.<br>
	* Requested operation<br>
	*/
	boolean isSetOperation();

	/**
	* getter method (tag: 1868).<br>
	* Mandatory field.<br>
	* Requested operation<br>
	*/
	Operation getOperation();

	/**
	* setter method (tag: 1868).<br>
	* Mandatory field.<br>
	* Requested operation<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setOperation(Operation operation);

	/**
	* isSet method (tag: 1869).<br>
	* Mandatory field.<br>
	* Owner of the strategy<br>
	*/
	boolean isSetOwner();

	/**
	* getter method (tag: 1869).<br>
	* Mandatory field.<br>
	* Owner of the strategy<br>
	*/
	User getOwner();

	/**
	* setter method (tag: 1869).<br>
	* Mandatory field.<br>
	* Owner of the strategy<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setOwner(User owner);

	/**
	* isSet method (tag: 454).<br>
	* Mandatory field.<br>
	* User ID of the last operator to perform an action on the strategy<br>
	*/
	boolean isSetLastOperatorID();

	/**
	* getter method (tag: 454).<br>
	* Mandatory field.<br>
	* User ID of the last operator to perform an action on the strategy<br>
	*/
	UserID getLastOperatorID();

	/**
	* setter method (tag: 454).<br>
	* Mandatory field.<br>
	* User ID of the last operator to perform an action on the strategy<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setLastOperatorID(UserID lastOperatorID);

	/**
	* isSet method (tag: 231).<br>
	* Mandatory field.<br>
	* Possible reason<br>
	*/
	boolean isSetReason();

	/**
	* getter method (tag: 231).<br>
	* Mandatory field.<br>
	* Possible reason<br>
	*/
	String getReason();

	/**
	* setter method (tag: 231).<br>
	* Mandatory field.<br>
	* Possible reason<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setReason(String reason);

	/**
	* isSet method (tag: 60).<br>
	* Mandatory field.<br>
	* Time stamp indicating the time of initiating the transaction (UTC)<br>
	*/
	boolean isSetTimeStamp();

	/**
	* getter method (tag: 60).<br>
	* Mandatory field.<br>
	* Time stamp indicating the time of initiating the transaction (UTC)<br>
	*/
	DateField getTimeStamp();

	/**
	* setter method (tag: 60).<br>
	* Mandatory field.<br>
	* Time stamp indicating the time of initiating the transaction (UTC)<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setTimeStamp(DateField timeStamp);

	/**
	* isSet method (tag: 24001).<br>
	* Failover data<br>
	*/
	boolean isSetFailoverData();

	/**
	* getter method (tag: 24001).<br>
	* Failover data<br>
	*/
	StrategyFailoverData getFailoverData();

	/**
	* setter method (tag: 24001).<br>
	* Failover data<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setFailoverData(StrategyFailoverData failoverData);

	/**
	* isSet method (tag: 24002).<br>
	* Data for pending strategy<br>
	*/
	boolean isSetPendingData();

	/**
	* getter method (tag: 24002).<br>
	* Data for pending strategy<br>
	*/
	StrategyPendingData getPendingData();

	/**
	* setter method (tag: 24002).<br>
	* Data for pending strategy<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setPendingData(StrategyPendingData pendingData);

	/**
	* isSet method (tag: 25616).<br>
	* This value is anchored by the caller agent<br>
	*/
	boolean isSetOrchestrationParentID();

	/**
	* getter method (tag: 25616).<br>
	* This value is anchored by the caller agent<br>
	*/
	NegoID getOrchestrationParentID();

	/**
	* setter method (tag: 25616).<br>
	* This value is anchored by the caller agent<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setOrchestrationParentID(NegoID orchestrationParentID);

	/**
	* isSet method (tag: 453).<br>
	* ID of the client for whom this Strategy is being executed<br>
	*/
	boolean isSetClient();

	/**
	* getter method (tag: 453).<br>
	* ID of the client for whom this Strategy is being executed<br>
	*/
	UserID getClient();

	/**
	* setter method (tag: 453).<br>
	* ID of the client for whom this Strategy is being executed<br>
	* will set the corresponding isSet field to true<br>
	*/
	void setClient(UserID client);

}
