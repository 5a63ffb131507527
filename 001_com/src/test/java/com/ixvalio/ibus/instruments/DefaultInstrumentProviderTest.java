/*
 * Runs the default instrument provider against a freshly created scratch database to check how
 * instruments and instrument classes persist. Each test creates the schema from the default table
 * definitions and opens a Spring context on that database to get its Hibernate session factory.
 * Providers come from a helper that sets a cluster node name and starts them. Tests then create an
 * FX class and an EUR/USD spot and check reloading, updating, failing queries and refused deletes.
 * The finally block closes the context before dropping the database, and each test uses its own
 * database name.
 */
package com.ixvalio.ibus.instruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixvalio.ibus.config.SimpleClusterConfiguration;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.persistence.PersistenceException;
import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

/**
 * Instruments of the database (node database configuration on a scratch MariaDB database): an instrument created
 * through one provider is loaded by the next one started on the same database.
 */
public class DefaultInstrumentProviderTest
{
    /**
     * Each provider is started only after its session factory and cluster configuration are set,
     * so whatever start loads comes from the database that factory points at.
     */
    private static DefaultInstrumentProvider provider(SessionFactory sessionFactory)
    {
        SimpleClusterConfiguration cluster = new SimpleClusterConfiguration();
        cluster.setNodeName("node");
        DefaultInstrumentProvider provider = new DefaultInstrumentProvider();
        provider.setSessionFactory(sessionFactory);
        provider.setClusterConfiguration(cluster);
        provider.start();
        return provider;
    }

    @Test
    public void createdInstrumentIsLoadedAtTheNextStart() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("h14_instruments");
        ClassPathXmlApplicationContext context = null;
        try
        {
            // The MySQL-dialect DDL of the default table set runs before the context opens, so the
            // tables already exist when Hibernate connects.
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            DefaultInstrumentProvider first = provider(sessionFactory);
            SecurityClassDefinition fx = first.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            eurUsd.setSymbol("EUR.USD.SPOT");
            first.createInstrument(eurUsd);

            // A second, separately started provider on the same session factory; the assertions
            // expect it to find the instrument, its symbol and its class name as the first
            // provider stored them.
            DefaultInstrumentProvider second = provider(sessionFactory);
            SecurityDefinition loaded = second.getInstrumentBySecurityID(SecurityID.createSecurityID("EUR/USD"));
            assertEquals("EUR.USD.SPOT", loaded.getSymbol());
            assertEquals(fx.getSecurityClassID(), loaded.getSecurityClassID());
            assertEquals("FX", second.getInstrumentClassBySecurityClassID(fx.getSecurityClassID()).getSecurityClassName());
        }
        finally
        {
            // The context is still null if schema creation or opening failed, and the database is
            // dropped in every case.
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }

    @Test
    public void updatedInstrumentIsListedOnceInItsClass() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("h1_instruments_update");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            DefaultInstrumentProvider provider = provider(context.getBean(SessionFactory.class));
            SecurityClassDefinition fx = provider.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            eurUsd.setSymbol("EUR.USD.SPOT");
            provider.createInstrument(eurUsd);

            // This is a new definition with the same security ID but another symbol; after the
            // update the class must still list exactly one instrument, not the old and new
            // versions side by side.
            SecurityDefinition renamed = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            renamed.setSymbol("EUR.USD");
            provider.updateInstrument(renamed, false);
            assertEquals(1, provider.getInstrumentsBySecurityClassID(fx.getSecurityClassID(), false).size());
        }
        finally
        {
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }

    @Test
    public void failedFilterOrDeleteFailsTheCallAndTheClassListCanGrowWhileWalked() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("instruments_faults");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            DefaultInstrumentProvider provider = provider(context.getBean(SessionFactory.class));
            SecurityClassDefinition fx = provider.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            eurUsd.setSymbol("EUR.USD.SPOT");
            provider.createInstrument(eurUsd);

            // The instrument has no Tenor, so the object-level filter cannot order it.
            try
            {
                // The query must throw PersistenceException; returning the spot unfiltered fails
                // the test.
                provider.getInstrumentsByQuery(Query.createQuery("find instrument i where i.customField.Tenor > 5;"), false);
                fail("unfiltered instruments returned");
            }
            catch (PersistenceException expected)
            {
            }

            // A forward is created for each spot of the class while the class list is walked.
            for (SecurityDefinition spot : provider.getInstrumentsBySecurityClassID(fx.getSecurityClassID(), false))
            {
                // The forward takes the spot's ID and symbol with a 1M suffix, e.g. EUR/USD
                // becomes EUR/USD/1M and EUR.USD.SPOT becomes EUR.USD.SPOT.1M.
                SecurityDefinition forward = STMessageFactory.newSecurityDefinition(
                        SecurityID.createSecurityID(spot.getSecurityID().getValue() + "/1M"), fx.getSecurityClassID(), "FX");
                forward.setSymbol(spot.getSymbol() + ".1M");
                provider.createInstrument(forward);
            }
            // A count of two means the walk saw only the original spot and created one forward; a
            // walk that went on into the grown list would also have added EUR/USD/1M/1M.
            assertEquals(2, provider.getInstrumentsBySecurityClassID(fx.getSecurityClassID(), false).size());

            // The class still has instruments, and the database refuses to delete an instrument.
            db.execute(Arrays.asList("CREATE TRIGGER KEEP_PRODUCT BEFORE DELETE ON PRODUCT FOR EACH ROW"
                    + " SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'kept'"));
            // The trigger raises SQLSTATE 45000 on every delete from PRODUCT, so both delete calls
            // below must report the refusal as PersistenceException.
            try
            {
                provider.deleteInstrumentClass(fx);
                fail("class delete reported as done");
            }
            catch (PersistenceException expected)
            {
            }
            try
            {
                provider.deleteInstrument(eurUsd);
                fail("instrument delete reported as done");
            }
            catch (PersistenceException expected)
            {
            }
            // Both rows, spot and forward, are still in PRODUCT, so neither refused delete removed
            // anything.
            assertEquals(2, db.count("PRODUCT"));
        }
        finally
        {
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }
}
