/*
 * Declares the contract for a trading event message structure: a time stamp, negotiation and
 * client negotiation IDs, a negotiation type, an owner, command details and a status text. Each
 * property comes as an isSet, get and set trio, so callers can tell an unset property from one
 * holding a default value. The constant gives the codec type that implementations report.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.NegotiationType;
import com.ixvalio.messages.fields.UserID;

public interface TradingEvent extends StructureInterface
{
    final static short TradingEvent_CODEC_TYPE = 108;

    public TradingEvent clone();

    public boolean isSetTimeStamp();

    public long getTimeStamp();

    public void setTimeStamp(long timeStamp);

    public boolean isSetNegotiationID();

    public String getNegotiationID();

    public void setNegotiationID(String negotiationID);

    public boolean isSetClientNegotiationID();

    public String getClientNegotiationID();

    public void setClientNegotiationID(String clientNegotiationID);

    public boolean isSetNegotiationType();

    public NegotiationType getNegotiationType();

    public void setNegotiationType(NegotiationType negotiationType);

    public boolean isSetOwnerID();

    public UserID getOwnerID();

    public void setOwnerID(UserID ownerID);

    public boolean isSetCommandDetails();

    public SecurityMessage getCommandDetails();

    public void setCommandDetails(SecurityMessage commandDetails);

    public boolean isSetStatus();

    public String getStatus();

    public void setStatus(String status);

}
