/*
 * Writes one instrument class and one instrument through a DefaultInstrumentProvider on a scratch
 * database. It then starts a DefaultSecurityMaster over a second provider built on the same
 * session factory, so the master sees only what reached the database. The test looks the
 * instrument up by security ID and by symbol, the class by its ID, and lists the class's
 * instruments. The database gets its MySQL schema from DefaultTableByProvider before the context
 * opens, and it is dropped in finally even when an assertion fails.
 */
package com.ixvalio.ibus.instruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixvalio.ibus.config.SimpleClusterConfiguration;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

/**
 * Security master on the database (node database configuration on a scratch MariaDB database): started over the
 * database instrument provider, it serves the instruments and classes stored there.
 */
public class DefaultSecurityMasterTest
{
    /**
     * Builds a new provider on each call. The writing store and the master's provider share only
     * the session factory and a cluster configuration whose node name is "node".
     */
    private static DefaultInstrumentProvider provider(SessionFactory sessionFactory)
    {
        SimpleClusterConfiguration cluster = new SimpleClusterConfiguration();
        cluster.setNodeName("node");
        DefaultInstrumentProvider provider = new DefaultInstrumentProvider();
        provider.setSessionFactory(sessionFactory);
        provider.setClusterConfiguration(cluster);
        return provider;
    }

    @Test
    public void servesTheInstrumentsOfTheDatabase() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("h14_secmaster");
        ClassPathXmlApplicationContext context = null;
        try
        {
            // The tables must exist before openContext, since the session factory bean is taken
            // from that context.
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            DefaultInstrumentProvider store = provider(sessionFactory);
            store.start();
            // The returned definition is kept for its security class ID, which the instrument and
            // the later lookups use.
            SecurityClassDefinition fx = store.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            // This symbol is the name getInstrumentByName looks up below.
            eurUsd.setSymbol("EUR.USD.SPOT");
            store.createInstrument(eurUsd);

            DefaultSecurityMaster master = new DefaultSecurityMaster();
            master.setInstrumentProvider(provider(sessionFactory));
            // The master is started only after both rows are written, so the data is already
            // stored when it starts.
            master.start();

            SecurityDefinition loaded = master.getInstrumentBySecurityID(SecurityID.createSecurityID("EUR/USD"));
            assertEquals("EUR.USD.SPOT", loaded.getSymbol());
            // assertSame needs the lookup by name and the lookup by ID to return one shared
            // instance.
            assertSame(loaded, master.getInstrumentByName("EUR.USD.SPOT"));
            assertEquals("FX", master.getInstrumentClassBySecurityClassID(fx.getSecurityClassID()).getSecurityClassName());
            // The class holds exactly one instrument, EUR/USD.
            assertEquals(1, master.getInstrumentsBySecurityClassID(fx.getSecurityClassID(), false).size());
            master.stop();
        }
        finally
        {
            // The context stays null when schema creation or openContext throws, and then only the
            // database is dropped.
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }
}
