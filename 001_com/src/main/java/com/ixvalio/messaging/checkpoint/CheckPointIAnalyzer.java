package com.ixvalio.messaging.checkpoint;

import com.ixvalio.messages.Message;

/**
 * Interface defining the method of CheckPoint Analyzer
 */
public interface CheckPointIAnalyzer {

    /**
     * Method defining the action of analyzing the checkpoints present in the message and take actions.
     * @param message Message to be analyzed
     */
    public void analyzeCheckPoints(Message message);
}
