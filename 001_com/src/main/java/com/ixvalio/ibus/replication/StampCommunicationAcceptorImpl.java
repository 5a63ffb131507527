/*
 * Acceptor side of a STAMP link that sends and receives single MessageElements. start keeps any
 * injected factory or receptor and supplies defaults only for null ones. The default receptor
 * unwraps each received message and hands the element to every registered listener in turn. send
 * wraps an element in a new message on session1, and deactivate notifies each deactivation
 * listener, logging and carrying on past any listener that throws.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.ibus.replication.STMessageElementMessageBusinessContentFactory.StMessageElementMessageBusinessContent;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.Session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.jmx.export.annotation.ManagedResource;

@ManagedResource
public class StampCommunicationAcceptorImpl extends AbstractStampCommunicationAcceptor implements MessageElementSender {

	/**
	 * Copy-on-write lists let listeners be added while a message or a deactivation is being
	 * dispatched; each loop walks the snapshot taken when it starts.
	 */
	protected final List<MessageElementListener> messageElementListeners = new CopyOnWriteArrayList<MessageElementListener>();

	private final List<DeactivationListener> deactivationListeners = new CopyOnWriteArrayList<DeactivationListener>();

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
		// Adds to the listeners already registered rather than replacing them.
		this.messageElementListeners.addAll(messageElementListeners);
	}

	/**
	 * @param deactivationListener
	 *            the {@link DeactivationListener} to add
	 */
	public void addDeactivationListener(DeactivationListener deactivationListener) {
		this.deactivationListeners.add(deactivationListener);
	}

	/**
	 * @param deactivationListeners
	 *            the {@link DeactivationListener}s to set
	 */
	public void setDeactivationListeners(List<DeactivationListener> deactivationListeners) {
		// Appends too; earlier deactivation listeners stay registered.
		this.deactivationListeners.addAll(deactivationListeners);
	}

	/** @see AbstractStampCommunicationAcceptor */
	@Override
	public void start() {

		// Defaults are set before super.start(), so the base class starts with both a factory and
		// a receptor.
		if (businessContentFactory == null) {
			businessContentFactory = new STMessageElementMessageBusinessContentFactory(new STBinaryCodecFactory(STMessageFactory.getObjectFactory()));
		}

		if (businessContentReceptor == null) {
			businessContentReceptor = new BusinessContentReceptor() {

				public void onReception(Session session, Msg stampMessage) {

					// The cast relies on incoming content being
					// StMessageElementMessageBusinessContent, which is what the default factory
					// produces.
					MessageElement messageElement = ((StMessageElementMessageBusinessContent) stampMessage.getBusinessContent()).getMessageElement();
					for (MessageElementListener messageElementListener : messageElementListeners) {

						// A listener that throws is logged and the remaining listeners still
						// receive the element.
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

	/** @see MessageElementSender */
	@Override
	public void send(MessageElement messageElement) {

		Msg stampMessage = new STAMPMsg();
		StMessageElementMessageBusinessContent businessContent = new StMessageElementMessageBusinessContent();
		businessContent.setMessageElement(messageElement);
		stampMessage.setBusinessContent(businessContent);

		// The element may be null; the codec then writes only a zero presence byte.
		session1.sendBusiness(stampMessage);
	}

	/**
	 * Deactivate method responsible to inform all recipients about deactivation (acceptor side).
	 */
	@Override
	public void deactivate() {

		for (DeactivationListener deactivationListener : deactivationListeners) {

			try {
				deactivationListener.onDeactivation();
			} catch (Throwable e) {
				log.error("", e);
			}

		}
	}


}
