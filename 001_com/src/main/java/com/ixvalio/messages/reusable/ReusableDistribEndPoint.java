package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.structures.DistribEndPoint;

/**
 * Reusable implementation of a DistribEndPoint.
 *
 */
public class ReusableDistribEndPoint extends ReusableCustomField implements DistribEndPoint
{
  
  /**
   * Returns every field and its set flag to the unassigned state, in addition to the base reset,
   * so a pooled instance carries no data from its previous use.
   */
  public void recycle()
  {
    super.recycle();
    isSetPartyID = false;
    partyID = null;
    isSetEndPointType = false;
    endPointType = null;
    isSetEndPointDismissedReason = false;
    endPointDismissedReason = null;
    isSetComment = false;
    comment = null;
  }
  private boolean isSetPartyID;
  
  /**
   * Checks whether the field - partyID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetPartyID()
  {
    return isSetPartyID;
  }
  
  /**
   * Null until assigned; use isSetPartyID to tell an unassigned field from an explicit null.
   */
  protected PartyID partyID = null;

  public PartyID getPartyID()
  {
    return partyID;
  }

  public void setPartyID(PartyID value)
  {
    partyID = value;
    isSetPartyID = true;
  }
  private boolean isSetEndPointType;
  
  /**
   * Checks whether the field - endPointType has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetEndPointType()
  {
    return isSetEndPointType;
  }
  
  protected EndPointType endPointType = null;

  public EndPointType getEndPointType()
  {
    return endPointType;
  }

  public void setEndPointType(EndPointType value)
  {
    endPointType = value;
    isSetEndPointType = true;
  }
  private boolean isSetEndPointDismissedReason;
  
  /**
   * Checks whether the field - endPointDismissedReason has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetEndPointDismissedReason()
  {
    return isSetEndPointDismissedReason;
  }
  
  protected EndPointDismissedReason endPointDismissedReason = null;

  public EndPointDismissedReason getEndPointDismissedReason()
  {
    return endPointDismissedReason;
  }

  /**
   * Setting a null value still marks the field as set, so toString prints
   * "endPointDismissedReason: null".
   */
  public void setEndPointDismissedReason(EndPointDismissedReason value)
  {
    endPointDismissedReason = value;
    isSetEndPointDismissedReason = true;
  }
  private boolean isSetComment;
  
  /**
   * Checks whether the field - comment has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetComment()
  {
    return isSetComment;
  }
  
  protected String comment = null;

  public String getComment()
  {
    return comment;
  }

  public void setComment(String value)
  {
    comment = value;
    isSetComment = true;
  }
  /**
   * Returns this instance, not a copy, so the result shares all state with the original.
   */
  public ReusableDistribEndPoint clone()
  {
    return this;
  }

  public String toString()
  {
    return toString(this);
  }

  /**
   * Fields are printed in declaration order, and only if their set flag is true. For example, with
   * only comment set to "x", the output is "[ReusableDistribEndPoint|comment: x" followed by the
   * custom fields and "]".
   */
  public static String toString(ReusableDistribEndPoint reusableDistribEndPoint)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableDistribEndPoint.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (reusableDistribEndPoint.isSetPartyID())
    {
      if (!first) sb.append(", ");
      sb.append("partyID");
      sb.append(": ");
      sb.append(reusableDistribEndPoint.getPartyID());
      first = false;
    }
    if (reusableDistribEndPoint.isSetEndPointType())
    {
      if (!first) sb.append(", ");
      sb.append("endPointType");
      sb.append(": ");
      sb.append(reusableDistribEndPoint.getEndPointType());
      first = false;
    }
    if (reusableDistribEndPoint.isSetEndPointDismissedReason())
    {
      if (!first) sb.append(", ");
      sb.append("endPointDismissedReason");
      sb.append(": ");
      sb.append(reusableDistribEndPoint.getEndPointDismissedReason());
      first = false;
    }
    if (reusableDistribEndPoint.isSetComment())
    {
      if (!first) sb.append(", ");
      sb.append("comment");
      sb.append(": ");
      sb.append(reusableDistribEndPoint.getComment());
      first = false;
    }
    sb.append(customFieldsToString(reusableDistribEndPoint.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fixed codec identifier for this structure type.
   */
  public short getCodecType()
  {
    return 3;
  }
}
