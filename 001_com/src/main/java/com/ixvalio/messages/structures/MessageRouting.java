/*
 * Declares the routing header shared by the message beans here. It covers sender, target and
 * supervised user ids, a partition node name, sender and target peer ids and sequence numbers, a
 * list of checkpoints, two flags and an auth token. Each field has an isSet check alongside its
 * getter and setter. It extends StructureInterface rather than Message. The beans in this document
 * create a MessageRoutingBean on first read of their routing header.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface MessageRouting extends StructureInterface {

    /**
     * Codec type number for the routing structure itself, separate from the numbers of the
     * messages that carry it.
     */
    public static final short MessageRouting_CODEC_TYPE = 6;

    @Override
    public MessageRouting clone();


    // SenderSubID
    boolean isSetSenderSubID();
    UserID getSenderSubID();
    void setSenderSubID(com.ixvalio.messages.fields.UserID senderSubID_);

    // TargetSubID
    boolean isSetTargetSubID();
    UserID getTargetSubID();
    void setTargetSubID(com.ixvalio.messages.fields.UserID targetSubID_);

    // SupervisedSubID
    boolean isSetSupervisedSubID();
    UserID getSupervisedSubID();
    void setSupervisedSubID(com.ixvalio.messages.fields.UserID supervisedSubID_);

    // PartitionNodeName
    boolean isSetPartitionNodeName();
    String getPartitionNodeName();
    void setPartitionNodeName(String partitionNodeName_);

    // SenderPeerID
    boolean isSetSenderPeerID();
    PeerID getSenderPeerID();
    void setSenderPeerID(com.ixvalio.messages.fields.PeerID senderPeerID_);

    // TargetPeerID
    boolean isSetTargetPeerID();
    PeerID getTargetPeerID();
    void setTargetPeerID(com.ixvalio.messages.fields.PeerID targetPeerID_);

    // SenderSeqNum
    boolean isSetSenderSeqNum();
    /**
     * The long and boolean getters cannot return null, so the paired isSet method is the way to
     * ask whether a value was given, rather than reading 0 or false.
     */
    long getSenderSeqNum();
    void setSenderSeqNum(long senderSeqNum_);

    // TargetSeqNum
    boolean isSetTargetSeqNum();
    long getTargetSeqNum();
    void setTargetSeqNum(long targetSeqNum_);

    // CheckPoints
    boolean isSetCheckPoints();
    /**
     * The checkpoint list operations mirror the markets operations in MarketViewList: replace the
     * whole list, set a single entry, append, add, remove, count and test membership.
     */
    void setCheckPoints(List<com.ixvalio.messages.structures.CheckPoint> in_CheckPoints);
    int getCheckPointCount();
    /** returns true if CheckPoint value is included */
    boolean hasCheckPoint(CheckPoint value);
    List<com.ixvalio.messages.structures.CheckPoint> getCheckPoints();
    void setCheckPoint(com.ixvalio.messages.structures.CheckPoint in_CheckPoints);
    void appendCheckPoints(List<CheckPoint> in_CheckPoints);
    void addCheckPoint(com.ixvalio.messages.structures.CheckPoint in_CheckPoints);
    void removeCheckPoint(CheckPoint value);

    // PossDup
    boolean isSetPossDup();
    boolean getPossDup();
    void setPossDup(boolean possDup_);

    // Retransmitted
    boolean isSetRetransmitted();
    boolean getRetransmitted();
    void setRetransmitted(boolean retransmitted_);

    // AuthToken
    boolean isSetAuthToken();
    AuthToken getAuthToken();
    void setAuthToken(com.ixvalio.messages.fields.AuthToken authToken_);
}
