/*
 * Runs two tests, each on its own scratch database. Each one seeds groups and a trader whose
 * password column holds the base64 SHA digest of the login followed by the clear password. A
 * DefaultDirectoryProvider is started on that data. The first test checks group and user lookups
 * and then logs on through DefaultAuthenticationProvider with a right and a wrong password. The
 * second test changes the password through changeUserSettings and logs on with the new one. Both
 * close the context and drop the database in finally.
 */
package com.ixvalio.ibus.directory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixvalio.ibus.auth.DefaultAuthenticationProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ChangeUserSettingsStatus;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.security.STCiphering;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.st.database.DBUser;
import com.ixvalio.st.database.DBUserGroup;
import com.ixvalio.st.database.ScratchDatabase;
import com.ixvalio.st.database.UserDAO;
import com.ixvalio.st.database.UserGroupDAO;
import com.ixvalio.st.database.autogeneration.DefaultTableByProvider;

/**
 * The directory of the database (node database configuration on a scratch MariaDB database): groups and users are
 * loaded at start, and their stored password digests authenticate.
 */
public class DefaultDirectoryProviderTest
{
    @Test
    public void usersOfTheDatabaseLogOn() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("h14_directory");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            UserGroupDAO groups = new UserGroupDAO(sessionFactory);
            groups.beginTransaction();
            DBUserGroup root = new DBUserGroup("1");
            root.setName("Root");
            DBUserGroup desk = new DBUserGroup("2");
            desk.setName("Desk");
            desk.setParent(root);
            groups.save(root);
            groups.save(desk);
            DBUser trader = new DBUser();
            trader.setId("50");
            trader.setName("Alan BRIGHT");
            trader.setLogin("a.bright");
            // The stored digest is over the login followed by the password "ab". Logging on with
            // "ab" must therefore succeed and with "ba" fail.
            trader.setPassword(STCiphering.getBase64SHADigestFromString("a.bright" + "ab"));
            // The profile is stored as its value and must come back as Profile.TRADER() after
            // loading.
            trader.setProfile(Profile.TRADER().getValue());
            trader.setGroup(desk);
            new UserDAO(sessionFactory).save(trader);
            groups.commit();

            DefaultDirectoryProvider directory = new DefaultDirectoryProvider();
            directory.setSessionFactory(sessionFactory);
            directory.start();
            // Groups are loaded when the directory starts, so the group named Root can be looked
            // up without further calls.
            assertEquals("Root", directory.getRootUserGroup().getName());
            User user = directory.getUserByLogin(Login.createLogin("a.bright"));
            // The user's parent ID is the desk group it was saved under.
            assertEquals("Desk", directory.getUserGroup(user.getParentID()).getName());
            assertEquals(Profile.TRADER(), user.getProfile());

            DefaultAuthenticationProvider authentication = new DefaultAuthenticationProvider();
            authentication.setDirectoryProvider(directory);
            assertTrue(authentication.authenticate(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("1"),
                    Login.createLogin("a.bright"), Password.createPassword("ab"))).getCanLogin());
            // The same login with the letters of the password swapped must be refused.
            assertFalse(authentication.authenticate(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("2"),
                    Login.createLogin("a.bright"), Password.createPassword("ba"))).getCanLogin());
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
    public void userChangesItsPassword() throws Exception
    {
        ScratchDatabase db = new ScratchDatabase("h14_password");
        ClassPathXmlApplicationContext context = null;
        try
        {
            db.execute(ScratchDatabase.mysqlSchema(new DefaultTableByProvider()));
            context = db.openContext();
            SessionFactory sessionFactory = context.getBean(SessionFactory.class);

            UserGroupDAO groups = new UserGroupDAO(sessionFactory);
            groups.beginTransaction();
            DBUserGroup root = new DBUserGroup("1");
            root.setName("Root");
            // Only the root group exists here, and the trader is placed directly in it.
            groups.save(root);
            DBUser trader = new DBUser();
            trader.setId("50");
            trader.setName("Alan BRIGHT");
            trader.setLogin("a.bright");
            trader.setPassword(STCiphering.getBase64SHADigestFromString("a.bright" + "ab"));
            trader.setProfile(Profile.TRADER().getValue());
            trader.setGroup(root);
            new UserDAO(sessionFactory).save(trader);
            groups.commit();

            DefaultDirectoryProvider directory = new DefaultDirectoryProvider();
            directory.setSessionFactory(sessionFactory);
            directory.start();
            // The request carries the current login and password, with the new password in the
            // NEW_PASSWORD custom field.
            ChangeUserSettingsRequest request = new ObjectFactorySTImplementation().newChangeUserSettingsRequest();
            request.setLogin(Login.createLogin("a.bright"));
            request.setPassword(Password.createPassword("ab"));
            request.forceCustomField(UserUtil.UserUtilCustomFieldKey.NEW_PASSWORD.getValue(), Password.createPassword("cd"));
            // OK shows that the current password "ab" was accepted and the change applied.
            assertEquals(ChangeUserSettingsStatus.OK(), directory.changeUserSettings(request).getStatus());

            DefaultAuthenticationProvider authentication = new DefaultAuthenticationProvider();
            authentication.setDirectoryProvider(directory);
            // The new password "cd" now logs on through the same directory instance.
            assertTrue(authentication.authenticate(STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("1"),
                    Login.createLogin("a.bright"), Password.createPassword("cd"))).getCanLogin());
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
