package com.ixvalio.ibus.instruments;

import com.ixvalio.container.ComponentUtil;
import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityList;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.ServiceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is in charge of aggregating all sources of securities and
 * securities classes. Other components of the system should rely on this class
 * instead of getting directly an {@link InstrumentProvider}.
 */
public class DefaultSecurityMaster extends AbstractInstrumentProvider implements SecurityMaster {
    private static final Logger log = LoggerFactory.getLogger(DefaultSecurityMaster.class);

    /**
     * Separator placed between the feed name and the field name, so feed "FX" and field "tenor"
     * give "FX_tenor".
     */
    private static final String CUSTOM_FIELD_PREFIX_SEPARATOR = "_";

    /**
     * Compared with equals() by both query methods to take a fast path that copies every entry
     * without parsing STQL; a query with the same meaning but different text goes through the
     * filter.
     */
    protected static final Query ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i where true ;");
    protected static final Query ALL_CLASSES_QUERY = Query.createQuery("find instrumentclass i where true ;");

    private InstrumentProvider instrumentProvider = null;

    private boolean sendInstrumentChangeNotif;

    /**
     * If true, all custom fields added to securities and classes are prefixed by
     * the feed from which they came.
     */
    protected boolean tagCustomFields = true;

    /**
     * Concurrent maps let readers iterate while merges run; writers are serialized by the
     * synchronized merge and cleanup methods, but the readers take no lock and may see a
     * partly applied list.
     */
    private final Map<SecurityID, SecurityDefinition> dynamicSecurities = new ConcurrentHashMap<SecurityID, SecurityDefinition>();
    private final Map<SecurityClassID, SecurityClassDefinition> dynamicClasses = new ConcurrentHashMap<SecurityClassID, SecurityClassDefinition>();

    /**
     * Built from the runtime class, so subclasses get their own name in every log line.
     */
    final String TRACE = new StringBuilder("[").append(getClass().getSimpleName()).append("] ").toString();

    private static final LatencyMonitor instruClassByQueryLatencyMonitor = Monitor
            .getLatencyMonitor("InstrumentProvider_getInstrumentClassesByQueryProcessingLatency");
    private static final LatencyMonitor instrusByQueryLatencyMonitor = Monitor
            .getLatencyMonitor("InstrumentProvider_getInstrumentsByQueryProcessingLatency");

    protected final void info(String txt) {
        log.info(new StringBuilder(TRACE).append(txt).toString());
    }

    /**
     * Logs at log level debug
     * 
     * @param txt
     *            text to log
     */
    protected final void debug(String txt) {
        log.debug(new StringBuilder(TRACE).append(txt).toString());
    }

    protected final void warn(String txt) {
        log.warn(new StringBuilder(TRACE).append(txt).toString());
    }

    private final void error(String txt) {
        log.error(new StringBuilder(TRACE).append(txt).toString());
    }

    protected final void error(String txt, Throwable t) {
        log.error(new StringBuilder(TRACE).append(txt).toString(), t);
    }

    /**
     * Clears both caches first so a restart reloads from the provider instead of keeping entries
     * from the previous run.
     */
    public void start() throws Exception {
        dynamicClasses.clear();
        dynamicSecurities.clear();

        if (instrumentProvider != null) {
            ComponentUtil.startComponent(instrumentProvider);

            // loading static definitions
            List<SecurityDefinition> secDefs = null;
            // The latency monitor is stopped in finally so a failing provider call still closes
            // the measurement.
            instrusByQueryLatencyMonitor.start();
            try {
                // Both loads pass asLookUp false because full definitions, custom fields included,
                // are cached.
                secDefs = instrumentProvider.getInstrumentsByQuery(ALL_INSTRUMENTS_QUERY, false);
            } finally {
                instrusByQueryLatencyMonitor.stop();
            }
            if (secDefs != null) {
                for (SecurityDefinition sec : secDefs) {
                    dynamicSecurities.put(sec.getSecurityID(), sec);
                }
            }
            List<SecurityClassDefinition> secClasses = null;
            instruClassByQueryLatencyMonitor.start();
            try {
                secClasses = instrumentProvider.getInstrumentClassesByQuery(ALL_CLASSES_QUERY, false);
            } finally {
                instruClassByQueryLatencyMonitor.stop();
            }
            if (secClasses != null) {
                for (SecurityClassDefinition cls : secClasses) {
                    dynamicClasses.put(cls.getSecurityClassID(), cls);
                }
            }
            // caution : it will remove loaded classes without security !
            cleanupClasses();
            info((secClasses == null ? 0 : secClasses.size()) + " Security Classes and "
                    + (secDefs == null ? 0 : secDefs.size()) + " Security Definitions loaded from "
                    + instrumentProvider.getClass().getSimpleName());
        } else {
            info("No Instrument Provider set, will work only with dynamic securities");
        }

    }

    /**
     * Clears the caches before stopping the provider, so lookups made during shutdown find nothing
     * instead of stale data.
     */
    public void stop() throws Exception {
        dynamicClasses.clear();
        dynamicSecurities.clear();
        if (instrumentProvider != null) {
            ComponentUtil.stopComponent(instrumentProvider);
        }
    }

    /**
     * If there is no security class, we try to assign a dummy security class
     * for a dynamic security. This class is named by combining the security
     * class ID and the feed name.
     * 
     * @param sourceName
     * @param secDef
     */
    protected final synchronized void mergeSecurityClass(String sourceName, SecurityDefinition secDef) {
        SecurityClassID securityClassID = secDef.getSecurityClassID();
        // A security without a class ID takes the class of the stored security with the same ID,
        // if there is one.
        if (securityClassID == null && secDef.getSecurityID() != null) {
            // fall back on the class of the already stored security, if any
            SecurityDefinition existing = dynamicSecurities.get(secDef.getSecurityID());
            if (existing != null) {
                securityClassID = existing.getSecurityClassID();
            }
        }
        // No class can be found or created without an ID, so neither the class nor secDef's custom
        // fields are touched.
        if (securityClassID == null) {
            warn("SecurityDefinition in SecurityList[" + sourceName + "]: SecurityClassID not set: " + secDef);
            // directly leaving if there no security class to look for
            return;
        }

        SecurityClassDefinition secClassDef = dynamicClasses.get(securityClassID);
        if (secClassDef == null) {
            // we will try to create a minimal one with the security name
            // and the source
            if (secDef.getSecurityClassName() == null) {
                // Placeholder class name is "<classID>_<source>", e.g. class C1 from feed FX gives
                // "C1_FX"; it is written into secDef as well.
                secDef.setSecurityClassName(securityClassID + "_" + sourceName);
            }
            secClassDef = STMessageFactory.newSecurityClassDefinition(securityClassID, secDef.getSecurityClassName());
            dynamicClasses.put(securityClassID, secClassDef);
        }

        if (tagCustomFields) {
            // create the fields into the security class def and prefix them
            // create a copy first otherwise it does not work (avoid loop in
            // enumeration)
            Map<String, Object> backupFields = new HashMap<String, Object>();
            for (Iterator<Map.Entry<String, Object>> itC = secDef.getCustomFields().iterator(); itC.hasNext();) {
                Map.Entry<String, Object> entry = itC.next();
                backupFields.put(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, Object> entry : backupFields.entrySet()) {
                String fieldname = entry.getKey();
                String prefixedFieldname = prefixCustomField(sourceName, fieldname);
                Object field = entry.getValue();
                // since the custom field has been prefixed the sec class def
                // won't be flagged for updates
                if (!secClassDef.isCustomField(prefixedFieldname)) {
                    secClassDef.forceCustomField(prefixedFieldname, field);
                }
                // remove non prefixed field in security definition to avoid
                // storing 2 times a similar custom field
                secDef.forceCustomField(fieldname, null);
                secDef.forceCustomField(prefixedFieldname, field);
            }
        } else {
            // tagCustomFields is false
            // we can read the entries of secDef directly but not write to it !
            for (Iterator<Map.Entry<String, Object>> itC = secDef.getCustomFields().iterator(); itC.hasNext();) {
                Map.Entry<String, Object> entry = itC.next();
                String fieldname = entry.getKey();
                Object field = entry.getValue();
                if (!secClassDef.isCustomField(fieldname)) {
                    secClassDef.forceCustomField(fieldname, field);
                }
            }
        }
    }

    /**
     * No null check: a null sourceName throws NullPointerException.
     */
    public static String prefixCustomField(String sourceName, String fieldName) {
        return sourceName.concat(CUSTOM_FIELD_PREFIX_SEPARATOR).concat(fieldName);
    }

    /**
     * The first definition for an ID is stored as the same object, so later changes to it show in
     * the cache; an update copies only non-null fields into the stored one.
     */
    protected final synchronized void mergeSecurityDefinition(String sourceName, SecurityDefinition secDef) {
        SecurityID secID = secDef.getSecurityID();
        if (secID == null) {
            error("Invalid SecurityDefinition in SecurityList[" + sourceName + "]: SecurityID not set: " + secDef);
            return;
        }
        SecurityDefinition storedSecDef = dynamicSecurities.get(secID);
        if (storedSecDef == null) {
            // totally new
            // if there is no symbol, assign a dummy one
            if (secDef.getSymbol() == null) {
                // Placeholder symbol is "<securityID>_<source>", so getInstrumentByName can still
                // find a security whose feed sent no symbol.
                secDef.setSymbol(secID + "_" + sourceName);
            }
            dynamicSecurities.put(secID, secDef);
            if (sendInstrumentChangeNotif) {
                notifyInstrumentCreated(secDef);
            }
        } else {
            // update existing security

            // only override fields if RT feed is specifying something
            if (secDef.getSymbol() != null) {
                storedSecDef.setSymbol(secDef.getSymbol());
            }
            if (secDef.getSecurityClassID() != null) {
                storedSecDef.setSecurityClassID(secDef.getSecurityClassID());
            }
            if (secDef.getSecurityClassName() != null) {
                storedSecDef.setSecurityClassName(secDef.getSecurityClassName());
            }
            if (secDef.getMatchingCriterion() != null) {
                storedSecDef.setMatchingCriterion(secDef.getMatchingCriterion());
            }
            // real time will override custom fields that already exist, this is
            // expected
            storedSecDef.copyCustomFieldsFrom(secDef);
            if (sendInstrumentChangeNotif) {
                // Listeners receive the incoming partial definition, not the merged stored one.
                notifyInstrumentUpdated(secDef);
            }
        }
    }

    /**
     * Handy method to do a nullage check.
     * 
     * @param a
     * @param b
     * @return true if a.equals(b) or a == b, false otherwise
     */
    public static boolean nullSafeEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if ((a == null)) {
            return false;
        } else {
            return a.equals(b);
        }
    }

    @Override
    public void onSecurityList(SecurityList securityList) {
        String sourceName = securityList.getSourceName();
        List<SecurityDefinition> secs = securityList.getSecurities();
        // A null or empty list changes nothing and skips class cleanup.
        if (secs != null && !secs.isEmpty()) {
            info("onSecurityList from " + sourceName + ": " + secs.size() + " securities");
            for (SecurityDefinition secDef : secs) {
                // Class first, then security; the reason is given on mergeSecurityClass.
                synchronized (this) {
                    mergeSecurityClass(sourceName, secDef);
                    mergeSecurityDefinition(sourceName, secDef);
                }
            }
            // Classes are cleaned after the whole list, so a class left with no security by this
            // list's updates is dropped.
            cleanupClasses();
        } else {
            warn("Received an empty security list from " + sourceName);
        }
    }

    /**
     * Browses existing security classes and deletes unused ones.
     * <p>
     * Caution: need to be called after loading whole static classes on
     * startup.
     */
    protected synchronized void cleanupClasses() {
        List<SecurityClassID> unusedClasses = new ArrayList<SecurityClassID>();
        // Each class scans all securities, so cleanup costs classes times securities.
        for (SecurityClassID secClassID : dynamicClasses.keySet()) {
            if (!isClassUsed(secClassID)) {
                unusedClasses.add(secClassID);
            }
        }
        // deleting, must be done after as we iterate over map...
        for (SecurityClassID secClassID : unusedClasses) {
            dynamicClasses.remove(secClassID);
        }
    }

    /**
     * Checks if a class is used by at least one active security definition.
     * 
     * @param secClassID
     * @return true if at least one security belongs to the class
     */
    private boolean isClassUsed(SecurityClassID secClassID) {
        for (SecurityDefinition secDef : dynamicSecurities.values()) {
            if (secClassID.equals(secDef.getSecurityClassID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan of all securities; when several share a symbol the match depends on map
     * iteration order.
     */
    @Override
    public SecurityDefinition getInstrumentByName(String name) throws ServiceException {
        SecurityDefinition ret = null;
        for (SecurityDefinition secDef : dynamicSecurities.values()) {
            // A null name throws NullPointerException; no security matches on a missing symbol.
            if (name.equals(secDef.getSymbol())) {
                ret = secDef;
                break;
            }
        }
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentByName").append('(').append(name).append(')').append(" returns ")
                    .append(ret).toString());
        }
        return ret;
    }

    @Override
    public SecurityDefinition getInstrumentBySecurityID(SecurityID securityID) throws ServiceException {
        // A null securityID throws NullPointerException, since ConcurrentHashMap does not accept
        // null keys.
        SecurityDefinition ret = dynamicSecurities.get(securityID);
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentBySecurityID").append('(').append(securityID).append(')')
                    .append(" returns ").append(ret).toString());
        }
        return ret;
    }

    @Override
    public SecurityClassDefinition getInstrumentClassByName(String name) throws ServiceException {
        SecurityClassDefinition ret = null;
        for (SecurityClassDefinition sdf : dynamicClasses.values()) {
            if (name.equals(sdf.getSecurityClassName())) {
                ret = sdf;
                break;
            }
        }
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentClassByName").append('(').append(name).append(')').append(" returns ")
                    .append(ret).toString());
        }
        return ret;
    }

    @Override
    public SecurityClassDefinition getInstrumentClassBySecurityClassID(SecurityClassID securityClassID)
            throws ServiceException {
        SecurityClassDefinition ret = dynamicClasses.get(securityClassID);
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentClassBySecurityClassID ").append(securityClassID).append(" returns ")
                    .append(ret).toString());
        }
        return ret;
    }

    /**
     * See
     * {@link InstrumentProvider#getInstrumentClassesByQuery(Query, boolean)}
     * for info on the calling convention of this method. <li>
     * "find instrumentclass i where SecurityClassName = 'Britbox' ;"</li> <li>
     * "find instrumentclass i where SecurityClassName regex '^.*order$' ;"</li> <li>
     * "find instrumentclass i where SecurityClassName in ( Foo, Bar, Blort ) ;"</li> <li>
     * "find instrumentclass i where SecurityClassName = 'Britbox' and Symbol regex '^BRITBOX'"</li> <li>
     * "find instrumentclass i where SecurityClassName = 'Britbox' and Symbol regex '^BRITBOX' ! SecurityClassID"</li>
     */
    @Override
    public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp)
            throws ServiceException {
        List<SecurityClassDefinition> classes = null;
        // Only the exact all-classes query applies asLookUp; the filtered path always returns the
        // stored class objects.
        if (ALL_CLASSES_QUERY.equals(query)) {
            classes = new ArrayList<SecurityClassDefinition>(dynamicClasses.size());
            for (SecurityClassDefinition cls : dynamicClasses.values()) {
                classes.add(lightFullSecClass(cls, asLookUp));
            }
        } else {
            try {
                classes = new ArrayList<SecurityClassDefinition>();
                STQLObjectFilter<SecurityClassDefinition> filter = new STQLObjectFilter<SecurityClassDefinition>(
                        query.getValue());
                filter.getMatches(dynamicClasses.values().iterator(), classes);
            } catch (ParseException e) {
                log.error("Cannot parse query: " + query, e);
            }
        }
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentClassesByQuery").append('(').append(query).append(')')
                    .append(" returns: ").append(classes).toString());
        }
        return classes;
    }

    /**
     * See {@link InstrumentProvider#getInstrumentsByQuery(Query, boolean)}
     * for info on the calling convention of this method. <li>
     * "find instrument i where INST_ID = '1909349' ;"</li> <li>
     * "find instrument i where Name = 'BRITBOX-KRW/BID'"</li> <li>
     * "find instrument i where Name regex '^ANGOLA' and country = 'AGO'"</li> <li>
     * "find instrument i where Name regex '^ANGOLA' and country = 'AGO' ! Name
     * Country"</li>
     */
    @Override
    public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException {
        List<SecurityDefinition> securities = null;
        if (ALL_INSTRUMENTS_QUERY.equals(query)) {
            securities = new ArrayList<SecurityDefinition>(dynamicSecurities.size());
            for (SecurityDefinition secDef : dynamicSecurities.values()) {
                securities.add(lightFullSecDef(secDef, asLookUp));
            }
        } else {
            try {
                securities = new ArrayList<SecurityDefinition>();
                STQLObjectFilter<SecurityDefinition> filter = new STQLObjectFilter<SecurityDefinition>(query.getValue());
                // The filter returns the cached objects themselves; the caller must not change
                // them.
                filter.getMatches(dynamicSecurities.values().iterator(), securities);
            } catch (ParseException e) {
                log.error("Cannot parse query: " + query, e);
            }
        }
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentsBySecurityClassID").append('(').append(query).append(')')
                    .append(" returns ").append(securities).toString());
        }
        return securities;
    }

    /**
     * returns a light secdef if "asLookUp" is true
     * 
     * @param secDef
     * @param asLookUp
     * @return
     */
    private SecurityDefinition lightFullSecDef(SecurityDefinition secDef, boolean asLookUp) {
        if (asLookUp) {
            // Lookup copies hold only the ID and symbol and are new objects, so changing them does
            // not alter the cache.
            return STMessageFactory.newSecurityDefinition(secDef.getSecurityID(), secDef.getSymbol());
        } else {
            return secDef;
        }
    }

    /**
     * returns a light sec class if "asLookUp" is true
     * 
     * @param cls
     * @param asLookUp
     * @return
     */
    private SecurityClassDefinition lightFullSecClass(SecurityClassDefinition cls, boolean asLookUp) {
        if (asLookUp) {
            return STMessageFactory.newSecurityClassDefinition(cls.getSecurityClassID(), cls.getSecurityClassName());
        } else {
            return cls;
        }
    }

    @Override
    public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID classId, boolean asLookUp)
            throws ServiceException {
        List<SecurityDefinition> secDefs = new ArrayList<SecurityDefinition>();
        for (SecurityDefinition secDef : dynamicSecurities.values()) {
            // A null classId matches securities that have no class ID.
            if (nullSafeEquals(classId, secDef.getSecurityClassID())) {
                secDefs.add(lightFullSecDef(secDef, asLookUp));
            }
        }
        if (log.isDebugEnabled()) {
            debug(new StringBuilder("getInstrumentsBySecurityClassID").append('(').append(classId).append(')')
                    .append(" returns ").append(secDefs).toString());
        }
        return secDefs;
    }

    public InstrumentProvider getInstrumentProvider() {
        return instrumentProvider;
    }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider) {
        this.instrumentProvider = instrumentProvider;
    }

    @Override
    public boolean isReady() {
        // Always true, even before start() has loaded anything.
        return true;
    }

    @Override
    public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef) {
        // the given definition is returned unchanged
        return secDef;
    }

    /**
     * This is to choose if all custom fields added to securities and classes
     * will be tagged with feed from which the custom field comes.
     */
    public void setTagCustomFields(boolean tagCustomFields) {
        this.tagCustomFields = tagCustomFields;
    }

    @Override
    public boolean isWarmupInstrument(SecurityID securityID) {
        // With no provider set, no security is a warmup instrument.
        return instrumentProvider != null && instrumentProvider.isWarmupInstrument(securityID);
    }

    public void setSendInstrumentChangeNotif(boolean sendInstrumentChangeNotif) {
        this.sendInstrumentChangeNotif = sendInstrumentChangeNotif;
    }

    public boolean isSendInstrumentChangeNotif() {
        return sendInstrumentChangeNotif;
    }

    @Override
    public Collection<SecurityDefinition> getAllInstruments() {
        // Live view of the cache: it follows later merges and clears, and removal through it
        // changes the cache.
        return dynamicSecurities.values();
    }
}
