/*
 * Declares a negotiation structure with four fields: negotiation ID, state, security ID and
 * failover data. Each field is reached through an isSet, get and set method.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;

public interface Negotiation
    extends StructureInterface
{

    /** The codec type of the Negotiation structure. */
    short Negotiation_CODEC_TYPE = 251;


    /**
     * The narrowed return type lets callers clone without a cast.
     */
    Negotiation clone();

    boolean isSetNegotiationID();

    NegotiationID getNegotiationID();

    void setNegotiationID( NegotiationID negotiationID );

    boolean isSetNegotiationState();

    NegotiationState getNegotiationState();

    void setNegotiationState( NegotiationState negotiationState );

    boolean isSetSecurityID();

    SecurityID getSecurityID();

    void setSecurityID( SecurityID securityID );

    boolean isSetFailoverData();

    String getFailoverData();

    void setFailoverData( String failoverData );

} // Negotiation
