package com.ixvalio.ibus.aggregation;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

import java.util.concurrent.atomic.AtomicInteger;

public class IndexedMDReqIDProvider implements MDReqIDProvider, ConfigurationAware {

	private final FixedMDReqIDProvider fixedMDReqIDProvider = new FixedMDReqIDProvider();
	/**
	 * Atomic so concurrent callers get distinct suffixes; the first id issued ends in ".1".
	 */
	private final AtomicInteger mdReqIDIndex = new AtomicInteger(0);
	private final MDReqIDCache cache = new MDReqIDCache();

	private MDReqID constructMDReqID(SecurityID secID, UserID venueID) {
		StringBuilder buf = fixedMDReqIDProvider.construct(secID, venueID);
		buf.append('.');
		buf.append(mdReqIDIndex.incrementAndGet());

		return MDReqID.createMDReqID(buf.toString());
	}

	@Override
	public MDReqID newMDReqID(SecurityID secID, UserID venueID) {
		MDReqID ret = constructMDReqID(secID, venueID);
		cache.put(secID, venueID, ret);
		return ret;
	}

	@Override
	public MDReqID getMDReqID(SecurityID secID, UserID venueID) {
		return cache.get(secID, venueID);
	}

	@Override
	public MDReqID removeMDReqID(SecurityID secID, UserID venueID) {
		return cache.remove(secID, venueID);
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		// Passes the configuration on so the built ids include the node name.
		fixedMDReqIDProvider.setClusterConfiguration(configuration);
	}

	@Override
	public void clear() {
		cache.clear();
	}
}
