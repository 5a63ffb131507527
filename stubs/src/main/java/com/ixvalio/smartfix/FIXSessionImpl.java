/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix;

import com.ixvalio.smartfix.codec.FIXCodecException;
import com.ixvalio.smartfix.control.FIXControlBusinessContent;
import com.ixvalio.smartfix.control.FIXHeartBeatBusinessContent;
import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.smartfix.control.FIXResendRequestBusinessContent;
import com.ixvalio.smartfix.control.FIXSequenceResetBusinessContent;
import com.ixvalio.smartfix.control.FIXSessionRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXTestRequestBusinessContent;
import com.ixvalio.stamp4j.BusinessContentReceptor;
import com.ixvalio.stamp4j.BusinessFlowListener;
import com.ixvalio.stamp4j.CodecException;
import com.ixvalio.stamp4j.CodecUtil;
import com.ixvalio.stamp4j.ControlFlowListener;
import com.ixvalio.stamp4j.DirectSessionOutputFactory;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MessageCodec;
import com.ixvalio.stamp4j.MessageStore;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionID;
import com.ixvalio.stamp4j.SequenceNumbersAware;
import com.ixvalio.stamp4j.SessionOutputFactory;
import com.ixvalio.stamp4j.SessionStateListener;
import com.ixvalio.stamp4j.Transport;
import com.ixvalio.stamp4j.TransportException;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;
import com.ixvalio.util.ByteBuffer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A FIX session over one connection at a time. Every message carries MsgSeqNum (34); application messages are kept by
 * the message store before they go out, session-level ones only use up their number. Incoming messages are handled
 * strictly in sequence: a gap holds the later ones and sends a ResendRequest; a resend answers with the stored
 * messages (PossDupFlag=Y, OrigSendingTime) and a SequenceReset-GapFill over what is not stored. Logon (HeartBtInt,
 * ResetSeqNumFlag, Username/Password), Heartbeat after HeartBtInt seconds of silence on the sending side, TestRequest
 * after HeartBtInt+20% of silence on the receiving side (the connection is closed after one more period), Logout. A
 * message the codec refuses is answered with a session Reject carrying the codec's tag, reason and text, and uses up
 * its sequence number.
 */
class FIXSessionImpl implements FIXSession {

	private static final Logger log = LoggerFactory.getLogger(FIXSessionImpl.class);

	private final FIXConnector connector;
	private final SessionConfiguration configuration;
	private final FIXSessionConfiguration fixConfiguration;
	private final SessionID sessionID;
	private final FIXMessageCodec codec;
	private final MessageStore store;
	private final Executor output;
	private volatile SessionState state = SessionState.STANDBY;
	private volatile BusinessContentReceptor receptor;
	private final List<SessionStateListener> stateListeners = new CopyOnWriteArrayList<SessionStateListener>();
	private final List<BusinessFlowListener> businessListeners = new CopyOnWriteArrayList<BusinessFlowListener>();
	private final List<ControlFlowListener> controlListeners = new CopyOnWriteArrayList<ControlFlowListener>();

	private volatile Transport transport;
	private volatile Object connection;
	private long expectedSeqNum = 1;
	private long resendRequestedUpTo;
	private final TreeMap<Long, byte[]> pending = new TreeMap<Long, byte[]>();
	private int heartBtInt;
	private volatile long lastSent;
	private volatile long lastReceived;
	private volatile long stateSince;
	private String testRequestPending;
	private String currentRetransID;

	FIXSessionImpl(FIXConnector connector, SessionConfiguration configuration, SessionID sessionID) {
		this.connector = connector;
		this.configuration = configuration;
		this.fixConfiguration = configuration instanceof FIXSessionConfiguration ? (FIXSessionConfiguration) configuration : new FIXSessionConfiguration();
		this.sessionID = sessionID;
		this.codec = new FIXMessageCodec(fixConfiguration.getBeginString(), configuration.getBusinessContentFactory());
		SessionOutputFactory outputFactory = configuration.getSessionOutputFactory();
		this.output = (outputFactory != null ? outputFactory : new DirectSessionOutputFactory()).newSessionOutput(this);
		MessageStoreFactory factory = configuration.getMessageStoreFactory();
		this.store = (factory != null ? factory : new VoidMessageStoreFactory()).newMessageStore(this);
		this.heartBtInt = configuration.getHeartBeatPeriod();
	}

	// ---- identity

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

	FIXSessionConfiguration getFIXSessionConfiguration() {
		return fixConfiguration;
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
		return new FIXMsg(null);
	}

	@Override
	public FIXMsg createFIXMsg(String msgType) {
		return new FIXMsg(msgType);
	}

	@Override
	public String readableMessage(Msg msg) {
		return msg == null ? "null" : codec.readableMessage(msg);
	}

	@Override
	public boolean isControlMessage(Msg msg) {
		return FIXControlClassEnum.codeOf(((FIXMsg) msg).getMsgType()) != null;
	}

	@Override
	public boolean isRetransMessage(Msg msg) {
		return msg.isRetransmitted();
	}

	@Override
	public long getMessageSeqNum(Msg msg) {
		return ((FIXMsg) msg).getMsgSeqNum();
	}

	Object getConnection() {
		return connection;
	}

	private void setState(SessionState newState, String reason) {
		SessionState oldState = state;
		if (oldState == newState) {
			return;
		}
		state = newState;
		stateSince = System.currentTimeMillis();
		log.info("[" + getName() + "] " + oldState + " -> " + newState + (reason != null ? " (" + reason + ")" : ""));
		for (SessionStateListener listener : stateListeners) {
			try {
				listener.onStateChange(this, oldState, newState, reason);
			} catch (Throwable t) {
				log.error("Error in session state listener", t);
			}
		}
	}

	static String utcNow() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date());
	}

	private void stampHeader(FIXMsg msg, long seq) {
		msg.setHeaderField(FIXControlDictionary.H_SenderCompID, fixConfiguration.getSenderCompID());
		msg.setHeaderField(FIXControlDictionary.H_TargetCompID, fixConfiguration.getTargetCompID());
		msg.setHeaderField(FIXControlDictionary.H_MsgSeqNum, Long.valueOf(seq));
		if (msg.getHeaderField(FIXControlDictionary.H_SendingTime) == null) {
			msg.setHeaderField(FIXControlDictionary.H_SendingTime, utcNow());
		}
	}

	// ---- sending

	@Override
	public synchronized void sendBusiness(Msg m) {
		FIXMsg msg = (FIXMsg) m;
		if (state == SessionState.TERMINATED) {
			log.warn("[" + getName() + "] terminated, message not sent: " + msg);
			return;
		}
		long seq = msg.getMsgSeqNum();
		if (seq < 0) {
			seq = store.incrementNextSequenceNumber();
		}
		stampHeader(msg, seq);
		ByteBuffer encoded = store.storeMessage(seq, msg);
		String businessClass = msg.getMsgType();
		if (connection != null && state == SessionState.RUNNING) {
			write(msg, encoded);
			for (BusinessFlowListener listener : businessListeners) {
				listener.onBusinessSending(this, businessClass, msg);
			}
		} else {
			// kept by the store: the peer asks for it after the next logon
			for (BusinessFlowListener listener : businessListeners) {
				listener.onBusinessBuffering(this, businessClass, msg);
			}
		}
	}

	@Override
	public synchronized void sendControl(Msg msg) {
		sendAdmin((FIXMsg) msg);
	}

	private FIXMsg admin(FIXControlBusinessContent content) {
		FIXMsg msg = new FIXMsg(content.getBusinessClass());
		msg.setBusinessContent(content);
		return msg;
	}

	private void sendAdmin(FIXMsg msg) {
		if (connection == null) {
			log.warn("[" + getName() + "] not connected, session message not sent: " + msg);
			return;
		}
		long seq = msg.getMsgSeqNum();
		if (seq < 0) {
			seq = store.incrementNextSequenceNumber();
		}
		stampHeader(msg, seq);
		write(msg, CodecUtil.encode(codec, msg));
		FIXControlClassEnum controlClass = FIXControlClassEnum.codeOf(msg.getMsgType());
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
		if (connector.isUseFixLogger() && log.isDebugEnabled()) {
			log.debug("[" + getName() + "] out: " + text(encoded.asByteArray(), encoded.position()));
		}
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

	private static String text(byte[] bytes, int length) {
		return new String(bytes, 0, length, StandardCharsets.ISO_8859_1).replace((char) 1, '|');
	}

	@Override
	public synchronized void retransMessage(com.ixvalio.stamp4j.Session storeSession, String retransID, Msg m, long seqNum) {
		if (connection == null) {
			return;
		}
		if (m == null) {
			gapFill(seqNum, seqNum + 1);
			return;
		}
		FIXMsg msg = (FIXMsg) m;
		String sendingTime = msg.getHeaderField(FIXControlDictionary.H_SendingTime);
		msg.setHeaderField(FIXControlDictionary.H_PossDupFlag, "Y");
		msg.setHeaderField(FIXControlDictionary.H_OrigSendingTime, sendingTime);
		msg.setHeaderField(FIXControlDictionary.H_SendingTime, utcNow());
		stampHeader(msg, seqNum);
		write(msg, CodecUtil.encode(codec, msg));
		for (BusinessFlowListener listener : businessListeners) {
			listener.onRetransBusiness(this, msg.getMsgType(), msg);
		}
	}

	private void gapFill(long seqNum, long newSeqNo) {
		FIXSequenceResetBusinessContent reset = new FIXSequenceResetBusinessContent();
		reset.set(true, newSeqNo);
		FIXMsg msg = admin(reset);
		msg.setHeaderField(FIXControlDictionary.H_PossDupFlag, "Y");
		msg.setHeaderField(FIXControlDictionary.H_MsgSeqNum, Long.valueOf(seqNum));
		sendAdmin(msg);
	}

	/** Nothing is held back on this side: messages sent while not running are in the store and resent on request. */
	@Override
	public void sendBufferedMessages(String retransID, long lastRetransSeqNum) {
	}

	@Override
	public synchronized void setCurrentRetransID(String retransID) {
		this.currentRetransID = retransID;
	}

	/** Answers a ResendRequest: stored messages again, gap fills over the numbers the store does not hold. */
	private void resend(long begin, long end) {
		long last = store.getNextSequenceNumber() - 1;
		if (end <= 0 || end > last) {
			end = last;
		}
		setCurrentRetransID(getName() + ":" + begin + "-" + end);
		log.info("[" + getName() + "] resending " + begin + " to " + end);
		long gapStart = -1;
		for (long seq = begin; seq <= end; seq++) {
			Msg stored = store.getMessage(seq);
			if (stored == null) {
				if (gapStart < 0) {
					gapStart = seq;
				}
				continue;
			}
			if (gapStart >= 0) {
				gapFill(gapStart, seq);
				gapStart = -1;
			}
			retransMessage(this, currentRetransID, stored, seq);
		}
		if (gapStart >= 0) {
			gapFill(gapStart, end + 1);
		}
		currentRetransID = null;
	}

	// ---- receiving

	/** A message received on this session's connection. */
	void onReceive(byte[] bytes) {
		lastReceived = System.currentTimeMillis();
		if (connector.isUseFixLogger() && log.isDebugEnabled()) {
			log.debug("[" + getName() + "] in: " + text(bytes, bytes.length));
		}
		synchronized (this) {
			testRequestPending = null;
			FIXMsg msg;
			try {
				msg = (FIXMsg) codec.decode(ByteBuffer.wrap(bytes));
			} catch (FIXCodecException e) {
				refuse(bytes, e.getFieldTag(), e.getSessionRejectReason(), e.getSessionRejectReason() + " (tag " + e.getFieldTag() + ")");
				return;
			} catch (CodecException e) {
				refuse(bytes, null, null, e.getMessage());
				return;
			}
			onMessage(msg, bytes);
		}
	}

	/** Answers a message the codec refused with a session Reject; its sequence number is used up. */
	private void refuse(byte[] bytes, String tag, SessionRejectReason reason, String text) {
		String raw = text(bytes, bytes.length);
		String seqText = rawField(raw, "34");
		log.warn("[" + getName() + "] message rejected: " + text + ": " + raw);
		if (seqText == null) {
			return; // garbled: ignored
		}
		long seq;
		try {
			seq = Long.parseLong(seqText);
		} catch (NumberFormatException e) {
			return;
		}
		FIXSessionRejectBusinessContent reject = new FIXSessionRejectBusinessContent();
		reject.set(seq, tag, rawField(raw, "35"), reason, text);
		sendAdmin(admin(reject));
		if (seq == expectedSeqNum) {
			expectedSeqNum++;
			store.storeLastSequenceReceived(seq, null);
			drainPending();
		}
	}

	private static String rawField(String raw, String tag) {
		String prefix = "|" + tag + "=";
		int i = raw.indexOf(prefix);
		if (i < 0) {
			return null;
		}
		int end = raw.indexOf('|', i + prefix.length());
		return raw.substring(i + prefix.length(), end < 0 ? raw.length() : end);
	}

	private void onMessage(FIXMsg msg, byte[] bytes) {
		FIXControlClassEnum controlClass = FIXControlClassEnum.codeOf(msg.getMsgType());
		long seq = msg.getMsgSeqNum();
		if (controlClass == FIXControlClassEnum.Logon && state == SessionState.SIGNING_ON && !connector.isAcceptor()) {
			onLogonAnswer(msg);
			return;
		}
		if (controlClass == FIXControlClassEnum.SequenceReset && !((FIXSequenceResetBusinessContent) msg.getBusinessContent()).isGapFill()) {
			// reset mode: the number is not checked
			notifyControl(controlClass, msg);
			long newSeqNo = ((FIXSequenceResetBusinessContent) msg.getBusinessContent()).getNewSeqNo();
			log.info("[" + getName() + "] sequence reset from " + expectedSeqNum + " to " + newSeqNo);
			expectedSeqNum = newSeqNo;
			store.storeLastSequenceReceived(newSeqNo - 1, null);
			drainPending();
			return;
		}
		if (controlClass == FIXControlClassEnum.Logout && seq != expectedSeqNum) {
			process(msg, seq);
			return;
		}
		if (seq < expectedSeqNum) {
			if (!msg.isRetransmitted()) {
				logout("MsgSeqNum too low, expecting " + expectedSeqNum + " but received " + seq);
			}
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
		drainPending();
	}

	private void drainPending() {
		byte[] next;
		while ((next = pending.remove(expectedSeqNum)) != null) {
			try {
				FIXMsg msg = (FIXMsg) codec.decode(ByteBuffer.wrap(next));
				process(msg, expectedSeqNum);
			} catch (CodecException | FIXCodecException e) {
				onReceive(next);
			}
		}
		pending.headMap(expectedSeqNum).clear();
	}

	private void process(FIXMsg msg, long seq) {
		FIXControlClassEnum controlClass = FIXControlClassEnum.codeOf(msg.getMsgType());
		if (seq == expectedSeqNum) {
			expectedSeqNum = seq + 1;
		}
		if (controlClass == null) {
			store.storeLastSequenceReceived(seq, msg);
			deliver(msg, seq);
			return;
		}
		store.storeLastSequenceReceived(seq, null);
		notifyControl(controlClass, msg);
		switch (controlClass) {
		case TestRequest:
			FIXHeartBeatBusinessContent answer = new FIXHeartBeatBusinessContent();
			answer.setTestReqID(((FIXTestRequestBusinessContent) msg.getBusinessContent()).getTestReqID());
			sendAdmin(admin(answer));
			break;
		case ResendRequest:
			FIXResendRequestBusinessContent request = (FIXResendRequestBusinessContent) msg.getBusinessContent();
			resend(request.getBeginSeqNo(), request.getEndSeqNo());
			break;
		case SequenceReset:
			long newSeqNo = ((FIXSequenceResetBusinessContent) msg.getBusinessContent()).getNewSeqNo();
			if (newSeqNo > expectedSeqNum) {
				expectedSeqNum = newSeqNo;
				store.storeLastSequenceReceived(newSeqNo - 1, null);
			}
			break;
		case Reject:
			FIXSessionRejectBusinessContent reject = (FIXSessionRejectBusinessContent) msg.getBusinessContent();
			log.warn("[" + getName() + "] message " + reject.getRefSeqNum() + " rejected by the peer: " + reject.getText());
			deliver(msg, seq);
			break;
		case Logout:
			String text = ((FIXLogoutBusinessContent) msg.getBusinessContent()).getText();
			if (state != SessionState.SIGNING_OFF) {
				setState(SessionState.SIGNING_OFF, text != null ? text : "Logout received");
				sendAdmin(admin(new FIXLogoutBusinessContent()));
			}
			close(text != null ? new TransportException(text) : null);
			break;
		default:
			break;
		}
	}

	private void notifyControl(FIXControlClassEnum controlClass, FIXMsg msg) {
		for (ControlFlowListener listener : controlListeners) {
			listener.onControlReceiving(this, controlClass, msg);
		}
	}

	private void deliver(FIXMsg msg, long seq) {
		for (BusinessFlowListener listener : businessListeners) {
			listener.onBusinessReceiving(this, msg.getMsgType(), msg);
		}
		BusinessContentReceptor r = receptor;
		if (r == null) {
			log.warn("[" + getName() + "] no receptor, message dropped: " + msg);
			return;
		}
		try {
			r.onReception(this, msg);
		} catch (Throwable t) {
			log.error("[" + getName() + "] error in receptor for message " + seq, t);
		}
	}

	private void sendResendRequest(long begin, long end) {
		FIXResendRequestBusinessContent request = new FIXResendRequestBusinessContent();
		request.setRange(begin, 0);
		resendRequestedUpTo = end;
		log.info("[" + getName() + "] gap detected, asking for " + begin + " to " + end);
		sendAdmin(admin(request));
	}

	/** Compares the number of the peer's Logon with the number expected; a gap is asked for again. */
	private void checkLogonSequence(FIXMsg logon) {
		pending.clear();
		resendRequestedUpTo = expectedSeqNum - 1;
		long peerSeq = logon.getMsgSeqNum();
		if (peerSeq > expectedSeqNum) {
			if (configuration.getForceResync() == ForceResyncOptions.ALL) {
				log.info("[" + getName() + "] resynchronised from " + expectedSeqNum + " to " + (peerSeq + 1));
				expectedSeqNum = peerSeq + 1;
				store.storeLastSequenceReceived(peerSeq, null);
			} else {
				// the peer resends the gap, its logon number included (as a gap fill)
				sendResendRequest(expectedSeqNum, peerSeq);
			}
		} else {
			if (peerSeq < expectedSeqNum) {
				log.warn("[" + getName() + "] peer sequence numbers reset from " + expectedSeqNum + " to " + peerSeq);
			}
			expectedSeqNum = peerSeq + 1;
			store.storeLastSequenceReceived(peerSeq, null);
		}
	}

	private void running(String reason) {
		setState(SessionState.RUNNING, reason);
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
	synchronized void logon() {
		setState(SessionState.SIGNING_ON, "Connection started");
		if (fixConfiguration.isResetOnLogon()) {
			resetSequenceNumbers();
		}
		FIXLogonBusinessContent logon = new FIXLogonBusinessContent();
		logon.setHeartBtInt(heartBtInt);
		logon.setResetSeqNumFlag(fixConfiguration.isResetOnLogon());
		logon.setUsername(fixConfiguration.getUserName());
		logon.setPassword(fixConfiguration.getPassword());
		sendAdmin(admin(logon));
	}

	/** Acceptor side: the connector accepted the peer's logon on this session. */
	synchronized void onLogon(FIXMsg logon) {
		lastReceived = System.currentTimeMillis();
		FIXLogonBusinessContent content = (FIXLogonBusinessContent) logon.getBusinessContent();
		notifyControl(FIXControlClassEnum.Logon, logon);
		setState(SessionState.SIGNING_ON, "Logon received");
		if (content.isResetSeqNumFlag() || fixConfiguration.isResetOnLogon()) {
			resetSequenceNumbers();
		}
		if (content.getHeartBtInt() > 0) {
			heartBtInt = content.getHeartBtInt();
		}
		FIXLogonBusinessContent answer = new FIXLogonBusinessContent();
		answer.setHeartBtInt(heartBtInt);
		answer.setResetSeqNumFlag(content.isResetSeqNumFlag());
		sendAdmin(admin(answer));
		checkLogonSequence(logon);
		running("Logon accepted");
	}

	/** Initiator side: the acceptor's logon answer arrived (before the sequence is checked). */
	private void onLogonAnswer(FIXMsg logon) {
		if (((FIXLogonBusinessContent) logon.getBusinessContent()).getHeartBtInt() > 0) {
			heartBtInt = ((FIXLogonBusinessContent) logon.getBusinessContent()).getHeartBtInt();
		}
		notifyControl(FIXControlClassEnum.Logon, logon);
		checkLogonSequence(logon);
		running("Logon accepted");
	}

	private void resetSequenceNumbers() {
		expectedSeqNum = 1;
		forceNextSequenceNumber(1);
	}

	/** Signs off: sends Logout; the connection closes on the answer or after the sign-off time. */
	synchronized boolean signOff(String reason) {
		if (connection == null) {
			return false;
		}
		logout(reason);
		return true;
	}

	private void logout(String text) {
		setState(SessionState.SIGNING_OFF, text);
		FIXLogoutBusinessContent logout = new FIXLogoutBusinessContent();
		logout.setText(text);
		sendAdmin(admin(logout));
	}

	private void close(TransportException reason) {
		Transport t = transport;
		Object c = connection;
		if (t != null && c != null) {
			t.closeConnection(c, reason);
		}
	}

	/** The connection is gone. */
	synchronized void onDisconnected(TransportException reason) {
		transport = null;
		connection = null;
		pending.clear();
		testRequestPending = null;
		if (fixConfiguration.isResetOnDisconnect() || (fixConfiguration.isResetOnLogout() && state == SessionState.SIGNING_OFF)) {
			resetSequenceNumbers();
		}
		if (state != SessionState.TERMINATED) {
			setState(SessionState.STANDBY, reason != null ? reason.getMessage() : "Disconnected");
		}
	}

	synchronized void terminate(String reason) {
		setState(SessionState.TERMINATED, reason);
	}

	synchronized void restart() {
		if (state == SessionState.TERMINATED) {
			setState(SessionState.STANDBY, "Connector started");
		}
	}

	/** Heartbeats, test requests, logon and sign-off time limits; called about every 100ms. */
	void onTimer(long now) {
		if (connection == null) {
			return;
		}
		synchronized (this) {
			SessionState s = state;
			if (s == SessionState.SIGNING_ON && now - stateSince > configuration.getMaxAuthenticationTime() * 1000L) {
				close(new TransportException("Logon timeout"));
			} else if (s == SessionState.SIGNING_OFF && now - stateSince > configuration.getMaxSignOffTime() * 1000L) {
				close(null);
			} else if (s == SessionState.RUNNING && heartBtInt > 0) {
				long period = heartBtInt * 1000L;
				if (testRequestPending != null && now - lastReceived > period * 12 / 10 + period) {
					close(new TransportException("Heartbeat timeout"));
				} else if (testRequestPending == null && now - lastReceived > period * 12 / 10) {
					testRequestPending = "TEST-" + now;
					FIXTestRequestBusinessContent request = new FIXTestRequestBusinessContent();
					request.setTestReqID(testRequestPending);
					sendAdmin(admin(request));
				} else if (now - lastSent >= period) {
					sendAdmin(admin(new FIXHeartBeatBusinessContent()));
				}
			}
		}
	}

	// ---- sequence numbers

	/** Sets the next outgoing number on the library's own stores; other stores are only moved up to it. */
	@Override
	public synchronized void forceNextSequenceNumber(long nextSequenceNumber) {
		if (store instanceof SequenceNumbersAware) {
			((SequenceNumbersAware) store).setNextSequenceNumber(nextSequenceNumber);
		} else if (store.getNextSequenceNumber() > nextSequenceNumber) {
			log.warn("[" + getName() + "] the store cannot move its next sequence number back from " + store.getNextSequenceNumber() + " to "
					+ nextSequenceNumber);
		}
		while (store.getNextSequenceNumber() < nextSequenceNumber) {
			store.incrementNextSequenceNumber();
		}
	}

	@Override
	public synchronized void refreshSequenceNumbersFromStore() {
		store.refresh();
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
