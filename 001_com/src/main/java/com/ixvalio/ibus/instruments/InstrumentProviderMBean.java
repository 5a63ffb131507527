package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.services.ServiceException;

import java.util.List;

/**
 * Management interface: the read methods mirror InstrumentProvider, and the rest write the
 * persistent store or clear cached entries.
 */
public interface InstrumentProviderMBean {

    /**
     * Fetches a security class based on the {@code classId} specified.
     * 
     * @param classId
     *            Identifier for the class to retrieve, must not be null
     * @return The fetched security class or null if no such class exists
     * @throws ServiceException
     */
    public SecurityClassDefinition getInstrumentClassBySecurityClassID(SecurityClassID classId) throws ServiceException;

    /**
     * Fetches a security class based on the {@code className} specified.
     * 
     * @param className
     *            Name of the class to retrieve, must not be null
     * @return The fetched security class or null if no such class exists
     * @throws ServiceException
     */
    public SecurityClassDefinition getInstrumentClassByName(String className) throws ServiceException;

    /**
     * Fetches an arbitrary set of {@link SecurityClassDefinition} matching the
     * {@code query} provided.
     * 
     * @param query
     *            Query used to fetch {@link SecurityClassDefinition}s, must not
     *            be null
     * @param asLookUp
     *            if true get only the ID/name for each found instrument else
     *            full attributes
     * @return An arbitrary set of {@link SecurityClassDefinition}s that match
     *         {@code query}
     * @throws ServiceException
     */
    public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp)
            throws ServiceException;

    /**
     * Fetches a security based on the {@code securityId} specified.
     * 
     * @param securityId
     *            ID of the {@link SecurityDefinition} to fetch.
     * @return {@link SecurityDefinition} that matches {@code securityId} or
     *         <tt>null</tt> if no such definition exists
     * @throws ServiceException
     */
    public SecurityDefinition getInstrumentBySecurityID(SecurityID securityId) throws ServiceException;

    /**
     * Fetches a security based on the {@code securityName} specified.
     * 
     * @param securityName
     *            Name of the {@link SecurityDefinition} to fetch.
     * @return {@link SecurityDefinition} that matches {@code securityName} or
     *         <tt>null</tt> if no such definition exists
     * @throws ServiceException
     */
    public SecurityDefinition getInstrumentByName(String securityName) throws ServiceException;

    /**
     * Fetches an arbitrary set of {@link SecurityDefinition} based on the
     * {@code query} specified.
     * 
     * @param query
     *            A {@link Query} used to fetch {@link SecurityDefinition}s,
     *            must not be null
     * @param asLookUp
     *            if true get only the ID/name for each found instrument else
     *            full attributes
     * @return An arbitrary set of {@link SecurityDefinition}s that match
     *         {@code query}
     * @throws ServiceException
     */
    public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException;

    /**
     * Fetches all the securities that belong to the given class.
     * 
     * @param classId
     *            Identity for the class to fetch all securities for, if
     *            <tt>null</tt> this maps to the default (null) class
     * @param asLookUp
     *            if true get only the ID/name for each found instrument else
     *            full attributes
     * @return All securities found matching the specifies classId or an empty
     *         list if no such securities are present
     * @throws ServiceException
     */
    public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID classId, boolean asLookUp)
            throws ServiceException;

    //
    // Write operations
    // Following methods deletes, creates or updates the underlying persistent
    // instrument store.

    /**
     * Remove an existing {@link SecurityClassDefinition} from persistent store
     * backing this {@link InstrumentProvider}.
     * 
     * @param secClassDef
     *            Existing {@link SecurityClassDefinition}
     * @throws ServiceException
     */
    public void deleteInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException;

    /**
     * Remove an existing instrument from persistent store that this
     * {@link InstrumentProvider} is backing.
     * 
     * @param secDef
     *            Existing {@link SecurityDefinition}
     * @throws ServiceException
     */
    public void deleteInstrument(SecurityDefinition secDef) throws ServiceException;

    /**
     * Create a new instrument in the provider's persistent store.
     * 
     * @param secDef
     *            A new {@link SecurityDefinition}
     * @return The created {@link SecurityDefinition}
     * @throws ServiceException
     */
    public SecurityDefinition createInstrument(SecurityDefinition secDef) throws ServiceException;

    /**
     * Create a new custom instrument in the provider's persistent store.
     * 
     * @param secDef
     *            {@link SecurityDefinition}
     * @return The created {@link SecurityDefinition}
     * @throws ServiceException
     */
    public SecurityDefinition createCustomInstrument(SecurityDefinition secDef) throws ServiceException;

    /**
     * Create a new instrument class in the provider's persistent store.
     * 
     * @param secClassDef
     *            {@link SecurityClassDefinition}
     * @return The created {@link SecurityClassDefinition}
     * @throws ServiceException
     */
    public SecurityClassDefinition createInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException;

    /**
     * Update an existing instrument in the provider's persistent store <b>that
     * already exists</b>.
     * 
     * @param secDef
     *            Existing {@link SecurityDefinition}
     * @param keepTTResourceFields
     * @throws ServiceException
     */
    public void updateInstrument(SecurityDefinition secDef, boolean keepTTResourceFields) throws ServiceException;

    /**
     * Update an existing instrument class in the provider's persistent store
     * <b>that already exists</b>.
     * 
     * @param securityClassDef
     *            Existing {@link SecurityClassDefinition}
     * @param keepTTResourceFields
     * @throws ServiceException
     */
    public void updateInstrumentClass(SecurityClassDefinition securityClassDef, boolean keepTTResourceFields)
            throws ServiceException;

    /**
     * Fetches a set of {@link SecurityDefinition}s based on the
     * <code>securityIDs</code> specified.
     * 
     * @param securityIDs
     *            IDs of the {@link SecurityDefinition}s to fetch.
     * @return {@link SecurityDefinition}s that matches <code>securityIDs</code>
     * @throws ServiceException
     */
    public List<SecurityDefinition> getInstrumentsBySecurityIDs(List<SecurityID> securityIDs) throws ServiceException;

    /**
     * Fetches a set of {@link SecurityDefinition}s based on the
     * <code>securityNames</code> specified.
     * 
     * @param securityNames
     *            Names of the {@link SecurityDefinition}s to fetch.
     * @return {@link SecurityDefinition} that matches <code>securityNames</code>
     * @throws ServiceException
     */
    public List<SecurityDefinition> getInstrumentsByNames(List<String> securityNames) throws ServiceException;

    /**
     * Fetches a set instrument classes based on the
     * <code>securityClassIDs</code> specified.
     * 
     * @param securityClassIDs
     *            IDs of the {@link SecurityClassDefinition}s to fetch.
     * @return {@link SecurityClassDefinition}s that matches
     *         <code>securityClassIDs</code>
     * @throws ServiceException
     */
    public List<SecurityClassDefinition> getInstrumentClassesBySecurityClassIDs(List<SecurityClassID> securityClassIDs)
            throws ServiceException;

    /**
     * Fetches a set instrument classes based on the
     * <code>securityClassNames</code> specified.
     * 
     * @param securityClassNames
     *            Names of the {@link SecurityClassDefinition}s to fetch.
     * @return {@link SecurityClassDefinition}s that match
     *         <code>securityClassNames</code>
     * @throws ServiceException
     */
    public List<SecurityClassDefinition> getInstrumentClassesByNames(List<String> securityClassNames)
            throws ServiceException;

    //
    // Cache operations
    // The following methods work to invalidate data from the in-memory cache

    /**
     * Invalidates accessor cache for a single instrument.
     * 
     * @param secID
     */
    public void invalidateInstrument(SecurityID secID);

    /**
     * Invalidates accessor cache for a list of instruments.
     * 
     * @param secIDs
     */
    public void invalidateInstruments(List<SecurityID> secIDs);

    /**
     * Invalidates accessor cache for a single instrument class.
     * 
     * @param secClassID
     */
    public void invalidateInstrumentClass(SecurityClassID secClassID);

    /**
     * Invalidates accessor cache for a list of instrument classes.
     * 
     * @param secClassIDs
     */
    public void invalidateInstrumentClasses(List<SecurityClassID> secClassIDs);
}
