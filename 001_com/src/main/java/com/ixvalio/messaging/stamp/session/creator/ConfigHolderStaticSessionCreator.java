/*
 * Creates one static STAMP session per configured user once the registry has started.
 * afterRegistryStarted checks that the session loader and the holder list are set. initSessions
 * then walks the ConfigHolder list in order, builds a STAMPSessionConfiguration from the shared
 * factories and the per-user values, and registers it with sessionLoadable for that single user.
 * The name and address patterns, the factories and the loader must all be injected before the
 * registry starts.
 */
package com.ixvalio.messaging.stamp.session.creator;

import com.ixvalio.ibus.InitializingIBusRegistry;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.st.common.data.ServerURI;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.ForceResyncOptions;
import com.ixvalio.stamp4j.MessageStoreFactory;
import com.ixvalio.stamp4j.STAMPSessionConfiguration;
import com.ixvalio.stamp4j.SessionOutputFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigHolderStaticSessionCreator implements InitializingIBusRegistry {
	private SessionLoadable sessionLoadable;
	private SessionOutputFactory sessionOutputFactory;
	private MessageStoreFactory messageStoreFactory;
	private BusinessContentFactory businessContentFactory;
	/**
	 * The three static fields are String.format patterns, and each receives the holder's UserID as
	 * its only argument. For example, the pattern "SRC_%s" and a user ID that formats as "U1" give
	 * "SRC_U1".
	 */
	private String staticSessionName;
	private String staticDestAddress;
	private String staticSourceAddress;
	private List<ConfigHolder> configHolders;
	
	private void initSessions() {
		for (ConfigHolder ch : configHolders) {

			// A null pattern makes String.format throw NullPointerException.
			String destAddress = String.format(getStaticDestAddress(), ch.getUserID());
			String srcAddress = String.format(getStaticSourceAddress(), ch.getUserID());
			String sessionName = String.format(getStaticSessionName(), ch.getUserID());

			STAMPSessionConfiguration stSessionConf = new STAMPSessionConfiguration();

			stSessionConf.setDestAddress(destAddress);
			stSessionConf.setSourceAddress(srcAddress);
			stSessionConf.setName(sessionName);
			// Sessions created here are fixed rather than dynamic, and MD5 message and session
			// authentication are turned off whatever the holder contains.
			stSessionConf.setDynamic(false);
			stSessionConf.setBusinessContentFactory(getBusinessContentFactory());
			stSessionConf.setMessageStoreFactory(getMessageStoreFactory());
			stSessionConf.setMD5MessageAuth(Boolean.FALSE);
			stSessionConf.setMD5SessionAuth(Boolean.FALSE);
			stSessionConf.setSessionOutputFactory(getSessionOutputFactory());

			// Holders are processed in list order, so a missing uri1 throws only after the
			// sessions for earlier holders have already been added.
			if (ch.getUri1() == null) {
				throw new RuntimeException("Config 1 must be specified");
			}
			ServerURI uri1 = new ServerURI(ch.getUri1());
			ServerURI uri2 = null;
			if (ch.getUri2() != null) {
				uri2 = new ServerURI(ch.getUri2());
			}
			stSessionConf.setHeartBeatPeriod(ch.getHeartBeatPeriod());
			// Connection endpoints are passed as extra parameters: H1 and P1 come from the primary
			// URI, and H2 and P2 are added only when a secondary URI exists.
			stSessionConf.getExtraParameters().put("H1", uri1.getHost());
			stSessionConf.getExtraParameters().put("P1", uri1.getPort());
			if (uri2 != null) {
				stSessionConf.getExtraParameters().put("H2", uri2.getHost());
				stSessionConf.getExtraParameters().put("P2", uri2.getPort());
			}
			// Only a true flag sets ALL; otherwise the configuration keeps its own force-resync
			// default.
			if (ch.isForceResync()) {
				stSessionConf.setForceResync(ForceResyncOptions.ALL);
			}
			// Each session gets a new set that holds only its own user.
			Set<UserID> sessionAssignmentUsers = new HashSet<UserID>();
	        sessionAssignmentUsers.add(ch.getUserID());
	        sessionLoadable.addSession(stSessionConf, sessionAssignmentUsers);
		}
	}
	
    public SessionOutputFactory getSessionOutputFactory() {
        return sessionOutputFactory;
    }

    public void setSessionOutputFactory(SessionOutputFactory sessionOutputFactory) {
        this.sessionOutputFactory = sessionOutputFactory;
    }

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

    public String getStaticSessionName() {
        return staticSessionName;
    }

    public void setStaticSessionName(String staticSessionName) {
        this.staticSessionName = staticSessionName;
    }

    public String getStaticDestAddress() {
        return staticDestAddress;
    }

    public void setStaticDestAddress(String staticDestAddress) {
        this.staticDestAddress = staticDestAddress;
    }

    public String getStaticSourceAddress() {
        return staticSourceAddress;
    }

    public void setStaticSourceAddress(String staticSourceAddress) {
        this.staticSourceAddress = staticSourceAddress;
    }

    @Override
    public void afterRegistryStarted() {
        if(sessionLoadable == null){
            throw new IllegalArgumentException("serverAdapter cannot be null");
        }
        if(configHolders == null){
            throw new IllegalArgumentException("configHolders cannot be null");
        }
        // An empty holder list passes both checks and creates no sessions.
        initSessions();
    }

	public void setConfigHolders(List<ConfigHolder> configHolders) {
		this.configHolders = configHolders;
	}

	public List<ConfigHolder> getConfigHolders() {
		return configHolders;
	}

	public void setSessionLoadable(SessionLoadable sessionLoadable) {
		this.sessionLoadable = sessionLoadable;
	}

	public SessionLoadable getSessionLoadable() {
		return sessionLoadable;
	}
}
