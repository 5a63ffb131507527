/*
 * Builds lookup tables that turn dotted property paths of the message structures (Order, Trade,
 * RequestForQuote and the rest) into property paths of the matching DB entity classes. There is
 * one table per entity, reached through a numeric selection type. init fills the tables once and
 * passes every name on both sides through checkAndGetMethodName, which uses reflection to confirm
 * that a get or is accessor exists and throws a RuntimeException otherwise, so a renamed accessor
 * stops initialisation. getField translates a token for a selection type and runs init on first
 * use. addPojo swaps in a subclass of a DB entity, addFieldMapping adds extra pairs for the class
 * currently registered, and getPojoClass returns that class for the same numeric codes the tables
 * use.
 */
package com.ixvalio.ibus.stql;

import com.ixvalio.messages.structures.Conversation;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.User;
import com.ixvalio.st.database.DBConversation;
import com.ixvalio.st.database.DBInstrument;
import com.ixvalio.st.database.DBInstrumentClass;
import com.ixvalio.st.database.DBOrder;
import com.ixvalio.st.database.DBRFQ;
import com.ixvalio.st.database.DBStrategy;
import com.ixvalio.st.database.DBTradeReadOnly;
import com.ixvalio.st.database.DBTradingSession;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so every caller in the JVM shares the same tables and the same registered
 * entity classes.
 */
public class FieldMapping {

	/**
	 * Each table maps a message-side path such as securityDefinition.securityID to a DB-side path
	 * such as instrumentID. Keys match as exact, case-sensitive strings, and a later put with the
	 * same key replaces the earlier value.
	 */
	protected static final Map<String, String> instrumentFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> instrumentClassFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> quoteRequestFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> tradeFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> orderFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> strategyFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> conversationFieldInfo = new HashMap<String, String>();
	protected static final Map<String, String> tradingSessionFieldInfo = new HashMap<String, String>();
	/**
	 * Maps selection type to table: 100 trade, 101 order, 102 instrument, 103 instrument class,
	 * 109 RFQ, 110 strategy, 111 conversation, 112 trading session. Only init fills it, and
	 * because it holds references to the same map objects, entries added to a table later are also
	 * seen through it.
	 */
	protected static final Map<Integer, Map<String, String>> index = new HashMap<Integer, Map<String, String>>();
	
	/**
	 * The DB entity class currently registered for each table starts as the base class and is
	 * replaced by addPojo. addFieldMapping matches its class argument against these fields with
	 * equals, and getPojoClass returns them.
	 */
	private static Class<? extends DBOrder> orderClass = DBOrder.class;
	private static Class<? extends DBTradeReadOnly> tradeReadOnlyClass = DBTradeReadOnly.class;
	private static Class<? extends DBInstrument> instrumentClass = DBInstrument.class;
	private static Class<? extends DBInstrumentClass> instrumentClassClass = DBInstrumentClass.class;
	private static Class<? extends DBRFQ> quoteRequestClass = DBRFQ.class;
	private static Class<? extends DBStrategy> strategyClass = DBStrategy.class;
	private static Class<? extends DBConversation> conversationClass = DBConversation.class;
	private static Class<? extends DBTradingSession> tradingSessionClass = DBTradingSession.class;

	/**
	 * Each one-line wrapper fixes the class that checkAndGetMethodName inspects. The
	 * message-structure wrappers check the keys of a mapping and the DB wrappers check its values.
	 */
	private static String checkAndGetMethodNameForOrder(final String methodName) {
		return checkAndGetMethodName(Order.class, methodName);
	}

	private static String checkAndGetMethodNameForRFQ(final String methodName) {
		return checkAndGetMethodName(RequestForQuote.class, methodName);
	}

	private static String checkAndGetMethodNameForConversation(final String methodName) {
		return checkAndGetMethodName(Conversation.class, methodName);
	}

	private static String checkAndGetMethodNameForStrategy(final String methodName) {
		return checkAndGetMethodName(Strategy.class, methodName);
	}
	
	private static String checkAndGetMethodNameForStrategyFailoverData(final String methodName) {
		return checkAndGetMethodName(StrategyFailoverData.class, methodName);
	}

	private static String checkAndGetMethodNameForTrade(final String methodName) {
		return checkAndGetMethodName(Trade.class, methodName);
	}

	private static String checkAndGetMethodNameForUser(final String methodName) {
		return checkAndGetMethodName(User.class, methodName);
	}

	private static String checkAndGetMethodNameForSecurityDefinition(final String methodName) {
		return checkAndGetMethodName(SecurityDefinition.class, methodName);
	}

	private static String checkAndGetMethodNameForFailoverData(final String methodName) {
		return checkAndGetMethodName(FailoverData.class, methodName);
	}

	private static String checkAndGetMethodNameForOrchestrationInformation(final String methodName) {
		return checkAndGetMethodName(OrchestrationInformation.class, methodName);
	}

	/**
	 * The DB-side wrappers check the fixed base class literal, not any subclass registered through
	 * addPojo, so a validated value only has to exist on the base entity.
	 */
	private static String checkAndGetMethodNameForDBOrder(final String methodName) {
		return checkAndGetMethodName(DBOrder.class, methodName);
	}

	private static String checkAndGetMethodNameForDBRFQ(final String methodName) {
		return checkAndGetMethodName(DBRFQ.class, methodName);
	}

	private static String checkAndGetMethodNameForDBConversation(final String methodName) {
		return checkAndGetMethodName(DBConversation.class, methodName);
	}

	private static String checkAndGetMethodNameForDBStrategy(final String methodName) {
		return checkAndGetMethodName(DBStrategy.class, methodName);
	}

	private static String checkAndGetMethodNameForDBTradeReadOnly(final String methodName) {
		return checkAndGetMethodName(DBTradeReadOnly.class, methodName);
	}

	private static String checkAndGetMethodNameForDBInstrumentClass(final String methodName) {
		return checkAndGetMethodName(DBInstrumentClass.class, methodName);
	}

	private static String checkAndGetMethodNameForSecurityClassDefinition(final String methodName) {
		return checkAndGetMethodName(SecurityClassDefinition.class, methodName);
	}

	private static String checkAndGetMethodNameForDBInstrument(final String methodName) {
		return checkAndGetMethodName(DBInstrument.class, methodName);
	}

	private static String checkAndGetMethodNameForTradingSession(final String methodName) {
		return checkAndGetMethodName(TradingSession.class, methodName);
	}

	private static String checkAndGetMethodNameForDBTradingSession(final String methodName) {
		return checkAndGetMethodName(DBTradingSession.class, methodName);
	}

	// Ensures the class exposes a "get" or "is" accessor for the property and returns the property name unchanged.
	private static String checkAndGetMethodName(final Class<?> clas, final String methodName) {
		// An empty name fails here with StringIndexOutOfBoundsException before any lookup. Only
		// the first character is capitalised: orderID is checked as getOrderID, dbStatus as
		// getDbStatus, and RFQID as getRFQID, because R is already upper case.
		Character lower = methodName.charAt(0);
		Character upper = Character.toUpperCase(lower);
		
		// replaceFirst swaps the first occurrence of the leading character, which is the leading
		// character itself, so the rest of the name keeps its case.
		String fullMethodName = new StringBuilder("get").append(
				methodName.replaceFirst(lower + "", upper + "")).toString();

		try {
			// The null parameter-type array means the accessor must take no arguments. getMethod
			// only sees public methods, inherited ones included, so a getter that is not public
			// counts as missing.
			Method method = clas.getMethod(fullMethodName, null);
			
			if (method == null) {
				return methodName;
			}
			
			return methodName;
		} catch (final NoSuchMethodException ne) {
			fullMethodName = new StringBuilder("is").append(
					methodName.replaceFirst(lower + "", upper + "")).toString();
			try {
				Method method = clas.getMethod(fullMethodName, null);
				
				if (method == null) {
					return methodName;
				}
				
				return methodName;
			} catch (final NoSuchMethodException ex) {
				// Neither accessor exists. This unchecked exception leaves whichever init method
				// was building a table and propagates out through init, or through getField if
				// that triggered init.
				throw new RuntimeException("Field " + methodName
						+ " doesnt exists on " + clas.getSimpleName());
			}
		}
	}

	/**
	 * This flag is set only after every table and index entry is in place. If a check throws
	 * midway, it stays false, and the next init call repopulates from the start; the repeated puts
	 * just overwrite the same keys with the same values.
	 */
	private static boolean initialized = false;

	/**
	 * Once this method completes, later calls do nothing. getField calls it lazily, so an explicit
	 * call is only needed to surface a bad mapping name at a chosen moment.
	 */
	public static void init() {
		if (initialized) return;
		
		initInstrumentMapping();
		initInstrumentClassMapping();
		initTradeMapping();
		initOrderMapping();
		initRFQMapping();
		initStrategyMapping();
		initConversationMapping();
		initTradingSessionMapping();
		
		// These codes must stay in step with the switch in getPojoClass. Putting them after the
		// fills is not required, because the index stores the map objects themselves rather than
		// copies of their contents.
		index.put(101, orderFieldInfo);
		index.put(100, tradeFieldInfo);
		index.put(102, instrumentFieldInfo);
		index.put(103, instrumentClassFieldInfo);
		index.put(109, quoteRequestFieldInfo);
		index.put(110, strategyFieldInfo);
		index.put(111, conversationFieldInfo);
		index.put(112, tradingSessionFieldInfo);
		
		initialized = true;
	}

	/**
	 * Keys are checked against RequestForQuote and its nested types, and values against DBRFQ. A
	 * nested key joins its segments with a dot and checks each segment on its own class:
	 * securityDefinition is checked on RequestForQuote, then securityID on SecurityDefinition,
	 * giving securityDefinition.securityID -> securityID.
	 */
	private static void initRFQMapping() {
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("RFQID"),
				checkAndGetMethodNameForDBRFQ("RFQID"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("securityID"),
				checkAndGetMethodNameForDBRFQ("securityID"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("requester") + "." + checkAndGetMethodNameForUser("userID"),
				checkAndGetMethodNameForDBRFQ("requester"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("client"),
				checkAndGetMethodNameForDBRFQ("client"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("clientRFQID"),
				checkAndGetMethodNameForDBRFQ("clientRFQID"));
		// RFQStatus must exist as getRFQStatus or isRFQStatus on RequestForQuote, while the value
		// is the shorter name status on DBRFQ.
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("RFQStatus"),
				checkAndGetMethodNameForDBRFQ("status"));
		// The three failoverData paths land on flat DBRFQ properties, and the names differ between
		// the sides: DBStatus becomes dbStatus and previousVersionID becomes parentVersionID.
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("failoverData") +"."+ checkAndGetMethodNameForFailoverData("DBStatus"),
				checkAndGetMethodNameForDBRFQ("dbStatus"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("failoverData") +"."+  checkAndGetMethodNameForFailoverData("versionID"),
				checkAndGetMethodNameForDBRFQ("versionID"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("failoverData") +"."+  checkAndGetMethodNameForFailoverData("previousVersionID"),
				checkAndGetMethodNameForDBRFQ("parentVersionID"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("collaborativeStatus"),
				checkAndGetMethodNameForDBRFQ("collaborativeStatus"));
		quoteRequestFieldInfo.put(checkAndGetMethodNameForRFQ("initialDate"),
				checkAndGetMethodNameForDBRFQ("initialDate"));
	}

	/**
	 * Many order entries are renamed on the way, for example quantity -> ordQty, icebergPeak ->
	 * icebergPeakQty, avgPx -> avgPrice and expireTimeStamp -> expirationDate. A query token must
	 * therefore use the message-side name.
	 */
	private static void initOrderMapping() {
		//FailoverData
		orderFieldInfo.put(checkAndGetMethodNameForOrder("failoverData") +"."+ checkAndGetMethodNameForFailoverData("versionID"),
				checkAndGetMethodNameForDBOrder("versionID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("orderID"),
				checkAndGetMethodNameForDBOrder("orderID"));
		// Here previousVersionID from the failover data maps to parentOrderID, whereas the RFQ
		// table maps the same key to parentVersionID.
		orderFieldInfo.put(checkAndGetMethodNameForOrder("failoverData") +"."+ checkAndGetMethodNameForFailoverData("previousVersionID"),
				checkAndGetMethodNameForDBOrder("parentOrderID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("ordType"),
				checkAndGetMethodNameForDBOrder("ordType"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("timeInForce"),
				checkAndGetMethodNameForDBOrder("timeInForce"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("ordStatus"),
				checkAndGetMethodNameForDBOrder("orderStatus"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("date"),
				checkAndGetMethodNameForDBOrder("date"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("initialDate"),
						checkAndGetMethodNameForDBOrder("initialDate"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("timeStamp"),
				checkAndGetMethodNameForDBOrder("timeStamp"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("client"),
				checkAndGetMethodNameForDBOrder("client"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("quantity"),
				checkAndGetMethodNameForDBOrder("ordQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("icebergPeak"),
				checkAndGetMethodNameForDBOrder("icebergPeakQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("leavesQuantity"),
				checkAndGetMethodNameForDBOrder("leavesQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("price"),
				checkAndGetMethodNameForDBOrder("price"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("minimumQuantity"),
				checkAndGetMethodNameForDBOrder("minQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("clientOrderID"),
				checkAndGetMethodNameForDBOrder("clientOrderId"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("origClientOrderID"),
				checkAndGetMethodNameForDBOrder("origClientOrderId"));
		// Owner and security paths are two segments deep on the message side but flat on the DB
		// side: owner.userID -> ownerID, and securityDefinition.symbol -> instrumentName.
		orderFieldInfo.put(checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("userID"),
				checkAndGetMethodNameForDBOrder("ownerID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("name"),
				checkAndGetMethodNameForDBOrder("ownerName"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("securityID"),
				checkAndGetMethodNameForDBOrder("instrumentID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("symbol"),
				checkAndGetMethodNameForDBOrder("instrumentName"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("side"),
				checkAndGetMethodNameForDBOrder("side"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("failoverData") + "." + checkAndGetMethodNameForFailoverData("DBStatus"),
				checkAndGetMethodNameForDBOrder("status"));	
		// Only the text of the orchestration information is mapped, and it goes to a single
		// orchestrationInformation property on DBOrder.
		orderFieldInfo.put(checkAndGetMethodNameForOrder("orchestrationInformation") + "." + checkAndGetMethodNameForOrchestrationInformation("text"),
						checkAndGetMethodNameForDBOrder("orchestrationInformation"));
		// The value here is itself a path, orchestrationParentID.value. Only its first segment is
		// checked on DBOrder; the .value suffix is appended without any reflection check.
		orderFieldInfo.put(checkAndGetMethodNameForOrder("orchestrationParentID"),
						checkAndGetMethodNameForDBOrder("orchestrationParentID") + ".value");
		orderFieldInfo.put(checkAndGetMethodNameForOrder("execAuthority"),
				checkAndGetMethodNameForDBOrder("execAuthority"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("failoverData") + "." + checkAndGetMethodNameForFailoverData("externalOrderID"),
				checkAndGetMethodNameForDBOrder("externalOrderID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("clientRFQID"),
				checkAndGetMethodNameForDBOrder("clientRFQID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("RFQID"),
				checkAndGetMethodNameForDBOrder("RFQID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("failoverData") + "." + checkAndGetMethodNameForFailoverData("reservedQty"),
				checkAndGetMethodNameForDBOrder("reservedQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("avgPx"),
				checkAndGetMethodNameForDBOrder("avgPrice"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("lastShares"),
				checkAndGetMethodNameForDBOrder("lastShares"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("lastPx"),
				checkAndGetMethodNameForDBOrder("lastPrice"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("reason"),
				checkAndGetMethodNameForDBOrder("reason"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("creationDate"),
				checkAndGetMethodNameForDBOrder("creationDate"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("discretionOffsetValue"),
				checkAndGetMethodNameForDBOrder("discretionOffsetValue"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("icebergRefillPeriod"),
				checkAndGetMethodNameForDBOrder("icebergRefillPeriod"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("acknowledgeOnTradeTimeout"),
				checkAndGetMethodNameForDBOrder("acknowledgeOnTradeTimeout"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("counterpartMsg"),
				checkAndGetMethodNameForDBOrder("counterpartMsg"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("matchingComment"),
				checkAndGetMethodNameForDBOrder("matchingComment"));
		// MDEntryID begins with an upper-case letter, so the accessor checked is getMDEntryID or
		// isMDEntryID, and the DB side uses the camel-cased mdEntryID.
		orderFieldInfo.put(checkAndGetMethodNameForOrder("MDEntryID"),
				checkAndGetMethodNameForDBOrder("mdEntryID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("dark"),
				checkAndGetMethodNameForDBOrder("dark"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("peggingKey"),
				checkAndGetMethodNameForDBOrder("peggingKey"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("lastOperatorID"),
				checkAndGetMethodNameForDBOrder("lastOperatorID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("text"),
				checkAndGetMethodNameForDBOrder("text"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("transactTimeStamp"),
				checkAndGetMethodNameForDBOrder("transactTimeStamp"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("currency"),
				checkAndGetMethodNameForDBOrder("currency"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("multiLegSecurityReference"),
				checkAndGetMethodNameForDBOrder("multiLegSecurityReference"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("expireTimeStamp"),
				checkAndGetMethodNameForDBOrder("expirationDate"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("cumulatedQuantity"),
				checkAndGetMethodNameForDBOrder("cumQty"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("collaborativeStatus"),
				checkAndGetMethodNameForDBOrder("collaborativeStatus"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("externalClientOrderID"),
						checkAndGetMethodNameForDBOrder("externalClientOrderID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("proxy"),
						checkAndGetMethodNameForDBOrder("proxy"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("clientStrategyID"),
						checkAndGetMethodNameForDBOrder("clientStrategyID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("strategyID"),
						checkAndGetMethodNameForDBOrder("strategyID"));
		orderFieldInfo.put(checkAndGetMethodNameForOrder("triggerPriceType"),
						checkAndGetMethodNameForDBOrder("triggerPriceType"));
	}

	/**
	 * Trade keys reach through the buyer and seller orders into their owners, so some keys are
	 * checked against three classes in turn: Trade, Order, then User.
	 */
	private static void initTradeMapping() {
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("tradeID"), 
				checkAndGetMethodNameForDBTradeReadOnly("tradeID"));
		// On the DB side, date maps to stlmtDate rather than to a property named date.
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("date"), 
				checkAndGetMethodNameForDBTradeReadOnly("stlmtDate"));
		// For example, buyerOrder.owner.userID -> buyerID. The seller side mirrors this with
		// sellerID, sellerName and sellerOrderID.
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("buyerOrder") + "." + checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("userID"), 
				checkAndGetMethodNameForDBTradeReadOnly("buyerID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("buyerOrder") + "." + checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("name"), 
				checkAndGetMethodNameForDBTradeReadOnly("buyerName"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("sellerOrder") + "." + checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("userID"), 
				checkAndGetMethodNameForDBTradeReadOnly("sellerID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("sellerOrder") + "." + checkAndGetMethodNameForOrder("owner") + "." + checkAndGetMethodNameForUser("name"), 
				checkAndGetMethodNameForDBTradeReadOnly("sellerName"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("buyerOrder") + "." + checkAndGetMethodNameForOrder("orderID"), 
				checkAndGetMethodNameForDBTradeReadOnly("buyerOrderID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("sellerOrder") + "." + checkAndGetMethodNameForOrder("orderID"), 
				checkAndGetMethodNameForDBTradeReadOnly("sellerOrderID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("quantity"), 
				checkAndGetMethodNameForDBTradeReadOnly("quantity"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("price"), 
				checkAndGetMethodNameForDBTradeReadOnly("price"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("postTradeID"), 
				checkAndGetMethodNameForDBTradeReadOnly("postTradeID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("postTradeStatus"), 
				checkAndGetMethodNameForDBTradeReadOnly("postTradeStatus"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("securityID"),
				checkAndGetMethodNameForDBTradeReadOnly("instrumentID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("symbol"),
				checkAndGetMethodNameForDBTradeReadOnly("instrumentName"));
		// The security class ID reached through the trade's security definition is stored on the
		// DB trade under instrumentClass.
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("securityClassID"),
				checkAndGetMethodNameForDBTradeReadOnly("instrumentClass"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("tradeStatus"),
				checkAndGetMethodNameForDBTradeReadOnly("tradeStatus"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("buyerExecID"),
				checkAndGetMethodNameForDBTradeReadOnly("buyerExecID"));
		tradeFieldInfo.put(checkAndGetMethodNameForTrade("sellerExecID"),
				checkAndGetMethodNameForDBTradeReadOnly("sellerExecID"));
        tradeFieldInfo.put(checkAndGetMethodNameForTrade("seqNum"),
				checkAndGetMethodNameForDBTradeReadOnly("seqNum"));
	}

	/**
	 * For type 103 the tokens are SecurityClassDefinition names, and the DB side uses the plain
	 * name and id properties of DBInstrumentClass.
	 */
	private static void initInstrumentClassMapping() {
		instrumentClassFieldInfo.put(checkAndGetMethodNameForSecurityClassDefinition("securityClassName"),
				checkAndGetMethodNameForDBInstrumentClass("name"));
		instrumentClassFieldInfo.put(checkAndGetMethodNameForSecurityClassDefinition("securityClassID"),
				checkAndGetMethodNameForDBInstrumentClass("id"));
	}

	/**
	 * In this table the nesting is on the DB side: an instrument's class name and ID resolve to
	 * instrumentClass.name and instrumentClass.id. The first segment is checked on DBInstrument
	 * and the second on DBInstrumentClass.
	 */
	private static void initInstrumentMapping() {
		instrumentFieldInfo.put(checkAndGetMethodNameForSecurityDefinition("securityID"),
				checkAndGetMethodNameForDBInstrument("id"));
		instrumentFieldInfo.put(checkAndGetMethodNameForSecurityDefinition("symbol"),
				checkAndGetMethodNameForDBInstrument("name"));
		instrumentFieldInfo.put(checkAndGetMethodNameForSecurityDefinition("securityClassName"),
				checkAndGetMethodNameForDBInstrument("instrumentClass") + "." + checkAndGetMethodNameForDBInstrumentClass("name"));
		instrumentFieldInfo.put(checkAndGetMethodNameForSecurityDefinition("securityClassID"),
				checkAndGetMethodNameForDBInstrument("instrumentClass") + "." + checkAndGetMethodNameForDBInstrumentClass("id"));
	}
	
	/**
	 * The seqNum key carries a failoverData prefix and is checked on StrategyFailoverData.
	 * timeStamp maps to timestamp on DBStrategy, so those two sides differ only in case.
	 */
	private static void initStrategyMapping() {
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("strategyID"),
				checkAndGetMethodNameForDBStrategy("strategyID"));
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("failoverData") +"."+  checkAndGetMethodNameForStrategyFailoverData("seqNum"),
				checkAndGetMethodNameForDBStrategy("seqNum"));
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("owner") + "." + checkAndGetMethodNameForUser("userID"),
				checkAndGetMethodNameForDBStrategy("ownerID"));
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("owner") + "." + checkAndGetMethodNameForUser("name"),
				checkAndGetMethodNameForDBStrategy("ownerName"));

		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("timeStamp"),
				checkAndGetMethodNameForDBStrategy("timestamp"));
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("strategyStatus"),
				checkAndGetMethodNameForDBStrategy("strategyStatus"));
		strategyFieldInfo.put(checkAndGetMethodNameForStrategy("clientStrategyID"),
				checkAndGetMethodNameForDBStrategy("clientStrategyID"));
	}
	
	/**
	 * Like the strategy table, owner paths flatten to ownerID and ownerName and timeStamp maps to
	 * timestamp, while conversationStatus shortens to status.
	 */
	private static void initConversationMapping() {
		conversationFieldInfo.put(checkAndGetMethodNameForConversation("conversationID"),
				checkAndGetMethodNameForDBConversation("conversationID"));
		conversationFieldInfo.put(checkAndGetMethodNameForStrategyFailoverData("seqNum"),
				checkAndGetMethodNameForDBConversation("seqNum"));
		conversationFieldInfo.put(checkAndGetMethodNameForConversation("owner") + "." + checkAndGetMethodNameForUser("userID"),
				checkAndGetMethodNameForDBConversation("ownerID"));
		conversationFieldInfo.put(checkAndGetMethodNameForConversation("owner") + "." + checkAndGetMethodNameForUser("name"),
				checkAndGetMethodNameForDBConversation("ownerName"));

		conversationFieldInfo.put(checkAndGetMethodNameForConversation("timeStamp"),
				checkAndGetMethodNameForDBConversation("timestamp"));
		conversationFieldInfo.put(checkAndGetMethodNameForConversation("conversationStatus"),
				checkAndGetMethodNameForDBConversation("status"));
		conversationFieldInfo.put(checkAndGetMethodNameForConversation("clientConversationID"),
				checkAndGetMethodNameForDBConversation("clientConversationID"));
	}

	/**
	 * securityDefinition.securityID flattens to instrumentID, while securityClassID is read
	 * directly from TradingSession and renamed instrumentClassID.
	 */
	private static void initTradingSessionMapping() {
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("tradingSessionID"),
				checkAndGetMethodNameForDBTradingSession("tradingSessionID"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("execAuthority"),
						checkAndGetMethodNameForDBTradingSession("execAuthority"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("securityDefinition") + "." + checkAndGetMethodNameForSecurityDefinition("securityID"),
				checkAndGetMethodNameForDBTradingSession("instrumentID"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("securityClassID"),
				checkAndGetMethodNameForDBTradingSession("instrumentClassID"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("openingTime"),
				checkAndGetMethodNameForDBTradingSession("openingTime"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("closingTime"),
				checkAndGetMethodNameForDBTradingSession("closingTime"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("localTradingStatus"),
				checkAndGetMethodNameForDBTradingSession("localTradingStatus"));
		tradingSessionFieldInfo.put(checkAndGetMethodNameForTradingSession("tradingSessionDesc"),
				checkAndGetMethodNameForDBTradingSession("tradingSessionDesc"));
	}

	/**
	 * Translates one message-side token into the DB-side path for a selection type. For example,
	 * getField(101, "quantity") returns ordQty and getField(100, "buyerOrder.owner.userID")
	 * returns buyerID. A token with no entry yields null.
	 */
	public static String getField(final int instanceType, final String token) {
		if(!initialized){
			init();
		}
		// A selection type outside the eight registered codes gives a null map here, and the next
		// line then throws NullPointerException.
		final Map<String, String> fields = index.get(instanceType);
		return fields.get(token);
	}
	
	/**
	 * Adds or overwrites one token pair in the table whose registered class equals clas exactly. A
	 * subclass not first registered through addPojo, or any unrelated class, matches no branch, so
	 * the call changes nothing. Unlike init, this method does not check the names by reflection.
	 * It does not call init either, so a pair added before init can be overwritten by a built-in
	 * pair with the same key.
	 */
	public static void addFieldMapping(final Class<?> clas, String STQLPropertyName, String hibernatePropertyName) {
		if (clas.equals(orderClass)) {
			orderFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(tradeReadOnlyClass)) {
			tradeFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(instrumentClass)) {
			instrumentFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(instrumentClassClass)) {
			instrumentClassFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(quoteRequestClass)) {
			quoteRequestFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(strategyClass)) {
			strategyFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(conversationClass)) {
			conversationFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		} else if (clas.equals(tradingSessionClass)) {
			tradingSessionFieldInfo.put(STQLPropertyName, hibernatePropertyName);
		}
	}
	
	/**
	 * Registers a subclass of one of the DB entity classes so that getPojoClass returns it and
	 * addFieldMapping accepts it. The branches are tested in order and the first supertype match
	 * wins. A class related to none of them is ignored. Since the previous class is replaced,
	 * later addFieldMapping calls must pass the new class.
	 */
	public static void addPojo(final Class<? extends Object> clas) {
		if (DBOrder.class.isAssignableFrom(clas)) {
			// The unchecked cast holds because isAssignableFrom has just confirmed that clas is
			// DBOrder or a subtype of it.
			orderClass = (Class<? extends DBOrder>) clas;
		} else if (DBTradeReadOnly.class.isAssignableFrom(clas)) {
			tradeReadOnlyClass = (Class<? extends DBTradeReadOnly>) clas;
		} else if (DBInstrument.class.isAssignableFrom(clas)) {
			instrumentClass = (Class<? extends DBInstrument>) clas;
		} else if (DBInstrumentClass.class.isAssignableFrom(clas)) {
			instrumentClassClass = (Class<? extends DBInstrumentClass>) clas;
		} else if (DBRFQ.class.isAssignableFrom(clas)) {
			quoteRequestClass = (Class<? extends DBRFQ>) clas;
		} else if (DBStrategy.class.isAssignableFrom(clas)) {
			strategyClass = (Class<? extends DBStrategy>) clas;
		} else if (DBConversation.class.isAssignableFrom(clas)) {
			conversationClass = (Class<? extends DBConversation>) clas;
		} else if (DBTradingSession.class.isAssignableFrom(clas)) {
			tradingSessionClass = (Class<? extends DBTradingSession>) clas;
		}
	}
	
	/**
	 * Returns the registered DB entity class for a selection type, using the same numeric codes as
	 * the index built by init, so a new entity needs a matching entry in both places. It reads
	 * only the class fields and never needs init.
	 */
	public static Class<? extends Object> getPojoClass(final int selectionType) {
		switch (selectionType) {
			case 100:
				return tradeReadOnlyClass;
			case 101:
				return orderClass;
			case 102:
				return instrumentClass;
			case 103:
				return instrumentClassClass;
			case 109:
				return quoteRequestClass;
			case 110:
				return strategyClass;
			case 111:
				return conversationClass;
			case 112:
				return tradingSessionClass;
		}
		// Any other code, for example 104, falls through the switch and yields null.
		return null;
	}
}
