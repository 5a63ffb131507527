package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable implementation of a Distrib.
 *
 */
public class ReusableDistrib extends ReusableCustomField implements Distrib
{
  
  /**
   * Clears the set flag and empties the end point list in place, keeping the same list object;
   * this requires endPoints to be non-null.
   */
  public void recycle()
  {
    super.recycle();
    isSetEndPoints = false;
    endPoints.clear();
  }
  private boolean isSetEndPoints;
  
  /**
   * Checks whether the field - endPoints has been set/assigned.
   * @return true - if the field has been set, false - otherwise.
   */
  public boolean isSetEndPoints()
  {
    return isSetEndPoints;
  }
  
  /**
   * Not initialised here, so the count, lookup and recycle methods require the list to have been
   * assigned first.
   */
  protected List<DistribEndPoint> endPoints;

  public List<DistribEndPoint> getEndPoints()
  {
    return endPoints;
  }

  /**
   * A null argument only marks the field as set; any non-null list throws NotImplementedException.
   */
  public void setEndPoints(List<DistribEndPoint> values)
  {
    if (values == null) {isSetEndPoints = true; return;}
    throw new NotImplementedException();
  }

  public int getEndPointCount()
  {
    return endPoints.size();
  }

  public boolean hasEndPoint(DistribEndPoint elt)
  {
    return endPoints.contains(elt);
  }

  public void setEndPoint(DistribEndPoint elt)
  {
    throw new NotImplementedException();
  }

  public void appendEndPoints(List<DistribEndPoint> values)
  {
    throw new NotImplementedException();
  }

  /**
   * Only marks the field as set; the element is not added to endPoints.
   */
  public void addEndPoint(DistribEndPoint elt)
  {
    isSetEndPoints = true;
  }

  public void removeEndPoint(DistribEndPoint elt)
  {
    throw new NotImplementedException();
  }
  /**
   * Reads the slot at index size, then recycles it or creates a new one, and appends it; reused
   * entries are reset by recycle before they are returned.
   */
  public DistribEndPoint getNextEndPoint()
  {
    DistribEndPoint distribEndPoint = endPoints.get(endPoints.size());
    if (distribEndPoint== null)
    {
      distribEndPoint = new ReusableDistribEndPoint();
    }
    else
    {
      ((ReusableDistribEndPoint)distribEndPoint).recycle();
    }
    endPoints.add(distribEndPoint);
    return distribEndPoint;
  }

  public ReusableDistrib clone()
  {
    return this;
  }

  public String toString()
  {
    return toString(this);
  }

  /**
   * An empty but set list prints as "endPoints []"; an unset list is omitted entirely.
   */
  public static String toString(ReusableDistrib reusableDistrib)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableDistrib.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (reusableDistrib.isSetEndPoints())
    {
      if (!first) sb.append(", ");
      sb.append("endPoints");
      sb.append(" [");
      int size = reusableDistrib.getEndPoints().size();
      for (int i = 0; i != size; ++i)
      {
        if (i != 0) sb.append(", ");
        sb.append(reusableDistrib.getEndPoints().get(i));
      }
      sb.append(']');
      first = false;
    }
    sb.append(customFieldsToString(reusableDistrib.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  /**
   * Fixed codec identifier for this structure type.
   */
  public short getCodecType()
  {
    return 9;
  }
}
