package com.ixvalio.ibus.position;

import com.ixvalio.messages.structures.PositionRequest;
import com.ixvalio.messages.structures.PositionRequestBatch;

import java.util.List;

/**
 * This interface is used to split PositionRequestBatch messages into serialized
 * individual PositionRequest messages
 * 
 */
public interface PositionRequestBatchSplitter {

    /**
     * Return the list of serialized PositionRequest messages contained in a PositionRequestBatch message
     *
     * @param prb the position request batch
     * @return List of PostionRequest serialized meesages
     */
    public List<PositionRequest> split(PositionRequestBatch prb);

}
