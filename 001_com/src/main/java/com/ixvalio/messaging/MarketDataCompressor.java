package com.ixvalio.messaging;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Uses cached values per MDReqID to create an incremental {@link MarketDataSnapshot}, that will indicate what has changed.
 * 
 *
 */
public class MarketDataCompressor {

	private static Logger log = LoggerFactory.getLogger(MarketDataCompressor.class);

	public final static String INCREMENTAL_FLAG = "I"; //$NON-NLS-1$
	public final static String POSITION_FLAG = "P"; //$NON-NLS-1$

	// the last MarketDataSnapshot per MDReqID. Only the differences to these snapshots are sent out.
	protected Map<MDReqID, MarketDataSnapshot> olds = new HashMap<MDReqID, MarketDataSnapshot>();

	// mappings from getter to setter methods
	protected static Map<Method, Method> methods = new HashMap<Method, Method>();

	public static final char NEW = 'N';
	public static final char UPDATE = 'U';
	public static final char DELETE = 'D';

	static {
		buildMethods();
	}

	/**
	 * Refills the shared static map; put with equal Method keys replaces values, so the map does
	 * not grow.
	 */
	public MarketDataCompressor() {
		// buildMethods is called again in the constructor
		buildMethods();
	}

	/**
	 * Maps each public non-static getter of MarketDataEntry to the method named set plus the same
	 * suffix, whose parameter type is the getter's return type.
	 */
	private static void buildMethods() {
		Class<MarketDataEntry> cls = MarketDataEntry.class;
		for (Method method : cls.getMethods()) {
			if (Modifier.isStatic(method.getModifiers()) || Modifier.isProtected(method.getModifiers()) || Modifier.isPrivate(method.getModifiers())) {
				continue;
			}
			// The excluded names are either set by hand in this class (MDEntryID, IsActive,
			// IsIndicative, LocallyTradable) or left out of field diffing.
			String name = method.getName();
			// TODO do this more robustly
			if (!name.startsWith("get") || name.equals("getKey") || name.equals("getLocallyTradable") || name.equals("getIsIndicative")
					|| name.equals("getIsActive") || name.equals("getCodecType") || name.equals("getMDEntryID") || name.endsWith("Count")
					|| name.contains("CustomField")) {
				continue;
			}
			Method destMethod;
			try {
				destMethod = cls.getMethod("set" + name.substring(3), method.getReturnType());
				methods.put(method, destMethod);
			} catch (Exception e) {
				// A getter without a matching setter is only logged, so that field is never
				// diffed.
				log.error("Failed getting method " + name + " from class " + cls);
			}
		}
	}

	public MarketDataSnapshot compress(MarketDataSnapshot fresh) {
		MarketDataSnapshot old = olds.get(fresh.getMDReqID());
		MarketDataSnapshot ret = compress(old, fresh);
		// A null result means fresh equals the cached snapshot, so leaving the cache as it is
		// loses nothing.
		if (ret != null) {
			olds.put(fresh.getMDReqID(), fresh);
		}
		return ret;
	}

	protected MarketDataSnapshot compress(MarketDataSnapshot old, MarketDataSnapshot fresh) {
		// With no cached snapshot for this MDReqID, the full snapshot goes out without the
		// incremental flag.
		if (old == null) {
			return fresh;
		}
		if (fresh.equals(old)) {
			return null;
		}

		// A fresh snapshot with no bids and no offers goes out in full, not as deletes of every
		// old entry.
		if (fresh.getBidEntryCount() == 0 && fresh.getOfferEntryCount() == 0) {
			return fresh;
		}
		// Starts from the old snapshot's security definition, request id and custom fields, and
		// clears message routing.
		MarketDataSnapshot ret = STMessageFactory.newMarketDataSnapshot(old.getSecurityDefinition());
		if(old.isSetLocallyTradableMDS()){
		ret.setLocallyTradableMDS(old.getLocallyTradableMDS());
		}
		ret.setMDReqID(old.getMDReqID());
		ret.setMessageRouting(null);
		ret.copyCustomFieldsFrom(old);
		ret.forceCustomField(INCREMENTAL_FLAG, Boolean.TRUE);

		ret.setBidEntries(compareEntries(old.getBidEntries(), fresh.getBidEntries()));
		ret.setOfferEntries(compareEntries(old.getOfferEntries(), fresh.getOfferEntries()));

		return ret;
	}

	/**
	 * Example: old [A, B, C], fresh [B, C, D]. B is now at 0 but was at 1, so it goes out as U
	 * with P=0, and C goes out as U with P=1. D is new, so a clone goes out as N with P=2. A is
	 * missing from fresh, so it goes out last as D with only its id. An entry equal to its old one
	 * at the same index is omitted. Each lookup is linear, so the cost grows as old size times
	 * fresh size.
	 */
	private List<MarketDataEntry> compareEntries(List<MarketDataEntry> old, List<MarketDataEntry> fresh) {
		List<MarketDataEntry> ret = new ArrayList<MarketDataEntry>();

		// add or update new/changed entries
		int pos = 0;
		for (MarketDataEntry ff : fresh) {
			MDEntryID entryID = ff.getMDEntryID();
			EntryWithPos oo = findEntry(old, entryID);

			if (oo == null) {
				// new entry
				MarketDataEntry dest = ff.clone();
				dest.forceCustomField(INCREMENTAL_FLAG, MarketDataCompressor.NEW);
				dest.forceCustomField(POSITION_FLAG, pos);
				ret.add(dest);
			} else {
				int oldPos = oo.pos;
				boolean posChanged = (oldPos != pos);
				// A position change alone yields a U entry holding only the id and the flags.
				boolean diff = !ff.equals(oo.entry);

				if (diff || posChanged) {
					// changed entry
					MarketDataEntry dest = STMessageFactory.newMarketDataEntry();
					dest.setMDEntryID(entryID);
					if (diff) {
						// compare the 2 MDEs field by field and write result to dest
						compareAndSetFields(oo.entry, ff, dest);
					}
					// the position is always set for changed entries

					dest.forceCustomField(INCREMENTAL_FLAG, MarketDataCompressor.UPDATE);
					dest.forceCustomField(POSITION_FLAG, pos);

					ret.add(dest);
				}
			}
			pos++;
		}

		// delete removed entries
		for (MarketDataEntry oo : old) {
			MDEntryID entryID = oo.getMDEntryID();
			EntryWithPos ff = findEntry(fresh, entryID);
			if (ff == null) {
				// entry was removed
				MarketDataEntry dest = STMessageFactory.newMarketDataEntry();
				dest.setMDEntryID(entryID);
				dest.forceCustomField(INCREMENTAL_FLAG, MarketDataCompressor.DELETE);
				ret.add(dest);
			}
		}

		return ret;
	}

	class EntryWithPos {
		MarketDataEntry entry;
		int pos;
	}

	/**
	 * Matches on MDEntryID and returns the first hit with its index; later entries with the same
	 * id are never found.
	 */
	private EntryWithPos findEntry(List<MarketDataEntry> entries, MDEntryID id) {
		int pos = 0;
		for (MarketDataEntry entry : entries) {
			if (id.equals(entry.getMDEntryID())) {
				EntryWithPos ewp = new EntryWithPos();
				ewp.entry = entry;
				ewp.pos = pos;
				return ewp;
			}
			pos++;
		}
		return null;
	}

	private boolean nullSafeEquals(Object o1, Object o2) {
		if (o1 == null) {
			if (o2 == null) {
				return true;
			}
			return false;
		}
		return o1.equals(o2);
	}

	/**
	 * Sets on dest each mapped field whose fresh value differs from the old one, using the fresh
	 * value, so a field that became null is set to null. The three boolean flags are compared only
	 * when fresh has them set.
	 */
	private void compareAndSetFields(MarketDataEntry old, MarketDataEntry fresh, MarketDataEntry dest) {
		for (Map.Entry<Method, Method> meths : methods.entrySet()) {
			Method getter = meths.getKey();
			try {
				Object ff = getter.invoke(fresh);
				Object oo = getter.invoke(old);
				if (!nullSafeEquals(ff, oo)) {
					Method setter = meths.getValue();
					setter.invoke(dest, ff);
				}
			} catch (Exception e) {
				log.error("Failed using method " + getter + " on MarketDataEntry", e);
			}
		}

		// Handle boolean attributes which are excluded from the getter/setter mapping
		if (fresh.isSetIsActive()) {
			if (old.getIsActive() != fresh.getIsActive()) {
				dest.setIsActive(fresh.getIsActive());
			}
		}
		if (fresh.isSetIsIndicative()) {
			if (old.getIsIndicative() != fresh.getIsIndicative()) {
				dest.setIsIndicative(fresh.getIsIndicative());
			}
		}
		if (fresh.isSetLocallyTradable()) {
			if (old.getLocallyTradable() != fresh.getLocallyTradable()) {
				dest.setLocallyTradable(fresh.getLocallyTradable());
			}
		}
		
		
	}
}
