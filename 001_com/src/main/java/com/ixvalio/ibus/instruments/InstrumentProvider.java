package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.services.ServiceException;

import java.util.Collection;
import java.util.List;

/**
 * A class to get {@link SecurityDefinition} and {@link SecurityClassDefinition}
 * from their IDs, names or from a query.
 * 
 */
public interface InstrumentProvider {

    /**
     * Returns all the instruments that this {@link InstrumentProvider} knows
     * about.
     * 
     * @return an collection of {@link SecurityDefinition}
     */
    public Collection<SecurityDefinition> getAllInstruments() throws ServiceException;

    /**
     * Look up using {@link SecurityClassDefinition#getSecurityClassID()}.
     * 
     * @param securityClassID
     * @return a {@link SecurityClassDefinition}
     */
    public SecurityClassDefinition getInstrumentClassBySecurityClassID(SecurityClassID securityClassID)
            throws ServiceException;

    /**
     * Look up using {@link SecurityClassDefinition#getSecurityClassName()}.
     * 
     * @param name
     * @return a {@link SecurityClassDefinition}
     */
    public SecurityClassDefinition getInstrumentClassByName(String name) throws ServiceException;

    /**
     * Look up using an arbitrary STQL query string.
     * <p>
     * Examples of STQL queries string to achieve specific results include:
     * <li>"find instrumentclass i where true ;"</li>
     * <li>"find instrumentclass i where SecurityClassName = 'Britbox' ;"</li>
     * <li>"find instrumentclass i where SecurityClassName regex '^.*order$' ;"</li>
     * <li>"find instrumentclass i where SecurityClassName in ( Foo, Bar, Blort ) ;"</li>
     * <li>"find instrumentclass i where SecurityClassName = 'Britbox' and Symbol regex '^BRITBOX'"</li>
     * <li>
     * "find instrumentclass i where SecurityClassName = 'Britbox' and Symbol regex '^BRITBOX' ! SecurityClassID"</li>
     * 
     * @param query
     *            a STQL query string
     * @param asLookUp
     *            if true get only the ID/name for each found instrument else
     *            full attributes
     * @return a collection of {@link SecurityClassDefinition}s or an empty
     *         collection
     */
    public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp)
            throws ServiceException;

    /**
     * Look up using {@link SecurityDefinition#getSecurityID()}
     * 
     * @param securityID
     * @return a {@link SecurityDefinition} or null if not defined
     */
    public SecurityDefinition getInstrumentBySecurityID(SecurityID securityID) throws ServiceException;

    /**
     * Look up using {@link SecurityDefinition#getSymbol()}
     * 
     * @param name
     * @return a {@link SecurityDefinition}
     */
    public SecurityDefinition getInstrumentByName(String name) throws ServiceException;

    /**
     * Look up using an arbitrary STQL query string.
     * <p>
     * Examples of STQL queries string to achieve specific results include:
     * <li>"find instrument i where true ;"</li>
     * <li>"find instrument i where INST_ID = '1909349' ;"</li>
     * <li>"find instrument i where Name = 'BRITBOX-KRW/BID'"</li>
     * <li>"find instrument i where Name regex '^ANGOLA' and country = 'AGO'"</li>
     * <li>"find instrument i where Name regex '^ANGOLA' and country = 'AGO' ! Name Country"</li>
     * 
     * @param query
     *            a STQL query string
     * @param asLookUp
     *            if true get only the ID/name for each found instrument else
     *            full attributes
     * @return a collection of {@link SecurityDefinition}s or an empty
     *         collection
     */
    public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException;

    /**
     * Returns a list of all {@link SecurityDefinition}s with the specified
     * {@link SecurityClassID}.
     * 
     * @param classId
     *            Specifies which securities (defined as {@link SecurityID}s) to
     *            return all securities within this class.
     * @param asLookUp
     *            if true get only the ID/name for each found object else full
     *            attributes
     * @return All securities found matching the specifies classId or an empty
     *         list if no such securities are present
     * @throws ServiceException
     */
    public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID classId, boolean asLookUp)
            throws ServiceException;

    /**
     * Get approved {@link SecurityDefinition}.
     * 
     * @param secDef
     *            {@link SecurityDefinition} to approve
     */
    public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef);

    /**
     * Checks whether a given {@link SecurityID} is part of the warmup process.
     * 
     * @return true if the {@link SecurityID} is part of the warmup, false means
     *         it will not be warmed up.
     */
    public boolean isWarmupInstrument(SecurityID securityID);
}
