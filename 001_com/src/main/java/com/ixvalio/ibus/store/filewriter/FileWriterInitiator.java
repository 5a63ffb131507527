/*
 * Connects a file writer to two STAMP engine sessions, one on a primary node and one on a backup
 * node. It stores each business message that arrives on either session and answers it with an
 * acknowledgement on the same session. start gives the shared business content factory to the file
 * writer and starts it, then builds, initialises and starts one client per node; stop halts both
 * clients and then the writer. Both sessions register this object as their state listener and
 * business receptor, so onReception can run for either one, and the session that delivered the
 * latest message becomes the active one.
 */
package com.ixvalio.ibus.store.filewriter;

import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPMsg;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.STAMPUtil;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;
import com.ixvalio.stamp4j.tcp.STAMPTcpTransportFactory;
import com.ixvalio.util.UID;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;

public class FileWriterInitiator implements InitializingBean, SessionStateListener, BusinessContentReceptor {

    protected static Logger log = LoggerFactory.getLogger(FileWriterInitiator.class);

    @Autowired
    protected FileWriter fileWriter;
    private TcpConfiguration tcpPrimaryConfiguration;
    private TcpConfiguration tcpBackupConfiguration;
    private final STAMPClient primaryStampClient = new STAMPClient();
    private final STAMPClient backupStampClient = new STAMPClient();
    protected final Executor executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    protected CodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
    /**
     * The same factory goes to the file writer and to both session configurations, so every
     * session decodes incoming content as FileWriterMessageBusinessContent.
     */
    protected FileWriterMessageBusinessContentFactory businessContentFactory = new FileWriterMessageBusinessContentFactory(codecFactory);

    /**
     * Null until the first message arrives; onReception sets it and compares it by reference only.
     */
    private Session activeSession;
    private Session primarySession;
    private Session backupSession;

    /**
     * The writer is started before either client, so it is already running when the first message
     * can arrive. An exception anywhere in the primary setup leaves the backup client unstarted.
     */
    public void start() throws IOException {
        fileWriter.setBusinessContentFactory(businessContentFactory);
        fileWriter.start();

        //Start Session to Primary
        STAMPSessionConfiguration primarySessionConfiguration = buildSessionConfiguration();

        // Each node gets its own transport factory carrying that node's TCP configuration.
        STAMPTcpTransportFactory transportReplicationFactory = new STAMPTcpTransportFactory();
        transportReplicationFactory.setTcpConfiguration(tcpPrimaryConfiguration);

        primaryStampClient.setTransportFactory(transportReplicationFactory);
        primaryStampClient.setSessionConfigurations(Arrays.asList(primarySessionConfiguration));

        // The session can only be looked up by its configured name after init, and listener and
        // receptor are attached before start so they are in place when the session begins.
        primaryStampClient.init();
        log.info("Starting primary engine session #" + primarySessionConfiguration.getName());
        primarySession = primaryStampClient.lookupSession(primarySessionConfiguration.getName());
        primarySession.addSessionStateListener(this);
        primarySession.setBusinessMessageReceptor(this);
        primaryStampClient.start();

        //Start Session to backup

        STAMPSessionConfiguration backupSessionConfiguration = buildSessionConfiguration();

        // Mirrors the primary setup, with the backup TCP configuration and a configuration built
        // by a separate call.
        STAMPTcpTransportFactory backupTransportReplicationFactory = new STAMPTcpTransportFactory();
        backupTransportReplicationFactory.setTcpConfiguration(tcpBackupConfiguration);

        backupStampClient.setTransportFactory(backupTransportReplicationFactory);
        backupStampClient.setSessionConfigurations(Arrays.asList(backupSessionConfiguration));

        backupStampClient.init();
        log.info("Starting backup engine session #" + backupSessionConfiguration.getName());
        backupSession = backupStampClient.lookupSession(backupSessionConfiguration.getName());
        backupSession.addSessionStateListener(this);
        backupSession.setBusinessMessageReceptor(this);
        backupStampClient.start();
    }

    /**
     * Each call builds a fresh dynamic configuration whose source address is a new UID.next()
     * value and whose name is derived from that address, which is the name start then looks the
     * session up by. Messages go to a VoidMessageStoreFactory, MD5 message and session
     * authentication are off, and forced resync is set to ALL.
     */
    private STAMPSessionConfiguration buildSessionConfiguration() {
        STAMPSessionConfiguration sessionConfiguration = new STAMPSessionConfiguration();
        sessionConfiguration.setBusinessContentFactory(businessContentFactory);
        sessionConfiguration.setMessageStoreFactory(new VoidMessageStoreFactory());

        sessionConfiguration.setMD5MessageAuth(false);
        sessionConfiguration.setMD5SessionAuth(false);

        sessionConfiguration.setDynamic(true);
        String sourceAddress = UID.next();
        sessionConfiguration.setSourceAddress(sourceAddress);
        String sessionName = STAMPUtil.createDynamicSessionName(sourceAddress, null);
        sessionConfiguration.setName(sessionName);

        sessionConfiguration.setForceResync(ForceResyncOptions.ALL);
        return sessionConfiguration;
    }

    /**
     * The clients are stopped before the writer, so sessions stop delivering before the writer
     * shuts down.
     */
    public void stop() {
        primaryStampClient.stop();
        backupStampClient.stop();
        fileWriter.stop();
    }

    @Override
    public void onStateChange(Session session, Session.SessionState oldState, Session.SessionState newState, String triggeringReason) {
        log.info("Session #" + session.getSessionID() + ", State changed from #" +
                oldState + " to #" + newState + " triggered by #" + triggeringReason);
    }

    @Override
    public void onReception(final Session session, final Msg stampMessage) {
        try {

            // The active session changes only when a message comes from the other session than the
            // last one, or on the first message; that node is logged once per switch.
            if (activeSession != session) {
                if (session == primarySession) {
                    log.info("Received datas from primary node. Primary is now considered as the active one. Session #" + session.getName());
                } else {
                    log.info("Received datas from backup node. Backup is now considered as the active one. Session #" + session.getName());
                }
                this.activeSession = session;
            }

            // The cast holds because both session configurations decode with
            // businessContentFactory, which only creates this content type.
            FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent businessContent =
                    (FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent) stampMessage.getBusinessContent();

            // The message is stored before the ack is built, so an ack is sent only once store has
            // returned without throwing.
            fileWriter.store(stampMessage);

            //create ackMessage
            DistributedTransactionData transactionAck = new DistributedTransactionData(businessContent.getTransactionID());
            // The ack carries only the received transaction ID with handshake ack_true;
            // newBusinessContent ignores its argument, so null is accepted. The ack has no raw
            // bytes, so the codec encodes it with the parent encoding.
            transactionAck.setHandshake(TransactionData.Handshake.ack_true);
            FileWriterMessageBusinessContentFactory.FileWriterMessageBusinessContent ackBusinessContent = businessContentFactory.newBusinessContent(null);
            ackBusinessContent.setTransactionData(transactionAck);
            Msg msg = new STAMPMsg();
            msg.setBusinessContent(ackBusinessContent);
            session.sendBusiness(msg);
        } catch (Throwable e) {
            // Any Throwable, whether from the cast, the store or the send, is logged here and not
            // passed to the session, and no ack is sent for that message.
            log.error("Cannot persist transaction data", e);
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after injection; a missing TCP configuration or file writer fails bean
        // creation.
        if (tcpPrimaryConfiguration == null) {
            throw new IllegalArgumentException("'tcpPrimaryConfiguration' is required");
        }
        if (tcpBackupConfiguration == null) {
            throw new IllegalArgumentException("'tcpBackupConfiguration' is required");
        }
        if (fileWriter == null) {
            throw new IllegalArgumentException("'fileWriter' is required");
        }
    }

    public void setTcpPrimaryConfiguration(TcpConfiguration tcpConfiguration) {
        this.tcpPrimaryConfiguration = tcpConfiguration;
    }

    public void setTcpBackupConfiguration(TcpConfiguration tcpBackupConfiguration) {
        this.tcpBackupConfiguration = tcpBackupConfiguration;
    }

    public void setFileWriter(FileWriter fileWriter) {
        this.fileWriter = fileWriter;
    }
}
