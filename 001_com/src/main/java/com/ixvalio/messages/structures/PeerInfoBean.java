/*
 * Holds a peer description in three fields: a peer ID, an originator IP string and an application
 * name, each paired with a flag that its setter raises. clone copies the non-null fields onto the
 * superclass clone. equals and hashCode look only at the field values, and the static toString
 * lists the set fields followed by the custom-field text. Unlike the party-list request bean, this
 * bean carries no message routing.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PeerID;

/**
 * PeerInfo is bean class for PeerInfo interface.
 **/

public class PeerInfoBean extends AbstractStructure implements PeerInfo {

    private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetPeerID = false;
    /**
     * Non-null fields pass through the setters, so the copy reports them as set and shares the
     * same references; a field explicitly set to null is not copied, and the copy's flag for it is
     * not raised here.
     */
    @Override
    public PeerInfoBean clone() {
        PeerInfoBean cloned = (PeerInfoBean) super.clone();

        if(peerID != null) {
            cloned.setPeerID(peerID);
        }
        if(originatorIP != null) {
            cloned.setOriginatorIP(originatorIP);
        }
        if(applicationName != null) {
            cloned.setApplicationName(applicationName);
        }
        return cloned;
    }
    /**
     * Accepts any PeerInfo and compares values through its getters. isSet flags are ignored, so a
     * field set to null matches one never set.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;

        }
        if (!(obj instanceof PeerInfo)) {
            return false;
        }
        PeerInfo other = (PeerInfo)obj;

        if (peerID == null) {
            if ((other.getPeerID() != null)) {
                return false;
            }
        }
        else if (!peerID.equals(other.getPeerID())) {
            return false;
        }

        if (originatorIP == null) {
            if ((other.getOriginatorIP() != null)) {
                return false;
            }
        }
        else if (!originatorIP.equals(other.getOriginatorIP())) {
            return false;
        }

        if (applicationName == null) {
            if ((other.getApplicationName() != null)) {
                return false;
            }
        }
        else if (!applicationName.equals(other.getApplicationName())) {
            return false;
        }

        return true;

    }

    /**
     * Sums the superclass hash and the hash of each non-null field, so a bean with no fields set
     * hashes to super.hashCode() alone.
     */
    @Override
    public int hashCode() {

        int result = 0;
        result += super.hashCode();
        if (peerID != null) {
            result += peerID.hashCode();
        }
        if (originatorIP != null) {
            result += originatorIP.hashCode();
        }
        if (applicationName != null) {
            result += applicationName.hashCode();
        }
        return result;

    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Prints nothing unconditionally. A bean with only originatorIP set gives
     * [PeerInfoBean|originatorIP: <ip><custom text>], and one with nothing set holds only the
     * class name, the bar and the custom-field text inside the brackets.
     */
    public static String toString(PeerInfo peerInfo) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(peerInfo.getClass().getSimpleName());
        sb.append('|');
        // Stays true until the first set field is written, so no separator precedes that field.
        boolean first = true;

        if (peerInfo.isSetPeerID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("peerID");
            sb.append(": ");
            sb.append(peerInfo.getPeerID());
            first = false;
        }

        if (peerInfo.isSetOriginatorIP()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("originatorIP");
            sb.append(": ");
            sb.append(peerInfo.getOriginatorIP());
            first = false;
        }

        if (peerInfo.isSetApplicationName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("applicationName");
            sb.append(": ");
            sb.append(peerInfo.getApplicationName());
            first = false;
        }

        sb.append(customFieldsToString(peerInfo.getCustomFields()));
        sb.append(']');
        return sb.toString();

    }

    @Override
    public boolean isSetPeerID() {
        return isSetPeerID;
    }

    protected PeerID peerID = null;

    protected boolean isSetOriginatorIP;
    @Override
    public PeerID getPeerID() {
        return peerID;
    }

    @Override
    public void setPeerID(final PeerID peerID) {
        this.peerID = peerID;
        isSetPeerID = true;
    }

    @Override
    public boolean isSetOriginatorIP() {
        return isSetOriginatorIP;
    }

    protected String originatorIP = null;

    protected boolean isSetApplicationName;
    @Override
    public String getOriginatorIP() {
        return originatorIP;
    }

    /**
     * Stores any string as given, null included, with no format check, and marks it set.
     */
    @Override
    public void setOriginatorIP(final String originatorIP) {
        this.originatorIP = originatorIP;
        isSetOriginatorIP = true;
    }

    @Override
    public boolean isSetApplicationName() {
        return isSetApplicationName;
    }

    protected String applicationName = null;

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
        isSetApplicationName = true;
    }

    @Override
    public short getCodecType() {
        return PeerInfo_CODEC_TYPE;
        }

    /**
     * Returns a bean with every isSet check false; this bean has no defaults to fill.
     */
    public static PeerInfoBean createDefault() {
        return new PeerInfoBean();
    }
}
