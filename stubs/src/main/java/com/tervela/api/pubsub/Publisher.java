/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

import com.tervela.api.errors.APIException;
import com.tervela.api.session.SessionInformation;
import com.tervela.tmx.TMXSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes messages on one topic for a session.
 */
public class Publisher
{
	private final TMXSession session;
	private final String topicName;

	/**
	 * The timeout and the two flags are taken for the API's sake; in-process delivery does not use them.
	 */
	public Publisher(SessionInformation session, String topicName, long timeoutMillis, boolean reliable, boolean guaranteed) throws APIException
	{
		if (topicName == null || topicName.isEmpty())
		{
			throw new APIException("A publisher needs a topic name");
		}
		this.session = TMXSession.of(session);
		this.session.checkNotTerminated();
		this.topicName = topicName;
	}

	public PublishMessageData createMessage() throws APIException
	{
		session.checkNotTerminated();
		return new Data();
	}

	/**
	 * Delivers the message to every subscription on the topic of a connected session; fails while this session is
	 * disconnected.
	 */
	public void sendMessage(PublishMessageData messageData) throws APIException
	{
		if (!(messageData instanceof Data) || ((Data) messageData).getPublisher() != this)
		{
			throw new APIException("The message was not created by this publisher");
		}
		Data data = (Data) messageData;
		if (data.schemaId < 0)
		{
			throw new APIException("No schema selected for the message");
		}
		session.publish(topicName, new HashMap<String, byte[]>(data.fields));
	}

	private class Data implements PublishMessageData
	{
		private final Map<String, byte[]> fields = new HashMap<String, byte[]>();
		private int schemaId = -1;

		@Override
		public String getTopicName()
		{
			return topicName;
		}

		@Override
		public int getSchemaIdByName(String schemaName) throws APIException
		{
			return TMXSession.schemaId(schemaName);
		}

		@Override
		public void selectSchemaForMessage(int id) throws APIException
		{
			TMXSession.checkSchema(id);
			schemaId = id;
			fields.clear();
		}

		@Override
		public void setBytes(String fieldName, byte[] value) throws APIException
		{
			if (schemaId < 0)
			{
				throw new APIException("Select a schema before setting field " + fieldName);
			}
			fields.put(fieldName, value.clone());
		}

		@Override
		public Publisher getPublisher()
		{
			return Publisher.this;
		}
	}
}
