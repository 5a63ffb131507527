/*
 * Tests that a custom object factory installed in STMessageFactory decides the concrete User type,
 * both when a user is created and when one is unmarshalled from its string form. It also
 * round-trips a list of ExecutionCondition values as an ExecutionReport custom field. The factory
 * is installed through a static setter, so it stays in place for later tests in the same JVM.
 */
package com.ixvalio.messages.tests;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserBean;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class CustomObjectFactoryTest extends TestCase {

    /**
     * Overrides only newUser, so every other structure still comes from the inherited ST
     * implementation.
     */
    private class CustomObjectFactory extends ObjectFactorySTImplementation {
        protected CustomObjectFactory() {
            super();
        }

        @Override
        public User newUser() {
            return new CustomUser();
        }
    }

    private class CustomUser extends UserBean {
        private String myName = null;

        protected CustomUser() {
            super();
        }

        public void whoAmI() {
            System.out.println("I am " + myName);
        }

        public String getMyName() {
            return myName;
        }

        public void setMyName(String name) {
            myName = name;
        }
    };

    public void testCorrectType() {

        STMessageFactory.setObjectFactory(new CustomObjectFactory());

        User usr = STMessageFactory.newUser(UserID.createUserID("12"), "Toto");

        assertEquals(usr instanceof CustomUser, true);
    }

    public void testCorrectCoDec() {

        STMessageFactory.setObjectFactory(new CustomObjectFactory());
        User usr = STMessageFactory.newUser(UserID.createUserID("12"), "Toto");
        String mashalledUsrString = STMessageFactory.marshallUser(usr);
        // The check below passes only if unmarshalling builds the User through the installed
        // factory and does not instantiate a fixed class.
        User unMarshalledUsr = STMessageFactory.unmarshallUser(mashalledUsrString);

        assertEquals(unMarshalledUsr instanceof CustomUser, true);
    }

    public void testCodecCustomFieldAsList() {

        ExecutionReport ER = STMessageFactory.newExecutionReport(null);

        ArrayList<ExecutionCondition> myList = new ArrayList<ExecutionCondition>();

        myList.add(ExecutionCondition.OnlyBest());
        myList.add(ExecutionCondition.IcebergIsHiddenSeparated());

        ER.setCustomField("CF1", myList);

        // The false argument goes unchanged to marshallElement; the cast on read-back throws
        // ClassCastException if a different type comes back.
        String encodedER = STMessageFactory.marshallElement(ER, false);

        ExecutionReport decodedER = (ExecutionReport) STMessageFactory.unmarshallElement(encodedER);

        List<ExecutionCondition> mydecodedList = (List<ExecutionCondition>) decodedER.getCustomField("CF1");

        System.out.println(mydecodedList);
    }

}
