/*
 * Runs a replication synchronization task twice: once on an empty store whose size reads as zero,
 * and once on a store whose size read throws. It checks that each run closes its store and counts
 * down the shared latch, and that only the readable run counts as completed.
 */
package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.ixvalio.ibus.store.synchronize.SynchronizerInputStore;

/**
 * One synchronization task on a store file with nothing to replay.
 */
public class ReplicationSynchronizationTaskTest {

	/**
	 * Shared by both proxies, so it totals the closes across both runs.
	 */
	private final AtomicInteger closes = new AtomicInteger();

	/** an empty store file; its size cannot be read when unreadable */
	private SynchronizerInputStore store(final boolean unreadable) {
		// A dynamic proxy answers the store interface by method name, and any method not listed
		// returns null.
		return (SynchronizerInputStore) Proxy.newProxyInstance(SynchronizerInputStore.class.getClassLoader(),
				new Class<?>[] { SynchronizerInputStore.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getSize":
						if (unreadable) {
							throw new IOException("unreadable");
						}
						return 0L;
					case "close":
						closes.incrementAndGet();
						return true;
					case "open":
						return true;
					case "hasNext":
						return false;
					case "getFileName":
						return "store";
					default:
						return null;
					}
				});
	}

	@Test
	public void theStoreFileIsClosedAfterEachRun() {
		CountDownLatch latch = new CountDownLatch(2);
		AtomicInteger completed = new AtomicInteger();
		new ReplicationSynchronizationTask(latch, "S", null, store(false), 10, 10, null, new HashMap<String, Long>(), completed).run();
		new ReplicationSynchronizationTask(latch, "S", null, store(true), 10, 10, null, new HashMap<String, Long>(), completed).run();
		assertEquals(1, completed.get());
		// The latch started at 2, so both runs counted down, including the one whose size read
		// failed.
		assertEquals(0, latch.getCount());
		assertEquals(2, closes.get());
	}
}
