/*
 * Holds one strategy record as a mutable, reusable object. Each field pairs a value with a private
 * isSet flag, and each setter raises that flag even when given null, so callers can tell an absent
 * field from one set to null. recycle clears every flag and value, including the inherited ones
 * through super.recycle, so one instance can be refilled for the next message. toString walks the
 * fields in declaration order, prints only those whose flag is up, then appends the inherited
 * custom-field text. The timestamp is stored differently from the rest: its null state lives in a
 * separate flag, and its holder object is never null.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.User;

public class ReusableStrategy extends ReusableCustomField implements Strategy {
	private boolean isSetClientStrategyID;
	public void recycle(){
		// super.recycle runs first so the inherited custom-field state is reset along with the
		// fields below. A subclass that adds fields must clear them in its own recycle, or their
		// old values and flags carry over into the next use.
		super.recycle();
		isSetClientStrategyID = false;
		clientStrategyID = null;
		isSetStrategyID = false;
		strategyID = null;
		isSetStrategyStatus = false;
		strategyStatus = null;
		isSetOperation = false;
		operation = null;
		isSetOwner = false;
		owner = null;
		isSetLastOperatorID = false;
		lastOperatorID = null;
		isSetReason = false;
		reason = null;
		isSetTimeStamp = false;
		// The timestamp holder object, which may be the caller's, is replaced by one at -1; the
		// null flag, not the stored value, decides what getTimeStamp returns.
		isTimeStampNull = true;
		timeStamp = DateField.createDateField(-1L);
		isSetFailoverData = false;
		failoverData = null;
		isSetPendingData = false;
		pendingData = null;
		isSetOrchestrationParentID = false;
		orchestrationParentID = null;
		isSetClient = false;
		client = null;
	}
	public boolean isSetClientStrategyID(){
		return isSetClientStrategyID;
	}

	protected ClientStrategyID clientStrategyID=null;
	public ClientStrategyID getClientStrategyID(){
		return this.clientStrategyID;
	}
	/**
	 * The flag is set unconditionally. After setClientStrategyID(null), getClientStrategyID is
	 * null but isSetClientStrategyID is true, and toString prints 'clientStrategyID: null'; the
	 * other plain setters here follow the same rule.
	 */
	public void setClientStrategyID(ClientStrategyID value){
		this.clientStrategyID=value;
		isSetClientStrategyID = true;
	}
	private boolean isSetStrategyID;
	public boolean isSetStrategyID(){
		return isSetStrategyID;
	}

	protected StrategyID strategyID=null;
	public StrategyID getStrategyID(){
		return this.strategyID;
	}
	public void setStrategyID(StrategyID value){
		this.strategyID=value;
		isSetStrategyID = true;
	}
	private boolean isSetStrategyStatus;
	public boolean isSetStrategyStatus(){
		return isSetStrategyStatus;
	}

	protected StrategyStatus strategyStatus=null;
	public StrategyStatus getStrategyStatus(){
		return this.strategyStatus;
	}

	public void setStrategyStatus(StrategyStatus value){
		this.strategyStatus=value;
		isSetStrategyStatus = true;
	}
	private boolean isSetOperation;
	public boolean isSetOperation(){
		return isSetOperation;
	}
	protected Operation operation=null;
	public Operation getOperation(){
		return this.operation;
	}

	public void setOperation(Operation value){
		this.operation=value;
		isSetOperation = true;
	}
	private boolean isSetOwner;
	public boolean isSetOwner(){
		return isSetOwner;
	}

	protected User owner;
	public User getOwner(){
		return this.owner;
	}
	public void setOwner(User value){
		this.owner=value;
		isSetOwner = true;
	}
	private boolean isSetLastOperatorID;
	public boolean isSetLastOperatorID(){
		return isSetLastOperatorID;
	}

	protected UserID lastOperatorID=null;
	public UserID getLastOperatorID(){
		return this.lastOperatorID;
	}
	public void setLastOperatorID(UserID value){
		this.lastOperatorID=value;
		isSetLastOperatorID = true;
	}
	private boolean isSetReason;
	public boolean isSetReason(){
		return isSetReason;
	}

	protected String reason=null;
	public String getReason(){
		return this.reason;
	}
	public void setReason(String value){
		this.reason=value;
		isSetReason = true;
	}
	private boolean isSetTimeStamp;
	public boolean isSetTimeStamp(){
		return isSetTimeStamp;
	}

	/**
	 * timeStamp is never assigned null; null is modelled by this flag.
	 */
	private boolean isTimeStampNull=true;
	protected DateField timeStamp=DateField.createDateField(-1L);
	/**
	 * Returns null whenever the null flag is up, whatever holder is stored. A fresh or recycled
	 * object therefore reports null here even though timeStamp holds a -1 holder.
	 */
	public DateField getTimeStamp(){
		if(isTimeStampNull==true)
			return null;
		return this.timeStamp;
	}
	/**
	 * A null argument only raises the null flag and keeps the previous holder, while
	 * isSetTimeStamp becomes true either way. For example, after setTimeStamp(d) and then
	 * setTimeStamp(null), getTimeStamp returns null, isSetTimeStamp is true, and toString prints
	 * 'timeStamp: null'.
	 */
	public void setTimeStamp(DateField value){
		if(value==null) isTimeStampNull=true;
		else{
			// Keeps the caller's reference itself rather than a copy of it.
			this.timeStamp=value;
			isTimeStampNull=false;
			}
		isSetTimeStamp = true;
	}
	private boolean isSetFailoverData;
	public boolean isSetFailoverData(){
		return isSetFailoverData;
	}

	protected StrategyFailoverData failoverData;
	public StrategyFailoverData getFailoverData(){
		return this.failoverData;
	}
	public void setFailoverData(StrategyFailoverData value){
		this.failoverData=value;
		isSetFailoverData = true;
	}
	private boolean isSetPendingData;
	public boolean isSetPendingData(){
		return isSetPendingData;
	}

	protected StrategyPendingData pendingData;
	public StrategyPendingData getPendingData(){
		return this.pendingData;
	}
	public void setPendingData(StrategyPendingData value){
		this.pendingData=value;
		isSetPendingData = true;
	}
	private boolean isSetOrchestrationParentID;
	public boolean isSetOrchestrationParentID(){
		return isSetOrchestrationParentID;
	}
	protected NegoID orchestrationParentID=null;
	public NegoID getOrchestrationParentID(){
		return this.orchestrationParentID;
	}
	public void setOrchestrationParentID(NegoID value){
		this.orchestrationParentID=value;
		isSetOrchestrationParentID = true;
	}
	private boolean isSetClient;
	public boolean isSetClient(){
		return isSetClient;
	}

	protected UserID client=null;
	public UserID getClient(){
		return this.client;
	}
	public void setClient(UserID value){
		this.client=value;
		isSetClient = true;
	}
	public ReusableStrategy clone(){
		return this;
	}

	public String toString(){
		return toString(this);
	}
	/**
	 * Builds '[SimpleName|name: value, name: value' for each set field in declaration order, then
	 * adds the custom-field text and ']'. The first flag keeps ', ' off the first printed field.
	 * For example, with only strategyID S and reason r set, the text starts
	 * '[ReusableStrategy|strategyID: S, reason: r', and unset fields are left out entirely.
	 * getSimpleName is taken from the runtime class, so a subclass prints its own name.
	 */
	public static String toString(ReusableStrategy reusableStrategy){
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableStrategy.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(reusableStrategy.isSetClientStrategyID()){
			if(first==false) sb.append(", ");
			sb.append("clientStrategyID");
			sb.append(": ");
			sb.append(reusableStrategy.getClientStrategyID());
			first = false;
		}
		if(reusableStrategy.isSetStrategyID()){
			if(first==false) sb.append(", ");
			sb.append("strategyID");
			sb.append(": ");
			sb.append(reusableStrategy.getStrategyID());
			first = false;
		}
		if(reusableStrategy.isSetStrategyStatus()){
			if(first==false) sb.append(", ");
			sb.append("strategyStatus");
			sb.append(": ");
			sb.append(reusableStrategy.getStrategyStatus());
			first = false;
		}
		if(reusableStrategy.isSetOperation()){
			if(first==false) sb.append(", ");
			sb.append("operation");
			sb.append(": ");
			sb.append(reusableStrategy.getOperation());
			first = false;
		}
		if(reusableStrategy.isSetOwner()){
			if(first==false) sb.append(", ");
			sb.append("owner");
			sb.append(": ");
			sb.append(reusableStrategy.getOwner());
			first = false;
		}
		if(reusableStrategy.isSetLastOperatorID()){
			if(first==false) sb.append(", ");
			sb.append("lastOperatorID");
			sb.append(": ");
			sb.append(reusableStrategy.getLastOperatorID());
			first = false;
		}
		if(reusableStrategy.isSetReason()){
			if(first==false) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(reusableStrategy.getReason());
			first = false;
		}
		if(reusableStrategy.isSetTimeStamp()){
			if(first==false) sb.append(", ");
			sb.append("timeStamp");
			sb.append(": ");
			// Goes through getTimeStamp, so a timestamp that is set but null prints as null rather
			// than as the stored -1 holder.
			sb.append(reusableStrategy.getTimeStamp());
			first = false;
		}
		if(reusableStrategy.isSetFailoverData()){
			if(first==false) sb.append(", ");
			sb.append("failoverData");
			sb.append(": ");
			sb.append(reusableStrategy.getFailoverData());
			first = false;
		}
		if(reusableStrategy.isSetPendingData()){
			if(first==false) sb.append(", ");
			sb.append("pendingData");
			sb.append(": ");
			sb.append(reusableStrategy.getPendingData());
			first = false;
		}
		if(reusableStrategy.isSetOrchestrationParentID()){
			if(first==false) sb.append(", ");
			sb.append("orchestrationParentID");
			sb.append(": ");
			sb.append(reusableStrategy.getOrchestrationParentID());
			first = false;
		}
		if(reusableStrategy.isSetClient()){
			if(first==false) sb.append(", ");
			sb.append("client");
			sb.append(": ");
			sb.append(reusableStrategy.getClient());
			first = false;
		}
		// The inherited custom-field text follows the last field directly, with no separator added
		// here.
		sb.append(customFieldsToString(reusableStrategy.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	/**
	 * A fixed constant for this class, different from those returned by ReusableStrategyList and
	 * ReusableStrategyFailoverData.
	 */
	public short getCodecType() {
		return 341;
	}
}
