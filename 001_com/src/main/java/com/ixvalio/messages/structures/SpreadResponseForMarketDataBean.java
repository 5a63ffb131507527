/*
 * Holds a market-data spread response: the SpreadResponse fields (Price mark-ups, sender and
 * observer User, SecurityDefinition) plus a second Price list of back mark-ups, each with a flag
 * recording whether its setter was called. Both lists follow the same rules: null stands for
 * unset, getters return an immutable empty list for null, single-element mutators ignore null
 * elements, and setting a list keeps the caller's list by reference. clone, equals and hashCode
 * treat a null list like an empty one, and toString prints only flagged fields, then the custom
 * fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Price;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpreadResponseForMarketDataBean extends AbstractStructure implements SpreadResponseForMarketData
{

  private static final long serialVersionUID = 10275539472837495L;



  public SpreadResponseForMarketDataBean clone()
  {
    // After the inherited clone, non-null lists and nested structures are replaced, so the clone
    // does not share them with this bean; only the Price elements stay shared.
    SpreadResponseForMarketDataBean cloned = (SpreadResponseForMarketDataBean)super.clone();
    // Null elements are dropped from the copy: backMarkUps [b1, null] clones to [b1]. An empty
    // list copies to a new empty ArrayList, which setBackMarkUps keeps as it is because only the
    // EMPTY_LIST singleton is turned into null.
    if (backMarkUps != null) { List<Price> backMarkUpsCopy = new ArrayList<Price>(backMarkUps.size()); for(int i=0; i<backMarkUps.size(); i++) { Price elt = backMarkUps.get(i); if (elt != null) backMarkUpsCopy.add(elt); } cloned.setBackMarkUps(backMarkUpsCopy); }
    if (markUps != null) { List<Price> markUpsCopy = new ArrayList<Price>(markUps.size()); for(int i=0; i<markUps.size(); i++) { Price elt = markUps.get(i); if (elt != null) markUpsCopy.add(elt); } cloned.setMarkUps(markUpsCopy); }
    if (sender != null) cloned.setSender(sender.clone());
    if (observer != null) cloned.setObserver(observer.clone());
    if (securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
    return(cloned);
  }

  public boolean equals(Object obj)
  {
    if (this == obj) return(true);
    // Only SpreadResponseForMarketData instances can match, since their back mark-ups must be
    // compared too.
    if (!(obj instanceof SpreadResponseForMarketData)) return(false);
    SpreadResponseForMarketData other = (SpreadResponseForMarketData)obj;
    // A null back list matches another whose getBackMarkUps is empty, so an unset bean equals one
    // holding new ArrayList(); non-null lists use List.equals, where order counts.
    if (backMarkUps == null) { if (!other.getBackMarkUps().isEmpty()) return(false); }
    else if (!backMarkUps.equals(other.getBackMarkUps())) return(false);
    if (markUps == null) { if (!other.getMarkUps().isEmpty()) return(false); }
    else if (!markUps.equals(other.getMarkUps())) return(false);
    if (sender == null) { if (other.getSender() != null) return(false); }
    else if (!sender.equals(other.getSender())) return(false);
    if (observer == null) { if (other.getObserver() != null) return(false); }
    else if (!observer.equals(other.getObserver())) return(false);
    if (securityDefinition == null) { if (other.getSecurityDefinition() != null) return(false); }
    else if (!securityDefinition.equals(other.getSecurityDefinition())) return(false);
    return(true);
  }



  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();
    // A null list and an empty list both add 0, so they hash alike, as equals treats them
    // alike.
    if ((backMarkUps != null) && !backMarkUps.isEmpty()) result += backMarkUps.hashCode();
    if ((markUps != null) && !markUps.isEmpty()) result += markUps.hashCode();
    if (sender != null) result += sender.hashCode();
    if (observer != null) result += observer.hashCode();
    if (securityDefinition != null) result += securityDefinition.hashCode();
    return(result);
  }



  public String toString()
  {
    return(toString(this));
  }



  /**
   * Reads everything through getters, so any SpreadResponseForMarketData can be printed. With only
   * securityDefinition and backMarkUps [b1] set, the text is
   * [SpreadResponseForMarketDataBean|securityDefinition: <definition>, backMarkUps [<b1
   * niceString>] followed by the custom-field text and a closing bracket.
   */
  public static String toString(SpreadResponseForMarketData spreadResponseForMarketData)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(spreadResponseForMarketData.getClass().getSimpleName());
    sb.append('|');
    // first suppresses the comma before the first printed field; the order is mark-ups, sender,
    // observer, securityDefinition, back mark-ups, which differs from SpreadResponseBean's order.
    boolean first = true;
    // Each block tests the set flag, not the value, so a list set but empty prints as markUps []
    // and a single field set to null prints as, e.g., sender: null.
    if (spreadResponseForMarketData.isSetMarkUps())
    {
      if (!first) sb.append(", ");
      sb.append("markUps");
      sb.append(" [");
      int size = spreadResponseForMarketData.getMarkUps().size();
      for(int i=0; i!=size; i++)
      {
        if (i != 0) sb.append(", ");
        if (spreadResponseForMarketData.getMarkUps().get(i) == null) sb.append("null");
        else sb.append(spreadResponseForMarketData.getMarkUps().get(i).niceString());
      }
      sb.append(']');
      first = false;
    }
    if (spreadResponseForMarketData.isSetSender())
    {
      if (!first) sb.append(", ");
      sb.append("sender");
      sb.append(": ");
      sb.append(spreadResponseForMarketData.getSender());
      first = false;
    }
    if (spreadResponseForMarketData.isSetObserver())
    {
      if (!first) sb.append(", ");
      sb.append("observer");
      sb.append(": ");
      sb.append(spreadResponseForMarketData.getObserver());
      first = false;
    }
    if (spreadResponseForMarketData.isSetSecurityDefinition())
    {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(spreadResponseForMarketData.getSecurityDefinition());
      first = false;
    }
    if (spreadResponseForMarketData.isSetBackMarkUps())
    {
      if (!first) sb.append(", ");
      sb.append("backMarkUps");
      sb.append(" [");
      int size = spreadResponseForMarketData.getBackMarkUps().size();
      for(int i=0; i!=size; i++)
      {
        if (i != 0) sb.append(", ");
        // The getter never returns null, so only the element itself is tested.
        if (spreadResponseForMarketData.getBackMarkUps().get(i) == null) sb.append("null");
        else sb.append(spreadResponseForMarketData.getBackMarkUps().get(i).niceString());
      }
      sb.append(']');
      first = false;
    }
    sb.append(customFieldsToString(spreadResponseForMarketData.getCustomFields()));
    sb.append(']');
    return(sb.toString());
  }









  //
  // SpreadResponseForMarketData attributes.
  //

  protected List<Price>   backMarkUps = null;
  protected List<Price>   markUps = null;
  /**
   * The single-value fields may stay null after their setter runs; the set flags, not null checks,
   * tell whether a value was given.
   */
  protected User   sender = null;
  protected User   observer = null;
  protected SecurityDefinition   securityDefinition = null;


  //
  // SpreadResponseForMarketData accessors methods.
  //

  protected boolean isSetBackMarkUps;

  /**
   * @see SpreadResponseForMarketData.isSetBackMarkUps
   */
  public boolean isSetBackMarkUps()
  {
    return(isSetBackMarkUps);
  }


  /**
   * @see SpreadResponseForMarketData.getBackMarkUps
   */
  public List<Price> getBackMarkUps()
  {
    // The stored list itself is returned, so changes a caller makes reach this bean; when unset,
    // the immutable empty list is returned and must not be modified.
    if (backMarkUps != null) return(backMarkUps);
    else return(Collections.emptyList());
  }


  /**
   * @see SpreadResponseForMarketData.setBackMarkUps
   */
  public void setBackMarkUps(List<Price> values)
  {
    // Passing back the list getBackMarkUps returns when unset stores null, so later addBackMarkUp
    // or appendBackMarkUps create a fresh ArrayList instead of writing to the immutable empty
    // list. Any other list, null included, is stored by reference, and later mutators change that
    // caller-owned list in place.
    if (values == Collections.EMPTY_LIST) this.backMarkUps = null;
    else this.backMarkUps = values;
    // The flag is raised for any input, so isSetBackMarkUps can be true while getBackMarkUpCount
    // is 0.
    isSetBackMarkUps = true;
  }



  /**
   * @see SpreadResponseForMarketData.getBackMarkUpCount
   */
  public int getBackMarkUpCount()
  {
    if (backMarkUps != null) return(backMarkUps.size());
    else return(0);
  }


  /**
   * @see SpreadResponseForMarketData.hasBackMarkUp
   */
  public boolean hasBackMarkUp(Price elt)
  {
    // A null argument gives false even when appendBackMarkUps has stored null elements.
    if ((elt != null) && (backMarkUps != null)) return(backMarkUps.contains(elt));
    else return(false);
  }


  /**
   * @see SpreadResponseForMarketData.setBackMarkUp
   */
  public void setBackMarkUp(Price elt)
  {
    // A null element only raises the flag. Otherwise a held list is cleared in place rather than
    // replaced: holding [b1, b2], setBackMarkUp(b3) turns that same list into [b3], which a caller
    // who passed it to setBackMarkUps also sees.
    if (elt != null)
    {
      if (backMarkUps == null) backMarkUps = new ArrayList<Price>();
      else backMarkUps.clear();
      backMarkUps.add(elt);
    }
    isSetBackMarkUps = true;
  }


  /**
   * @see SpreadResponseForMarketData.appendBackMarkUps
   */
  public void appendBackMarkUps(List<Price> values)
  {
    if (backMarkUps == null) backMarkUps = new ArrayList<Price>();
    // Null elements in values are added as they are, unlike addBackMarkUp; a null values argument
    // throws NullPointerException before the flag line runs.
    backMarkUps.addAll(values);
    isSetBackMarkUps = true;
  }


  /**
   * @see SpreadResponseForMarketData.addBackMarkUp
   */
  public void addBackMarkUp(Price elt)
  {
    // A null element is skipped, yet the flag below still rises, so addBackMarkUp(null) on a new
    // bean marks the field set with no list.
    if (elt != null)
    {
      if (backMarkUps == null) backMarkUps = new ArrayList<Price>();
      backMarkUps.add(elt);
    }
    isSetBackMarkUps = true;
  }


  /**
   * @see SpreadResponseForMarketData.removeBackMarkUp
   */
  public void removeBackMarkUp(Price elt)
  {
    // List.remove drops only the first equal element, and the set flag stays raised even if the
    // list becomes empty.
    if ((elt != null) && (backMarkUps != null))
    {
      backMarkUps.remove(elt);
    }
  }



  //
  // SpreadResponse accessors methods.
  //

  protected boolean isSetMarkUps;

  /**
   * @see SpreadResponse.isSetMarkUps
   */
  public boolean isSetMarkUps()
  {
    return(isSetMarkUps);
  }


  /**
   * @see SpreadResponse.getMarkUps
   */
  public List<Price> getMarkUps()
  {
    if (markUps != null) return(markUps);
    else return(Collections.emptyList());
  }


  /**
   * @see SpreadResponse.setMarkUps
   */
  public void setMarkUps(List<Price> values)
  {
    // As with setBackMarkUps, the EMPTY_LIST singleton is stored as null and any other list by
    // reference.
    if (values == Collections.EMPTY_LIST) this.markUps = null;
    else this.markUps = values;
    isSetMarkUps = true;
  }



  /**
   * @see SpreadResponse.getMarkUpCount
   */
  public int getMarkUpCount()
  {
    if (markUps != null) return(markUps.size());
    else return(0);
  }


  /**
   * @see SpreadResponse.hasMarkUp
   */
  public boolean hasMarkUp(Price elt)
  {
    if ((elt != null) && (markUps != null)) return(markUps.contains(elt));
    else return(false);
  }


  /**
   * @see SpreadResponse.setMarkUp
   */
  public void setMarkUp(Price elt)
  {
    // Same in-place clearing as setBackMarkUp: a list passed to setMarkUps is emptied and refilled
    // with the one element.
    if (elt != null)
    {
      if (markUps == null) markUps = new ArrayList<Price>();
      else markUps.clear();
      markUps.add(elt);
    }
    isSetMarkUps = true;
  }


  /**
   * @see SpreadResponse.appendMarkUps
   */
  public void appendMarkUps(List<Price> values)
  {
    if (markUps == null) markUps = new ArrayList<Price>();
    markUps.addAll(values);
    isSetMarkUps = true;
  }


  /**
   * @see SpreadResponse.addMarkUp
   */
  public void addMarkUp(Price elt)
  {
    if (elt != null)
    {
      if (markUps == null) markUps = new ArrayList<Price>();
      markUps.add(elt);
    }
    isSetMarkUps = true;
  }


  /**
   * @see SpreadResponse.removeMarkUp
   */
  public void removeMarkUp(Price elt)
  {
    if ((elt != null) && (markUps != null))
    {
      markUps.remove(elt);
    }
  }



  /**
   * Raised by setSender even for a null sender; nothing in this class lowers it, and the observer
   * and security definition flags behave the same.
   */
  protected boolean isSetSender;

  /**
   * @see SpreadResponse.isSetSender
   */
  public boolean isSetSender()
  {
    return(isSetSender);
  }


  /**
   * @see SpreadResponse.getSender
   */
  public User getSender()
  {
    return(sender);
  }


  /**
   * @see SpreadResponse.setSender
   */
  public void setSender(User sender)
  {
    this.sender = sender;
    isSetSender = true;
  }


  protected boolean isSetObserver;

  /**
   * @see SpreadResponse.isSetObserver
   */
  public boolean isSetObserver()
  {
    return(isSetObserver);
  }


  /**
   * @see SpreadResponse.getObserver
   */
  public User getObserver()
  {
    return(observer);
  }


  /**
   * @see SpreadResponse.setObserver
   */
  public void setObserver(User observer)
  {
    this.observer = observer;
    isSetObserver = true;
  }


  protected boolean isSetSecurityDefinition;

  /**
   * @see SpreadResponse.isSetSecurityDefinition
   */
  public boolean isSetSecurityDefinition()
  {
    return(isSetSecurityDefinition);
  }


  /**
   * @see SpreadResponse.getSecurityDefinition
   */
  public SecurityDefinition getSecurityDefinition()
  {
    return(securityDefinition);
  }


  /**
   * @see SpreadResponse.setSecurityDefinition
   */
  public void setSecurityDefinition(SecurityDefinition securityDefinition)
  {
    this.securityDefinition = securityDefinition;
    isSetSecurityDefinition = true;
  }



  @Override public short getCodecType() { return(SpreadResponseForMarketData_CODEC_TYPE); }


  /**
   * Creates an initialized instance of SpreadResponseForMarketData
   *
   * @return a new initialized instance of SpreadResponseForMarketData
   */
  public static SpreadResponseForMarketDataBean createDefault()
  {
    SpreadResponseForMarketDataBean value = new SpreadResponseForMarketDataBean();
    // Only sender, observer and security definition receive defaults; both Price lists stay null
    // with their flags unset.
    value.setSender(UserBean.createDefault());
    value.setObserver(UserBean.createDefault());
    value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
    return(value);
  }


}
