/*
 * Stores a spread, tiered by quantity, for one user pair and one instrument in a scratch database.
 * A fresh DefaultSpreadProvider on the same session factory then reports which tier's mark-up a
 * buy order of a given leaves quantity picks. Each test builds its own database, schema and Spring
 * context. It registers an FX class and an EUR/USD instrument through a DefaultInstrumentProvider
 * and hands that provider to an IBus, which the spread providers take as their registry. The
 * finally block closes the context and drops the database even when an assertion fails.
 */
package com.ixvalio.ibus.spread;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.config.SimpleClusterConfiguration;
import com.ixvalio.ibus.instruments.DefaultInstrumentProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadRequestForMatching;
import com.ixvalio.messages.structures.SpreadRequestForMatchingBean;
import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

/**
 * Spreads of the database (node database configuration on a scratch MariaDB database): a tiered spread created
 * through one provider is read back by the next one started on the same database, and the order quantity picks
 * the tier.
 */
public class DefaultSpreadProviderTest
{
    /**
     * Each call builds and starts a separate provider on the given session factory and bus. The
     * tests therefore create the spread through one instance and query it through another.
     */
    private static DefaultSpreadProvider provider(SessionFactory sessionFactory, IBus bus)
    {
        DefaultSpreadProvider provider = new DefaultSpreadProvider();
        provider.setSessionFactory(sessionFactory);
        provider.setIBusRegistry(bus);
        provider.start();
        return provider;
    }

    /**
     * Builds a request for a BUY order owned by user 50, observed by user 101, which is the same
     * pair the stored spread is created for. It returns the mark-ups of the spread the provider
     * resolves. Only the leaves quantity varies between calls.
     */
    private static List<Price> markUps(DefaultSpreadProvider provider, SecurityDefinition instrument, String quantity)
    {
        Order order = STMessageFactory.newOrder();
        order.setOwner(STMessageFactory.newUser(UserID.createUserID("50"), "trader"));
        order.setSide(Side.BUY());
        order.setLeavesQuantity(Quantity.createQuantity(quantity));
        SpreadRequestForMatching request = new SpreadRequestForMatchingBean();
        request.setSecurityDefinition(instrument);
        request.setObserver(STMessageFactory.newUser(UserID.createUserID("101"), "lp"));
        request.setOrder(order);
        return provider.getSpread(request).getMarkUps();
    }

    @Test
    public void storedTieredSpreadAppliesByQuantity() throws Exception
    {
        // The schema from DefaultTableByProvider is executed on the named scratch database before
        // the Spring context is opened on it.
        ScratchDatabase db = new ScratchDatabase("h14_spread");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            // The instrument provider is given the session factory and a cluster configuration
            // with a node name before start.
            SimpleClusterConfiguration cluster = new SimpleClusterConfiguration();
            cluster.setNodeName("node");
            DefaultInstrumentProvider instruments = new DefaultInstrumentProvider();
            instruments.setSessionFactory(sessionFactory);
            instruments.setClusterConfiguration(cluster);
            instruments.start();
            // The class is created first, and the ID it returns goes into the instrument
            // definition.
            SecurityClassDefinition fx = instruments.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            eurUsd.setSymbol("EUR.USD.SPOT");
            instruments.createInstrument(eurUsd);
            IBus bus = new IBus();
            bus.setInstrumentProvider(instruments);

            // Two tiers for user 50 against user 101: one bounded by 100 with prices 1 and 2, one
            // bounded by 500 with prices 3 and 4. The assertions below expect the buy order to get
            // the first price of its tier.
            Spread spread = STMessageFactory.newSpread(UserID.createUserID("50"), UserID.createUserID("101"));
            spread.setSecurityDefinition(eurUsd);
            spread.addInterval(STMessageFactory.newSpreadInterval(Quantity.createQuantity("100"),
                    Price.createPrice("1"), Price.createPrice("2")));
            spread.addInterval(STMessageFactory.newSpreadInterval(Quantity.createQuantity("500"),
                    Price.createPrice("3"), Price.createPrice("4")));
            provider(sessionFactory, bus).createSpread(spread);

            // A second provider started on the same database must find the spread the first one
            // created.
            DefaultSpreadProvider spreads = provider(sessionFactory, bus);
            assertEquals(1, spreads.getSpreads().size());
            // 50 is within 100, so the first tier gives 1. 300 is above 100 but within 500, so the
            // second tier gives 3.
            assertEquals(Collections.singletonList(Price.createPrice("1")), markUps(spreads, eurUsd, "50"));
            assertEquals(Collections.singletonList(Price.createPrice("3")), markUps(spreads, eurUsd, "300"));
        }
        finally
        {
            // The context is null if schema creation or openContext threw; the database is dropped
            // either way.
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }

    @Test
    public void storedOpenEndedTierAppliesAboveTheBounds() throws Exception
    {
        // A separate database name from the other test.
        ScratchDatabase db = new ScratchDatabase("h14_spread_open");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            SimpleClusterConfiguration cluster = new SimpleClusterConfiguration();
            cluster.setNodeName("node");
            DefaultInstrumentProvider instruments = new DefaultInstrumentProvider();
            instruments.setSessionFactory(sessionFactory);
            instruments.setClusterConfiguration(cluster);
            instruments.start();
            SecurityClassDefinition fx = instruments.createInstrumentClass(
                    STMessageFactory.newSecurityClassDefinition(SecurityClassID.createSecurityClassID("1"), "FX"));
            SecurityDefinition eurUsd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("EUR/USD"),
                    fx.getSecurityClassID(), "FX");
            eurUsd.setSymbol("EUR.USD.SPOT");
            instruments.createInstrument(eurUsd);
            IBus bus = new IBus();
            bus.setInstrumentProvider(instruments);

            // the last tier has no upper quantity: it takes every quantity above 500
            Spread spread = STMessageFactory.newSpread(UserID.createUserID("50"), UserID.createUserID("101"));
            spread.setSecurityDefinition(eurUsd);
            spread.addInterval(STMessageFactory.newSpreadInterval(Quantity.createQuantity("100"),
                    Price.createPrice("1"), Price.createPrice("2")));
            spread.addInterval(STMessageFactory.newSpreadInterval(Quantity.createQuantity("500"),
                    Price.createPrice("3"), Price.createPrice("4")));
            // A null quantity leaves this interval with no bound.
            spread.addInterval(STMessageFactory.newSpreadInterval(null, Price.createPrice("5"), Price.createPrice("6")));
            provider(sessionFactory, bus).createSpread(spread);

            DefaultSpreadProvider spreads = provider(sessionFactory, bus);
            // Adding the open tier does not change the bounded tiers: 300 still picks 3.
            assertEquals(Collections.singletonList(Price.createPrice("3")), markUps(spreads, eurUsd, "300"));
            // 800 is above both bounds, so the open tier applies and gives 5.
            assertEquals(Collections.singletonList(Price.createPrice("5")), markUps(spreads, eurUsd, "800"));
        }
        finally
        {
            if (context != null)
            {
                // The context is closed before the database it uses is dropped.
                context.close();
            }
            db.drop();
        }
    }
}
