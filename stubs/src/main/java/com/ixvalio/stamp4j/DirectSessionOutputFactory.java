/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import java.util.concurrent.Executor;

/** Writes run at once on the sending thread. */
public class DirectSessionOutputFactory implements SessionOutputFactory {
	@Override
	public Executor newSessionOutput(Session session) {
		return new Executor() {
			@Override
			public void execute(Runnable command) {
				command.run();
			}
		};
	}
}
