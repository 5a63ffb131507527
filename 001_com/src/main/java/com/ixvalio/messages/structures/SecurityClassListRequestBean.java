/*
 * Holds the fields of a request for a list of security classes. Each optional field is paired with
 * a set-flag that its setter raises, so callers can tell an explicit value from a default. The
 * clone, equals and hashCode methods and the static toString all walk the same field set. toString
 * prints only fields whose flag is raised, while equals compares values and, for the lookup
 * boolean alone, the set-flags too. Message routing is handled apart from the rest: it has no
 * set-flag, its getter creates it on demand, and createDefault fills it in up front.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityClassListRequestType;

/**
 * <pre>
 * Represents a request for a collection of security classes.
 * </pre>
 */
public class SecurityClassListRequestBean extends AbstractStructure implements SecurityClassListRequest
{
  /**
   * Version id for serialization.
   */
  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Starts from super.clone() and then re-applies each non-null field through its setter, which
   * also raises that field's set-flag on the copy. Field objects are passed by reference, so the
   * copy shares them with the original. The lookup boolean is copied only when its flag is raised,
   * and routing goes through its own clone() instead of being shared.
   */
  @Override
  public SecurityClassListRequestBean clone()
  {
    SecurityClassListRequestBean cloned = (SecurityClassListRequestBean) super.clone();

    if (sCLReqID != null)
    {
      cloned.setSCLReqID(sCLReqID);
    }

    if (requestType != null)
    {
      cloned.setRequestType(requestType);
    }

    if (securityClassID != null)
    {
      cloned.setSecurityClassID(securityClassID);
    }

    if (securityClassName != null)
    {
      cloned.setSecurityClassName(securityClassName);
    }

    if (query != null)
    {
      cloned.setQuery(query);
    }

    if (isSetIsLookup)
    {
      cloned.setIsLookup(isLookup);
    }

    if (messageRouting != null)
    {
      cloned.setMessageRouting(messageRouting.clone());
    }

    return cloned;
  }

  /**
   * Accepts any SecurityClassListRequest implementation and reads it through getters, so two
   * different implementations can compare equal. Each object field is compared null-safely, and
   * its set-flag is not compared, so an object field set to null explicitly equals one that was
   * never set.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof SecurityClassListRequest))
      return false;
    SecurityClassListRequest other = (SecurityClassListRequest) obj;
    if (sCLReqID == null)
    {
      if (other.getSCLReqID() != null)
        return false;
    }
    else if (!sCLReqID.equals(other.getSCLReqID()))
      return false;

    if (requestType == null)
    {
      if (other.getRequestType() != null)
        return false;
    }
    else if (!requestType.equals(other.getRequestType()))
      return false;

    if (securityClassID == null)
    {
      if (other.getSecurityClassID() != null)
        return false;
    }
    else if (!securityClassID.equals(other.getSecurityClassID()))
      return false;

    if (securityClassName == null)
    {
      if (other.getSecurityClassName() != null)
        return false;
    }
    else if (!securityClassName.equals(other.getSecurityClassName()))
      return false;

    if (query == null)
    {
      if (other.getQuery() != null)
        return false;
    }
    else if (!query.equals(other.getQuery()))
      return false;

    // For the lookup boolean, both the raised flag and the value must match, so an unset false
    // differs from an explicit false.
    if (isSetIsLookup != other.isSetIsLookup())
      return false;
    if (isLookup != other.getIsLookup())
      return false;
    // Both sides are read through getMessageRouting(), which on a bean creates a default
    // MessageRoutingBean when none exists, so a comparison can change the state of the objects
    // being compared.
    if (!getMessageRouting().equals(other.getMessageRouting()))
      return false;

    return true;
  }

  /**
   * Sums super.hashCode() and the hash of each non-null field; the order of addition does not
   * matter and int overflow simply wraps. isLookup adds 1 when true, whatever its flag, so a bean
   * with only isLookup set to true and no routing hashes to super.hashCode() + 1.
   */
  @Override
  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();

    if (sCLReqID != null)
    {
      result += sCLReqID.hashCode();
    }

    if (requestType != null)
    {
      result += requestType.hashCode();
    }

    if (securityClassID != null)
    {
      result += securityClassID.hashCode();
    }

    if (securityClassName != null)
    {
      result += securityClassName.hashCode();
    }

    if (query != null)
    {
      result += query.hashCode();
    }

    result += isLookup ? 1 : 0;
    // Reads the field, not the getter, so hashing never creates a routing; a null routing
    // contributes 0.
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

  /**
   * Builds "[SimpleName|messageRouting: ..., field: value, ..." followed by the custom-fields text
   * and a closing bracket, for any implementation of the interface, so every implementation shares
   * one format.
   */
  public static String toString(SecurityClassListRequest securityClassListRequest)
  {
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(securityClassListRequest.getClass().getSimpleName());
    sb.append('|');

    // first starts true, so routing, which is always printed first, gets no leading comma; every
    // later field then finds first false and is preceded by ", ". With only the request type set,
    // the body reads messageRouting: <routing>, requestType: <type>.
    boolean first = true;
    if (!first)
    {
      sb.append(", ");
    }
    sb.append("messageRouting");
    sb.append(": ");
    // On a bean this getter creates a default routing if none exists, so printing can allocate
    // one.
    sb.append(securityClassListRequest.getMessageRouting());
    first = false;

    // Each remaining field appears only when its set-flag is raised, so a field explicitly set to
    // null prints as null while a never-set one is omitted.
    if (securityClassListRequest.isSetSCLReqID())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("sCLReqID");
      sb.append(": ");
      sb.append(securityClassListRequest.getSCLReqID());
      first = false;
    }

    if (securityClassListRequest.isSetRequestType())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("requestType");
      sb.append(": ");
      sb.append(securityClassListRequest.getRequestType());
      first = false;
    }

    if (securityClassListRequest.isSetSecurityClassID())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("securityClassID");
      sb.append(": ");
      sb.append(securityClassListRequest.getSecurityClassID());
      first = false;
    }

    if (securityClassListRequest.isSetSecurityClassName())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("securityClassName");
      sb.append(": ");
      sb.append(securityClassListRequest.getSecurityClassName());
      first = false;
    }

    if (securityClassListRequest.isSetQuery())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("query");
      sb.append(": ");
      sb.append(securityClassListRequest.getQuery());
      first = false;
    }

    if (securityClassListRequest.isSetIsLookup())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("isLookup");
      sb.append(": ");
      sb.append(securityClassListRequest.getIsLookup());
      first = false;
    }

    // Custom fields come after every named field and just before the closing bracket.
    sb.append(customFieldsToString(securityClassListRequest.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetSCLReqID()
   */
  public boolean isSetSCLReqID()
  {
    return isSetSCLReqID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getSCLReqID()
   */
  public SCLReqID getSCLReqID()
  {
    return this.sCLReqID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setSCLReqID(com.ixvalio.messages.fields.SCLReqID)
   */
  public void setSCLReqID(SCLReqID sCLReqID)
  {
    this.sCLReqID = sCLReqID;
    // The flag goes up even when the argument is null, and no method shown here lowers it again,
    // so once a field is set it stays reported as set.
    this.isSetSCLReqID = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetRequestType()
   */
  public boolean isSetRequestType()
  {
    return isSetRequestType;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getRequestType()
   */
  public SecurityClassListRequestType getRequestType()
  {
    return this.requestType;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setRequestType(com.ixvalio.messages.fields.SecurityClassListRequestType)
   */
  public void setRequestType(SecurityClassListRequestType requestType)
  {
    this.requestType = requestType;
    this.isSetRequestType = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetSecurityClassID()
   */
  public boolean isSetSecurityClassID()
  {
    return isSetSecurityClassID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getSecurityClassID()
   */
  public SecurityClassID getSecurityClassID()
  {
    return this.securityClassID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setSecurityClassID(com.ixvalio.messages.fields.SecurityClassID)
   */
  public void setSecurityClassID(SecurityClassID securityClassID)
  {
    this.securityClassID = securityClassID;
    this.isSetSecurityClassID = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetSecurityClassName()
   */
  public boolean isSetSecurityClassName()
  {
    return isSetSecurityClassName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getSecurityClassName()
   */
  public String getSecurityClassName()
  {
    return this.securityClassName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setSecurityClassName(java.lang.String)
   */
  public void setSecurityClassName(String securityClassName)
  {
    this.securityClassName = securityClassName;
    this.isSetSecurityClassName = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetQuery()
   */
  public boolean isSetQuery()
  {
    return isSetQuery;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getQuery()
   */
  public Query getQuery()
  {
    return this.query;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setQuery(com.ixvalio.messages.fields.Query)
   */
  public void setQuery(Query query)
  {
    this.query = query;
    this.isSetQuery = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetIsLookup()
   */
  public boolean isSetIsLookup()
  {
    return isSetIsLookup;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getIsLookup()
   */
  public boolean getIsLookup()
  {
    return this.isLookup;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setIsLookup(boolean)
   */
  public void setIsLookup(boolean isLookup)
  {
    this.isLookup = isLookup;
    // Raising this flag is what lets toString print isLookup and lets equals tell an explicit
    // false from the default false.
    this.isSetIsLookup = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#isSetMessageRouting()
   */
  public boolean isSetMessageRouting()
  {
    // Always true because getMessageRouting() supplies a routing on demand, so callers never see
    // routing as absent.
    return true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#getMessageRouting()
   */
  public MessageRouting getMessageRouting()
  {
    // A null routing, whether never set or set to null, is replaced by a new MessageRoutingBean on
    // the next read, and that bean is kept.
    if (this.messageRouting == null)
    {
      this.messageRouting = new MessageRoutingBean();
    }
    return this.messageRouting;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityClassListRequest#setMessageRouting(com.ixvalio.messages.structures.MessageRouting)
   */
  public void setMessageRouting(MessageRouting messageRouting)
  {
    // No set-flag is kept for routing; storing null here only means the next getMessageRouting()
    // call builds a fresh default.
    this.messageRouting = messageRouting;
  }

  /**
   * True if SCLReqID is set.
   */
  protected boolean isSetSCLReqID;

  /**
   * Unique identifier for each security class list request.
   */
  protected SCLReqID sCLReqID = null;

  /**
   * True if RequestType is set.
   */
  protected boolean isSetRequestType;

  /**
   * Request type - single request, subscribe, or unsubscribe, for example.
   */
  protected SecurityClassListRequestType requestType = null;

  /**
   * True if SecurityClassID is set.
   */
  protected boolean isSetSecurityClassID;

  /**
   * Identifier of a security class.
   */
  protected SecurityClassID securityClassID = null;

  /**
   * True if SecurityClassName is set.
   */
  protected boolean isSetSecurityClassName;

  /**
   * Name of security class.
   */
  protected String securityClassName = null;

  /**
   * True if Query is set.
   */
  protected boolean isSetQuery;

  /**
   * A query that can be used to narrow down the search when retrieving security classes.
   */
  protected Query query = null;

  /**
   * True if IsLookup is set.
   */
  protected boolean isSetIsLookup;

  /**
   * Lookup flag of the request.
   */
  protected boolean isLookup = false;

  /**
   * Routing of the message, created on first access if not set.
   */
  protected MessageRouting messageRouting = null;

  /**
   * {@inheritDoc}
   */
  public short getCodecType()
  {
    // Constant for every instance and unaffected by which fields are set.
    return 45;
  }

  /**
   * Unlike a plain new instance, the result already holds the routing from
   * MessageRoutingBean.createDefault(), so getMessageRouting() returns that instead of an empty
   * bean. Every other field stays unset.
   */
  public static SecurityClassListRequestBean createDefault()
  {
    SecurityClassListRequestBean value = new SecurityClassListRequestBean();
    value.setMessageRouting(MessageRoutingBean.createDefault());
    return value;
  }

}
