/*
 * Holds one strategy record as a mutable bean declared Serializable and Cloneable: a number, a
 * sequence number, a last-version flag, identifiers, status, timestamp, operation, custom text and
 * owner. Each setter stores its argument unchanged, and nothing ties the fields together.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Operation;

import java.io.Serializable;
import java.util.Date;

public class DBStrategy implements Serializable,Cloneable {

	/**
	 * strNum and seqNum are primitives that read 0 until set, so an unset number cannot be told
	 * apart from a real 0.
	 */
	private long strNum;
	
	private int seqNum;
	
	/**
	 * Defaults to false; the class itself does nothing to keep the flag on only one version.
	 */
	private boolean lastVersion;
	
	private StrategyID strategyID;
	
	private ClientStrategyID clientStrategyID;

	private StrategyStatus strategyStatus;

	private Date timestamp;

	private Operation operation;

	/**
	 * Reached through getCustomfields and setCustomfields, spelled with a lower-case f, unlike the
	 * customFields accessors of DBRFQ and DBQuote.
	 */
	private String customfields;
	
	/**
	 * ownerID and ownerName are set separately; changing one leaves the other as it was.
	 */
	private UserID ownerID;
	
	private String ownerName;
	
	public StrategyID getStrategyID() {
		return strategyID;
	}

	public void setStrategyID(StrategyID strategyID) {
		this.strategyID = strategyID;
	}

	public ClientStrategyID getClientStrategyID() {
		return clientStrategyID;
	}

	public void setClientStrategyID(ClientStrategyID clientStrategyID) {
		this.clientStrategyID = clientStrategyID;
	}

	public StrategyStatus getStrategyStatus() {
		return strategyStatus;
	}

	public void setStrategyStatus(StrategyStatus strategyStatus) {
		this.strategyStatus = strategyStatus;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public long getStrNum() {
		return strNum;
	}

	public void setStrNum(long strNum) {
		this.strNum = strNum;
	}

	public int getSeqNum() {
		return seqNum;
	}

	public void setSeqNum(int seqNum) {
		this.seqNum = seqNum;
	}

	public String getCustomfields() {
		return customfields;
	}

	public void setCustomfields(String customfields) {
		this.customfields = customfields;
	}

	public void setOwnerID(UserID ownerID) {
		this.ownerID = ownerID;
	}

	public UserID getOwnerID() {
		return ownerID;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public boolean isLastVersion() {
		return lastVersion;
	}

	public void setLastVersion(boolean lastVersion) {
		this.lastVersion = lastVersion;
	}

}
