/*
 * Turns session configuration records from a session provider into FIX or STAMP session
 * configurations and loads them into one server adapter. On Spring initialisation,
 * afterPropertiesSet checks the provider and adapter, registers this object as a JMX MBean, then
 * fetches every record for the partition and adapter bean name and passes each to createSession.
 * createSession builds the configuration, adds it to the adapter with its user set, and, when
 * H1/P1 or H2/P2 extra parameters exist, registers a multi-host TCP socket configuration for the
 * session. removeSession undoes that binding before dropping the session. The factory setters must
 * run before afterPropertiesSet, because buildSession reads those fields when sessions are
 * created.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.ibus.config.ClusterConfiguration;
import com.ixvalio.ibus.config.ConfigurationAware;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messaging.stamp.STAMPServerAdapter;
import com.ixvalio.messaging.stamp.STTPBusinessContentFactory;
import com.ixvalio.messaging.stamp.fix.SmartFixServerAdapter;
import com.ixvalio.sl.HostPortPair;
import com.ixvalio.sl.MultiHostTcpConfigurationImpl;
import com.ixvalio.sl.TcpConfiguration;
import com.ixvalio.sl.TcpSocketConfiguration;
import com.ixvalio.smartfix.FIXSessionConfiguration;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.DirectSessionOutputFactory;
import com.ixvalio.stamp4j.MemoryMessageStoreFactory;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.SessionConfiguration;
import com.ixvalio.stamp4j.SessionOutputFactory;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;
import com.ixvalio.stamp4j.jmx.JmxExporter;
import com.ixvalio.stamp4j.scheduling.ScheduleFactory;
import com.ixvalio.stamp4j.scheduling.WeeklyDailyScheduleConfiguration;
import com.ixvalio.stamp4j.tcp.TcpInitiator;
import com.ixvalio.stamp4j.tcp.TcpSocketTransportSessionBinderImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class StaticSessionCreator implements StaticSessionCreatorMBean,
		InitializingBean, ConfigurationAware {

	/**
	 * Adapter that receives added and removed sessions; its bean name keys the provider lookup and
	 * names the JMX object.
	 */
	@SuppressWarnings("rawtypes")
	private final SessionLoadable sessionLoadable;

	/**
	 * Final and true, so afterPropertiesSet always attempts MBean registration.
	 */
	private final boolean enableJMX = true;
	private static Logger log = LoggerFactory.getLogger(StaticSessionCreator.class);
	private final MemoryMessageStoreFactory memoryMessageStoreFactory = new MemoryMessageStoreFactory();
	private final VoidMessageStoreFactory voidMessageStoreFactory = new VoidMessageStoreFactory();
	/**
	 * Used only for the FILE store type; it stays null unless setMessageStoreFactory was called.
	 */
	private MessageStoreFactory messageStoreFactory;
	private final DirectSessionOutputFactory directSessionOutputFactory = new DirectSessionOutputFactory();
	/**
	 * The FIX and STAMP output factories are injected by setters and stay null if those are not
	 * called.
	 */
	private SessionOutputFactory fixSessionOutputFactory;
	private SessionOutputFactory stampSessionOutputFactory;

	/**
	 * Set by either setClusterConfiguration or setPartitionName; whichever runs last wins.
	 */
	private String partitionName;

	private SessionProvider sessionProvider;

	/**
	 * Built lazily on the first getObjectName call and reused afterwards.
	 */
	private ObjectName objectName = null;
	private ScheduleFactory scheduleFactory;
	/**
	 * Business content factory given to sessions whose DTO asks for the FIX type.
	 */
	protected BusinessContentFactory businessContentFactory;
	/**
	 * Optional; when null, createSession and removeSession skip all TCP binding work.
	 */
	private TcpSocketTransportSessionBinderImpl transportSessionBinder;
	private TcpConfiguration tcpConfiguration;
	
	/**
	 * Constructor
	 * 
	 * @param sessionLoadable E.g. STAMPServerAdapter or SmartFixServerAdapter
	 */
	public StaticSessionCreator(@SuppressWarnings("rawtypes") SessionLoadable sessionLoadable) {
		this.sessionLoadable = sessionLoadable;
	}

	public javax.management.ObjectName getObjectName() throws MalformedObjectNameException {
		if (objectName == null) {
			// An unquoted ObjectName value may not contain ':', so a bean named "srv:1" becomes
			// "stamp:ServerName=srv-1,connector=STAMP".
			String jmxName = sessionLoadable.getBeanName().replace(":", "-");
			String connectorType = sessionLoadable instanceof SmartFixServerAdapter ? ConnectorType.FIX.name()
					: ConnectorType.STAMP.name();

			objectName = ObjectName.getInstance(new StringBuilder("stamp:ServerName=").append(jmxName)
					.append(",connector=").append(connectorType).toString());
		}
		return objectName;
	}

	@Override
	public void removeSession(String sessionName) {
		// removeBinding returns the socket configuration bound to the session, so it can be taken
		// off the transport; the result is null when there is no binder.
		TcpSocketConfiguration tcpSocketConfiguration = transportSessionBinder != null
				? transportSessionBinder.removeBinding(sessionName) : null;
		if (tcpSocketConfiguration != null && sessionLoadable instanceof STAMPServerAdapter) {
			STAMPServerAdapter serverAdapter = (STAMPServerAdapter) sessionLoadable;
			@SuppressWarnings("unchecked")
			TcpInitiator transport = (TcpInitiator) serverAdapter.getTransport();
			// With a transport present, the configuration is removed from it; otherwise it is
			// removed from the injected TcpConfiguration list.
			if (transport != null) {
				transport.removeTcpSocketConfiguration(tcpSocketConfiguration);
			} else {
				List<TcpSocketConfiguration> tcpSocketConfigurations = tcpConfiguration.getTcpSocketConfigurations();
				if (tcpSocketConfigurations != null) {
					tcpSocketConfigurations.remove(tcpSocketConfiguration);
				}
			}
		}
		// The adapter drops the session even when no TCP binding was found.
		sessionLoadable.removeSession(sessionName);
		log.info(new StringBuilder("Removed session #").append(sessionName).append(" in server#")
				.append(sessionLoadable.getBeanName()).toString());
	}

	@Override
	public void createSession(SessionConfigurationDTO sessionConfiguration) {

		// A Set, so repeated user IDs collapse. For example, "u1, u2,u1" yields {u1, u2}, and an
		// empty string yields an empty set.
		Set<UserID> staticSessionAssignmentUsers = new HashSet<UserID>();
		String users = sessionConfiguration.getUserID().getValue();
		StringTokenizer tokenizer = new StringTokenizer(users, String.valueOf(","));
		while (tokenizer.hasMoreElements()) {
			staticSessionAssignmentUsers.add(UserID.createUserID(tokenizer.nextToken().trim()));
		}
		SessionConfiguration stSessionConf = buildSession(sessionConfiguration);
		// The session is added before the host parameters are parsed. A port that is not a number
		// makes parseInt throw after the session is already loaded.
		sessionLoadable.addSession(stSessionConf, staticSessionAssignmentUsers);
		Map<String, String> extraParameters = stSessionConf.getExtraParameters();
		// The DTO's extra parameters were copied into this map by
		// fillCommonSessionConfigurationValues.
		if (!extraParameters.isEmpty()) {
			List<HostPortPair> hosts = new ArrayList<HostPortPair>();

			String host1 = extraParameters.get("H1");
			String port1 = extraParameters.get("P1");
			// A host counts only when both its host and port keys are present. For example, H1=a
			// with P1=9000 but no P2 gives a one-host list.
			if (host1 != null && port1 != null) {
				hosts.add(new HostPortPair(host1, Integer.valueOf(Integer.parseInt(port1))));
			}

			String host2 = extraParameters.get("H2");
			String port2 = extraParameters.get("P2");
			if (host2 != null && port2 != null) {
				hosts.add(new HostPortPair(host2, Integer.valueOf(Integer.parseInt(port2))));
			}
			if (!hosts.isEmpty()) {
				MultiHostTcpConfigurationImpl tcpSocketConfiguration = new MultiHostTcpConfigurationImpl();
				tcpSocketConfiguration.setHosts(hosts);
				// Lets the transport move to the next host in the list when the current one fails.
				tcpSocketConfiguration.setAutomaticSwitchToNextHost(true);
				if (transportSessionBinder != null) {
					transportSessionBinder.addBinding(stSessionConf.getName(), tcpSocketConfiguration);
					if (sessionLoadable instanceof STAMPServerAdapter) {
						STAMPServerAdapter serverAdapter = (STAMPServerAdapter) sessionLoadable;
						@SuppressWarnings("unchecked")
						TcpInitiator transport = (TcpInitiator) serverAdapter.getTransport();
						if (transport != null) {
							transport.addTcpSocketConfiguration(tcpSocketConfiguration);
						} else {
							List<TcpSocketConfiguration> tcpSocketConfigurations = tcpConfiguration
									.getTcpSocketConfigurations();
							if (tcpSocketConfigurations == null) {
								tcpSocketConfigurations = new ArrayList<TcpSocketConfiguration>();

							}
							tcpSocketConfigurations.add(tcpSocketConfiguration);
						}
					}
				}
			}
		}
		log.info(new StringBuilder("Loaded session #").append(sessionConfiguration.getSessionName())
				.append(" in server#").append(sessionLoadable.getBeanName()).toString());
	}

	/**
	 * Each record is created on its own, and a failure is logged and skipped so the remaining
	 * sessions still load. A null list loads nothing.
	 */
	private void initSessions() {
		List<SessionConfigurationDTO> sessionConfigurations = sessionProvider.findSessionForServerAdapter(partitionName,
				sessionLoadable.getBeanName());

		if (sessionConfigurations == null) {
			return;
		}

		for (SessionConfigurationDTO sessionConfigurationDTO : sessionConfigurations) {
			try {
				createSession(sessionConfigurationDTO);
			} catch (Exception ex) {
				log.warn(new StringBuilder("Failed creating session #")
						.append(sessionConfigurationDTO.getSessionName()).append(" on #")
						.append(sessionLoadable.getBeanName()).toString(), ex);
			}

		}
	}

	/**
	 * Any DTO that is not a FIXSessionConfigurationDTO is cast to STAMPSessionConfigurationDTO.
	 * The common values are applied after the type-specific ones.
	 */
	private SessionConfiguration buildSession(SessionConfigurationDTO configurationDTO) {
		SessionConfiguration sessionConfiguration = null;
		if (configurationDTO instanceof FIXSessionConfigurationDTO) {
			sessionConfiguration = new FIXSessionConfiguration();
			fillFIXSessionAttributes((FIXSessionConfiguration) sessionConfiguration,
					(FIXSessionConfigurationDTO) configurationDTO);
		} else {
			sessionConfiguration = new STAMPSessionConfiguration();
			fillSTAMPSessionAttributes((STAMPSessionConfiguration) sessionConfiguration,
					(STAMPSessionConfigurationDTO) configurationDTO);
		}
		fillCommonSessionConfigurationValues(sessionConfiguration, configurationDTO);
		return sessionConfiguration;
	}

	private void fillCommonSessionConfigurationValues(SessionConfiguration sessionConfiguration,
			SessionConfigurationDTO configurationDTO) {
		fillBusinessContentFactory(sessionConfiguration, configurationDTO);
		sessionConfiguration.setCharSet(configurationDTO.getCharSet());
		sessionConfiguration.setForceResync(configurationDTO.getForceResync());
		sessionConfiguration.setHeartBeatPeriod(configurationDTO.getHeartBeatPeriod());
		sessionConfiguration.setMaxAuthenticationTime(configurationDTO.getMaxAuthenticationTime());
		sessionConfiguration.setMaximumClockSkew(configurationDTO.getMaximumClockSkew());
		sessionConfiguration.setMaxSignOffTime(configurationDTO.getMaxSignOffTime());
		// There is no default branch, so an unlisted value leaves the store factory unset, and a
		// null value makes the switch throw NullPointerException.
		switch (configurationDTO.getMessageStoreFactory()) {
		case FILE:
			sessionConfiguration.setMessageStoreFactory(messageStoreFactory);
			break;
		case MEMORY:
			sessionConfiguration.setMessageStoreFactory(memoryMessageStoreFactory);
			break;
		case VOID:
			sessionConfiguration.setMessageStoreFactory(voidMessageStoreFactory);
		}
		sessionConfiguration.setName(configurationDTO.getSessionName());
		// The same rule applies here: only DIRECT, FIX and STAMP assign an output factory, and FIX
		// and STAMP pass whatever their setters injected.
		switch (configurationDTO.getSessionOutputFactory()) {
		case DIRECT:
			sessionConfiguration.setSessionOutputFactory(directSessionOutputFactory);
			break;
		case FIX:
			sessionConfiguration.setSessionOutputFactory(fixSessionOutputFactory);
			break;
		case STAMP:
			sessionConfiguration.setSessionOutputFactory(stampSessionOutputFactory);
		}
		
		sessionConfiguration.setTimeZone(configurationDTO.getTimeZone());
		sessionConfiguration.setLoadedFrom(configurationDTO.getLoadedFrom());
		// These entries are what createSession later reads for the H1/P1 and H2/P2 host pairs.
		sessionConfiguration.getExtraParameters().putAll(configurationDTO.getExtraParameters());
	}

	/**
	 * Protected so a subclass can choose content factories differently. A type other than FIX or
	 * STAMP leaves the factory unset.
	 */
	protected void fillBusinessContentFactory(SessionConfiguration sessionConfiguration,
			SessionConfigurationDTO configurationDTO) {
		switch (configurationDTO.getBusinessContentFactory()) {
			case FIX : {
				sessionConfiguration.setBusinessContentFactory(businessContentFactory);
				break;
			}
			case STAMP : {
				// This is a static call on the factory class, so its effect is not limited to the
				// session built here.
				STTPBusinessContentFactory.setReliabilityRequired(false);			
				STTPBusinessContentFactory factory = new STTPBusinessContentFactory();
				sessionConfiguration.setBusinessContentFactory(factory);
				break;
			}
		}
	}

	/**
	 * Package-private. It fills the FIX-only fields, and the DTO type becomes the FIX begin
	 * string.
	 */
	void fillFIXSessionAttributes(FIXSessionConfiguration sessionConfiguration,
			FIXSessionConfigurationDTO configurationDTO) {
		sessionConfiguration.setUserName(configurationDTO.getUserName());
		sessionConfiguration.setPassword(configurationDTO.getPassword());
		sessionConfiguration.setSenderCompID(configurationDTO.getSenderCompID());
		sessionConfiguration.setTargetCompID(configurationDTO.getTargetCompID());
		sessionConfiguration.setResetOnLogon(configurationDTO.isResetOnLogon());
		sessionConfiguration.setResetOnLogout(configurationDTO.isResetOnLogout());
		sessionConfiguration.setResetOnDisconnect(configurationDTO.isResetOnDisconnect());
		sessionConfiguration.setHeartBeatPeriod(configurationDTO.getHeartBeatPeriod());
		sessionConfiguration.setMaxLatency(configurationDTO.getMaxLatency());
		sessionConfiguration.setBeginString(configurationDTO.getType());
		// A schedule is attached only when both start and end times are set. A day value of -1
		// leaves that sign-on or sign-off day unset.
		if (configurationDTO.getEndTime() != null && configurationDTO.getStartTime() != null) {
			WeeklyDailyScheduleConfiguration configuration = new WeeklyDailyScheduleConfiguration();
			if (configurationDTO.getStartDay() != -1) {
				configuration.setSignOnDay(WeeklyDailyScheduleConfiguration.DayOfWeek.fromValue(configurationDTO
						.getStartDay()));
			}
			if (configurationDTO.getEndDay() != -1) {
				configuration.setSignOffDay(WeeklyDailyScheduleConfiguration.DayOfWeek.fromValue(configurationDTO
						.getEndDay()));
			}
			configuration.setSignOffTime(configurationDTO.getEndTime());
			configuration.setSignOnTime(configurationDTO.getStartTime());
			configuration.setTimezone(configurationDTO.getTimeZone());
			sessionConfiguration.setScheduleConfiguration(configuration);
			// Uses the injected schedule factory, which is null if setScheduleFactory was not
			// called.
			sessionConfiguration.setScheduleFactory(scheduleFactory);
		}
	}

	void fillSTAMPSessionAttributes(STAMPSessionConfiguration sessionConfiguration,
			STAMPSessionConfigurationDTO configurationDTO) {
		sessionConfiguration.setDestAddress(configurationDTO.getDestAddress());
		sessionConfiguration.setSourceAddress(configurationDTO.getSourceAddress());
		sessionConfiguration.setSharedPwd(configurationDTO.getSharedPwd());
		sessionConfiguration.setMD5MessageAuth(configurationDTO.isMd5MessageAuth());
		sessionConfiguration.setMD5SessionAuth(configurationDTO.isMd5SessionAuth());
		// The DTO holds the version as a wrapper, and only its value is stored.
		sessionConfiguration.setStampVersionNumber(configurationDTO.getStampVersionNumber().getValue());
		sessionConfiguration.setOperatingEnvironment(configurationDTO.getOperatingEnvironment());
	}

	/**
	 * @return the enableJMX
	 */
	public boolean isEnableJMX() {
		return enableJMX;
	}

	/**
	 * Spring calls this after the setters. It validates the provider and adapter, attempts JMX
	 * registration, then loads sessions. A registration failure of any kind is only logged, so
	 * sessions still load.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {

		if (sessionProvider == null) {
			throw new IllegalArgumentException("sessionProvider cannot be null");
		}

		if (sessionLoadable == null) {
			throw new IllegalArgumentException("serverAdapter cannot be null");
		}
		try {
			if (isEnableJMX()) {
				JmxExporter.getInstance().registerMBean(this, getObjectName());
			}
		} catch (Throwable e) {
			log.warn(new StringBuilder("Cannot expose connector #").append(sessionLoadable.getBeanName()).toString(), e);
		}

		initSessions();
	}

	/**
	 * @param messageStoreFactory the messageStoreFactory to set
	 */
	public void setMessageStoreFactory(MessageStoreFactory messageStoreFactory) {
		this.messageStoreFactory = messageStoreFactory;
	}

	/**
	 * @param scheduleFactory the scheduleFactory to set
	 */
	public void setScheduleFactory(ScheduleFactory scheduleFactory) {
		this.scheduleFactory = scheduleFactory;
	}

	/**
	 * @param sessionProvider the sessionProvider to set
	 */
	public void setSessionProvider(SessionProvider sessionProvider) {
		this.sessionProvider = sessionProvider;
	}

	@Override
	public void setClusterConfiguration(ClusterConfiguration configuration) {
		// The cluster node name serves as the partition key for the session lookup.
		partitionName = configuration.getNodeName();
	}

	public void setPartitionName(String partitionName) {
		this.partitionName = partitionName;
	}

	public void setBusinessContentFactory(BusinessContentFactory fixBusinessContentFactory) {
		this.businessContentFactory = fixBusinessContentFactory;
	}

	public void setFixSessionOutputFactory(SessionOutputFactory fixSessionOutputFactory) {
		this.fixSessionOutputFactory = fixSessionOutputFactory;
	}

	public void setStampSessionOutputFactory(SessionOutputFactory stampSessionOutputFactory) {
		this.stampSessionOutputFactory = stampSessionOutputFactory;
	}

	public void setTransportSessionBinder(TcpSocketTransportSessionBinderImpl transportSessionBinder) {
		this.transportSessionBinder = transportSessionBinder;
	}

	public void setTcpConfiguration(TcpConfiguration tcpConfiguration) {
			this.tcpConfiguration = tcpConfiguration;
	}

	/** Possible connector types */
	public enum ConnectorType {
		FIX, STAMP
	}
}
