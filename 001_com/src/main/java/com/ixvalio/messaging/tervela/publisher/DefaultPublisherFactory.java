/*
 * Creates a Tervela Publisher for a session and topic with fixed construction arguments. An
 * APIException from the constructor is logged and rethrown wrapped in the unchecked
 * IxvaLioException, so callers need no checked handling.
 */
package com.ixvalio.messaging.tervela.publisher;

import com.ixvalio.exception.IxvaLioException;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.Publisher;
import com.tervela.api.session.SessionInformation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultPublisherFactory implements PublisherFactory {
    private static final Logger log = LoggerFactory.getLogger(DefaultPublisherFactory.class);

    @Override
    public Publisher createPublisher(SessionInformation session, String topicName) {
        try {
            return new Publisher(session, topicName, 1000L, true, false);
        } catch (APIException e) {
            log.error("", e);
            throw new IxvaLioException(e);
        }
    }
}
