/*
 * Decides the outcome of a logon attempt. It looks the user up through directoryProvider, timed by
 * a shared latency monitor, then applies a fixed order: liquidity-provider bypass, supervisor
 * shortcut, lock check, password check with expiry, and on failure a try counter that locks the
 * account at maxTry. Behavior comes from setters. directoryProvider must be supplied through
 * setIBusRegistry or setDirectoryProvider before authenticate is called.
 * getContextIfAlreadyConnected separately decides how a second logon for a connected user is
 * handled.
 */
package com.ixvalio.ibus.auth;

import com.ixvalio.authentication.AuthenticationStatusImpl;
import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.structures.AuthenticationResponse;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.User;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.common.data.utils.ProfileUtil;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.util.DateUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation, validates the password based on the appropriate
 * <code>PasswordManager</code>, and implements locking logic and expiration
 * checking. 
 */
public class DefaultAuthenticationProvider implements AuthenticationProvider, IBusRegistryAware, AuthenticationProviderMBean {

	protected final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Failed attempts are counted until the count reaches this value, at which point the account
	 * is locked. Default 3.
	 */
	private int maxTry = 3;
	protected boolean checkLogonTry = true;
	/**
	 * Number of whole days a password stays valid, used only when checkPwdExpiration is true.
	 */
	private int validityDate = 90;
	/**
	 * Success flag placed in LOCKED_ACCOUNT responses. Default false, so locked users are refused.
	 */
	private boolean authenticateLockedAccount = false;
	/**
	 * Success flag placed in EXPIRED_PASSWORD responses. Default true, so expired users still get
	 * in.
	 */
	private boolean authenticateExpiredPassword = true;
	private boolean checkPwdExpiration = false;
	protected boolean checkLockedAccount = false;
	private boolean forceReconnectionIfSamePeer;

	/**
	 * When false, users with a liquidity-provider profile are accepted without any password check.
	 */
	private boolean authenticateLiquidityProviders = false;

	protected DirectoryProvider directoryProvider;

	private PasswordManager passwordManager = new Base64SHAPasswordManager();
	
	/**
	 * Static, so one monitor times directory lookups for every instance.
	 */
	protected static final LatencyMonitor userByLoginLatencyMonitor =
		Monitor.getLatencyMonitor("DirectoryProvider_getUserByLoginProcessingLatency");

	public void start() {
		// Publishes maxTry as the string system property MAX_TRY. A later setMaxTry is reflected
		// only if start runs again.
		System.setProperty("MAX_TRY", "" + maxTry);
	}

	/**
	 * Returns authentication status for
	 * AUTHENTICATED,BAD_LOGIN_OR_PASSWORD,EXPIRED_PASSWORD,LOCKED_ACCOUNT.
	 *
	 * {@inheritDoc}
	 *
	 * @param logon contains the user login name and password
	 * @return a logon response containing the status and the status description
	 */
	public AuthenticationResponse authenticate(Logon logon) {
		Login login = logon.getLogin();
		// Login wrapped in quotes for log lines, so login abc logs as 'abc'.
		String loginTrace = new StringBuilder("'").append(login).append("'").toString();
		
		User user = null;
		userByLoginLatencyMonitor.start();
		// finally stops the monitor even if the lookup throws.
		try {
			user = this.directoryProvider.getUserByLogin(login );
		}finally {
			userByLoginLatencyMonitor.stop();
		}
		if (user != null) {
			if (!authenticateLiquidityProviders) {
				if(ProfileUtil.isProfileLiquidityProvider(user.getProfile() ) ) {
					log.info("User " + loginTrace +" authenticated.");
					return STMessageFactory.newAuthenticationResponse(true,
							AuthenticationStatusImpl.AUTHENTICATED,
							AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.AUTHENTICATED));

				}
			}
			
			// Validated once, before any branch, so the supervisor path and the normal path share
			// the same result.
			boolean isAuthenticated = passwordManager.validatePassword(logon, user);
			
			// Supervisors skip lock, expiry and try-count handling entirely.
			if (user.getProfile().equals(Profile.SUPERVISOR())) {
				if (isAuthenticated) {
					log.info("User " + loginTrace +" authenticated.");
					return STMessageFactory.newAuthenticationResponse(true,
							AuthenticationStatusImpl.AUTHENTICATED,
							AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.AUTHENTICATED));					
				}
				else {
					log.warn("Invalid login/pwd for " +  loginTrace);
					return STMessageFactory.newAuthenticationResponse(false,
							AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD,
							AuthenticationStatusImpl.getDescription(AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD) );
				}
			}
			
			// check first  locked account
			if (isLockedAccount(user)) {
				log.warn("Account " + loginTrace + " locked");
				         
				// The lock is checked before the password, so a locked user gets LOCKED_ACCOUNT
				// even with a correct password, and the try counter is left unchanged.
				return STMessageFactory.newAuthenticationResponse(authenticateLockedAccount,
						 AuthenticationStatusImpl.LOCKED_ACCOUNT,
						 AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.LOCKED_ACCOUNT));
			}

			// and then check password 
			if (isAuthenticated) { 
				if (isExpiredPassword(user)) {
						log.warn("Expired password for " + loginTrace);
						// The try counter is not reset on this path, even though the password
						// matched.
						return STMessageFactory.newAuthenticationResponse( authenticateExpiredPassword,
								AuthenticationStatusImpl.EXPIRED_PASSWORD,
								AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.EXPIRED_PASSWORD));
				} else { 
					log.info("User " + loginTrace +" authenticated.");
					if(checkLogonTry) {
						// Resets the failure count only after a full success.
						eraseLogonTry(user);
					}
					return STMessageFactory.newAuthenticationResponse(true,
							AuthenticationStatusImpl.AUTHENTICATED,
							AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.AUTHENTICATED));
				}
			} else { 
				log.warn("Invalid login/pwd for " +  loginTrace);
				// authentication failed
				
				if( checkLogonTry ) {
					// Increments before checking. With maxTry 3, the third failure makes the count
					// 3, which is not below 3, so the account is locked and this call returns
					// LOCKED_ACCOUNT.
					incrementLogonTry(user);
					// check if max limit reach after incrementing
					if( isMaxLimitLogonTry( user)) {					
						log.warn("Account " + login.getValue() + " locked");
						return STMessageFactory.newAuthenticationResponse(authenticateLockedAccount,
								 AuthenticationStatusImpl.LOCKED_ACCOUNT,
								 AuthenticationStatusImpl.getDescription( AuthenticationStatusImpl.LOCKED_ACCOUNT));
					}
				}
				return STMessageFactory.newAuthenticationResponse(false,
						AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD,
						AuthenticationStatusImpl.getDescription(AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD) );
			}
		}
		// user is null
		else {
			// Unknown logins get the same status as a wrong password and touch no counters.
			log.info("Authentication failed : " + loginTrace + " is an unknown user");
			return STMessageFactory.newAuthenticationResponse(false, AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD,
					AuthenticationStatusImpl.getDescription(AuthenticationStatusImpl.BAD_LOGIN_OR_PASSWORD));
		}
	}

	private boolean isExpiredPassword(User user) {
		if (!checkPwdExpiration)
			return false;
		
		long pwDate = UserUtil.getPasswordDate(user);
		
		// A date of -1 from UserUtil is treated as expired.
		if (pwDate == -1) {
			return true;
		}
		
		// Integer division by 86,400,000 ms truncates to whole days. With validityDate 90, 90.9
		// days gives 90 and passes, while 91.5 days gives 91 and expires.
		if ((System.currentTimeMillis() - pwDate)/(24*3600*1000) > validityDate) {
			log.info("Authentication : Password Expired");
			return true;
		} else {
			return false;
		}
	}
	

	/**
	 * Returns true if the user's account is locked or outside its validity period.
	 * Does not actually check locking on userbase if checkLogonTry is false
	 * 
	 * @param user
	 * @return true if the user's account is locked, false otherwise
	 */
	protected boolean isLockedAccount(User user) {
		// Both checkLockedAccount and checkLogonTry must be true for any lock test to run.
		if (!this.checkLockedAccount) {
			return false;
		}
		if(!checkLogonTry) {
			return false;
		}
		
		Date currentTime = new Date();
		// The validity window applies only when both dates are set. A time before start or after
		// stop counts as locked.
		if (user.getStartDate() != null && user.getStopDate() != null) {
			Date userStartDate = DateUtil.toJavaDate(user.getStartDate().getValue());
			Date userStopDate = DateUtil.toJavaDate(user.getStopDate().getValue());
			if (currentTime.before(userStartDate) || currentTime.after(userStopDate))
				return true;
		}

		return UserUtil.isLockedAccount(user);
	}

	/**
	 * Increments the number of logons performed by user since last connection is successful.
	 * @param user
	 */
	private void incrementLogonTry(User user) {
		UserUtil.incrementLogonTry(user);
	}

	private boolean isMaxLimitLogonTry(User user) {
		// Returns true and locks when the count is at least maxTry, then erases the count so it
		// starts again from zero. Below the limit it logs the remaining attempts, for example 3
		// minus 1 gives 2.
		int nbTry = UserUtil.getLogonTry(user);
		if (nbTry < maxTry) {
			log.info("Authentication failed : Bad password (remaining " + (maxTry - nbTry) +
					" attempts for " + user.getLogin() + ").");
			return false;
		}
		else {
			log.info("Authentication failed :  Account locked.");
			lockAccount(user);
			eraseLogonTry(user);
			return true;            
		}
	}
	
	private void eraseLogonTry( User user) {
		UserUtil.eraseLogonTry(user);
	}

	/**
	 * Protected, so subclasses can replace how the lock is stored.
	 */
	protected void lockAccount( User user ) {
		UserUtil.setAccountLock(true, user);
	}

	public void setMaxTry(int maxTry) {
		this.maxTry = maxTry;
	}

	public void setValidityDate(int validityDate) {
		this.validityDate = validityDate;
	}

	public void setIBusRegistry(IBusRegistry registry) {
		// Replaces directoryProvider. This setter and setDirectoryProvider write the same field,
		// and the last call wins.
		this.directoryProvider = registry.getDirectoryProvider();
	}

	public void setAuthenticateLockedAccount(boolean authenticateLockedAccount) {
		this.authenticateLockedAccount = authenticateLockedAccount;
	}

	public void setAuthenticateExpiredPassword(boolean authenticateExpiredPassword) {
		this.authenticateExpiredPassword = authenticateExpiredPassword;
	}

	public void setCheckLogonTry(boolean acheckLogonTry) {
		checkLogonTry = acheckLogonTry;
		this.log.info("Logon try checking explicitly set to " + acheckLogonTry);
	}
	
	public void setCheckPwdExpiration(boolean acheckPwdExpiration) {
		checkPwdExpiration = acheckPwdExpiration;
		this.log.info("Pwd expiration checking explicitly set to " + acheckPwdExpiration);
	}

	public boolean sendDisconnectionMessage() { return true; }

	public AlreadyConnectedContext getContextIfAlreadyConnected(boolean samePeer, Logon logon) {
		
		AlreadyConnectedContext context = new AlreadyConnectedContext();
		// For the same peer, forced reconnection follows the configured flag and the status is
		// CONNECTED. For another peer, force applies only when the logon explicitly sets the flag
		// to true. Otherwise the result is ALREADY_CONNECTED with no force.
		if( samePeer ) {
			// Same peer: forced reconnection is configurable.
			context.setForceReconnection( forceReconnectionIfSamePeer);
			context.setLogonStatus( LogonStatus.CONNECTED());
			return context;
		}
		else {
			// isSet is tested before the flag is read, so an absent flag counts as false.
			if (logon.isSetIsForceIfAlreadyConnected() && logon.getIsForceIfAlreadyConnected()) {				
				context.setForceReconnection(true);
				context.setLogonStatus(LogonStatus.CONNECTED());
				return context;
			}
			else {
				context.setForceReconnection(false);
				context.setLogonStatus(LogonStatus.ALREADY_CONNECTED());
				return context;
			}
		}
	}

	public void setForceReconnectionIfSamePeer(boolean forceReconnectionIfSamePeer) {
		this.forceReconnectionIfSamePeer = forceReconnectionIfSamePeer;
	}

	public void setDirectoryProvider(DirectoryProvider directoryProvider) {
		this.directoryProvider = directoryProvider;
	}

	public void setAuthenticateLiquidityProviders(
			boolean authenticateLiquidityProviders) {
		this.authenticateLiquidityProviders = authenticateLiquidityProviders;
	}

	/**
	 * @return whether checking locked status is performed.
	 */
	public boolean isCheckLockedAccount() {
		return checkLockedAccount;
	}

	/**
	 * Defines whether checking locked status is performed.
	 * Default = false.
	 * @param checkLockedAccount
	 */
	public void setCheckLockedAccount(boolean checkLockedAccount) {
		this.checkLockedAccount = checkLockedAccount;
	}

	
	public PasswordManager getPasswordManager() {
		return passwordManager;
	}

	/**
	 * Defines how passwords are encrypted. Default = Base64SHAPasswordManager.
	 * @param passwordManager
	 */
	public void setPasswordManager(PasswordManager passwordManager) {
		this.passwordManager = passwordManager;
	}
}
