/*
 * Opens a Tervela client session when the state machine enters a sign-on state, and blocks until
 * the session is confirmed. execute stores the state manager and calls initTervela, either always
 * or only when the node controller reports this node active. initTervela configures and
 * initializes the Tervela App, then doLogin loops over login attempts. Each attempt arms a fresh
 * latch, which processSessionNotification, called back by the API, releases on codes 250 or 251.
 * The state manager is shared throughout: it supplies the configuration, receives the session, and
 * sees every notification first.
 */
package com.ixvalio.messaging.tervela.statehandler;

import com.ixvalio.exception.IxvaLioException;
import com.ixvalio.messaging.tervela.TervelaSessionConfiguration;
import com.ixvalio.messaging.tervela.statemachine.TervelaState;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateHandler;
import com.ixvalio.messaging.tervela.statemachine.TervelaStateManager;
import com.tervela.api.TervelaClientAPIImpl;
import com.tervela.api.session.SessionInformation;
import com.tervela.api.session.SessionNotification;
import com.tervela.api.session.SessionNotificationCallback;
import com.tervela.api2.App;
import com.tervela.api2.AppConfig;
import com.tervela.api2.TVAVersion;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TervelaSigningOnState implements TervelaStateHandler,SessionNotificationCallback{	
	protected TervelaClientAPIImpl tvaAPI;
	protected TervelaStateManager context;
	/**
	 * Replaced by a new latch on every login attempt; the callback counts down whichever latch is
	 * current at that moment.
	 */
	protected CountDownLatch countDownLatch;
	protected static Logger log = LoggerFactory.getLogger(TervelaSigningOnState.class);
	
	@Override
	public void execute(TervelaStateManager contextMannager, TervelaState state) {
		context = contextMannager;
	  switch(state){ 		
			// On a passive node this state does nothing and no session is opened.
			case SIGNING_ON_ACTIVE_NODE_ONLY:     				
				if(contextMannager.getTervelaBackPack().getNodeController().isActive()){ //only on active node this method will open a tervela connection
					initTervela();  
				}
			break;			
			case SIGNING_ON:
			  initTervela();
		  break;			
		}		
	}
	
	@Override
	public Set<TervelaState> getStates() {
		Set<TervelaState> states = new HashSet<TervelaState>();
		states.add(TervelaState.SIGNING_ON);
		states.add(TervelaState.SIGNING_ON_ACTIVE_NODE_ONLY); 
		return states;
	}

  // this method will open a tervela connection
	private void initTervela(){	  
	  TVAVersion version = App.getVersion();
	  log.info(String.format("Tervela API Version: %d.%d.%d.%d",
        version.getMajor(), version.getMinor(),
        version.getRevision(), version.getBuildID()));

    try {
      AppConfig config = App.getConfiguration();
      TervelaSessionConfiguration sessionConfiguration = context.getSessionConfiguration();
      config.setAllowedTerminationName(sessionConfiguration.getLogin());
      log.info(sessionConfiguration.getLogin()+" is now allowed to terminate the tervela session of "+ sessionConfiguration.getApplicationName());
      // The configuration file and the local log file are applied only when non-null and
      // non-empty; otherwise the App's own settings stay in effect.
      if(sessionConfiguration.getConfigFilename()!=null && !sessionConfiguration.getConfigFilename().isEmpty()){
    	  log.info("Loading tervela client configuration: "+sessionConfiguration.getConfigFilename());
        config.setConfigFilename(sessionConfiguration.getConfigFilename());
      }
      if(sessionConfiguration.getLocalLogFilename()!=null && !sessionConfiguration.getLocalLogFilename().isEmpty()){
        log.info("Setting tervela local filename : "+sessionConfiguration.getLocalLogFilename());
        config.setLocalLogFilename(sessionConfiguration.getLocalLogFilename());
      }
      App.initialize(sessionConfiguration.getApplicationName());
      tvaAPI = new TervelaClientAPIImpl();
      doLogin();
    } catch (Exception e) {
      log.error("Unable to initialize tervela client API", e);
      throw new IxvaLioException(e);
    }
  }
  
  /**
   * Loops until one attempt is confirmed through the latch; only an interrupt ends it with an
   * exception, and every other exception is logged and the loop tries again.
   */
  public void doLogin(){
    boolean isConnected = false;
    while(!isConnected){
      try {
        log.info("Try to login to tervela from session configuration.");
        // Armed before login is called, so a notification that arrives during the login call
        // already counts down this attempt's latch.
        countDownLatch = new CountDownLatch(1);
        TervelaSessionConfiguration sessionConfiguration = context.getSessionConfiguration();
        String ip1 = sessionConfiguration.getTmxAddresses().get(0).getHostAddress(); //first tmx address
        String ip2 = null;
        // The second address is used only when the list has exactly two entries; with one or three
        // entries ip2 stays null.
        if(sessionConfiguration.getTmxAddresses().size()==2){ //optional second tmx address
          ip2 = sessionConfiguration.getTmxAddresses().get(1).getHostAddress();
        }      
        log.info("Using "+sessionConfiguration.getLogin()+"|****|"+ip1+"|"+ip2);
  
        // Passing this registers processSessionNotification as the callback for the new session's
        // notifications.
        SessionInformation sessionInformation = tvaAPI.login(
            sessionConfiguration.getLogin(), sessionConfiguration.getPasswordSecurityContext().getSecurityContextString(),
            ip1, ip2, 10000, this);
        context.setSession(sessionInformation);
        // For example, with a login wait time of 5000 ms it waits up to 5000 ms for the latch, and
        // on timeout sleeps 7000 ms before the next attempt.
        if(countDownLatch.await(sessionConfiguration.getLoginWaitTime(), TimeUnit.MILLISECONDS)){
         log.info("Tervela login successful");
         isConnected = true;
        }else{
          log.info("Cannot login to Tervela");
          Thread.sleep(sessionConfiguration.getLoginWaitTime()+2000);
        }
      } catch (InterruptedException e) {
        // Restores the interrupt flag before aborting, so callers can still see the interrupt.
        Thread.currentThread().interrupt();
        throw new IxvaLioException(e);
      } catch (Exception e) {
        log.error("Cannot login to Tervela",e);
      } 
    }
  }
  
  /**
   * The state manager handles every notification. The latch is counted down only while still in a
   * sign-on state, so notifications after sign-on leave it alone, and an extra countDown on a
   * released latch has no effect.
   */
  public void processSessionNotification(SessionNotification notification) {
    context.processSessionNotification(notification);
    if(context.getCurrentState().equals(TervelaState.SIGNING_ON)||context.getCurrentState().equals(TervelaState.SIGNING_ON_ACTIVE_NODE_ONLY)){
      switch (notification.getNotificationCode()) {
        case 251:
        case 250:
          countDownLatch.countDown();
          break;
        default:
          break;
      }
    }    
  }     
}
