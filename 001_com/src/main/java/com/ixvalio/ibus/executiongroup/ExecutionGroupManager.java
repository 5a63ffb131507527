/*
 * Maps each incoming message or stored structure to the ExecutionGroupLock that serializes work on
 * it, and decides which engine should handle a message. Locks live in concurrent maps split by
 * side: per-security locks, orchestrator maps for orders and RFQs with a remote exec authority,
 * RFQ-engine maps for local ones, and strategy and conversation maps. getExecutionGroup dispatches
 * on codec type and looks up, or lazily creates, a lock; add and remove file and unfile structures
 * under a lock; createExecutionGroup builds locks for new orders, RFQs, strategies and
 * conversations. Lookups depend on earlier add or create calls, and the shared NULL sentinel
 * exists only after afterPropertiesSet.
 */
package com.ixvalio.ibus.executiongroup;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.CancelQuoteRequest;
import com.ixvalio.messages.structures.CancelStrategy;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.NewStrategy;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderAction;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.OrderResumeRequest;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.QuoteCancel;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.QuoterMessage;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RFQReport;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.SecurityMessage;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.TradeAcknowledgement;
import com.ixvalio.messages.structures.UpdateQuoteRequest;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.concurrent.ConcurrentHashListSet;
import com.ixvalio.util.concurrent.queue.MultiSessionsBlockingQueue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Implements both the lock lookup contract of ExecutionGroupProvider and Spring's
 * InitializingBean, whose hook is where the shared NULL group is built. All state sits in
 * concurrent maps, and every get-or-create step uses putIfAbsent, so callers racing on the same
 * key end up sharing one map or one lock.
 */
public class ExecutionGroupManager implements ExecutionGroupProvider, InitializingBean {

	protected final Logger log = LoggerFactory.getLogger(getClass());



	/**
	 * Static sentinel shared by every instance, returned when no specific lock applies. It stays
	 * null until afterPropertiesSet runs, so a lookup before that hands back a plain null where
	 * NULL is expected; each later afterPropertiesSet call replaces it.
	 * getExecutionGroup(NewOrderSingle) compares against it by reference.
	 */
	public static ExecutionGroup NULL;

	/**
	 * Separator inside gateway client IDs: the order parser cuts at its last occurrence, the RFQ
	 * parser at its first.
	 */
	public static final char AT = '@';


    // ---------------------------------------------------------
    // ORCHESTRATOR
    // ---------------------------------------------------------
    protected final ConcurrentMap<SecurityID ,ExecutionGroupLock> matchingEngineGroupBySecurityID = new ConcurrentHashMap< SecurityID ,ExecutionGroupLock>();
    /**
     * Orchestrator-side client order IDs, keyed first by owner UserID. One lock may sit under
     * several client order IDs, because the cancel, replace, suspend and resume lookups copy the
     * lock found under an original ID onto the new ID. Per-user inner maps are created on demand
     * and no method here removes them; only their entries are removed.
     */
    protected final ConcurrentMap<UserID, ConcurrentMap< ClientOrderID, ExecutionGroupLock>> orchestratorGroupByClientOrderID =
            new ConcurrentHashMap<UserID, ConcurrentMap< ClientOrderID, ExecutionGroupLock>>( );

    /**
     * Orchestrator locks by OrderID, filled for orders with a remote exec authority by add and
     * createExecutionGroup(Order). Presence of an OrderID here is what isForLocalExecution treats
     * as remote, and getTargetEngine relies on that.
     */
    protected final ConcurrentMap<OrderID,ExecutionGroupLock> orchestratorGroupByOrderID = new ConcurrentHashMap< OrderID,ExecutionGroupLock>();
    /**
     * Orchestrator locks keyed by Order.getExternalClientOrderIDPrefix. Execution reports reach
     * this map by cutting their ClOrdID at the last '@', so the prefix stored here must equal that
     * leading text for a report to find its lock.
     */
    protected final ConcurrentMap<  String,ExecutionGroupLock> orchestratorGroupByOutsideID = new ConcurrentHashMap< String,ExecutionGroupLock>();

    /**
     * Orchestrator locks by RFQID for RFQs with a remote exec authority. Execution reports, RFQ
     * reports and quote snapshots check this map before the RFQ-engine one, and any RFQID present
     * here classes a message as orchestrator work in getTargetEngine.
     */
    protected final ConcurrentMap<RFQID,ExecutionGroupLock> orchestratorGroupByRFQID = new ConcurrentHashMap< RFQID,ExecutionGroupLock>();
    /**
     * Orchestrator client RFQ IDs per user, filled by createExecutionGroup(RequestForQuote) under
     * the requester's user ID and by the QuoteRequest add and lookup paths under the routing
     * sender sub ID.
     */
    protected final ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> orchestratorGroupByClientRFQIDByUserID =
            new ConcurrentHashMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>>();


    // ---------------------------------------------------------
    // RFQ ENGINE
    // ---------------------------------------------------------
    protected final ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> rfqEngineGroupByClientRFQIDByUserID = new ConcurrentHashMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>>();
    /**
     * RFQ-engine locks by RFQID, filled by add for RFQs without a remote exec authority.
     * QuoterMessage, QuoteMessage and QuoteCancel look only here, and add for update and cancel
     * quote requests picks its side by whether the given lock is a value in this map.
     */
    protected final ConcurrentMap<RFQID,ExecutionGroupLock> rfqEngineGroupByRFQID = new ConcurrentHashMap< RFQID,ExecutionGroupLock>( );
    /**
     * RFQ-engine counterparts of the orchestrator order maps, used for orders whose exec authority
     * is null or equals crosserID. getTargetEngine uses membership in these maps to tell
     * RFQ_ENGINE from MATCHING_ENGINE work.
     */
    protected final ConcurrentMap<UserID, ConcurrentMap< ClientOrderID, ExecutionGroupLock>> rfqEngineGroupByClientOrderID = new ConcurrentHashMap<UserID, ConcurrentMap< ClientOrderID, ExecutionGroupLock>>( );
    protected final ConcurrentMap<OrderID,ExecutionGroupLock> rfqEngineGroupByOrderID = new ConcurrentHashMap< OrderID,ExecutionGroupLock>();


    // ---------------------------------------------------------
    // STRATEGY ENGINE
    // ---------------------------------------------------------
    protected final ConcurrentMap<UserID, ConcurrentMap< ClientStrategyID, ExecutionGroupLock>> strategyLockByClientStrategyID =
            new ConcurrentHashMap<UserID, ConcurrentMap< ClientStrategyID, ExecutionGroupLock>>( );
    /**
     * Strategy locks by StrategyID; filled only when a Strategy is added or created, so a lock
     * made for a NewStrategy is reachable by StrategyID only after that.
     */
    protected final ConcurrentMap<StrategyID,ExecutionGroupLock> strategyLockByStrategyID = new ConcurrentHashMap< StrategyID,ExecutionGroupLock>();

    // ---------------------------------------------------------
    // CONVERSATION SERVER
    // ---------------------------------------------------------
    protected final ConcurrentMap<UserID, ConcurrentMap< ClientConversationID, ExecutionGroupLock>> conversationLockByClientConversationID =
            new ConcurrentHashMap<UserID, ConcurrentMap< ClientConversationID, ExecutionGroupLock>>( );
    /**
     * Conversation locks by ConversationID, filled by add and createExecutionGroup(Conversation);
     * Conversation and ChatAction lookups by ConversationID read only this map.
     */
    protected final ConcurrentMap<ConversationID,ExecutionGroupLock> conversationLockByConversationID = new ConcurrentHashMap< ConversationID,ExecutionGroupLock>();

    /**
     * Every structure passed to add, grouped by its lock, whatever its codec type.
     * hasElementsAttached reads it, so a lock counts as in use until remove is called with the
     * same struct and lock.
     */
    protected final ConcurrentHashListSet<ExecutionGroupLock, StructureInterface> structuresByExecutionGroup = new ConcurrentHashListSet<ExecutionGroupLock, StructureInterface>();


	/**
	 * Handed to each ExecutionGroup the factory builds. The factory reads this field at build
	 * time, so changing it affects only groups created afterwards; the NULL group takes the value
	 * current when afterPropertiesSet runs.
	 */
	public long timeout = 60000;

	/**
	 * Built during field initialization by calling the overridable createExecutionGroupFactory, so
	 * a subclass override runs before the subclass's own fields are initialized.
	 */
	protected ExecutionGroupFactory executionGroupFactory = createExecutionGroupFactory();

	/**
	 * Default factory: each lock is an ExecutionGroup keyed by the message's client-side ID, by
	 * the SecurityID for per-security locks, or by null for the sentinel, and carries the timeout
	 * current at that moment.
	 */
	protected ExecutionGroupFactory createExecutionGroupFactory() {
		return new ExecutionGroupFactory() {

			@Override
			public ExecutionGroupLock newExecutionGroupFor(
					Order order) {
				return new ExecutionGroup(order.getClientOrderID(),timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(NewOrderSingle nos) {
				return new ExecutionGroup(nos.getClOrdID(),timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(QuoteRequest quoteRequest) {
				return new ExecutionGroup(quoteRequest.getClientRFQID(),timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(RequestForQuote rfq) {
				return new ExecutionGroup(rfq.getClientRFQID(),timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(SecurityID secID) {
				return new ExecutionGroup(secID,timeout);
			}

			@Override
			public ExecutionGroup newNULLExecutionGroup() {
				return new ExecutionGroup(null,timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(NewStrategy ns) {
				return new ExecutionGroup(ns.getClientStrategyID(),timeout);
			}


			@Override
			public ExecutionGroupLock newExecutionGroupFor(Strategy strategy) {
				return new ExecutionGroup(strategy.getClientStrategyID(), timeout);
			}

			@Override
			public ExecutionGroupLock newExecutionGroupFor(Conversation conversation) {
				return new ExecutionGroup(conversation.getClientConversationID(), timeout);
			}
		};
	}

	/**
	 * Dispatches on the codec type, casts to the matching message class and delegates to a private
	 * overload. A null element returns NULL; an unhandled type falls to the SecurityMessage check
	 * at the end and otherwise also returns NULL. Several overloads create locks or store new
	 * client ID aliases as a side effect, so this lookup is not read-only.
	 */
	@Override
	public ExecutionGroupLock getExecutionGroup(MessageElement msgElt) {
	    if(msgElt==null){
	        return NULL;
	    }

		switch (msgElt.getCodecType()) {
		case 59: {
			MarketDataSnapshot mds = (MarketDataSnapshot) msgElt;

			// A snapshot carrying an RFQID or a ClientRFQID is treated as a quote and follows its
			// RFQ; any other snapshot takes the per-security lock of its instrument.
			if(isQuote(mds)){
				ExecutionGroupLock res = getExecutionGroupForQuotes(mds);
                if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
				return res;
			}else{
				ExecutionGroupLock res = getExecutionGroupBySecurityID(mds.getSecurityDefinition().getSecurityID());
                if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
                return res;
			}
		}
		case 12: {
			ExecutionGroupLock res = getExecutionGroup((Order) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;

		}
		case 61: {
			ExecutionGroupLock res = getExecutionGroup((NewOrderSingle) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 308: {
			ExecutionGroupLock res = getExecutionGroup((OrderAction) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		// This case and several later ones return without writing the debug log.
		case 318: {
			return getExecutionGroup((RFQAction) msgElt);
		}
		case 62: {
			ExecutionGroupLock res = getExecutionGroup((ExecutionReport) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 63: {
			ExecutionGroupLock res = getExecutionGroup((TradeAcknowledgement) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 65: {
			ExecutionGroupLock res = getExecutionGroup((OrderCancelReplaceRequest) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 64: {
			ExecutionGroupLock res = getExecutionGroup((OrderCancelRequest) msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		// Suspend and resume share the three-step lookup used for cancel and cancel-replace.
		case 66:
			return getExecutionGroup((OrderSuspendRequest) msgElt);
		case 67:
			return getExecutionGroup((OrderResumeRequest) msgElt);
		case 313: {
			ExecutionGroupLock res = getExecutionGroup((QuoteMessage)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		// Four codec types share the QuoterMessage cast and resolve through the RFQ-engine RFQID
		// map.
		case 78:
		case 79:
		case 80:
		case 81: {
			ExecutionGroupLock res = getExecutionGroup((QuoterMessage)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 314: {
			ExecutionGroupLock res = getExecutionGroup((QuoteCancel)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 73: {
			ExecutionGroupLock res = getExecutionGroup((QuoteRequest)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 74: {
			ExecutionGroupLock res = getExecutionGroup((UpdateQuoteRequest)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 75: {
			ExecutionGroupLock res = getExecutionGroup((CancelQuoteRequest)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 76: {
			ExecutionGroupLock res = getExecutionGroup((RFQReport)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 256: {
			ExecutionGroupLock res = getExecutionGroup((RequestForQuote)msgElt);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 353: {
			return getExecutionGroup((Conversation) msgElt);
		}
		case 91: {
			return getExecutionGroup((ChatAction) msgElt);
		}
		case 341:
			return getExecutionGroup((Strategy) msgElt);
		case 338:
			return getExecutionGroup((NewStrategy) msgElt);
		case 339:
			return getExecutionGroup((CancelStrategy) msgElt);
		// Here the element is itself a SecurityID, mapped straight to its per-security lock, which
		// is created on first use.
		case 189: {
			SecurityID secID = (SecurityID)msgElt;
			ExecutionGroupLock res = getExecutionGroupBySecurityID(secID);
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		case 89: {
			AliveOrders alo = (AliveOrders) msgElt;
			// An empty batch yields a plain null rather than the NULL sentinel.
			if (alo.getOrderCount() == 0) {
			    ExecutionGroupLock res = null;
                if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
                return res;
			}
			// Only the first order's security decides the lock for the whole batch. The SecurityID
			// goes back through this dispatcher, whose SecurityID case returns the per-security
			// lock.
			Order firstOrder = alo.getOrders().get(0);
			SecurityDefinition securityDefinition = firstOrder.getSecurityDefinition();
			ExecutionGroupLock res = getExecutionGroup(securityDefinition.getSecurityID());
            if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
            return res;
		}
		default:
			// Any other message carrying a security definition is serialized per instrument;
			// everything else shares NULL.
			if (msgElt instanceof SecurityMessage) {
				SecurityMessage securityMessage = (SecurityMessage) msgElt;
				ExecutionGroupLock res = getExecutionGroupBySecurityID(securityMessage
						.getSecurityDefinition().getSecurityID());
                if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
                return res;
			}
			ExecutionGroupLock res = NULL;
	        if(log.isDebugEnabled()){log.debug("getExecutionGroup "+msgElt+" | res="+res);}
	        return res;
		}
	}

	/**
	 * Files struct under executionGroup in the lookup maps its type uses, then records it in
	 * structuresByExecutionGroup. For orders, new orders, quote requests and RFQs the side comes
	 * from the exec authority: a remote one goes to orchestrator maps, a null or crosserID one to
	 * RFQ-engine maps. Types without a case are only recorded, and an existing entry for the same
	 * key is overwritten.
	 */
	@Override
	public void add(StructureInterface struct, ExecutionGroupLock executionGroup) {
	    if(log.isDebugEnabled()){log.debug("Add lock struct="+struct+", executionGroup="+executionGroup);}


        switch (struct.getCodecType()) {
        case 12:{
            Order o = (Order) struct;

            ConcurrentMap<UserID, ConcurrentMap<ClientOrderID, ExecutionGroupLock>> groupByClientOrderID;

            // A remote order is also indexed by OrderID and outside ID so execution reports and
            // order actions can find it; a local order gets only an OrderID entry in the
            // RFQ-engine map.
            if (isForRemoteVenue(o.getExecAuthority())) {
                orchestratorGroupByOrderID.put(o.getOrderID(),executionGroup);

                orchestratorGroupByOutsideID.put(getOutsideID(o),executionGroup);
                groupByClientOrderID = orchestratorGroupByClientOrderID;
            } else {
                rfqEngineGroupByOrderID.put(o.getOrderID(),executionGroup);
                groupByClientOrderID = rfqEngineGroupByClientOrderID;
            }

            UserID senderSubID = o.getOwner().getUserID();

            // Get-or-create for the per-user inner map: if another thread installs a map first,
            // putIfAbsent returns that map and this thread uses it, so no registration is lost to
            // the race. The same pattern recurs for every two-level map in this class.
            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupByClordID = groupByClientOrderID.get(senderSubID);
            if (groupByClordID == null) {
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientOrderID, ExecutionGroupLock>();

                groupByClordID = groupByClientOrderID.putIfAbsent(senderSubID, tmp);

                if (groupByClordID == null) {
                    groupByClordID = tmp;
                }
            }
            groupByClordID.put(o.getClientOrderID(), executionGroup);

            break;
        }

        case 61:{
            NewOrderSingle nos = (NewOrderSingle) struct;

            ConcurrentMap<UserID, ConcurrentMap<ClientOrderID, ExecutionGroupLock>> groupByClientOrderID;

            if (isForRemoteVenue(nos.getExecAuthority())) {
                groupByClientOrderID = orchestratorGroupByClientOrderID;

            } else {
                groupByClientOrderID = rfqEngineGroupByClientOrderID;
            }

            // The inner map is keyed by the routing sender sub ID here, while the NewOrderSingle
            // lookup and remove paths key it by getOwnerID, which prefers the message's owner ID
            // when set.
            UserID senderSubID = nos.getMessageRouting().getSenderSubID();

            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupByClordID = groupByClientOrderID.get(senderSubID);
            if (groupByClordID == null) {
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientOrderID, ExecutionGroupLock>();

                groupByClordID = groupByClientOrderID.putIfAbsent(senderSubID, tmp);

                if (groupByClordID == null) {
                    groupByClordID = tmp;
                }
            }
            groupByClordID.put(nos.getClOrdID(), executionGroup);

            break;
        }

        // QuoteRequest entries are keyed by client RFQ ID under the routing sender; the RFQID
        // itself is indexed only when the RequestForQuote is added.
        case 73:{
            QuoteRequest qr = (QuoteRequest) struct;

            UserID senderSubID = qr.getMessageRouting().getSenderSubID();

            ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientRFQID;

            if (isForRemoteVenue(qr.getExecAuthority())) {
                groupByClientRFQID = orchestratorGroupByClientRFQIDByUserID;
            } else {
                groupByClientRFQID = rfqEngineGroupByClientRFQIDByUserID;
            }

            ConcurrentMap<ClientRFQID, ExecutionGroupLock> execGroupLockByClRFQID = groupByClientRFQID.get(senderSubID);

            if (execGroupLockByClRFQID == null) {
                ConcurrentMap<ClientRFQID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientRFQID, ExecutionGroupLock>();

                execGroupLockByClRFQID = groupByClientRFQID.putIfAbsent(senderSubID, tmp);

                if (execGroupLockByClRFQID == null) {
                    execGroupLockByClRFQID = tmp;
                }
            }
            execGroupLockByClRFQID.put(qr.getClientRFQID(), executionGroup);

            break;
        }


        case 74:{
            UpdateQuoteRequest uqr = (UpdateQuoteRequest) struct;

            UserID senderSubID = uqr.getMessageRouting().getSenderSubID();

            ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientRFQID;

            // No exec authority is read here: the RFQ-engine side is chosen only when
            // executionGroup is already a value of rfqEngineGroupByRFQID, found by scanning that
            // map's entries; any other lock goes to the orchestrator side.
            if (!rfqEngineGroupByRFQID.containsValue(executionGroup)) {
                groupByClientRFQID = orchestratorGroupByClientRFQIDByUserID;
            } else {
                groupByClientRFQID = rfqEngineGroupByClientRFQIDByUserID;
            }

            ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFID = groupByClientRFQID.get(senderSubID);
            if (groupByClRFID == null) {
                ConcurrentMap<ClientRFQID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientRFQID, ExecutionGroupLock>();

                groupByClRFID = groupByClientRFQID.putIfAbsent(senderSubID, tmp);

                if (groupByClRFID == null) {
                    groupByClRFID = tmp;
                }
            }
            groupByClRFID.put(uqr.getClientRFQID(), executionGroup);

            break;
        }


        // Same side rule as the update case, keyed by the cancel's client RFQ ID.
        case 75:{
            CancelQuoteRequest cqr = (CancelQuoteRequest) struct;

            UserID senderSubID = cqr.getMessageRouting().getSenderSubID();

            ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientRFQID;

            if (!rfqEngineGroupByRFQID.containsValue(executionGroup)) {
                groupByClientRFQID = orchestratorGroupByClientRFQIDByUserID;
            } else {
                groupByClientRFQID = rfqEngineGroupByClientRFQIDByUserID;
            }

            ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFID = groupByClientRFQID.get(senderSubID);
            if (groupByClRFID == null) {
                ConcurrentMap<ClientRFQID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientRFQID, ExecutionGroupLock>();

                groupByClRFID = groupByClientRFQID.putIfAbsent(senderSubID, tmp);

                if (groupByClRFID == null) {
                    groupByClRFID = tmp;
                }
            }
            groupByClRFID.put(cqr.getClientRFQID(), executionGroup);

            break;
        }



        // An RFQ is indexed only by RFQID here; a client RFQ ID entry for it can come from
        // createExecutionGroup(RequestForQuote) or the QuoteRequest path.
        case 256:{
            RequestForQuote rfq = (RequestForQuote) struct;

            if (isForRemoteVenue(rfq.getExecAuthority())) {
                orchestratorGroupByRFQID.put(rfq.getRFQID(),executionGroup);
            } else {
                rfqEngineGroupByRFQID.put(rfq.getRFQID(),executionGroup);
            }
            break;
        }

        // A Strategy becomes reachable both by owner plus client strategy ID and by StrategyID,
        // which later Strategy and CancelStrategy lookups use.
        case 341: {
            Strategy strategy = (Strategy) struct;
            UserID ownerID = strategy.getOwner().getUserID();

            ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClStratID = strategyLockByClientStrategyID.get(ownerID);
            if (groupByClStratID == null) {
                ConcurrentMap<ClientStrategyID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientStrategyID, ExecutionGroupLock>();

                groupByClStratID = strategyLockByClientStrategyID.putIfAbsent(ownerID, tmp);

                if (groupByClStratID == null) {
                    groupByClStratID = tmp;
                }
            }
            groupByClStratID.put(strategy.getClientStrategyID(), executionGroup);
            strategyLockByStrategyID.put(strategy.getStrategyID(), executionGroup);
            break;
        }

        // Conversations follow the same two-index scheme, feeding the ChatAction and Conversation
        // lookups.
        case 353: {
            Conversation conversation = (Conversation) struct;
            UserID ownerID = conversation.getOwner().getUserID();

            ConcurrentMap<ClientConversationID, ExecutionGroupLock> groupByClConvID = conversationLockByClientConversationID.get(ownerID);
            if (groupByClConvID == null) {
                ConcurrentMap<ClientConversationID, ExecutionGroupLock> tmp = new
                        ConcurrentHashMap<ClientConversationID, ExecutionGroupLock>();

                groupByClConvID = conversationLockByClientConversationID.putIfAbsent(ownerID, tmp);

                if (groupByClConvID == null) {
                    groupByClConvID = tmp;
                }
            }
            groupByClConvID.put(conversation.getClientConversationID(), executionGroup);
            conversationLockByConversationID.put(conversation.getConversationID(), executionGroup);
            break;
        }
        }

        // Reached by every case that breaks out of the switch, so the struct is recorded whatever
        // its type.
        structuresByExecutionGroup.put(executionGroup, struct);
	}

	/**
	 * Unfiles struct from the maps add used, then drops it from structuresByExecutionGroup.
	 * Per-user inner maps stay in place even when emptied. Cases that return early on a null
	 * owner, sender or client ID skip that last step, so the struct stays counted by
	 * hasElementsAttached.
	 */
	@Override
	public void remove(StructureInterface struct, ExecutionGroupLock executionGroup) {
	    if(log.isDebugEnabled()){log.debug("Remove lock struct="+struct+", executionGroup="+executionGroup);}

        switch (struct.getCodecType()) {

        case 12: {
            Order o = (Order) struct;


            ConcurrentMap<OrderID, ExecutionGroupLock> groupById;
            ConcurrentMap<UserID,
            ConcurrentMap<ClientOrderID, ExecutionGroupLock>> groupByClientIdByUserId;

            // The side is chosen again from the order's exec authority, so it has to match what it
            // was at add time for the right maps to be cleaned. The outside ID entry exists only
            // on the remote side.
            if (isForRemoteVenue(o.getExecAuthority())) {
            	groupById = orchestratorGroupByOrderID;
                groupByClientIdByUserId = orchestratorGroupByClientOrderID;
                orchestratorGroupByOutsideID.remove(getOutsideID(o));
            } else {
                groupById = rfqEngineGroupByOrderID;
                groupByClientIdByUserId = rfqEngineGroupByClientOrderID;
            }
            groupById.remove(o.getOrderID());

            User owner = o.getOwner();

            // Both the current and the original client order ID are removed, covering the alias a
            // cancel-replace lookup may have copied. Without an owner the client ID entries stay.
            // For a chain A, then B, then C where the order holds C with original B, C and B are
            // removed and A stays mapped.
            if (owner != null) {
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupbyClordID =
                        groupByClientIdByUserId.get(owner.getUserID());

                if (groupbyClordID != null) {
                    if (o.getClientOrderID() != null) {
                        groupbyClordID.remove(o.getClientOrderID());
                    }
                    if (o.getOrigClientOrderID() != null) {
                        groupbyClordID.remove(o.getOrigClientOrderID());
                    }
                }
            }
            break;
        }

        // Uses getOwnerID, so the owner ID wins over the routing sender sub ID; the side is picked
        // by exec authority as in add.
        case 61:{
            NewOrderSingle nos = (NewOrderSingle) struct;

            UserID ownerID = getOwnerID(nos);

            if(ownerID==null){
                return;
            }

            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupbyClordID =
                    (isForRemoteVenue(nos.getExecAuthority()) ? orchestratorGroupByClientOrderID : rfqEngineGroupByClientOrderID).get(ownerID);

            ClientOrderID clOrdID = nos.getClOrdID();
            if(clOrdID != null && groupbyClordID != null){
                groupbyClordID.remove(clOrdID);
            }

            break;
        }

        case 64:{
            OrderCancelRequest ocr = (OrderCancelRequest) struct;

            // Only an alias created by this request is removed: with ClOrdID B and OrigClOrdID A,
            // B is dropped and A keeps its lock. When either is null or both are equal nothing is
            // removed, so the original client order ID keeps its entry.
            if(ocr.getClOrdID()==null || ocr.getOrigClOrdID()==null || ocr.getClOrdID().equals(ocr.getOrigClOrdID())){
                break;
            }

            // Only the orchestrator map is consulted here. If the sender has no inner map, nothing
            // is removed.
            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupbyClordID =
                    orchestratorGroupByClientOrderID.get(ocr.getMessageRouting().getSenderSubID());

            if(groupbyClordID != null){
                groupbyClordID.remove(ocr.getClOrdID());
            }

            break;
        }

        case 65:{
            OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) struct;

            // Same rule as the cancel case: only a distinct new ClOrdID is removed, and only from
            // the routing sender's orchestrator map.
            if(ocrr.getClOrdID()==null || ocrr.getOrigClOrdID()==null || ocrr.getClOrdID().equals(ocrr.getOrigClOrdID())){
                break;
            }

            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupbyClordID =
                    orchestratorGroupByClientOrderID.get(ocrr.getMessageRouting().getSenderSubID());

            if(groupbyClordID != null){
                groupbyClordID.remove(ocrr.getClOrdID());
            }

            break;
        }

        case 73:{
            QuoteRequest qr = (QuoteRequest) struct;

            ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientIdByUserId;

            // The side is chosen by exec authority, the same way add files the request.
            if (!isForRemoteVenue(qr.getExecAuthority())) {
                groupByClientIdByUserId = rfqEngineGroupByClientRFQIDByUserID;
            } else {
                groupByClientIdByUserId = orchestratorGroupByClientRFQIDByUserID;
            }

            UserID senderSubID = qr.getMessageRouting().getSenderSubID();

            // A null sender returns before the final step, so the QuoteRequest stays in
            // structuresByExecutionGroup.
            if(senderSubID==null){return;}

            ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFQID = groupByClientIdByUserId.get(senderSubID);


            ClientRFQID clientRFQID = qr.getClientRFQID();
            if(clientRFQID != null && groupByClRFQID != null){
                groupByClRFQID.remove(clientRFQID);
            }
            break;
        }

        // Only the sender's client conversation entry is removed; the ConversationID entry stays
        // until the Conversation itself is removed.
        case 91: {
            ChatAction chatAction = (ChatAction) struct;
            UserID userID = chatAction.getMessageRouting().getSenderSubID();
            if(userID==null){
                return;
            }

            ClientConversationID clientConversationID = chatAction.getClientConversationID();

            if(clientConversationID==null){
                return;
            }


            ConcurrentMap<ClientConversationID, ExecutionGroupLock> groupByClConvID = conversationLockByClientConversationID.get(userID);

            if(groupByClConvID!=null){
                groupByClConvID.remove(clientConversationID);
            }

            break;
        }


        case 256:{
            RequestForQuote qr = (RequestForQuote) struct;
            ConcurrentMap<RFQID, ExecutionGroupLock> groupById;
            ConcurrentMap<UserID,
            ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientIdByUserId;

            // The side is chosen by exec authority, the same way add files the request.
            if (!isForRemoteVenue(qr.getExecAuthority())) {
                groupById = rfqEngineGroupByRFQID;
                groupByClientIdByUserId = rfqEngineGroupByClientRFQIDByUserID;
            } else {
                groupById = orchestratorGroupByRFQID;
                groupByClientIdByUserId = orchestratorGroupByClientRFQIDByUserID;
            }
            groupById.remove(qr.getRFQID());


            // The client RFQ entry is looked up under the requester's user ID, the same key
            // createExecutionGroup(RequestForQuote) uses.
            ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFQID = groupByClientIdByUserId.get(qr.
                    getRequester().getUserID());

            if(groupByClRFQID != null){
                groupByClRFQID.remove(qr.getClientRFQID());
            }
            break;
        }

        // Removes only the client strategy entry; the StrategyID entry is cleared when the
        // Strategy is removed.
        case 338: {
            NewStrategy ns = (NewStrategy) struct;

            UserID userID = ns.getMessageRouting().getSenderSubID();
            if(userID==null){
                return;
            }

            ClientStrategyID clstratID = ns.getClientStrategyID();

            if(clstratID==null){
                return;
            }


            ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClStratID = strategyLockByClientStrategyID.get(userID);

            if(groupByClStratID!=null){
                groupByClStratID.remove(clstratID);
            }
            break;
        }

        // Drops both indexes add created for a Strategy; the strategy's owner must be non-null
        // here.
        case 341: {
            Strategy strategy = (Strategy) struct;
            ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClStratID = strategyLockByClientStrategyID.get(strategy.getOwner().getUserID());
            if(groupByClStratID!=null){
                groupByClStratID.remove(strategy.getClientStrategyID());
            }
            strategyLockByStrategyID.remove(strategy.getStrategyID());

            break;
        }

        case 353: {
            Conversation conversation = (Conversation) struct;
            ConcurrentMap<ClientConversationID, ExecutionGroupLock> groupByClConvID = conversationLockByClientConversationID.get(conversation.getOwner().getUserID());
            if(groupByClConvID!=null){
                groupByClConvID.remove(conversation.getClientConversationID());
            }
            conversationLockByConversationID.remove(conversation.getConversationID());

            break;
        }

        }

        structuresByExecutionGroup.remove(executionGroup, struct);
	}

	/**
	 * The lock is the session key of the queue; this only asks the queue to drop that session and
	 * leaves the maps here unchanged.
	 */
	@Override
	public void removeSession(MultiSessionsBlockingQueue<ExecutionGroupLock, Message> queue,
							  ExecutionGroupLock executionGroupLock) {
		queue.removeSession(executionGroupLock);
	}

	/**
	 * Tries the orchestrator and then the RFQ-engine map by OrderID, then the order's instrument
	 * lock, and gives NULL only when the order has no security definition. The OrderID must be
	 * non-null, since ConcurrentHashMap rejects null keys.
	 */
	private ExecutionGroupLock getExecutionGroup(Order order) {

		OrderID orderID = order.getOrderID();
		ExecutionGroupLock executionGroupLock = orchestratorGroupByOrderID.get(orderID);

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

        executionGroupLock = rfqEngineGroupByOrderID.get(orderID);

        if (executionGroupLock != null) {
            return executionGroupLock;
        }

		if (order.getSecurityDefinition()!=null) {
			return getExecutionGroupBySecurityID(order.getSecurityDefinition().getSecurityID());
		}
		return NULL;
	}

    /**
     * For a remote order, reuses or creates the lock under owner and client order ID, then indexes
     * it by OrderID and outside ID, so a second call for the same order returns the same lock. A
     * local order gets its instrument's per-security lock and nothing is registered.
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(Order order) {

        if(isForRemoteVenue(order.getExecAuthority())) {

            UserID senderSubID = order.getOwner().getUserID();
            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupByClordID = orchestratorGroupByClientOrderID.get(senderSubID);
            if (groupByClordID == null) {
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientOrderID, ExecutionGroupLock>();

                groupByClordID = orchestratorGroupByClientOrderID.putIfAbsent(senderSubID, tmp);

                if (groupByClordID == null) {
                    groupByClordID = tmp;
                }
            }

            ClientOrderID clOrdID = order.getClientOrderID();
            ExecutionGroupLock executionGroup = groupByClordID.get(clOrdID);
            if (executionGroup == null) {
                ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(order);

                executionGroup = groupByClordID.putIfAbsent(clOrdID, tmp);

                if (executionGroup == null) {
                    executionGroup = tmp;
                }
            }
            orchestratorGroupByOrderID.put(order.getOrderID(), executionGroup);

            orchestratorGroupByOutsideID.put(getOutsideID(order), executionGroup);

            return executionGroup;
        }
        return getExecutionGroupBySecurityID(order.getSecurityDefinition().getSecurityID());
    }

    /**
     * Same scheme for an RFQ: a remote one gets a lock under requester and client RFQ ID plus an
     * RFQID entry; a local one shares its instrument's lock and nothing is registered.
     */
    @Override
    public ExecutionGroupLock createExecutionGroup(RequestForQuote requestForQuote) {

        if(isForRemoteVenue(requestForQuote.getExecAuthority())) {

            UserID senderSubID = requestForQuote.getRequester().getUserID();
            ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFID = orchestratorGroupByClientRFQIDByUserID.get(senderSubID);
            if (groupByClRFID == null) {
                ConcurrentMap<ClientRFQID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientRFQID, ExecutionGroupLock>();

                groupByClRFID = orchestratorGroupByClientRFQIDByUserID.putIfAbsent(senderSubID, tmp);

                if (groupByClRFID == null) {
                    groupByClRFID = tmp;
                }
            }

            ClientRFQID clientRFQID = requestForQuote.getClientRFQID();
            ExecutionGroupLock executionGroup = groupByClRFID.get(clientRFQID);
            if (executionGroup == null) {
                ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(requestForQuote);

                executionGroup = groupByClRFID.putIfAbsent(clientRFQID, tmp);

                if (executionGroup == null) {
                    executionGroup = tmp;
                }
            }

            orchestratorGroupByRFQID.put(requestForQuote.getRFQID(), executionGroup);

            return executionGroup;
        }
        return getExecutionGroupBySecurityID(requestForQuote.getSecurityDefinition().getSecurityID());
    }

	/**
	 * An action whose order has an OrderID resolves only through the orchestrator OrderID map,
	 * falling back to NULL. Without an OrderID a fresh lock is built by the factory and not
	 * stored, so two such calls yield two distinct locks.
	 */
	private ExecutionGroupLock getExecutionGroup(OrderAction orderAction) {

		Order order = orderAction.getOrder();

		if (order == null) {
			log.error("No execution group for "+order);
			return NULL;
		}

		ExecutionGroupLock res = null;
		if (order.getOrderID() == null) {
			res = executionGroupFactory.newExecutionGroupFor(order);
		} else {
			res = orchestratorGroupByOrderID.get(order.getOrderID());
			if (res == null) {
				res = NULL;
			}
		}

        if(log.isDebugEnabled()){
            log.debug("getExecutionGroupForOrderAction "+orderAction+" | res="+res);
        }

		return res;
	}

	/**
	 * Mirrors the OrderAction overload, using the RFQ inside the action and the orchestrator RFQID
	 * map.
	 */
	private ExecutionGroupLock getExecutionGroup(RFQAction rfqAction) {

		RequestForQuote rfq = rfqAction.getRequestForQuote();

		if (rfq == null) {
			log.error("No execution group for "+rfq);
			return NULL;
		}

		ExecutionGroupLock res = null;
		if (rfq.getRFQID() == null) {
			res = executionGroupFactory.newExecutionGroupFor(rfq);
		} else {
			res = orchestratorGroupByRFQID.get(rfq.getRFQID());
			if (res == null) {
				res = NULL;
			}
		}

		if(log.isDebugEnabled()){
			log.debug("getExecutionGroupForRFQAction "+rfqAction+" | res="+res);
		}

		return res;
	}

	/**
	 * An order answering an RFQ follows that RFQ's lock and is filed under it through add. A
	 * remote order without an RFQID gets a new lock under owner and client order ID, with a
	 * missing owner or client order ID giving NULL. A local order takes its instrument's lock.
	 */
	private ExecutionGroupLock getExecutionGroup(NewOrderSingle nos) {

        if (nos.getRFQID() != null) {
            ExecutionGroupLock executionGroup = getExecutionGroupLock(nos, nos.getRFQID());

            // getExecutionGroupLock returns NULL rather than null when the RFQ is unknown, hence
            // the identity test against the sentinel before filing the order.
            if(NULL!=executionGroup){
                add(nos,executionGroup);
            }

            return executionGroup;
        }

        if(isForRemoteVenue(nos.getExecAuthority())) {

            UserID ownerID = getOwnerID(nos);

            if(ownerID==null){
                return NULL;
            }

            ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupByClordID = orchestratorGroupByClientOrderID.get(ownerID);
            if (groupByClordID == null) {
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientOrderID, ExecutionGroupLock>();

                groupByClordID = orchestratorGroupByClientOrderID.putIfAbsent(ownerID, tmp);

                if (groupByClordID == null) {
                    groupByClordID = tmp;
                }
            }

            ClientOrderID clOrdID = nos.getClOrdID();
            if(clOrdID==null){
            	return NULL;
			}
            ExecutionGroupLock executionGroup = groupByClordID.get(clOrdID);
            if (executionGroup == null) {
                ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(nos);

                executionGroup = groupByClordID.putIfAbsent(clOrdID, tmp);

                if (executionGroup == null) {
                    executionGroup = tmp;
                }
                return executionGroup;
            }
            return NULL;
        }
        return getExecutionGroupBySecurityID(nos.getSecurityDefinition().getSecurityID());
	}

	/**
	 * Looks up in three steps: by OrderID, then by OrigClOrdID with ClOrdID aliased to it, then by
	 * ClOrdID alone. The OrderID step falls back to the instrument lock, so when an OrderID is
	 * present the later steps are not reached.
	 */
	private ExecutionGroupLock getExecutionGroup(OrderCancelReplaceRequest ocrr) {

		UserID senderSubID = getOwnerID(ocrr);

		OrderID orderID = ocrr.getOrderID();
		ExecutionGroupLock executionGroupLock = null;

		if (orderID != null) {
			executionGroupLock = getExecutionGroupLock(ocrr, orderID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		ClientOrderID clOrdID;
		// Example: OrigClOrdID A maps to lock L and ClOrdID is B; the lookup finds L and also
		// stores B under L, so the next request citing B as its original finds L too.
		if ((clOrdID = ocrr.getOrigClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(ocrr, senderSubID, clOrdID,
					ocrr.getClOrdID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		// When no original ID matched, ClOrdID is looked up as its own original, and the alias put
		// then rewrites that same entry.
		if ((clOrdID = ocrr.getClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(ocrr, senderSubID, clOrdID, clOrdID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Same three-step lookup as the cancel-replace overload, with the owner taken from getOwnerID.
	 */
	private ExecutionGroupLock getExecutionGroup(OrderCancelRequest ocr) {
		UserID senderSubID = getOwnerID(ocr);

		OrderID orderID = ocr.getOrderID();
		ExecutionGroupLock executionGroupLock = null;

		if (orderID != null) {
			executionGroupLock = getExecutionGroupLock(ocr, orderID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		ClientOrderID clOrdID;
		if ((clOrdID = ocr.getOrigClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(ocr, senderSubID, clOrdID,
					ocr.getClOrdID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		if ((clOrdID = ocr.getClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(ocr, senderSubID, clOrdID, clOrdID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Same three-step lookup as the cancel-replace overload, for suspend requests.
	 */
	private ExecutionGroupLock getExecutionGroup(OrderSuspendRequest osr) {
		UserID senderSubID = getOwnerID(osr);

		OrderID orderID = osr.getOrderID();
		ExecutionGroupLock executionGroupLock = null;

		if (orderID != null) {
			executionGroupLock = getExecutionGroupLock(osr, orderID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		ClientOrderID clOrdID;
		if ((clOrdID = osr.getOrigClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(osr, senderSubID, clOrdID,
					osr.getClOrdID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		if ((clOrdID = osr.getClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(osr, senderSubID, clOrdID, clOrdID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Same three-step lookup as the cancel-replace overload, for resume requests.
	 */
	private ExecutionGroupLock getExecutionGroup(OrderResumeRequest orr) {
		UserID senderSubID = getOwnerID(orr);

		OrderID orderID = orr.getOrderID();
		ExecutionGroupLock executionGroupLock = null;

		if (orderID != null) {
			executionGroupLock = getExecutionGroupLock(orr, orderID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		ClientOrderID clOrdID;
		if ((clOrdID = orr.getOrigClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(orr, senderSubID, clOrdID,
					orr.getClOrdID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		if ((clOrdID = orr.getClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(orr, senderSubID, clOrdID, clOrdID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Reports resolve only against orchestrator maps. A ClOrdID takes priority: the text before
	 * its last '@' is the outside ID, and no '@' means no lock. Only when the report has no
	 * ClOrdID is the ClientRFQID cut at its first '@' into an RFQID. Example: ClOrdID 7@S gives
	 * outside ID 7.
	 */
	private ExecutionGroupLock getExecutionGroup(ExecutionReport er) {
		ClientOrderID clOrdID = er.getClOrdID();

		if (clOrdID != null) {
			String id = sttpOrderIDFromClientOrdIDForGW(clOrdID);
			if (id != null) {
				ExecutionGroupLock executionGroup = orchestratorGroupByOutsideID.get(id);

				// A missing lock is warned about, with a stack trace, only for reports without an
				// orchestration parent ID; both paths return NULL.
				if (executionGroup == null) {
					if (er.getOrchestrationParentID() == null) {
						log.warn("No lock group found for external ID " + id + " for " + er,
								new Exception("DEBUG"));
					}
					return NULL;
				}
				return executionGroup;
			} else {
				log.warn("No matching STTP OrderID found for client order id " + clOrdID
						+ ": " + er);
				return NULL;
			}
		}

		ClientRFQID clientRFQID = er.getClientRFQID();

		if (clientRFQID != null) {
			RFQID rfqID = rfqIdFromSTTPClientIDForGW(clientRFQID);
			if (rfqID != null) {
				ExecutionGroupLock executionGroup = orchestratorGroupByRFQID.get(rfqID);

				if (executionGroup == null) {
					return NULL;
				}
				return executionGroup;
			}else{
				log.warn("No corresponding STTP RFQ ID found for " + clientRFQID + ": "+ er);
				return NULL;
			}
		}

		return NULL;
	}

	/**
	 * Unlike the order request overloads, client IDs are tried before the OrderID, and the owner
	 * is always the routing sender sub ID. The OrderID step falls back to the instrument lock.
	 */
	private ExecutionGroupLock getExecutionGroup(TradeAcknowledgement tradeAcknowledgement) {

		UserID senderSubID = tradeAcknowledgement.getMessageRouting().getSenderSubID();

		OrderID orderID = tradeAcknowledgement.getOrderID();
		ExecutionGroupLock executionGroupLock = null;

		ClientOrderID clOrdID;
		if ((clOrdID = tradeAcknowledgement.getOrigClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(tradeAcknowledgement, senderSubID, clOrdID,
					tradeAcknowledgement.getClOrdID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		if ((clOrdID = tradeAcknowledgement.getClOrdID()) != null) {
			executionGroupLock = getExecutionGroupLock(tradeAcknowledgement, senderSubID, clOrdID,
					clOrdID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		if (orderID != null) {
			executionGroupLock = getExecutionGroupLock(tradeAcknowledgement, orderID);
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Orchestrator first, then RFQ engine, then the RFQ's instrument lock; the RFQID must be
	 * non-null since ConcurrentHashMap rejects null keys.
	 */
	private ExecutionGroupLock getExecutionGroup(RequestForQuote rfq) {

		RFQID quoteID = rfq.getRFQID();

		ExecutionGroupLock executionGroup = orchestratorGroupByRFQID.get(quoteID);

		if (executionGroup == null) {
			executionGroup = rfqEngineGroupByRFQID.get(quoteID);
		}

		if (executionGroup == null) {
			return getExecutionGroupBySecurityID(rfq.getSecurityDefinition().getSecurityID());
		}

		return executionGroup;
	}

	/**
	 * Side chosen by exec authority as in add. When the sender's map holds no lock under this
	 * client RFQ ID, a new one is created, stored and returned; a null sender gives NULL.
	 */
	private ExecutionGroupLock getExecutionGroup(QuoteRequest quoteRequest) {

		ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientRFQIDByUserID;

		if (isForRemoteVenue(quoteRequest.getExecAuthority())) {
			groupByClientRFQIDByUserID = orchestratorGroupByClientRFQIDByUserID;
		} else {
			groupByClientRFQIDByUserID = rfqEngineGroupByClientRFQIDByUserID;
		}

		UserID senderSubID = quoteRequest.getMessageRouting().getSenderSubID();
		if(senderSubID==null){
			return NULL;
		}
		ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFID = groupByClientRFQIDByUserID.get(
				senderSubID);

		if (groupByClRFID == null) {
			ConcurrentMap<ClientRFQID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientRFQID, ExecutionGroupLock>();

			groupByClRFID = groupByClientRFQIDByUserID.putIfAbsent(senderSubID, tmp);

			if (groupByClRFID == null) {
				groupByClRFID = tmp;
			}
		}

		ClientRFQID clientRFQID = quoteRequest.getClientRFQID();
		ExecutionGroupLock executionGroup = groupByClRFID.get(clientRFQID);

		if (executionGroup == null) {
			ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(quoteRequest);

			executionGroup = groupByClRFID.putIfAbsent(clientRFQID, tmp);

			if (executionGroup == null) {
				executionGroup = tmp;
			}

			return executionGroup;
		}

		return NULL;
	}

	/**
	 * QuoterMessage, QuoteMessage and QuoteCancel resolve only through the RFQ-engine map; an RFQ
	 * filed on the orchestrator side is not found here and yields an error log and NULL.
	 */
	private ExecutionGroupLock getExecutionGroup(QuoterMessage quoterMessage) {

		ExecutionGroupLock executionGroupLock = rfqEngineGroupByRFQID.get(quoterMessage.getRFQID());

		if (executionGroupLock != null) {
			return executionGroupLock;
		}else{
			log.error("No lock group found in rfqEngineGroupByRFQID "+ quoterMessage.getRFQID()+"for "+quoterMessage);
			return NULL;
		}

	}

	private ExecutionGroupLock getExecutionGroup(QuoteMessage quoteMessage) {

		ExecutionGroupLock executionGroupLock = rfqEngineGroupByRFQID.get(quoteMessage.getRFQID());

		if (executionGroupLock != null) {
			return executionGroupLock;
		}else{
			log.error("No lock group found in rfqEngineGroupByRFQID "+ quoteMessage.getRFQID()+"for "+quoteMessage);
			return NULL;
		}

	}

	private ExecutionGroupLock getExecutionGroup(QuoteCancel quoteCancel) {

		ExecutionGroupLock executionGroupLock = rfqEngineGroupByRFQID.get(quoteCancel.getRFQID());

		if (executionGroupLock != null) {
			return executionGroupLock;
		}else{
			log.error("No lock group found in rfqEngineGroupByRFQID "+ quoteCancel.getRFQID()+"for "+quoteCancel);
			return NULL;
		}

	}

	/**
	 * The client RFQ ID is cut at its first '@' to get the RFQID, looked up on the orchestrator
	 * side first and then the RFQ-engine side. An ID without '@' logs an error; every miss returns
	 * NULL.
	 */
	private ExecutionGroupLock getExecutionGroup(RFQReport rfqReport) {

		ClientRFQID clientRFQID = rfqReport.getClientRFQID();

		if (clientRFQID != null) {
			RFQID rfqID = rfqIdFromSTTPClientIDForGW(clientRFQID);
			if (rfqID != null) {

				ExecutionGroupLock executionGroup = orchestratorGroupByRFQID.get(rfqID);

				if (executionGroup == null) {
					executionGroup = rfqEngineGroupByRFQID.get(rfqID);
				}

				if (executionGroup == null) {
					return NULL;
				}
				return executionGroup;
			} else {
				log.error("RFQ report has no corresponding STTP RFQ ID " + clientRFQID + " for " + rfqReport);
			}
		}

		return NULL;
	}

	/**
	 * Tries OrigClientRFQID with ClientRFQID aliased to it, then ClientRFQID alone, each across
	 * orchestrator and RFQ-engine maps, then the RFQID. A lock found this way is filed through add
	 * before being returned.
	 */
	private ExecutionGroupLock getExecutionGroup(UpdateQuoteRequest updateQuoteRequest) {

		UserID senderSubID = updateQuoteRequest.getMessageRouting().getSenderSubID();

		RFQID quoteID = updateQuoteRequest.getRFQID();

		ExecutionGroupLock executionGroupLock = null;

		ClientRFQID clientRFQID;

		if ((clientRFQID = updateQuoteRequest.getOrigClientRFQID()) != null) {
			executionGroupLock = getExecutionGroupLock(updateQuoteRequest, senderSubID, clientRFQID,
					updateQuoteRequest.getClientRFQID());
		}

		if (executionGroupLock == null && (clientRFQID = updateQuoteRequest.getClientRFQID()) != null) {
			executionGroupLock = getExecutionGroupLock(updateQuoteRequest, senderSubID, clientRFQID,
					clientRFQID);
		}

		if (executionGroupLock == null && quoteID != null) {
			executionGroupLock = getExecutionGroupLock(updateQuoteRequest, quoteID);
		}

		if (executionGroupLock != null) {
			add(updateQuoteRequest,executionGroupLock);

			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Same lookup order and filing as the update overload, for cancel quote requests.
	 */
	private ExecutionGroupLock getExecutionGroup(CancelQuoteRequest cancelQuoteRequest) {

		UserID senderSubID = cancelQuoteRequest.getMessageRouting().getSenderSubID();

		RFQID quoteID = cancelQuoteRequest.getRFQID();

		ExecutionGroupLock executionGroupLock = null;

		ClientRFQID clientRFQID;

		if ((clientRFQID = cancelQuoteRequest.getOrigClientRFQID()) != null) {
			executionGroupLock = getExecutionGroupLock(cancelQuoteRequest, senderSubID, clientRFQID,
					cancelQuoteRequest.getClientRFQID());
		}

		if (executionGroupLock == null && (clientRFQID = cancelQuoteRequest.getClientRFQID()) != null) {
			executionGroupLock = getExecutionGroupLock(cancelQuoteRequest, senderSubID, clientRFQID,
					clientRFQID);
		}

		if (executionGroupLock == null && quoteID != null) {
			executionGroupLock = getExecutionGroupLock(cancelQuoteRequest, quoteID);
		}

		if (executionGroupLock != null) {
			add(cancelQuoteRequest,executionGroupLock);
			return executionGroupLock;
		}

		return NULL;
	}

	/**
	 * Same RFQID derivation as for RFQ reports, used for snapshots that isQuote accepts. A
	 * snapshot with an RFQID but no ClientRFQID ends here as NULL, since only the client ID is
	 * parsed.
	 */
	private ExecutionGroupLock getExecutionGroupForQuotes(MarketDataSnapshot quote) 
	{
		ClientRFQID clientRFQID = quote.getClientRFQID();
		if(clientRFQID!=null) {
	
			RFQID rfqID = rfqIdFromSTTPClientIDForGW(clientRFQID);
			if (rfqID != null) {
	
				ExecutionGroupLock executionGroup = orchestratorGroupByRFQID.get(rfqID);
				if (executionGroup==null) {
					executionGroup = rfqEngineGroupByRFQID.get(rfqID);
					if (executionGroup==null) return NULL;
				} 
				return executionGroup;
			} else {
				log.error("RFQ report has no corresponding STTP RFQ ID "+clientRFQID+" for "+quote);	
			}
		}
		return NULL;
	}
		
	

	/**
	 * Prefers the message's own owner ID and falls back to the routing sender sub ID; the four
	 * overloads below do the same for the other order request types.
	 */
	private UserID getOwnerID(NewOrderSingle nos) {
		UserID senderSubID;
		if(nos.getOwnerID()!=null){
			senderSubID = nos.getOwnerID();
		}else{
			senderSubID = nos.getMessageRouting().getSenderSubID();
		}
		return senderSubID;
	}
	private UserID getOwnerID(OrderCancelRequest ocr) {
		UserID senderSubID;
		if(ocr.getOwnerID()!=null){
			senderSubID = ocr.getOwnerID();
		}else{
			senderSubID = ocr.getMessageRouting().getSenderSubID();
		}
		return senderSubID;
	}
	private UserID getOwnerID(OrderSuspendRequest osr) {
		UserID senderSubID;
		if(osr.getOwnerID()!=null){
			senderSubID = osr.getOwnerID();
		}else{
			senderSubID = osr.getMessageRouting().getSenderSubID();
		}
		return senderSubID;
	}
	private UserID getOwnerID(OrderResumeRequest orr) {
		UserID senderSubID;
		if(orr.getOwnerID()!=null){
			senderSubID = orr.getOwnerID();
		}else{
			senderSubID = orr.getMessageRouting().getSenderSubID();
		}
		return senderSubID;
	}
	private UserID getOwnerID(OrderCancelReplaceRequest ocrr) {
		UserID senderSubID;
		if(ocrr.getOwnerID()!=null){
			senderSubID = ocrr.getOwnerID();
		}else{
			senderSubID = ocrr.getMessageRouting().getSenderSubID();
		}
		return senderSubID;
	}


	/**
	 * Get-or-create per instrument; with the default factory it never returns null. No method here
	 * removes these locks, so the map grows with each instrument seen.
	 */
	protected ExecutionGroupLock getExecutionGroupBySecurityID(SecurityID securityID) {
		ExecutionGroupLock executionGroup = matchingEngineGroupBySecurityID.get(securityID);
		if (executionGroup == null) {
			ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(securityID);
			executionGroup = matchingEngineGroupBySecurityID.putIfAbsent(securityID, tmp);
			if (executionGroup == null)
				executionGroup = tmp;
		}
		return executionGroup;
	}

	/**
	 * OrderID lookup across both sides with the instrument lock as fallback, so with the default
	 * factory it does not return null.
	 */
	private ExecutionGroupLock getExecutionGroupLock(SecurityMessage msg, OrderID orderID) {
		ExecutionGroupLock executionGroup = orchestratorGroupByOrderID.get(orderID);

		if (executionGroup == null) {

			executionGroup = rfqEngineGroupByOrderID.get(orderID);

			if (executionGroup == null) {
				executionGroup = getExecutionGroupBySecurityID(msg.getSecurityDefinition()
					.getSecurityID());
			}
		}
		return executionGroup;
	}


	/**
	 * Finds the lock under origClOrdID in the owner's orchestrator map, then the RFQ-engine map,
	 * and on a hit stores clOrdID under the same lock in that same map, which is how a request
	 * chain keeps one lock. Returns null, not NULL, on a miss so callers can try their next step.
	 */
	private ExecutionGroupLock getExecutionGroupLock(SecurityMessage msg, UserID ownerID,
			ClientOrderID origClOrdID, ClientOrderID clOrdID) {
		ConcurrentMap<ClientOrderID, ExecutionGroupLock> executionGroupLockByOrigClOrdId = orchestratorGroupByClientOrderID.get(ownerID);

		if (executionGroupLockByOrigClOrdId != null) {
			ExecutionGroupLock executionGroupLock = executionGroupLockByOrigClOrdId.get(origClOrdID);

			if (executionGroupLock != null) {
				// CLIENT_ORDER_ID initial registered
				executionGroupLockByOrigClOrdId.put(clOrdID, executionGroupLock);

				return executionGroupLock;
			}
		}

        executionGroupLockByOrigClOrdId = rfqEngineGroupByClientOrderID.get(ownerID);

        if (executionGroupLockByOrigClOrdId != null) {
            ExecutionGroupLock executionGroupLock = executionGroupLockByOrigClOrdId.get(origClOrdID);

            if (executionGroupLock != null) {
                // CLIENT_ORDER_ID initial registered
                executionGroupLockByOrigClOrdId.put(clOrdID, executionGroupLock);

                return executionGroupLock;
            }
        }

		return null;
	}

	/**
	 * Orchestrator then RFQ-engine by RFQID; a miss is logged and returns the NULL sentinel, not
	 * null.
	 */
	private ExecutionGroupLock getExecutionGroupLock(MessageElement elt,RFQID rfqID) {
		ExecutionGroupLock executionGroup = orchestratorGroupByRFQID.get(rfqID);

		if (executionGroup == null) {
			executionGroup = rfqEngineGroupByRFQID.get(rfqID);
        }

		if (executionGroup == null) {
			log.error("No executionGroup found for " + elt);
			return NULL;
		}

		return executionGroup;
	}

		/**
		 * Client RFQ variant of the aliasing lookup: the orchestrator side is tried before the
		 * RFQ-engine side, and null means neither held the original ID.
		 */
		private ExecutionGroupLock getExecutionGroupLock(SecurityMessage msg, UserID ownerID,
			ClientRFQID origClientRFQID, ClientRFQID clientRFQID) {

		ExecutionGroupLock executionGroup = getExecutionGroupLock(orchestratorGroupByClientRFQIDByUserID, msg, ownerID, origClientRFQID, clientRFQID);

		if (executionGroup == null) {
			executionGroup = getExecutionGroupLock(rfqEngineGroupByClientRFQIDByUserID, msg, ownerID, origClientRFQID, clientRFQID);
		}
		return executionGroup;
	}

	/**
	 * On a hit the new client RFQ ID is stored in the same per-user map as the original, so later
	 * requests citing it find the lock.
	 */
	private ExecutionGroupLock getExecutionGroupLock(ConcurrentMap<UserID, ConcurrentMap<ClientRFQID, ExecutionGroupLock>> groupByClientRFQIDByUserID, SecurityMessage msg, UserID ownerID, ClientRFQID origClientRFQID, ClientRFQID clientRFQID) {
		ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClRFQID =
				groupByClientRFQIDByUserID.get(ownerID);

		if (groupByClRFQID != null) {
			ExecutionGroupLock executionGroup = groupByClRFQID.get(origClientRFQID);

			if (executionGroup != null) {
				// CLIENT_RFQ_ID initial registered
				groupByClRFQID.put(clientRFQID, executionGroup);


				return executionGroup;
			}
		}

		return null;
	}

	/**
	 * Example: 42@SELLER gives 42 and A@B@C gives A@B, since the cut is at the last '@'; a value
	 * without '@' gives null, which the execution report path logs as unmatched.
	 */
	public static String sttpOrderIDFromClientOrdIDForGW(ClientOrderID clientOrderID) {
		if (clientOrderID == null) {
			return null;
		}
		String value = clientOrderID.getValue();    // Two format are sData = ORDERID@SELLERID or ORDERID
		int at = value.lastIndexOf(AT);
		if (at == -1)
			return null;

		return value.substring(0,  at);
	}

	/**
	 * Cuts at the first '@', so R7@Q@Z gives RFQID R7; no '@' gives null. The argument is not
	 * null-checked here; each caller in this class tests the client RFQ ID first.
	 */
	public static RFQID rfqIdFromSTTPClientIDForGW(ClientRFQID clientRFQID) {
		String commandIdValue = clientRFQID.getValue();
		int at = commandIdValue.indexOf(AT);
		if (at == -1)
			return null;
		String rfqidValue = commandIdValue.substring(0, at);
		return RFQID.createRFQID(rfqidValue);
	}

	/**
	 * Drops the client order ID from both sides for this user. OrderID, outside ID and
	 * structuresByExecutionGroup entries are left as they are.
	 */
	@Override
	public void remove(UserID userID, ClientOrderID clientOrderID) {

        if(log.isDebugEnabled()){
            log.debug("Remove lock on userID="+userID+", clientOrderID="+clientOrderID);
        }

		Map<ClientOrderID, ExecutionGroupLock> sorGroupByClientOrdID = orchestratorGroupByClientOrderID.get(userID);
        Map<ClientOrderID, ExecutionGroupLock> rfqEngGroupByClientOrdID = rfqEngineGroupByClientOrderID.get(userID);

        if(sorGroupByClientOrdID!=null){
			sorGroupByClientOrdID.remove(clientOrderID);
		}
		if(rfqEngGroupByClientOrdID!=null){
			rfqEngGroupByClientOrdID.remove(clientOrderID);
		}

	}

	/**
	 * Client RFQ counterpart; RFQID entries and attached structures are untouched.
	 */
	@Override
	public void remove(UserID userID, ClientRFQID clientRFQID) {
		Map<ClientRFQID, ExecutionGroupLock> sorGClientRFQID = orchestratorGroupByClientRFQIDByUserID.get(userID);
		Map<ClientRFQID, ExecutionGroupLock> rfqEGClientRFQID = rfqEngineGroupByClientRFQIDByUserID.get(userID);

		if(sorGClientRFQID!=null){
			sorGClientRFQID.remove(clientRFQID);
		}
		if(rfqEGClientRFQID!=null){
			rfqEGClientRFQID.remove(clientRFQID);
		}

	}


	/**
	 * Mostly classifies by what the maps already hold: an ID found on the orchestrator side gives
	 * ORCHESTRATOR_ENGINE, and unlisted types give MATCHING_ENGINE. The answer depends on earlier
	 * registrations; a remote NewOrderSingle whose ClOrdID is not yet in the orchestrator map is
	 * classed as matching-engine work. A null routing sender gives MATCHING_ENGINE for every type.
	 */
	@Override
	public EngineType getTargetEngine(Message msg) {
		UserID senderSubID = msg.getMessageRouting().getSenderSubID();
		if (senderSubID == null) {
			return EngineType.MATCHING_ENGINE;
		}
		switch (msg.getCodecType()) {
		case 61:

            NewOrderSingle nos = (NewOrderSingle) msg;

            // An order against an RFQ goes to the RFQ engine unless that RFQID is on the
            // orchestrator side; orders without an RFQID never get RFQ_ENGINE here.
            if (nos.getRFQID() != null) {
                if(isForLocalExecution(senderSubID,nos.getRFQID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.ORCHESTRATOR_ENGINE;
                }
            }
            if(isForLocalExecution(senderSubID,nos.getClOrdID())){
                return EngineType.MATCHING_ENGINE;
            }else{
                return EngineType.ORCHESTRATOR_ENGINE;
            }

        case 59:
			if(isQuote((MarketDataSnapshot)msg)){
				return EngineType.ORCHESTRATOR_ENGINE;
			}else{
				return EngineType.MATCHING_ENGINE;
			}
		case 62:
			return EngineType.ORCHESTRATOR_ENGINE;
		case 63:

			TradeAcknowledgement tack = (TradeAcknowledgement) msg;

			// With an OrderID, a local ack is split by the RFQ-engine OrderID map; without one,
			// the client order ID decides, checked against the routing sender's RFQ-engine map.
			if (tack.getOrderID() != null) {
				if(isForLocalExecution(senderSubID,tack.getOrderID())){
					if (rfqEngineGroupByOrderID.containsKey(tack.getOrderID())){
						return EngineType.RFQ_ENGINE;
					}
					return EngineType.MATCHING_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}

			if(isForLocalExecution(senderSubID,tack.getClOrdID())){
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> exGroupLocalByClOrdId = rfqEngineGroupByClientOrderID.get(senderSubID);

                if(exGroupLocalByClOrdId != null && exGroupLocalByClOrdId.containsKey(tack.getClOrdID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.MATCHING_ENGINE;
                }
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		case 64:

			OrderCancelRequest ocr = (OrderCancelRequest) msg;
			UserID ownerID = getOwnerID(ocr);

			// An OrderID decides on its own and only picks between matching engine and
			// orchestrator. Otherwise the original client order ID, or ClOrdID when no original is
			// set, decides local versus remote, while the RFQ-engine test checks ClOrdID. Example:
			// OrigClOrdID A absent from the orchestrator map and ClOrdID B in the RFQ-engine map
			// gives RFQ_ENGINE.
			if (ocr.getOrderID() != null) {
				if(isForLocalExecution(ownerID,ocr.getOrderID())){
					return EngineType.MATCHING_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			ClientOrderID clOrdID = ocr.getOrigClOrdID();

			if(clOrdID==null){
				clOrdID = ocr.getClOrdID();
			}

			if(isForLocalExecution(ownerID,clOrdID)){
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> exGroupLocalByClOrdId = rfqEngineGroupByClientOrderID.get(ownerID);

                if(exGroupLocalByClOrdId != null && exGroupLocalByClOrdId.containsKey(ocr.getClOrdID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.MATCHING_ENGINE;
                }
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		// Same decision as the cancel case, for cancel-replace requests.
		case 65:

			OrderCancelReplaceRequest ocrr = (OrderCancelReplaceRequest) msg;
			ownerID = getOwnerID(ocrr);

			if (ocrr.getOrderID() != null) {
				if(isForLocalExecution(ownerID,ocrr.getOrderID())){
					return EngineType.MATCHING_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			clOrdID = ocrr.getOrigClOrdID();
			if(clOrdID==null){
				clOrdID = ocrr.getClOrdID();
			}
			if(isForLocalExecution(ownerID,clOrdID)){
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> exGroupLocalByClOrdId = rfqEngineGroupByClientOrderID.get(ownerID);

                if(exGroupLocalByClOrdId != null && exGroupLocalByClOrdId.containsKey(ocrr.getClOrdID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.MATCHING_ENGINE;
                }
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		// Suspend and resume repeat the cancel decision with their own owner and IDs.
		case 66:

			OrderSuspendRequest osr = (OrderSuspendRequest) msg;
			ownerID = getOwnerID(osr);

			if (osr.getOrderID() != null) {
				if(isForLocalExecution(ownerID,osr.getOrderID())){
					return EngineType.MATCHING_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			clOrdID = osr.getOrigClOrdID();
			if(clOrdID==null){
				clOrdID = osr.getClOrdID();
			}
			if(isForLocalExecution(ownerID,clOrdID)){
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> exGroupLocalByClOrdId = rfqEngineGroupByClientOrderID.get(ownerID);

                if(exGroupLocalByClOrdId != null && exGroupLocalByClOrdId.containsKey(osr.getClOrdID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.MATCHING_ENGINE;
                }
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		case 67:

			OrderResumeRequest orr = (OrderResumeRequest) msg;
			ownerID = getOwnerID(orr);

			if (orr.getOrderID() != null) {
				if(isForLocalExecution(ownerID,orr.getOrderID())){
					return EngineType.MATCHING_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			clOrdID = orr.getOrigClOrdID();
			if(clOrdID==null){
				clOrdID = orr.getClOrdID();
			}
			if(isForLocalExecution(ownerID,clOrdID)){
                ConcurrentMap<ClientOrderID, ExecutionGroupLock> exGroupLocalByClOrdId = rfqEngineGroupByClientOrderID.get(ownerID);

                if(exGroupLocalByClOrdId != null && exGroupLocalByClOrdId.containsKey(orr.getClOrdID())){
                    return EngineType.RFQ_ENGINE;
                }else{
                    return EngineType.MATCHING_ENGINE;
                }
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		// Quote requests are decided only by exec authority, as in add.
		case 73 :
			QuoteRequest qr = (QuoteRequest) msg;
	        if (!isForRemoteVenue(qr.getExecAuthority())) {
	        	return EngineType.RFQ_ENGINE;
	        }
			return EngineType.ORCHESTRATOR_ENGINE;
		// An RFQID decides against the orchestrator RFQID map; otherwise the client RFQ ID is
		// checked in the sender's orchestrator map, and anything not found there is RFQ-engine
		// work.
		case 74:
			UpdateQuoteRequest uqr = (UpdateQuoteRequest) msg;
			if(uqr.getRFQID() != null){
				if(isForLocalExecution(senderSubID,uqr.getRFQID())){
					return EngineType.RFQ_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			if(isForLocalExecution(senderSubID,uqr.getClientRFQID())){
				return EngineType.RFQ_ENGINE;
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		// Same rule as the update case, for cancel quote requests.
		case 75:
			CancelQuoteRequest cqr = (CancelQuoteRequest) msg;
			if(cqr.getRFQID()!=null){
				if(isForLocalExecution(senderSubID,cqr.getRFQID())){
					return EngineType.RFQ_ENGINE;
				}else{
					return EngineType.ORCHESTRATOR_ENGINE;
				}
			}
			if(isForLocalExecution(senderSubID,cqr.getClientRFQID())){
				return EngineType.RFQ_ENGINE;
			}else{
				return EngineType.ORCHESTRATOR_ENGINE;
			}
		// Quoter traffic always targets the RFQ engine, and RFQ reports the orchestrator.
		case 78 :
		case 79 :
		case 80 :
		case 81 :
			return EngineType.RFQ_ENGINE;
		case 76 :
			return EngineType.ORCHESTRATOR_ENGINE;
		// Every other type, strategy and conversation messages included, goes to the matching
		// engine.
		default:
			return EngineType.MATCHING_ENGINE;
		}
	}

    /**
     * True when either RFQ identifier is set; only a snapshot with neither counts as plain market
     * data.
     */
    private boolean isQuote(MarketDataSnapshot msg) {
        if(msg.getRFQID() == null){
            if(msg.getClientRFQID() == null){
                return false;
            }
        }
        return true;
    }

    /**
     * ownerID is unused: an OrderID is local exactly when the orchestrator OrderID map lacks it,
     * so an unregistered OrderID counts as local.
     */
    private boolean isForLocalExecution(UserID ownerID,OrderID orderID){
		return !orchestratorGroupByOrderID.containsKey(orderID);
	}


	/**
	 * A user with no orchestrator map counts as local for every client order ID.
	 */
	private boolean isForLocalExecution(UserID ownerID,ClientOrderID clientOrderID){
        ConcurrentMap<ClientOrderID, ExecutionGroupLock> groupByClordID =
                orchestratorGroupByClientOrderID.get(ownerID);

        if(groupByClordID==null){
            return true;
        }
        return !groupByClordID.containsKey(clientOrderID);
	}

	/**
	 * Same rule for client RFQ IDs, against the orchestrator client RFQ map.
	 */
	private boolean isForLocalExecution(UserID ownerID,ClientRFQID clientRFQID){
        ConcurrentMap<ClientRFQID, ExecutionGroupLock> groupByClrfqID =
                orchestratorGroupByClientRFQIDByUserID.get(ownerID);

	    if(groupByClrfqID==null){
	        return true;
	    }

		return !groupByClrfqID.containsKey(clientRFQID);
	}

	/**
	 * ownerID is unused; mirrors the OrderID variant for RFQIDs.
	 */
	private boolean isForLocalExecution(UserID ownerID,RFQID rfqID){
		return !orchestratorGroupByRFQID.containsKey(rfqID);
	}

	/**
	 * Affects only groups built after the call; NULL picks it up only if afterPropertiesSet runs
	 * later.
	 */
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	/**
	 * Spring calls this after the bean's properties, the timeout included, are set, so NULL
	 * carries the configured timeout. It replaces the static NULL, so the latest initialization
	 * among instances wins.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
        NULL = executionGroupFactory.newNULLExecutionGroup();
	}

	/**
	 * An exec authority equal to the UserID built from "-1" is treated like a missing one, that
	 * is, as local.
	 */
	private final UserID crosserID = UserID.createUserID("-1");

	/**
	 * Remote means a non-null exec authority other than crosserID; the result picks orchestrator
	 * versus RFQ-engine maps throughout the class.
	 */
	private boolean isForRemoteVenue(UserID execAuthority) {
		if (execAuthority == null || execAuthority.equals(crosserID)) {
			return false;
		}
		return true;
	}

	/**
	 * Outside ID of an order, used as the orchestratorGroupByOutsideID key in add, remove and
	 * createExecutionGroup(Order).
	 */
	private String getOutsideID(Order o) {
		return o.getExternalClientOrderIDPrefix();
	}

	 /**
	  * Lock construction hook, one method per kind of message that starts a group;
	  * createExecutionGroupFactory supplies the implementation.
	  */
	 protected interface ExecutionGroupFactory {
		 ExecutionGroupLock newExecutionGroupFor(Order order);

		 ExecutionGroupLock newExecutionGroupFor(NewOrderSingle nos);

		 ExecutionGroupLock newExecutionGroupFor(QuoteRequest quoteRequest);

		 ExecutionGroupLock newExecutionGroupFor(RequestForQuote rfq);

		 ExecutionGroupLock newExecutionGroupFor(SecurityID secID);

		 ExecutionGroupLock newExecutionGroupFor(NewStrategy ns);

		 ExecutionGroupLock newExecutionGroupFor(Strategy strategy);

		 ExecutionGroupLock newExecutionGroupFor(Conversation conversation);

		 ExecutionGroup newNULLExecutionGroup();
	 }

	/**
	 * True while any structure added under this lock has not yet been removed.
	 */
	@Override
	public boolean hasElementsAttached(ExecutionGroupLock executionGroup) {
		if(structuresByExecutionGroup.get(executionGroup).size()>0){
			return true;
		}
		return false;
	}

	/**
	 * Reuses or creates the lock under owner and client strategy ID, then indexes it by
	 * StrategyID; repeated calls for one strategy return the same lock.
	 */
	@Override
	public ExecutionGroupLock createExecutionGroup(Strategy strategy) {
		UserID senderSubID = strategy.getOwner().getUserID();
		ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClordID = strategyLockByClientStrategyID.get(senderSubID);
		if (groupByClordID == null) {
			ConcurrentMap<ClientStrategyID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientStrategyID, ExecutionGroupLock>();

			groupByClordID = strategyLockByClientStrategyID.putIfAbsent(senderSubID, tmp);

			if (groupByClordID == null) {
				groupByClordID = tmp;
			}
		}

		ClientStrategyID clOrdID = strategy.getClientStrategyID();
		ExecutionGroupLock executionGroup = groupByClordID.get(clOrdID);
		if (executionGroup == null) {
			ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(strategy);

			executionGroup = groupByClordID.putIfAbsent(clOrdID, tmp);

			if (executionGroup == null) {
				executionGroup = tmp;
			}
		}
		strategyLockByStrategyID.put(strategy.getStrategyID(), executionGroup);

		return executionGroup;
	}

	/**
	 * Creates the lock under sender and client strategy ID on first sight; a null sender gives
	 * NULL. No StrategyID entry is made here, so Strategy lookups find this lock only after the
	 * Strategy is created or added.
	 */
	private ExecutionGroupLock getExecutionGroup(NewStrategy ns) {
		UserID senderSubID = ns.getMessageRouting().getSenderSubID();
		if(senderSubID==null){
			return NULL;
		}

		ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClStratID = strategyLockByClientStrategyID.get(senderSubID);
		if(groupByClStratID==null){
			ConcurrentMap<ClientStrategyID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientStrategyID, ExecutionGroupLock>();
			groupByClStratID = strategyLockByClientStrategyID.putIfAbsent(senderSubID,tmp);
			if(groupByClStratID==null){
				groupByClStratID=tmp;
			}
		}
		ClientStrategyID clStratID = ns.getClientStrategyID();
		ExecutionGroupLock executionGroup = groupByClStratID.get(clStratID);
		if(executionGroup==null){
			ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(ns);
			executionGroup = groupByClStratID.putIfAbsent(clStratID,tmp);
			if(executionGroup==null){
				executionGroup = tmp;
			}
		}
		return executionGroup;
	}

	/**
	 * Strategy lookups go only through StrategyID; an unknown one gives NULL.
	 */
	private ExecutionGroupLock getExecutionGroup(Strategy strategy) {
		StrategyID strategyID = strategy.getStrategyID();
		ExecutionGroupLock executionGroupLock = strategyLockByStrategyID.get(strategyID);

		if (executionGroupLock != null)
			return executionGroupLock;

		return NULL;
	}

	/**
	 * A client strategy ID, when present, is the only key used: if the sender has no map or no
	 * entry the result is NULL even when a StrategyID is also set.
	 */
	private ExecutionGroupLock getExecutionGroup(CancelStrategy cs) {
		UserID senderSubID = cs.getMessageRouting().getSenderSubID();
		if(senderSubID==null) {
			return NULL;
		}

		ExecutionGroupLock executionGroupLock=null;

		if(cs.getClientStrategyID()!=null){
			ConcurrentMap<ClientStrategyID, ExecutionGroupLock> groupByClStratID = strategyLockByClientStrategyID.get(senderSubID);
			if(groupByClStratID==null) {
				return NULL;
			}
			executionGroupLock = groupByClStratID.get(cs.getClientStrategyID());
		}else if(cs.getStrategyID()!=null){
			executionGroupLock = strategyLockByStrategyID.get(cs.getStrategyID());
		}

		if (executionGroupLock != null) {
			return executionGroupLock;
		}
		return NULL;
	}

	/**
	 * Only a START action creates the sender's map when absent; other types return NULL. The fresh
	 * map is empty, so even START yields NULL until a Conversation is registered under this client
	 * conversation ID. Without a client ID, the ConversationID map is used.
	 */
	private ExecutionGroupLock getExecutionGroup(ChatAction cs) {
		UserID senderSubID = cs.getMessageRouting().getSenderSubID();
		if(senderSubID==null) {
			return NULL;
		}

		ExecutionGroupLock executionGroupLock=null;
		if(cs.getClientConversationID()!=null){
			ConcurrentMap<ClientConversationID, ExecutionGroupLock> groupByClConvID = conversationLockByClientConversationID.get(senderSubID);
			if(groupByClConvID==null) {
				if(cs.getType() != ChatActionType.START()){
					return NULL;
				}else{
					groupByClConvID = new ConcurrentHashMap<ClientConversationID, ExecutionGroupLock>();
					ConcurrentMap<ClientConversationID, ExecutionGroupLock> tmp = conversationLockByClientConversationID.putIfAbsent(senderSubID,groupByClConvID);
					if(tmp!=null){
						groupByClConvID = tmp;
					}
				}
			}
			executionGroupLock = groupByClConvID.get(cs.getClientConversationID());
			if (executionGroupLock != null) {
				return executionGroupLock;
			}
		}else if(cs.getConversationID()!=null){
			executionGroupLock = conversationLockByConversationID.get(cs.getConversationID());
			if (executionGroupLock != null) {
				return executionGroupLock;
			}
		}
		return NULL;
	}

	/**
	 * Conversations resolve only by ConversationID; an unknown one gives NULL.
	 */
	private ExecutionGroupLock getExecutionGroup(Conversation conversaton) {
		ConversationID conversationID = conversaton.getConversationID();
		ExecutionGroupLock executionGroupLock = conversationLockByConversationID.get(conversationID);

		if (executionGroupLock != null)
			return executionGroupLock;

		return NULL;
	}

	/**
	 * Reuses or creates the lock under owner and client conversation ID and indexes it by
	 * ConversationID, matching what add records for a Conversation.
	 */
	@Override
	public ExecutionGroupLock createExecutionGroup(Conversation conversation) {
		UserID senderSubID = conversation.getOwner().getUserID();
		ConcurrentMap<ClientConversationID, ExecutionGroupLock> groupByClConvID = conversationLockByClientConversationID.get(senderSubID);
		if (groupByClConvID == null) {
			ConcurrentMap<ClientConversationID, ExecutionGroupLock> tmp = new ConcurrentHashMap<ClientConversationID, ExecutionGroupLock>();

			groupByClConvID = conversationLockByClientConversationID.putIfAbsent(senderSubID, tmp);

			if (groupByClConvID == null) {
				groupByClConvID = tmp;
			}
		}

		ClientConversationID clientConversationID = conversation.getClientConversationID();
		ExecutionGroupLock executionGroup = groupByClConvID.get(clientConversationID);
		if (executionGroup == null) {
			ExecutionGroupLock tmp = executionGroupFactory.newExecutionGroupFor(conversation);

			executionGroup = groupByClConvID.putIfAbsent(clientConversationID, tmp);

			if (executionGroup == null) {
				executionGroup = tmp;
			}
		}
		conversationLockByConversationID.put(conversation.getConversationID(), executionGroup);

		return executionGroup;
	}

	/**
	 * Gives callers the same static sentinel the lookups return, which is null until
	 * afterPropertiesSet has run.
	 */
	@Override
	public ExecutionGroupLock getNullExecutionGroup() {
		return NULL;
	}
}
