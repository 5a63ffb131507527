/*
 * Stand-in for the commercial messaging middleware's client API (com.tervela.*), which cannot be had:
 * a plain in-process replacement holding only the members the project calls (see com.tervela.tmx).
 */
package com.tervela.api.pubsub;

import com.tervela.api.errors.APIException;

/**
 * A message being built by a publisher: select its schema, set its fields, then send it with its publisher.
 */
public interface PublishMessageData
{
	String getTopicName() throws APIException;

	/** The id of a schema name; a name is registered with the switch on its first use. */
	int getSchemaIdByName(String schemaName) throws APIException;

	void selectSchemaForMessage(int schemaId) throws APIException;

	/** Sets a bytes field; a schema must have been selected first. */
	void setBytes(String fieldName, byte[] value) throws APIException;

	Publisher getPublisher();
}
