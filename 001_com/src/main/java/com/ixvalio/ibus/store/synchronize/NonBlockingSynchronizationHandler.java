/*
 * Starts synchronization on a separate thread named "Synchronizer", so the activation callback
 * inherited from SynchronizationHandler returns at once instead of waiting for the synchronizer to
 * finish.
 */
package com.ixvalio.ibus.store.synchronize;

public class NonBlockingSynchronizationHandler extends SynchronizationHandler {
	public NonBlockingSynchronizationHandler() {
	}

	@Override
	public void startSynchronization() {
		SynchronizerThread synchronizerThread = new SynchronizerThread(
				"Synchronizer");
		synchronizerThread.start();
	}

	@Override
	public void onAfterActivation() {
	}

	private class SynchronizerThread extends Thread {
		public SynchronizerThread(String name) {
			setName(name);
		}

		@Override
		public void run() {
			synchronizer.startSynchronization();
		}
	}
}
