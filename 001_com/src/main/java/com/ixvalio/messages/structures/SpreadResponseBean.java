/*
 * Holds a spread response: a list of Price mark-ups, a sender and an observer User, and a
 * SecurityDefinition, each paired with a flag recording whether its setter was called. Setters and
 * list mutators write a field and raise its flag, while getters read the field and show a null
 * mark-up list as empty. equals and hashCode treat a null mark-up list like an empty one, and
 * toString prints only fields whose flag is raised, then the custom fields.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.Price;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpreadResponseBean extends AbstractStructure implements SpreadResponse
{

  private static final long serialVersionUID = 10275539472837495L;



  public SpreadResponseBean clone()
  {
    SpreadResponseBean cloned = (SpreadResponseBean)super.clone();
    // The copy drops null elements, so [p1, null, p2] clones to [p1, p2], and it shares the Price
    // objects themselves; an empty list becomes a new empty ArrayList, not null.
    if (markUps != null) { List<Price> markUpsCopy = new ArrayList<Price>(markUps.size()); for(int i=0; i<markUps.size(); i++) { Price elt = markUps.get(i); if (elt != null) markUpsCopy.add(elt); } cloned.setMarkUps(markUpsCopy); }
    // Nested structures are copied through their own clone methods, and each of these setters
    // raises the clone's flag for that field.
    if (sender != null) cloned.setSender(sender.clone());
    if (observer != null) cloned.setObserver(observer.clone());
    if (securityDefinition != null) cloned.setSecurityDefinition(securityDefinition.clone());
    return(cloned);
  }

  public boolean equals(Object obj)
  {
    if (this == obj) return(true);
    // Any SpreadResponse is compared through its getters; set flags are not compared.
    if (!(obj instanceof SpreadResponse)) return(false);
    SpreadResponse other = (SpreadResponse)obj;
    // A null list matches any other whose getMarkUps is empty; otherwise List.equals applies, so
    // order and duplicates count.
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
    // A null mark-up list and an empty list both add nothing, so the two states hash alike, as
    // equals treats them alike.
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



  public static String toString(SpreadResponse spreadResponse)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(spreadResponse.getClass().getSimpleName());
    sb.append('|');
    // first suppresses the comma before the first printed field; fields print in the order
    // securityDefinition, mark-ups, sender, observer.
    boolean first = true;
    // Each block tests the flag, not the value, so a field set to null prints as
    // securityDefinition: null, and an empty list that was set prints as markUps [].
    if (spreadResponse.isSetSecurityDefinition())
    {
      if (!first) sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(spreadResponse.getSecurityDefinition());
      first = false;
    }
    if (spreadResponse.isSetMarkUps())
    {
      if (!first) sb.append(", ");
      sb.append("markUps");
      sb.append(" [");
      int size = spreadResponse.getMarkUps().size();
      for(int i=0; i!=size; i++)
      {
        if (i != 0) sb.append(", ");
        // getMarkUps never returns null here, so each element is checked and a null element is
        // printed as null.
        if (spreadResponse.getMarkUps().get(i) == null) sb.append("null");
        else sb.append(spreadResponse.getMarkUps().get(i).niceString());
      }
      sb.append(']');
      first = false;
    }
    if (spreadResponse.isSetSender())
    {
      if (!first) sb.append(", ");
      sb.append("sender");
      sb.append(": ");
      sb.append(spreadResponse.getSender());
      first = false;
    }
    if (spreadResponse.isSetObserver())
    {
      if (!first) sb.append(", ");
      sb.append("observer");
      sb.append(": ");
      sb.append(spreadResponse.getObserver());
      first = false;
    }
    sb.append(customFieldsToString(spreadResponse.getCustomFields()));
    sb.append(']');
    return(sb.toString());
  }









  //
  // SpreadResponse attributes.
  //

  protected List<Price>   markUps = null;
  protected User   sender = null;
  protected User   observer = null;
  protected SecurityDefinition   securityDefinition = null;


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
    // The stored list itself is returned, so a caller's changes reach this object; when unset, the
    // immutable empty list comes back.
    if (markUps != null) return(markUps);
    else return(Collections.emptyList());
  }


  /**
   * @see SpreadResponse.setMarkUps
   */
  public void setMarkUps(List<Price> values)
  {
    // The identity test catches the list getMarkUps returns when unset and stores null instead, so
    // later add calls build a fresh ArrayList rather than write to the immutable list; any other
    // list is kept by reference and later mutated in place.
    if (values == Collections.EMPTY_LIST) this.markUps = null;
    else this.markUps = values;
    // The flag rises even for null or empty input, so isSetMarkUps can be true while
    // getMarkUpCount is 0.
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
    // A null argument gives false even if appendMarkUps has put null elements in the list.
    if ((elt != null) && (markUps != null)) return(markUps.contains(elt));
    else return(false);
  }


  /**
   * @see SpreadResponse.setMarkUp
   */
  public void setMarkUp(Price elt)
  {
    // A null element changes nothing but the flag; otherwise a held list is cleared in place, so
    // with [p1, p2] held, setMarkUp(p3) turns that same list into [p3].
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
    // Unlike addMarkUp, null elements in values are added too.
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
   * Raised by setSender even for a null sender; nothing in this class lowers it.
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



  @Override public short getCodecType() { return(32); }


  /**
   * Creates an initialized instance of SpreadResponse
   *
   * @return a new initialized instance of SpreadResponse
   */
  public static SpreadResponseBean createDefault()
  {
    SpreadResponseBean value = new SpreadResponseBean();
    // The mark-up list is left null and its flag unset, so only the other three fields are marked
    // set.
    value.setSender(UserBean.createDefault());
    value.setObserver(UserBean.createDefault());
    value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
    return(value);
  }


}
