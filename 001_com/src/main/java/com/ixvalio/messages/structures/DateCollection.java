package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;

import java.util.List;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public interface DateCollection extends StructureInterface
{
	/**
	 * Returns clone of the DateCollection structure
	 */
	public DateCollection clone();

	/**
	 * The unique codec type identifier of this structure declared as static field.
	 */
	public final static short DateCollection_CODEC_TYPE = 22;

	/**
	 * Is names set?
	 */
	public boolean isSetNames();

	/**
	 * Set all names list to the object
	 * @param values values to set
	 */
	public void setNames(List<String> values);

	/**
	 * Gets the count of names
	 * @return the count of names
	 */
	public int getNameCount();

	/**
	 * Gets if the names is already present
	 * @param elt element to check if already present
	 * @return true if already present othrwise false
	 */
	public boolean hasName(String elt);

	/**
	 * Gets all names list from the object
	 * @return all names list from the object
	 */
	public List<String> getNames();

	/**
	 * Sets the list of values to only the passed value, removing all other elements
	 * @param elt element to be set (null not allowed)
	 */
	public void setName(String elt);

	/**
	 * Appends the specified collection to the end of group
	 * @param elt elements to be added (null or EMPTY list not allowed)
	 */
	public void appendNames(List<String> elt);

	/**
	 * Appends the specified element to the end of group
	 * @param elt element to be added (null not allowed)
	 */
	public void addName(String elt);

	/**
	 * Removes from group occurrence of the specified element
	 * @param elt element to be removed (null not allowed)
	 */
	public void removeName(String elt);

	/**
	 * Is dates set?
	 */
	public boolean isSetDates();

	/**
	 * Set all dates list to the object
	 * @param values values to set
	 */
	public void setDates(List<DateField> values);

	/**
	 * Gets the count of dates
	 * @return the count of dates
	 */
	public int getDateCount();

	/**
	 * Gets if the dates is already present
	 * @param elt element to check if already present
	 * @return true if already present othrwise false
	 */
	public boolean hasDate(DateField elt);

	/**
	 * Gets all dates list from the object
	 * @return all dates list from the object
	 */
	public List<DateField> getDates();

	/**
	 * Sets the list of values to only the passed value, removing all other elements
	 * @param elt element to be set (null not allowed)
	 */
	public void setDate(DateField elt);

	/**
	 * Appends the specified collection to the end of group
	 * @param elt elements to be added (null or EMPTY list not allowed)
	 */
	public void appendDates(List<DateField> elt);

	/**
	 * Appends the specified element to the end of group
	 * @param elt element to be added (null not allowed)
	 */
	public void addDate(DateField elt);

	/**
	 * Removes from group occurrence of the specified element
	 * @param elt element to be removed (null not allowed)
	 */
	public void removeDate(DateField elt);

}
