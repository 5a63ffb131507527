/*
 * Holds one reply listing security classes: request id, source name, a list of definitions,
 * status, a last-packet flag, reason and message routing, each with an "is set" flag its setter
 * raises. The list field stays null until a list method fills it, and the getter then returns an
 * empty list instead of null. add, set and append create an ArrayList when needed. equals and
 * hashCode count a null list and an empty list as the same. clone copies each list element through
 * its own clone, and toString prints the routing and then each set field. The routing is created
 * on first access.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SCLReqID;

public class SecurityClassListBean extends AbstractStructure
    implements SecurityClassList
{
    private static final long serialVersionUID = 10275539472837495L; 

    /**
     * Re-sets each field on the base class copy, which also raises the copy's flags. The id, name,
     * status and reason references are passed on as they are. The list, its elements and the
     * routing are cloned.
     */
    public SecurityClassListBean clone()
    {
        SecurityClassListBean copy = 
            (SecurityClassListBean)super.clone();

        if (sCLReqID != null)
            copy.setSCLReqID(sCLReqID);
        if (sourceName != null)
            copy.setSourceName(sourceName);
        if (securityClasses != null)
        {
            // The new list is a fresh ArrayList, so adding to or removing from the copy leaves
            // this object's list unchanged.
            java.util.List<SecurityClassDefinition> securityClassesCopy = new java.util.ArrayList<SecurityClassDefinition>(securityClasses.size());

            for (int i = 0; i < securityClasses.size(); i++)
            {
                SecurityClassDefinition elt = securityClasses.get(i);
                // Null elements are dropped, so the copy can be shorter: [a, null, b] becomes [a',
                // b'].
                if (elt != null)
                    securityClassesCopy.add(elt.clone());
            }

            copy.setSecurityClasses(securityClassesCopy);
        }
        if (status != null)
            copy.setStatus(status);
        // lastPacket is a primitive with no null, so its flag decides whether to carry it over; an
        // unset false stays unset on the copy.
        if (isSetLastPacket)
            copy.setLastPacket(this.lastPacket);
        if (reason != null)
            copy.setReason(reason);

        if (messageRouting != null)
            copy.setMessageRouting(messageRouting.clone());

        return copy;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        // Any implementation of the interface can compare equal, since the other side is read
        // through getters only.
        if (!(obj instanceof SecurityClassList))
        {
            return false;
        }
        
        final SecurityClassList other = (SecurityClassList) obj;
        if (sCLReqID == null) 
        {
            if (other.getSCLReqID() != null)
            {
                return false;
            }
        }
        else if (!sCLReqID.equals(other.getSCLReqID()))
        {
            return false;
        }
        if (sourceName == null) 
        {
            if (other.getSourceName() != null)
            {
                return false;
            }
        }
        else if (!sourceName.equals(other.getSourceName()))
        {
            return false;
        }
        // A null list here matches an empty list on the other side. A non-null empty list also
        // matches, because List.equals compares elements and an empty list equals any other empty
        // list.
        if (securityClasses == null) 
        {
            if (!other.getSecurityClasses().isEmpty())
            {
                return false;
            }
        }
        else if (!securityClasses.equals(other.getSecurityClasses()))
        {
            return false;
        }
        if (status == null) 
        {
            if (other.getStatus() != null)
            {
                return false;
            }
        }
        else if (!status.equals(other.getStatus()))
        {
            return false;
        }
        // Unlike the other fields, lastPacket compares both its flag and its value, so an explicit
        // false does not equal an unset false.
        if (isSetLastPacket != other.isSetLastPacket())
        {
            return false;
        }
        if (lastPacket != other.getLastPacket())
        {
            return false;
        }
        if (reason == null) 
        {
            if (other.getReason() != null)
            {
                return false;
            }
        }
        else if (!reason.equals(other.getReason()))
        {
            return false;
        }
        // getMessageRouting creates an empty routing on this object when none is held, so equals
        // can change this object.
        if (!getMessageRouting().equals(other.getMessageRouting()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        result += super.hashCode();
        if (sCLReqID != null)
        {
            result += sCLReqID.hashCode();
        }
        if (sourceName != null)
        {
            result += sourceName.hashCode();
        }
        // An empty list is skipped because an empty List hashes to 1, not 0. Adding it would give
        // a null list and an empty list different hashes even though equals treats them as the
        // same.
        if (securityClasses != null && !securityClasses.isEmpty())
        {
            result += securityClasses.hashCode();
        }
        if (status != null)
        {
            result += status.hashCode();
        }
        // Adds 1 for true and 0 for false. The flag is left out, which still gives equal objects
        // equal hashes.
        result += (lastPacket ? 1 : 0);
        if (reason != null)
        {
            result += reason.hashCode();
        }
        if (messageRouting != null)
        {
            result += messageRouting.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(SecurityClassList securityClassList)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(securityClassList.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
       // first starts true, so the routing is printed with no leading separator and every later
       // set field is preceded by ", ".
       if (!first)
        {
            sb.append(", ");
        }
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(securityClassList.getMessageRouting());
        first = false;
       if (securityClassList.isSetSCLReqID())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("sCLReqID");
            sb.append(": ");
            sb.append(securityClassList.getSCLReqID());
            first = false;
        }
       if (securityClassList.isSetSourceName())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("sourceName");
            sb.append(": ");
            sb.append(securityClassList.getSourceName());
            first = false;
        }
       if (securityClassList.isSetSecurityClasses())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("securityClasses");
            // The list uses "securityClasses [a, b]", a space and brackets instead of the ": "
            // used by the other fields.
            sb.append(" [");
            // The size is read once, while each element is fetched again through the getter.
            int size = securityClassList.getSecurityClasses().size();
            for(int i = 0; i != size; i++)
            {
                if (i != 0)
                {
                    sb.append(", ");
                }
                sb.append(securityClassList.getSecurityClasses().get(i));
            }
            sb.append(']');
            first = false;
        }
       if (securityClassList.isSetStatus())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("status");
            sb.append(": ");
            sb.append(securityClassList.getStatus());
            first = false;
        }
       if (securityClassList.isSetLastPacket())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("lastPacket");
            sb.append(": ");
            sb.append(securityClassList.getLastPacket());
            first = false;
        }
       if (securityClassList.isSetReason())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("reason");
            sb.append(": ");
            sb.append(securityClassList.getReason());
            first = false;
        }
        sb.append(customFieldsToString(securityClassList.getCustomFields()));
        sb.append(']');
        
        return sb.toString();
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetSCLReqID()
    {
        return isSetSCLReqID;
    }

    protected boolean isSetSCLReqID = false;
    

    protected SCLReqID sCLReqID = null;

    /**
   * {@inheritDoc}
   **/
    public SCLReqID getSCLReqID()
    {
        return this.sCLReqID;
    }

    /**
   * {@inheritDoc}
   **/
    public void setSCLReqID(SCLReqID value)
    {
        this.sCLReqID = value;
        this.isSetSCLReqID = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetSourceName()
    {
        return isSetSourceName;
    }

    protected boolean isSetSourceName = false;
    

    protected String sourceName = null;

    /**
   * {@inheritDoc}
   **/
    public String getSourceName()
    {
        return this.sourceName;
    }

    /**
   * {@inheritDoc}
   **/
    public void setSourceName(String value)
    {
        this.sourceName = value;
        this.isSetSourceName = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetSecurityClasses()
    {
        return isSetSecurityClasses;
    }

    protected boolean isSetSecurityClasses = false;
    

    protected java.util.List<SecurityClassDefinition> securityClasses = null;

    /**
   * {@inheritDoc}
   **/
    public java.util.List<SecurityClassDefinition> getSecurityClasses()
    {
        // When a list is held, the live list is returned, so a caller that changes it changes this
        // object. Otherwise an immutable empty list is returned.
        if (securityClasses != null)
        {
            return securityClasses;
        }
        else
        {
            return java.util.Collections.<SecurityClassDefinition>emptyList();
        }
    }

    /**
   * {@inheritDoc}
   **/
    public void setSecurityClasses(java.util.List<SecurityClassDefinition> values)
    {
        // An identity check: if the shared immutable empty list is passed back, null is stored
        // instead, so later add or append calls can create their own ArrayList rather than fail on
        // an immutable list. Any other list is stored by reference, not copied.
        if (values == java.util.Collections.EMPTY_LIST)
        {
            securityClasses = null;
        }
        else 
        {
            securityClasses = values;
        }
        // The flag is raised even when the stored result is null.
        this.isSetSecurityClasses = true;
    }

    /**
   * {@inheritDoc}
   **/
    public int getSecurityClassDefinitionCount()
    {
        // With no list held the count is 0, matching the empty list the getter returns.
        if (securityClasses != null)
        {
            return securityClasses.size();
        }
        else
        {
            return 0;
        }
    }

    /**
   * {@inheritDoc}
   **/
    public boolean hasSecurityClassDefinition(SecurityClassDefinition elt)
    {
        // A null argument or a missing list gives false without searching. Otherwise the list's
        // contains matches elements by equals.
        if ((elt != null) &&
            (securityClasses != null))
        {
            return securityClasses.contains(elt);
        }

        return false;
    }

    /**
   * {@inheritDoc}
   **/
    public void setSecurityClassDefinition(SecurityClassDefinition elt)
    {
        // Replaces the whole contents with the one element. A null element leaves the list as it
        // is but still raises the flag.
        if (elt != null)
        {
            if (securityClasses == null)
            {
                securityClasses = new java.util.ArrayList<SecurityClassDefinition>();
            }
            else
            {
                // The existing list is cleared in place, so a list handed in earlier through
                // setSecurityClasses is emptied for its owner too.
                securityClasses.clear();
            }
            securityClasses.add(elt);
        }
        this.isSetSecurityClasses = true;
    }

    /**
   * {@inheritDoc}
   **/
    public void appendSecurityClasses(java.util.List<SecurityClassDefinition> values)
    {
        // An ArrayList is created on first use. Unlike add, this keeps null elements found in the
        // given list.
        if (securityClasses == null)
        {
            securityClasses = new java.util.ArrayList<SecurityClassDefinition>();
        }
        // A null argument makes addAll throw a NullPointerException. The flag is raised only if
        // the append succeeds.
        securityClasses.addAll(values);
        this.isSetSecurityClasses = true;
    }

    /**
   * {@inheritDoc}
   **/
    public void addSecurityClassDefinition(SecurityClassDefinition elt)
    {
        // Null elements are ignored, but the flag is still raised, so the list counts as set even
        // if it stays null.
        if (elt != null)
        {
            if (securityClasses == null)
            {
                securityClasses = new java.util.ArrayList<SecurityClassDefinition>();
            }
            securityClasses.add(elt);
        }
        this.isSetSecurityClasses = true;
    }

    /**
   * {@inheritDoc}
   **/
    public void removeSecurityClassDefinition(SecurityClassDefinition elt)
    {
        // Removes only the first element equal to the argument. The list stays non-null even when
        // it becomes empty, and the flag is not changed.
        if ((elt != null) &&
            (securityClasses != null))
        {
            securityClasses.remove(elt);
        }
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetStatus()
    {
        return isSetStatus;
    }

    protected boolean isSetStatus = false;
    

    protected QueryStatus status = null;

    /**
   * {@inheritDoc}
   **/
    public QueryStatus getStatus()
    {
        return this.status;
    }

    /**
   * {@inheritDoc}
   **/
    public void setStatus(QueryStatus value)
    {
        this.status = value;
        this.isSetStatus = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetLastPacket()
    {
        return isSetLastPacket;
    }

    protected boolean isSetLastPacket = false;
    

    /**
     * Left false until setLastPacket is called; isSetLastPacket tells an explicit false from the
     * default.
     */
    protected boolean lastPacket = false;

    /**
   * {@inheritDoc}
   **/
    public boolean getLastPacket()
    {
        return this.lastPacket;
    }

    /**
   * {@inheritDoc}
   **/
    public void setLastPacket(boolean value)
    {
        this.lastPacket = value;
        this.isSetLastPacket = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetReason()
    {
        return isSetReason;
    }

    protected boolean isSetReason = false;
    

    protected String reason = null;

    /**
   * {@inheritDoc}
   **/
    public String getReason()
    {
        return this.reason;
    }

    /**
   * {@inheritDoc}
   **/
    public void setReason(String value)
    {
        this.reason = value;
        this.isSetReason = true;
        
    }

    /**
   * {@inheritDoc}
   **/
    public boolean isSetMessageRouting()
    {
        // Always true, because the getter builds a routing whenever none is held.
        return true;
    }

    protected MessageRouting messageRouting = null;

    /**
   * {@inheritDoc}
   **/
    public MessageRouting getMessageRouting()
    {
        // Created on first call and kept, so later calls return the same instance.
        if (messageRouting == null)
            this.messageRouting = new MessageRoutingBean();

        return this.messageRouting;
    }

    /**
   * {@inheritDoc}
   **/
    public void setMessageRouting(MessageRouting value)
    {
        this.messageRouting = value;
    }

    /**
   * {@inheritDoc}
   **/
    public short getCodecType()
    {
        return SecurityClassList_CODEC_TYPE;
    }

    /**
     * addSecurityClassDefinition raises the list flag, so the default holds a one-element list.
     * The id, name, status, lastPacket and reason stay unset.
     */
    public static SecurityClassListBean createDefault()
    {
        SecurityClassListBean value = new SecurityClassListBean();

        SecurityClassDefinition securityClasses = SecurityClassDefinitionBean.createDefault();
        value.addSecurityClassDefinition(securityClasses);

        value.setMessageRouting(MessageRoutingBean.createDefault());
        return value;
    }
}
