/*
 * Client side of a STAMP connection. It supplies the connector, the codec and a single session
 * configuration to the AbstractClientAdapter base. configureSession builds that configuration from
 * STAMPClientAdapterProperties when they are present, and from fixed defaults otherwise. Those
 * properties select the message store, resync mode, MD5 authentication, time zone and session
 * identifiers. The host's application name and local address are added as extra parameters.
 * isStaticSession, set while the identifiers are generated, lets canSendMessages report true
 * before the session is ready.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.ClientAdapterConfiguration;
import com.ixvalio.messaging.ClientAdapterProperties;
import com.ixvalio.messaging.codec.OnTheWireCodec;
import com.ixvalio.st.common.data.ServerURI;
import com.ixvalio.stamp4j.Connector;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPClient;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.STAMPUtil;
import com.ixvalio.stamp4j.Session;
import com.ixvalio.stamp4j.StampFileMessageStoreFactory;
import com.ixvalio.stamp4j.VoidMessageStoreFactory;
import com.ixvalio.util.UID;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public abstract class STAMPClientAdapter extends AbstractClientAdapter {

	protected ServerURI serverURI;
	
	/**
	 * Becomes true only when the properties give an explicit session name. It is set to false when
	 * defaults are used.
	 */
	private boolean isStaticSession = false;

	private final ControlFlowLogger controlFlowLogger = new ControlFlowLogger();

	@Override
	protected void registerSessionListeners(Session aSession) {
		aSession.addControlFlowListener(controlFlowLogger);
		super.registerSessionListeners(aSession);
	}

	@Override
	protected OnTheWireCodec<Message, Msg, Msg, Session> createOnTheWireCodec() {
		return new STAMPOTWMessageCodec();
	}

	@Override
	public ClientAdapterConfiguration getClientAdapterConfiguration() {
		return adapterConfig;
	}

	/**
	 * A dynamic session may send only once isReady() is true. A static (named) session is allowed
	 * to send at any time.
	 */
	@Override
	public boolean canSendMessages() {
		if(!isReady() && !isStaticSession)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public void setClientAdapterConfiguration(
			ClientAdapterConfiguration config) {
		// The config is stored even when it has no adapter URI; serverURI is then left at its
		// previous value, null on first use.
		adapterConfig = config;
		String adapterURI = adapterConfig.getAdapterURI();

		if (adapterURI != null)
			serverURI = new ServerURI(adapterURI);
	}

	@Override
	protected Connector createConnector() {
		// The bean name is set only when both the config and its application name exist; otherwise
		// STAMPClient keeps its own default.
		STAMPClient ret = new STAMPClient();

		if (getClientAdapterConfiguration() != null && getClientAdapterConfiguration().getApplicationName() != null)
			ret.setBeanName(getClientAdapterConfiguration().getApplicationName());

		return ret;
	}

	@Override
	protected String configureSession() {
		// Exactly one session configuration is built per call. Its name, produced by
		// generateSessionIdentifiers, is returned so the base class can refer to the session.
		STAMPSessionConfiguration sttpSessionConfiguration = new STAMPSessionConfiguration();
		// Sets the static flag shared with STAMPOTWMessageCodec and STTPBusinessContentFactory.
		// Thread-local contents created after this on a thread will not force reliability for
		// every message.
		STTPBusinessContentFactory.setReliabilityRequired(false);
		STTPBusinessContentFactory factory = new STTPBusinessContentFactory();
		sttpSessionConfiguration.setBusinessContentFactory(factory);

		ClientAdapterProperties props = adapterConfig.getAdapterProperties();
		if (props instanceof STAMPClientAdapterProperties) {
			STAMPClientAdapterProperties stampProps = (STAMPClientAdapterProperties) props;

			// A file store persists messages, so no forced resync is needed. The void store keeps
			// nothing, so the session forces resync of everything instead.
			if (stampProps.isUseFileStore()) {
				StampFileMessageStoreFactory messageStoreFactory = new StampFileMessageStoreFactory();
				messageStoreFactory.setPath(stampProps.getFilestorePath());
				messageStoreFactory.setSyncWrites(stampProps.isFilestoreSyncWrite());
				// Left null, the store factory keeps its own cache limit.
				if (stampProps.getFilestoreMaxCachedSize() != null)
					messageStoreFactory.setMaxCachedSize(stampProps.getFilestoreMaxCachedSize());
				sttpSessionConfiguration.setMessageStoreFactory(messageStoreFactory);
				sttpSessionConfiguration.setForceResync(ForceResyncOptions.NONE);
			} else {
				sttpSessionConfiguration.setMessageStoreFactory(new VoidMessageStoreFactory());
				sttpSessionConfiguration.setForceResync(ForceResyncOptions.ALL);
			}
			sttpSessionConfiguration.setMD5MessageAuth(stampProps.isMd5MessageAuth());
			sttpSessionConfiguration.setMD5SessionAuth(stampProps.isMd5SessionAuth());
			sttpSessionConfiguration.setSharedPwd(stampProps.getSharedPassword());
			if (stampProps.getTimeZone() != null)
				sttpSessionConfiguration.setTimeZone(stampProps.getTimeZone());
			generateSessionIdentifiers(stampProps, sttpSessionConfiguration);
			// Uses the inherited connector, so that connector must already exist when
			// configureSession runs.
			connector.setEnableJMX(stampProps.isEnableJMX());
		}
		else {
			//Defaults
			generateSessionIdentifiers(null, sttpSessionConfiguration);
			sttpSessionConfiguration.setMessageStoreFactory(new VoidMessageStoreFactory());
			sttpSessionConfiguration.setForceResync(ForceResyncOptions.ALL);
			sttpSessionConfiguration.setMD5MessageAuth(false);
			sttpSessionConfiguration.setMD5SessionAuth(false);
		}
		// Applies to both branches above: the heartbeat always comes from the adapter config, not
		// from the properties.
		int heartBeat = adapterConfig.getHeartBeatPeriod();
		sttpSessionConfiguration.setHeartBeatPeriod(heartBeat );

		// Runs after the identifiers are set, so the extra parameters join a fully named
		// configuration.
		setExtraParametersToConfiguration(sttpSessionConfiguration);

		List<STAMPSessionConfiguration> sessionConfigurations = new ArrayList<>();
		sessionConfigurations.add(sttpSessionConfiguration);
		// The connector always receives a one-element list holding this session.
		connector.setSessionConfigurations(sessionConfigurations);

		return sttpSessionConfiguration.getName();
	}

	/**
	 * Adds the application name only if one is configured. The originator address is
	 * InetAddress.getLocalHost().toString(), usually in hostname/address form. If the local host
	 * cannot be resolved the error is logged and that parameter is left out, so session setup
	 * continues.
	 */
	private void setExtraParametersToConfiguration(STAMPSessionConfiguration sessionConfig) {
		//Runtime info sent along with the session: application name and address of this instance
		if (adapterConfig.getApplicationName() != null)
			sessionConfig.getExtraParameters().put(STAMPAdapterConstants.FIELD_APPLICATIONNAME, adapterConfig.getApplicationName());
		try {
			String originatorAddress = InetAddress.getLocalHost().toString();
			sessionConfig.getExtraParameters().put(STAMPAdapterConstants.FIELD_ORIGINATORADDRESS, originatorAddress);
		} catch (UnknownHostException e) {

			log.error("Failed using InetAddress.getLocalHost()", e);
		}
	}

	/**
	 * Chooses the source address, destination address and session name. A missing source address
	 * is replaced by UID.next(). A missing session name yields a dynamic name from
	 * STAMPUtil.createDynamicSessionName(source, dest) and marks the configuration dynamic. For
	 * example, a given session name skips both of those and sets isStaticSession.
	 */
	private void generateSessionIdentifiers(STAMPClientAdapterProperties stampProps,
			STAMPSessionConfiguration sessionConfiguration) {
		String sourceAddress = null;
		String destAddress = null;
		String sessionName = null;

		if (stampProps != null) {
			sourceAddress = stampProps.getSourceAddress();
			if (sourceAddress == null) {
				sourceAddress = UID.next();
			}
			sessionConfiguration.setSourceAddress(sourceAddress);
			destAddress = stampProps.getDestAddress();
			sessionConfiguration.setDestAddress(destAddress);

			//allow to override the STTP session name. This allows both side of the session to use the same sessionName
			//which can be easier for monitoring in some cases
			sessionName = stampProps.getSessionName();

			if (sessionName == null)
			{
				sessionName = STAMPUtil.createDynamicSessionName(sourceAddress,
						destAddress);
				sessionConfiguration.setDynamic(true);
			}
			else
				isStaticSession = true;
			sessionConfiguration.setName(sessionName);
		}
		else {
			// Without properties no destination address is set, and the dynamic name is derived
			// from the generated source address alone.
			sourceAddress = UID.next();
			sessionConfiguration.setSourceAddress(sourceAddress);
			sessionName = STAMPUtil.createDynamicSessionName(sourceAddress, null);
			sessionConfiguration.setName(sessionName);
			sessionConfiguration.setDynamic(true);
			isStaticSession = false;
		}
	}
}
