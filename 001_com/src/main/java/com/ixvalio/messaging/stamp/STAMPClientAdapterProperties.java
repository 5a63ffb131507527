/*
 * Mutable settings read once by STAMPClientAdapter.configureSession. They cover the message file
 * store, session addressing and naming, MD5 authentication with its shared password, time zone and
 * JMX. Booleans default to false and objects to null, and each null keeps the default chosen
 * there. The class is abstract, so a subclass provides the rest of ClientAdapterProperties.
 */
package com.ixvalio.messaging.stamp;

import com.ixvalio.messaging.ClientAdapterProperties;

import java.util.TimeZone;

public abstract class STAMPClientAdapterProperties implements ClientAdapterProperties
{
    //file store properties
    private boolean useFileStore = false;
    /**
     * Used only when useFileStore is true, as the StampFileMessageStoreFactory path.
     */
    private String filestorePath;
    private boolean filestoreSyncWrite;
    /**
     * Boxed so null can mean "not set", in which case the store factory's own cache limit stays in
     * force.
     */
    private Integer filestoreMaxCachedSize;

    /**
     * Null causes a generated UID to be used as the source address.
     */
    private String sourceAddress;
    private String destAddress;
    /**
     * Null makes the session dynamic, named from the source and destination addresses; a value
     * makes it static, and isStaticSession lets it send before ready.
     */
    private String sessionName;

    //Used for MD5 encoding
    private boolean md5MessageAuth = false;
    /**
     * The message and session MD5 flags are copied as-is to the session configuration.
     */
    private boolean md5SessionAuth = false;
    /**
     * Copied unchanged to the session configuration as its shared password.
     */
    private String sharedPassword;
    /**
     * Null leaves the session configuration's time zone untouched.
     */
    private TimeZone timeZone;
    /**
     * Passed to the connector's setEnableJMX during session configuration.
     */
    private boolean enableJMX;

    public String getFilestorePath()
    {
        return filestorePath;
    }

    public void setFilestorePath(String filestorePath)
    {
        this.filestorePath = filestorePath;
    }

    public boolean isFilestoreSyncWrite()
    {
        return filestoreSyncWrite;
    }

    public void setFilestoreSyncWrite(boolean filestoreSyncWrite)
    {
        this.filestoreSyncWrite = filestoreSyncWrite;
    }

    public Integer getFilestoreMaxCachedSize()
    {
        return filestoreMaxCachedSize;
    }

    public void setFilestoreMaxCachedSize(Integer filestoreMaxCachedSize)
    {
        this.filestoreMaxCachedSize = filestoreMaxCachedSize;
    }

    public String getSourceAddress()
    {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress)
    {
        this.sourceAddress = sourceAddress;
    }

    public String getDestAddress()
    {
        return destAddress;
    }

    public void setDestAddress(String destAddress)
    {
        this.destAddress = destAddress;
    }

    public String getSessionName()
    {
        return sessionName;
    }

    public void setSessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }

	public String getSharedPassword() {
		return sharedPassword;
	}

	public void setSharedPassword(String sharedPassword) {
		this.sharedPassword = sharedPassword;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public boolean isEnableJMX() {
		return enableJMX;
	}

	public void setEnableJMX(boolean enableJMX) {
		this.enableJMX = enableJMX;
	}
	
	public boolean isMd5MessageAuth() {
		return md5MessageAuth;
	}

	public boolean isMd5SessionAuth() {
		return md5SessionAuth;
	}

	public boolean isUseFileStore() {
		return useFileStore;
	}

	public void setUseFileStore(boolean useFileStore) {
		this.useFileStore = useFileStore;
	}
	

	public void setMd5MessageAuth(boolean md5MessageAuth) {
		this.md5MessageAuth = md5MessageAuth;
	}

	public void setMd5SessionAuth(boolean md5SessionAuth) {
		this.md5SessionAuth = md5SessionAuth;
	}
}
