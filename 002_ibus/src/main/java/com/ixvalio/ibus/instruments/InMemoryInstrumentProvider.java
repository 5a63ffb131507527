/*
 * Keeps instrument classes and instruments in memory and serves every lookup from four concurrent
 * maps. start() calls load(), which hands this object to the configured loader. The loader calls
 * back loadInstrumentClass and loadInstrument, which use the same add helpers as the create
 * methods. Each kind of definition is indexed twice, by ID and by name: an instrument's name key
 * is its symbol and a class's is its class name. The add, remove and update helpers change both
 * maps together so they stay in step. Query and class-ID lookups ignore their filters and return
 * every stored entry.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.services.ServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InMemoryInstrumentProvider extends AbstractInstrumentProvider implements LoadableInstrumentProvider, InstrumentProviderMBean {
    /**
     * Protected and null when the no-argument constructor is used; load() then loads nothing and
     * only logs a warning.
     */
    protected InMemoryInstrumentLoader loader;
    private final static Logger log = LoggerFactory.getLogger(InMemoryInstrumentProvider.class);

    /**
     * Both class maps hold the same definitions. ConcurrentHashMap rejects null keys, so a class
     * with a null ID or null name makes addClassInMemory throw NullPointerException.
     */
    private final Map<SecurityClassID, SecurityClassDefinition> classesById = new ConcurrentHashMap<SecurityClassID, SecurityClassDefinition>();
    private final Map<String, SecurityClassDefinition> classesByName = new ConcurrentHashMap<String, SecurityClassDefinition>();

    private final Map<SecurityID, SecurityDefinition> instrumentsById = new ConcurrentHashMap<SecurityID, SecurityDefinition>();
    /**
     * Keyed by symbol, not by the definition's name, so getInstrumentByName expects a symbol such
     * as "SYMBOL13".
     */
    private final Map<String, SecurityDefinition> instrumentsByName = new ConcurrentHashMap<String, SecurityDefinition>();

    /**
     * Builds a provider with the default loader, loads it and fetches the full instrument list,
     * discarding the result.
     */
    public static void main(String[] args) {
        InMemoryInstrumentProvider i = new InMemoryInstrumentProvider(new DefaultInMemoryInstrumentLoader());
        i.start();
        i.getAllInstruments();
    }

    public InMemoryInstrumentProvider(InMemoryInstrumentLoader l) {
        loader = l;
    }

    protected InMemoryInstrumentProvider() {
    }

    public void start() {
        log.info("Starting " + this.getClass());
        this.load();
    }

    public void stop() {
    }

    /**
     * The count logged after loading is the size of instrumentsById, so a definition that replaced
     * an earlier one with an equal ID is counted once.
     */
    public void load() {
        if (loader != null) {
            log.info("Loading instruments from " + loader.getClass().getName());
            loader.load(this);
            log.info(getAllInstruments().size() + " instruments loaded");
        } else {
            log.warn("No Instruments loaded, no loader defined");
        }
    }

    public void loadInstrument(SecurityDefinition sec) {
        this.addInstrumentInMemory(sec);
    }

    public void loadInstrumentClass(SecurityClassDefinition clinst) {
        this.addClassInMemory(clinst);
    }

    /**
     * The persist flag is not used; the update only changes the in-memory maps.
     */
    public void updateInstrument(final SecurityDefinition sec, boolean persist) {
        updateInstrumentInMemory(sec);
    }

    /**
     * Only the argument's security ID is used; the stored definition found under that ID decides
     * which symbol key is removed.
     */
    public void deleteInstrument(final SecurityDefinition sec) {
        removeInstrumentFromMemory(sec.getSecurityID());
    }

    public void updateInstrumentClass(final SecurityClassDefinition clinst, boolean persist) {
        updateClassInMemory(clinst);
    }

    public void deleteInstrumentClass(final SecurityClassDefinition clinst) {
        removeClassFromMemory(clinst.getSecurityClassID());
    }

    /* CLASS METHODS */

    protected SecurityClassDefinition getClassInMemory(final SecurityClassID id) {
        return this.classesById.get(id);
    }

    protected SecurityClassDefinition getClassByNameInMemory(final String name) {
        return this.classesByName.get(name);
    }

    protected void addClassInMemory(final SecurityClassDefinition sd) {
        this.classesById.put(sd.getSecurityClassID(), sd);
        this.classesByName.put(sd.getSecurityClassName(), sd);
    }

    protected void removeClassFromMemory(final SecurityClassID id) {
        // The stored value is looked up first so that the name key removed
        // is the stored one.
        final SecurityClassDefinition secClass = this.classesById.get(id);
        if (secClass != null) {
            this.classesById.remove(id);
            this.classesByName.remove(secClass.getSecurityClassName());
        }
    }

    /**
     * Removing first matters when the class name changed, because the old name key is dropped
     * before the new one is added; with an unchanged name, the put alone would replace it.
     */
    protected void updateClassInMemory(SecurityClassDefinition sd) {
        removeClassFromMemory(sd.getSecurityClassID());
        addClassInMemory(sd);
    }

    /**
     * Returns a fresh list, so callers may change it without touching the map; its order follows
     * the map's iteration and is not defined.
     */
    protected List<SecurityClassDefinition> getAllClassesInMemory() {
        return new ArrayList<SecurityClassDefinition>(this.classesById.values());
    }

    /* INSTRUMENTS METHODS */

    protected SecurityDefinition getInstrumentInMemory(final SecurityID id) {
        return this.instrumentsById.get(id);
    }

    protected SecurityDefinition getInstrumentByNameInMemory(final String name) {
        return this.instrumentsByName.get(name);
    }

    /**
     * Adding an ID or symbol that is already present replaces the earlier entry.
     * updateInstrumentInMemory removes first so that a changed symbol leaves no old key behind.
     */
    protected void addInstrumentInMemory(final SecurityDefinition sd) {
        this.instrumentsById.put(sd.getSecurityID(), sd);
        this.instrumentsByName.put(sd.getSymbol(), sd);
    }

    /**
     * Looks the definition up by ID first because the symbol needed for the second map comes from
     * the stored definition; an unknown ID changes nothing.
     */
    protected void removeInstrumentFromMemory(final SecurityID id) {
        final SecurityDefinition sd = this.getInstrumentInMemory(id);
        if (sd != null) {
            this.instrumentsById.remove(id);
            this.instrumentsByName.remove(sd.getSymbol());
        }
    }

    protected void updateInstrumentInMemory(SecurityDefinition sd) {
        removeInstrumentFromMemory(sd.getSecurityID());
        addInstrumentInMemory(sd);
    }

    protected List<SecurityDefinition> getAllInstrumentsInMemory() {
        return new ArrayList<SecurityDefinition>(this.instrumentsById.values());
    }

    /* CLASS METHODS */

    public List<SecurityClassDefinition> getInstrumentClassesBySecurityClassIDs(final List<SecurityClassID> ids) throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentClasses(" + ids + ")");
        List<SecurityClassDefinition> res = new ArrayList<SecurityClassDefinition>(ids.size());
        for (SecurityClassID securityClassID : ids) {
            if (securityClassID != null) {
                res.add(getClassInMemory(securityClassID));
            } else {
                res.add(null);
            }
        }
        return res;
    }

    /**
     * Reads classesById directly; the null check avoids the NullPointerException that
     * ConcurrentHashMap.get throws for a null key.
     */
    public SecurityClassDefinition getInstrumentClassBySecurityClassID(final SecurityClassID id) throws ServiceException {
        if (id != null) {
            return this.classesById.get(id);
        }
        return null;
    }

    /**
     * Same positional contract as the ID variant, keyed by class name.
     */
    public List<SecurityClassDefinition> getInstrumentClassesByNames(final List<String> names) throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentClassesByNames(" + names + ")");
        List<SecurityClassDefinition> res = new ArrayList<SecurityClassDefinition>(names.size());
        for (String name : names) {
            if (name != null) {
                res.add(getClassByNameInMemory(name));
            } else {
                res.add(null);
            }
        }
        return res;
    }

    /**
     * There is no null check here, so a null name reaches ConcurrentHashMap.get and throws
     * NullPointerException.
     */
    public SecurityClassDefinition getInstrumentClassByName(final String name) {
        return getClassByNameInMemory(name);
    }

    /**
     * The query and asLookUp flag are only logged; every class is returned.
     */
    public List<SecurityClassDefinition> getInstrumentClassesByQuery(final Query query, final boolean asLookUp)
            throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentClassesByQuery(" + asLookUp + ")");
        if (log.isDebugEnabled()) log.debug("    -> query[" + query + "]");
        return getAllClassesInMemory();
    }

    public List<SecurityClassDefinition> getAllInstrumentClasses() throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getAllInstrumentClasses()");
        return getAllClassesInMemory();
    }

    /* INSTRUMENTS */

    public List<SecurityDefinition> getInstrumentsBySecurityIDs(final List<SecurityID> tickerIds) throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstruments(" + tickerIds + ")");
        List<SecurityDefinition> res = new ArrayList<SecurityDefinition>(tickerIds.size());
        for (SecurityID securityID : tickerIds) {
            if (securityID != null) {
                res.add(getInstrumentInMemory(securityID));
            } else {
                res.add(null);
            }
        }
        return res;
    }

    public SecurityDefinition getInstrumentBySecurityID(final SecurityID id) throws ServiceException {
        if (id != null) {
            return getInstrumentInMemory(id);
        }
        return null;
    }

    public List<SecurityDefinition> getInstrumentsByNames(final List<String> names) throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentsByNames(" + names + ")");
        List<SecurityDefinition> res = new ArrayList<SecurityDefinition>(names.size());
        for (String name : names) {
            if (name != null) {
                res.add(getInstrumentByNameInMemory(name));
            } else {
                res.add(null);
            }
        }
        return res;
    }

    public SecurityDefinition getInstrumentByName(final String name) throws ServiceException {
        return getInstrumentByNameInMemory(name);
    }

    /**
     * classId is only logged; the result is every stored instrument, not just those of that class.
     */
    public List<SecurityDefinition> getInstrumentsBySecurityClassID(final SecurityClassID classId, final boolean asLookUp)
            throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentsByClassId(" + classId + ")");
        return getAllInstrumentsInMemory();
    }

    public List<SecurityDefinition> getInstrumentsByQuery(final Query query, final boolean asLookUp)
            throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getInstrumentsByQuery(" + asLookUp + ")");
        if (log.isDebugEnabled()) log.debug("    -> query[" + query + "]");
        return getAllInstrumentsInMemory();
    }

    public List<SecurityDefinition> getAllInstruments() throws ServiceException {
        if (log.isDebugEnabled()) log.debug("InMemoryInstrumentProvider.getAllInstruments()");
        return getAllInstrumentsInMemory();
    }

    /**
     * Returns the stored definition with the same security ID if there is one, otherwise the
     * argument itself, so a non-null argument always yields a non-null result.
     */
    public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef) {
        SecurityDefinition res = getInstrumentBySecurityID(secDef.getSecurityID());
        if (res != null) {
            return res;
        }
        return secDef;
    }

    /**
     * Stores the given object itself, replacing any entry with the same ID or symbol, and returns
     * it unchanged; createCustomInstrument below behaves identically.
     */
    public SecurityDefinition createInstrument(final SecurityDefinition sec) throws ServiceException {
        loadInstrument(sec);
        return sec;
    }

    public SecurityClassDefinition createInstrumentClass(final SecurityClassDefinition clinst) throws ServiceException {
        loadInstrumentClass(clinst);
        return clinst;
    }

    public SecurityDefinition createCustomInstrument(final SecurityDefinition sec) throws ServiceException {
        loadInstrument(sec);
        return sec;
    }

    /**
     * The invalidate methods only log a warning; the maps keep their entries, so later lookups
     * still return the stored definitions.
     */
    public void invalidateInstrument(final SecurityID secId) {
        log.warn("invalidateInstrument() -- IGNORED");
    }

    public void invalidateInstruments(final List<SecurityID> secIds) {
        log.warn("invalidateInstruments() -- IGNORED");
    }

    public void invalidateInstrumentClass(final SecurityClassID secClassId) {
        log.warn("invalidateInstrumentClass() -- IGNORED");
    }

    public void invalidateInstrumentClasses(final List<SecurityClassID> secClassIds) {
        log.warn("invalidateInstrumentClasses() -- IGNORED");
    }

}
