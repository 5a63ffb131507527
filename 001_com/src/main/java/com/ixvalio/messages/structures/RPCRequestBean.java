/*
 * Holds an RPC invocation: a request identifier, a bean name, a method name, a list of argument
 * objects and a routing part, with cloning, value equality, hashing and a text form. Each field
 * except routing pairs a value with an isSet flag raised by its setters; the argument list stays
 * null until a list or element is stored, and the list accessors treat null as empty. equals and
 * hashCode both treat a null list and an empty list as the same value. Routing is created lazily
 * by its getter, and createDefault gives a request with one placeholder argument and default
 * routing.
 */
package com.ixvalio.messages.structures;

/**
 * RPC invocation.
 *
 */
public class RPCRequestBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.RPCRequest {
	private static final long serialVersionUID = 10275539472837495L;

    /**
     * Creates a deep clone of this object.
     * @return an object which has the same state as this object; never null
     */
	@Override
    public RPCRequestBean clone() {
        // The identifier and the two strings are handed to the copy by reference; of the plain
        // fields, only the routing is cloned.
        RPCRequestBean cloned = (RPCRequestBean) super.clone();
        if (this.rPCRequestID != null)
            cloned.setRPCRequestID(this.rPCRequestID);
        if (this.beanName != null)
            cloned.setBeanName(this.beanName);
        if (this.method != null)
            cloned.setMethod(this.method);
        // A fresh list is built so the copy and the original never share one list object, though
        // the argument elements themselves are shared; null elements are dropped, so [a, null, b]
        // is copied as [a, b].
        if (this.arguments != null) {
            final java.util.List<java.lang.Object> argumentsCopy = new java.util.ArrayList<java.lang.Object>(this.arguments.size());
            for (int i = 0; i < this.arguments.size(); ++i) {
                java.lang.Object elt = this.arguments.get(i);
                if (elt != null)
                    argumentsCopy.add(elt);
            }
            cloned.setArguments(argumentsCopy);
        }
        if (this.messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

	@Override
    public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof RPCRequest)) return false;

		RPCRequest other = (RPCRequest) obj;
		if (this.rPCRequestID == null) {
			if (other.getRPCRequestID() != null) return false;
		} else if (!this.rPCRequestID.equals(other.getRPCRequestID()))
			return false;
		if (this.beanName == null) {
			if (other.getBeanName() != null) return false;
		} else if (!this.beanName.equals(other.getBeanName()))
			return false;
		if (this.method == null) {
			if (other.getMethod() != null) return false;
		} else if (!this.method.equals(other.getMethod()))
			return false;
		// A null list here matches only an empty list on the other side, since getArguments is
		// declared never to return null; a non-null empty list here goes through List.equals,
		// which also matches an empty list.
		if (this.arguments == null) {
			if (!other.getArguments().isEmpty()) return false;
		} else if (!this.arguments.equals(other.getArguments())) {
			return false;
		}
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.rPCRequestID != null)
			result += this.rPCRequestID.hashCode();
		if (this.beanName != null)
			result += this.beanName.hashCode();
		if (this.method != null)
			result += this.method.hashCode();
		// An empty list and a null list give the same sum here, since equals treats them as
		// equal.
		if (this.arguments != null && !this.arguments.isEmpty())
			result += this.arguments.hashCode();
		if (this.messageRouting != null)
			result += this.messageRouting.hashCode();
		return result;
	}

    @Override
    public String toString() {
        return toString(this);
    }

	/**
	 * Routing is always written first; the other fields appear only when their isSet flag is true.
	 * For example, a request with bean name "svc" and arguments 1 and 2 renders as
	 * [RPCRequestBean|messageRouting: ..., beanName: svc, arguments [1, 2]] with the
	 * customFieldsToString output just before the closing bracket.
	 */
	public static String toString(RPCRequest rPCRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(rPCRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(rPCRequest.getMessageRouting());
		first = false;
		if (rPCRequest.isSetRPCRequestID()) {
			if (!first) sb.append(", ");
			sb.append("rPCRequestID");
			sb.append(": ");
			sb.append(rPCRequest.getRPCRequestID());
			first = false;
		}
		if (rPCRequest.isSetBeanName()) {
			if (!first) sb.append(", ");
			sb.append("beanName");
			sb.append(": ");
			sb.append(rPCRequest.getBeanName());
			first = false;
		}
		if (rPCRequest.isSetMethod()) {
			if (!first) sb.append(", ");
			sb.append("method");
			sb.append(": ");
			sb.append(rPCRequest.getMethod());
			first = false;
		}
		if (rPCRequest.isSetArguments()) {
			if (!first) sb.append(", ");
			sb.append("arguments");
			sb.append(" [");
			// size is read once before the loop, and the arguments are joined with ", " inside
			// brackets, with no colon after the field name, unlike the other fields.
			for (int i = 0, size = rPCRequest.getArguments().size(); i != size; ++i) {
				if (i != 0) sb.append(", ");
				sb.append(rPCRequest.getArguments().get(i));
			}
			sb.append(']');
			first = false;
		}
		sb.append(customFieldsToString(rPCRequest.getCustomFields()));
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

    protected boolean isSetBeanName;
    public boolean isSetBeanName() {
        return isSetBeanName;
    }

    protected String beanName = null;
	public String getBeanName() {
		return this.beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
		this.isSetBeanName = true;
	}

    protected boolean isSetMethod;
    public boolean isSetMethod() {
        return isSetMethod;
    }

    protected String method = null;
	public String getMethod() {
		return this.method;
	}

	public void setMethod(String method) {
		this.method = method;
		this.isSetMethod = true;
	}

    protected boolean isSetArguments;
    public boolean isSetArguments() {
        return isSetArguments;
    }

    protected java.util.List<java.lang.Object> arguments = null;
    /**
     * Returns the stored list itself, so changes made through it reach this object; when nothing
     * is stored it returns the immutable empty list, which rejects adds.
     */
    public java.util.List<java.lang.Object> getArguments() {
    	if (this.arguments != null) return this.arguments;
    	return java.util.Collections.emptyList();
    }

    /**
     * Only that exact EMPTY_LIST instance is caught, by identity, and replaced with null, so later
     * addArgument or appendArguments calls build a new list instead of adding to the immutable
     * one; any other list, empty or not, is kept as the same instance, not copied.
     */
    public void setArguments(java.util.List<java.lang.Object> values) {
    	if (values == java.util.Collections.EMPTY_LIST)
            this.arguments = null;
        else
            this.arguments = values;
        this.isSetArguments = true;
    }

    public int getArgumentCount() {
    	if (this.arguments != null) return this.arguments.size();
    	return 0;
    }

    /**
     * A null element is never reported as present, whatever the list holds.
     */
    public boolean hasArgument(java.lang.Object elt) {
        if (elt != null  &&  this.arguments != null)
            return this.arguments.contains(elt);
        return false;
    }

    /**
     * With a non-null element the list ends up holding exactly that one element, reusing the
     * existing list when there is one; with null the list is left as it was, yet the field is
     * still marked set.
     */
    public void setArgument(java.lang.Object elt) {
        if (elt != null) {
            if (this.arguments == null)
                this.arguments = new java.util.ArrayList<java.lang.Object>();
            else
                this.arguments.clear();
            this.arguments.add(elt);
        }
        this.isSetArguments = true;
    }

    /**
     * Creates the list on first use and copies every given element in, nulls included, unlike
     * addArgument; a null values list makes addAll throw after the empty list has already been
     * created. When the list came from setArguments, the caller's list is the one that grows.
     */
    public void appendArguments(java.util.List<java.lang.Object> values) {
        if (this.arguments == null)
            this.arguments = new java.util.ArrayList<java.lang.Object>();
        this.arguments.addAll(values);
        this.isSetArguments = true;
    }

    public void addArgument(java.lang.Object elt) {
        if (elt != null) {
            if (this.arguments == null)
                this.arguments = new java.util.ArrayList<java.lang.Object>();
            this.arguments.add(elt);
        }
        this.isSetArguments = true;
    }

    /**
     * Removes only the first equal element, and leaves isSetArguments true even when the list
     * becomes empty.
     */
    public void removeArgument(java.lang.Object elt) {
        if (elt != null  &&  this.arguments != null)
            this.arguments.remove(elt);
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
        return RPCRequest_CODEC_TYPE;
    }

    /**
     * The placeholder argument is a bare Object, which equals only itself, so two default requests
     * do not compare equal; identifier, bean name and method stay unset.
     */
    public static RPCRequestBean createDefault() {
        RPCRequestBean value = new RPCRequestBean();
        value.addArgument(new Object());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
