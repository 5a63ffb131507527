/*
 * Mutable bean implementing ResumeMatchingReport, where each of its three optional fields (the
 * request id, the status and the reason) pairs a value with a protected isSet flag that its setter
 * raises. clone, equals, hashCode and toString visit these fields and then the routing header. The
 * getter creates that header empty on first read, so callers never receive null for it.
 * createDefault is the path that installs MessageRoutingBean.createDefault() as the header.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.ResumeMatchingStatus;

public class ResumeMatchingReportBean extends AbstractStructure implements ResumeMatchingReport
{
    private static final long serialVersionUID = 10275539472837495l;

    /**
     * Copies through the base class, then re-applies each non-null field through its setter so the
     * clone's flags are raised. The id, status and reason objects are shared between the two
     * copies, while the routing header is cloned so each copy can be routed on its own.
     */
    @Override
    public ResumeMatchingReportBean clone()
    {
        ResumeMatchingReportBean cloned = (ResumeMatchingReportBean) super.clone();
            if (resumeMatchingReqID != null)
            {
                cloned.setResumeMatchingReqID( resumeMatchingReqID );
            }
            if (status != null)
            {
                cloned.setStatus( status );
            }
            if (reason != null)
            {
                cloned.setReason( reason );
            }
            if (messageRouting != null)
            {
                cloned.setMessageRouting( messageRouting.clone() );
            }
        return cloned;
    }

    /**
     * Matches any ResumeMatchingReport with an equal id, status, reason and routing, reading them
     * through the interface getters. The isSet flags are not compared, so a reason set to null
     * equals one that was never set.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ResumeMatchingReport)) {
            return false;
        }

        ResumeMatchingReport other = (ResumeMatchingReport) obj;

        if (resumeMatchingReqID == null) {
            if (other.getResumeMatchingReqID() != null) {
                return false;
            }
        } else if (!resumeMatchingReqID.equals(other.getResumeMatchingReqID())) {
            return false;
        }
        if (status == null) {
            if (other.getStatus() != null) {
                return false;
            }
        } else if (!status.equals(other.getStatus())) {
            return false;
        }
        if (reason == null) {
            if (other.getReason() != null) {
                return false;
            }
        } else if (!reason.equals(other.getReason())) {
            return false;
        }
        // Calls getMessageRouting on both sides, which can attach a new empty header to an object
        // that had none.
        if ( ! getMessageRouting().equals( other.getMessageRouting()) ) {
            return false;
        }

        return true;
    }

    /**
     * Adds the base hash and the hash of each non-null field, with int overflow wrapping, and
     * ignores the flags. The routing field is read directly, so a missing header adds 0 rather
     * than being created.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result += super.hashCode();

        if (resumeMatchingReqID != null) {
            result += resumeMatchingReqID.hashCode();
        }
        if (status != null) {
            result += status.hashCode();
        }
        if (reason != null) {
            result += reason.hashCode();
        }
        if ( messageRouting != null ) {
            result += messageRouting.hashCode();
        }

        return result;
    }


    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Writes [SimpleName|messageRouting: R, field: value, ...], then the custom fields text, then
     * ]. Routing is always printed; each other field is printed only when its flag is raised, so a
     * status set to null prints as status: null while an unset status is omitted.
     */
    public static String toString(ResumeMatchingReport resumeMatchingReport) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(resumeMatchingReport.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;


        if (!first) {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(resumeMatchingReport.getMessageRouting());
        first = false;

        if (resumeMatchingReport.isSetResumeMatchingReqID())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("resumeMatchingReqID");
            sb.append(": ");

            sb.append(resumeMatchingReport.getResumeMatchingReqID());
            first = false;
        }

        if (resumeMatchingReport.isSetStatus())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");

            sb.append(resumeMatchingReport.getStatus());
            first = false;
        }

        if (resumeMatchingReport.isSetReason())
        {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");

            sb.append(resumeMatchingReport.getReason());
            first = false;
        }
        sb.append(customFieldsToString(resumeMatchingReport.getCustomFields() ));

        sb.append(']');

        return sb.toString();
    }



    /**
     * Each isSet flag is declared right after the value field of the property before it; the
     * setter raises the flag even for null, and no method here clears it.
     */
    protected boolean isSetResumeMatchingReqID;

    @Override
    public boolean isSetResumeMatchingReqID()
    {
        return isSetResumeMatchingReqID;
    }

    protected ResumeMatchingReqID resumeMatchingReqID = null;
    protected boolean isSetStatus;

    @Override
    public ResumeMatchingReqID getResumeMatchingReqID()
    {
        return resumeMatchingReqID;
    }

    @Override
    public void setResumeMatchingReqID(ResumeMatchingReqID resumeMatchingReqID)
    {
        this.resumeMatchingReqID = resumeMatchingReqID;
        isSetResumeMatchingReqID = true;
    }

    @Override
    public boolean isSetStatus()
    {
        return isSetStatus;
    }

    protected ResumeMatchingStatus status = null;
    protected boolean isSetReason;

    @Override
    public ResumeMatchingStatus getStatus()
    {
        return status;
    }

    @Override
    public void setStatus(ResumeMatchingStatus status)
    {
        this.status = status;
        isSetStatus = true;
    }

    @Override
    public boolean isSetReason()
    {
        return isSetReason;
    }

    protected String reason = null;

    @Override
    public String getReason()
    {
        return reason;
    }

    @Override
    public void setReason(String reason)
    {
        this.reason = reason;
        isSetReason = true;
    }

    /**
     * Always true, since getMessageRouting never hands back null.
     */
    @Override
    public boolean isSetMessageRouting()
    {
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
     * Creates and keeps an empty MessageRoutingBean on first read; after setMessageRouting(null),
     * the next read creates a fresh one.
     */
    @Override
    public MessageRouting getMessageRouting()
    {
        if ( messageRouting == null )
        {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }

    @Override
    public void setMessageRouting(MessageRouting messageRouting)
    {
        this.messageRouting = messageRouting;
    }

    /**
     * Returns 282, the codec identifier declared on the interface.
     */
    @Override
    public short getCodecType()
    {
        return ResumeMatchingReport_CODEC_TYPE;
    }

    /**
     * Leaves the id, status and reason unset and installs the default routing header from
     * MessageRoutingBean.createDefault().
     */
    public static ResumeMatchingReportBean createDefault()
    {
        ResumeMatchingReportBean value = new ResumeMatchingReportBean();
        value.setMessageRouting( MessageRoutingBean.createDefault() );

        return value;
    }

}
