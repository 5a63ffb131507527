package com.ixvalio.messages;

/**
 * To be thrown when the incoming message does not contain somesthing which is normally mandotory
 */
public class InvalidMessageException extends RuntimeException
{
    /**
     * Thrown when an incoming message lacks content that is normally mandatory.
     */
    public InvalidMessageException(String message)
    {
        super(message);
    }
}
