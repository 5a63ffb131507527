package com.ixvalio.ibus.compat;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.services.ServiceException;

import java.util.List;

/**
 * Management view of the rules store: create, update, delete and query rules by ID, party or
 * security class.
 */
public interface UserCompatibilityProviderMBean {

	/**
	 * Add a new rule
	 * @param rule to add
	 * @return the resulting rule object with its ID set
	 * @throws ServiceException
	 */

	public Rule createRule(Rule rule) throws ServiceException;


	/**
	 * Add all provided rules. The rules from the collection are sent on a by one basis. 
	 * @param rules collection of rules to add
	 * @throws ServiceException
	 */
	public void createRules(List<Rule> rules) throws ServiceException;


	/**
	 * Update an existing rule matching a given ID.
	 * The rulesID cannot be modified
	 * @param rule with its updated values
	 * @throws ServiceException
	 */
	public void updateRule(Rule rule) throws ServiceException;
	

	/**
	 * Delete a given rule. The rule is matched by using its ID
	 * @param id id of the rule to delete
	 * @throws ServiceException
	 */
	public void deleteRule(RuleID id) throws ServiceException;


	/**
	 * Delete multiple rules. Each rule is deleted one by one
	 * @param ruleIDs of the rule to delete
	 * @throws ServiceException
	 */
	public void deleteRules(List<RuleID> ruleIDs) throws ServiceException;

	
	/**
	 * Deletes every rule tied to the given security class.
	 */
	public void deleteRules(SecurityClassID securityClassID) throws ServiceException;


	/**
	 * Retrieve the rule with a given id
	 * @param ruleId id of the rule
	 * @return the rule matching the given id
	 * @throws ServiceException
	 */
	public Rule getRule(RuleID ruleId) throws ServiceException;
	
	/**
	 * Retrieve all rules which are stored by this provider
	 * @return all rules
	 * @throws ServiceException
	 */
	public List<Rule> getAllRules() throws ServiceException;


	/**
	 * Retrieve the IDs of all rules with a given partyID
	 * @param partyID
	 * @return the IDs of all rules matching the given party ID
	 * @throws ServiceException
	 */
	public List<RuleID> getRulesIdForParty(PartyID partyID) throws ServiceException;
	
	
	/**
	 * Retrieve the IDs of all rules with a given SecurityClassID
	 * @param classID
	 * @return the IDs of all rules matching the given class ID
	 * @throws ServiceException
	 */
	public List<RuleID> getRulesIdForSecurityClass(SecurityClassID classID) throws ServiceException;


	/**
	 * Clear the cached rules and reload them
	 * @throws ServiceException
	 */
	public void clearKeyCache() throws ServiceException;
	
	/**
	 * Drops cached rules without declaring a reload, unlike clearKeyCache which clears and
	 * reloads.
	 */
	public void invalidateCache();

}
