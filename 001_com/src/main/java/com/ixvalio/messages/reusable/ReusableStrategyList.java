/*
 * Holds a batch of strategies plus its query status, last-packet marker, reason and routing, as a
 * reusable object with per-field isSet flags like its element type. The strategies list is final
 * and is filled through getNextStrategy, which hands out a ReusableStrategy and appends it to the
 * list. recycle empties that list and resets the other fields. Routing is created on demand by its
 * getter, and toString always prints it first.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyList;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableStrategyList extends ReusableCustomField implements StrategyList {
	private boolean isSetStrLReqID;
	public void recycle(){
		super.recycle();
		isSetStrLReqID = false;
		strLReqID = null;
		isSetStrategies = false;
		// The final list is emptied in place, so the same list object serves every use of this
		// instance.
		strategies.clear();
		isSetStatus = false;
		status = null;
		isSetLastPacket = false;
		lastPacket = false;
		isSetReason = false;
		reason = null;
		isSetMessageRouting = false;
		// Dropping the reference makes the next getMessageRouting build a new MessageRoutingBean
		// instead of returning the old routing.
		messageRouting = null;
	}
	public boolean isSetStrLReqID(){
		return isSetStrLReqID;
	}

	protected StrLReqID strLReqID=null;
	public StrLReqID getStrLReqID(){
		return this.strLReqID;
	}
	public void setStrLReqID(StrLReqID value){
		this.strLReqID=value;
		isSetStrLReqID = true;
	}
	private boolean isSetStrategies;
	public boolean isSetStrategies(){
		return isSetStrategies;
	}

	/**
	 * Built over a 200-slot ReusableStrategy array. getNextStrategy casts any non-null slot it
	 * reads to ReusableStrategy.
	 */
	protected final List<Strategy> strategies = new Collections.ArrayList<Strategy>(new ReusableStrategy[200]);
	public List<Strategy> getStrategies(){
		return this.strategies;
	}
	public void setStrategies(List<Strategy> values){
		if(values==null){
			this.isSetStrategies=true;
			return;
		}
		throw new NotImplementedException();
	}
	public int getStrategyCount(){
		return this.strategies.size();
	}
	public boolean hasStrategy(Strategy elt){
		return this.strategies.contains(elt);
	}
	public void setStrategy(Strategy elt){
		throw new NotImplementedException();
	}
	public void appendStrategies(List<Strategy> values){
		throw new NotImplementedException();
	}
	public void addStrategy(Strategy elt){
		this.isSetStrategies=true;
	}
	public void removeStrategy(Strategy elt){
		throw new NotImplementedException();
	}
	/**
	 * Reads the slot at index size(), one past the last element. A null there means a new
	 * ReusableStrategy is created; anything else is cast and recycled, so it starts with no fields
	 * set. Either way it is appended: with three strategies, the call reads index 3 and leaves
	 * size 4. The caller fills the returned object in place, and isSetStrategies is left
	 * unchanged.
	 */
	public Strategy getNextStrategy(){
		Strategy elt = strategies.get(strategies.size());
		if(elt==null)
			elt = new ReusableStrategy();
		else
			((ReusableStrategy)elt).recycle();
		strategies.add(elt);
		return elt;
	}
	private boolean isSetStatus;
	public boolean isSetStatus(){
		return isSetStatus;
	}

	protected QueryStatus status=null;
	public QueryStatus getStatus(){
		return this.status;
	}
	public void setStatus(QueryStatus value){
		this.status=value;
		isSetStatus = true;
	}
	private boolean isSetLastPacket;
	public boolean isSetLastPacket(){
		return isSetLastPacket;
	}

	protected boolean lastPacket=false;
	public boolean getLastPacket(){
		return this.lastPacket;
	}
	public void setLastPacket(boolean value){
		this.lastPacket=value;
		isSetLastPacket = true;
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
	private boolean isSetMessageRouting;
	public boolean isSetMessageRouting(){
		return isSetMessageRouting;
	}

	protected MessageRouting messageRouting;
	public MessageRouting getMessageRouting(){
		// Never returns null. A missing routing is replaced by a new MessageRoutingBean, which is
		// kept but does not raise isSetMessageRouting.
		if(messageRouting == null){
			messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}
	public void setMessageRouting(MessageRouting value){
		this.messageRouting=value;
		isSetMessageRouting = true;
	}
	public ReusableStrategyList clone(){
		return this;
	}

	public String toString(){
		return toString(this);
	}
	public static String toString(ReusableStrategyList reusableStrategyList){
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableStrategyList.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		// Routing is printed whether or not it was set. Because this goes through
		// getMessageRouting, printing an object that had no routing creates one.
		if(first==false) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(reusableStrategyList.getMessageRouting());
		first = false;
		if(reusableStrategyList.isSetStrLReqID()){
			if(first==false) sb.append(", ");
			sb.append("strLReqID");
			sb.append(": ");
			sb.append(reusableStrategyList.getStrLReqID());
			first = false;
		}
		if(reusableStrategyList.isSetStrategies()){
			if(first==false) sb.append(", ");
			sb.append("strategies");
			// Uses ' [' with no colon, and each element prints through its own toString. A list
			// that is set but empty shows as 'strategies []'.
			sb.append(" [");
			int count = reusableStrategyList.getStrategies().size();
			for(int i=0; i != count; ++i){
				if(i != 0)
					sb.append(", ");
				sb.append(reusableStrategyList.getStrategies().get(i));
			}
			sb.append(']');
			first = false;
		}
		if(reusableStrategyList.isSetStatus()){
			if(first==false) sb.append(", ");
			sb.append("status");
			sb.append(": ");
			sb.append(reusableStrategyList.getStatus());
			first = false;
		}
		if(reusableStrategyList.isSetLastPacket()){
			if(first==false) sb.append(", ");
			sb.append("lastPacket");
			sb.append(": ");
			sb.append(reusableStrategyList.getLastPacket());
			first = false;
		}
		if(reusableStrategyList.isSetReason()){
			if(first==false) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(reusableStrategyList.getReason());
			first = false;
		}
		sb.append(customFieldsToString(reusableStrategyList.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	public short getCodecType() {
		return 348;
	}
}
