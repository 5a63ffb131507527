package com.ixvalio.messaging.tervela.publisher;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.errors.APIException;
import com.tervela.api.pubsub.PublishMessageData;

import java.util.List;

/**
 * Sends each encoded message data with the publisher that created it, in topic order. The first
 * failure stops the sending and is passed on to the caller.
 */
public class DefaultTervelaPublication implements AbstractTervelaPublication {

    @Override
    public void sendMessage(TervelaStateManager tervelaStateManager,
                            Message message,
                            List<PublishMessageData> dataList) throws APIException {
        // Each data object carries its own publisher. A failure leaves the earlier data sent and
        // the later data unsent.
        for (PublishMessageData data : dataList) {
            data.getPublisher().sendMessage(data);
        }
    }
}
