/*
 * Serves instruments made up from the requested security ID alone and remembers each one it makes.
 * The first lookup for an ID builds a definition whose symbol is the ID's value, caches it and
 * reports it through notifyInstrumentCreated. Later lookups for that ID return the cached object.
 * Class, name, query and definition lookups never consult the cache and return null or an empty
 * list.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.services.ServiceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The <code>OnTheFlyInstrumentProvider</code> class is a convenience instrument
 * provider that creates new instruments on the fly from the security ID. It
 * does not do anything when asked for methods implicating the classes or that
 * require a query.
 */
public class OnTheFlyInstrumentProvider extends AbstractInstrumentProvider {

    /**
     * Only getInstrumentBySecurityID adds to this map and nothing removes entries, so it grows
     * with each distinct ID requested.
     */
    private final ConcurrentHashMap<SecurityID, SecurityDefinition> secDefByID =
            new ConcurrentHashMap<SecurityID, SecurityDefinition>();

    public SecurityDefinition getInstrumentBySecurityID(final SecurityID securityID) throws ServiceException {
        SecurityDefinition securityDefinition = secDefByID.get(securityID);
        // Only a cache miss builds and reports a definition. For example, asking for "ABC" twice
        // creates one definition with symbol "ABC" and returns that same object the second time
        // without reporting it again.
        if (securityDefinition == null) {
            securityDefinition = STMessageFactory.newSecurityDefinition(securityID);
            securityDefinition.setSymbol(securityID.getValue());
            secDefByID.put(securityID, securityDefinition);
            notifyInstrumentCreated(securityDefinition);
        }
        return securityDefinition;
    }

    public boolean isWarmupInstrument(final SecurityID securityID) {
        return false;
    }

    public SecurityClassDefinition getInstrumentClassBySecurityClassID(SecurityClassID securityClassID) throws ServiceException {
        return null;
    }

    public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID classId, boolean asLookUp) throws ServiceException {
        return new ArrayList<SecurityDefinition>();
    }

    public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp) throws ServiceException {
        return new ArrayList<SecurityClassDefinition>();
    }

    public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException {
        return new ArrayList<SecurityDefinition>();
    }

    public SecurityClassDefinition getInstrumentClassByName(String name) throws ServiceException {
        return null;
    }

    public SecurityDefinition getInstrumentByName(String name) throws ServiceException {
        return null;
    }

    /**
     * Returns null even when a definition for the same ID is cached.
     */
    public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef) {
        return null;
    }

    /**
     * Returns the map's live values view rather than a copy, so it shows definitions added later,
     * and its order is not defined.
     */
    @Override
    public Collection<SecurityDefinition> getAllInstruments() {
        return secDefByID.values();
    }
}
