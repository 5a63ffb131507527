package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

/**
 * Reusable implementation of a ExecutionBatchReport.
 *
 */
public class ReusableExecutionBatchReport extends ReusableCustomField implements ExecutionBatchReport
{
  
  /**
   * Resets status, batchReqID, reason and messageRouting with their set flags.
   */
  public void recycle()
  {
    super.recycle();
    isSetStatus = false;
    status = null;
    isSetBatchReqID = false;
    batchReqID = null;
    isSetReason = false;
    reason = null;
    isSetMessageRouting = false;
    messageRouting = null;
  }
  private boolean isSetStatus;
  
  /**
   * Checks whether the field - status has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetStatus()
  {
    return isSetStatus;
  }
  
  /**
   * Null until assigned; isSetStatus records whether setStatus was called, even with null.
   */
  protected Status status = null;

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status value)
  {
    status = value;
    isSetStatus = true;
  }
  private boolean isSetBatchReqID;
  
  /**
   * Checks whether the field - batchReqID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetBatchReqID()
  {
    return isSetBatchReqID;
  }
  
  protected BatchReqID batchReqID = null;

  public BatchReqID getBatchReqID()
  {
    return batchReqID;
  }

  public void setBatchReqID(BatchReqID value)
  {
    batchReqID = value;
    isSetBatchReqID = true;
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
   * Creates a MessageRoutingBean lazily on first access; this does not set isSetMessageRouting, so
   * isSetMessageRouting can be false even when a routing object exists.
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
   * Returns this instance itself, so callers that need an independent copy must build one.
   */
  public ReusableExecutionBatchReport clone()
  {
    return this;
  }

  public String toString()
  {
    return toString(this);
  }

  /**
   * messageRouting comes first and is always printed, even when unset; the optional fields follow
   * only if they have been set.
   */
  public static String toString(ReusableExecutionBatchReport reusableExecutionBatchReport)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableExecutionBatchReport.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    // first is always true at this point, so no separator is written before messageRouting.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableExecutionBatchReport.getMessageRouting());
    first = false;
    if (reusableExecutionBatchReport.isSetStatus())
    {
      if (!first) sb.append(", ");
      sb.append("status");
      sb.append(": ");
      sb.append(reusableExecutionBatchReport.getStatus());
      first = false;
    }
    if (reusableExecutionBatchReport.isSetBatchReqID())
    {
      if (!first) sb.append(", ");
      sb.append("batchReqID");
      sb.append(": ");
      sb.append(reusableExecutionBatchReport.getBatchReqID());
      first = false;
    }
    if (reusableExecutionBatchReport.isSetReason())
    {
      if (!first) sb.append(", ");
      sb.append("reason");
      sb.append(": ");
      sb.append(reusableExecutionBatchReport.getReason());
      first = false;
    }
    sb.append(customFieldsToString(reusableExecutionBatchReport.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fixed codec identifier for this message type.
   */
  public short getCodecType()
  {
    return 323;
  }
}
