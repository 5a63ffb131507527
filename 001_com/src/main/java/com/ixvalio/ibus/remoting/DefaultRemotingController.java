package com.ixvalio.ibus.remoting;

import com.ixvalio.messaging.ServerAdapter;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The bus's remoting controller: enabling the remoting starts the node's server adapters, in list order. Their stop
 * stays with the node's life cycle.
 */
public class DefaultRemotingController implements RemotingController {

	private static final Logger log = LoggerFactory.getLogger(DefaultRemotingController.class);

	/**
	 * Empty until set, so enabling with no adapters configured starts nothing.
	 */
	private List<ServerAdapter> serverAdapters = Collections.emptyList();

	@Override
	public void enableRemoting() {
		log.info("Enabling remoting: starting " + serverAdapters.size() + " server adapters");
		// An adapter that throws ends the loop, and the adapters after it stay unstarted.
		for (ServerAdapter serverAdapter : serverAdapters) {
			serverAdapter.start();
		}
	}

	public void setServerAdapters(List<ServerAdapter> serverAdapters) {
		this.serverAdapters = serverAdapters;
	}
}
