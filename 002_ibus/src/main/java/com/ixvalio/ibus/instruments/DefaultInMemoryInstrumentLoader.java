/*
 * Fills a LoadableInstrumentProvider with a fixed set of sample instrument classes and
 * instruments. load() stores the provider and then runs initializeData(). That method creates the
 * two classes first, because each instrument takes its class ID and name from them, and then
 * builds every instrument and hands it to the provider through loadInstrument. All instruments
 * share the same relative value date and ACT/360 basis. They differ only in ID, symbol, name,
 * class and currency.
 */
package com.ixvalio.ibus.instruments;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultInMemoryInstrumentLoader implements InMemoryInstrumentLoader {
    /**
     * Set by load() before any create method runs, because every create method pushes its result
     * into this provider; called earlier, loadInstrument and loadInstrumentClass would hit a null
     * field.
     */
    private LoadableInstrumentProvider instrumentProvider;
    private final Logger log = LoggerFactory.getLogger(DefaultInMemoryInstrumentLoader.class);

    public void load(LoadableInstrumentProvider loadable) {
        instrumentProvider = loadable;
        initializeData();
    }

    /**
     * Unlike createInstrumentInMemory, uses "XAU/USD" both as the ID and as the symbol and fixes
     * the currency to USD. The provider indexes instruments by symbol, so this one is found under
     * "XAU/USD" rather than under a "SYMBOL"-prefixed key.
     */
    private void createXauUsdInstrument(final String className, final SecurityClassID classid) {
        final SecurityDefinition res = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("XAU/USD"),
                "XAU/USD");
        res.setSymbol("XAU/USD");
        res.forceCustomField("Currency", STCurrency.USD());

        RelativeDate valuedate =
                STMessageFactory.newRelativeDate(3, 0, 0, BusinessDayConvention.FOLLOWING());
        res.forceCustomField("ValueDate", valuedate);
        res.forceCustomField("Basis", Basis.ACT_360());
        res.setSecurityClassName(className);
        res.setSecurityClassID(classid);
        // The guard skips building the message string from res when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("Created and loading instrument " + res);
        }
        instrumentProvider.loadInstrument(res);
    }

    /**
     * Classes are created before any instrument because each instrument copies its class ID and
     * name from the returned class definitions.
     */
    private void initializeData() {
        log.info("Loading instruments ...");
        final SecurityClassDefinition sdc1 = createClassInMemory(SecurityClassID.createSecurityClassID("1"), "InstrClass1");
        final SecurityClassDefinition sdc2 = createClassInMemory(SecurityClassID.createSecurityClassID("2"), "InstrClass2");

        createInstrumentInMemory("1", "Instr1", sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "USD");
        // Both EUR/USD calls give the symbol "SYMBOLEUR/USD", so the second definition replaces
        // the first under that key in the provider's symbol map.
        createInstrumentInMemory("EUR/USD", "Instr1", sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "USD");
        createInstrumentInMemory("EUR/USD", "Instr1", sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "USD"); /* same as previous symbol */
        createXauUsdInstrument(sdc1.getSecurityClassName(), sdc1.getSecurityClassID());

        // "1" + i is string concatenation, so i = 0..9 yields IDs "10".."19" and names
        // "Instr10".."Instr19", all in EUR.
        for (int i = 0; i < 10; i++) {
            createInstrumentInMemory("1" + i, "Instr1" + i, sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "EUR");
        }

        // These loops start at 11 and 21, so they produce IDs "111".."119" in JPY and "121".."129"
        // in GBP; none clash with the "10".."19" range above.
        for (int i = 11; i < 20; i++) {
            createInstrumentInMemory("1" + i, "Instr1" + i, sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "JPY");
        }

        for (int i = 21; i < 30; i++) {
            createInstrumentInMemory("1" + i, "Instr1" + i, sdc1.getSecurityClassID(), sdc1.getSecurityClassName(), "GBP");
        }

        createInstrumentInMemory("2", "Instr2", sdc2.getSecurityClassID(), sdc2.getSecurityClassName(), "USD");

        // Class 2 repeats the pattern with prefix "2": "20".."29" in EUR, "211".."219" in JPY and
        // "221".."229" in GBP.
        for (int i = 0; i < 10; i++) {
            createInstrumentInMemory("2" + i, "Instr2" + i, sdc2.getSecurityClassID(), sdc2.getSecurityClassName(), "EUR");
        }

        for (int i = 11; i < 20; i++) {
            createInstrumentInMemory("2" + i, "Instr2" + i, sdc2.getSecurityClassID(), sdc2.getSecurityClassName(), "JPY");
        }

        for (int i = 21; i < 30; i++) {
            createInstrumentInMemory("2" + i, "Instr2" + i, sdc2.getSecurityClassID(), sdc2.getSecurityClassName(), "GBP");
        }
    }

    /**
     * Returns the definition after it has already been loaded into the provider. The symbol is
     * "SYMBOL" + id, so id "13" gives "SYMBOL13", and that symbol, not the name argument, is the
     * key the provider's name lookup uses. The currency is resolved from its code through
     * getUniqueInstanceByName.
     */
    private SecurityDefinition createInstrumentInMemory(final String id, final String name,
            final SecurityClassID classid, final String classname, final String myCurrency) {
        final SecurityDefinition res = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID(id), name);
        res.setSymbol("SYMBOL" + id);
        res.forceCustomField("Currency", STCurrency.getUniqueInstanceByName(myCurrency));

        RelativeDate valuedate =
                STMessageFactory.newRelativeDate(3, 0, 0, BusinessDayConvention.FOLLOWING());
        res.forceCustomField("ValueDate", valuedate);
        res.forceCustomField("Basis", Basis.ACT_360());
        res.setSecurityClassName(classname);
        res.setSecurityClassID(classid);
        if (log.isDebugEnabled()) {
            log.debug("Created and loading instrument " + res);
        }
        instrumentProvider.loadInstrument(res);
        return res;
    }

    /**
     * Protected so a subclass can change how classes are built; the returned definition supplies
     * the ID and name for the instruments of that class.
     */
    protected SecurityClassDefinition createClassInMemory(final SecurityClassID id, final String name) {
        final SecurityClassDefinition res = STMessageFactory.newSecurityClassDefinition(id, name);
        if (log.isDebugEnabled()) {
            log.debug("Created and loading instrument class " + res);
        }
        instrumentProvider.loadInstrumentClass(res);
        return res;
    }
}
