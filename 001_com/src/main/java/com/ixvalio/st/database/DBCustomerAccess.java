package com.ixvalio.st.database;

/**
 * Holds access settings for a customer, with separate flags for FIX and UI access.
 */
public class DBCustomerAccess {
	
	private long id;
	private String lps;
	private boolean hasFixAccess;
	private boolean hasUiAccess;
	private String serviceName;
	
	/**
	 * This is the owning customer, with no inverse maintained here.
	 */
	private DBCustomer customer;
	
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the lps
	 */
	public String getLps() {
		return lps;
	}

	/**
	 * @param lps the lps to set
	 */
	public void setLps(String lps) {
		this.lps = lps;
	}

	/**
	 * @return the hasFixAccess
	 */
	public boolean isHasFixAccess() {
		return hasFixAccess;
	}

	/**
	 * @param hasFixAccess the hasFixAccess to set
	 */
	public void setHasFixAccess(boolean hasFixAccess) {
		this.hasFixAccess = hasFixAccess;
	}

	/**
	 * @return the hasUiAccess
	 */
	public boolean isHasUiAccess() {
		return hasUiAccess;
	}

	/**
	 * @param hasUiAccess the hasUiAccess to set
	 */
	public void setHasUiAccess(boolean hasUiAccess) {
		this.hasUiAccess = hasUiAccess;
	}

	/**
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * @param serviceName the serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * @return the customer
	 */
	public DBCustomer getCustomer() {
		return customer;
	}

	/**
	 * @param customer the customer to set
	 */
	public void setCustomer(DBCustomer customer) {
		this.customer = customer;
	}

}
