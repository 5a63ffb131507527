package com.ixvalio.messaging.tervela;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.MessageElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topics by message type (the simple name of the type its binary codec handles, e.g. "Logon"),
 * else the default topics. A message with neither gets null, so it is not published.
 */
public class DefaultTopicResolver implements TopicResolver {

	/**
	 * Keys are simple class names such as "Logon". The map starts empty, so until it is set every
	 * message gets the default topics.
	 */
	private Map<String, List<String>> topicsByMessageType = new HashMap<String, List<String>>();
	/**
	 * This is null until set. A message with no entry in the map then gets null.
	 */
	private List<String> defaultTopics;

	@Override
	public List<String> getTopics(Message message) {
		Codec<MessageElement> codec = STMessageFactory.getBinaryCodecFactory().getCodecByType(message.getCodecType());
		// An unknown codec type skips the map and falls back to the default topics.
		List<String> topics = codec == null ? null : topicsByMessageType.get(codec.getRelativeClass().getSimpleName());
		return topics != null ? topics : defaultTopics;
	}

	public void setTopicsByMessageType(Map<String, List<String>> topicsByMessageType) {
		this.topicsByMessageType = topicsByMessageType;
	}

	public void setDefaultTopics(List<String> defaultTopics) {
		this.defaultTopics = defaultTopics;
	}
}
