package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;

/**
 * Cancel message for a strategy, addressed by client id, strategy id and owner; each field carries
 * its own presence flag.
 */
public interface CancelStrategy extends Message
{
    /**
     * Codec type identifying this message kind; must be unique among message codec types.
     */
    short CancelStrategy_CODEC_TYPE = 339;

    @Override
	CancelStrategy clone();

	/**
	 * Does the concrete message contain ClientStrategyID?
	 * 
	 * @return true if ClientStrategyID is present, false otherwise
	 */
    boolean isSetClientStrategyID();

	/**
	 * Gets the value of ClientStrategyID
	 * 
	 * @return the value of ClientStrategyID
	 */
	ClientStrategyID getClientStrategyID();

	/**
	 * Sets the value of ClientStrategyID
	 * 
	 * @param clientStrategyID
	 *            the new value of ClientStrategyID
	 */
    void setClientStrategyID(ClientStrategyID clientStrategyID);

	/**
	 * Does the concrete message contain OwnerID?
	 * 
	 * @return true if OwnerID is present, false otherwise
	 */
    boolean isSetOwnerID();

	/**
	 * Gets the value of OwnerID
	 * 
	 * @return the value of OwnerID
	 */
	UserID getOwnerID();

	/**
	 * Sets the value of OwnerID
	 * 
	 * @param ownerID
	 *            the new value of OwnerID
	 */
    void setOwnerID(UserID ownerID);

	/**
	 * Does the concrete message contain StrategyID?
	 * 
	 * @return true if StrategyID is present, false otherwise
	 */
    boolean isSetStrategyID();

	/**
	 * Gets the value of StrategyID
	 * 
	 * @return the value of StrategyID
	 */
	StrategyID getStrategyID();

	/**
	 * Sets the value of StrategyID
	 * 
	 * @param strategyID
	 *            the new value of StrategyID
	 */
    void setStrategyID(StrategyID strategyID);

}
