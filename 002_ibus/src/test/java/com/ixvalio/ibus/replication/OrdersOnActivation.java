package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.stamp.ReplicationTransactionalStore;

/** For the tests' backup (replication/storing-backup.xml): once active, it stores that many orders on EUR/USD. */
public class OrdersOnActivation implements ActivationListener {

	private ReplicationTransactionalStore store;
	private int orders;

	public void setStore(ReplicationTransactionalStore store) {
		this.store = store;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}

	/**
	 * Nothing is stored on activation itself.
	 */
	public void onActivation() {
	}

	/**
	 * Stores only after activation has completed. With orders at 0 it stores nothing.
	 */
	public void onAfterActivation() {
		for (int i = 0; i < orders; i++) {
			ReplicationNodes.storeOrder(store);
		}
	}
}
