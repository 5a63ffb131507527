package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.UserGroupID;

/**
 * Structure describing a party by its parent group id and name. Implementations are expected to
 * return a copy from clone(), which PartyListBean.clone() relies on for each list element.
 */
public interface Party extends StructureInterface			
{					
	Party
	clone();
	
	/**
	 * Does parentID have a value?
	 * 
	 * @return true if parentID has a value
	 */
	boolean
	isSetParentID();
	/**
	 * What is the value of parentID?
	 * 
	 * @return the value of parentID
	 */
	UserGroupID
    getParentID();
	/**
	 * Set the value of parentID.
	 * 
	 * @param the value of parentID
	 */
	void
    setParentID(UserGroupID parentID);

	/**
	 * Does parentName have a value?
	 * 
	 * @return true if parentName has a value
	 */
	boolean
	isSetParentName();
	/**
	 * What is the value of parentName?
	 * 
	 * @return the value of parentName
	 */
	String
    getParentName();
	/**
	 * Set the value of parentName.
	 * 
	 * @param the value of parentName
	 */
	void
    setParentName(String parentName);

}
