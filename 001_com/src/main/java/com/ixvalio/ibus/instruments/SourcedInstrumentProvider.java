/*
 * Keeps an in-memory cache of instrument definitions and their classes, filled from two DataSource
 * objects and kept in step with them. start() loads every class first and then every instrument,
 * so each instrument can be enriched and labelled from its class. Create, update and delete calls
 * check the cache, write through the matching source, then refresh five shared concurrent maps and
 * fire the inherited notify callbacks. ID lookups fall back to the source on a miss and cache the
 * hit, while name lookups read only the cache. Invalidate calls reload single entries from the
 * source, and queries filter a copy of the cached values with a per-thread STQL compiler.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.data.DataSource;
import com.ixvalio.ibus.stql.ASTQuery;
import com.ixvalio.ibus.stql.STQLCompiler;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.services.ServiceException;
import com.ixvalio.st.common.data.utils.DataUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SourcedInstrumentProvider extends AbstractInstrumentProvider implements InstrumentProviderMBean {
	
	private static final Logger log = LoggerFactory.getLogger(SourcedInstrumentProvider.class);
	
	/**
	 * Each thread gets its own compiler, created lazily by getCompiler, so one instance is not
	 * used by two threads at once.
	 */
	private final ThreadLocal<STQLCompiler> compiler = new ThreadLocal<STQLCompiler>();
	
	private DataSource<SecurityDefinition, SecurityID> instrumentSource;
	private DataSource<SecurityClassDefinition, SecurityClassID> instrumentClassSource;
	/**
	 * The instrument with this ID is left out of getInstrumentsByQuery results; while it is unset,
	 * no instrument matches.
	 */
	private SecurityID warmupSecID; 
	
	/**
	 * Primary index; getAllInstruments exposes its values, so every instrument the queries can see
	 * must be stored here.
	 */
	protected final ConcurrentMap<SecurityID,SecurityDefinition> instrumentBySecurityID = new ConcurrentHashMap<SecurityID, SecurityDefinition>();
	/**
	 * Inner maps are keyed by security ID, so re-adding an instrument to its class replaces the
	 * entry instead of duplicating it.
	 */
	protected final ConcurrentMap<SecurityClassID,ConcurrentMap<SecurityID,SecurityDefinition>> instrumentBySecurityClassID = new ConcurrentHashMap<SecurityClassID, ConcurrentMap<SecurityID,SecurityDefinition>>();
	/**
	 * Keyed by symbol; stale keys are dropped by checkInstrumentChanges when an instrument's
	 * symbol changes.
	 */
	protected final ConcurrentMap<String,SecurityDefinition> instrumentBySecurityName = new ConcurrentHashMap<String, SecurityDefinition>();
	
	protected final ConcurrentMap<SecurityClassID,SecurityClassDefinition> instrumentClassBySecurityClassID = new ConcurrentHashMap<SecurityClassID, SecurityClassDefinition>();
	/**
	 * Keyed by class name; renameInstrumentClass drops the old key after a class is renamed.
	 */
	protected final ConcurrentMap<String,SecurityClassDefinition> instrumentClassBySecurityName = new ConcurrentHashMap<String, SecurityClassDefinition>();
		
	public void start() {
		loadCache();
	}
	
	/**
	 * Classes must be loaded before instruments, because enrichFromClass and addOrUpdateInstrument
	 * read the class map; in the other order, class names would not be set on the cached
	 * instruments.
	 */
	protected void loadCache() {
		
		if(log.isInfoEnabled()) {
			log.info("Loading instrument classes from " + instrumentClassSource + "...");
		}
		Collection<SecurityClassDefinition> allInstrumentClasses = instrumentClassSource.retrieveAllData();
		for(SecurityClassDefinition securityClassDefinition : allInstrumentClasses) {
			if(log.isInfoEnabled()) {
				log.info("    InstrumentClass: " + securityClassDefinition);
			}
			addOrUpdateInstrumentClass(securityClassDefinition);
		}
		
		if(log.isInfoEnabled()) {
			log.info("Loading instruments from " + instrumentSource + "...");
		}
		Collection<SecurityDefinition> allInstruments = instrumentSource.retrieveAllData();
		for(SecurityDefinition securityDefinition : allInstruments) {
			// Enrichment runs before caching, so the stored object already carries the class's
			// custom fields.
			enrichFromClass(securityDefinition);
			if(log.isInfoEnabled()) {
				log.info("    Instrument: " + securityDefinition);
			}
			addOrUpdateInstrument(securityDefinition);
		}
		
		if(log.isInfoEnabled()) {
			log.info("Instruments: " + allInstruments.size() + ", classes: " + allInstrumentClasses.size());
		}
	}
	
	//XX: This will enrich the security definition with the missing custom fields from its security class definition
	private void enrichFromClass(SecurityDefinition securityDefinition) {
		// An instrument without a class ID, or whose class cannot be found, is left unchanged.
		if(securityDefinition.getSecurityClassID() == null) return;
		
		// On a cache miss this also asks the class source and caches the class it returns.
		SecurityClassDefinition cls = getInstrumentClassBySecurityClassID(securityDefinition.getSecurityClassID());
		if(cls == null) return;
		
		DataUtil.copyNonExistingCustomFields(cls, securityDefinition);
	}
		
	@Override
	public SecurityDefinition createInstrument(SecurityDefinition secDef) throws ServiceException {
		// The symbol serves as the instrument name and is the key of the name index.
		final String secName = secDef.getSymbol();
		
		if(secDef.getSymbol() == null || secDef.getSecurityClassID() == null || secDef.getSecurityID() == null) {
			throw new PersistenceException("Instrument name, securityClassId or product ID must be set");
		}

		SecurityDefinition secDefFromMap = null;
			
		//we check if securityID is unique
		secDefFromMap = getInstrumentBySecurityID(secDef.getSecurityID());
		if(secDefFromMap != null) {
			throw new PersistenceException("Product ID must be unique:" + secDef.getSecurityID() + " already exists");
		}
		
		// we check if name is unique
		secDefFromMap = getInstrumentByName(secName);
		if(secDefFromMap != null) {
			throw new PersistenceException("Instrument name must be unique:" + secName + " already exists");
		}
		
		// The object returned by the source is what gets cached and returned, not the argument; it
		// is cached before the notification so listeners can look it up.
		SecurityDefinition secDefFromSource = instrumentSource.createData(secDef);
		enrichFromClass(secDefFromSource);
		addOrUpdateInstrument(secDefFromSource);
		notifyInstrumentCreated(secDefFromSource);
		return secDefFromSource;
	}		

	@Override
	public SecurityDefinition createCustomInstrument(SecurityDefinition instrument) throws ServiceException {
		throw new PersistenceException("Not yet implemented");
	}
	
	@Override
	public SecurityClassDefinition createInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException {
		SecurityClassID secClassID = secClassDef.getSecurityClassID();

		// An empty ID string goes to the else branch and fails with the same message as a null ID.
		if(secClassID != null && !secClassID.getValue().equals("")) {
			try {
				// The ID must parse as a long: for example "42" passes, while "A1" throws and
				// becomes the "must be a long" error.
				Long.parseLong(secClassID.getValue());
			} catch (Exception e) {
				throw new PersistenceException("InstrumentClass ID must be a long");
			}

			// Like the instrument ID check, this also consults the source on a cache miss.
			SecurityClassDefinition secClassDefFomMap = getInstrumentClassBySecurityClassID(secClassDef.getSecurityClassID());
			if(secClassDefFomMap != null) {
				throw new PersistenceException("InstrumentClass ID must be unique:" + secClassID + " already exists");
			}

			String secClassName = secClassDef.getSecurityClassName();
			if(secClassName == null) {
				throw new PersistenceException("InstrumentClass name must be set");
			}

			secClassDefFomMap = getInstrumentClassByName(secClassName);
			if(secClassDefFomMap != null) {
				throw new PersistenceException("InstrumentClass name must be unique:" + secClassName + " already exists");
			}

			// The source's returned definition, not the argument, is cached and returned.
			SecurityClassDefinition secClassDefFromDb = instrumentClassSource.createData(secClassDef);
			addOrUpdateInstrumentClass(secClassDefFromDb);
			return secClassDefFromDb;

		} else {
			throw new PersistenceException("InstrumentClass ID must be set");
		}
	}
	
	@Override
	public void invalidateInstrument(SecurityID secId) {
		if(secId != null ) {
			// The source is the reference: present there means re-cache, absent there but cached
			// means delete.
			SecurityDefinition secDefFromDb = instrumentSource.retrieveByID(secId);
			SecurityDefinition secDefFromMap = instrumentBySecurityID.get(secId);

			if(secDefFromDb != null) {
				// drop stale name and class index entries of the cached instrument
				if(secDefFromMap != null) {
					// Runs before the re-add so that keys under an old symbol or old class are
					// dropped. For example, if "ABC" was renamed to "ABD", the "ABC" name entry is
					// removed here and the next call adds "ABD".
					checkInstrumentChanges(secDefFromMap, secDefFromDb);
				}

				addOrUpdateInstrument(secDefFromDb);
				//XX: Enrich if modifications are happening on class and not instrument
				enrichFromClass(secDefFromDb);
				// Whether the instrument was cached before the reload decides between the updated
				// and the created notification.
				if(secDefFromMap != null) {
					notifyInstrumentUpdated(secDefFromDb);
				} else {
					notifyInstrumentCreated(secDefFromDb);
				}
			} else if(secDefFromMap != null) {
				//we delete them on the map
				removeInstrument(secDefFromMap);
				notifyInstrumentDeleted(secDefFromMap);
			}
		} else {
			log.error("Error securityId is null");
		}
	}

	@Override
	public void invalidateInstrumentClass(SecurityClassID securityClassId) {
		if(securityClassId != null ) {
			SecurityClassDefinition instruClassFromDb = instrumentClassSource.retrieveByID(securityClassId);
			if(instruClassFromDb != null) {
				SecurityClassDefinition instruClassFromMap = instrumentClassBySecurityClassID.get(securityClassId);
				// Both the old and the new definition are read before the class is re-added, so a
				// rename can be detected.
				addOrUpdateInstrumentClass(instruClassFromDb);
				if(instruClassFromMap != null && !instruClassFromMap.getSecurityClassName().equals(instruClassFromDb.getSecurityClassName())) {
					// Relabels the cached instruments of the class and drops the old name key.
					renameInstrumentClass(instruClassFromMap.getSecurityClassName(), instruClassFromDb);
				}
			} else {
				// A class missing from the source is dropped along with its name key and its whole
				// per-class instrument map; its instruments stay in the ID and name indexes.
				SecurityClassDefinition remove = instrumentClassBySecurityClassID.remove(securityClassId);
				if(remove != null) instrumentClassBySecurityName.remove(remove.getSecurityClassName());
				instrumentBySecurityClassID.remove(securityClassId);

				log.error("InstrumentClass with securityID " + securityClassId + " does not exist in database");
			}
		} else {
			log.error("Error securityId is null");
		}
	}

	@Override
	public void invalidateInstruments(List<SecurityID> secIds) {
		// Each ID is reloaded on its own, in list order.
		for(SecurityID secId : secIds) {
			invalidateInstrument(secId);
		}
	}

	@Override
	public void invalidateInstrumentClasses(List<SecurityClassID> secClassIds) {
		// Each class is reloaded on its own, in list order.
		for(SecurityClassID secClassId : secClassIds) {
			invalidateInstrumentClass(secClassId);
		}
	}

	@Override
	public void updateInstrument(SecurityDefinition newSecDef, boolean persist) throws ServiceException {
		final String newSecName = newSecDef.getSymbol();
		final SecurityID newSecID = newSecDef.getSecurityID();
		final SecurityClassID newSecClassID = newSecDef.getSecurityClassID();
		
		final boolean nameIsValid = newSecName != null;
		final boolean idIsValid = newSecID != null;
		final boolean classIdIsValid = newSecClassID != null;
		
		// if the id, the classId or the name is null we throw exception
		if(!nameIsValid || !idIsValid || !classIdIsValid) {
			throw new PersistenceException("Instrument securityId, name and securityClassId must be set");
		}
		
		// we check that an instrument with this id exists
		final SecurityDefinition secDefFromMap = getInstrumentBySecurityID(newSecID);
		if(secDefFromMap != null) {
			// if the instrument exists we check if its name is unique
			final SecurityDefinition secByName = getInstrumentByName(newSecName);
			// A name clash is rejected only when the symbol changes. For example, if cached ID 7
			// has symbol "X", an update to "Y" fails while another instrument holds "Y", but an
			// update that keeps "X" passes.
			if(secByName != null && !newSecName.equals(secDefFromMap.getSymbol())) {
				throw new PersistenceException("Instrument name must be unique");
			}
			
			//XX: Carry over the missing custom fields from the cached instrument with this id
			DataUtil.copyNonExistingCustomFields(secDefFromMap, newSecDef);
			// With persist false, nothing is written and the argument itself is cached, for
			// callers that have already stored the change.
			final SecurityDefinition newSecDefFromDb = persist?instrumentSource.updateData(newSecDef):newSecDef;
			// Stale keys are dropped before the re-add, for the same reason as in
			// invalidateInstrument.
			checkInstrumentChanges(secDefFromMap, newSecDefFromDb);
			addOrUpdateInstrument(newSecDefFromDb);
			// Unlike invalidateInstrument, this path does not re-enrich the instrument from its
			// class.
			notifyInstrumentUpdated(newSecDefFromDb);
		} else {
			// An unknown ID is only logged; no exception reaches the caller.
			log.error("Error instrument with ID " + newSecID + " does not exist");
		}
	}

	@Override
	public void updateInstrumentClass(SecurityClassDefinition newSecClassDef, boolean persist) throws ServiceException {
		final String newSecClassName = newSecClassDef.getSecurityClassName();
		final SecurityClassID newSecClassID = newSecClassDef.getSecurityClassID();

		final boolean nameIsValid = newSecClassName != null;
		final boolean idIsValid = newSecClassID != null;

		// if the id or the name is null we throw exception
		if(!nameIsValid || !idIsValid ) {
			throw new PersistenceException("InstrumentClass name and securityClassId must be set");
		}

		// we check that an instrument class with this id exists
		final SecurityClassDefinition secDefFromMap = getInstrumentClassBySecurityClassID(newSecClassID);
		if(secDefFromMap != null) {
			// if the instrument class exists we check if its name is unique
			final SecurityClassDefinition secClassByName = getInstrumentClassByName(newSecClassName);
			// As with instruments, a name clash matters only when the update changes the class
			// name.
			if(secClassByName != null) {
				if(!newSecClassName.equals(secDefFromMap.getSecurityClassName())) {
					throw new PersistenceException("Instrument class name must be unique");
				}
			}

			// With persist false, nothing is written and the argument is cached as it is.
			final SecurityClassDefinition newSecClassDefFromDb = persist?instrumentClassSource.updateData(newSecClassDef):newSecClassDef;

			// If the source returns null, the cache keeps the old definition.
			if(newSecClassDefFromDb != null) addOrUpdateInstrumentClass(newSecClassDefFromDb);
			
			// Comparing against the definition cached before this update decides whether a rename
			// happened.
			if(!newSecClassName.equals(secDefFromMap.getSecurityClassName())) {
				renameInstrumentClass(secDefFromMap.getSecurityClassName(), newSecClassDef);
			}
		} else {
			log.error("Error instrument class with ID " + newSecClassID + " does not exist");
		}
	}

	/** Removes a renamed class's old name and relabels the cached instruments of the class. */
	private void renameInstrumentClass(String oldName, SecurityClassDefinition renamed) {
		// we will remove all records for the old name
		instrumentClassBySecurityName.remove(oldName);
		
		//also we have to modify on all related instruments the securityClassName
		for(SecurityDefinition securityDefinition : getInstrumentsBySecurityClassID(renamed.getSecurityClassID(), false)) {
			// The cached instrument objects are changed in place, so every index that holds them
			// sees the new class name.
			securityDefinition.setSecurityClassName(renamed.getSecurityClassName());
		}
	}
	
	@Override
	public void deleteInstrument(SecurityDefinition secDef) throws ServiceException {
		// The cache is changed only when the source reports the delete; no delete notification is
		// sent from here.
		final boolean updatedInDb = instrumentSource.deleteData(secDef);
		if(updatedInDb) {
			removeInstrument(secDef);
		}
	}
	
	@Override
	public void deleteInstrumentClass(SecurityClassDefinition secClassDef) throws ServiceException {
		final boolean updatedInDb = instrumentClassSource.deleteData(secClassDef);
		// Only the class entries and the per-class map are dropped; the instruments stay in the ID
		// and name indexes.
		if(updatedInDb) {
			removeInstrumentClass(secClassDef);
		}
	}


	// we retrieve instrument definition for the given list of security id
	@Override
	public List<SecurityDefinition> getInstrumentsBySecurityIDs(final List<SecurityID> ids) throws ServiceException {
		// Null and empty input both give an immutable empty list.
		if(ids == null || ids.isEmpty()) return Collections.emptyList();

		List<SecurityDefinition> list = new ArrayList<SecurityDefinition>();
		for(final SecurityID securityID : ids) {
			// Unknown IDs add null, so result positions match the input positions.
			list.add(getInstrumentBySecurityID(securityID));
		}
		return list;
	}

	// we retrieve instrument definition for the given list of names
	@Override
	public List<SecurityDefinition> getInstrumentsByNames(final List<String> names) throws ServiceException {
		if(names == null || names.isEmpty()) return Collections.emptyList();

		List<SecurityDefinition> list = new ArrayList<SecurityDefinition>();
		for(final String name : names) {
			// Unknown names add null, keeping the output aligned with the input.
			list.add(getInstrumentByName(name));
		}
		return list;
	}

	@Override
	public SecurityDefinition getInstrumentBySecurityID(final SecurityID securityID) throws ServiceException {
		// A null ID returns null before the map is read, since ConcurrentHashMap rejects null
		// keys.
		if(securityID == null) return null;

		SecurityDefinition secDef = instrumentBySecurityID.get(securityID);
		if(secDef == null) {
			secDef = instrumentSource.retrieveByID(securityID);
			// A definition from the source is cached only when its ID equals the requested one;
			// otherwise it is returned without being cached.
			if(secDef != null && securityID.equals(secDef.getSecurityID())) {
				addOrUpdateInstrument(secDef);
			}
		}
		
		return secDef;
	}

	@Override
	public SecurityDefinition getInstrumentByName(final String name) throws ServiceException {
		// This reads the cache only, with no source fallback; a null name makes ConcurrentHashMap
		// throw.
		return instrumentBySecurityName.get(name);
	}
	
	@Override
	public SecurityDefinition getInstrumentBySecurityDefinition(SecurityDefinition secDef) {
		
		SecurityDefinition secDefFromMap = null;
		
		// Matching is by ID first and then by symbol; the first cached match wins.
		if(secDef.getSecurityID() != null) {
			secDefFromMap = getInstrumentBySecurityID(secDef.getSecurityID());
			if(secDefFromMap != null) return secDefFromMap;
		}
		
		if(secDef.getSymbol() != null) {
			secDefFromMap = getInstrumentByName(secDef.getSymbol());
			if(secDefFromMap != null) return secDefFromMap;
		}
		
		//XX: Enrich it with the fields from its security class since it's not in our cache
		enrichFromClass(secDef);
		
		// A definition that is not found is enriched, announced as created and returned, without
		// being added to the maps here.
		notifyInstrumentCreated(secDef);
		return secDef;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsByQuery(Query query, boolean asLookUp) throws ServiceException {
		STQLCompiler stqlCompiler = getCompiler();
		
		// Filtering runs on a new list built from the cached values, so the result does not depend
		// on the map's live view.
		List<SecurityDefinition> instruments = new ArrayList<SecurityDefinition>(getAllInstruments());
		try {
			ASTQuery qry = stqlCompiler.compile(query.getValue());
			stqlCompiler.filterPojos(qry, instruments);
		} catch (Exception exc) {
			logException("Cannot execute query: " + query, exc);
			// Both compile and filter errors reach the caller as a PersistenceException with the
			// original message.
			throw new PersistenceException(exc.getMessage());
		}
		
		List<SecurityDefinition> list = new ArrayList<SecurityDefinition>();
		for (SecurityDefinition sd : instruments) {
			
			// The warmup instrument is never returned by a query.
			if(isWarmupInstrument(sd.getSecurityID())) continue;
			
			if(asLookUp) {
				// Lookup mode returns new definitions that carry only the ID and symbol.
				list.add(STMessageFactory.newSecurityDefinition(sd.getSecurityID(), sd.getSymbol(), null));
			} else {
				list.add(sd);
			}
		}
		
		return list;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsBySecurityClassID(final SecurityClassID secClassId, boolean asLookUp) throws ServiceException {
		final ConcurrentMap<SecurityID, SecurityDefinition> secDefs = instrumentBySecurityClassID.get(secClassId);
		// An unknown class gives an immutable empty list.
		if(secDefs ==  null) return Collections.emptyList(); 
		
		if(asLookUp) {
			List<SecurityDefinition> secDefLookUp = new ArrayList<SecurityDefinition>();
			for(SecurityDefinition secDef : secDefs.values()){
				SecurityDefinition newSecDef = STMessageFactory.newSecurityDefinition(secDef.getSecurityID(), secDef.getSymbol(), null);
				secDefLookUp.add(newSecDef);
			}
			return secDefLookUp;
		} else {
			// Returns a snapshot, so later cache changes do not alter the caller's list.
			return new ArrayList<SecurityDefinition>(secDefs.values());
		}				
	}
	

	// we retrieve instrument class definition for the given list of security class id
	@Override
	public List<SecurityClassDefinition> getInstrumentClassesBySecurityClassIDs(final List<SecurityClassID> ids) throws ServiceException {
		// Unlike the instrument version, an empty list is not special-cased; it simply yields an
		// empty result.
		if(ids == null) return Collections.emptyList();

		List<SecurityClassDefinition> list = new ArrayList<SecurityClassDefinition>();
		for(final SecurityClassID secClassID : ids) {
			list.add(getInstrumentClassBySecurityClassID(secClassID));
		}
		return list;
	}

	// we retrieve instrument class definition for the given list of names
	@Override
	public List<SecurityClassDefinition> getInstrumentClassesByNames(final List<String> names) throws ServiceException {
		if(names == null) return Collections.emptyList();

		List<SecurityClassDefinition> list = new ArrayList<SecurityClassDefinition>();
		for(final String name : names) {
			list.add(getInstrumentClassByName(name));
		}
		return list;
	}

	@Override
	public SecurityClassDefinition getInstrumentClassBySecurityClassID(final SecurityClassID secClassID) throws ServiceException {
		// The ID must be non-null, because ConcurrentHashMap rejects null keys.
		SecurityClassDefinition secCls = instrumentClassBySecurityClassID.get(secClassID);
		if(secCls == null) {
			secCls = instrumentClassSource.retrieveByID(secClassID);
			// As for instruments, only a definition whose ID equals the requested one is cached.
			if(secCls != null && secClassID.equals(secCls.getSecurityClassID())) {
				addOrUpdateInstrumentClass(secCls);
			}
		}
		return secCls;
	}

	@Override
	public SecurityClassDefinition getInstrumentClassByName(final String name) throws ServiceException {
		return instrumentClassBySecurityName.get(name);
	}

	@Override
	public List<SecurityClassDefinition> getInstrumentClassesByQuery(Query query, boolean asLookUp) throws ServiceException {
		STQLCompiler stqlCompiler = getCompiler();
		
		List<SecurityClassDefinition> instrumentClasses = new ArrayList<SecurityClassDefinition>(getAllInstrumentClasses());
		try {
			ASTQuery qry = stqlCompiler.compile(query.getValue());
			stqlCompiler.filterPojos(qry, instrumentClasses);
		} catch (Exception exc) {
			log.error("Cannot filter pojos for query:" + query, exc);
		}
		
		List<SecurityClassDefinition> list = new ArrayList<SecurityClassDefinition>();
		for (SecurityClassDefinition sd : instrumentClasses) {
			if(asLookUp) {
				// Lookup mode keeps only the class ID and name.
				list.add(STMessageFactory.newSecurityClassDefinition(sd.getSecurityClassID(), sd.getSecurityClassName()));
			} else {
				list.add(sd);
			}
		}
		
		return list;
	}

	protected void addOrUpdateInstrument(SecurityDefinition secDef) {
		// The symbol and ID must be non-null, because ConcurrentHashMap rejects null keys and
		// values.
		instrumentBySecurityName.put(secDef.getSymbol(), secDef);
		instrumentBySecurityID.put(secDef.getSecurityID(), secDef);

		SecurityClassID secClassID = secDef.getSecurityClassID();
		if(secClassID != null) {
			SecurityClassDefinition cls = instrumentClassBySecurityClassID.get(secClassID);
			// The class name is copied from the cached class, so an instrument cached before its
			// class keeps its old class name.
			if(cls != null)
				secDef.setSecurityClassName(cls.getSecurityClassName());
			
			ConcurrentMap<SecurityID, SecurityDefinition> list = instrumentBySecurityClassID.get(secClassID);
			if(list != null) {
				list.put(secDef.getSecurityID(), secDef);
			} else {
				// The first instrument of a class creates that class's inner map.
				list = new ConcurrentHashMap<SecurityID, SecurityDefinition>();
				list.put(secDef.getSecurityID(), secDef);
				instrumentBySecurityClassID.put(secClassID, list);
			}
		}
	}

	protected void removeInstrument(SecurityDefinition secDef) {
		instrumentBySecurityName.remove(secDef.getSymbol());
		instrumentBySecurityID.remove(secDef.getSecurityID());

		// The definition's current class ID picks the inner map, so the removal must use the same
		// definition that was cached.
		ConcurrentMap<SecurityID, SecurityDefinition> list = instrumentBySecurityClassID.get(secDef.getSecurityClassID());
		if(list != null) list.remove(secDef.getSecurityID());
	}

	protected void checkInstrumentChanges(SecurityDefinition secDefFromMap, SecurityDefinition secDefFromDb) {
		// This only drops stale keys; adding the new ones is left to addOrUpdateInstrument, which
		// must run afterwards.
		if(!secDefFromMap.getSymbol().equals(secDefFromDb.getSymbol())) {
			instrumentBySecurityName.remove(secDefFromMap.getSymbol());
		}
		// When the class changes, the instrument leaves the old class's inner map;
		// addOrUpdateInstrument then puts it under the new class.
		if(!secDefFromMap.getSecurityClassID().equals(secDefFromDb.getSecurityClassID())) {
			ConcurrentMap<SecurityID, SecurityDefinition> list = instrumentBySecurityClassID.get(secDefFromMap.getSecurityClassID());
			if(list != null) 
				list.remove(secDefFromMap.getSecurityID());
		}
	}

	protected void addOrUpdateInstrumentClass(SecurityClassDefinition secClassDef) {
		// The old name key is not removed here; renames clear it through renameInstrumentClass.
		instrumentClassBySecurityName.put(secClassDef.getSecurityClassName(), secClassDef);
		instrumentClassBySecurityClassID.put(secClassDef.getSecurityClassID(), secClassDef);
	}

	protected void removeInstrumentClass(SecurityClassDefinition securityClassDefinition) {
		instrumentClassBySecurityName.remove(securityClassDefinition.getSecurityClassName());
		SecurityClassID securityClassID = securityClassDefinition.getSecurityClassID();
		instrumentClassBySecurityClassID.remove(securityClassID);
		// Dropping the per-class map leaves the class's instruments in the ID and name indexes.
		instrumentBySecurityClassID.remove(securityClassID);
	}

	@Override
	public Collection<SecurityDefinition> getAllInstruments() {
		// Returns the map's live values view, which reflects later changes; the query methods copy
		// it before filtering.
		return instrumentBySecurityID.values();
	}

	public Collection<SecurityClassDefinition> getAllInstrumentClasses() {
		return instrumentClassBySecurityClassID.values();
	}
	
	private STQLCompiler getCompiler() {
		// Creates the compiler on the first call in each thread and reuses it afterwards.
		STQLCompiler res = compiler.get();
		if (res == null) {
			res = new STQLCompiler();
			compiler.set(res);
		}
		return res;
	}
	
	protected void logException(String customMessage, Exception exc) {
		log.error("Exception in DefaultInstrumentProvider : " + customMessage, exc);
	}
	
	
	/***************** MBEAN **********************************/
	public String getName() {
		// Uses the runtime class, so a subclass reports its own name.
		return getClass().getSimpleName();
	}	

	@Override
	public boolean isWarmupInstrument(SecurityID securityID) {
		// A null ID is never treated as the warmup instrument.
		if(securityID != null && securityID.equals(warmupSecID)) {
			return true;
		}
		return false;
	}
	
	public void setWarmupSecID(SecurityID value) {
		warmupSecID = value;
	}

	public SecurityID getWarmupSecID() {
		return warmupSecID;
	}


	public void setInstrumentSource(DataSource<SecurityDefinition, SecurityID> instrumentSource) {
		// Both sources must be set before start(), because loadCache reads from them without a
		// null check.
		this.instrumentSource = instrumentSource;
	}

	public DataSource<SecurityDefinition, SecurityID> getInstrumentSource() {
		return instrumentSource;
	}

	public void setInstrumentClassSource(DataSource<SecurityClassDefinition, SecurityClassID> instrumentClassSource) {
		this.instrumentClassSource = instrumentClassSource;
	}


	public DataSource<SecurityClassDefinition, SecurityClassID> getInstrumentClassSource() {
		return instrumentClassSource;
	}
}
