/*
 * Holds a state report made of an optional request-for-quote, an optional security definition and
 * a routing part that is always present, and gives it cloning, value equality, hashing and a text
 * form. Each optional part pairs a value field with an isSet flag that only its setter raises, and
 * toString reads those flags to choose which parts to print. The routing part is created lazily by
 * getMessageRouting, so equals and toString never see a null routing. createDefault fills all
 * three parts from their own default builders.
 */
package com.ixvalio.messages.structures;

/**
 * State report in response to state report request.
 *
 */
public class RFQStateReportBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.RFQStateReport {
	private static final long serialVersionUID = 10275539472837495L;

    /**
     * Creates a deep clone of this object.
     * @return an object which has the same state as this object; never null
     */
	@Override
    public RFQStateReportBean clone() {
        // The nested parts are cloned one by one on top of the super.clone copy, so the copy gets
        // its own request, definition and routing objects; going through the setters also raises
        // the copy's isSet flag for each non-null part.
        RFQStateReportBean cloned = (RFQStateReportBean) super.clone();
        if (this.requestForQuote != null)
            cloned.setRequestForQuote(this.requestForQuote.clone());
        if (this.securityDefinition != null)
            cloned.setSecurityDefinition(this.securityDefinition.clone());
        if (this.messageRouting != null)
            cloned.setMessageRouting(this.messageRouting.clone());
        return cloned;
    }

	@Override
    public boolean equals(Object obj) {
		if (this == obj) return true;
		// Matching against the interface rather than this class lets a report from any
		// RFQStateReport implementation compare equal when its parts match.
		if (!(obj instanceof RFQStateReport)) return false;

		RFQStateReport other = (RFQStateReport) obj;
		if (this.requestForQuote == null) {
			if (other.getRequestForQuote() != null) return false;
		} else if (!this.requestForQuote.equals(other.getRequestForQuote()))
			return false;
		if (this.securityDefinition == null) {
			if (other.getSecurityDefinition() != null) return false;
		} else if (!this.securityDefinition.equals(other.getSecurityDefinition()))
			return false;
		// getMessageRouting on either side turns a null routing into a new MessageRoutingBean, so
		// two reports that both lack routing are compared as two fresh default routings.
		if (!this.getMessageRouting().equals(other.getMessageRouting()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.requestForQuote != null)
			result += this.requestForQuote.hashCode();
		if (this.securityDefinition != null)
			result += this.securityDefinition.hashCode();
		if (this.messageRouting != null)
			result += this.messageRouting.hashCode();
		return result;
	}

    @Override
    public String toString() {
        return toString(this);
    }

	/**
	 * Static so any RFQStateReport can be rendered; a part appears only when its isSet flag is
	 * true, except routing, which is always written. For example, a report with only a security
	 * definition set gives [RFQStateReportBean|securityDefinition: ..., messageRouting: ...], with
	 * whatever customFieldsToString returns placed just before the closing bracket.
	 */
	public static String toString(RFQStateReport rFQStateReport) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(rFQStateReport.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (rFQStateReport.isSetSecurityDefinition()) {
			if (!first) sb.append(", ");
			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(rFQStateReport.getSecurityDefinition());
			first = false;
		}
		if (!first) sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(rFQStateReport.getMessageRouting());
		first = false;
		if (rFQStateReport.isSetRequestForQuote()) {
			if (!first) sb.append(", ");
			sb.append("requestForQuote");
			sb.append(": ");
			sb.append(rFQStateReport.getRequestForQuote());
			first = false;
		}
		sb.append(customFieldsToString(rFQStateReport.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

    protected boolean isSetRequestForQuote;
    public boolean isSetRequestForQuote() {
        return isSetRequestForQuote;
    }

    protected com.ixvalio.messages.structures.RequestForQuote requestForQuote = null;
	public com.ixvalio.messages.structures.RequestForQuote getRequestForQuote() {
		return this.requestForQuote;
	}

	/**
	 * A null argument still marks the field as set, so isSetRequestForQuote can be true while the
	 * getter returns null.
	 */
	public void setRequestForQuote(com.ixvalio.messages.structures.RequestForQuote requestForQuote) {
		this.requestForQuote = requestForQuote;
		this.isSetRequestForQuote = true;
	}

    protected boolean isSetSecurityDefinition;
    public boolean isSetSecurityDefinition() {
        return isSetSecurityDefinition;
    }

    protected com.ixvalio.messages.structures.SecurityDefinition securityDefinition = null;
	public com.ixvalio.messages.structures.SecurityDefinition getSecurityDefinition() {
		return this.securityDefinition;
	}

	public void setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinition securityDefinition) {
		this.securityDefinition = securityDefinition;
		this.isSetSecurityDefinition = true;
	}

    /**
     * Routing counts as always set because its getter never returns null.
     */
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
        return 307;
    }

    public static RFQStateReportBean createDefault() {
        RFQStateReportBean value = new RFQStateReportBean();
        value.setRequestForQuote(RequestForQuoteBean.createDefault());
        value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }

}
