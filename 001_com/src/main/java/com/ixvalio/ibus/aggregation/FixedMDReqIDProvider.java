/*
 * Builds market data request ids deterministically from venue, security and node name. newMDReqID,
 * getMDReqID and removeMDReqID all rebuild the same string, so nothing is stored and clear has
 * nothing to do. The format is venue#security, with "@node" appended when a node name is set,
 * non-empty and different from the venue id value. The node name comes from setNodeName, or from
 * the cluster configuration when it is still null.
 */
package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

public class FixedMDReqIDProvider implements MDReqIDProvider, ConfigurationAware {

	protected String nodeName;

	/**
	 * Protected and returns the builder so IndexedMDReqIDProvider can append its counter. Example:
	 * venue LP1, security EURUSD, node n1 gives "LP1#EURUSD@n1"; a node named LP1 gives
	 * "LP1#EURUSD".
	 */
	protected StringBuilder construct(SecurityID secID, UserID venueID) {
		StringBuilder buf = new StringBuilder();
		buf.append(venueID);
		buf.append('#');
		buf.append(secID);
		if(nodeName != null && !nodeName.isEmpty() && !nodeName.equals(venueID.getValue())) {
			buf.append('@');
			buf.append(nodeName);
		}
		return buf;
	}

	private MDReqID constructMDReqID(SecurityID secID, UserID venueID) {
		return MDReqID.createMDReqID(construct(secID, venueID).toString());
	}

	@Override
	public MDReqID newMDReqID(SecurityID secID, UserID venueID) {
		return constructMDReqID(secID, venueID);
	}

	@Override
	public MDReqID getMDReqID(SecurityID secID, UserID venueID) {
		return constructMDReqID(secID, venueID);
	}

	@Override
	public MDReqID removeMDReqID(SecurityID secID, UserID venueID) {
		return constructMDReqID(secID, venueID);
	}

	@Override
	public void clear() {

	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		// A node name already set explicitly takes precedence over the cluster configuration.
		if(nodeName == null)
			nodeName = configuration.getNodeName();
	}
}
