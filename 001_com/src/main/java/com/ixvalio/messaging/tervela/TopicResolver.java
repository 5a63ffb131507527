/*
 * Returns the topic names associated with a given application message.
 */
package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;

import java.util.List;

public interface TopicResolver {

	List<String> getTopics(Message message);
}
