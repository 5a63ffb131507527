/*
 * Tests the activation of DefaultNodeController. In BACKUP mode a listener is given to the
 * controller only as a singleton in a StaticApplicationContext, and the listener calls
 * fireActivation again from its onActivation. The controller must be inactive until the first
 * fireActivation. It must stay active after a nested call and a second external call, with the
 * listener told once of each step, in order. The second test switches one controller between
 * ACTIVE and AUTO_DETECT and checks isActive and isAutoDetectActive for each mode.
 */
package com.ixvalio.ibus.replication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.context.support.StaticApplicationContext;

/**
 * The activation of a backup node: once, listeners told in order, a listener that activates again (as
 * GDReplicationRemotingActivationListener does) does not start a second round.
 */
public class DefaultNodeControllerTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test starts with an empty
	 * list.
	 */
	private final List<String> calls = new ArrayList<String>();

	public class RecordingListener implements ActivationListener {
		/**
		 * Set after registration, through the bean fetched back from the context.
		 */
		DefaultNodeController controller;

		public void onActivation() {
			calls.add("onActivation");
			// Calls back into the controller while activation is running. The expected list allows
			// no second onActivation from this call.
			controller.fireActivation();
		}

		public void onAfterActivation() {
			calls.add("onAfterActivation");
		}
	}

	@Test
	public void backupActivatesOnceAndTellsItsListeners() {
		StaticApplicationContext context = new StaticApplicationContext();
		context.getBeanFactory().registerSingleton("listener", new RecordingListener());
		DefaultNodeController controller = new DefaultNodeController();
		controller.setApplicationContext(context);
		controller.setMode(ReplicationMode.BACKUP);
		((RecordingListener) context.getBean("listener")).controller = controller;
		assertFalse(controller.isActive());

		controller.fireActivation();
		// The second external call must add nothing to the list.
		controller.fireActivation();

		assertTrue(controller.isActive());
		// One onActivation followed by one onAfterActivation is all the calls, in that order.
		assertEquals(Arrays.asList("onActivation", "onAfterActivation"), calls);
	}

	@Test
	public void primaryIsActiveFromTheStart() {
		DefaultNodeController controller = new DefaultNodeController();
		controller.setMode(ReplicationMode.ACTIVE);
		assertTrue(controller.isActive());
		assertFalse(controller.isAutoDetectActive());
		// The same controller switched to AUTO_DETECT is no longer active and now reports
		// auto-detect.
		controller.setMode(ReplicationMode.AUTO_DETECT);
		assertFalse(controller.isActive());
		assertTrue(controller.isAutoDetectActive());
	}
}
