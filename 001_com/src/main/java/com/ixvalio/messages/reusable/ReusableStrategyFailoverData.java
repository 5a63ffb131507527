/*
 * Carries a single int sequence number as a reusable object, with an isSet flag that tells an
 * explicit 0 apart from the default 0. recycle resets both the value and the flag, and toString
 * prints seqNum only once it has been set.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.StrategyFailoverData;

public class ReusableStrategyFailoverData extends ReusableCustomField implements StrategyFailoverData {
	private boolean isSetSeqNum;
	public void recycle(){
		super.recycle();
		isSetSeqNum = false;
		seqNum = 0;
	}
	public boolean isSetSeqNum(){
		return isSetSeqNum;
	}

	protected int seqNum=0;
	public int getSeqNum(){
		return this.seqNum;
	}
	public void setSeqNum(int value){
		this.seqNum=value;
		isSetSeqNum = true;
	}
	public ReusableStrategyFailoverData clone(){
		return this;
	}

	public String toString(){
		return toString(this);
	}
	/**
	 * With seqNum unset, the output is just '[ReusableStrategyFailoverData|' followed by the
	 * inherited custom-field text and ']'.
	 */
	public static String toString(ReusableStrategyFailoverData reusableStrategyFailoverData){
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableStrategyFailoverData.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if(reusableStrategyFailoverData.isSetSeqNum()){
			if(first==false) sb.append(", ");
			sb.append("seqNum");
			sb.append(": ");
			sb.append(reusableStrategyFailoverData.getSeqNum());
			first = false;
		}
		sb.append(customFieldsToString(reusableStrategyFailoverData.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}
	public short getCodecType() {
		return 350;
	}
}
