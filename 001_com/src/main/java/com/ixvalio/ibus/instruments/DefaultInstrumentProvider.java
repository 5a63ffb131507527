/*
 * Keeps an in-memory cache of instrument definitions and instrument class definitions, backed by a
 * Hibernate database through two DAOs. start builds any DAO that was not injected, using the
 * session factory and cluster configuration, and then loadCache fills five concurrent maps from
 * the rows the DAOs' findAll calls return. Lookups read the maps first; on a miss they read the
 * database and cache the result. Create, update and delete write the database first and then
 * change the maps. Each row holds an id, a name and a text descriptor that the message factory
 * converts to and from a definition. STQL query text is compiled per thread into Hibernate queries
 * whose results may also be filtered in memory.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.exception.InvalidInstrumentException;
import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.ibus.instruments.dates.DefaultInstrumentDatesProvider;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.database.DBInstrument;
import com.ixvalio.st.database.DBInstrumentClass;
import com.ixvalio.st.database.DatabaseException;
import com.ixvalio.st.database.InstrumentClassDAO;
import com.ixvalio.st.database.InstrumentDAO;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * Before start, a session factory and cluster configuration must be set, or both DAOs must be
 * injected. start then loads the cache, and all other methods read or change it.
 */
public class DefaultInstrumentProvider implements InstrumentProvider, InstrumentProviderMBean, ConfigurationAware, MarshallingListener {

    private static final Logger log = LoggerFactory.getLogger(DefaultInstrumentProvider.class);    
	
    /**
     * Tags only the log entry written when start cannot create the DAOs.
     */
    private static final Marker FATAL = MarkerFactory.getMarker("FATAL");

    /**
     * Used to build the DAOs in start and the per-thread STQL compilers. Query methods also open
     * transactions on its current session.
     */
    protected SessionFactory sessionFactory;
    /**
     * Only its node name is read, and it is passed to the InstrumentDAO that start creates.
     */
    protected ClusterConfiguration configuration;

    /**
     * Each thread gets its own compiler, because a query method calls compile, createHbnQuery,
     * hasDescriptor and filterPojos in turn on the same instance.
     */
    private final ThreadLocal<STQLCompiler> compiler = new ThreadLocal<>();
    
    /**
     * The id, name and class-list maps share the same SecurityDefinition objects, so a change to a
     * cached object shows through all three.
     */
    protected final ConcurrentMap<SecurityID, SecurityDefinition> instrumentBySecurityID;
    /**
     * Each value is a CopyOnWriteArrayList created by addOrUpdateInstrument. When lookup is false,
     * getInstrumentsBySecurityClassID hands out this same list object.
     */
    protected final ConcurrentMap<SecurityClassID, List<SecurityDefinition>> instrumentBySecurityClassID; 
    /**
     * Keyed by symbol. An instrument whose symbol changes needs its old key removed, which
     * checkInstrumentChanges does.
     */
    protected final ConcurrentMap<String, SecurityDefinition> instrumentBySecurityName;
    /**
     * Holds class definitions only; the instruments of a class are indexed separately in
     * instrumentBySecurityClassID.
     */
    protected final ConcurrentMap<SecurityClassID, SecurityClassDefinition> instrumentClassBySecurityClassID;
    protected final ConcurrentMap<String, SecurityClassDefinition> instrumentClassBySecurityName;
    		
    /**
     * If a setter supplies this DAO before start, start keeps it and does not call init on it.
     */
    private InstrumentDAO instrumentDAO;
    protected InstrumentClassDAO instrumentClassDAO;

    /**
     * Only empty maps are created here; nothing is loaded until start calls loadCache.
     */
    public DefaultInstrumentProvider() {
        instrumentBySecurityID = new ConcurrentHashMap<>();
        instrumentBySecurityClassID = new ConcurrentHashMap<>();      
        instrumentBySecurityName = new ConcurrentHashMap<>();
        instrumentClassBySecurityClassID = new ConcurrentHashMap<>();
        instrumentClassBySecurityName = new ConcurrentHashMap<>();
    }

    /**
     * The DAOs are created before loadCache, because every retrieval goes through them.
     */
    public void start() {
        log.info("DefaultInstrumentProvider is starting");
        
        try {
            // If either dependency is missing, only an error is logged and start continues on to
            // loadCache with whatever DAOs were injected.
            if(this.sessionFactory != null && this.configuration != null) {   	    
                if (instrumentDAO == null) {
                    instrumentDAO = new InstrumentDAO(sessionFactory, configuration.getNodeName());         
                    instrumentDAO.init();
                }

                if (instrumentClassDAO == null) {
                    instrumentClassDAO = new InstrumentClassDAO(sessionFactory);
                    instrumentClassDAO.init();
                }
            } else {
            	log.error("The session factory or the cluster configuration is not correctly set");
            }
        }
        catch (Exception exc) {
            log.error(FATAL, "Cannot start Hibernate Instrument Provider. Please check your database settings.", exc);
            throw new DatabaseException("Cannot start Hibernate Instrument Provider. " +
                                        "Please check your database settings.", false);
        }
        
    	loadCache();
    }
    
    /**
     * Both row lists are read before any map is touched, so a failure in either retrieval throws
     * with the cache unchanged. A null list from a DAO is skipped.
     */
    protected void loadCache() {   
		List<DBInstrument> dbInstruments = retrieveAllInstruments();
		List<DBInstrumentClass> dbInstrumentClasses = retrieveAllInstrumentClasses();
		
		if (dbInstruments != null) {
			for (DBInstrument dbInstr : dbInstruments) {
				// false asks for the full definition parsed from the descriptor, with its dates
				// computed, rather than a light lookup copy.
				SecurityDefinition secDef = unmarshalSecurityDefinition(dbInstr, false);
				addOrUpdateInstrument(secDef);
			}
		}
		if (dbInstrumentClasses != null) {
			// Classes are cached independently of instruments. The class lists in
			// instrumentBySecurityClassID come only from each instrument's own class id.
			for (DBInstrumentClass instrClass : dbInstrumentClasses) {
				SecurityClassDefinition secDef = unmarshalSecurityClassDefinition(instrClass);
				addOrUpdateInstrumentClass(secDef);
			}
		}
	}

    /********************** INSTRUMENTS  ***********************/
    
	@Override
	public SecurityDefinition createInstrument(SecurityDefinition secDef) throws ServiceException {
		// The caller must supply the id. The uniqueness checks go through cache-then-database
		// lookups, so a row that exists only in the database also counts as a duplicate, and is
		// cached as a side effect.
		String secName = secDef.getSymbol();
		if (secDef.getSymbol() == null || secDef.getSecurityClassID() == null
				|| secDef.getSecurityID() == null) {
			throw new PersistenceException("Instrument name, securityClassId or product ID must be set");
		}
		SecurityDefinition secDefFromMap = null;
		if ((secDefFromMap = getInstrumentBySecurityID(secDef.getSecurityID())) != null) {
			throw new PersistenceException("Product ID must be unique:"+secDef.getSecurityID()+" already exists");
		}		
		if ((secDefFromMap = getInstrumentByName(secName)) != null) {
			throw new PersistenceException("Instrument name must be unique:"+secName+" already exists");
		}
		
		// On success this returns the same object with its id taken from the saved row; on failure
		// it throws, so the null check does not trigger after a save.
		SecurityDefinition secDefFromDb = saveOrUpdateInstrumentInDb(secDef,
				"Cannot create Instrument "+secDef);
		if(secDefFromDb!=null){
			addOrUpdateInstrument(secDefFromDb);
		}
		return secDefFromDb;
	}

    @Override
    public SecurityDefinition createCustomInstrument(SecurityDefinition instrument) 
                    throws ServiceException {
        throw new PersistenceException("Not yet implemented");
    }

	@Override
	public SecurityClassDefinition createInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException {
		// The id must be numeric, because the database keys classes by a long and every DAO lookup
		// parses the id with Long.valueOf.
		SecurityClassID secClassID = secClassDef.getSecurityClassID();
		if (secClassID == null || secClassID.getValue().equals("")) {
			throw new PersistenceException("InstrumentClass ID must be set");
		}
		try {
			// For example, "42" passes, while "4x" throws NumberFormatException, which is rethrown
			// as a PersistenceException. The id checks run before the name is checked.
			Long.parseLong(secClassID.getValue());
		} catch (Exception e) {
			throw new PersistenceException("InstrumentClass ID must be a long");
		}
		// This lookup falls back to the database, so a class present only there is rejected as a
		// duplicate and also cached.
		SecurityClassDefinition secClassDefFomMap = getInstrumentClassBySecurityClassID(secClassDef.getSecurityClassID());
		if (secClassDefFomMap != null) {
			throw new PersistenceException("InstrumentClass ID must be unique:"+secClassID+" already exists");
		}
		String secClassName = secClassDef.getSecurityClassName();
		if (secClassName == null) {
			throw new PersistenceException("InstrumentClass name must be set");
		}
		secClassDefFomMap = getInstrumentClassByName(secClassName);
		if (secClassDefFomMap != null) {
			throw new PersistenceException("InstrumentClass name must be unique:"+secClassName+" already exists");
		}

		SecurityClassDefinition secClassDefFromDb = saveOrUpdateInstrumentClassInDb(secClassDef,
				"Cannot create InstrumentClass "+secClassDef);
		if(secClassDefFromDb != null){
			addOrUpdateInstrumentClass(secClassDefFromDb);
		}
		return secClassDefFromDb;
	}

	@Override
	public void invalidateInstrument(SecurityID secId) {
		// Reloads one instrument from the database. If the row is found, the old cached copy is
		// detached and then replaced. If it is gone, the cached copy is removed from all three
		// instrument maps. A null id is only logged.
		if (secId != null) {
			SecurityDefinition secDefFromDb = getInstrumentBySecurityIDfromDb(secId);
			SecurityDefinition secDefFromMap = instrumentBySecurityID.get(secId); 
			if(secDefFromDb!=null){
				if (secDefFromMap!= null) {
					// The cached copy must leave its class list, and its old symbol key must go,
					// before the new copy is added. Otherwise the class list would hold both
					// copies.
					checkInstrumentChanges(secDefFromMap, secDefFromDb);
				}	
				addOrUpdateInstrument(secDefFromDb);
			} else{
				if (secDefFromMap != null) {
					removeInstrument(secDefFromMap);
				}
				log.error("Instrument with securityID " + secId
						+ " does not exist in database");
			}
		} else {
			log.error("Error securityId is null");
		}
	}

	@Override
	public void invalidateInstrumentClass(SecurityClassID securityClassId) {
		if (securityClassId != null) {
			SecurityClassDefinition instruClassFromDb = getInstrumentClassBySecurityIDfromDb(securityClassId);
			// A class found in the database replaces the cached entry; on a rename the old name is
			// removed and the cached instruments of the class are relabelled, as in an update.
			if (instruClassFromDb != null) { //updated security class
				// The cached entry is read before addOrUpdateInstrumentClass replaces it, so its
				// old name is still known for the rename step.
				SecurityClassDefinition instruClassFromMap = instrumentClassBySecurityClassID.get(securityClassId);
				addOrUpdateInstrumentClass(instruClassFromDb);
				if(instruClassFromMap!=null && !instruClassFromMap.getSecurityClassName().equals(instruClassFromDb.getSecurityClassName())){
					renameInstrumentClass(instruClassFromMap.getSecurityClassName(), instruClassFromDb);
				}
			}else{
				// When the row is missing, the class leaves both class maps and its whole
				// instrument list is dropped. Its instruments stay in the id and name maps.
				SecurityClassDefinition remove = instrumentClassBySecurityClassID.remove(securityClassId);
				if(remove!=null){
					instrumentClassBySecurityName.remove(remove.getSecurityClassName());
				}
				instrumentBySecurityClassID.remove(securityClassId);				
				log.error("InstrumentClass with securityID " + securityClassId
						+ " does not exist in database");
			}
		} else {
			log.error("Error securityId is null");
		}
	}

	@Override
	public void invalidateInstruments(List<SecurityID> secIds) {
        // Each id is handled on its own, and a null id only logs. A null list throws
        // NullPointerException from the loop.
        for(SecurityID secId: secIds) {
            invalidateInstrument(secId);
        }
	}

	@Override
	public void invalidateInstrumentClasses(List<SecurityClassID> secClassIds) {
        // Each class id is invalidated independently, in list order.
        for(SecurityClassID secClassId: secClassIds) {
            invalidateInstrumentClass(secClassId);
        }
	}
	
	@Override
	public void updateInstrument(SecurityDefinition newSecDef, boolean persist) throws ServiceException {
		String newSecName = newSecDef.getSymbol();
		SecurityID newSecID = newSecDef.getSecurityID();
		SecurityClassID newSecClassID = newSecDef.getSecurityClassID();
		final boolean nameIsValid = newSecName != null;
		final boolean idIsValid = newSecID != null;
		final boolean classIdIsValid = newSecClassID != null;
		if ( nameIsValid && idIsValid && classIdIsValid ) {
			SecurityDefinition secDefFromMap = getInstrumentBySecurityID(newSecID);
			if (secDefFromMap != null) {
				SecurityDefinition secByName = getInstrumentByName(newSecName);
				// This rejects only a name already held by another instrument. For example, if the
				// cached copy is "ABC" and the update is also "ABC", it passes even though the
				// name lookup finds a match. If the update is "XYZ" and "XYZ" exists, it throws.
				if(secByName!=null && !newSecName.equals(secDefFromMap.getSymbol())){
					throw new PersistenceException("Instrument name must be unique");
				}				
				SecurityDefinition newSecDefFromDb = persist ? saveOrUpdateInstrumentInDb(newSecDef,
						"Cannot modify Instrument "+newSecDef) : newSecDef;	
				if(newSecDefFromDb!=null){
					// Must run before addOrUpdateInstrument. It uses the old cached copy to drop
					// the old symbol key and to detach the copy from its class list.
					checkInstrumentChanges(secDefFromMap, newSecDefFromDb);
					addOrUpdateInstrument(newSecDefFromDb);
				}
			} else {
				log.error("Error instrument with ID " + newSecID
						+ " does not exist");
			}
		} else {
			throw new PersistenceException("Instrument securityId, name and securityClassId must be set");
		}
	}
	
	@Override
	public void updateInstrumentClass(SecurityClassDefinition newSecClassDef,boolean persist) throws ServiceException {
		String newSecClassName = newSecClassDef.getSecurityClassName();
		SecurityClassID newSecClassID = newSecClassDef.getSecurityClassID();
		
		if (newSecClassName != null && newSecClassID != null) {
			SecurityClassDefinition secDefFromMap = getInstrumentClassBySecurityClassID(newSecClassID);
			if (secDefFromMap != null) {
				SecurityClassDefinition secClassByName = getInstrumentClassByName(newSecClassName);
				// For example, renaming "Bonds" to "Rates" while "Rates" belongs to another class
				// throws. Keeping the name "Bonds" passes.
				if(secClassByName!=null&&!newSecClassName.equals(secDefFromMap.getSecurityClassName())){//changed name
					throw new PersistenceException("Instrument class name must be unique");
				}				
				SecurityClassDefinition newSecClassDefFromDb = persist ? saveOrUpdateInstrumentClassInDb(newSecClassDef,
						"Cannot modify Instrument class"+newSecClassDef) : newSecClassDef;
				if (newSecClassDefFromDb != null) {
					addOrUpdateInstrumentClass(newSecClassDefFromDb);
				}
				// The rename runs after addOrUpdateInstrumentClass has put the new name, so
				// removing the old key cannot remove the new entry; the names differ here.
				if(!newSecClassName.equals(secDefFromMap.getSecurityClassName())){
					// name has changed, we should remove the old name
					renameInstrumentClass(secDefFromMap.getSecurityClassName(), newSecClassDef);
				}
			} else {
				log.error("Error instrument class with ID " + newSecClassID
						+ " does not exist");
			}
		} else {
			throw new PersistenceException("InstrumentClass name and securityClassId must be set");
		}

	}

	/** Removes a renamed class's old name and relabels the cached instruments of the class. */
	private void renameInstrumentClass(String oldName, SecurityClassDefinition renamed) {
		// Only the old key is removed; the caller has already indexed the class under its new
		// name.
		instrumentClassBySecurityName.remove(oldName);
		//update name to all the instruments
		for (SecurityDefinition securityDefinition : getInstrumentsBySecurityClassID(renamed.getSecurityClassID(), false)) {
			// With lookup false the live class list is returned, so this changes the cached
			// instrument objects in place, and the id and name maps see the change too.
			securityDefinition.setSecurityClassName(renamed.getSecurityClassName());
		}
	}
	
	@Override
	public void deleteInstrument(SecurityDefinition secDef) throws ServiceException {
		// The database is changed first; the cache changes only if that succeeds. A definition
		// with no row in the database still counts as deleted and is removed from the cache.
		boolean updatedInDb = deleteInstrumentFromDb(secDef);
		if (updatedInDb) {
			removeInstrument(secDef);
		} else {
			throw new PersistenceException("Cannot delete Instrument "+secDef);
		}
	}
	
	@Override
	public void deleteInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException {
		// On success the class leaves both class maps and its instrument list is dropped. The
		// instruments stay in the id and name maps.
		boolean updatedInDb = deleteInstrumentClassFromDb(secClassDef);
		if (updatedInDb) {
			removeInstrumentClass(secClassDef);
		} else {
			throw new PersistenceException("Cannot delete Instrument class "+secClassDef);
		}
	}
	
	@Override
	public List<SecurityDefinition> getInstrumentsBySecurityIDs(List<SecurityID> ids) throws ServiceException {
		if (ids != null) {
			List<SecurityDefinition> list = new ArrayList<SecurityDefinition>();
			for (SecurityID securityID : ids) {
				list.add(getInstrumentBySecurityID(securityID));				
			}
			return list;
		}
		return Collections.emptyList();
	}

	@Override
	public List<SecurityDefinition> getInstrumentsByNames(List<String> names) throws ServiceException {
		if (names != null) {
			List<SecurityDefinition> list = new ArrayList<SecurityDefinition>();
			for (String name : names) {
				list.add(getInstrumentByName(name));				
			}
			return list;
		}
		return Collections.emptyList();
	}

	@Override
	public SecurityDefinition getInstrumentBySecurityID(
			SecurityID securityID) throws ServiceException {		
		// ConcurrentHashMap rejects null keys, so a null id throws NullPointerException before the
		// database is asked. A miss is not cached, so repeated lookups of an unknown id each query
		// the database.
		SecurityDefinition secDef = instrumentBySecurityID.get(securityID);
		
		if (secDef == null) {		
			secDef = getInstrumentBySecurityIDfromDb(securityID);
			if(secDef != null){
				addOrUpdateInstrument(secDef);
			}
		}		
		return secDef;
	}

	@Override
	public SecurityDefinition getInstrumentByName(String name) throws ServiceException {
		// A null name throws NullPointerException here, as the map rejects null keys. Database
		// hits are indexed by symbol, id and class.
		SecurityDefinition secDef = instrumentBySecurityName.get(name);
		
		if (secDef == null) {
			secDef = getInstrumentByNameFromDb(name);			
			if(secDef != null){
				addOrUpdateInstrument(secDef);
			}
		}
		
		return secDef;
	}

	@Override
	public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef) {
		SecurityID secID = secDef.getSecurityID();		
		SecurityDefinition secDefFromMap = null;
		if(secID != null){
			// A known id wins: the stored instrument is returned, and the caller's other fields
			// are ignored.
			secDefFromMap = getInstrumentBySecurityID(secID);
			if(secDefFromMap != null){
				return secDefFromMap;
			}
		}
		if(secDef.getSymbol() != null){
			secDefFromMap = getInstrumentByName(secDef.getSymbol());
			if(secDefFromMap!= null){
				throw new InvalidInstrumentException("InstrumentName must be unique.");
			}
		}
		SecurityDefinition secDefFromDb = saveOrUpdateInstrumentInDb(secDef,
				"Cannot create Instrument "+secDef);
		if(secDefFromDb!=null){
			addOrUpdateInstrument(secDef);
		}		
		return secDef;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException {
		// The transaction is opened on the session factory's current session. Compiling, building
		// and listing all run inside it, and it is committed before any mapping.
		STQLCompiler stqlCompiler = getCompiler();
		sessionFactory.getCurrentSession().beginTransaction();
		ASTQuery qry;
		List<DBInstrument> results;
		try {
			qry = stqlCompiler.compile(query.getValue());
			org.hibernate.Query hbnQuery = stqlCompiler.createHbnQuery(qry);
			// The compiled query's rows are read as instrument rows.
			results = hbnQuery.list();
			sessionFactory.getCurrentSession().getTransaction().commit();
		} catch (Exception exc) {
			logException("Cannot execute query:"+query, exc);
			// Any failure rolls back through the compiler's session factory, which getCompiler set
			// to the same factory. Only the exception message is kept in the rethrown
			// PersistenceException.
			stqlCompiler.getSessionFactory().getCurrentSession().getTransaction().rollback();
			throw new PersistenceException(exc.getMessage());
		}
		List<SecurityDefinition> instruments = new ArrayList<SecurityDefinition>();
		for (DBInstrument dbInstrument : results) {
			SecurityDefinition sd;
			if(asLookUp){
				// Lookup copies carry only the id and name, with no descriptor fields and no class
				// id.
				sd = STMessageFactory.newSecurityDefinition(dbInstrument.getId(), dbInstrument.getName(), null);
			}else{
				// Mapping runs after the commit, so each call that misses the cache opens its own
				// DAO transaction.
				sd = getInstrumentBySecurityID(dbInstrument.getId());
			}
			instruments.add(sd);
		}
		
		try {
			// check whether any WHERE clauses requires value of instrument properties not included in lookup
			// if filters are required then check to see if the instrument passes the filter, if not remove it from the list
			if (stqlCompiler.hasDescriptor()) {
				// Filtering runs on the mapped objects, after the database query.
				stqlCompiler.filterPojos(qry, instruments);
			}
		} catch (Exception exc) {
			log.error("Cannot filter pojos for query:"+query+" and instruments:"+instruments, exc);
			throw new PersistenceException(exc.getMessage());
		}
		return instruments;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID secClassId, boolean asLookUp) throws ServiceException {
    	// There is no database fallback here; the list holds only instruments that passed through
    	// addOrUpdateInstrument.
    	List<SecurityDefinition> secDefs = instrumentBySecurityClassID.get(secClassId);
		if (secDefs == null) {
			// An unknown class id gives an immutable empty list, not null.
			return Collections.emptyList();
		}
		if(asLookUp){
			List<SecurityDefinition> secDefLookUp = new ArrayList<SecurityDefinition>();
			for (SecurityDefinition secDef : secDefs) {
				SecurityDefinition newSecDef = STMessageFactory.newSecurityDefinition(
					secDef.getSecurityID(), secDef.getSymbol(), null);
				secDefLookUp.add(newSecDef);
			}
			return secDefLookUp ;
		}			
    	// This is the live cached list, so a caller that adds to or removes from it changes the
    	// cache.
    	return secDefs;
	}
	
	@Override
	public List<SecurityClassDefinition> getInstrumentClassesBySecurityClassIDs(List<SecurityClassID> ids) throws ServiceException {
		if (ids != null) {
			List<SecurityClassDefinition> list = new ArrayList<SecurityClassDefinition>();
			for (SecurityClassID secClassID : ids) {
				// Unknown class ids add null entries, so the result matches the input size.
				list.add(getInstrumentClassBySecurityClassID(secClassID));				
			}
			return list;
		}
		return Collections.emptyList();
	}
	
	@Override
	public List<SecurityClassDefinition> getInstrumentClassesByNames(List<String> names) throws ServiceException {
		if (names != null) {
			List<SecurityClassDefinition> list = new ArrayList<SecurityClassDefinition>();
			for (String name : names) {
				// Names found in neither cache nor database give null entries, in input order.
				list.add(getInstrumentClassByName(name));				
			}
			return list;
		}
		return Collections.emptyList();
	}	

	@Override
	public SecurityClassDefinition getInstrumentClassBySecurityClassID(
			SecurityClassID secClassID) throws ServiceException {
		// A null id throws NullPointerException from the map. A non-numeric id misses the cache
		// and then fails Long.valueOf in the database lookup, which is rethrown as
		// PersistenceException.
		SecurityClassDefinition secDef = instrumentClassBySecurityClassID.get(secClassID);
		if(secDef == null){
			secDef = getInstrumentClassBySecurityIDfromDb(secClassID);
			if(secDef != null){
				addOrUpdateInstrumentClass(secDef);
			}
			return secDef;
		}else {
			return secDef;
		}
	}

	@Override
	public SecurityClassDefinition getInstrumentClassByName(String name) throws ServiceException {
		// A cache miss reads the row by name and caches it under both its name and its id.
		SecurityClassDefinition secDef = instrumentClassBySecurityName.get(name);
		if(secDef == null){
			secDef = getInstrumentClassByNameFromDb(name);
			if(secDef != null){
				addOrUpdateInstrumentClass(secDef);
			}
			return secDef;
		}else {
			return secDef;
		}
	}

	@Override
	public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp) throws ServiceException {
		STQLCompiler stqlCompiler = getCompiler();
		// This follows the same transaction, rollback and filter steps as getInstrumentsByQuery,
		// but for class rows.
		sessionFactory.getCurrentSession().beginTransaction();
		ASTQuery qry;
		List<DBInstrumentClass> results;
		try {
			qry = stqlCompiler.compile(query.getValue());
			org.hibernate.Query hbnQuery = stqlCompiler.createHbnQuery(qry);
			results = hbnQuery.list();
			sessionFactory.getCurrentSession().getTransaction().commit();
		} catch (Exception exc) {
			logException("Cannot execute query:"+query, exc);
			stqlCompiler.getSessionFactory().getCurrentSession().getTransaction().rollback();
			throw new PersistenceException(exc.getMessage());
		}
		List<SecurityClassDefinition> instruments = new ArrayList<SecurityClassDefinition>();
		for (DBInstrumentClass dbInstrument : results) {
			// The database id is a long and is turned into the string form used as the cache key;
			// for example, 7 becomes "7".
			SecurityClassID secClassID = SecurityClassID.createSecurityClassID(String.valueOf(dbInstrument.getId()));
			SecurityClassDefinition sd;
			if(asLookUp){
				sd = STMessageFactory.newSecurityClassDefinition(secClassID, dbInstrument.getName());
			}else{
				sd = getInstrumentClassBySecurityClassID(secClassID);
			}
			instruments.add(sd);
		}
		
		try {
			// check whether any WHERE clauses requires value of instrument properties not included in lookup
			// if filters are required then check to see if the instrument passes the filter, if not remove it from the list
			if (stqlCompiler.hasDescriptor()) {
				stqlCompiler.filterPojos(qry, instruments);
			}
		} catch (Exception exc) {
			log.error("Cannot filter pojos for query:"+query+" and instruments:"+instruments, exc);
			throw new PersistenceException(exc.getMessage());
		}
		return instruments;
	}

	/**
	 * Symbol, id and class id must all be non-null, because ConcurrentHashMap rejects null keys
	 * and computeIfAbsent does too.
	 */
	protected void addOrUpdateInstrument(SecurityDefinition secDef) {
		// Indexes by symbol, id and class id. The class list is appended to without a duplicate
		// check, so re-adding an instrument adds a second entry unless the caller removed it
		// first, as checkInstrumentChanges does.
		instrumentBySecurityName.put(secDef.getSymbol(), secDef);
		// Replaces any earlier object under this id. The earlier object leaves the other indexes
		// only if the caller detached it first.
		instrumentBySecurityID.put(secDef.getSecurityID(), secDef);
		// The class list is created atomically and is copy-on-write, so callers of
		// getInstrumentsBySecurityClassID can iterate it while instruments are added or removed.
		instrumentBySecurityClassID.computeIfAbsent(secDef.getSecurityClassID(),
				k -> new CopyOnWriteArrayList<SecurityDefinition>()).add(secDef);
	}

	/**
	 * The class list may be left empty; it stays in the map.
	 */
	private void removeInstrument(SecurityDefinition secDef) {
		instrumentBySecurityName.remove(secDef.getSymbol());			
		instrumentBySecurityID.remove(secDef.getSecurityID());
		List<SecurityDefinition> list = instrumentBySecurityClassID.get(secDef.getSecurityClassID());
		if (list != null) {
			// List.remove matches by equals, so the entry removed is the first one equal to this
			// definition.
			list.remove(secDef);
		}
	}

	/**
	 * The old symbol key is dropped only when the symbol changed. When it is unchanged, the
	 * following put overwrites the same key.
	 */
	private void checkInstrumentChanges(SecurityDefinition secDefFromMap, SecurityDefinition secDefFromDb) {
		if (!secDefFromMap.getSymbol().equals(secDefFromDb.getSymbol())) {
			instrumentBySecurityName.remove(secDefFromMap.getSymbol());
		}		
		// The cached copy is detached from its class list whether or not the class changed;
		// addOrUpdateInstrument then appends the new copy.
		List<SecurityDefinition> list = instrumentBySecurityClassID.get(secDefFromMap.getSecurityClassID());
		if (list != null) {
			list.remove(secDefFromMap);
		}
	}
	
	/**
	 * An old name key is not removed here. Callers that rename a class rely on
	 * renameInstrumentClass for that.
	 */
	protected void addOrUpdateInstrumentClass(SecurityClassDefinition secClassDef) {
		instrumentClassBySecurityName.put(secClassDef.getSecurityClassName(), secClassDef);
		instrumentClassBySecurityClassID.put(secClassDef.getSecurityClassID(), secClassDef);

	}

	/**
	 * Removes the class from both class maps and drops its instrument list. The instruments
	 * themselves stay cached by id and by name.
	 */
	private void removeInstrumentClass(SecurityClassDefinition securityClassDefinition) {
		instrumentClassBySecurityName.remove(securityClassDefinition.getSecurityClassName());
		SecurityClassID securityClassID = securityClassDefinition.getSecurityClassID();
		instrumentClassBySecurityClassID.remove(securityClassID);
		instrumentBySecurityClassID.remove(securityClassID);

	}
	
	/**
	 * @return view of all cached instruments
	 */
	@Override
	public Collection<SecurityDefinition> getAllInstruments() {
		// Iteration over this view is weakly consistent and does not throw
		// ConcurrentModificationException while the cache changes.
		return instrumentBySecurityID.values();
	}

	/**
	 * @return view of all cached instrument classes
	 */
	public Collection<SecurityClassDefinition> getAllInstrumentClasses() {
		// Keyed by class id, so each cached class appears once even if a stale name key remains.
		return instrumentClassBySecurityClassID.values();
	}

	/**
	 * Each compiler is created once per thread and bound to the factory current at that moment. A
	 * later setSessionFactory does not change compilers already made.
	 */
	private STQLCompiler getCompiler() {
		STQLCompiler res = compiler.get();
		if (res == null) {
			res = new STQLCompiler();
			res.setSessionFactory(sessionFactory);
			compiler.set(res);
		}
		return res;
	}

	/**
	 * The failure is rethrown with its cause. When called from start, it stops start and leaves
	 * the cache empty.
	 */
	protected List<DBInstrument> retrieveAllInstruments(){
		instrumentDAO.beginTransaction();
		
		try {
            log.info("Loading Instruments ...");
            List<DBInstrument> instruments = instrumentDAO.findAll();
            instrumentDAO.commit();            
            return instruments;
        } catch (Exception exc) {
            logException("Cannot load cache", exc);
            instrumentDAO.rollback();            
            throw new PersistenceException("Cannot load cache", exc);        	
        }		
	}
	
	/**
	 * Same pattern as retrieveAllInstruments, over the class DAO.
	 */
	protected List<DBInstrumentClass> retrieveAllInstrumentClasses(){
		instrumentClassDAO.beginTransaction();
		
		try {
            log.info("Loading Instruments class ...");            
            List<DBInstrumentClass> instrumentClasses = instrumentClassDAO.findAll();
            instrumentClassDAO.commit();            
            return instrumentClasses;            
        } catch (Exception exc) {
            logException("Cannot load cache", exc);
            instrumentClassDAO.rollback();            
            throw new PersistenceException("Cannot load cache", exc);        	
        }			
	}
	
	/**
	 * Only the row read runs inside the transaction. Parsing the descriptor happens after the
	 * commit. A missing row gives null, not an exception.
	 */
	private SecurityDefinition getInstrumentBySecurityIDfromDb(SecurityID securityID){
		SecurityDefinition instrumentFound = null;
		DBInstrument dbInstrumentFound;		
		instrumentDAO.beginTransaction();
		try {
			dbInstrumentFound = instrumentDAO.findById(securityID);
			instrumentDAO.commit();
		} catch (Exception exc) {
			logException("Cannot get instrument with securityID:"+securityID, exc);
			instrumentDAO.rollback();
			throw new PersistenceException(exc.getMessage());
		}
		if (dbInstrumentFound != null) {
			instrumentFound = unmarshalSecurityDefinition(dbInstrumentFound, false);			
		}		
		return instrumentFound;
	}	
	
	/**
	 * Read by name in its own DAO transaction; a missing row gives null.
	 */
	private SecurityDefinition getInstrumentByNameFromDb(String name) {
		SecurityDefinition instrumentFound = null;
		DBInstrument dbInstrumentFound;
		instrumentDAO.beginTransaction();
		try {
			dbInstrumentFound = instrumentDAO.findByName(name);
			instrumentDAO.commit();
		} catch (Exception exc) {
			logException("Cannot get instrument with name:"+name, exc);
			instrumentDAO.rollback();
			throw new PersistenceException(exc.getMessage());
		}
		if (dbInstrumentFound != null) {
			instrumentFound = unmarshalSecurityDefinition(dbInstrumentFound, false);			
		}
		return instrumentFound;
	}
	
	private SecurityClassDefinition getInstrumentClassBySecurityIDfromDb(SecurityClassID securityClassID){
		SecurityClassDefinition instrumentClassFound = null;
		DBInstrumentClass dbInstrumentClassFound;
		instrumentClassDAO.beginTransaction();
		try {
			// The id is parsed inside the try, so a non-numeric id is rolled back and rethrown as
			// PersistenceException.
			dbInstrumentClassFound = instrumentClassDAO.findById(Long.valueOf(securityClassID.getValue()));
			instrumentClassDAO.commit();
		} catch (Exception exc) {
			logException("Cannot get instrumentClass with securityID:"+securityClassID, exc);
			instrumentClassDAO.rollback();
			throw new PersistenceException(exc.getMessage());
		}
		if (dbInstrumentClassFound != null) {
			instrumentClassFound = unmarshalSecurityClassDefinition(dbInstrumentClassFound);			
		}
		return instrumentClassFound;
	}

	/**
	 * Read by class name in its own transaction; null when no row matches.
	 */
	private SecurityClassDefinition getInstrumentClassByNameFromDb(String name) {
		SecurityClassDefinition instrumentClassFound = null;
		DBInstrumentClass dbInstrumentClassFound;
		instrumentClassDAO.beginTransaction();
		try {
			dbInstrumentClassFound = instrumentClassDAO.findByName(name);
			instrumentClassDAO.commit();
		} catch (Exception exc) {
			logException("Cannot get instrument class with name:"+name, exc);
			instrumentClassDAO.rollback();
			throw new PersistenceException(exc.getMessage());
		}
		if (dbInstrumentClassFound != null) {
			instrumentClassFound = unmarshalSecurityClassDefinition(dbInstrumentClassFound);			
		}
		return instrumentClassFound;
	}
	
	/**
	 * Marshalling sits inside the transaction, because it may draw a new id from the DAO and read
	 * the class row. It also writes computed date fields onto the definition. Failure rolls back
	 * and throws with the given message, so this never returns null.
	 */
	private SecurityDefinition saveOrUpdateInstrumentInDb(SecurityDefinition securityDefinition, String exceptionMessage){
		DBInstrument dbInstrument;		
		instrumentDAO.beginTransaction();
		try {
			dbInstrument = marshallSecurityDefinition(securityDefinition);
			instrumentDAO.saveOrUpdate(dbInstrument);
			instrumentDAO.commit();
		} catch (Exception exc) {
         logException(exceptionMessage, exc);
         instrumentDAO.rollback();
         throw new PersistenceException(exceptionMessage, exc);
		}
		// The id is copied back from the saved row. The same caller-owned object is returned and
		// later cached.
		securityDefinition.setSecurityID(dbInstrument.getId());		
		return securityDefinition;
	}
	
	private SecurityClassDefinition saveOrUpdateInstrumentClassInDb(SecurityClassDefinition scDefinition, String exceptionMessage){
		DBInstrumentClass dbInstrumentClass;		
		instrumentClassDAO.beginTransaction();
		try {
			// Any failure while marshalling, saving or committing rolls back and is rethrown with
			// the caller's message.
			dbInstrumentClass = marshallSecurityClassDefinition(scDefinition);
			instrumentClassDAO.saveOrUpdate(dbInstrumentClass);
			instrumentClassDAO.commit();
		} catch (Exception exc) {
			logException(exceptionMessage, exc);
			instrumentClassDAO.rollback();
			throw new PersistenceException(exceptionMessage, exc);
		}
		// The row's long id is written back as its string form, so the caller's object matches the
		// cache key.
		scDefinition.setSecurityClassID(SecurityClassID.createSecurityClassID(String.valueOf(dbInstrumentClass.getId())));		
		return scDefinition;
	}	
	
	private boolean deleteInstrumentFromDb(SecurityDefinition sDefinition){
        // Returns true when the commit succeeds, even if no row had this id.
        SecurityID sDefintionID = sDefinition.getSecurityID();        
		instrumentDAO.beginTransaction();
		try {
			DBInstrument dbInstrumentFound = instrumentDAO.findById(sDefintionID);
			if (dbInstrumentFound!=null) {
				instrumentDAO.delete(dbInstrumentFound);
			}
			instrumentDAO.commit();
			return true;
		} catch (Exception exc) {
			log.error("Cannot delete Instrument", exc);
			instrumentDAO.rollback();
			// Failure returns false, and the caller then leaves the cache unchanged and throws.
			return false;
		}				
	}
	
	private boolean deleteInstrumentClassFromDb(SecurityClassDefinition scDefinition){
		SecurityClassID scDefintionID = scDefinition.getSecurityClassID();		
		instrumentClassDAO.beginTransaction();
		try {
			
			// A non-numeric or null id fails inside the try and so gives false, not an exception.
			DBInstrumentClass dbInstrumentClassFound = instrumentClassDAO.findById(Long.valueOf(scDefintionID.getValue()));
			if(dbInstrumentClassFound!=null){
				instrumentClassDAO.delete(dbInstrumentClassFound);
			}
			instrumentClassDAO.commit();
			return true;
		} catch (Exception exc) {
			log.error("Cannot delete Instrument class", exc);
			instrumentClassDAO.rollback();
			return false;
		}				
	}	
    
	private DBInstrument marshallSecurityDefinition(SecurityDefinition sDefinition) {
		// first of all compute all the dates, they will be stored in the descriptor
		computeDates(sDefinition);
		DBInstrument dbInstrument = new DBInstrument();
		SecurityID securityDefinitionID = sDefinition.getSecurityID();
		if (securityDefinitionID == null) {
			// A new id is written both to the row and to the caller's definition, so the returned
			// object carries the generated id.
			SecurityID generatedId = instrumentDAO.getNextSecurityID();		
			dbInstrument.setId(generatedId);
			sDefinition.setSecurityID(generatedId);
		} else {
			dbInstrument.setId(securityDefinitionID);
		}		
		// The class row is read from the database, not the cache. A null class id throws here, and
		// that is caught by the caller's transaction handler.
		DBInstrumentClass dbInstrumentClass = instrumentClassDAO.findById(Long.valueOf(sDefinition.getSecurityClassID().getValue()));
		dbInstrument.setInstrumentClass(dbInstrumentClass);
		dbInstrument.setName(sDefinition.getSymbol());
        // The descriptor is built after computeDates, so the formatted date fields added there are
        // part of the marshalled text.
        String descriptor = marshallSecurityDefinitionDescriptor(sDefinition);
		dbInstrument.setDescriptor(descriptor);				
		return dbInstrument;
	}

	/**
	 * Shared by all threads, but used only inside the synchronized computeDates.
	 */
	DefaultInstrumentDatesProvider datesProvider = new DefaultInstrumentDatesProvider();

	/**
	 * Formatted dates use the UK medium style, so the stored strings depend on this locale. A
	 * DateFormat is not thread-safe, so computeDates is synchronized.
	 */
	DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK);
	
	/**
	 * Dates are computed relative to the current time, on both save and load, so cached copies get
	 * fresh strings each time they are unmarshalled. If the provider names no value-date field,
	 * nothing is set.
	 */
	protected synchronized void computeDates(SecurityDefinition sd) {
		HashMap<String, Date> calcDates = datesProvider.computeInstrumentDates(sd, new Date());
		if (DefaultInstrumentDatesProvider.getFieldAssimilatedToValueDate(sd) != null) {
			sd.forceCustomField("ValueDateStr", 
				dateFormat.format(calcDates.get(DefaultInstrumentDatesProvider
				.getFieldAssimilatedToValueDate(sd))));
			
			// MaturityStr is set only when a maturity date was computed; otherwise an earlier
			// value on the definition is left as it is.
			if (calcDates.get("Maturity") != null) {
				sd.forceCustomField("MaturityStr", 
					dateFormat.format(calcDates.get("Maturity")));
			}
		}
	}
	
	/**
	 * Id and name are copied only when present. A missing id leaves the row id unset, and the
	 * DAO's saveOrUpdate decides what that means.
	 */
	private DBInstrumentClass marshallSecurityClassDefinition(SecurityClassDefinition scDefinition) {
		DBInstrumentClass dbInstrumentClass = new DBInstrumentClass();
		if (scDefinition.getSecurityClassID() != null) {
			dbInstrumentClass.setId(Long.valueOf(scDefinition.getSecurityClassID().getValue()));
		}
		if (scDefinition.getSecurityClassName() != null) {
			dbInstrumentClass.setName(scDefinition.getSecurityClassName());
		}
        String descriptor = marshallSecurityClassDescriptor(scDefinition);		
		dbInstrumentClass.setDescriptor(descriptor);
		return dbInstrumentClass;
	}
	
	/**
	 * A lookup copy is built only from the row's id and name. A full copy parses the descriptor
	 * and then overwrites its id and symbol with the row's values. Every call in this class passes
	 * false.
	 */
	private SecurityDefinition unmarshalSecurityDefinition(DBInstrument dbInstrument, boolean isLookUp) {
		SecurityDefinition instrument = null;
		SecurityID securityID = dbInstrument.getId();
		String symbol = dbInstrument.getName();
		if (isLookUp) { // lookup instrument
			instrument = STMessageFactory.newSecurityDefinition(securityID, symbol, null);
		} else {
			instrument = unmarshallSecurityDefinitionDescriptor(dbInstrument.getDescriptor());
			instrument.setSecurityID(securityID);
			instrument.setSymbol(symbol);
		}
		// The class id always comes from the row's class relation, never from the descriptor.
		instrument.setSecurityClassID(SecurityClassID.createSecurityClassID(String.valueOf(dbInstrument.getInstrumentClass().getId())));
		// compute all the dates
		computeDates(instrument);
		return instrument;
	}

	protected SecurityClassDefinition unmarshalSecurityClassDefinition(
			DBInstrumentClass dbInstrumentClass) {
		// A null result from the descriptor is handled below by building a fresh definition from
		// the row.
		SecurityClassDefinition scDefinition = unmarshallSecurityClassDescriptor(dbInstrumentClass.getDescriptor());
		SecurityClassID securityClassID = SecurityClassID.createSecurityClassID(String.valueOf(dbInstrumentClass.getId()));
		String securityClassName = dbInstrumentClass.getName();
		if (scDefinition == null) {
			scDefinition = STMessageFactory.newSecurityClassDefinition(securityClassID, securityClassName);
		} else {
			// The row's id and name override whatever the descriptor held.
			scDefinition.setSecurityClassID(securityClassID);
			scDefinition.setSecurityClassName(securityClassName);
		}		
		return scDefinition;
	}

	protected String marshallSecurityDefinitionDescriptor(SecurityDefinition sDefinition) {
		return STMessageFactory.marshallSecurityDefinition(sDefinition);
	}

	protected SecurityDefinition unmarshallSecurityDefinitionDescriptor(String descriptor) {
		// Passing this as the listener sends unknown descriptor fields to onUnknownField.
		return STMessageFactory.unmarshallSecurityDefinition(descriptor, this);

	}	

	protected String marshallSecurityClassDescriptor(SecurityClassDefinition scDefinition) {
		return STMessageFactory.marshallSecurityClassDefinition(scDefinition);
	}
	
	protected SecurityClassDefinition unmarshallSecurityClassDescriptor(String descriptor) {
		// A descriptor may hold either an instrument-shaped element or a class element.
		MessageElement messageElement = STMessageFactory.unmarshallElement(descriptor, this);
		SecurityClassDefinition scDefinition;
		if (messageElement instanceof SecurityDefinition) {
			SecurityDefinition sDefinition= (SecurityDefinition) messageElement;
			// For an instrument-shaped element, only its class id, class name and custom fields
			// are copied into a new class definition.
			scDefinition = STMessageFactory.newSecurityClassDefinition(sDefinition.getSecurityClassID(), sDefinition.getSecurityClassName());
			Iterator<Map.Entry<String, Object>> enumeration = sDefinition.getCustomFields().iterator();
			while (enumeration.hasNext()) {
				Map.Entry<String, Object> entry = enumeration.next();
				scDefinition.forceCustomField(entry.getKey(), entry.getValue());					
			}    
		} else {
			// Any other element type throws ClassCastException here. A null element passes the
			// cast as null, which the caller handles.
			scDefinition= (SecurityClassDefinition) messageElement;
		}
		return scDefinition;
	}

    /**
     * Each field the unmarshaller reports as unknown is stored as a custom field on the structure
     * being built.
     */
    @Override
    public void onUnknownField(StructureInterface structure, String name, Object value) {
        structure.forceCustomField(name, value);
    }

	/**
	 * Every failure logged through here gets the same prefix, followed by the caller's message.
	 */
	protected void logException(String customMessage, Exception exc) { 
		log.error("Exception in DefaultInstrumentProvider : " + customMessage, exc);
	}

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }
    
    /**
     * No instrument counts as a warmup instrument in this provider.
     */
    @Override
	public boolean isWarmupInstrument(SecurityID securityID){
		return false;
	}    
    
    /**
     * Must be set before start, and before a thread's first query, since compilers keep the
     * factory they were created with.
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public void setClusterConfiguration(ClusterConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Injecting a DAO makes start skip creating and initialising one.
     */
    public void setInstrumentDAO(InstrumentDAO instrumentDAO) {
        this.instrumentDAO = instrumentDAO;
    }

    /**
     * Same as setInstrumentDAO: an injected class DAO is used as given.
     */
    public void setInstrumentClassDAO(InstrumentClassDAO instrumentClassDAO) {
        this.instrumentClassDAO = instrumentClassDAO;
    }    

}
