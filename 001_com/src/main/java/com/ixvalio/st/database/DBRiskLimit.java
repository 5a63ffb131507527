/*
 * Holds one risk limit as a mutable, serializable bean: the instrument class pattern, limited and
 * limiting group or user, side, amount and currency it covers, plus an infinit flag. Setters store
 * values as given, and nothing checks or relates them.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.st.database.customtypes.DBRiskLimitSide;

import java.io.Serializable;

public class DBRiskLimit implements Serializable {

	/**
	 * A primitive long, so it reads 0 until setId runs, unlike the nullable Long id in DBQuote.
	 */
	private long id;

	/**
	 * Stored as raw text; no matching against instrument classes happens in this class.
	 */
	private String instrumentClassPattern;

	private String limitedGroup;

	private String limitingGroup;

	private String limitedUser;

	private String limitingUser;

	private DBRiskLimitSide side;

	private Quantity amount;

	private String currency;

	/**
	 * Defaults to false. The class keeps it apart from amount, so setting it leaves amount and
	 * currency as they were.
	 */
	private boolean infinit;

	public Quantity getAmount() {
		return amount;
	}

	public void setAmount(Quantity amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isInfinit() {
		return infinit;
	}

	public void setInfinit(boolean infinit) {
		this.infinit = infinit;
	}

	public String getInstrumentClassPattern() {
		return instrumentClassPattern;
	}

	public void setInstrumentClassPattern(String instrumentClassPattern) {
		this.instrumentClassPattern = instrumentClassPattern;
	}

	public String getLimitedGroup() {
		return limitedGroup;
	}

	public void setLimitedGroup(String limitedGroup) {
		this.limitedGroup = limitedGroup;
	}

	public String getLimitedUser() {
		return limitedUser;
	}

	public void setLimitedUser(String limitedUser) {
		this.limitedUser = limitedUser;
	}

	public String getLimitingGroup() {
		return limitingGroup;
	}

	public void setLimitingGroup(String limitingGroup) {
		this.limitingGroup = limitingGroup;
	}

	public String getLimitingUser() {
		return limitingUser;
	}

	public void setLimitingUser(String limitingUser) {
		this.limitingUser = limitingUser;
	}

	public DBRiskLimitSide getSide() {
		return side;
	}

	public void setSide(DBRiskLimitSide side) {
		this.side = side;
	}

}
