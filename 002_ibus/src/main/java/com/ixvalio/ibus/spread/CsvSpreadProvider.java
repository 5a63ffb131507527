package com.ixvalio.ibus.spread;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadRequestForMarketData;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadResponseForMarketData;
import com.ixvalio.messages.structures.SpreadResponseForMatching;
import com.ixvalio.services.ServiceException;
import com.ixvalio.util.CSVParseException;
import com.ixvalio.util.CSVParser;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds a list of spreads defined in a CSV file.
 */
public class CsvSpreadProvider extends AbstractSpreadProvider {

	private static final Logger log = LoggerFactory
			.getLogger(CsvSpreadProvider.class);

	/** The CSV file where the spread are read from. */
	private String option_spreads_file_name = "";

	/** contains the spread read from the CSV file. */
    private final Hashtable<String, Price[]> spreads = new Hashtable<String, Price[]>();

	public CsvSpreadProvider() {
	}

	public void setLimitsFileName(String fileName) {
		option_spreads_file_name = fileName;
	}

	public void start() {
		log.info("CsvSpreadProvider.start()");
		createSpreadsInMemory();
	}

	public void stop() {
		log.info("CsvSpreadProvider.stop()");
	}

	/**
     * Reads the spreads file content into memory for fast spread access.
     */
    protected void createSpreadsInMemory() {

        // Any failure, including an unreadable file or a bad price in one row, stops the provider
        // from starting.
        try {
            CSVParser csvDomains = new CSVParser(option_spreads_file_name);

            String columns[] = csvDomains.getColumns();

            for (int i = 0; i < csvDomains.getRowCount(); i++) {
                createOneSpreadInMemory(csvDomains, columns, i);
            }

        } catch (Exception e) {
            log.error("Could not load spreads from " + option_spreads_file_name, e);
            throw new IllegalStateException("Could not load spreads from " + option_spreads_file_name, e);
        }

    }

    /**
     * Reads columns 0 to 4 by position: security ID, owner user ID, observer user ID, buy spread,
     * sell spread. The header names are used only to look the cells up.
     */
    protected void createOneSpreadInMemory(CSVParser csvGroups,
            String columns[], int row) throws CSVParseException {

        String securityDefinitionIDAsString = csvGroups.getValue(row, columns[0]);
        String userID1AsString = csvGroups.getValue(row, columns[1]);
        String userID2AsString = csvGroups.getValue(row, columns[2]);

        Price spreadValues[] = new Price[2];
        // Each spread is a two-slot array indexed by the side's ordinal (BUY 0, SELL 1), so column 3
        // holds the buy value and column 4 the sell value. Lookups read the same slots back, so the two
        // must stay in step.
        spreadValues[Side.BUY().ordinal()] = Price.createPrice(csvGroups.getValue(row, columns[3]));
        spreadValues[Side.SELL().ordinal()] = Price.createPrice(csvGroups.getValue(row, columns[4]));

        // A later row with the same security and user pair replaces the earlier one; the last row
        // in the file wins.
        spreads.put(getSpreadKey(securityDefinitionIDAsString, userID1AsString, userID2AsString),
                spreadValues);

    }

	/**
	 * Builds the key to retrieve a spread based on the security, owner, and
	 * observer
	 */
	protected String getSpreadKey(String securityDefinitionIDAsString,
            String userID1AsString, String userID2AsString) {

        // The three parts are joined with a separator, so different splits do not collide: security
        // "12" with user "3" no longer matches security "1" with user "23".
        return (new StringBuffer()).append(securityDefinitionIDAsString).append('\0').append(
                userID1AsString).append('\0').append(userID2AsString).toString();
    }

	public SpreadResponseForMarketData getSpread(SpreadRequestForMarketData req) {

        String key = getSpreadKey(req.getSecurityDefinition().getSecurityID().getValue(), req.getOrder().getOwner()
                .getUserID().getValue(), req.getObserver().getUserID().getValue());

        // When no row matches the key this is null, and this method returns null.
        Price spreadValues[] = spreads.get(key);
        if (spreadValues == null) {
            return null;
        }
        SpreadResponseForMarketData res = null;
        List<Price> markup = new ArrayList<Price>();
        List<Price> backmarkup = new ArrayList<Price>();

        // For a sell order, markup takes the sell column and backmarkup the buy column. For any
        // other side the two are swapped.
        if (req.getOrder().getSide().equals(Side.SELL())) {
            markup.add(spreadValues[Side.SELL().ordinal()]);
            backmarkup.add(spreadValues[Side.BUY().ordinal()]);
            res = STMessageFactory.newSpreadResponseForMarketData(req.getOrder()
                    .getOwner(), req.getObserver(), markup, backmarkup);
        } else {
            markup.add(spreadValues[Side.BUY().ordinal()]);
            backmarkup.add(spreadValues[Side.SELL().ordinal()]);
            res = STMessageFactory.newSpreadResponseForMarketData(req.getOrder()
                    .getOwner(), req.getObserver(), markup, backmarkup);
        }

        res.setSecurityDefinition(req.getSecurityDefinition());
        return res;
    }

	/**
	 * Does nothing since this provider is based on a static file content that
	 * cannot be changed through the IBus !.
	 */
	public Spread createSpread(Spread spread) throws ServiceException {
		return null;
	}

	/**
	 * Does nothing since this provider is based on a static file content that
	 * cannot be changed through the IBus !.
	 */
	public void updateSpread(Spread spread) throws ServiceException {
		// Update and create both ignore their argument, because the spreads come only from the
		// file.
		createSpread(spread);
	}

	/**
	 * Does not make sense with this provider; since all updates to the spread
	 * must be done through the static file directly. This implementation in
	 * fact does nothing.
	 */
	public void deleteSpreadsByInstrumentId(SecurityID instrumentId)
			throws ServiceException {
	}

	/**
	 * Does not make sense with this provider; since all updates to the spread
	 * must be done through the static file directly. This implementation in
	 * fact does nothing.
	 */
	public void deleteSpreadsByUserId(UserID userId) throws ServiceException {
	}

	/**
	 * Does not make sense with this provider; since all updates to the spread
	 * must be done through the static file directly. This implementation in
	 * fact does nothing.
	 */
	public void createSpreads(Spread[] newSpreads) {
		for (int i = 0; i < newSpreads.length; i++) {
			createSpread(newSpreads[i]);
		}
	}

	/**
	 * Does not make sense with this provider; since all updates to the spread
	 * must be done through the static file directly. This implementation in
	 * fact does nothing.
	 */
	public void updateSpreads(Spread[] changedSpreads) {
		for (int i = 0; i < changedSpreads.length; i++) {
			updateSpread(changedSpreads[i]);
		}
	}

	public SpreadResponseForMatching getSpread(SpreadRequestForMatching req) {

        String key = getSpreadKey(req.getSecurityDefinition().getSecurityID()
                .getValue(), req.getOrder().getOwner().getUserID().getValue(),
                req.getObserver().getUserID().getValue());

        Price spreadValues[] = spreads.get(key);

        SpreadResponseForMatching res = null;
        List<Price> markup = new ArrayList<Price>();

        // Only sell orders with a matching row get a response. Otherwise this method returns null.
        if (spreadValues != null && req.getOrder().getSide().equals(Side.SELL())) {
            markup.add(spreadValues[Side.SELL().ordinal()]);
            res = STMessageFactory.newSpreadResponseForMatching(req.getOrder()
                    .getOwner(), req.getObserver(), markup);
            res.setSecurityDefinition(req.getSecurityDefinition());
        }

        return res;
    }
}
