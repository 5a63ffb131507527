/*
 * Creates a scratch schema from DefaultTableByProvider and opens the application context. It then
 * saves two groups, three users and one compatibility rule, and starts a directory provider and a
 * compatibility provider on the same session factory. canTrade is checked in both directions and
 * for another class. After updateRule moves the rule, the checks are repeated. The finally block
 * closes the context, if one was opened, and always drops the database.
 */
package com.ixvalio.ibus.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixvalio.ibus.IBus;
import com.ixvalio.ibus.directory.DefaultDirectoryProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.database.DBRule;
import com.ixvalio.st.database.DBUser;
import com.ixvalio.st.database.DBUserGroup;
import com.ixvalio.st.database.RuleDAO;
import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.UserGroupDAO;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

/**
 * Compatibility rules of the database (node database configuration on a scratch MariaDB database): a rule between
 * a group and a user applies to the users of the group, for its instrument class only; pairs without a rule get the
 * default (incompatible).
 */
public class RuleBasedCompatibilityProviderTest
{
    private static DBUser user(String id, DBUserGroup group)
    {
        DBUser user = new DBUser();
        user.setId(id);
        user.setName("user " + id);
        user.setLogin("login" + id);
        user.setGroup(group);
        return user;
    }

    private static SecurityDefinition instrument(String securityClass)
    {
        return STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("X"),
                SecurityClassID.createSecurityClassID(securityClass), securityClass);
    }

    @Test
    public void groupRuleAppliesToItsUsersForItsClass() throws Exception
    {
        // Each test works on its own named scratch database, removed in the finally block.
        ScratchDatabase db = new ScratchDatabase("h14_compat");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            UserGroupDAO dao = new UserGroupDAO(sessionFactory);
            dao.beginTransaction();
            DBUserGroup root = new DBUserGroup("1");
            root.setName("Root");
            DBUserGroup desk = new DBUserGroup("2");
            desk.setName("Desk");
            desk.setParent(root);
            dao.save(root);
            dao.save(desk);
            dao.save(user("50", desk));
            dao.save(user("51", desk));
            dao.save(user("101", root));
            DBRule rule = new DBRule();
            rule.setId(1);
            // Group 2 is the desk group, holding users 50 and 51; user 101 sits in the root group.
            rule.setGroup1("2");
            rule.setUser2("101");
            rule.setInstrumentClass("FX");
            rule.setCompatible(true);
            new RuleDAO(sessionFactory).save(rule);
            dao.commit();

            DefaultDirectoryProvider directory = new DefaultDirectoryProvider();
            directory.setSessionFactory(sessionFactory);
            // The directory is started first and handed to the compatibility provider both
            // directly and through the IBus registry.
            directory.start();
            RuleBasedCompatibilityProvider compatibility = new RuleBasedCompatibilityProvider();
            compatibility.setSessionFactory(sessionFactory);
            compatibility.setDirectoryProvider(directory);
            IBus bus = new IBus();
            bus.setDirectoryProvider(directory);
            compatibility.setIBusRegistry(bus);
            compatibility.start();

            UserID trader = UserID.createUserID("50");
            UserID lp = UserID.createUserID("101");
            assertTrue(compatibility.canTrade(trader, null, lp, null, instrument("FX")));
            // The rule works in both directions: here the user named in the rule comes first and a
            // desk member second.
            assertTrue(compatibility.canTrade(lp, null, UserID.createUserID("51"), null, instrument("FX")));
            // The same pair on class EQ has no rule, so the default of incompatible applies.
            assertFalse(compatibility.canTrade(trader, null, lp, null, instrument("EQ")));
            // Two users of the same group have no rule between them, so they get the default.
            assertFalse(compatibility.canTrade(trader, null, UserID.createUserID("51"), null, instrument("FX")));

            // the rule moved to another class no longer applies to its old one
            compatibility.updateRule(STMessageFactory.newRule(compatibility.getAllRules().get(0).getRuleID(),
                    UserGroupID.createUserGroupID("2"), lp, true, SecurityClassID.createSecurityClassID("EQ")));
            // After the update, EQ is allowed and FX falls back to the default.
            assertTrue(compatibility.canTrade(trader, null, lp, null, instrument("EQ")));
            assertFalse(compatibility.canTrade(trader, null, lp, null, instrument("FX")));
        }
        finally
        {
            // The context is still null if opening it failed; the database is dropped either way.
            if (context != null)
            {
                context.close();
            }
            db.drop();
        }
    }
}
