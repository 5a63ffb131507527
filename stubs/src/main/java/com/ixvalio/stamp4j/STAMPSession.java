/*
 * Small working replacement for the maker's STAMP session library (com.ixvalio.stamp4j), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.stamp4j;

import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The session of a connector. Business messages carry a sequence number (header SequenceNumber), are kept by the
 * message store before they are sent, and are handed to the receptor strictly in sequence: a gap makes the session
 * hold the later messages and ask the peer for the missing ones (ResendRequest), which the peer sends again from its
 * store (PossDupFlag=Y; a SequenceReset with NewSeqNum fills what the store no longer has). Control messages carry a
 * ControlClass header and no sequence number: Logon/LogonResp (identity, password, next outgoing and last received
 * numbers, heartbeat period), Logoff/LogoffResp, HeartBeat/HeartBeatResp, ResendRequest, SequenceReset.
 */
public class STAMPSession implements Session {

	private static final Logger log = LoggerFactory.getLogger(STAMPSession.class);

	private final AbstractConnector connector;
	private final SessionConfiguration configuration;
	private final SessionID sessionID;
	private final STAMPMessageCodec codec = new STAMPMessageCodec();
	private final MessageStore store;
	private final Executor output;
	private volatile SessionState state = SessionState.STANDBY;
	private volatile BusinessContentReceptor receptor;
	private final List<SessionStateListener> stateListeners = new CopyOnWriteArrayList<SessionStateListener>();
	private final List<BusinessFlowListener> businessListeners = new CopyOnWriteArrayList<BusinessFlowListener>();
	private final List<ControlFlowListener> controlListeners = new CopyOnWriteArrayList<ControlFlowListener>();
	private final Queue<Object[]> stateChanges = new ConcurrentLinkedQueue<Object[]>();
	private final ReentrantLock notifyLock = new ReentrantLock();
	private volatile Object[] pendingClose;

	private volatile Transport transport;
	private volatile Object connection;
	private long expectedSeqNum;
	/** Over a store whose numbers never move on (one that keeps nothing, as MessageStoreAdapter), the session's own. */
	private boolean ownNumbers;
	private long ownNextSeqNum = 1;
	private long resendRequestedUpTo;
	private final TreeMap<Long, byte[]> pending = new TreeMap<Long, byte[]>();
	private final TreeMap<Long, byte[]> buffered = new TreeMap<Long, byte[]>();
	private boolean retransInProgress;
	private String currentRetransID;
	private int heartBeatPeriod;
	private volatile long lastSent;
	private volatile long lastReceived;
	private volatile long stateSince;

	STAMPSession(AbstractConnector connector, SessionConfiguration configuration, SessionID sessionID, MessageStore keptStore) {
		this.connector = connector;
		this.configuration = configuration;
		this.sessionID = sessionID;
		this.codec.setBusinessContentFactory(configuration.getBusinessContentFactory());
		SessionOutputFactory outputFactory = configuration.getSessionOutputFactory();
		this.output = (outputFactory != null ? outputFactory : new DirectSessionOutputFactory()).newSessionOutput(this);
		this.heartBeatPeriod = configuration.getHeartBeatPeriod();
		if (keptStore != null) {
			this.store = keptStore;
		} else {
			MessageStoreFactory factory = configuration.getMessageStoreFactory();
			this.store = (factory != null ? factory : new VoidMessageStoreFactory()).newMessageStore(this);
		}
		this.expectedSeqNum = lastReceivedInStore() + 1;
	}

	private long lastReceivedInStore() {
		return store instanceof SequenceNumbersAware ? ((SequenceNumbersAware) store).getLastSequenceReceived() : 0;
	}

	// ---- identity and helpers

	@Override
	public String getName() {
		return configuration.getName();
	}

	@Override
	public SessionID getSessionID() {
		return sessionID;
	}

	@Override
	public SessionConfiguration getSessionConfiguration() {
		return configuration;
	}

	@Override
	public SessionState getCurrentState() {
		return state;
	}

	@Override
	public boolean isDynamic() {
		return configuration.isDynamic();
	}

	@Override
	public boolean isValid() {
		return state != SessionState.TERMINATED;
	}

	@Override
	public MessageCodec getCodec() {
		return codec;
	}

	@Override
	public MessageStore getMessageStore() {
		return store;
	}

	@Override
	public Msg createMsg() {
		return new STAMPMsg();
	}

	@Override
	public String readableMessage(Msg msg) {
		return codec.readableMessage(msg);
	}

	@Override
	public boolean isControlMessage(Msg msg) {
		return controlClass(msg) != null;
	}

	@Override
	public boolean isRetransMessage(Msg msg) {
		return msg.isRetransmitted();
	}

	@Override
	public long getMessageSeqNum(Msg msg) {
		return longField(msg, STAMPControlDictionary.SequenceNumber, -1);
	}

	Object getConnection() {
		return connection;
	}

	static STAMPControlClassEnum controlClass(Msg msg) {
		Field f = msg.getHeader().getField(STAMPControlDictionary.ControlClass.getIdentifier());
		return f == null || f.getValue() == null ? null : STAMPControlClassEnum.valueOf(f.getValue());
	}

	static String field(Msg msg, STAMPControlDictionary id) {
		Field f = msg.getHeader().getField(id.getIdentifier());
		return f == null ? null : f.getValue();
	}

	static long longField(Msg msg, STAMPControlDictionary id, long defaultValue) {
		String value = field(msg, id);
		return value == null ? defaultValue : Long.parseLong(value);
	}

	static void setField(Msg msg, STAMPControlDictionary id, Object value) {
		STAMPUtil.getOrCreateField(msg.getHeader(), id.getIdentifier()).setValue(value == null ? null : value.toString());
	}

	static Msg control(STAMPControlClassEnum controlClass) {
		Msg msg = new STAMPMsg();
		setField(msg, STAMPControlDictionary.ControlClass, controlClass.name());
		return msg;
	}

	/** Password sent at logon: the shared password, or the MD5 of password and sending time with MD5 session auth. */
	static String logonPassword(STAMPSessionConfiguration conf, String sendingTime) {
		if (!conf.isMD5SessionAuth()) {
			return conf.getSharedPwd();
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((conf.getSharedPwd() + sendingTime).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private void setState(SessionState newState, String reason) {
		SessionState oldState = state;
		if (oldState == newState) {
			return;
		}
		state = newState;
		stateSince = System.currentTimeMillis();
		log.info("[" + getName() + "] " + oldState + " -> " + newState + (reason != null ? " (" + reason + ")" : ""));
		stateChanges.add(new Object[] { oldState, newState, reason });
	}

	/**
	 * Calls the state listeners with the changes queued so far, in order, once the session's monitor is released:
	 * listeners take their own locks, and a thread holding one of those may be waiting for this session. While
	 * another thread is calling them, that thread calls them with the new changes too.
	 */
	private void fireStateChanges() {
		if (Thread.holdsLock(this)) {
			return;
		}
		while (!stateChanges.isEmpty() && notifyLock.tryLock()) {
			try {
				Object[] change;
				while ((change = stateChanges.poll()) != null) {
					for (SessionStateListener listener : stateListeners) {
						try {
							listener.onStateChange(this, (SessionState) change[0], (SessionState) change[1], (String) change[2]);
						} catch (Throwable t) {
							log.error("Error in session state listener", t);
						}
					}
				}
			} finally {
				notifyLock.unlock();
			}
		}
	}

	// ---- sending

	@Override
	public synchronized void sendBusiness(Msg msg) {
		if (state == SessionState.TERMINATED) {
			log.warn("[" + getName() + "] terminated, message not sent: " + msg);
			return;
		}
		long seq = getMessageSeqNum(msg);
		if (seq < 0) {
			seq = store.incrementNextSequenceNumber();
			ownNumbers |= store.getNextSequenceNumber() <= seq;
			seq = ownNumbers ? ownNextSeqNum++ : seq;
			setField(msg, STAMPControlDictionary.SequenceNumber, seq);
		}
		ByteBuffer encoded = store.storeMessage(seq, msg);
		String businessClass = msg.getBusinessContent() != null ? msg.getBusinessContent().getBusinessClass() : null;
		if (connection != null && state == SessionState.RUNNING && !retransInProgress) {
			write(msg, encoded);
			for (BusinessFlowListener listener : businessListeners) {
				listener.onBusinessSending(this, businessClass, msg);
			}
		} else {
			// connected: sent once running or after the retransmission; not connected: the store keeps it and
			// the peer asks for it after its next logon
			if (connection != null) {
				buffered.put(seq, encoded.asByteArray());
			}
			for (BusinessFlowListener listener : businessListeners) {
				listener.onBusinessBuffering(this, businessClass, msg);
			}
		}
	}

	@Override
	public synchronized void sendControl(Msg msg) {
		sendControlInternal(msg);
	}

	private void sendControlInternal(Msg msg) {
		if (connection == null) {
			log.warn("[" + getName() + "] not connected, control message not sent: " + msg);
			return;
		}
		if (field(msg, STAMPControlDictionary.SendingTime) == null) {
			setField(msg, STAMPControlDictionary.SendingTime, System.currentTimeMillis());
		}
		write(msg, CodecUtil.encode(codec, msg));
		STAMPControlClassEnum controlClass = controlClass(msg);
		for (ControlFlowListener listener : controlListeners) {
			listener.onControlSending(this, controlClass, msg);
		}
	}

	private void write(final Msg msg, final ByteBuffer encoded) {
		final Transport t = transport;
		final Object c = connection;
		if (t == null || c == null) {
			return;
		}
		lastSent = System.currentTimeMillis();
		output.execute(new Runnable() {
			@Override
			public void run() {
				try {
					t.send(c, msg, encoded);
				} catch (TransportException e) {
					log.error("[" + getName() + "] send failed", e);
					t.closeConnection(c, e);
				}
			}
		});
	}

	@Override
	public synchronized void retransMessage(Session storeSession, String retransID, Msg msg, long seqNum) {
		if (connection == null) {
			return;
		}
		if (msg == null) {
			Msg reset = control(STAMPControlClassEnum.SequenceReset);
			setField(reset, STAMPControlDictionary.SequenceNumber, seqNum);
			setField(reset, STAMPControlDictionary.NewSeqNum, seqNum + 1);
			setField(reset, STAMPControlDictionary.PossDupFlag, "Y");
			sendControlInternal(reset);
			return;
		}
		setField(msg, STAMPControlDictionary.SequenceNumber, seqNum);
		setField(msg, STAMPControlDictionary.PossDupFlag, "Y");
		write(msg, CodecUtil.encode(codec, msg));
		String businessClass = msg.getBusinessContent() != null ? msg.getBusinessContent().getBusinessClass() : null;
		for (BusinessFlowListener listener : businessListeners) {
			listener.onRetransBusiness(this, businessClass, msg);
		}
	}

	@Override
	public synchronized void sendBufferedMessages(String retransID, long lastRetransSeqNum) {
		List<byte[]> toSend = new ArrayList<byte[]>();
		for (Map.Entry<Long, byte[]> e : buffered.entrySet()) {
			if (e.getKey() > lastRetransSeqNum) {
				toSend.add(e.getValue());
			}
		}
		buffered.clear();
		for (byte[] bytes : toSend) {
			ByteBuffer encoded = ByteBuffer.wrap(bytes);
			encoded.position(bytes.length);
			write(null, encoded);
		}
	}

	@Override
	public synchronized void setCurrentRetransID(String retransID) {
		this.currentRetransID = retransID;
	}

	/** Sends the stored messages begin..end again, as asked by the peer. */
	private void resend(long begin, long end) {
		long last = nextSequenceNumber() - 1;
		if (end > last || end <= 0) {
			end = last;
		}
		String retransID = getName() + ":" + begin + "-" + end;
		setCurrentRetransID(retransID);
		log.info("[" + getName() + "] resending " + begin + " to " + end);
		retransInProgress = true;
		long done = begin - 1;
		try {
			for (long seq = begin; seq <= end; seq++) {
				retransMessage(this, retransID, store.getMessage(seq), seq);
				done = seq;
			}
		} finally {
			retransInProgress = false;
			sendBufferedMessages(retransID, done);
			currentRetransID = null;
		}
	}

	// ---- receiving

	/** A message received on this session's connection. */
	void onReceive(ByteBuffer encoded) {
		try {
			receive(encoded);
		} finally {
			afterLocked();
		}
	}

	private void receive(ByteBuffer encoded) {
		lastReceived = System.currentTimeMillis();
		byte[] bytes = new byte[encoded.remaining()];
		encoded.get(bytes);
		Msg msg = codec.decode(ByteBuffer.wrap(bytes));
		synchronized (this) {
			STAMPControlClassEnum controlClass = controlClass(msg);
			if (controlClass == null) {
				onSequenced(msg, bytes);
				return;
			}
			for (ControlFlowListener listener : controlListeners) {
				listener.onControlReceiving(this, controlClass, msg);
			}
			switch (controlClass) {
			case LogonResp:
				if (state == SessionState.SIGNING_ON) {
					heartBeatPeriod = (int) longField(msg, STAMPControlDictionary.HeartBeatPeriod, heartBeatPeriod);
					setState(SessionState.SYNCHRONIZING, "Logon accepted");
					checkPeerSequenceNumbers(msg);
					running();
				}
				break;
			case Logoff:
				String error = field(msg, STAMPControlDictionary.ErrorText);
				if (error != null) {
					log.error("[" + getName() + "] " + (state == SessionState.SIGNING_ON ? "logon refused: " : "logoff: ") + error);
				}
				if (error == null) {
					sendControlInternal(control(STAMPControlClassEnum.LogoffResp));
				}
				setState(SessionState.SIGNING_OFF, error != null ? error : "Logoff received");
				close(error != null ? new TransportException(error) : null);
				break;
			case LogoffResp:
				close(null);
				break;
			case HeartBeat:
				Msg resp = control(STAMPControlClassEnum.HeartBeatResp);
				setField(resp, STAMPControlDictionary.TestReqID, field(msg, STAMPControlDictionary.TestReqID));
				sendControlInternal(resp);
				break;
			case ResendRequest:
				resend(longField(msg, STAMPControlDictionary.BeginSeqNum, 1), longField(msg, STAMPControlDictionary.EndSeqNum, 0));
				break;
			case SequenceReset:
				onSequenced(msg, bytes);
				break;
			default:
				break;
			}
		}
	}

	private void onSequenced(Msg msg, byte[] bytes) {
		long seq = getMessageSeqNum(msg);
		if (seq < 0) {
			deliver(msg, seq);
			return;
		}
		if (seq < expectedSeqNum) {
			log.debug("[" + getName() + "] duplicate " + seq + " ignored");
			return;
		}
		if (seq > expectedSeqNum) {
			pending.put(seq, bytes);
			if (seq - 1 > resendRequestedUpTo) {
				sendResendRequest(Math.max(expectedSeqNum, resendRequestedUpTo + 1), seq - 1);
			}
			return;
		}
		process(msg, seq);
		byte[] next;
		while ((next = pending.remove(expectedSeqNum)) != null) {
			process(codec.decode(ByteBuffer.wrap(next)), expectedSeqNum);
		}
		pending.headMap(expectedSeqNum).clear();
	}

	private void process(Msg msg, long seq) {
		if (controlClass(msg) == STAMPControlClassEnum.SequenceReset) {
			expectedSeqNum = Math.max(longField(msg, STAMPControlDictionary.NewSeqNum, seq + 1), seq + 1);
			store.storeLastSequenceReceived(expectedSeqNum - 1, null);
			return;
		}
		expectedSeqNum = seq + 1;
		Msg filtered = store instanceof MessageRetransmissionFilter ? ((MessageRetransmissionFilter) store).filter(msg) : msg;
		if (filtered != null) {
			deliver(filtered, seq);
		}
		store.storeLastSequenceReceived(seq, msg);
	}

	private void deliver(Msg msg, long seq) {
		String businessClass = msg.getBusinessContent() != null ? msg.getBusinessContent().getBusinessClass() : null;
		for (BusinessFlowListener listener : businessListeners) {
			listener.onBusinessReceiving(this, businessClass, msg);
		}
		BusinessContentReceptor r = receptor;
		if (r == null) {
			log.warn("[" + getName() + "] no receptor, message dropped: " + msg);
			return;
		}
		GDContextUtil.set(getName(), seq);
		try {
			r.onReception(this, msg);
		} catch (Throwable t) {
			log.error("[" + getName() + "] error in receptor for message " + seq, t);
		} finally {
			GDContextUtil.clear();
		}
	}

	private void sendResendRequest(long begin, long end) {
		Msg request = control(STAMPControlClassEnum.ResendRequest);
		setField(request, STAMPControlDictionary.BeginSeqNum, begin);
		setField(request, STAMPControlDictionary.EndSeqNum, end);
		resendRequestedUpTo = end;
		log.info("[" + getName() + "] gap detected, asking for " + begin + " to " + end);
		sendControlInternal(request);
	}

	/** Compares the peer's next outgoing number (logon or logon answer) with the number this session expects. */
	private void checkPeerSequenceNumbers(Msg logon) {
		pending.clear();
		resendRequestedUpTo = expectedSeqNum - 1;
		long peerNext = longField(logon, STAMPControlDictionary.SequenceNumber, expectedSeqNum);
		if (peerNext > expectedSeqNum) {
			if (configuration.getForceResync() == ForceResyncOptions.ALL) {
				log.info("[" + getName() + "] resynchronised from " + expectedSeqNum + " to " + peerNext);
				expectedSeqNum = peerNext;
				store.storeLastSequenceReceived(peerNext - 1, null);
			} else {
				sendResendRequest(expectedSeqNum, peerNext - 1);
			}
		} else if (peerNext < expectedSeqNum) {
			log.warn("[" + getName() + "] peer sequence numbers reset from " + expectedSeqNum + " to " + peerNext);
			expectedSeqNum = peerNext;
			store.storeLastSequenceReceived(peerNext - 1, null);
		}
	}

	private void running() {
		setState(SessionState.RUNNING, "Logged on");
		sendBufferedMessages(null, -1);
		connector.fireSessionStarted(this);
	}

	// ---- connection life cycle (called by the connector)

	synchronized void bind(Transport transport, Object connection) {
		this.transport = transport;
		this.connection = connection;
		this.lastReceived = System.currentTimeMillis();
		this.lastSent = lastReceived;
	}

	/** Initiator side: the connection is up, log on. */
	void logon() {
		try {
			logonLocked();
		} finally {
			afterLocked();
		}
	}

	private synchronized void logonLocked() {
		setState(SessionState.SIGNING_ON, "Connection started");
		Msg logon = control(STAMPControlClassEnum.Logon);
		setField(logon, STAMPControlDictionary.SessionName, getName());
		String sendingTime = Long.toString(System.currentTimeMillis());
		setField(logon, STAMPControlDictionary.SendingTime, sendingTime);
		if (configuration instanceof STAMPSessionConfiguration) {
			STAMPSessionConfiguration conf = (STAMPSessionConfiguration) configuration;
			setField(logon, STAMPControlDictionary.SourceAddress, conf.getSourceAddress());
			setField(logon, STAMPControlDictionary.DestAddress, conf.getDestAddress());
			setField(logon, STAMPControlDictionary.StampVersion, conf.getStampVersionNumber());
			if (conf.getSharedPwd() != null) {
				setField(logon, STAMPControlDictionary.Password, logonPassword(conf, sendingTime));
			}
		}
		setField(logon, STAMPControlDictionary.HeartBeatPeriod, heartBeatPeriod);
		setField(logon, STAMPControlDictionary.SequenceNumber, nextSequenceNumber());
		setField(logon, STAMPControlDictionary.LastSequenceReceived, expectedSeqNum - 1);
		for (Map.Entry<String, String> e : configuration.getExtraParameters().entrySet()) {
			STAMPUtil.getOrCreateField(logon.getHeader(), STAMPControlDictionary.EXTRA_PREFIX + e.getKey()).setValue(e.getValue());
		}
		sendControlInternal(logon);
	}

	/** Acceptor side: the connector accepted the peer's logon on this session. */
	void onLogon(Msg logon) {
		try {
			onLogonLocked(logon);
		} finally {
			afterLocked();
		}
	}

	private synchronized void onLogonLocked(Msg logon) {
		lastReceived = System.currentTimeMillis();
		for (ControlFlowListener listener : controlListeners) {
			listener.onControlReceiving(this, STAMPControlClassEnum.Logon, logon);
		}
		heartBeatPeriod = (int) longField(logon, STAMPControlDictionary.HeartBeatPeriod, heartBeatPeriod);
		// a store kept in step by another node (replication) may hold a later number than this session read
		if (store instanceof SequenceNumbersAware) {
			expectedSeqNum = lastReceivedInStore() + 1;
		}
		setState(SessionState.SIGNING_ON, "Logon received");
		Msg resp = control(STAMPControlClassEnum.LogonResp);
		setField(resp, STAMPControlDictionary.SessionName, getName());
		setField(resp, STAMPControlDictionary.HeartBeatPeriod, heartBeatPeriod);
		setField(resp, STAMPControlDictionary.SequenceNumber, nextSequenceNumber());
		setField(resp, STAMPControlDictionary.LastSequenceReceived, expectedSeqNum - 1);
		sendControlInternal(resp);
		// a peer in step goes straight to RUNNING (DistributedMessageStore counts the logons that do)
		if (longField(logon, STAMPControlDictionary.SequenceNumber, expectedSeqNum) != expectedSeqNum) {
			setState(SessionState.SYNCHRONIZING, "Logon accepted");
		}
		checkPeerSequenceNumbers(logon);
		running();
	}

	/** Signs off: sends Logoff; the connection closes on the answer or after the sign-off time. */
	boolean signOff(String reason) {
		try {
			return signOffLocked(reason);
		} finally {
			afterLocked();
		}
	}

	private synchronized boolean signOffLocked(String reason) {
		if (connection == null) {
			return false;
		}
		setState(SessionState.SIGNING_OFF, reason);
		sendControlInternal(control(STAMPControlClassEnum.Logoff));
		return true;
	}

	/** Closes the connection once the session's monitor is released (the transport calls its listeners). */
	private void close(TransportException reason) {
		Transport t = transport;
		Object c = connection;
		if (t != null && c != null) {
			pendingClose = new Object[] { t, c, reason };
		}
	}

	/** What a call under the session's monitor left to do once it is released: the close, then the state listeners. */
	private void afterLocked() {
		if (Thread.holdsLock(this)) {
			return;
		}
		Object[] close = pendingClose;
		pendingClose = null;
		try {
			if (close != null) {
				((Transport) close[0]).closeConnection(close[1], (TransportException) close[2]);
			}
		} finally {
			fireStateChanges();
		}
	}

	/** The connection is gone. */
	void onDisconnected(TransportException reason) {
		try {
			onDisconnectedLocked(reason);
		} finally {
			afterLocked();
		}
	}

	private synchronized void onDisconnectedLocked(TransportException reason) {
		transport = null;
		connection = null;
		pending.clear();
		buffered.clear();
		retransInProgress = false;
		if (state != SessionState.TERMINATED) {
			setState(SessionState.STANDBY, reason != null ? reason.getMessage() : "Disconnected");
		}
	}

	void terminate(String reason) {
		try {
			terminateLocked(reason);
		} finally {
			afterLocked();
		}
	}

	private synchronized void terminateLocked(String reason) {
		setState(SessionState.TERMINATED, reason);
	}

	void restart() {
		try {
			restartLocked();
		} finally {
			afterLocked();
		}
	}

	private synchronized void restartLocked() {
		if (state == SessionState.TERMINATED) {
			setState(SessionState.STANDBY, "Connector started");
		}
	}

	/** Heartbeats, heartbeat failure, logon and sign-off time limits; called about every 100ms. */
	void onTimer(long now) {
		try {
			timer(now);
		} finally {
			afterLocked();
		}
	}

	private void timer(long now) {
		if (connection == null) {
			return;
		}
		synchronized (this) {
			SessionState s = state;
			if (s == SessionState.SIGNING_ON && now - stateSince > configuration.getMaxAuthenticationTime() * 1000L) {
				close(new TransportException("Logon timeout"));
			} else if (s == SessionState.SIGNING_OFF && now - stateSince > configuration.getMaxSignOffTime() * 1000L) {
				close(null);
			} else if (s == SessionState.RUNNING && heartBeatPeriod > 0) {
				long period = heartBeatPeriod * 1000L;
				if (now - lastReceived > 2 * period) {
					close(new TransportException("Heartbeat timeout"));
				} else if (now - lastSent >= period) {
					Msg heartBeat = control(STAMPControlClassEnum.HeartBeat);
					setField(heartBeat, STAMPControlDictionary.TestReqID, now);
					sendControlInternal(heartBeat);
				}
			}
		}
	}

	// ---- sequence numbers

	@Override
	public synchronized void forceNextSequenceNumber(long nextSequenceNumber) {
		if (store instanceof SequenceNumbersAware) {
			((SequenceNumbersAware) store).setNextSequenceNumber(nextSequenceNumber);
		} else if (ownNumbers) {
			ownNextSeqNum = nextSequenceNumber;
		} else {
			log.warn("[" + getName() + "] store " + store + " cannot be forced to " + nextSequenceNumber);
		}
	}

	private long nextSequenceNumber() {
		return ownNumbers ? ownNextSeqNum : store.getNextSequenceNumber();
	}

	@Override
	public synchronized void refreshSequenceNumbersFromStore() {
		store.refresh();
		expectedSeqNum = lastReceivedInStore() + 1;
	}

	// ---- listeners

	@Override
	public void setBusinessMessageReceptor(BusinessContentReceptor receptor) {
		this.receptor = receptor;
	}

	@Override
	public void addSessionStateListener(SessionStateListener listener) {
		stateListeners.add(listener);
	}

	@Override
	public void addBusinessFlowListener(BusinessFlowListener listener) {
		businessListeners.add(listener);
	}

	@Override
	public void removeBusinessFlowListener(BusinessFlowListener listener) {
		businessListeners.remove(listener);
	}

	@Override
	public void addControlFlowListener(ControlFlowListener listener) {
		controlListeners.add(listener);
	}

	@Override
	public void removeControlFlowListener(ControlFlowListener listener) {
		controlListeners.remove(listener);
	}

	@Override
	public String toString() {
		return getName();
	}
}
