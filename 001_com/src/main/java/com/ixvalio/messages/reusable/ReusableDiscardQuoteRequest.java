package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.DiscardQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Reusable implementation of a DiscardQuoteRequest.
 *
 */
public class ReusableDiscardQuoteRequest extends ReusableCustomField implements DiscardQuoteRequest
{
  
  /**
   * Resets reason, triggerRFQDestroy, clientRFQID, rFQID, client, messageRouting and the security
   * definition's set flag to their unset state so this instance can be reused for another message.
   */
  public void recycle()
  {
    super.recycle();
    isSetReason = false;
    reason = null;
    isSetTriggerRFQDestroy = false;
    triggerRFQDestroy = false;
    isSetClientRFQID = false;
    clientRFQID = null;
    isSetRFQID = false;
    rFQID = null;
    isSetClient = false;
    client = null;
    isSetMessageRouting = false;
    messageRouting = null;
    isSetSecurityDefinition = false;
  }
  private boolean isSetReason;
  
  /**
   * Checks whether the field - reason has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetReason()
  {
    return isSetReason;
  }
  
  /**
   * Null until setReason is called; isSetReason, not a null check, tells whether a value was
   * assigned, since null may itself be set.
   */
  protected String reason = null;

  public String getReason()
  {
    return reason;
  }

  public void setReason(String value)
  {
    reason = value;
    isSetReason = true;
  }
  private boolean isSetTriggerRFQDestroy;
  
  /**
   * Checks whether the field - triggerRFQDestroy has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetTriggerRFQDestroy()
  {
    return isSetTriggerRFQDestroy;
  }
  
  /**
   * Primitive flag, so false cannot be told apart from "never set"; isSetTriggerRFQDestroy carries
   * that distinction.
   */
  protected boolean triggerRFQDestroy;

  public boolean getTriggerRFQDestroy()
  {
    return triggerRFQDestroy;
  }

  public void setTriggerRFQDestroy(boolean value)
  {
    triggerRFQDestroy = value;
    isSetTriggerRFQDestroy = true;
  }
  private boolean isSetClientRFQID;
  
  /**
   * Checks whether the field - clientRFQID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetClientRFQID()
  {
    return isSetClientRFQID;
  }
  
  protected ClientRFQID clientRFQID = null;

  public ClientRFQID getClientRFQID()
  {
    return clientRFQID;
  }

  public void setClientRFQID(ClientRFQID value)
  {
    clientRFQID = value;
    isSetClientRFQID = true;
  }
  private boolean isSetRFQID;
  
  /**
   * Checks whether the field - rFQID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetRFQID()
  {
    return isSetRFQID;
  }
  
  protected RFQID rFQID = null;

  public RFQID getRFQID()
  {
    return rFQID;
  }

  public void setRFQID(RFQID value)
  {
    rFQID = value;
    isSetRFQID = true;
  }
  private boolean isSetClient;
  
  /**
   * Checks whether the field - client has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetClient()
  {
    return isSetClient;
  }
  
  protected UserID client = null;

  public UserID getClient()
  {
    return client;
  }

  public void setClient(UserID value)
  {
    client = value;
    isSetClient = true;
  }
  private boolean isSetSecurityDefinition;
  
  /**
   * Checks whether the field - securityDefinition has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetSecurityDefinition()
  {
    return isSetSecurityDefinition;
  }
  
  /**
   * Final and created once with the owner, so getSecurityDefinition never returns null and always
   * hands back this same instance.
   */
  protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

  public SecurityDefinition getSecurityDefinition()
  {
    return securityDefinition;
  }

  /**
   * Only marks the field as set; the argument is not stored, and the getter keeps returning the
   * embedded instance.
   */
  public void setSecurityDefinition(SecurityDefinition value)
  {
    isSetSecurityDefinition = true;
  }
  private boolean isSetMessageRouting;
  
  /**
   * Checks whether the field - messageRouting has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetMessageRouting()
  {
    return isSetMessageRouting;
  }
  
  protected MessageRouting messageRouting;

  /**
   * Creates a MessageRoutingBean on first read, so callers never get null, but reading alone
   * leaves isSetMessageRouting false.
   */
  public MessageRouting getMessageRouting()
  {
    if (messageRouting == null)
    {
      messageRouting = new MessageRoutingBean();
    }
    return messageRouting;
  }

  public void setMessageRouting(MessageRouting value)
  {
    messageRouting = value;
    isSetMessageRouting = true;
  }
  /**
   * Returns this same instance rather than a copy, so changes through the result also change the
   * original.
   */
  public ReusableDiscardQuoteRequest clone()
  {
    return this;
  }

  public String toString()
  {
    return toString(this);
  }

  /**
   * Builds "[SimpleName|name: value, ...]" from fields whose set flag is true, then custom fields.
   * For example, with only rFQID and reason set, the output is the rFQID entry, then
   * messageRouting, then reason.
   */
  public static String toString(ReusableDiscardQuoteRequest reusableDiscardQuoteRequest)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableDiscardQuoteRequest.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (reusableDiscardQuoteRequest.isSetClientRFQID())
    {
      if (!first) sb.append(", ");
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getClientRFQID());
      first = false;
    }
    if (reusableDiscardQuoteRequest.isSetRFQID())
    {
      if (!first) sb.append(", ");
      sb.append("rFQID");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getRFQID());
      first = false;
    }
    if (reusableDiscardQuoteRequest.isSetClient())
    {
      if (!first) sb.append(", ");
      sb.append("client");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getClient());
      first = false;
    }
    if (reusableDiscardQuoteRequest.isSetSecurityDefinition())
    {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getSecurityDefinition());
      first = false;
    }
    // messageRouting is printed whether or not it was set, and reading it through the getter
    // creates the default bean if none exists.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableDiscardQuoteRequest.getMessageRouting());
    first = false;
    if (reusableDiscardQuoteRequest.isSetReason())
    {
      if (!first) sb.append(", ");
      sb.append("reason");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getReason());
      first = false;
    }
    if (reusableDiscardQuoteRequest.isSetTriggerRFQDestroy())
    {
      if (!first) sb.append(", ");
      sb.append("triggerRFQDestroy");
      sb.append(": ");
      sb.append(reusableDiscardQuoteRequest.getTriggerRFQDestroy());
      first = false;
    }
    sb.append(customFieldsToString(reusableDiscardQuoteRequest.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fixed codec identifier for this message type; it must stay distinct from the values returned
   * by the other reusable types.
   */
  public short getCodecType()
  {
    return 80;
  }
}
