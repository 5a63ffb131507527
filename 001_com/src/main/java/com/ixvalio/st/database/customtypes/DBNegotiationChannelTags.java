/*
 * A mutable value holder for the tags of a negotiation channel: two flags, a depth subsize, a
 * distribution, free-text custom fields and a client channel id. equals and hashCode both use all
 * six fields, so instances with the same values behave as one key in hashed collections. clone
 * builds a new instance from the same six values, sharing the distribution and string references.
 * A new field has to be added to the full constructor, clone, equals and hashCode together.
 */
package com.ixvalio.st.database.customtypes;

/**
 * Tags associated to the negotiation channel
 * 
 */
public class DBNegotiationChannelTags {
	
	private boolean withCompil;
	private boolean requester;
	private int depthSubSize;
	private DBNegotiationChannelDistribution distribution;
	
	private String customFields;
	
	private String clientChannelID;
	
	
	/**
	 * The no-argument constructor leaves the flags false, depthSubSize 0, and the distribution and
	 * strings null.
	 */
	public DBNegotiationChannelTags() {
		super();
	}

	/**
	 * 
	 * @param withCompil the compil tag
	 * @param requester the activation of requesterside
	 * @param depthSubSize the depth subsize
	 *  @param distribution distribution tag see {@link DBNegotiationChannelDistribution }
	 *  @param customFields custom fields
	 *  @param aClientChannelID client channel id
	 */
	public DBNegotiationChannelTags(boolean withCompil, 
			boolean requester, 
			int depthSubSize, 
			DBNegotiationChannelDistribution distribution,
			String customFields, String aClientChannelID) {
		super();
		this.withCompil = withCompil;
		this.requester = requester;
		this.depthSubSize = depthSubSize;
		this.distribution = distribution;
		this.customFields = customFields;
		this.clientChannelID = aClientChannelID;
	}
	

	@Override
	protected Object clone()  {
		// The copy is built through the constructor rather than super.clone, so it works without
		// Cloneable and is shallow: the distribution object is shared, not copied.
		return new DBNegotiationChannelTags(withCompil,requester,depthSubSize,distribution,customFields, clientChannelID);
	}

	public int getDepthSubSize() {
		return depthSubSize;
	}

	public void setDepthSubSize(int depthSubSize) {
		this.depthSubSize = depthSubSize;
	}

	public DBNegotiationChannelDistribution getDistribution() {
		return distribution;
	}

	public void setDistribution(DBNegotiationChannelDistribution distribution) {
		this.distribution = distribution;
	}

	public boolean isRequester() {
		return requester;
	}

	public void setRequester(boolean requester) {
		this.requester = requester;
	}

	public boolean isWithCompil() {
		return withCompil;
	}

	public void setWithCompil(boolean withCompil) {
		this.withCompil = withCompil;
	}

	public String getCustomFields() {
		return customFields;
	}

	public void setCustomFields(String value) {
		this.customFields = value;
	}

	public String getClientChannelID() {
		return clientChannelID;
	}

	public void setClientChannelID(String aClientChannelID) {
		this.clientChannelID = aClientChannelID;
	}

	@Override
	public int hashCode() {
		// Each field is folded in with the multiplier 31. A null reference adds 0, and a boolean
		// adds 1231 for true or 1237 for false. With all defaults the steps give 31, 961, 31028,
		// 963105, 29856255 and finally 925543905. Larger values simply wrap around on int
		// overflow.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + depthSubSize;
		result = PRIME * result + ((distribution == null) ? 0 : distribution.hashCode());
		result = PRIME * result + (requester? 1231 : 1237);
		result = PRIME * result + (withCompil? 1231 : 1237);
		result = PRIME * result + (customFields == null ? 0 : customFields.hashCode());
		result = PRIME * result + (clientChannelID == null ? 0 : clientChannelID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass means a subclass instance never equals a plain
		// DBNegotiationChannelTags, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		final DBNegotiationChannelTags other = (DBNegotiationChannelTags) obj;
		if (depthSubSize != other.depthSubSize)
			return false;
		if (distribution == null) {
			if (other.distribution != null)
				return false;
		} else if (!distribution.equals(other.distribution))
			return false;
		if (requester != other.requester)
			return false;
		if (withCompil != other.withCompil)
			return false;
		// customFields is null on exactly one side gives false. Both null passes, and otherwise
		// the strings must be equal.
		if ((customFields == null) != (other.customFields == null))
			return false;
		if (customFields != null && !customFields.equals(other.customFields))
			return false;
		
		// clientChannelID is compared the same way, in two steps: null on this side only fails
		// here, and the next check covers a non-null value that differs or faces a null.
		if (clientChannelID == null && other.clientChannelID!= null) {
			return  false;
		}
		if (clientChannelID != null && !clientChannelID.equals(other.clientChannelID)) {
			return  false;
		}
		
		return true;
	}
}
