/*
 * Holds an RPC result: the identifier of the request it answers, a status, a reason text, an
 * arbitrary return value and a routing part, with cloning, value equality, hashing and a text
 * form. Each field except routing pairs a value with an isSet flag that only its setter raises,
 * and toString prints a field only when that flag is true. Routing is created lazily by its
 * getter, so it always takes part in equals and toString. createDefault gives a response with a
 * placeholder return value and default routing, leaving the other fields unset.
 */
package com.ixvalio.messages.structures;

/**
 * RPC result
 *
 */
public class RPCResponseBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.RPCResponse {
	private static final long serialVersionUID = 10275539472837495L;

    /**
     * Creates a deep clone of this object.
     * @return an object which has the same state as this object; never null
     */
	@Override
    public RPCResponseBean clone() {
        // Identifier, status, reason and return value are shared by reference with the copy; only
        // the routing gets its own clone, and the setters raise the copy's isSet flags for each
        // non-null field.
        RPCResponseBean cloned = (RPCResponseBean) super.clone();
        if (this.rPCRequestID != null)
            cloned.setRPCRequestID(this.rPCRequestID);
        if (this.status != null)
            cloned.setStatus(this.status);
        if (this.reason != null)
            cloned.setReason(this.reason);
        if (this.returnValue != null)
            cloned.setReturnValue(this.returnValue);
        if (this.messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

	@Override
    public boolean equals(Object obj) {
		if (this == obj) return true;
		// Matching against the interface lets any RPCResponse implementation compare equal when
		// its fields match.
		if (!(obj instanceof RPCResponse)) return false;

		RPCResponse other = (RPCResponse) obj;
		if (this.rPCRequestID == null) {
			if (other.getRPCRequestID() != null) return false;
		} else if (!this.rPCRequestID.equals(other.getRPCRequestID()))
			return false;
		if (this.status == null) {
			if (other.getStatus() != null) return false;
		} else if (!this.status.equals(other.getStatus()))
			return false;
		if (this.reason == null) {
			if (other.getReason() != null) return false;
		} else if (!this.reason.equals(other.getReason()))
			return false;
		// The return value is compared with its own equals, so a value whose class keeps Object's
		// identity equals matches only the very same instance.
		if (this.returnValue == null) {
			if (other.getReturnValue() != null) return false;
		} else if (!this.returnValue.equals(other.getReturnValue()))
			return false;
		// getMessageRouting creates a default routing on either side where none is stored, so a
		// missing routing compares like a fresh MessageRoutingBean.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Each non-null field's hash is added to the sum; a null field contributes nothing, and
		// int addition wraps silently on overflow.
		int result = 0;
		result += super.hashCode();
		if (this.rPCRequestID != null)
			result += this.rPCRequestID.hashCode();
		if (this.status != null)
			result += this.status.hashCode();
		if (this.reason != null)
			result += this.reason.hashCode();
		if (this.returnValue != null)
			result += this.returnValue.hashCode();
		if (this.messageRouting != null)
			result += this.messageRouting.hashCode();
		return result;
	}

    @Override
    public String toString() {
        return toString(this);
    }

	/**
	 * Routing is always written first, then each field whose isSet flag is true; for example, a
	 * response with status and reason set renders as [RPCResponseBean|messageRouting: ..., status:
	 * ..., reason: ...] with the customFieldsToString output just before the closing bracket.
	 */
	public static String toString(RPCResponse rPCResponse) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(rPCResponse.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(rPCResponse.getMessageRouting());
		first = false;
		if (rPCResponse.isSetRPCRequestID()) {
			if (!first) sb.append(", ");
			sb.append("rPCRequestID");
			sb.append(": ");
			sb.append(rPCResponse.getRPCRequestID());
			first = false;
		}
		if (rPCResponse.isSetStatus()) {
			if (!first) sb.append(", ");
			sb.append("status");
			sb.append(": ");
			sb.append(rPCResponse.getStatus());
			first = false;
		}
		if (rPCResponse.isSetReason()) {
			if (!first) sb.append(", ");
			sb.append("reason");
			sb.append(": ");
			sb.append(rPCResponse.getReason());
			first = false;
		}
		if (rPCResponse.isSetReturnValue()) {
			if (!first) sb.append(", ");
			sb.append("returnValue");
			sb.append(": ");
			sb.append(rPCResponse.getReturnValue());
			first = false;
		}
		sb.append(customFieldsToString(rPCResponse.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

    protected boolean isSetRPCRequestID;
    public boolean isSetRPCRequestID() {
        return isSetRPCRequestID;
    }

    protected com.ixvalio.messages.fields.RPCRequestID rPCRequestID = null;
	public com.ixvalio.messages.fields.RPCRequestID getRPCRequestID() {
		return this.rPCRequestID;
	}

	public void setRPCRequestID(com.ixvalio.messages.fields.RPCRequestID rPCRequestID) {
		this.rPCRequestID = rPCRequestID;
		this.isSetRPCRequestID = true;
	}

    protected boolean isSetStatus;
    public boolean isSetStatus() {
        return isSetStatus;
    }

    protected com.ixvalio.messages.fields.Status status = null;
	public com.ixvalio.messages.fields.Status getStatus() {
		return this.status;
	}

	public void setStatus(com.ixvalio.messages.fields.Status status) {
		this.status = status;
		this.isSetStatus = true;
	}

    protected boolean isSetReason;
    public boolean isSetReason() {
        return isSetReason;
    }

    protected String reason = null;
	public String getReason() {
		return this.reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
		this.isSetReason = true;
	}

    protected boolean isSetReturnValue;
    public boolean isSetReturnValue() {
        return isSetReturnValue;
    }

    protected Object returnValue = null;
	public Object getReturnValue() {
		return this.returnValue;
	}

	/**
	 * A null argument still marks the field as set, so isSetReturnValue can be true while the
	 * getter returns null.
	 */
	public void setReturnValue(Object returnValue) {
		this.returnValue = returnValue;
		this.isSetReturnValue = true;
	}

    public boolean isSetMessageRouting() {
        return true;
    }

    protected com.ixvalio.messages.structures.MessageRouting messageRouting = null;
	public com.ixvalio.messages.structures.MessageRouting getMessageRouting() {
        if (this.messageRouting == null)
            this.messageRouting = new MessageRoutingBean();
		return this.messageRouting;
	}

	public void setMessageRouting(com.ixvalio.messages.structures.MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}

    @Override
    public short getCodecType() {
        return RPCResponse_CODEC_TYPE;
    }

    /**
     * The placeholder return value is a bare Object, which equals only itself, so two default
     * responses do not compare equal.
     */
    public static RPCResponseBean createDefault() {
        RPCResponseBean value = new RPCResponseBean();
        value.setReturnValue(new Object());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
