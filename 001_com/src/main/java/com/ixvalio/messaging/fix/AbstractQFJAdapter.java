package com.ixvalio.messaging.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.CommunicationException;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.services.BaseInvokationService;

import org.quickfixj.jmx.JmxExporter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quickfix.Application;
import quickfix.CachedFileStoreFactory;
import quickfix.Connector;
import quickfix.DefaultMessageFactory;
import quickfix.DoNotSend;
import quickfix.FieldNotFound;
import quickfix.FileLogFactory;
import quickfix.IncorrectDataFormat;
import quickfix.IncorrectTagValue;
import quickfix.LogFactory;
import quickfix.MessageFactory;
import quickfix.MessageStoreFactory;
import quickfix.RejectLogon;
import quickfix.SLF4JLogFactory;
import quickfix.Session;
import quickfix.SessionID;
import quickfix.ThreadedSocketAcceptor;
import quickfix.ThreadedSocketInitiator;
import quickfix.field.MsgType;

public abstract class AbstractQFJAdapter implements Application {
	/**
	 * The logger is named after the runtime class, so subclasses log under their own names.
	 */
	protected Logger log = LoggerFactory.getLogger(this.getClass());
	protected BaseInvokationService receptor;
	protected Connector connector;
	protected SessionSettings sessionSettings;
	protected quickfix.SessionSettings qfSettings;
	protected MessageFactory messageFactory;
	protected MessageStoreFactory messageStoreFactory;
	protected LogFactory logFactory;
	protected LogFactoryInitializer logFactoryInitializer;
	protected OnTheWireCodec<Message, quickfix.Message, quickfix.Message, Session> fixMessageCodec;
	/**
	 * Defaults to acceptor mode; setAcceptor(false) must be called before init to get an initiator
	 * instead.
	 */
	protected boolean isAcceptor=true;
	
	/**
	 * Any failure here, including a settings configuration error, is rethrown as
	 * CommunicationException. Only the connector is stored; the fallback factories are passed
	 * straight to it and are not kept in the fields.
	 */
	public void init(){
		try {
			if (qfSettings == null) {
				qfSettings = QFJUtil.buildQFSessionSettings(sessionSettings);
			}
			MessageStoreFactory _messageStoreFactory = createMessageStoreFactory(qfSettings);
			LogFactory _logFactory = createLogFactory(qfSettings);
			MessageFactory _messageFactory = createMessageFactory();
			// Both connector types receive this object as their Application, which is how fromApp,
			// onCreate, onLogon and onLogout reach the subclass.
			if(isAcceptor){
				connector = new ThreadedSocketAcceptor(this, _messageStoreFactory, qfSettings,_logFactory, _messageFactory);
			}else{
				connector = new ThreadedSocketInitiator(this, _messageStoreFactory, qfSettings,_logFactory, _messageFactory);
			}
		}
		catch (Throwable e) {
			throw new CommunicationException("Failed starting QFJServerAdapter",e);
		}
	}
	
	
	/**
	 * Requires init to have run first: with no connector the NullPointerException is caught and
	 * surfaces as CommunicationException. The connector is exported to JMX only after it has
	 * started successfully.
	 */
	public void start(){
		log.info("Starting...");
		try {
			connector.start();
			JmxExporter jmxExporter = new JmxExporter();
			jmxExporter.export(connector);
		}
		catch (Throwable e) {
			throw new CommunicationException("Failed starting QFJServerAdapter",e);
		}
		log.info("Started: "+this);		
	}
	/**
	 * When init never created a connector, this only logs. Otherwise the plain stop is followed by
	 * QFJUtil.stopFixConnector, which forces a stop and closes any file-based message stores.
	 */
	public void stop(){
		if(connector != null){
			connector.stop();
			QFJUtil.stopFixConnector(connector);
		}
		log.info("Stopped.");
	}
	
	/**
	 * An injected store factory takes precedence; otherwise a CachedFileStoreFactory is built from
	 * the same settings the connector uses.
	 */
	private MessageStoreFactory createMessageStoreFactory(quickfix.SessionSettings aQfSettings){
		if(messageStoreFactory== null){
			return new CachedFileStoreFactory(aQfSettings);
		}
		return messageStoreFactory;
	}
	/**
	 * This private overload is the one init uses, and it falls back to SLF4JLogFactory. The
	 * protected no-argument createLogFactory falls back to FileLogFactory instead.
	 */
	private LogFactory createLogFactory(quickfix.SessionSettings aQfSettings){
		if(logFactory== null){
			return new SLF4JLogFactory(aQfSettings);
		}
		return logFactory;
	}
	
	private MessageFactory createMessageFactory(){
		if(messageFactory== null){
			return new DefaultMessageFactory();
		}
		return messageFactory;
	}
	
	/**
	 * The admin and outbound hooks do nothing, so every admin message and outgoing application
	 * message passes through QuickFIX/J unchanged.
	 */
	@Override
	public void fromAdmin(quickfix.Message message, SessionID sessionId) throws FieldNotFound, IncorrectDataFormat, IncorrectTagValue, RejectLogon {
	}
	@Override
	public void toAdmin(quickfix.Message message, SessionID targetedSession) {
	}

	@Override
	public void toApp(quickfix.Message message, SessionID targetedSession) throws DoNotSend {		
	}
 
	@Override
	public void onLogon(SessionID sessionID) {
		log.info("onLogon: "+sessionID);
	}	
	
	public void setSessionSettings(SessionSettings sessionSettings) {
		this.sessionSettings = sessionSettings;
	}

	public void setMessageFactory(MessageFactory messageFactory) {
		this.messageFactory = messageFactory;
	}

	public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
		this.messageStoreFactory = messageStoreFactory;
	}

	public void setLogFactory(LogFactory logFactory) {
		this.logFactory = logFactory;
	}

	public void setAcceptor(boolean isAcceptor) {
		this.isAcceptor = isAcceptor;
	}
	
	
	public void setFixMessageCodec(OnTheWireCodec<Message, quickfix.Message, quickfix.Message, Session> fixMessageCodec) {
		this.fixMessageCodec = fixMessageCodec;
	}
	/**
	 * Returns the header MsgType (tag 35). It returns null when msg is null or when reading the
	 * field throws, for example because the header lacks the tag.
	 */
	public static String getMessageType(quickfix.Message msg){
		if(msg==null){
			return null;
		}
		try{
			return msg.getHeader().getString(MsgType.FIELD);
		}
		catch(Exception x){			
		}
		return null;
	}
	
	/**
	 * Builds qfSettings on demand and stores the new factory in logFactory, so a later init treats
	 * it as injected. Without an initializer this yields a FileLogFactory; if the initializer
	 * fails it returns null, leaving logFactory null.
	 */
	protected LogFactory createLogFactory(){
		if(qfSettings ==null){
			try {
				qfSettings = QFJUtil.buildQFSessionSettings(sessionSettings);
			} catch (Throwable e) {
				throw new CommunicationException("Failed setting  LogFactory", e);
			}
		}
		if(logFactoryInitializer == null ){
			logFactory = new FileLogFactory(qfSettings);
		}
		else{
			logFactory = logFactoryInitializer.createInstance(qfSettings);
		}
		return logFactory;
	}

	/**
	 * Creates the factory lazily on first access through the protected createLogFactory.
	 */
	protected LogFactory getLogFactory() {
		if(logFactory == null){
			createLogFactory();
		}
		return logFactory;
	}
	
	public void setLogFactoryInitializer(LogFactoryInitializer logFactoryInitializer) {
		this.logFactoryInitializer = logFactoryInitializer;
	}
}
