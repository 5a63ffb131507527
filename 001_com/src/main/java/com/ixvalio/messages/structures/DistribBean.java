package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public class DistribBean extends AbstractStructure implements Distrib
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public DistribBean clone()
	{
		DistribBean cloned = (DistribBean) super.clone();
		if(this.endPoints != null)
		{
			List<DistribEndPoint> endPointsCopy = (new ArrayList<DistribEndPoint>(this.endPoints.size()));
			for(int i = 0; i < this.endPoints.size(); i++)
			{
				DistribEndPoint elt = this.endPoints.get(i);
				if (elt != null) endPointsCopy.add(elt.clone());
			}
			cloned.setEndPoints(endPointsCopy);
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (!(obj instanceof Distrib))
			return false;
		
		Distrib other = (Distrib) obj;
		if (this.endPoints == null)
		{
			if (!other.getEndPoints().isEmpty())
				return false;
		}
		else if(!endPoints.equals(other.getEndPoints()))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		if (this.endPoints != null && !this.endPoints.isEmpty())
			result += this.endPoints.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(Distrib distrib)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');

		sb.append(distrib.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if(distrib.isSetEndPoints())
		{
			if (!first) sb.append(", ");
			sb.append("endPoints");
			sb.append(" [");
			int size = distrib.getEndPoints().size();
			for(int i=0; i != size; i++)
			{
				if(i != 0)
					sb.append(", ");
				sb.append(distrib.getEndPoints().get(i));
			}
			sb.append(']');
			first = false;
		}
		// Custom fields
		sb.append(DistribBean.customFieldsToString(distrib.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Is endPoints set?
	 * {@link #setEndPoints(List)}
	 * {@link #getEndPoints()}
	 */
	protected boolean isSetEndPoints;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetEndPoints() { return this.isSetEndPoints; }

	/**
	 * Where to send this object
	 */
	protected List<DistribEndPoint> endPoints = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<DistribEndPoint> getEndPoints()
	{
		if (this.endPoints != null) return this.endPoints;
		return Collections.emptyList();
	}

	/**
	 * Replace the contents of the variable endPoints
	 * {@link #endPoints}
	 * @param values Where to send this object
	 */
	@Override
	public void setEndPoints(List<DistribEndPoint> values)
	{
		if(values == Collections.EMPTY_LIST)
		{
			this.endPoints = null;
		}
		else
		{
			this.endPoints = values;
		}
		this.isSetEndPoints = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getEndPointCount()
	{
		if (this.endPoints != null) return this.endPoints.size();
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasEndPoint(DistribEndPoint elt)
	{
		if (elt != null && this.endPoints != null) return this.endPoints.contains(elt);
		return false;
	}

	/**
	 * Replace all the contents of the variable endPoints with the specified element.
	 * {@link #endPoints}
	 * @param elt Where to send this object
	 */
	@Override
	public void setEndPoint(DistribEndPoint elt)
	{
		if (elt != null)
		{
			if (this.endPoints == null)
			{
				this.endPoints = new ArrayList<DistribEndPoint>();
			}
			else
				this.endPoints.clear();
			this.endPoints.add(elt);
		}
		this.isSetEndPoints = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void appendEndPoints(List<DistribEndPoint> values)
	{
		if (this.endPoints == null)
			this.endPoints = new ArrayList<DistribEndPoint>();
		this.endPoints.addAll(values);
		this.isSetEndPoints = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addEndPoint(DistribEndPoint elt)
	{
		if (elt != null)
		{
			if (this.endPoints == null)
				this.endPoints = new ArrayList<DistribEndPoint>();
			this.endPoints.add(elt);
		}
		this.isSetEndPoints = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeEndPoint(DistribEndPoint elt)
	{
		if (elt != null)
		{
			if (this.endPoints != null)
				this.endPoints.remove(elt);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
		return Distrib_CODEC_TYPE;
	}

	/**
	 * Add defaults values to all its fields
	 */
	public static DistribBean createDefault()
	{
		DistribBean value = new DistribBean();
		DistribEndPoint endPoints = DistribEndPointBean.createDefault();
		value.addEndPoint(endPoints);
		return value;
	}
}
