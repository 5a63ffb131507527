/*
 * Runs the inherited synchronization once with no live orchestration layer and then ends the JVM.
 * The constructor installs an inner controller whose lock, send and save methods do nothing and
 * whose lookups return null. Only its orchestrator and crosser user getters return values, and
 * both come from system properties. Users and security definitions are built directly from their
 * IDs instead of being looked up. The cluster file store and database store are injected through
 * the overriding setters and read back through the getters, and the Spring context is kept in a
 * field.
 */
package com.ixvalio.ibus.store.synchronize;

import com.ixvalio.ibus.orchestration.OrchestrationException;
import com.ixvalio.ibus.orchestration.OrderOrchestrationController;
import com.ixvalio.ibus.store.JDBCTransactionalStore;
import com.ixvalio.ibus.store.file.ClusterFileTransactionalStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.User;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ManualSynchronizer extends DefaultSynchronizer implements
		ApplicationContextAware {

	ApplicationContext appc;

	/**
	 * Read once at class load from the system property orchestratorUserID, defaulting to "0".
	 * SynchronizationHelper reads the same property with the same default, so both resolve the
	 * same orchestrator ID.
	 */
	public static final UserID orchestratorUserID = UserID
			.createUserID(System.getProperty("orchestratorUserID", "0"));
	/**
	 * Read once at class load from the system property crosserUserID, defaulting to "-1", and
	 * returned by the inner controller's getCrosserUserID.
	 */
	public static final UserID crosserUserID = UserID
		.createUserID(System.getProperty("crosserUserID", "-1"));
	
	public ManualSynchronizer() {
		super();
		// Overwrites the inherited orchestrationController after super() has run, so any
		// orchestration call made during the run reaches the inert inner controller.
		orchestrationController = new OrderOrchestratorControllerImpl();
	}

	@Override
	public void start() {
		super.start();
		// Exits with status 0 only after super.start() returns normally; an exception from the run
		// propagates instead and skips the exit.
		System.exit(0);
	}

	@Override
	User getUser(UserID userID) {
		// Builds the User from the ID with null as the second argument, so no directory is
		// consulted.
		return STMessageFactory.newUser(userID, null);
	}

	@Override
	protected SecurityDefinition getInstrumentBySecurityIDMonitored(
			SecurityID securityID) {
		// Builds a security definition from the ID, class "NA" (trades need a class); no instrument lookup happens.
		return STMessageFactory.newSecurityDefinition(securityID, SecurityClassID.createSecurityClassID("NA"), "NA");
	}

	public ClusterFileTransactionalStore getClusterStore() {
		return clusterStore;
	}

	@Override
	public void setClusterFileTransactionalStore(
			ClusterFileTransactionalStore clusterStore) {
		this.clusterStore = clusterStore;
	}

	public JDBCTransactionalStore getDbStore() {
		return dbStore;
	}

	@Override
	public void setDbStore(JDBCTransactionalStore dbStore) {
		this.dbStore = dbStore;
	}

	/**
	 * Every query method returns null and every lock, send and save method returns without effect,
	 * so callers must tolerate null results and nothing is routed; the two user-ID getters are the
	 * only methods that return data.
	 */
	protected class OrderOrchestratorControllerImpl implements
			OrderOrchestrationController {

		@Override
		public void acquireLock(Order origin) {
		}

		@Override
		public List<Order> getAllOriginOrders() {
			return null;
		}

		@Override
		public List<Order> getAllRoutedOrders() {
			return null;
		}

		@Override
		public UserID getOrchestratorUserID() {
			return orchestratorUserID;
		}

		@Override
		public Order getOrderbyId(OrderID orderId) {
			return null;
		}

		@Override
		public List<Order> getOriginOrders(UserID trader, SecurityID secID) {
			return null;
		}

		@Override
		public List<Order> getOriginOrders(SecurityID secID, Side side) {
			return null;
		}

		@Override
		public List<Order> getRoutedOrders(NegoID negoID) {
			return null;
		}

		@Override
		public List<Order> getRoutedOrders(SecurityID secID, Side side) {
			return null;
		}

		@Override
		public void releaseLock(Order origin) {
		}

		@Override
		public void sendExecutionReportToOrigin(ExecutionReport er,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {
		}

		@Override
		public Order sendRoutedNewOrderSingle(NewOrderSingle nos,
				NegoID negoId, OrchestrationContext orchestrationContext)
				throws OrchestrationException {
			return null;
		}

		@Override
		public void sendRoutedOrderCancelReplaceRequest(
				OrderCancelReplaceRequest ocr,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {

		}

		@Override
		public void sendRoutedOrderCancelRequest(OrderCancelRequest ocr,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {

		}

		@Override
		public void sendRoutedTradeAcknowledgement(
				TradeAcknowledgement tradeAcknowledgement,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {

		}

		@Override
		public Order getOrderbyClOrdId(UserID originUserID,
				ClientOrderID clOrdId) {
			return null;
		}

		@Override
		public UserID getCrosserUserID() {
			return crosserUserID;
		}

		@Override
		public void saveState(OrderID orderID, Map<String, Object> fields)
				throws OrchestrationException {
		}

		@Override
		public ClientOrderID getLastAckedClOrdID(Order origin)
				throws OrchestrationException {
			return null;
		}

		@Override
		public ClientOrderID getPendingClOrdID(Order origin)
				throws OrchestrationException {
			return null;
		}

		@Override
		public void sendRoutedOrderSuspendRequest(
				OrderSuspendRequest orderSuspendRequest,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {

		}

		@Override
		public void sendRoutedOrderResumeRequest(
				OrderResumeRequest orderResumeRequest,
				OrchestrationContext orchestrationContext)
				throws OrchestrationException {

		}

	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.appc = applicationContext;
	}
}
