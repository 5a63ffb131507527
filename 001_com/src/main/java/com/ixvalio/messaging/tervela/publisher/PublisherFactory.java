/*
 * Creates a Tervela Publisher bound to a given session and topic name.
 */
package com.ixvalio.messaging.tervela.publisher;

import com.tervela.api.pubsub.Publisher;
import com.tervela.api.session.SessionInformation;

public interface PublisherFactory {
    Publisher createPublisher(SessionInformation session, String topicName);
}
