package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.PeerID;

/**
 * getter and setter methods for object PeerInfo.
 * all the getter setter methods for the fields is present for this object PeerInfo.
 * every field has an isSet<Field> method which tells whether its setter has been called.
 **/

public interface PeerInfo extends StructureInterface {

    /**
     * Codec type number that identifies this structure; getCodecType in the bean returns it.
     */
    public static final short PeerInfo_CODEC_TYPE = 28;
    public PeerInfo clone();
    /**
     * True once setPeerID has been called, even with null.
     */
    public boolean isSetPeerID();
    public PeerID getPeerID();
    public void setPeerID(PeerID peerID);
    public boolean isSetOriginatorIP();
    public String getOriginatorIP();
    public void setOriginatorIP(String originatorIP);
    public boolean isSetApplicationName();
    public String getApplicationName();
    public void setApplicationName(String applicationName);
}
