/*
 * Loads security definitions from a semicolon-separated classpath resource into two in-memory
 * maps, one of definitions keyed by SecurityID and one of class definitions keyed by
 * SecurityClassID, and answers lookups from them. start must run after setSecurityListFile and
 * before any query; it clears both maps and reparses the resource. Each data line becomes a
 * definition through createFromCurrencyPair, and the first line seen for a class id creates that
 * class's definition. Lookups by id are map gets, lookups by name are linear scans, and queries
 * either return everything or go through an STQL filter.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.ibus.stql.ParseException;
import com.ixvalio.ibus.stql.STQLObjectFilter;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.services.ServiceException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The simplest instrument provider, that reads SecurityDefinition objects from a
 * newline-separated resource file
 */
public class DefaultFileInstrumentProvider implements InstrumentProvider
{
	private static final Logger log = LoggerFactory.getLogger(DefaultFileInstrumentProvider.class);

	/**
	 * Splits a token such as EUR/USD into base and term currencies; split treats it as a regex,
	 * where a slash has no special meaning.
	 */
	private static final String FX_CURRENCY_PAIR_SEPARATOR = "/";
	/**
	 * Filled with base, term and tenor, so EUR and USD with the SPOT tenor give EUR.USD.SPOT.
	 */
	private static final String FX_DEFAULT_SYMBOL_FORMAT = "%s.%s.%s";
	private static final String FX_DEFAULT_TENOR = "SPOT";

	private static final String DEFAULT_SEC_CLASS_NAME = "UnknownClass";
	private static final String DEFAULT_SEC_CLASS_ID = "UnknownID";

	/**
	 * Queries equal to these constants skip STQL parsing and return every stored object.
	 */
	public static final Query ALL_INSTRUMENTS_QUERY = Query.createQuery("find instrument i where true ;");
	public static final Query ALL_CLASSES_QUERY = Query.createQuery("find instrumentclass i where true ;");

	private String securityListFile;
	/**
	 * Concurrent maps let lookups run while start repopulates them; a SecurityID repeated in the
	 * resource replaces the earlier entry.
	 */
	private final Map<SecurityID, SecurityDefinition> secDefsBySecurityID = new ConcurrentHashMap<SecurityID, SecurityDefinition>();
	private final Map<SecurityClassID, SecurityClassDefinition> secClassDefsBySecurityClassID = new ConcurrentHashMap<SecurityClassID, SecurityClassDefinition>();

	private static final LatencyMonitor INSTRUS_BY_QUERY_LATENCY_MONITOR = Monitor
			.getLatencyMonitor("InstrumentProvider_getInstrumentsByQueryProcessingLatency");

	public void start()
	{
		log.info("Starting DefaultFileInstrumentProvider...");
		if (securityListFile == null || "".equals(securityListFile))
		{
			throw new RuntimeException("Property securityListFile must be set");
		}
		log.info("Loading instruments from file: '" + securityListFile + "'");
		// Clearing first makes start repeatable: a second call reloads from scratch instead of
		// merging with old definitions.
		secDefsBySecurityID.clear();
		secClassDefsBySecurityClassID.clear();
		this.loadInstruments();
		log.info("DefaultFileInstrumentProvider Started.");
	}

	@Override
	public SecurityDefinition getInstrumentByName(String name) throws ServiceException
	{
		// Returns the first definition whose symbol matches; with duplicate symbols the winner
		// depends on map iteration order, which ConcurrentHashMap doesn't define. name must be
		// non-null, since equals is called on it.
		SecurityDefinition ret = null;
		for (SecurityDefinition secDef : secDefsBySecurityID.values())
		{
			if (name.equals(secDef.getSymbol()))
			{
				ret = secDef;
				break;
			}
		}

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentByName(" + name + ") returns " + ret);
		}

		return ret;
	}

	@Override
	public SecurityDefinition getInstrumentBySecurityID(SecurityID securityID) throws ServiceException
	{
		SecurityDefinition ret = secDefsBySecurityID.get(securityID);

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentBySecurityID(" + securityID + ") returns " + ret);
		}

		return ret;
	}

	@Override
	public SecurityClassDefinition getInstrumentClassByName(String name) throws ServiceException
	{
		SecurityClassDefinition ret = null;

		// Linear scan with the same first-match and non-null-name rules as getInstrumentByName.
		for (SecurityClassDefinition sdf : secClassDefsBySecurityClassID.values())
		{
			if (name.equals(sdf.getSecurityClassName()))
			{
				ret = sdf;
				break;
			}
		}

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentClassByName(" + name + ") returns " + ret);
		}

		return ret;
	}

	@Override
	public SecurityClassDefinition getInstrumentClassBySecurityClassID(SecurityClassID securityClassId) throws ServiceException
	{
		SecurityClassDefinition ret = secClassDefsBySecurityClassID.get(securityClassId);

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentClassBySecurityClassID " + securityClassId + " returns " + ret);
		}

		return ret;
	}

	@Override
	public List<SecurityClassDefinition> getInstrumentClassesByQuery(final Query query, boolean asLookUp) throws ServiceException
	{
		List<SecurityClassDefinition> ret = null;

		// The fast path copies all classes; other queries are parsed as STQL and matched against
		// every stored class, and a parse failure is logged and yields an empty list because ret
		// is set before the filter is built.
		if (ALL_CLASSES_QUERY.equals(query))
		{
			ret = new ArrayList<SecurityClassDefinition>(secClassDefsBySecurityClassID.values());
		}
		else
		{
			try
			{
				ret = new ArrayList<SecurityClassDefinition>();
				STQLObjectFilter<SecurityClassDefinition> filter = new STQLObjectFilter<SecurityClassDefinition>(query.getValue());
				filter.getMatches(secClassDefsBySecurityClassID.values().iterator(), ret);
			} catch (ParseException e)
			{
				log.error("Cannot parse query: " + query, e);
			}
		}

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentClassesByQuery(" + query + ") returns: " + ret);
		}
		return ret;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsByQuery(final Query query, boolean asLookUp) throws ServiceException
	{
		List<SecurityDefinition> ret = null;

		// The timing covers both the full-copy path and STQL filtering, and the finally stops it
		// even if the filter throws.
		INSTRUS_BY_QUERY_LATENCY_MONITOR.start();
		try
		{
			if (ALL_INSTRUMENTS_QUERY.equals(query))
			{
				ret = new ArrayList<SecurityDefinition>(secDefsBySecurityID.values());
			}
			else
			{
				try
				{
					// Set before parsing so a bad query returns an empty list rather than null.
					ret = new ArrayList<SecurityDefinition>();
					STQLObjectFilter<SecurityDefinition> filter = new STQLObjectFilter<SecurityDefinition>(query.getValue());
					filter.getMatches(secDefsBySecurityID.values().iterator(), ret);
				} catch (ParseException e)
				{
					log.error("Cannot parse query: " + query, e);
				}
			}

			if (log.isDebugEnabled())
			{
				log.debug("getInstrumentsByQuery(" + query + ") returns " + ret);
			}
		} finally
		{
			INSTRUS_BY_QUERY_LATENCY_MONITOR.stop();
		}
		return ret;
	}

	@Override
	public List<SecurityDefinition> getInstrumentsBySecurityClassID(SecurityClassID classId, boolean asLookUp) throws ServiceException
	{
		List<SecurityDefinition> secDefs = new ArrayList<SecurityDefinition>();

		for (SecurityDefinition secDef : secDefsBySecurityID.values())
		{
			if (nullSafeEquals(classId, secDef.getSecurityClassID()))
			{
				secDefs.add(lightFullSecDef(secDef, asLookUp));
			}
		}

		if (log.isDebugEnabled())
		{
			log.debug("getInstrumentsBySecurityClassID(" + classId + ") returns " + secDefs);
		}

		return secDefs;
	}

	@Override
	public SecurityDefinition getInstrumentBySecurityDefinition(final SecurityDefinition secDef)
	{
		return secDef;
	}

	@Override
	public boolean isWarmupInstrument(SecurityID securityID)
	{
		return false;
	}

	/**
	 * The same reference, including both null, is equal; a null first argument with a non-null
	 * second is unequal; otherwise the first argument's equals decides, so that equals must cope
	 * with a null second argument.
	 */
	public static boolean nullSafeEquals(final Object a, final Object b)
	{
		if (a == b)
		{
			return true;
		}
		else if (a == null)
		{
			return false;
		}
		else
		{
			return a.equals(b);
		}
	}

	/**
	 * With asLookUp true, returns a new definition carrying only the security id and symbol;
	 * otherwise the stored definition itself, so changes to it show up in the map entry.
	 */
	private SecurityDefinition lightFullSecDef(final SecurityDefinition secDef, boolean asLookUp)
	{
		if (asLookUp)
		{
			return STMessageFactory.newSecurityDefinition(secDef.getSecurityID(), secDef.getSymbol());
		}
		else
		{
			return secDef;
		}
	}

	/**
	 * A new security definition is created out of a currency pair, normalising the symbol if
	 * necessary and adding the two currency custom fields when recognised (as
	 * <code>STCurrency</code> or otherwise). Also adds any additional custom field needed.
	 */
	public SecurityDefinition createFromCurrencyPair(final String[] lineAsTokens, final Map<String, Object> secDefCustomFields, final String sourceName)
	{
		// pair falls back to the raw token when createSecurityID returns null.
		SecurityID securityID = SecurityID.createSecurityID(lineAsTokens[0]);
		String pair = securityID == null ? lineAsTokens[0] : securityID.getValue();
		SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(securityID);

		// if the pair is left/right, split in two currencies and assign custom fields
		if (lineAsTokens[0].contains(FX_CURRENCY_PAIR_SEPARATOR))
		{
			String baseStr = null;
			String termStr = null;
			// For example, pair text "EUR / USD" splits into "EUR " and " USD", trimmed to EUR and
			// USD; pair text "EUR/" yields one part, so a warning is logged, no currency fields
			// are set and setSymbol is not called.
			String[] currencies = pair.split(FX_CURRENCY_PAIR_SEPARATOR);
			if (currencies.length >= 2)
			{
				baseStr = currencies[0].trim();
				termStr = currencies[1].trim();
			}
			else
			{
				log.warn(pair + " from " + sourceName + " is not a BBB/TTT currency pair symbol");
			}

			if (baseStr != null && termStr != null)
			{
				// fixed fields first, then added ones
				secDef.forceCustomField("Currency1", createCurrency(baseStr, sourceName));
				secDef.forceCustomField("Currency2", createCurrency(termStr, sourceName));
				secDef.setSymbol(String.format(FX_DEFAULT_SYMBOL_FORMAT, baseStr, termStr, FX_DEFAULT_TENOR));
			}
		}
		else
		{
			// Tokens without a slash keep their text unchanged as the symbol.
			secDef.setSymbol(lineAsTokens[0]);
		}

		// Null when called from loadInstruments; other callers can pass extra fields, which are
		// applied after the currency fields.
		if (secDefCustomFields != null)
		{
			for (Map.Entry<String, Object> entry : secDefCustomFields.entrySet())
			{
				secDef.forceCustomField(entry.getKey(), entry.getValue());
			}
		}

		// a missing or empty class column falls back to the default class
		SecurityClassID secClassID = SecurityClassID.createSecurityClassID(lineAsTokens.length < 2 || lineAsTokens[1].isEmpty() ? DEFAULT_SEC_CLASS_ID : lineAsTokens[1]);
		secDef.setSecurityClassID(secClassID);
		secDef.setSecurityClassName(lineAsTokens.length < 2 || lineAsTokens[1].isEmpty() ? DEFAULT_SEC_CLASS_NAME : lineAsTokens[1]);

		return secDef;
	}

	/**
	 * Tries the currency's name first, then its value; when neither matches a predefined
	 * STCurrency it logs a warning and returns the plain string, so Currency1 and Currency2 may
	 * hold either type.
	 */
	private final Object createCurrency(final String currency, final String sourceName)
	{
		STCurrency ret = STCurrency.getUniqueInstanceByName(currency);
		if (ret != null)
			return ret;
		ret = STCurrency.getUniqueInstanceByValue(currency);
		if (ret != null)
			return ret;

		log.warn("Currency " + currency + " from " + sourceName + " has no predefined STCurrency equivalent");
		return currency;
	}

	private List<SecurityDefinition> loadInstruments()
	{
		// Resolved through the class loader, so securityListFile is a classpath resource path, not
		// a file-system path.
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(securityListFile);
		List<SecurityDefinition> secs = new ArrayList<SecurityDefinition>();

		if (inputStream == null)
		{
			throw new RuntimeException("Failed reading resource: " + securityListFile);
		}

		try
		{
			BufferedReader input = new BufferedReader(new InputStreamReader(inputStream));

			// Skip the header line
			input.readLine();

			String line;

			while ((line = input.readLine()) != null)
			{
				// Trimmed before the emptiness check, so whitespace-only lines are skipped too.
				line = line.trim();

				// Skip empty lines
				if (line.isEmpty())
				{
					continue;
				}

				// For example, "EUR/USD;FX" gives id EUR/USD and class FX, while a line without a
				// semicolon gives one token and the default class.
				String[] lineAsTokens = line.split("[;]"); // FXID;ASSETCLASSID

				SecurityDefinition secDef = createFromCurrencyPair(lineAsTokens, null, securityListFile);
                secs.add(secDef);
				secDefsBySecurityID.put(secDef.getSecurityID(), secDef);

				// Only the first line seen for a class id creates its class definition, so that
				// line's class name is the one kept.
				if (!secClassDefsBySecurityClassID.containsKey(secDef.getSecurityClassID()))
				{
					SecurityClassDefinition secClassDef = STMessageFactory.newSecurityClassDefinition(secDef.getSecurityClassID(),
							secDef.getSecurityClassName());
					secClassDefsBySecurityClassID.put(secDef.getSecurityClassID(), secClassDef);
				}
			}
			input.close();
			// Counts parsed lines, so a repeated SecurityID is counted each time even though the
			// map keeps only the last.
			log.info("FXInstrumentProvider: loaded " + secs.size() + " from " + securityListFile);
		}
		catch (Exception ex)
		{
			log.error("Failed reading " + securityListFile + ": ", ex);
			throw new RuntimeException("Failed reading " + securityListFile, ex);
		}

		return secs;
	}

	public void setSecurityListFile(String securityListFile)
	{
		this.securityListFile = securityListFile;
	}

	@Override
	public Collection<SecurityDefinition> getAllInstruments() {
		// Live view of the map's values, not a copy: it reflects later reloads, and removing
		// through it removes from the map.
		return secDefsBySecurityID.values();
	}


}
