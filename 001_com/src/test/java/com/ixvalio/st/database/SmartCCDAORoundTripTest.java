/*
 * Creates a scratch database once per class and builds its schema from the Hibernate mappings in
 * MAPPINGS, through ConfigForCreateScript with the MySQL dialect. It then opens a SessionFactory
 * on the same mappings with thread-bound current sessions. Each database test writes in one
 * transaction and checks the result in a later one, so the assertions read committed data. An
 * @After hook rolls back a transaction that a failed assertion left open. The last test calls
 * AuditTools only and does not touch the database.
 */
package com.ixvalio.st.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvalio.audit.Diff;
import com.ixvalio.st.database.autogeneration.ConfigForCreateScript;
import com.ixvalio.st.database.autogeneration.SupportedDialects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate4.LocalSessionFactoryBuilder;

/**
 * The Smart CC DAOs (entitlements, audit and usage logs, companies) on MariaDB, on the schema of
 * the Smart CC directory and company mappings.
 */
public class SmartCCDAORoundTripTest {

    /**
     * One list feeds both the schema script and the session factory, so the tables created match
     * the mapped classes.
     */
    private static final List<String> MAPPINGS = Arrays.asList("UserGroup", "User", "SmartccUser", "EntitlementProfile", "Entitlement",
            "UserEntitlement", "AuditLog", "UsageLog", "Branch", "Company");

    private static ScratchDatabase db;
    private static SessionFactory sessionFactory;

    @BeforeClass
    public static void createSchema() throws Exception {
        db = new ScratchDatabase("h11_scc_dao");
        ConfigForCreateScript config = new ConfigForCreateScript();
        // ScratchDatabase.url(db.name) and its credentials point Hibernate at the scratch database
        // just created.
        DriverManagerDataSource dataSource = new DriverManagerDataSource(ScratchDatabase.url(db.name), ScratchDatabase.USER, ScratchDatabase.PASSWORD);
        LocalSessionFactoryBuilder builder = new LocalSessionFactoryBuilder(dataSource);
        for (String mapping : MAPPINGS) {
            config.addResource("com/ixvalio/st/database/" + mapping + ".hbm.xml");
            builder.addResource("com/ixvalio/st/database/" + mapping + ".hbm.xml");
        }
        // The tables must exist before the session factory is built. The project's MySQLDialect is
        // set here to match the dialect used for the script.
        db.execute(Arrays.asList(config.generateSchemaCreationScript(SupportedDialects.MySQLDialect())));
        builder.setProperty("hibernate.dialect", "com.ixvalio.st.database.dialect.MySQLDialect");
        // With "thread", getCurrentSession returns the session bound to the calling thread, and
        // endTransaction inspects that session after each test.
        builder.setProperty("hibernate.current_session_context_class", "thread");
        sessionFactory = builder.buildSessionFactory();
    }

    @AfterClass
    public static void dropSchema() throws Exception {
        if (sessionFactory != null) {
            sessionFactory.close();
        }
        if (db != null) {
            db.drop();
        }
    }

    @After
    public void endTransaction() {
        // Rolling back an open transaction here means the next test on this thread starts without
        // it.
        if (sessionFactory.getCurrentSession().getTransaction().isActive()) {
            sessionFactory.getCurrentSession().getTransaction().rollback();
        }
    }

    /** Deleting an entitlement removes the user entitlements of its profiles first. */
    @Test
    public void entitlements() {
        // Trace: TRADE lists P1,P2 and VIEW lists P10,P20, but only one profile row, TRADE/P1, is
        // saved. findByProfile("P1") returns 1 even though VIEW lists P10, and "P2" finds TRADE
        // through its list alone. So matching is on whole comma-separated entries, not on
        // substrings.
        EntitlementDAO entitlements = new EntitlementDAO(sessionFactory);
        entitlements.beginTransaction();
        DBEntitlement entitlement = new DBEntitlement();
        entitlement.setCode("TRADE");
        entitlement.setProfiles("P1,P2");
        entitlements.save(entitlement);
        DBEntitlement otherEntitlement = new DBEntitlement();
        otherEntitlement.setCode("VIEW");
        otherEntitlement.setProfiles("P10,P20");
        entitlements.save(otherEntitlement);
        DBEntitlementProfile profile = new DBEntitlementProfile();
        profile.setEntitlementCode("TRADE");
        profile.setProfile("P1");
        entitlements.save((Object) profile);
        DBUserEntitlement userEntitlement = new DBUserEntitlement();
        userEntitlement.setUserID("u1");
        // The user entitlement refers to the profile by the id it holds after being saved.
        userEntitlement.setEntitlementProfileId(profile.getId());
        entitlements.save((Object) userEntitlement);
        entitlements.commit();

        entitlements.beginTransaction();
        DBEntitlement found = entitlements.findByCode("TRADE");
        assertEquals(1, found.getEntitlementProfiles().size());
        assertEquals(1, entitlements.findEntitlementForProfileByCode("TRADE", "P1").getUsers().size());
        assertEquals(1, entitlements.findByProfile("P1").size());
        assertEquals(1, entitlements.findByProfile("P2").size());
        assertEquals(1, entitlements.findUserEntitlement("u1").size());
        entitlements.delete(found);
        entitlements.delete(entitlements.findByCode("VIEW"));
        entitlements.commit();

        entitlements.beginTransaction();
        assertNull(entitlements.findByCode("TRADE"));
        assertTrue(entitlements.findUserEntitlement("u1").isEmpty());
        entitlements.commit();
    }

    /** A restarted DAO goes on numbering after the node's stored ids of the day. */
    @Test
    public void auditAndUsageLogs() throws Exception {
        AuditLogDAO audit = new AuditLogDAO(sessionFactory);
        audit.setNodeName("N1");
        // afterPropertiesSet is called by hand because no container manages these DAOs here. In
        // this test it runs before each getNextID call.
        audit.afterPropertiesSet();
        UsageLogDAO usage = new UsageLogDAO(sessionFactory);
        usage.setNodeName("N1");
        usage.afterPropertiesSet();

        audit.beginTransaction();
        DBAuditLog entry = new DBAuditLog();
        entry.setId(audit.getNextID());
        entry.setChangeMade("UPDATE");
        entry.setTimeStamp(new Date());
        entry.setImpactedObjects(new DBImpactedObjects().addObject("state : enabled"));
        audit.save(entry);
        DBUsageLog logon = new DBUsageLog();
        logon.setId(usage.getNextID());
        logon.setNodeName("N1");
        logon.setUserId("u1");
        logon.setLogonStatus(0);
        logon.setTime(new Date());
        usage.save(logon);
        // The usage log is saved between audit's begin and commit and has no transaction of its
        // own on usage.
        audit.commit();

        audit.beginTransaction();
        List<DBAuditLogReadOnly> entries = audit.findAll("log", "from DBAuditLogReadOnly as log", null, null, null, null);
        assertEquals(1, entries.size());
        // The impacted objects written through DBImpactedObjects come back through the read-only
        // class as a one-element list.
        assertEquals("[state : enabled]", entries.get(0).getImpactedObjects().getObjects().toString());
        assertEquals(logon.getId(), usage.findLastUsageLogByUserIdForTheCurrentNode("u1").getId());
        assertEquals(logon.getId(), usage.findByIDs(Arrays.asList(logon.getId())).get(0).getId());
        audit.commit();

        AuditLogDAO restarted = new AuditLogDAO(sessionFactory);
        restarted.setNodeName("N1");
        restarted.afterPropertiesSet();
        // Trace: a fresh DAO for node N1 is set up after the entry was stored, and its next id
        // must compare greater than that entry's id, so a restart does not reuse it.
        assertTrue(restarted.getNextID().compareTo(entry.getId()) > 0);
    }

    @Test
    public void companiesAndBranches() {
        CompanyDAO companies = new CompanyDAO(sessionFactory);
        BranchDAO branches = new BranchDAO(sessionFactory);
        companies.beginTransaction();
        DBBranch paris = new DBBranch();
        paris.setName("Paris");
        companies.save(paris);
        DBCompany company = new DBCompany();
        company.setName("ACME");
        company.setAcronym("AC");
        company.getBranches().add(paris);
        companies.save(company);
        companies.commit();

        companies.beginTransaction();
        // The branch is reached through the company found by its acronym and also found directly
        // by name, with the same id as the one saved.
        assertEquals("Paris", companies.findByAcronym("AC").getBranches().iterator().next().getName());
        assertTrue(companies.containsBranchName("Paris"));
        assertEquals(paris.getId(), branches.findByName("Paris").getId());
        companies.delete(companies.findByName("ACME"));
        companies.commit();

        companies.beginTransaction();
        assertTrue(companies.findAll().isEmpty());
        companies.commit();
    }

    /** A branch name that two companies use is found, not rejected as a non-unique result. */
    @Test
    public void branchNameOfTwoCompanies() {
        CompanyDAO companies = new CompanyDAO(sessionFactory);
        companies.beginTransaction();
        // Each company gets its own Lyon branch row, so two rows share that name.
        for (String name : Arrays.asList("GLOBEX", "INITECH")) {
            DBBranch lyon = new DBBranch();
            lyon.setName("Lyon");
            companies.save(lyon);
            DBCompany company = new DBCompany();
            company.setName(name);
            company.getBranches().add(lyon);
            companies.save(company);
        }
        companies.commit();

        companies.beginTransaction();
        try {
            assertTrue(companies.containsBranchName("Lyon"));
        } finally {
            // Both companies are deleted and the transaction committed even if the assertion
            // fails. This keeps them from lingering for other tests, such as the empty findAll
            // check in companiesAndBranches.
            companies.delete(companies.findByName("GLOBEX"));
            companies.delete(companies.findByName("INITECH"));
            companies.commit();
        }
    }

    /** A key added to a map field is audited as an added element, with its value after. */
    @Test
    public void addedMapKeyIsAuditedAsAdded() {
        List<Diff> diffs = new ArrayList<Diff>();
        Map<String, String> before = new HashMap<String, String>();
        before.put("desk", "rates");
        Map<String, String> after = new HashMap<String, String>(before);
        after.put("book", "B1");
        // Trace: desk=rates is the same before and after, so it yields no diff. The added book=B1
        // yields the only diff, with a null before and B1 after.
        AuditTools.defaultInstance.addDiff(diffs, "parameters", before, after);
        assertEquals(1, diffs.size());
        assertNull(diffs.get(0).getBefore());
        assertEquals("B1", diffs.get(0).getAfter());
    }
}
