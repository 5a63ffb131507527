package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.DateField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public class DateCollectionBean extends AbstractStructure implements DateCollection
{
	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public DateCollectionBean clone()
	{
		DateCollectionBean cloned = (DateCollectionBean) super.clone();
		if(this.names != null)
		{
			List<String> namesCopy = (new ArrayList<String>(this.names.size()));
			for(int i = 0; i < this.names.size(); i++)
			{
				String elt = this.names.get(i);
				if (elt != null) namesCopy.add(elt);
			}
			cloned.setNames(namesCopy);
		}
		if(this.dates != null)
		{
			List<DateField> datesCopy = (new ArrayList<DateField>(this.dates.size()));
			for(int i = 0; i < this.dates.size(); i++)
			{
				DateField elt = this.dates.get(i);
				if (elt != null) datesCopy.add(elt);
			}
			cloned.setDates(datesCopy);
		}
		return cloned;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		
		if (!(obj instanceof DateCollection))
			return false;
		
		DateCollection other = (DateCollection) obj;
		if (this.names == null)
		{
			if (!other.getNames().isEmpty())
				return false;
		}
		else if(!names.equals(other.getNames()))
			return false;
		if (this.dates == null)
		{
			if (!other.getDates().isEmpty())
				return false;
		}
		else if(!dates.equals(other.getDates()))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		result += super.hashCode();
		if (this.names != null && !this.names.isEmpty())
			result += this.names.hashCode();
		if (this.dates != null && !this.dates.isEmpty())
			result += this.dates.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return toString(this);
	}

	public static String toString(DateCollection dateCollection)
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');

		sb.append(dateCollection.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		if(dateCollection.isSetNames())
		{
			if (!first) sb.append(", ");
			sb.append("names");
			sb.append(" [");
			int size = dateCollection.getNames().size();
			for(int i=0; i != size; i++)
			{
				if(i != 0)
					sb.append(", ");
				sb.append(dateCollection.getNames().get(i));
			}
			sb.append(']');
			first = false;
		}
		if(dateCollection.isSetDates())
		{
			if (!first) sb.append(", ");
			sb.append("dates");
			sb.append(" [");
			int size = dateCollection.getDates().size();
			for(int i=0; i != size; i++)
			{
				if(i != 0)
					sb.append(", ");
				sb.append(dateCollection.getDates().get(i));
			}
			sb.append(']');
			first = false;
		}
		// Custom fields
		sb.append(DateCollectionBean.customFieldsToString(dateCollection.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Is names set?
	 * {@link #setNames(List)}
	 * {@link #getNames()}
	 */
	protected boolean isSetNames;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetNames() { return this.isSetNames; }

	/**
	 * The visible name of the custom object (Request, etc.).
	 */
	protected List<String> names = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getNames()
	{
		if (this.names != null) return this.names;
		return Collections.emptyList();
	}

	/**
	 * Replace the contents of the variable names
	 * {@link #names}
	 * @param values The visible name of the custom object (Request, etc.).
	 */
	@Override
	public void setNames(List<String> values)
	{
		if(values == Collections.EMPTY_LIST)
		{
			this.names = null;
		}
		else
		{
			this.names = values;
		}
		this.isSetNames = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNameCount()
	{
		if (this.names != null) return this.names.size();
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasName(String elt)
	{
		if (elt != null && this.names != null) return this.names.contains(elt);
		return false;
	}

	/**
	 * Replace all the contents of the variable names with the specified element.
	 * {@link #names}
	 * @param elt The visible name of the custom object (Request, etc.).
	 */
	@Override
	public void setName(String elt)
	{
		if (elt != null)
		{
			if (this.names == null)
			{
				this.names = new ArrayList<String>();
			}
			else
				this.names.clear();
			this.names.add(elt);
		}
		this.isSetNames = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void appendNames(List<String> values)
	{
		if (this.names == null)
			this.names = new ArrayList<String>();
		this.names.addAll(values);
		this.isSetNames = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addName(String elt)
	{
		if (elt != null)
		{
			if (this.names == null)
				this.names = new ArrayList<String>();
			this.names.add(elt);
		}
		this.isSetNames = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeName(String elt)
	{
		if (elt != null)
		{
			if (this.names != null)
				this.names.remove(elt);
		}
	}

	/**
	 * Is dates set?
	 * {@link #setDates(List)}
	 * {@link #getDates()}
	 */
	protected boolean isSetDates;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSetDates() { return this.isSetDates; }

	/**
	 * We might want to illustrate this object with 1, 2 or more dates
	 */
	protected List<DateField> dates = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<DateField> getDates()
	{
		if (this.dates != null) return this.dates;
		return Collections.emptyList();
	}

	/**
	 * Replace the contents of the variable dates
	 * {@link #dates}
	 * @param values We might want to illustrate this object with 1, 2 or more dates
	 */
	@Override
	public void setDates(List<DateField> values)
	{
		if(values == Collections.EMPTY_LIST)
		{
			this.dates = null;
		}
		else
		{
			this.dates = values;
		}
		this.isSetDates = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getDateCount()
	{
		if (this.dates != null) return this.dates.size();
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasDate(DateField elt)
	{
		if (elt != null && this.dates != null) return this.dates.contains(elt);
		return false;
	}

	/**
	 * Replace all the contents of the variable dates with the specified element.
	 * {@link #dates}
	 * @param elt We might want to illustrate this object with 1, 2 or more dates
	 */
	@Override
	public void setDate(DateField elt)
	{
		if (elt != null)
		{
			if (this.dates == null)
			{
				this.dates = new ArrayList<DateField>();
			}
			else
				this.dates.clear();
			this.dates.add(elt);
		}
		this.isSetDates = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void appendDates(List<DateField> values)
	{
		if (this.dates == null)
			this.dates = new ArrayList<DateField>();
		this.dates.addAll(values);
		this.isSetDates = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addDate(DateField elt)
	{
		if (elt != null)
		{
			if (this.dates == null)
				this.dates = new ArrayList<DateField>();
			this.dates.add(elt);
		}
		this.isSetDates = true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeDate(DateField elt)
	{
		if (elt != null)
		{
			if (this.dates != null)
				this.dates.remove(elt);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public short getCodecType()
	{
		return DateCollection_CODEC_TYPE;
	}

	/**
	 * Add defaults values to all its fields
	 */
	public static DateCollectionBean createDefault()
	{
		return new DateCollectionBean();
	}
}
