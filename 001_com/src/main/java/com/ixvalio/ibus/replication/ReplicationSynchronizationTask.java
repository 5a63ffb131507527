/*
 * Replays a store from the first order that the orchestration controller does not yet hold at the
 * same version, and hands those orders to the ReplicationController in lots. run opens the store
 * in reverse load mode and calls synchronize. synchronize reads windows of order positions until
 * it has one whose first entry is unsynchronized, then binary-searches that window for the last
 * unsynchronized entry before the synchronized ones. It then turns reverse mode off and replays
 * from that position. The caller's latch is counted down on every run, but the file-size map and
 * counter are updated only when synchronization finishes without throwing.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.ibus.store.synchronize.SynchronizerInputStore;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.monitoring.DataMonitor;
import com.ixvalio.monitoring.Monitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplicationSynchronizationTask implements Runnable {

	/** the log */
	protected static final Logger log = LoggerFactory.getLogger(DefaultReplicationSynchronizer.class);

	private final ReplicationSyncOrderOrchestrationController orderOrchestrationController;
	private final SynchronizerInputStore synchronizerFileStore;
	private final ReplicationController replicationController;
	/**
	 * Maximum number of transactions read per window in fillSynchroWindow; a transaction without
	 * orders uses up a slot but adds no entry.
	 */
	private final int windowSize;
	/**
	 * A lot is sent once it holds more than this many orders, so with lotSize 100 the first send
	 * happens at 101 or more, depending on how many orders the last transaction added.
	 */
	private final int lotSize;
	/**
	 * Counted down once per run, in the finally block, whether synchronization succeeded or threw.
	 */
	private final CountDownLatch countDownLatch;
	/**
	 * Shared with the caller; gets the store file name mapped to its size only after a successful
	 * synchronize.
	 */
	private final Map<String, Long> sizeByFiles;
	/**
	 * Shared success counter, incremented only after sizeByFiles has been written.
	 */
	private final AtomicInteger cpt;
	/**
	 * Counts orders handed to the ReplicationController, raised by each lot's size.
	 */
	private final DataMonitor dataMonitorOrder = Monitor.getDataMonitor("DBSynchronizer_SynchroOrderNumber");

	public ReplicationSynchronizationTask(CountDownLatch latch, String secID, ReplicationSyncOrderOrchestrationController wrapOrchestrationOrderController,
																				SynchronizerInputStore synchronizerFileStore,
		int windowSize, int lotSize, ReplicationController replicationController, Map<String, Long> sizeByFiles, AtomicInteger cpt) {

		this.windowSize = windowSize;
		this.orderOrchestrationController = wrapOrchestrationOrderController;
		this.synchronizerFileStore = synchronizerFileStore;
		this.countDownLatch = latch;
		this.replicationController = replicationController;
		this.lotSize = lotSize;
		this.sizeByFiles = sizeByFiles;
		this.cpt = cpt;
	}

	private void synchronize() throws Throwable {

		// -1 means no window was found to start from, so nothing is replayed.
		long startIndex = findFirstIndexToStartSynchro();

		if (startIndex == -1) {
			return;
		}

		List<Order> orderGap = new ArrayList<Order>();
		// A single TransactionData carrying orderGap as its orders is passed for every lot sent
		// below.
		TransactionData transac = new TransactionData(TransactionID.createTransactionID("-1"));
		transac.setOrders(orderGap);

		synchronizerFileStore.setPosition(startIndex);
		// The window search ran in reverse load mode; replay from the chosen position runs with it
		// off.
		synchronizerFileStore.setReverseLoadMode(false);
		while (synchronizerFileStore.hasNext()) {
			TransactionData transactionData = synchronizerFileStore.next();
			// A null transaction ends replay even if hasNext() still reported more.
			if (transactionData == null) {
				break;
			}
			for (Order order : transactionData.getOrders()) {
				orderGap.add(order);
			}
			// A transaction's orders are added whole before this check, so a lot can exceed
			// lotSize by up to one transaction's orders.
			if (orderGap.size() > lotSize) {
				if (log.isDebugEnabled()) {
					log.debug(new StringBuilder().append("Elements to be replicated: \nOrder:").append(orderGap.size()).toString());
				}
				replicationController.replicateTransactionData(transac);
				dataMonitorOrder.increment(orderGap.size());
				// Cleared only after the monitor has read the lot size.
				orderGap.clear();
			}

	    }
		// Sends the last partial lot; an empty remainder sends nothing.
		if (!orderGap.isEmpty()) {
			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder().append("Elements to be replicated: \nOrder:").append(orderGap.size()).toString());
			}
			replicationController.replicateTransactionData(transac);
			dataMonitorOrder.increment(orderGap.size());
		}

	}

	/**
	 * Returns the position of the last unsynchronized entry before the synchronized ones, the last
	 * window entry when that is unsynchronized too, or -1 for no window. Example with entries
	 * N,N,N,Y,Y: min 0, max 4; probe (0+4+1)/2=2 is N so min=2; probe (2+4+1)/2=3 is Y so max=3;
	 * the gap is now 1 and max is synchronized, so index 2's position is returned.
	 */
	private long findFirstIndexToStartSynchro() throws IOException {

		List<OrderPosition> synchroWindow = getSynchroWindow();

		if (synchroWindow.isEmpty())
			return -1;

		// The first entry of any returned window is unsynchronized, so a single entry is itself
		// the start position.
		if (synchroWindow.size() == 1) {
			return synchroWindow.get(0).getPosition();
		}

		// min always points at an unsynchronized entry, starting from index 0, and max at a
		// synchronized entry or at the last one.
		int min = 0;
		int max = synchroWindow.size() - 1;
		int currentPos = 0;
	   	int iter = 0;

		// binary search for the boundary between unsynchronized and synchronized entries
		while ((max - min) >= 2) {
			// Rounding up keeps the probe strictly between min and max while they differ by 2 or
			// more.
			currentPos = (min + max + 1) / 2;
			if (log.isDebugEnabled()) {
	    		log.debug(new StringBuilder().append("Dicothomy [min=").append(min).append(" max=").append(max).append(" iter=").append(++iter).append("]").toString());
			}
			if (isSynchronized(synchroWindow.get(currentPos))) {
				max = currentPos;
			} else {
				min = currentPos;
			}
		}

		// The loop ends with max exactly one above min; an unsynchronized max here means max never
		// moved from the last entry.
		if (isSynchronized(synchroWindow.get(max))) {
			return synchroWindow.get(min).getPosition();
		}

		return synchroWindow.get(max).getPosition();

	}

	/**
	 * Reads successive windows from the store's current position. A window that starts
	 * synchronized, or an empty one, ends the search and yields the previous window if one was
	 * read, else an empty list. A window unsynchronized at both ends causes another read while the
	 * store has more; any other non-empty window is returned.
	 */
	private List<OrderPosition> getSynchroWindow() throws IOException {

		List<OrderPosition> lastSynchroWindowElts = Collections.emptyList();

		while (true) {

			List<OrderPosition> synchroWindowElts = new ArrayList<OrderPosition>();
			fillSynchroWindow(synchroWindowElts);

			switch (hasElementsToResync(synchroWindowElts)) {
			case NOTHING:
					if(!lastSynchroWindowElts.isEmpty()) {
						log.info("Returning previous window");
						return lastSynchroWindowElts;
					}
				return Collections.emptyList();
			case NEXT_WINDOW:
				// Kept so that a following NOTHING can fall back to it.
				lastSynchroWindowElts = synchroWindowElts;
					continue;
			case ENOUGH:
				return synchroWindowElts;
			}

		}
		}

	/**
	 * NOTHING when the window is empty or starts synchronized, NEXT_WINDOW when the window is
	 * unsynchronized at both ends and the store holds more, otherwise ENOUGH.
	 */
	private WindowState hasElementsToResync(List<OrderPosition> window) {
		if(!window.isEmpty()) {

			OrderPosition firstElement = window.get(0);

			boolean isFirstPresent = isSynchronized(firstElement);

			if (isFirstPresent) {
				return WindowState.NOTHING;
			}

			// A window of one has no other last element to look up.
			boolean isLastPresent = window.size() > 1 && isSynchronized(window.get(window.size() - 1));

			if (!isLastPresent) {

				// An exhausted store means there is no further window to
				// read.
				if (!synchronizerFileStore.hasNext()) {
					return WindowState.ENOUGH;
				} else {
					return WindowState.NEXT_WINDOW;
				}

			} else {

				// first not present -> last present
				return WindowState.ENOUGH;

			}

		} else {
			return WindowState.NOTHING;
		}

	}

		/**
		 * Appends up to windowSize entries, each with the store position read just after its
		 * transaction and the version and ID of that transaction's first order. If windowSize
		 * transactions in a row have no orders, the window comes back empty and the search stops.
		 */
		private void fillSynchroWindow(List<OrderPosition> synchroWindowElts) throws IOException {
			for (int i = 0; synchronizerFileStore.hasNext() && i < windowSize; i++) {

				TransactionData transaction = synchronizerFileStore.next();

			if (transaction == null) {
				break;
			}

				// Keep only stuff where there is something
				if(!transaction.getOrders().isEmpty()) {

				// Only the first Order of the transaction is used
					Order order = transaction.getOrders().get(0);

					synchroWindowElts.add(new OrderPosition(synchronizerFileStore.getPosition(), order.getFailoverData().getVersionID(),

						order.getOrderID()));
			}
		}

	}



	/**
	 * An entry is synchronized only when the controller returns an order for its ID whose failover
	 * version equals the recorded one; an unknown ID or a different version counts as not
	 * synchronized.
	 */
	private boolean isSynchronized(OrderPosition orderPosition) {

		Order order = orderOrchestrationController.getOrderbyId(orderPosition.getOrderID());
		if (order != null) {

			if (order.getFailoverData().getVersionID().equals(orderPosition.getVersionID())) {
				return true;
			}

			return false;

		} else {
			return false;
		}

	}


	/**
	 * Any failure, including in open, is logged and leaves sizeByFiles and cpt untouched; the
	 * store is still closed and the latch counted down in finally.
	 */
	@Override
	public void run() {
		try {

			synchronizerFileStore.open();
			// Size is read right after open, before synchronize changes the position.
			long fileSize = synchronizerFileStore.getSize();
			synchronizerFileStore.setReverseLoadMode(true);
			synchronize();
			sizeByFiles.put(synchronizerFileStore.getFileName(), fileSize);
			cpt.getAndIncrement();

		} catch (Throwable e) {
			log.error(new StringBuilder().append("Cannot synchronize store #").append(synchronizerFileStore.getFileName()).toString(), e);
		} finally {

			if (log.isDebugEnabled()) {
				log.debug(new StringBuilder().append("Filestore going to be closed [").append(synchronizerFileStore.getFileName()).append("]").toString());
			}
			synchronizerFileStore.close();

			// Counted down after close, so a caller waiting on the latch resumes only once this
			// store is closed.
			countDownLatch.countDown();
		}

	}

	/**
	 * Window entry holding the store position read just after a transaction, plus the order ID and
	 * version that isSynchronized compares.
	 */
	public class OrderPosition {

		private long position = -1;
		private final OrderID versionID;
		private final OrderID orderID;

		public OrderPosition(long p, OrderID versionID, OrderID orderID) {
			this.position = p;
			this.versionID = versionID;
			this.orderID = orderID;
		}

		public long getPosition() {
			return position;
		}

		public OrderID getVersionID() {
			return versionID;
		}

		public OrderID getOrderID() {
			return orderID;
		}

	}

	// Outcome of checking a synchronization window
	public static enum WindowState {
		/**
		 * In getSynchroWindow, NOTHING ends the search, NEXT_WINDOW reads another window and
		 * ENOUGH returns the current one.
		 */
		NOTHING, NEXT_WINDOW, ENOUGH
	}

}
