/*
 * Initiator side of a STAMP link for single MessageElements. start installs the default factory
 * and a receptor that passes each received element to every listener, and send wraps an element in
 * a new message on session1. activate stops the node when it is not yet marked stopped, then runs
 * each activation listener, timing each call. Listener failures are logged and never stop the
 * other listeners.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.replication.STMessageElementMessageBusinessContentFactory.StMessageElementMessageBusinessContent;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.Session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StampCommunicationInitiatorImpl extends AbstractStampCommunicationInitiator implements MessageElementSender {

	/**
	 * the list of {@link MessageElementListener}s
	 */
	protected final List<MessageElementListener> messageElementListeners = new CopyOnWriteArrayList<MessageElementListener>();

	/**
	 * the list of {@link ActivationListener}s
	 */
	private final List<ActivationListener> activationListeners = new CopyOnWriteArrayList<ActivationListener>();

	/**
	 * Static, so it is shared by all instances; each activation listener call is timed separately.
	 */
	private final static LatencyMonitor onActivationLatencyMonitor;
	static {
		onActivationLatencyMonitor = Monitor.getLatencyMonitor(ActivationListener.class.getSimpleName() + "_onActivationProcessingLatency");
	}

	/**
	 * @param messageElementListener
	 *            the {@link MessageElementListener} to add
	 */
	public void addMessageElementListener(MessageElementListener messageElementListener) {
		this.messageElementListeners.add(messageElementListener);
	}

	/**
	 * @param messageElementListeners
	 *            the {@link MessageElementListener}s to set
	 */
	public void setMessageElementListeners(List<MessageElementListener> messageElementListeners) {
		// Appends to the current listeners; nothing is removed.
		this.messageElementListeners.addAll(messageElementListeners);
	}

	/**
	 * @param activationListener
	 *            the {@link ActivationListener} to add
	 */
	public void addActivationListener(ActivationListener activationListener) {
		this.activationListeners.add(activationListener);
	}

	/**
	 * @param activationListeners
	 *            the {@link ActivationListener}s to set
	 */
	public void setActivationListeners(List<ActivationListener> activationListeners) {
		// Appends as well; previously added activation listeners keep running on activate.
		this.activationListeners.addAll(activationListeners);
	}

	/** @see AbstractStampCommunicationInitiator */
	@Override
	public void start() {
		// Filled only when nothing was injected, and before super.start() so the base class starts
		// with both set.
		if (businessContentFactory == null) {
			businessContentFactory = new STMessageElementMessageBusinessContentFactory(new STBinaryCodecFactory(STMessageFactory.getObjectFactory()));
		}

		if (businessContentReceptor == null) {
			businessContentReceptor = new BusinessContentReceptor() {
				public void onReception(Session session, Msg stampMessage) {

					// The cast expects the content type that
					// STMessageElementMessageBusinessContentFactory creates.
					MessageElement messageElement = ((StMessageElementMessageBusinessContent) stampMessage.getBusinessContent()).getMessageElement();
					for (MessageElementListener messageElementListener : messageElementListeners) {
						// A listener failure is logged and does not stop delivery to the next one.
						try {
							messageElementListener.onMessageElement(messageElement);
						} catch (Throwable e) {
							log.error("", e);
						}
					}

				}

			};
		}

		super.start();
	}

	/** @see AbstractStampCommunicationInitiator */
	@Override
	public void stop() {
		super.stop();
	}

	/** @see MessageElementSender */
	@Override
	public void send(MessageElement messageElement) {
		// Each call builds a new message and content; nothing is reused between sends.
		Msg stampMessage = new STAMPMsg();
		StMessageElementMessageBusinessContent businessContent = new StMessageElementMessageBusinessContent();
		businessContent.setMessageElement(messageElement);
		stampMessage.setBusinessContent(businessContent);

		session1.sendBusiness(stampMessage);
	}

	@Override
	public void activate() {

		// While nodeStopped stays true, later activate calls skip stop() and only run the
		// listeners again.
		if (!this.nodeStopped) {
			// Stopping happens before any listener runs.
			stop();
			this.nodeStopped = true;
		}

		for (ActivationListener activationListener : activationListeners) {
			// Started per listener and stopped in finally, so a listener that throws is still
			// measured.
			onActivationLatencyMonitor.start();
			try {
				activationListener.onActivation();
			} catch (Throwable e) {
				log.error("", e);
			} finally {
				onActivationLatencyMonitor.stop();
			}
		}
	}

}
