package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable implementation of a Distrib.
 *
 */
public class ReusableDistrib extends ReusableCustomField implements Distrib
{
  
  /**
   * Clears the set flag and empties the end point list in place, keeping the same list object and
   * the end points in its slots for getNextEndPoint to reuse.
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
   * Created empty over a 200-slot backing array of ReusableDistribEndPoint, so the count, lookup
   * and recycle methods can be called at once; clear() keeps the old entries for getNextEndPoint.
   */
  protected final List<DistribEndPoint> endPoints = new Collections.ArrayList<DistribEndPoint>(new ReusableDistribEndPoint[200]);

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
