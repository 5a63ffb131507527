/*
 * Holds one messaging session's settings as a mutable, serializable bean: identity and name,
 * timing limits, a schedule window, charset, time zone, and enum choices that pick the store,
 * output, content, schedule, retransmission and validation variants. Callers fill it through
 * setters and read it back through getters, and no setter checks its input, so null, negative or
 * zero values are stored as given. The class is abstract but declares no abstract methods, so only
 * a subclass can be created. copyFrom moves most settings from one instance to another, and clone
 * makes a field-by-field shallow copy.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.stamp4j.ForceResyncOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public abstract class SessionConfigurationDTO implements Cloneable, Serializable {
	/**
	 * Fixed stream version for Java serialization; if it changes, instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 10275539472837495L;
	/**
	 * These defaults are the starting values of heartBeatPeriod, maximumClockSkew and charSet
	 * until a setter or copyFrom replaces them.
	 */
	public static final int DEFAULT_HEARTBEAT_PERIOD = 30;
	public static final int DEFAULT_MAXIMUMCLOCKSKEW = 5;
	public static final String DEFAULT_CHARSET = "US-ASCII";

	/**
	 * Holds the same text as the name of the id field declared below.
	 */
	public static final String ID_PROPERTY = "id";

	public enum SessionOutputFactory {
		DIRECT,
		FIX,
		STAMP
	}
	public enum MessageStoreFactory { FILE, MEMORY, VOID }
	public enum BusinessContentFactory { FIX, STAMP }
	public enum SessionScheduleFactory { TIME }
	/**
	 * Declares no constants, so a field of this type can only hold null; MessageValidator below is
	 * the same.
	 */
	public enum ControlMessageEnricherFactory {};
	public enum MessageRetransmissionFilter {
		MESSAGIN_FILE_STORE
	}
	public enum MessageValidator {}

	/**
	 * copyFrom does not copy this field, so a target keeps its own id, while clone does copy it.
	 */
	private long id;

	protected String sessionName;
	/**
	 * Starts as UTC, not the JVM default zone; copyFrom and clone hand the same TimeZone object to
	 * the copy, and TimeZone is mutable, so changing it through one DTO changes it for both.
	 */
	protected TimeZone timeZone = TimeZone.getTimeZone("UTC");

	/**
	 * For example 30
	 */
	protected int heartBeatPeriod = DEFAULT_HEARTBEAT_PERIOD;

	/**
	 * Defaults to 5.
	 */
	protected int maximumClockSkew = DEFAULT_MAXIMUMCLOCKSKEW;

	/**
	 * Defaults to 5.
	 */
	protected int maxAuthenticationTime = 5;

	/**
	 * Defaults to 5.
	 */
	protected int maxSignOffTime = 5;

	/**
	 * Defaults to US-ASCII.
	 */
	protected String charSet = DEFAULT_CHARSET;

	/**
	 * These two fields match the two arguments of SessionProvider.findSessionForServerAdapter.
	 */
	private String partitionName;
	private String serverAdapterName;

	private UserID userID;
	private StaticSessionCreator.ConnectorType connectorType;

	private String cusid;
	private String loadedFrom;
	private boolean mustLoad = false;

	/**
	 * The schedule fields start as null strings and 0 days because nothing here assigns them, and
	 * the strings are stored without parsing.
	 */
	private String startTime;
	private String endTime;
	private int startDay;

	private int endDay;

	/**
	 * The factory selectors start as null and get no default here, so code that reads them must
	 * handle a choice that was never set.
	 */
	protected BusinessContentFactory businessContentFactory;

	protected MessageStoreFactory messageStoreFactory;

	protected MessageRetransmissionFilter messageRetransmissionFilter;

	protected SessionOutputFactory sessionOutputFactory;

	private SessionScheduleFactory sessionScheduleFactory;

	private ControlMessageEnricherFactory controlMessageEnricherFactory;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getStartDay() {
		return startDay;
	}

	public void setStartDay(int startDay) {
		this.startDay = startDay;
	}

	public int getEndDay() {
		return endDay;
	}

	public void setEndDay(int endDay) {
		this.endDay = endDay;
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public void setServerAdapterName(String serverAdapterName) {
		this.serverAdapterName = serverAdapterName;
	}

	public String getServerAdapterName() {
		return serverAdapterName;
	}

	/**
	 * Is force resync enabled.
	 * 
	 * @return true if any force resync option is enabled, false otherwise.
	 */
	public boolean isForceResyncEnabled() {
		// Compares by reference with ForceResyncOptions.NONE, so a forceResync set to null is not
		// NONE and the method returns true.
		boolean result = false;
		if (forceResync != ForceResyncOptions.NONE) {
			result = true;
		}
		return result;
	}

	public void setForceResync(ForceResyncOptions forceResync) {
		this.forceResync = forceResync;
	}

	public ForceResyncOptions getForceResync() {
		return forceResync;
	}

	/**
	 * It is declared after the methods that use it, but field initializers run during
	 * construction, before any method can be called on the instance, so it starts as NONE.
	 */
	protected ForceResyncOptions forceResync = ForceResyncOptions.NONE;

	public MessageStoreFactory getMessageStoreFactory() {
		return messageStoreFactory;
	}

	public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
		this.messageStoreFactory = messageStoreFactory;
	}

	public BusinessContentFactory getBusinessContentFactory() {
		return businessContentFactory;
	}

	public void setBusinessContentFactory(BusinessContentFactory businessContentFactory) {
		this.businessContentFactory = businessContentFactory;
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String name) {
		sessionName = name;
	}

	public String getCharSet() {
		return charSet;
	}

	public void setCharSet(String charSet) {
		this.charSet = charSet;
	}

	public int getMaximumClockSkew() {
		return maximumClockSkew;
	}

	public void setMaximumClockSkew(int maximumClockSkew) {
		this.maximumClockSkew = maximumClockSkew;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public int getHeartBeatPeriod() {
		return heartBeatPeriod;
	}

	public void setHeartBeatPeriod(int heartBeatPeriod) {
		this.heartBeatPeriod = heartBeatPeriod;
	}

	public int getMaxAuthenticationTime() {
		return maxAuthenticationTime;
	}

	public void setMaxAuthenticationTime(int maxAuthenticationTime) {
		this.maxAuthenticationTime = maxAuthenticationTime;
	}

	public int getMaxSignOffTime() {
		return maxSignOffTime;
	}

	public void setMaxSignOffTime(int maxSignOffTime) {
		this.maxSignOffTime = maxSignOffTime;
	}

	protected boolean dynamic = false;

	public boolean isDynamic() {
		return dynamic;
	}

	public void setDynamic(boolean dynamic) {
		this.dynamic = dynamic;
	}

	public MessageRetransmissionFilter getMessageRetransmissionFilter() {
		return messageRetransmissionFilter;
	}

	public void setMessageRetransmissionFilter(MessageRetransmissionFilter messageRetransmissionFilter) {
		this.messageRetransmissionFilter = messageRetransmissionFilter;
	}

	public SessionOutputFactory getSessionOutputFactory() {
		return sessionOutputFactory;
	}

	public void setSessionOutputFactory(SessionOutputFactory sessionOutputFactory) {
		this.sessionOutputFactory = sessionOutputFactory;
	}

	public SessionScheduleFactory getSessionScheduleFactory() {
		return sessionScheduleFactory;
	}
	public void setSessionScheduleFactory(SessionScheduleFactory sessionScheduleFactory) {
		this.sessionScheduleFactory = sessionScheduleFactory;
	}
	public ControlMessageEnricherFactory getControlMessageEnricherFactory() {
		return controlMessageEnricherFactory;
	}

	public void setControlMessageEnricherFactory(ControlMessageEnricherFactory controlMessageEnricherFactory) {
		this.controlMessageEnricherFactory = controlMessageEnricherFactory;
	}

	private MessageValidator messageValidator;

	public MessageValidator getMessageValidator() {
		return messageValidator;
	}

	public void setMessageValidator(MessageValidator messageValidator) {
		this.messageValidator = messageValidator;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public void setUserID(UserID userID) {
		this.userID = userID;
	}

	public UserID getUserID() {
		return userID;
	}

	public void setConnectorType(StaticSessionCreator.ConnectorType connectorType) {
		this.connectorType = connectorType;
	}

	public StaticSessionCreator.ConnectorType getConnectorType() {
		return connectorType;
	}

	public String getCusid() {
		return cusid;
	}

	public void setCusid(String cusid) {
		this.cusid = cusid;
	}

	public String getLoadedFrom() {
		return loadedFrom;
	}

	public void setLoadedFrom(String loadedFrom) {
		this.loadedFrom = loadedFrom;
	}

	public boolean isMustLoad() {
		return mustLoad;
	}

	public void setMustLoad(boolean mustLoad) {
		this.mustLoad = mustLoad;
	}

	/**
	 * Returns the live map rather than a copy, so puts made through the result change this DTO's
	 * parameters.
	 */
	public Map<String, String> getExtraParameters() {
		return extraParameters;
	}

	/**
	 * Keeps the caller's map reference. A null argument replaces the initial empty HashMap, and
	 * later reads then return null.
	 */
	public void setExtraParameters(Map<String, String> extraParameters) {
		this.extraParameters = extraParameters;
	}

	private Map<String, String> extraParameters = new HashMap<String, String>();

	/**
	 * Copies every setting except id by passing each getter result to the matching setter. Object
	 * values such as the extra parameters map, the time zone and the user ID therefore end up
	 * shared by from and to, not duplicated, so a later put on either map shows in both. Passing
	 * the same instance as both arguments leaves it unchanged, and a null argument throws
	 * NullPointerException on the first call.
	 */
	public static void copyFrom(SessionConfigurationDTO from, SessionConfigurationDTO to) {
		to.setBusinessContentFactory(from.getBusinessContentFactory());
		to.setCharSet(from.getCharSet());
		to.setConnectorType(from.getConnectorType());
		to.setControlMessageEnricherFactory(from.getControlMessageEnricherFactory());
		to.setCusid(from.getCusid());
		to.setDynamic(from.isDynamic());
		to.setEndDay(from.getEndDay());
		to.setEndTime(from.getEndTime());
		to.setExtraParameters(from.getExtraParameters());
		to.setForceResync(from.getForceResync());
		to.setHeartBeatPeriod(from.getHeartBeatPeriod());
		to.setLoadedFrom(from.getLoadedFrom());
		to.setMaxAuthenticationTime(from.getMaxAuthenticationTime());
		to.setMaximumClockSkew(from.getMaximumClockSkew());
		to.setMessageRetransmissionFilter(from.getMessageRetransmissionFilter());
		to.setMessageStoreFactory(from.getMessageStoreFactory());
		to.setMessageValidator(from.getMessageValidator());
		to.setMustLoad(from.isMustLoad());
		to.setPartitionName(from.getPartitionName());
		to.setServerAdapterName(from.getServerAdapterName());
		to.setSessionName(from.getSessionName());
		to.setSessionOutputFactory(from.getSessionOutputFactory());
		to.setSessionScheduleFactory(from.getSessionScheduleFactory());
		to.setStartDay(from.getStartDay());
		to.setStartTime(from.getStartTime());
		to.setTimeZone(from.getTimeZone());
		to.setUserID(from.getUserID());
	}

	/**
	 * Object.clone copies each field value into a new object of the same runtime subclass. Because
	 * this class implements Cloneable, the exception is not thrown here. Unlike copyFrom it also
	 * copies id, and referenced objects such as extraParameters stay shared.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
