/*
 * Turns an application Message into one Tervela PublishMessageData per topic for publishing, and
 * turns a received Tervela message back into a Message. encode asks the TopicResolver for topics,
 * and getPublisher maps each topic to a cached or newly created Publisher. For each publisher, a
 * converter from the ConverterProvider fills a fresh message after the schema has been chosen by
 * name. The publisher cache is shared across calls, and the setters must run before encode or
 * decode is called.
 */
package com.ixvalio.messaging.tervela.codec;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.messaging.tervela.ConverterProvider;
import com.ixvalio.messaging.tervela.TervelaMessageConverter;
import com.ixvalio.messaging.tervela.TopicResolver;
import com.ixvalio.messaging.tervela.publisher.PublisherFactory;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;
import com.tervela.api.pubsub.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encodes/decodes a message to the Tervela package.
 */
public class DefaultTervelaMessageCodec implements OnTheWireCodec<Message, List<PublishMessageData>,
        com.tervela.api.pubsub.Message, TervelaStateManager> {
    private static Logger log = LoggerFactory.getLogger(DefaultTervelaMessageCodec.class);

    private TopicResolver topicResolver;
    private ConverterProvider converterProvider;

    private final Map<String, Publisher> publisherByTopicName = new ConcurrentHashMap<>();
    private PublisherFactory publisherFactory;

    @Override
    public List<PublishMessageData> encode(Message message, TervelaStateManager session) {
        // Placeholder reported in the error log if an APIException occurs before any message data
        // has given its topic name; afterwards it holds the topic of the message being built.
        String topic = "NA";
        try {
            List<Publisher> publishers = getPublisher(message, session);
            // A null topic list from the resolver makes encode return null rather than an empty
            // list; an empty topic list gives an empty result list.
            if (publishers == null) {
                return null;
            }
            List<PublishMessageData> publishMessageDataList = new ArrayList<>();
            for (Publisher publisher : publishers) {
                PublishMessageData messageData = publisher.createMessage();
                TervelaMessageConverter<Message> converter =
                        (TervelaMessageConverter<Message>) converterProvider.getCodec(message);

                topic = messageData.getTopicName();

                // The schema is selected on the message data before the converter writes into it.
                String schemaName = getSchemaNameFromMessage(message);
                messageData.selectSchemaForMessage(messageData.getSchemaIdByName(schemaName));

                converter.encode(message, messageData);
                publishMessageDataList.add(messageData);
            }
            return publishMessageDataList;
        } catch (APIException e) {
            log.error("Issue encoding " + getSchemaNameFromMessage(message) +
                    " for topic " + topic, e);
            throw new IxvaLioException(e);
        }
    }


    /**
     * Derives the schema name from the message's simple class name. Names starting with TW have
     * every TW occurrence removed, so TWQuote becomes Quote. Other messages use the simple name of
     * the class tied to their codec type in the binary codec factory.
     */
    private String getSchemaNameFromMessage(Message message) {
        String messageClass = message.getClass().getSimpleName();
        if (messageClass.startsWith("TW")) {
            return messageClass.replace("TW", "");
        } else {
            CodecFactory bcf = STMessageFactory.getBinaryCodecFactory();
            Codec<MessageElement> mc = bcf.getCodecByType(message.getCodecType());
            return mc.getRelativeClass().getSimpleName();
        }
    }

    @Override
    public Message decode(com.tervela.api.pubsub.Message tervelaMessage, TervelaStateManager session) {
        return converterProvider.getCodec(tervelaMessage).decode(tervelaMessage);
    }

    /**
     * Returns one publisher per resolved topic, in resolver order; a topic listed twice yields the
     * same publisher twice, and so two message data entries from it. Publishers are created with
     * the state manager's session on first use, then reused from the cache for that topic on later
     * calls whatever session is passed.
     */
    private List<Publisher> getPublisher(Message message, TervelaStateManager session) {
        List<String> topics = topicResolver.getTopics(message);
        if (topics == null) {
            return null;
        }
        List<Publisher> publishers = new ArrayList<>();
        for (String topic : topics) {
            Publisher publisher = publisherByTopicName.get(topic);
            if (publisher == null) {
                publisher = publisherFactory.createPublisher(session.getSession(), topic);
                publisherByTopicName.put(topic, publisher);
            }
            publishers.add(publisher);
        }
        return publishers;
    }

    /**
     * Every message is accepted, whatever the state manager.
     */
    @Override
    public boolean isSupported(Message message, TervelaStateManager stateManager) {
        return true;
    }

    public void setTopicResolver(TopicResolver topicResolver) {
        this.topicResolver = topicResolver;
    }

    public void setConverterProvider(ConverterProvider converterProvider) {
        this.converterProvider = converterProvider;
    }

    public void setPublisherFactory(PublisherFactory publisherFactory) {
        this.publisherFactory = publisherFactory;
    }

    /**
     * Reliability is requested for every message.
     */
    @Override
    public boolean isReliabilityRequired(Message message, TervelaStateManager stateManager) {
        return true;
    }
}
