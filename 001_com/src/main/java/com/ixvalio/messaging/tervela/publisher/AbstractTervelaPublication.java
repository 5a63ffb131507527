/*
 * Contract for sending a message through a Tervela state manager using already encoded publish
 * message data; Tervela API failures reach the caller as APIException.
 */
package com.ixvalio.messaging.tervela.publisher;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;

import java.util.List;

public interface AbstractTervelaPublication {

    void sendMessage(TervelaStateManager tervelaStateManager,
                     Message message,
                     List<PublishMessageData> dataList) throws APIException;

}
