package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 * This message type is sent by a supervisor to indicate any SupervisionType (e.g. limit breaches on any PreTradeLimitCheck subscription) 
 * subscription that it would like from the system (e.g.: TRS-PreTradeLimitSubscription-Request). 
 */
public interface SupervisionRequest
extends Message
{
    /**
     * This is the codec type used on the wire; it must remain unique among message types and must
     * not change, or messages that are already encoded will be misread.
     */
    short SupervisionRequest_CODEC_TYPE = 54;
    
    /**
     * Create a deep copy of this instance.
     */
    SupervisionRequest clone();

    /** Is optional field set? */
    boolean isSetSVReqID();

    /**
     * secondary ID for supervisorID
     *
     */
    SVReqID getSVReqID();

    /**
     * secondary ID for supervisorID
     *
     */   
    void setSVReqID(SVReqID sVReqID);

    

    /** Is optional field set? */
    boolean isSetSupervisorID();

    /**
     * Unique ID of supervising individual / system. 
     *
     */
    UserID getSupervisorID();

    /**
     * Unique ID of supervising individual / system. 
     *
     */   
    void setSupervisorID(UserID supervisorID);

    

    /** Is optional field set? */
    boolean isSetSupervisedIDs();

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    void setSupervisedIDs(List<PartyID> values);

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    int getPartyIDCount();
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    boolean hasPartyID(PartyID elt);

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    List<PartyID> getSupervisedIDs();

    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    void setPartyID(PartyID elt);
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    void appendSupervisedIDs(List<PartyID> values);
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    void addPartyID(PartyID elt);
    
    /**
     * ID of the supervised object for which alerting rules have been created, One-in-Many
     *
     */
    void removePartyID(PartyID elt);

    

    /** Is optional field set? */
    boolean isSetSupervisionType();

    /**
     * Supervision subscription Type requested. One-in-Many
     *
     */
    SupervisionType getSupervisionType();

    /**
     * Supervision subscription Type requested. One-in-Many
     *
     */   
    void setSupervisionType(SupervisionType supervisionType);

    
}
