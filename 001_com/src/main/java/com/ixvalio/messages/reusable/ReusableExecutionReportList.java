package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable implementation of a ExecutionReportList.
 *
 */
public class ReusableExecutionReportList extends ReusableCustomField implements ExecutionReportList
{
  
  /**
   * Clears all scalar fields and flags, resets messageRouting and empties executionReports in
   * place.
   */
  public void recycle()
  {
    super.recycle();
    isSetERListID = false;
    eRListID = null;
    isSetSecurityID = false;
    securityID = null;
    isSetExecutionReports = false;
    executionReports.clear();
    isSetAggressorSide = false;
    aggressorSide = null;
    isSetWithValidation = false;
    withValidation = false;
    isSetMessageRouting = false;
    messageRouting = null;
  }
  private boolean isSetERListID;
  
  /**
   * Checks whether the field - eRListID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetERListID()
  {
    return isSetERListID;
  }
  
  protected ERListID eRListID = null;

  public ERListID getERListID()
  {
    return eRListID;
  }

  public void setERListID(ERListID value)
  {
    eRListID = value;
    isSetERListID = true;
  }
  private boolean isSetSecurityID;
  
  /**
   * Checks whether the field - securityID has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetSecurityID()
  {
    return isSetSecurityID;
  }
  
  protected SecurityID securityID = null;

  public SecurityID getSecurityID()
  {
    return securityID;
  }

  public void setSecurityID(SecurityID value)
  {
    securityID = value;
    isSetSecurityID = true;
  }
  private boolean isSetExecutionReports;
  
  /**
   * Checks whether the field - executionReports has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetExecutionReports()
  {
    return isSetExecutionReports;
  }
  
  /**
   * Created empty over a 200-slot backing array; the count, lookup, recycle and next-element
   * methods all dereference the list directly.
   */
  protected final List<ExecutionReport> executionReports = new Collections.ArrayList<ExecutionReport>(new ReusableExecutionReport[200]);

  public List<ExecutionReport> getExecutionReports()
  {
    return executionReports;
  }

  /**
   * A null argument only sets the flag; a non-null list throws NotImplementedException.
   */
  public void setExecutionReports(List<ExecutionReport> values)
  {
    if (values == null) {isSetExecutionReports = true; return;}
    throw new NotImplementedException();
  }

  public int getExecutionReportCount()
  {
    return executionReports.size();
  }

  public boolean hasExecutionReport(ExecutionReport elt)
  {
    return executionReports.contains(elt);
  }

  public void setExecutionReport(ExecutionReport elt)
  {
    throw new NotImplementedException();
  }

  public void appendExecutionReports(List<ExecutionReport> values)
  {
    throw new NotImplementedException();
  }

  /**
   * Only sets isSetExecutionReports; elt is not stored in the list.
   */
  public void addExecutionReport(ExecutionReport elt)
  {
    isSetExecutionReports = true;
  }

  public void removeExecutionReport(ExecutionReport elt)
  {
    throw new NotImplementedException();
  }
  /**
   * Takes the entry at index size, reuses it after recycle or creates a ReusableExecutionReport if
   * the slot holds null, then appends it and returns it for the caller to fill.
   */
  public ExecutionReport getNextExecutionReport()
  {
    ExecutionReport executionReport = executionReports.get(executionReports.size());
    if (executionReport== null)
    {
      executionReport = new ReusableExecutionReport();
    }
    else
    {
      ((ReusableExecutionReport)executionReport).recycle();
    }
    executionReports.add(executionReport);
    return executionReport;
  }
  private boolean isSetAggressorSide;
  
  /**
   * Checks whether the field - aggressorSide has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetAggressorSide()
  {
    return isSetAggressorSide;
  }
  
  /**
   * Null until set; a set null is reported by isSetAggressorSide as set.
   */
  protected Side aggressorSide = null;

  public Side getAggressorSide()
  {
    return aggressorSide;
  }

  public void setAggressorSide(Side value)
  {
    aggressorSide = value;
    isSetAggressorSide = true;
  }
  private boolean isSetWithValidation;
  
  /**
   * Checks whether the field - withValidation has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetWithValidation()
  {
    return isSetWithValidation;
  }
  
  /**
   * Primitive field; false is both the default and a possible value, so read isSetWithValidation
   * to tell whether it was assigned.
   */
  protected boolean withValidation;

  public boolean getWithValidation()
  {
    return withValidation;
  }

  public void setWithValidation(boolean value)
  {
    withValidation = value;
    isSetWithValidation = true;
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
   * Lazily creates a MessageRoutingBean so the result is never null; the set flag stays false
   * until setMessageRouting is called.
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
   * Returns a new list holding the same fields, flags, routing and custom fields, with an
   * executionReports list of its own holding each report's clone(), so recycling the original
   * leaves it alone.
   */
  public ReusableExecutionReportList clone()
  {
    ReusableExecutionReportList copy = new ReusableExecutionReportList();
    copy.copyCustomFieldsFrom(this);
    copy.isSetERListID = isSetERListID;
    copy.eRListID = eRListID;
    copy.isSetSecurityID = isSetSecurityID;
    copy.securityID = securityID;
    copy.isSetExecutionReports = isSetExecutionReports;
    for (int i = 0; i != executionReports.size(); i++)
    {
      copy.executionReports.add(executionReports.get(i).clone());
    }
    copy.isSetAggressorSide = isSetAggressorSide;
    copy.aggressorSide = aggressorSide;
    copy.isSetWithValidation = isSetWithValidation;
    copy.withValidation = withValidation;
    copy.isSetMessageRouting = isSetMessageRouting;
    copy.messageRouting = messageRouting;
    return copy;
  }

  public String toString()
  {
    return toString(this);
  }

  /**
   * Output order is messageRouting, eRListID, securityID, the executionReports list,
   * aggressorSide, withValidation, then custom fields. Two set reports appear as "executionReports
   * [a, b]".
   */
  public static String toString(ReusableExecutionReportList reusableExecutionReportList)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableExecutionReportList.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    // first is still true here, so messageRouting never gets a leading separator.
    if (!first) sb.append(", ");
    sb.append("messageRouting");
    sb.append(": ");
    sb.append(reusableExecutionReportList.getMessageRouting());
    first = false;
    if (reusableExecutionReportList.isSetERListID())
    {
      if (!first) sb.append(", ");
      sb.append("eRListID");
      sb.append(": ");
      sb.append(reusableExecutionReportList.getERListID());
      first = false;
    }
    if (reusableExecutionReportList.isSetSecurityID())
    {
      if (!first) sb.append(", ");
      sb.append("securityID");
      sb.append(": ");
      sb.append(reusableExecutionReportList.getSecurityID());
      first = false;
    }
    if (reusableExecutionReportList.isSetExecutionReports())
    {
      if (!first) sb.append(", ");
      sb.append("executionReports");
      sb.append(" [");
      // The list is read through the getter on each pass.
      int size = reusableExecutionReportList.getExecutionReports().size();
      for (int i = 0; i != size; ++i)
      {
        if (i != 0) sb.append(", ");
        sb.append(reusableExecutionReportList.getExecutionReports().get(i));
      }
      sb.append(']');
      first = false;
    }
    if (reusableExecutionReportList.isSetAggressorSide())
    {
      if (!first) sb.append(", ");
      sb.append("aggressorSide");
      sb.append(": ");
      sb.append(reusableExecutionReportList.getAggressorSide());
      first = false;
    }
    if (reusableExecutionReportList.isSetWithValidation())
    {
      if (!first) sb.append(", ");
      sb.append("withValidation");
      sb.append(": ");
      sb.append(reusableExecutionReportList.getWithValidation());
      first = false;
    }
    sb.append(customFieldsToString(reusableExecutionReportList.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fixed codec identifier for this message type.
   */
  public short getCodecType()
  {
    return 235;
  }
}
