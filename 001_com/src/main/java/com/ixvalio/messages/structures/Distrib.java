package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;

import java.util.List;

@javax.annotation.Generated(value = "com.ixvalio.messages.codegen.GenerateCodec", comments = "ClientCodegenStructure")
public interface Distrib extends StructureInterface
{
	/**
	 * Returns clone of the Distrib structure
	 */
	public Distrib clone();

	/**
	 * The unique codec type identifier of this structure declared as static field.
	 */
	public final static short Distrib_CODEC_TYPE = 9;

	/**
	 * Is endPoints set?
	 */
	public boolean isSetEndPoints();

	/**
	 * Set all endPoints list to the object
	 * @param values values to set
	 */
	public void setEndPoints(List<DistribEndPoint> values);

	/**
	 * Gets the count of endPoints
	 * @return the count of endPoints
	 */
	public int getEndPointCount();

	/**
	 * Gets if the endPoints is already present
	 * @param elt element to check if already present
	 * @return true if already present othrwise false
	 */
	public boolean hasEndPoint(DistribEndPoint elt);

	/**
	 * Gets all endPoints list from the object
	 * @return all endPoints list from the object
	 */
	public List<DistribEndPoint> getEndPoints();

	/**
	 * Sets the list of values to only the passed value, removing all other elements
	 * @param elt element to be set (null not allowed)
	 */
	public void setEndPoint(DistribEndPoint elt);

	/**
	 * Appends the specified collection to the end of group
	 * @param elt elements to be added (null or EMPTY list not allowed)
	 */
	public void appendEndPoints(List<DistribEndPoint> elt);

	/**
	 * Appends the specified element to the end of group
	 * @param elt element to be added (null not allowed)
	 */
	public void addEndPoint(DistribEndPoint elt);

	/**
	 * Removes from group occurrence of the specified element
	 * @param elt element to be removed (null not allowed)
	 */
	public void removeEndPoint(DistribEndPoint elt);

}
