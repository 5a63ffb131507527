/*
 * Keeps trade-compatibility rules between pairs of users or user groups, one per instrument class,
 * in memory and mirrored in the database through a RuleDAO. Each create, update or delete changes
 * the database first and then the rulesById and rulesForParties maps. To answer canTrade, the code
 * walks both parties up their parent groups and collects every stored rule for any pair of
 * ancestors. It keeps only the most specific rules and ANDs their canTrade flags, caching the
 * answer in ruleCache. startHibernate and initIdGenerators must run, in that order, before any
 * rule is loaded or created.
 */
package com.ixvalio.ibus.compat;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.IDUtils;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.Rule;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.common.data.utils.GroupUtil;
import com.ixvalio.st.database.DBRule;
import com.ixvalio.st.database.HibernateConfigurationAware;
import com.ixvalio.st.database.IDGeneratorNotInitializedException;
import com.ixvalio.st.database.RuleDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides User's compatibilities (no crossed orders) with other Users, filtered by InstrumentClass.<br>
 * It relies on the DirectoryProvider for checking the hierarchy (Parent-Children) of Users.<br>
 * The Hierarchy set of Rules implementation is enabled.<br>
 * The HibernateConfigurationAware interface is needed because you must execute startHibernate() <br>
 * and initIdGenerators before calling any method to properly initialize the RuleDAO.
 */
public class RuleBasedCompatibilityProvider implements UserCompatibilityProvider, HibernateConfigurationAware, UserCompatibilityProviderMBean, IBusRegistryAware {

    private final static Logger log = LoggerFactory.getLogger(RuleBasedCompatibilityProvider.class);

   
	/**
	 * Rules grouped by the order-independent pair key built by keyFromParties; each value holds at
	 * most one rule per security class for that pair.
	 */
	private final Map<String, RulesForParty> rulesForParties = new ConcurrentHashMap<String, RulesForParty>();
    /**
     * Every rule known to this provider, by ID; rule listings, lookups by ID and deletion by ID
     * all read from here, not from the database.
     */
    private final Map<RuleID, Rule> rulesById = new ConcurrentHashMap<RuleID, Rule>();

    /**
     * Used for ancestor lookups; the owner check in canTrade goes through the registry's directory
     * provider instead.
     */
    private DirectoryProvider directoryProvider;
    /**
     * Answer returned by checkRules when no rule applies to either party or any of their
     * ancestors.
     */
    private boolean defaultCompatibility = false;
    /**
     * Used only when canTrade is called without a security definition; setIBusRegistry overwrites
     * whatever the setter stored.
     */
    private InstrumentProvider instrumentProvider;
    /** persistence support */
    private RuleDAO ruleDAO;

    /** the cache of keys for parties */
    private final Map<PartyID, Map<PartyID, String>> keysCache = new HashMap<PartyID, Map<PartyID, String>>();
    /** the cache of computed rules with security class */
    private final Map<String, Boolean> ruleCache = new HashMap<String, Boolean>();

    /** the Hibernate SessionFactory to be set when initializing via configuration from outside */
    private SessionFactory sessionFactory;
	/**
	 * Needed by getUserMonitored, so canTrade with two null clients requires setIBusRegistry to
	 * have run.
	 */
	private IBusRegistry registry;
    
    /**
     * Static, so the timings are shared by every instance of this provider.
     */
    private final static LatencyMonitor directoryProviderLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");
    private final static LatencyMonitor userGroupLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserGroupProcessingLatency");
    
    public RuleBasedCompatibilityProvider() {
    }

    public void setDirectoryProvider(final DirectoryProvider directoryProvider) {
        this.directoryProvider = directoryProvider;
    }

    public void setInstrumentProvider(final InstrumentProvider instrumentProvider) {
        this.instrumentProvider = instrumentProvider;
    }

    public void setDefaultCompatibility(boolean defaultCompatibility) {
		this.defaultCompatibility = defaultCompatibility;
	}
    

    /**
     * Adds each stored rule through addRuleToCache without clearing the maps first;
     * invalidateCache clears them before calling this. A rule that fails validation stops the load
     * partway.
     */
    public synchronized void loadCache() throws ServiceException {
        log.info("Loading Rules...");
        final List<Rule> rules = getAllRulesFromDB();
        for (int i = 0; i < rules.size(); i++) {
            addRuleToCache(rules.get(i));
        }
    }

    /**
     * The order matters: the DAO must exist before its ID generator is initialised, and both must
     * be ready before rules are read.
     */
    public void start() {
        log.info("RuleBasedCompatibilityProvider is starting");
        startHibernate();
        initIdGenerators();
        loadCache();
    }

    /**
     * Only logs; the maps and the DAO are left as they are.
     */
    public void stop() {
        log.info("RuleBasedCompatibilityProvider is stopping");
    }
    

	@Override
    public void setSessionFactory(SessionFactory sessionFactory) {
	    // Must be set before startHibernate, which hands this factory to the new RuleDAO.
	    this.sessionFactory = sessionFactory;
    }
    
	@Override
	public void startHibernate() {
        ruleDAO = new RuleDAO(sessionFactory);
    }

    /**
     * Reads only the in-memory map, so a rule not yet loaded or already deleted yields null rather
     * than an exception.
     */
    @Override
    public synchronized Rule getRule(final RuleID ruleId) throws RuleException {
        return rulesById.get(ruleId);
    }

    /**
     * Builds a key that is the same whichever order the two parties are given, and memoises it per
     * party pair in keysCache.
     */
    private String keyFromParties(final PartyID party1, final PartyID party2) {
        Map<PartyID, String> hPerParty2 = keysCache.get(party1);
        String data = null;
        if (hPerParty2 != null) {
            data = hPerParty2.get(party2);

            if (data != null) {
                return data;
            }
        } else {
            hPerParty2 = new HashMap<PartyID, String>();
            keysCache.put(party1, hPerParty2);
        }

        String value1 = party1.getValue();

        // Only an exact UserID class gets the "U" suffix; any other PartyID class is tagged "G".
        // This keeps a user and a group with the same value from sharing a key.
        if (party1.getClass() == UserID.class) {
            value1 = new StringBuilder(String.valueOf(value1)).append("U").toString();
        } else {
            value1 = new StringBuilder(String.valueOf(value1)).append("G").toString();
        }

        String value2 = party2.getValue();

        if (party2.getClass() == UserID.class) {
            value2 = new StringBuilder(String.valueOf(value2)).append("U").toString();
        } else {
            value2 = new StringBuilder(String.valueOf(value2)).append("G").toString();
        }

        // The larger tagged value always goes first, so the key does not depend on argument order.
        // Example: user "7" and group "3" give "7U" and "3G"; "7U" sorts after "3G", so both call
        // orders produce "7U@3G".
        if (value1.compareTo(value2) > 0) {
            data = new StringBuilder(value1).append("@").append(value2).toString();
        } else {
            data = new StringBuilder(value2).append("@").append(value1).toString();
        }

        // Only the (party1, party2) direction is memoised; the reverse call builds the same string
        // again and stores it under party2.
        hPerParty2.put(party2, data);

        return data;
    }

    /**
     * clears all the caches: keysCache (keys between parties) and ruleCache (did the users between concerned in a match ?)
     */
    @Override
    public void clearKeyCache() {
        // The rules stay loaded; only the derived keys and compatibility answers are dropped and
        // rebuilt on demand.
        keysCache.clear();
        ruleCache.clear();
    }

    /**
     * Registers a rule under its ID and its pair key. A second rule for the same pair and class is
     * kept out of rulesForParties. It throws if it would turn an existing can-trade rule into
     * cannot-trade; otherwise the earlier rule silently stays in force.
     */
    private void addRuleToCache(final Rule rule) throws RuleException {
        // The ID entry is written before validation, so the rule is listed in rulesById even when
        // one of the exceptions below is thrown.
        rulesById.put(rule.getRuleID(), rule);

        RulesForParty rules = null;

        // Any stored compatibility answer may depend on the rule set, so all cached answers are
        // discarded on every change.
        ruleCache.clear();

        final PartyID partyID1 = rule.getPartyID1();
        final PartyID partyID2 = rule.getPartyID2();

        if (partyID1 == null) {
            throw new RuleException("The existing set of rules is inconsistent. Some rules are crossing others.");
        }

        if (partyID2 == null) {
            throw new RuleException("The existing set of rules is inconsistent. Some rules are crossing others.");
        }

        final String key = keyFromParties(partyID1, partyID2);
        rules = rulesForParties.get(key);

        if (rules == null) {
            rules = new RulesForParty();
            rulesForParties.put(key, rules);
            rules.registerRule(rule);

        } else {
            // Lookup is by the new rule's class only; the rule found may be a different rule
            // object with the same pair and class.
            final Rule rule_ = rules.getRule(rule.getSecurityClassID());

            if (rule_ == null) {
                rules.registerRule(rule);

            } else if (!rule.getCanTrade() && rule_.getCanTrade()) {
                throw new RuleException("The existing set of rules is inconsistent. Some rules are crossing others.");
            }
        }
    }

    /**
     * Remove the rule from the cache
     * 
     * @param rule
     *            the rule to remove
     * @throws RuleException
     *             if a problem occurs => the state of this RulesCache is consistent
     */
    private void removeRuleFromCache(final Rule rule) throws RuleException {
        // The answer cache is cleared even when the call fails below.
        ruleCache.clear();

        if (rule == null) {
            throw new RuleException("You tried to access a rule which is not registered by the rules manager.");
        }

        final SecurityClassID classId = rule.getSecurityClassID();

        RulesForParty rulesForParty = null;
        final PartyID partyID1 = rule.getPartyID1();
        final PartyID partyID2 = rule.getPartyID2();

        if (partyID1 == null) {
            throw new RuleException("You tried to access a rule which is not registered by the rules manager.");
        }

        if (partyID2 == null) {
            throw new RuleException("You tried to access a rule which is not registered by the rules manager.");
        }

        // remove the rule
        final String key = keyFromParties(partyID1, partyID2);

        rulesForParty = rulesForParties.get(key);

        if (rulesForParty != null) {
            // Removal is by class alone, so whichever rule holds this pair and class slot is
            // dropped, even if it is not the rule object passed in.
            rulesForParty.removeRule(classId);

            if (rulesForParty.isRuleEmpty()) {
                // Empty holders are dropped so that rulesForParties holds only pairs that still
                // have at least one rule.
                rulesForParties.remove(key);
            }
        }

        // Done last, so a null party above leaves the ID entry in place.
        rulesById.remove(rule.getRuleID());
    }

    /**
     * return a collection of rules involving user1 and user2 for a given SecurityClass.
     * 
     * @param userId1
     *            user1 unique identifier
     * @param userId2
     *            user2 unique identifier
     * @param classId
     *            the SecurityClass = instrument class
     * @return A not-null collection of rules (can be empty, not null)
     * @throws RuleException
     */
    private List<Rule> getRules(final PartyID userId1, final PartyID userId2, final SecurityClassID classId) throws RuleException {
        return getRulesImpl(userId1, userId2, classId);
    }

    /**
     * return the list the user ancestors and himself. first is the user himself.
     * 
     * @param partyId
     * @return
     */
    public List<PartyID> getAncestorIDs(PartyID partyId) {
        // Each step up is one directory lookup. The loop stops only when a group has no parent ID
        // or its parent group cannot be found. Example: user U in group G whose parent is H gives
        // [U, G, H].
        final ArrayList<PartyID> res = new ArrayList<PartyID>();

        res.add(partyId);

        Party party = null;

        if (partyId instanceof UserID) {
        	directoryProviderLatencyMonitor.start();
        	try {
        		party = directoryProvider.getUser((UserID) partyId);
			} finally{
				directoryProviderLatencyMonitor.stop();
			}

        } else {
            // Any party that is not a UserID is treated as a group ID here.
            party = getUserGroupAndMonitor((UserGroupID) partyId);
        }
        
        if (party == null) {
            // Unknown parties still take part in rule matching, but only by their own ID.
            return res;
        }

        UserGroup father = null;

        if (party.getParentID() != null) {
            father = getUserGroupAndMonitor(party.getParentID());
        }

        while (father != null) {
            res.add(father.getUserGroupID());
            if (father.getParentID() != null) {
                father = getUserGroupAndMonitor(father.getParentID());
            } else {
                father = null;
            }
        }

        return res;
    }

    /**
     * This method doesn't look if the merge of the Rules are consistent or not.
     * @param userId1
     * @param userId2
     * @param classId
     * @return
     * @throws RuleException
     */
    private List<Rule> getRulesImpl(final PartyID userId1, final PartyID userId2, final SecurityClassID classId) throws RuleException {
        // Collects every rule stored for any pairing of an ancestor of the first party with an
        // ancestor of the second. With a and b ancestors, this makes a*b key lookups.
        if ((userId1 == null) || (userId2 == null)) {
            throw new RuleException("A party is null");
        }

        // First we retrieve all the parties for both userId and we try to find a rule
        // => foreFathers1.p1 ... foreFathers.pn
        final ArrayList<Rule> rulesToCheck = new ArrayList<Rule>();
        final List<PartyID> foreFathers1 = getAncestorIDs(userId1);
        final List<PartyID> foreFathers2 = getAncestorIDs(userId2);
        PartyID partyID1 = null;
        PartyID partyID2 = null;
        RulesForParty rules = null;

        for (int i = 0; i < foreFathers1.size(); i++) {
            partyID1 = foreFathers1.get(i);

            for (int j = 0; j < foreFathers2.size(); j++) {
                partyID2 = foreFathers2.get(j);

                final String key = keyFromParties(partyID1, partyID2);
                rules = rulesForParties.get(key);

                if (rules != null) {
                    // A null class means rules of every instrument class for that pair are
                    // gathered together.
                    if (classId != null) {
                        if (rules.getRule(classId) != null) {
                            rulesToCheck.add(rules.getRule(classId));
                        }
                    } else //get all rules for all instrument classes -
                    {
                        final Collection<Rule> items = rules.getRules();
                        if (items != null) {
                            rulesToCheck.addAll(items);
                        }
                    }
                }
            }
        }

        return rulesToCheck;
    }

    /**
     * Checks whether 2 users are compatible for a given class of instrument
     * 
     * @param PartyID
     *            partyId1 a party
     * @param PartyID
     *            partyId2 another party
     * @param classID
     *            the class of instrument to trade
     * @return true is the Parties can trade, false otherwise.
     */
    private synchronized boolean isCompatible(final PartyID partyId1, final PartyID partyId2, final SecurityClassID classId) throws RuleException {

        // The cache key adds the class to the pair key, for example "7U@3G@" followed by the class
        // ID's string form. A null class gives its own entry, ending in "null".
        final String key = new StringBuilder(keyFromParties(partyId1, partyId2)).append("@").append(classId).toString();

        final Boolean RESULT = ruleCache.get(key);

        if (RESULT != null) {
            return RESULT;
        }

        // Called only on a cache miss; the full ancestor walk and rule compilation happen only
        // here.
        final List<Rule> rules = getRules(partyId1, partyId2, classId);

        final boolean result = checkRules(rules, partyId1, partyId2);

        // A RuleException from getRules or checkRules leaves nothing cached for this key.
        ruleCache.put(key, new Boolean(result));

        return result;
    }

    
    /**
     * Reduces the matched rules to the most specific ones and ANDs their canTrade flags. An empty
     * input returns defaultCompatibility. The ancestor lists are fetched again here, so the
     * directory is queried a second time per miss.
     */
    private boolean checkRules(final List<Rule> rules, final PartyID partyId1, final PartyID partyId2){
        if ((rules == null) || rules.size() == 0) {
            return defaultCompatibility;
        }

        // Second: we compile the rules because some rules might be complementary
        // => we try to reduce the number of compatible rules => consolidation
        final Set<Rule> compilation = new HashSet<Rule>(rules);
        Rule currentRule = null;
        // Position in these lists is the distance from the party itself: 0 is the party, 1 its
        // group, and so on.
        final List<PartyID> foreFathers1 = getAncestorIDs(partyId1);
        final List<PartyID> foreFathers2 = getAncestorIDs(partyId2);
        int indexCurrentRule1;
        int indexCurrentRule2;
        int indexRule1;
        int indexRule2;

        for (int i = 0; i < rules.size(); i++) {
            currentRule = rules.get(i);

            // Rules are symmetric, so if the rule's parties do not match the lists in stored
            // order, the swapped order is tried. A rule fitting neither way means it did not come
            // from these two ancestor chains.
            indexCurrentRule1 = foreFathers1.indexOf(currentRule.getPartyID1());
            indexCurrentRule2 = foreFathers2.indexOf(currentRule.getPartyID2());

            if ((indexCurrentRule1 == -1) || (indexCurrentRule2 == -1)) {
                indexCurrentRule1 = foreFathers1.indexOf(currentRule.getPartyID2());
                indexCurrentRule2 = foreFathers2.indexOf(currentRule.getPartyID1());
            }

            if ((indexCurrentRule1 == -1) || (indexCurrentRule2 == -1)) {
                throw new RuleException("The existing set of rules is inconsistent. Some rules are crossing others. Current Rule is : " + currentRule);
            }

            final Iterator<Rule> elements = compilation.iterator();

            while (elements.hasNext()) {
                final Rule rule = elements.next();

                // Identity comparison only keeps a rule from removing itself; the outer loop walks
                // the original list, so a rule already removed from the set can still remove
                // others.
                if (rule == currentRule) {
                    continue;
                }

                indexRule1 = foreFathers1.indexOf(rule.getPartyID1());
                indexRule2 = foreFathers2.indexOf(rule.getPartyID2());

                if ((indexRule1 == -1) || (indexRule2 == -1)) {
                    indexRule1 = foreFathers1.indexOf(rule.getPartyID2());
                    indexRule2 = foreFathers2.indexOf(rule.getPartyID1());
                }

                if ((indexRule1 == -1) || (indexRule2 == -1)) {
                    throw new RuleException("The existing set of rules is inconsistent. Some rules are crossing others.");
                }

                // A rule at the same or a more distant ancestor on both sides is overridden.
                // Example: ancestors [U1, G1] and [U2, G2]; rule (U1, G2) sits at (0, 1) and rule
                // (G1, G2) at (1, 1), so the group-to-group rule is removed and only the user rule
                // decides.
                if ((indexCurrentRule1 <= indexRule1) && (indexCurrentRule2 <= indexRule2)) {
                    elements.remove(); // TODO: to see if set.remove(element) is efficient in our case
                }
            }
        }

        final List<Rule> lastRules = new ArrayList<Rule>();

        lastRules.addAll(compilation);

        // Finally we check the results to determine if we can trade
        boolean result = false;

        // Any surviving cannot-trade rule makes the answer false. If every rule was removed,
        // result stays false rather than falling back to defaultCompatibility.
        if (lastRules.size() != 0) {
            result = lastRules.get(0).getCanTrade();

            if (lastRules.size() != 1) {
                for (int i = 1; i < lastRules.size(); i++) {
                    result &= lastRules.get(i).getCanTrade();
                }
            }

        }
        
        return result;
    	
    }

    /**
     * Find all lower rules corresponding to the rule passed as a parameter. Returned collection contains rules of this exact level of the hierarchy but that will be below it.
     * Winning rules are definitely not present in this collection.
     * 
     * @param rule
     * @return
     * @throws RuleException
     */
    private List<Rule> findLowerRules(final Rule rule) throws RuleException {
        // Expands each group party into itself, all its subgroups and all its sub-users, while a
        // user stays as itself. It then looks up the same-class rule for every pairing. Because
        // the group's own ID is included, an existing rule on the very same pair and class is
        // found too.
        final HashSet<Rule> toDelete = new HashSet<Rule>();
        final HashSet<PartyID> parties1Set = new HashSet<PartyID>();
        final PartyID partyID1 = rule.getPartyID1();
        final PartyID partyID2 = rule.getPartyID2();
        final SecurityClassID classId = rule.getSecurityClassID();

        if (partyID1 instanceof UserGroupID) {
            final UserGroup userGroup1 = 
            		getUserGroupAndMonitor((UserGroupID) partyID1);
            parties1Set.addAll(GroupUtil.getAllSubUserIds(userGroup1));
            parties1Set.addAll(GroupUtil.getGroupIdAndAllSubGroupIds(userGroup1));
        } else {
            parties1Set.add(partyID1);
        }

        final List<PartyID> parties1 = new ArrayList<PartyID>(parties1Set);

        final HashSet<PartyID> parties2Set = new HashSet<PartyID>();

        if (partyID2 instanceof UserGroupID) {
            final UserGroup userGroup2 = getUserGroupAndMonitor((UserGroupID) partyID2);
            parties2Set.addAll(GroupUtil.getAllSubUserIds(userGroup2));
            parties2Set.addAll(GroupUtil.getGroupIdAndAllSubGroupIds(userGroup2));
        } else {
            parties2Set.add(partyID2);
        }

        final List<PartyID> parties2 = new ArrayList<PartyID>(parties2Set);
        Rule rule_ = null;

        // Cost grows with the product of both expanded sets; each pairing is one key build and one
        // map lookup.
        for (int i = 0; i < parties1.size(); i++) {
            for (int k = 0; k < parties2.size(); k++) {
                final String key = keyFromParties(parties1.get(i), parties2.get(k));

                final RulesForParty localRules = rulesForParties.get(key);

                if ((localRules != null) && !localRules.isRuleEmpty()) {
                    rule_ = localRules.getRule(classId);
                }

                if (rule_ != null) {
                    toDelete.add(rule_);
                }
            }
        }

        return new ArrayList<Rule>(toDelete);
    }

    /**
     * This method return the new rule (with the rule ID)
     * 
     * @param rule
     *            an rule object... no validity check is performed... TODO: should we check validity and who should do it? Note that the equals and hashCode implementation
     *            doesn't use rulId
     * @return
     * @throws PersistenceException
     */
    @Override
    public synchronized Rule createRule(final Rule rule) throws RuleException, ServiceException {
        // Persists the new rule, deletes the lower rules it overrides from the database and cache,
        // and then caches it.
        List<Rule> toDeleteRules = null;

        // Computed before the new rule is cached, so the new rule cannot end up in its own delete
        // list.
        toDeleteRules = findLowerRules(rule);

        // createRuleInDB writes the generated ID into the given rule object, so result and rule
        // are the same instance with its ID set.
        final Rule result = createRuleInDB(rule);

        // Delete Rule and its lower ones from DB and cache
        deleteRulesInDB(toDeleteRules);

        // This removal must come before addRuleToCache. Otherwise an existing rule for the same
        // pair and class would either keep the new rule out of rulesForParties or make it throw.
        for (int i = 0; i < toDeleteRules.size(); i++) {
            removeRuleFromCache(toDeleteRules.get(i));
        }

        addRuleToCache(rule);

        return result;
    }

    /**
     * Removes the rules from memory only; the database is not touched.
     */
    public synchronized void removeRulesFromCache(final List<Rule> rules) throws RuleException {
        for (int i = 0; i < rules.size(); i++) {
            removeRuleFromCache(rules.get(i));
        }
    }

    @Override
    public synchronized void deleteRules(final List<RuleID> rulesId) throws RuleException, ServiceException {
        // Each rule is deleted in its own transaction; an unknown ID throws and leaves the later
        // IDs undeleted.
        for (int i = 0; i < rulesId.size(); i++) {
            deleteRule(rulesId.get(i));
        }
    }

    @Override
    public synchronized void deleteRule(final RuleID ruleId) throws RuleException, ServiceException {
        // Only rules present in memory can be deleted; the database is not consulted for the ID.
        final Rule rule = rulesById.get(ruleId);

        if (rule == null) {
            throw new RuleException("You tried to access a rule which is not registered by the rules manager.");
        }

        // The database row goes first; if that throws, the cache still holds the rule.
        deleteRuleInDB(rule);

        removeRuleFromCache(rule);
    }

    /**
     * Deletes all the rules that concern the given security class 
     */
    @Override
    public void deleteRules(SecurityClassID securityClassID) throws ServiceException {
        // Rule IDs are collected from the in-memory rules, and the delete goes through the
        // synchronized list overload.
        List<RuleID> ruleIDs = getRulesIdForSecurityClass(securityClassID);

        if (ruleIDs != null) {
            deleteRules(ruleIDs);
        }
    }

    @Override
    public synchronized void updateRule(final Rule rule) throws RuleException, ServiceException {
        // A null here makes removeRuleFromCache throw, so updating an unknown ID fails before the
        // database is touched.
        final Rule oldRule = rulesById.get(rule.getRuleID());

        try {
            removeRuleFromCache(oldRule);
            updateRuleInDB(rule);
            addRuleToCache(rule);

        } catch (final RuleException | ServiceException e) {
            // Restores the previous rule in memory when the cache removal, the database update or
            // the re-add fails, and then rethrows the original exception.
            if (oldRule != null) {
                addRuleToCache(oldRule);
            }

            throw e;
        }
    }

    /**
     * Filters combine with OR: a rule passes if any one non-null filter matches its field. With
     * all four null, every rule passes.
     */
    private boolean filterValidation(final Rule rule, final PartyID partyId1, final PartyID partyId2, final SecurityClassID classId, final Boolean arePartiesCompatible) {
        final boolean modification = (partyId1 == null) && (partyId2 == null) && (classId == null) && (arePartiesCompatible == null);

        if (modification || ((partyId1 != null) && partyId1.equals(rule.getPartyID1())) || ((partyId2 != null) && partyId2.equals(rule.getPartyID2())) || ((classId != null) && classId.equals(rule.getSecurityClassID())) ||
            ((arePartiesCompatible != null) && (arePartiesCompatible.booleanValue() == rule.getCanTrade()))) {
            return true;
        }

        return false;
    }
    
    /**
     * Get all the different filtered rules.
     * @param filterByPartyId1
     * @param filterByPartyId2
     * @param filterBySecurityClassId
     * @param filterByCanTrade
     * @return
     */
    public synchronized List<Rule> getFilteredRules(
            final PartyID filterByPartyId1, final PartyID filterByPartyId2, 
            final SecurityClassID filterBySecurityClassId, final Boolean filterByCanTrade){
        // Scans every rule in memory; the result is a new list that callers can modify.
        final ArrayList<Rule> res = new ArrayList<Rule>();

        final Iterator<Rule> enumeration = rulesById.values().iterator();

        while (enumeration.hasNext()) {
            final Rule rule = enumeration.next();

            if (filterValidation(rule, filterByPartyId1, filterByPartyId2, filterBySecurityClassId, filterByCanTrade)) {
                res.add(rule);
            }

        }

        return res;    	
    }

    @Override
    public List<RuleID> getRulesIdForParty(final PartyID partyId) {
        final HashSet<RuleID> set = new HashSet<RuleID>();
        // Two passes are needed because the party may sit in either position; the set drops the
        // duplicate when both positions match.
        List<Rule> rules = getFilteredRules(partyId, null, null, null);

        List<Rule> rules2 = getFilteredRules(null, partyId, null, null);

        for (int i = 0; i < rules.size(); i++) {
            set.add(rules.get(i).getRuleID());
        }

        for (int i = 0; i < rules2.size(); i++) {
            set.add(rules2.get(i).getRuleID());
        }

        return new ArrayList<RuleID>(set);
    }

    @Override
    public List<RuleID> getRulesIdForSecurityClass(final SecurityClassID securityClassID) {
        final HashSet<RuleID> set = new HashSet<RuleID>();

        List<Rule> rules = getFilteredRules(null, null, securityClassID, null);

        for (int i = 0; i < rules.size(); i++) {
            set.add(rules.get(i).getRuleID());
        }

        return new ArrayList<RuleID>(set);
    }

    // ------------------------------------------------------------
    // DB centric methods: get only necessary data from the DB
    // ------------------------------------------------------------

    private void deleteRuleInDB(final Rule rule) {
        // Each call runs in its own transaction, looking the row up again by the ID converted from
        // the rule.
        ruleDAO.beginTransaction();
        final DBRule dbRule = ruleDAO.findById(IDUtils.convertRuleIDToDataType(rule.getRuleID()));
        ruleDAO.delete(dbRule);
        ruleDAO.commit();
    }

    private List<Rule> getAllRulesFromDB() throws PersistenceException {
        // Every row is converted inside the transaction before the commit.
        ruleDAO.beginTransaction();
        final List<DBRule> dbRules = ruleDAO.findAll();
        final List<Rule> rules = new ArrayList<Rule>(dbRules.size());
        for (int i = 0; i < dbRules.size(); i++) {
            rules.add(createRuleFromDbRule(dbRules.get(i)));
        }
        ruleDAO.commit();
        return rules;
    }

    /**
     * A missing user or group column leaves that side null, which addRuleToCache rejects.
     */
    private Rule createRuleFromDbRule(DBRule dbRule) {
        final RuleID rulId = IDUtils.convertDataTypeToRuleID(dbRule.getId());

        PartyID partyId1 = null;
        PartyID partyId2 = null;

        if (dbRule.getUser1() != null) {
            partyId1 = UserID.createUserID(dbRule.getUser1());
        }

        if (dbRule.getUser2() != null) {
            partyId2 = UserID.createUserID(dbRule.getUser2());
        }

        // Group columns are applied after user columns, so a row with both set becomes a group
        // party.
        if (dbRule.getGroup1() != null) {
            partyId1 = UserGroupID.createUserGroupID(dbRule.getGroup1());
        }

        if (dbRule.getGroup2() != null) {
            partyId2 = UserGroupID.createUserGroupID(dbRule.getGroup2());
        }

        final SecurityClassID securityClassID = SecurityClassID.createSecurityClassID(dbRule.getInstrumentClass());
        return STMessageFactory.newRule(rulId, partyId1, partyId2, dbRule.isCompatible(), securityClassID);
    }

    private DBRule createDbRuleFromRule(Rule rule) {
        final DBRule dbRule = new DBRule();
        updateDBRule(rule, dbRule);
        return dbRule;
    }

    /**
     * Copies a rule onto a row. Each side writes one column and clears the other, so a party
     * changing from user to group leaves no stale value behind.
     */
    private void updateDBRule(Rule rule, final DBRule dbRule) {
        RuleID ruleID = rule.getRuleID();
        if (ruleID != null) {
            dbRule.setId(IDUtils.convertRuleIDToDataType(ruleID));
        } else {
            // New rules take their ID from the DAO's generator, which needs initIdGenerators to
            // have run; failure is reported as a PersistenceException.
            try {
                dbRule.setId(ruleDAO.getNextId());
            } catch (final IDGeneratorNotInitializedException e) {
                log.error("Cannot generate new Rule id", e);
                throw new PersistenceException("Cannot generate new Rule id", e);
            }
        }

        final String securityClassId = rule.getSecurityClassID().getValue();

        dbRule.setInstrumentClass(securityClassId);
        dbRule.setCompatible(rule.getCanTrade());

        // A party that is neither a UserGroupID nor a UserID leaves that side's columns unchanged.
        if (rule.getPartyID1() instanceof UserGroupID) {
            dbRule.setGroup1(rule.getPartyID1().getValue());
            dbRule.setUser1(null);

        } else if (rule.getPartyID1() instanceof UserID) {
            dbRule.setUser1(rule.getPartyID1().getValue());
            dbRule.setGroup1(null);
        }

        if (rule.getPartyID2() instanceof UserGroupID) {
            dbRule.setGroup2(rule.getPartyID2().getValue());
            dbRule.setUser2(null);

        } else if (rule.getPartyID2() instanceof UserID) {
            dbRule.setUser2(rule.getPartyID2().getValue());
            dbRule.setGroup2(null);
        }
    }

    private Rule createRuleInDB(final Rule rule) throws PersistenceException {
        ruleDAO.beginTransaction();
        DBRule dbRule = createDbRuleFromRule(rule);
        ruleDAO.saveOrUpdate(dbRule);
        // The generated ID is copied back onto the caller's rule object so that it can be cached
        // and returned under that ID.
        rule.setRuleID(IDUtils.convertDataTypeToRuleID(dbRule.getId()));
        ruleDAO.commit();
        return rule;
    }

    private void updateRuleInDB(final Rule rule) throws PersistenceException {
        ruleDAO.beginTransaction();
        // The existing row is loaded and changed in place, so the commit writes the new values
        // without a separate save call.
        final DBRule dbRule = ruleDAO.findById(IDUtils.convertRuleIDToDataType(rule.getRuleID()));
        updateDBRule(rule, dbRule);
        ruleDAO.commit();
    }

    /**
     * Deletes the given rules from the DB one by one.
     * 
     * @param toDeleteRules
     */
    private void deleteRulesInDB(final List<Rule> toDeleteRules) {
        // A null list is skipped; createRule always passes a list.
        if (toDeleteRules != null) {
            for (int i = 0; i < toDeleteRules.size(); i++) {
                deleteRuleInDB(toDeleteRules.get(i));
            }
        }
    }

    /*
     * UserCompatibilityProvider implemented methods
     */

    @Override
    public void createRules(final List<Rule> rules) throws ServiceException {
        // Each rule is created on its own; if one throws, the rules already created stay in the
        // database and the cache.
        for (int k = 0; k < rules.size(); k++) {
            createRule(rules.get(k));
        }
    }

    @Override
    public List<Rule> getAllRules() throws ServiceException {
        // Returns a snapshot copy, so later rule changes do not show up in it.
        return new ArrayList<Rule>(rulesById.values());
    }

    /**
     * Checks that two users can trade together for an specific security.
     * 
     * @param ownerID1
     *            the first ownerID
     * @param ownerID2
     *            the second ownerID
     * @param securityDefinition
     *            the instrument
     * @return 'true' if both owners can trade or 'false' otherwise
     */
    private boolean areCompatible(final UserID ownerID1, final UserID ownerID2, final SecurityDefinition securityDefinition) {
        
    	// An owner is never compatible with itself.
    	if (ownerID1.equals(ownerID2)) {
            return false;
        }
        
        
        // Without a security definition, the owners count as compatible if any instrument class
        // allows them to trade. Each class check is cached separately in ruleCache.
        if (securityDefinition == null) {
            // Gets all the instrument classes.
        	
        	// TODO: old API -- fix it to new properly
            final List<SecurityClassDefinition> instrumentClasses = instrumentProvider.getInstrumentClassesByQuery(Query.createQuery("find instrumentclass i where true ;"), true);
            final Iterator iterator = instrumentClasses.iterator();

            while (iterator.hasNext()) {
                SecurityClassDefinition securityClassDefinition = (SecurityClassDefinition) iterator.next();
                
                if (isCompatible(ownerID1, ownerID2, securityClassDefinition.getSecurityClassID())) {
                    return true;
                }
            }

            return false;
        }

        // The class of the given instrument selects the rules to check.
        return isCompatible(ownerID1, ownerID2, securityDefinition.getSecurityClassID());
    }

    @Override
    public boolean canTrade(final UserID ownerID1, final UserID clientID1, final UserID ownerID2, final UserID clientID2, final SecurityDefinition securityDefinition) {
        // Only trades between two owners with no clients on either side are checked against the
        // rules. Exactly one client, or two different clients, always allows the trade. The same
        // client on both sides falls back to the owner check.
        if ((clientID1 == null) && (clientID2 == null)) {
            // Checks the owners in the registry's directory, so an owner unknown there bypasses
            // the rules and the trade is allowed.
            if ((getUserMonitored(ownerID1) == null) || (getUserMonitored(ownerID2) == null)) {
                // One of the both users aren't valid so we assume that they can trade.
                return true;
            }

            return areCompatible(ownerID1, ownerID2, securityDefinition);

        } else if ((clientID1 == null) || (clientID2 == null)) {
            // It's a client so they can trade.
            return true;
        }
        else if (clientID1.equals(clientID2)) {
            // Same client on both sides: the owners decide.
            if (!areCompatible(ownerID1, ownerID2, securityDefinition)) {
                return false;
            }

            return true;
        }
        // Two different clients are always allowed to trade.
        return true;
    }

    @Override
    public void initIdGenerators() {
        // Uses the ruleDAO created by startHibernate, so calling this first would fail.
        ruleDAO.initIdGenerator(0, 1);
    }

    /*
     * inner class rulez
     */

    class RulesForParty
    {
        /**
         * Holds the rules for one pair key, at most one per security class; registerRule replaces
         * any earlier entry for that class.
         */
        private final Map<SecurityClassID, Rule> rulesByClassIDs = new HashMap<SecurityClassID, Rule>();

        public boolean isRuleEmpty() {
            if (rulesByClassIDs.size() == 0) {
                return true;
            }

            return false;
        }

        public void removeRule(final SecurityClassID classId) throws RuleException {
            // Removing a class that has no rule does nothing.
            if (rulesByClassIDs.get(classId) != null) {
                rulesByClassIDs.remove(classId);
            }
        }

        public void registerRule(final Rule rule) {
            rulesByClassIDs.put(rule.getSecurityClassID(), rule);
        }

        public Rule getRule(final SecurityClassID classId) throws RuleException {
            return rulesByClassIDs.get(classId);
        }

        public Collection<Rule> getRules() {
            // Returns the map's live view, which changes when rules are registered or removed
            // later.
            return rulesByClassIDs.values();
        }
    }


	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		this.registry = registry;
		// Replaces any provider given through setInstrumentProvider.
		this.instrumentProvider = registry.getInstrumentProvider();
	}
	
	private UserGroup getUserGroupAndMonitor(UserGroupID userGroupID){
		UserGroup group = null;
        // The timer is stopped in a finally block, so a failing lookup is still timed.
        userGroupLatencyMonitor.start();
        try {
        	group = directoryProvider.getUserGroup(userGroupID);
		} finally {
			userGroupLatencyMonitor.stop();
		}
        
        return group;
	}
	
	private User getUserMonitored(UserID userID){
		// Uses the registry's directory provider, not the directoryProvider field used for
		// ancestor lookups.
		DirectoryProvider dProvider = registry.getDirectoryProvider();
		
		User user = null;
        directoryProviderLatencyMonitor.start();
        try {
			user = dProvider.getUser(userID);
		} finally {
			directoryProviderLatencyMonitor.stop();
		}
        
        return user;
	}

	@Override
	public void invalidateCache() {
		// Clears every map before reloading from the database, so rules deleted from the database
		// outside this provider disappear too.
		rulesById.clear();
		ruleCache.clear();
		rulesForParties.clear();
		keysCache.clear();
		// The reload fails if the database holds rules that addRuleToCache rejects, and then only
		// the rules read before the failing one stay loaded.
		loadCache();
	}

}
