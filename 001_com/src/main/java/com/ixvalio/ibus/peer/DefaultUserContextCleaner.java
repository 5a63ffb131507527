/*
 * Cancels a user's orders, RFQs and quotes on graceful logout, and does the same for every user of
 * an expired peer when it is unregistered. Each user is looked up in the directory, with the
 * lookup timed, and three cancel steps then run, each gated by that user's own logout or
 * disconnect settings. Connection events, after-disconnect events and status lists are ignored.
 */
package com.ixvalio.ibus.peer;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.ibus.directory.DirectoryProvider;
import com.ixvalio.ibus.ordercontrol.OrderController;
import com.ixvalio.ibus.rfq.RFQController;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Logout;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserStatusList;
import com.ixvalio.monitoring.LatencyMonitor;
import com.ixvalio.monitoring.Monitor;
import com.ixvalio.st.common.data.utils.UserUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultUserContextCleaner implements PeerStatusListener, IBusRegistryAware {

	private static final Logger log = LoggerFactory.getLogger(DefaultUserContextCleaner.class);

	protected DirectoryProvider directoryProvider;
	protected OrderController orderController;
	protected RFQController rfqController; 
	private PeeringController peeringController;
	
	private static final LatencyMonitor directoryProviderLatencyMonitor = Monitor.getLatencyMonitor("DirectoryProvider_getUserProcessingLatency");

	/**
	 * Caches the four collaborators. The callbacks read only these fields, so this must run first,
	 * or they are null.
	 */
	@Override public void setIBusRegistry(IBusRegistry iBusRegistry) {
	    	directoryProvider = iBusRegistry.getDirectoryProvider();
	    	orderController = iBusRegistry.getOrderController();
	    	rfqController = iBusRegistry.getRFQController();
	    	peeringController = iBusRegistry.getPeeringController();
	}

	@Override
    public void onAfterUserConnection(UserID userID) {
    }

    @Override
    public void onBeforeUserDisconnection(Logout logout) {
    	// A graceful logout names the user through the sender sub-ID in the message routing.
    	cancelUserNegociationObjects(logout.getMessageRouting().getSenderSubID());
    }

    @Override
    public void onAfterUserDisconnection(UserID userID) {
    }

    @Override
    public void onExpiredPeerUnregistration(PeerID peerID) {
        // A failure for one user is caught inside the helper, so the loop goes on to the next
        // user. A failure of the lookup of the peer's users is not caught here.
        for (UserID userID : peeringController.getUserIdsForPeer(peerID)) {
        	cancelUserNegociationObjects(userID);
        }
    }

	
	/**
	 * Any Throwable from the lookup or from a cancel step is logged as a failed logout and then
	 * swallowed, so callers never see it. A user the directory returns as null is skipped without
	 * a log.
	 */
	protected void cancelUserNegociationObjects(UserID userID) {
        try {
        	User user = null;
        	// Stopping in finally keeps the monitor balanced even when the lookup throws.
        	directoryProviderLatencyMonitor.start();
        	try {
        		user = directoryProvider.getUser(userID);
        	} finally {
        		directoryProviderLatencyMonitor.stop();
        	}
        	// The steps run in this order, so if cancelling orders throws, that user's RFQs and
        	// quotes stay in place.
        	if (user != null) {
                cancelUserOrders(user);
                cancelUserRFQs(user);
                cancelUserQuotes(user);
        	}
        } catch (Throwable e) {
            log.error(new StringBuilder("Cannot logout user #").append(userID).toString());
        }
    }
    
    protected void cancelUserOrders(User user) {
    	// Either flag is enough. For example, suspend-on-logout false with suspend-on-disconnect
    	// true still cancels.
    	boolean cancel = UserUtil.getSuspendOrdersOnLogout(user);
    	cancel = cancel || UserUtil.getSuspendOrdersOnDisconnect(user);
    	if(cancel){
    	    if (log.isInfoEnabled()) {
    	    	log.info(new StringBuilder("Removing orders for #").append(user.getUserID()).toString());
    	    }
    	    // Cancels by the user's own ID, passing null as the sender and false for restart.
    	    int cancelledOrders = orderController.cancelOrders(null, user.getUserID(), false);
    	    log.info(new StringBuilder("cancelUserOrders cancelled ").append(cancelledOrders).append(" orders").toString());
    	}
     }
     
    protected void cancelUserRFQs(User user) {
    	boolean cancel = UserUtil.getSuspendRFQsOnLogout(user);
    	cancel = cancel || UserUtil.getSuspendRFQsOnDisconnect(user);
    	if(cancel){
    	    if (log.isInfoEnabled()) {
    	    	log.info(new StringBuilder("Removing RFQs for #").append(user.getUserID()).toString());
    	    }
    	    int cancelledRFQs = rfqController.cancelRFQs(user.getUserID());
    	    log.info(new StringBuilder("cancelUserRFQs cancelled ").append(cancelledRFQs).append(" RFQs").toString());
    	}
    }
     
    protected void cancelUserQuotes(User user) {
    	// Quotes have their own pair of flags, so a user may keep quotes while losing RFQs, or the
    	// reverse. Both go through the RFQ controller.
    	boolean cancel = UserUtil.getSuspendQuotesOnLogout(user);
    	cancel = cancel || UserUtil.getSuspendQuotesOnDisconnect(user);
    	if(cancel){
    	    if (log.isInfoEnabled()) {
    	    	log.info(new StringBuilder("Removing quotes for #").append(user.getUserID()).toString());
    	    }
    	    int cancelledUserQuotes = rfqController.cancelQuotes(user.getUserID());
    	    log.info(new StringBuilder("cancelUserQuotes cancelled ").append(cancelledUserQuotes).append(" quotes").toString());
    	}
     }
     
    @Override
    public void onUserStatusList(UserStatusList userStatusList) {
            // ignored
    }

}
