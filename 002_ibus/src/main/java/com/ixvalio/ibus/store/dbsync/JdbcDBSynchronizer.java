package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.instruments.InstrumentProvider;
import com.ixvalio.ibus.store.JDBCOrderTransactionalStore;
import com.ixvalio.ibus.store.JDBCTradeTransactionalStore;
import com.ixvalio.ibus.store.synchronize.SynchronizationHelper;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;

import org.hibernate.SessionFactory;

/**
 * Writes orders and trades into the database.
 */
public class JdbcDBSynchronizer implements DBSynchronizerStore {

    /**
     * Every operation goes through the current Hibernate session, so begin, write and commit must
     * run on the same thread.
     */
    private JDBCOrderTransactionalStore orderStore;
    private JDBCTradeTransactionalStore tradeStore;
    private SessionFactory sessionFactory;
    private DirectoryProvider directoryProvider;
    private InstrumentProvider instrumentProvider;

    public JdbcDBSynchronizer() {
        super();
    }

    /**
     * The database needs no file name, so this is a no-op.
     */
    @Override
    public void setCurrentFile(String currentFile) {
        //The current file is not used by the database store
    }

    @Override
    public void beginTransaction() throws Exception {
        // beginTransaction must precede writes, otherwise commit or rollback find no active
        // transaction.
        sessionFactory.getCurrentSession().beginTransaction();
    }

    @Override
    public void commit() throws Exception {
        sessionFactory.getCurrentSession().getTransaction().commit();
    }

    @Override
    public void rollback() throws RuntimeException {
        // Declared to throw only runtime exceptions so callers can roll back from a catch block.
        sessionFactory.getCurrentSession().getTransaction().rollback();
    }

    @Override
    public void write(Order order) {
        orderStore.write(order);
    }

    @Override
    public void write(Trade trade) {
        // A trade file holds its orders' users and instruments by their IDs alone: they are filled from the
        // providers, as the other replays of store files into the database do.
        SynchronizationHelper.fillTrade(trade, null, directoryProvider, instrumentProvider);
        tradeStore.write(trade);
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void setOrderStore(JDBCOrderTransactionalStore orderStore) {
        this.orderStore = orderStore;
    }

    public void setTradeStore(JDBCTradeTransactionalStore tradeStore) {
        this.tradeStore = tradeStore;
    }

    public void setDirectoryProvider(DirectoryProvider directoryProvider) {
        this.directoryProvider = directoryProvider;
    }

    public void setInstrumentProvider(InstrumentProvider instrumentProvider) {
        this.instrumentProvider = instrumentProvider;
    }
}
