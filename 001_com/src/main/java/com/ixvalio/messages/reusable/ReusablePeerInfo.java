/*
 * Holds peer details (an id, an originator IP string and an application name) in a poolable object
 * where each field sits beside a private isSet flag raised by its setter. recycle() clears values
 * and flags for reuse, clone() copies both into a new instance, and toString() prints only the
 * flagged fields followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.structures.PeerInfo;

public class ReusablePeerInfo extends ReusableCustomField implements PeerInfo {

    @Override
    public void recycle() {
        // The parent's recycle runs first, then the three fields and their flags go back to the
        // state of a new instance.
        super.recycle();

        this.isSetPeerID = false;
        this.peerID = null;

        this.isSetOriginatorIP = false;
        this.originatorIP = null;

        this.isSetApplicationName = false;
        this.applicationName = null;
    }

    private boolean isSetPeerID;
    @Override
    public boolean isSetPeerID() {
        return isSetPeerID;
    }

    protected PeerID peerID = null;
    @Override
    public PeerID getPeerID() {
        return peerID;
    }
    @Override
    public void setPeerID(PeerID value) {
        peerID = value;
        isSetPeerID = true;
    }

    private boolean isSetOriginatorIP;
    @Override
    public boolean isSetOriginatorIP() {
        return isSetOriginatorIP;
    }

    /**
     * Kept as the string given; nothing here parses or checks it as an address.
     */
    protected String originatorIP = null;
    @Override
    public String getOriginatorIP() {
        return originatorIP;
    }
    @Override
    public void setOriginatorIP(String value) {
        originatorIP = value;
        isSetOriginatorIP = true;
    }

    private boolean isSetApplicationName;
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
    public void setApplicationName(String value) {
        applicationName = value;
        isSetApplicationName = true;
    }

    @Override
	public ReusablePeerInfo clone() {
        // Returns a new object holding the same field values, flags and custom fields.
        ReusablePeerInfo copy = new ReusablePeerInfo();
        // Each value is copied as a reference or primitive, so the copy shares the PeerID instance
        // with this object.
        copy.copyCustomFieldsFrom(this);
        copy.isSetPeerID = this.isSetPeerID;
        copy.peerID = this.peerID;
        copy.isSetOriginatorIP = this.isSetOriginatorIP;
        copy.originatorIP = this.originatorIP;
        copy.isSetApplicationName = this.isSetApplicationName;
        copy.applicationName = this.applicationName;
        return copy;
    }
    
    @Override
    public String toString(){
    	return toString(this);
    }
    
	static public String toString(ReusablePeerInfo reusablePeerInfo) {

		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusablePeerInfo.getClass().getSimpleName());
		sb.append('|');
		// Unlike the two message classes, nothing here is printed always, so the first flagged
		// field gets no comma. With nothing set, the text is just [ReusablePeerInfo| followed by
		// the custom fields text and a closing bracket.
		boolean first = true;

		if (reusablePeerInfo.isSetPeerID()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("peerID");
			sb.append(": ");
			sb.append(reusablePeerInfo.getPeerID());
			first = false;
		}

		if (reusablePeerInfo.isSetOriginatorIP()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("originatorIP");
			sb.append(": ");
			sb.append(reusablePeerInfo.getOriginatorIP());
			first = false;
		}

		if (reusablePeerInfo.isSetApplicationName()) {
			if( !first ){
				sb.append(", ");
			}
			sb.append("applicationName");
			sb.append(": ");
			sb.append(reusablePeerInfo.getApplicationName());
			first = false;
		}

		sb.append(customFieldsToString(reusablePeerInfo.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public short getCodecType() {
		// Returned unchanged on every call as this class's own value.
		return 28;
	}

}
