package com.ixvalio.tradeweb.data.customfield;

import com.ixvalio.data.customfield.CustomFieldDesc;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TWCustomFieldDictionary {

		public static final String LAST_CALCULATED_PX = "LAST_CALCULATED_PX";
		public static final String LAST_CALCULATED_YIELD = "LAST_CALCULATED_YIELD";
		public static final String LAST_CALCULATED_YIELD_SPREAD = "LAST_CALCULATED_YIELD_SPREAD";

		public static final String ACTIVE = "ACTIVE";

		public static final String SYNTH_AGGRESSORSIDE = "SYNTH_AGGRESSORSIDE";
		public static final String SYNTH_SIDE = "SYNTH_SIDE";
		public static final String COMPUTED_DATES = "COMPUTED_DATES";

		public static final String TW_ORDER_TYPE = "TW_ORDER_TYPE";

		public static final String FORCE_EXECUTION_IN_EDIT_MODE = "FORCE_EXECUTION_IN_EDIT_MODE";

		public static final String LAST_ER_SEQ_NO = "LAST_ER_SEQ_NO";
		public static final String ER_SEQ_NO = "ER_SEQ_NO";

		public static final String PAYLOAD = "payload";
		public static final String HASH = "hash";
		public static final String REDIRECTURL = "redirectURL";

		public static final String BILLING_CODE = "BILLING_CODE";

		public static final String JOB_FUNCTION 			= "JOB_FUNCTION";
		public static final String LOCK_DESK 				= "LOCK_DESK";


		public static final String TITLE							= "TITLE";
		public static final String PHONE							= "PHONE";
		public static final String FAX								= "FAX";
		public static final String EMAIL 							= "EMAIL";

		public static final String MGR_NAME 						= "MGR_NAME";
		public static final String MGR_PHONE 						= "MGR_PHONE";

		public static final String FIRST_NAME 						= "FIRST_NAME";
		public static final String LAST_NAME 						= "LAST_NAME";

		public static final String BRANCH_ID 						= "BRANCH_ID";
		public static final String BRANCH_NAME 						= "BRANCH_NAME";
		public static final String BRANCH_BIC_CODE 					= "BRANCH_BIC_CODE";

		public static final String USER_MARKIT_ID 					= "USER_MARKIT_ID";
		public static final String USER_MARKIT_GROUP_ID 			= "USER_MARKIT_GROUP_ID";
		public static final String USER_MARKIT_PART_ID 				= "USER_MARKIT_PART_ID";

		public static final String API_MAX_QTY_LIMIT				= "API_MAX_QTY_LIMIT";


        public static final String ADMIN_TIMESTAMP                  = "ADMIN_TIMESTAMP";

		public static final String ACT_MEMBER                       = "ACT_MEMBER";

		// for CME futures - whether the sender has to submit for clearing
		public static final String ACT_SUBMIT_CLEARING              = "ACT_SUBMIT_CLEARING";
		public static final String TRSY_FUT_CME                     = "TRSY_FUT_CME";
		public static final String TRSY_FUT_NYL                     = "TRSY_FUT_NYL";

        // for CME EFPs
        public static final String EFP_FUT_CME                      = "EFP_FUT_CME";

		public static final String BUY_QUANTITY = "BUY_QUANTITY";
		public static final String SELL_QUANTITY = "SELL_QUANTITY";
		public static final String NEGOID = "NEGOID";
		public static final String BID_END_QUANTITY = "BID_END_QUANTITY";
		public static final String OFFER_END_QUANTITY = "OFFER_END_QUANTITY";

		public static final String NEGOTIATION_ROLLBACKED 			= "NEGOTIATION_ROLLBACKED";

        public static final String DEAL_LIST 						= "DEAL_LIST";
        public static final String BUY_DEAL_LIST 					= "BUY_DEAL_LIST";
        public static final String SELL_DEAL_LIST 					= "SELL_DEAL_LIST";

		public static final String PRIVATETIMELENGTH = "PrivateTimeLength";
		public static final String WORKUP_PHASE_TIMER = "WORKUP_PHASE_TIMER";

		public static final String ORDER_SIDE = "ORDER_SIDE";

		public static final String CLIENT_ORDER_ID = "CLIENT_ORDER_ID";
		public static final String ORDER_ID = "ORDER_ID";

		public static final String INITIAL_QUANTITY = "INITIAL_QUANTITY";
		public static final String FILLED_QUANTITY = "FILLED_QUANTITY";

		public static final String CLEARING_TIME_DURATION = "ClearingTimeDuration";
		public static final String CLEARING_TIME_SIDE = "ClearingTimeSide";
        public static final String CLEARING_TIME_EXTENDED = "CLEARING_TIME_EXTENDED";

        public static final String CLEARED_USER_ID = "ClearedUserID";
        public static final String CLEARED_ORDER_ID = "ClearedOrderID";
        public static final String CLEARING_USER_ID = "ClearingUserID";
        public static final String CLEARING_ORDER_ID = "ClearingOrderID";

        public static final String AGGRESSION_STATUS = "AGGRESSION_STATUS";

        public static final String LEAVE                             = "LEAVE";

        public static final String SHOW_HIDEN_SIZE_FOR_OWN_FIRM      = "SHSFOF";
        public static final String SHOW_TO_BROKER                    = "SHBRKR";
        public static final String SHOW_HIDSIZE_TO_BRK               = "SHHSZ";
        public static final String BUY_SELL_WHEN_SIDE                = "BUY_SELL_WHEN_SIDE";

        public static final String AUTOAGGRESS                       = "AUTOAGGRESS";
        public static final String AUTOAGGRESS_TIF                   = "AUTOAGGRESS_TIF";
		public static final String AUTOAGGRESS_TW_ORDER_TYPE         = "AUTOAGGRESS_TW_ORDER_TYPE";
		public static final String WKEND_TIF                         = "WKEND_TIF";
		public static final String WKEND_TW_ORDER_TYPE               = "WKEND_TW_ORDER_TYPE";

		public static final String WARNING_PX = "WARNING_PX";

        public static final String SS_IND = "SS_IND";

        // list of all traders for cover order
        public static final String PICKED_COVER_TRADERS = "PICKED_COVER_TRADERS";

		public static final String LEG1_BUY_QUANTITY        = "LEG1_BUY_QUANTITY";
		public static final String LEG1_SELL_QUANTITY        = "LEG1_SELL_QUANTITY";
		public static final String LEG2_BUY_QUANTITY        = "LEG2_BUY_QUANTITY";
		public static final String LEG2_SELL_QUANTITY        = "LEG2_SELL_QUANTITY";
		public static final String LEG3_BUY_QUANTITY        = "LEG3_BUY_QUANTITY";
		public static final String LEG3_SELL_QUANTITY        = "LEG3_SELL_QUANTITY";

		public static final String LEG1_LEG1_BUY_QUANTITY        = "LEG1_LEG1_BUY_QUANTITY";
		public static final String LEG1_LEG1_SELL_QUANTITY        = "LEG1_LEG1_SELL_QUANTITY";
		public static final String LEG1_LEG2_BUY_QUANTITY        = "LEG1_LEG2_BUY_QUANTITY";
		public static final String LEG1_LEG2_SELL_QUANTITY        = "LEG1_LEG2_SELL_QUANTITY";
		public static final String LEG1_LEG3_BUY_QUANTITY        = "LEG1_LEG3_BUY_QUANTITY";
		public static final String LEG1_LEG3_SELL_QUANTITY        = "LEG1_LEG3_SELL_QUANTITY";
		public static final String LEG2_LEG1_BUY_QUANTITY        = "LEG2_LEG1_BUY_QUANTITY";
		public static final String LEG2_LEG1_SELL_QUANTITY        = "LEG2_LEG1_SELL_QUANTITY";
		public static final String LEG2_LEG2_BUY_QUANTITY        = "LEG2_LEG2_BUY_QUANTITY";
		public static final String LEG2_LEG2_SELL_QUANTITY        = "LEG2_LEG2_SELL_QUANTITY";
		public static final String LEG2_LEG3_BUY_QUANTITY        = "LEG2_LEG3_BUY_QUANTITY";
		public static final String LEG2_LEG3_SELL_QUANTITY        = "LEG2_LEG3_SELL_QUANTITY";

        public static final String REQUEST_ID                           = "REQUEST_ID";

        public static final String RESYNC_TIMESTAMP = "RESYNC_TIMESTAMP";

        public static final String REJECT_PASSIVE_ORDERS_WKP         = "REJECT_PASSIVE_ORDERS_WKP";

		public static final String LAST_TRADE_PRICE                  = "LAST_TRADE_PRICE";

		public static final String TRIGORDID = "TRIGORDID";

		public static final String SEQNUM                           = "SEQNUM";
		public static final String SEQNUM2                          = "SEQNUM2";
		public static final String CLOSE_ACTION = "CLOSE_ACTION";
		public static final String MANUAL_CLOSE_ACTION = "MANUAL_CLOSE_ACTION";

		public static final String ORDER_LIST_REQUEST_TYPE = "ORDER_LIST_REQUEST_TYPE";

		public static final String PGRP                             = "PGRP";
		public static final String TNUM                             = "TNUM";
		public static final String AGGTNUM                          = "AGGTNUM";
		public static final String MBS_CLEARING_ID                          = "MBS_CLEARING_ID";
		public static final String AGCY_CLEARING_ID                          = "AGCY_CLEARING_ID";


		public static final String WARMUP                   = "WARMUP";

		public static final String DEAL_OWNER = "DEAL_OWNER";
		public static final String DEAL_CLIENT = "DEAL_CLIENT";
	    public static final String TRADER_CODE                      = "TRADER_CODE";

		public static final String OWNER_TRADER_CODE                      = "OWNER_TRADER_CODE";

		// last operator trader code and ID
		public static final String LAST_OPERATOR_TRADER_CODE		= "LAST_OPERATOR_TRADER_CODE";
		public static final String PREV_LAST_OPERATOR_ID          = "PREV_LAST_OPERATOR_ID";


		public static final String THROTTLED_MDS                    = "THROTTLED_MDS";

		public static final String FILL_OCCURRED					= "FILL_OCCURRED";
		public static final String MDS_DELTA_CHECK_FAILED			= "MDS_DELTA_CHECK_FAILED";

		public static final String TW_PROFILE                       = "TW_PROFILE";
		public static final String LAST_OPERATOR_ID                 = "LAST_OPERATOR_ID";

		public static final String INBOX_SESSIONID                     = "INBOX_SESSIONID";


		// general limit fields
		public static final String LIMIT_ENABLE = "LIMIT_ENABLE"; //is limit enabled
		public static final String PNL = "PNL";
		public static final String FACTOR = "FACTOR";
		public static final String LIMIT = "LIMIT";
		public static final String BID_OT_RQTY = "BID_OT_RQTY";
		public static final String BID_SYNTH_RQTY = "BID_SYNTH_RQTY";
		public static final String OFFER_OT_RQTY = "OFFER_OT_RQTY";
		public static final String OFFER_SYNTH_RQTY = "OFFER_SYNTH_RQTY";
		public static final String DELTA = "DELTA";
		public static final String O_NET = "O_NET";
		public static final String OTR = "OTR";

		public static final String LIMIT_PERCENTAGE = "PNL_PERCENTAGE";
		public static final String LOW_LIMIT = "LOW_LIMIT";
		public static final String HIGH_LIMIT = "HIGH_LIMIT";
		public static final String LIMIT_REACHED = "LIMIT_REACHED";


		// TW custom position type
		public static final String TW_POSITION_TYPE = "TW_POSITION_TYPE";

		// trading pair branch IDs
		public static final String COUNTERPART_BRANCH_IDS	= "COUNTERPART_BRANCH_IDS";
		public static final String DE_BRANCH_IDS 			= "DE_BRANCH_IDS";

		// split on DE
		public static final String SPLIT_DE_BIC 			= "SPLIT_DE_BIC";
		public static final String SPLIT_DE_PARTID 			= "SPLIT_DE_PARTID";
		public static final String SPLIT_DE_GROUPID 		= "SPLIT_DE_GROUPID";
		public static final String SPLIT_DE_USERID 			= "SPLIT_DE_USERID";
		public static final String SPLIT_DE_NAME 			= "SPLIT_DE_NAME";
		public static final String SPLIT_DE_LEI 			= "SPLIT_DE_LEI";
		public static final String OCO_BASKET_ID                    = "OCO_BASKET_ID";
		public static final String MATCHING_NODE_NAME               = "MATCHING_NODE_NAME";

		public static final String TW_ER_REASON                     = "TW_ER_REASON";
		public static final String ORIG_API_ORDER_ID                = "ORIG_API_ORDER_ID";

		// instructed DE name and LEI
		public static final String DE_NAME 			= "DE_NAME";
		public static final String DE_LEI 			= "DE_LEI";

		public static final String CHAIN_CL_ORD_ID = "CHAIN_CL_ORD_ID";

		public static final String ORD_VERSION_ID = "ORD_VERSION_ID";
		public static final String QTY_PRICE_UPDATE = "QTY_PRICE_UPDATE";

		public static final String THIRTYTWOSECOND 							= "32ND";
		public static final String ADJDTTD 									= "ADJDTTD";
		public static final String AMTISSUED 								= "AMTISSUED";
		public static final String AMTOUTSTANDING 							= "AMTOUTSTANDING";
		public static final String ANNCDT 									= "ANNCDT";
		public static final String ATTRFLAG 								= "ATTRFLAG";
		public static final String AUCDT 									= "AUCDT";
		public static final String BUY_DID 									= "BUY_DID";
		public static final String BUY_TRD_DID 								= "BUY_TRD_DID";
		public static final String BUY_O_PREVRESET 							= "BUY_O_PREVRESET";
		public static final String BUY_PX 									= "BUY_PX";
		public static final String CLEARLOCATION 							= "CLEARLOCATION";
		public static final String CLOSEZONE 								= "CLOSEZONE";
		public static final String CLRTIMELEN 								= "CLRTIMELEN";
		public static final String CPN 										= "CPN";
		public static final String CPNFQ 									= "CPNFQ";
		public static final String CURR 									= "CURR";
		public static final String CUSTCXL 									= "CUSTCXL";
		public static final String DECPLCS 									= "DECPLCS";
		public static final String DTDDT 									= "DTDDT";
		public static final String DYCTBAS 									= "DYCTBAS";
		public static final String FCDT 									= "FCDT";
		public static final String FIX_ADJDPPD 								= "FIX_ADJDPPD";
		public static final String FIX_ADJDTCP 								= "FIX_ADJDTCP";
		public static final String FIX_CPNFQ 								= "FIX_CPNFQ";
		public static final String FIX_DYCTBAS 								= "FIX_DYCTBAS";
		public static final String FLT_ADJDTRES 							= "FLT_ADJDTRES";
		public static final String FLT_CPNFQ 								= "FLT_CPNFQ";
		public static final String FLT_DYCTBAS 								= "FLT_DYCTBAS";
		public static final String FLT_RESDAYS 								= "FLT_RESDAYS";
		public static final String HEROW 									= "HEROW";
		public static final String HLITE 									= "HLITE";
		public static final String IDBID 									= "IDBID";
		public static final String IDBLGCL 									= "IDBLGCL";
		public static final String IRSEOM 									= "IRSEOM";
		public static final String ISMN 									= "ISMN";
		public static final String ISSACR 									= "ISSACR";
		public static final String ISSDT 									= "ISSDT";
		public static final String LEG1_BUY_O_PREVRESET 					= "LEG1_BUY_O_PREVRESET";
		public static final String LEG1_LEG1_BUY_O_PREVRESET 				= "LEG1_LEG1_BUY_O_PREVRESET";
		public static final String LEG1_LEG1_SELL_O_PREVRESET 				= "LEG1_LEG1_SELL_O_PREVRESET";
		public static final String LEG1_LEG2_BUY_O_PREVRESET 				= "LEG1_LEG2_BUY_O_PREVRESET";
		public static final String LEG1_LEG2_SELL_O_PREVRESET 				= "LEG1_LEG2_SELL_O_PREVRESET";
		public static final String LEG1_LEG3_BUY_O_PREVRESET 				= "LEG1_LEG3_BUY_O_PREVRESET";
		public static final String LEG1_LEG3_SELL_O_PREVRESET 				= "LEG1_LEG3_SELL_O_PREVRESET";
		public static final String LEG1_SELL_O_PREVRESET 					= "LEG1_SELL_O_PREVRESET";
		public static final String LEG2_BUY_O_PREVRESET 					= "LEG2_BUY_O_PREVRESET";
		public static final String LEG2_LEG1_BUY_O_PREVRESET 				= "LEG2_LEG1_BUY_O_PREVRESET";
		public static final String LEG2_LEG1_SELL_O_PREVRESET 				= "LEG2_LEG1_SELL_O_PREVRESET";
		public static final String LEG2_LEG2_BUY_O_PREVRESET 				= "LEG2_LEG2_BUY_O_PREVRESET";
		public static final String LEG2_LEG2_SELL_O_PREVRESET 				= "LEG2_LEG2_SELL_O_PREVRESET";
		public static final String LEG2_LEG3_BUY_O_PREVRESET 				= "LEG2_LEG3_BUY_O_PREVRESET";
		public static final String LEG2_LEG3_SELL_O_PREVRESET 				= "LEG2_LEG3_SELL_O_PREVRESET";
		public static final String LEG2_SELL_O_PREVRESET 					= "LEG2_SELL_O_PREVRESET";
		public static final String LEG3_BUY_O_PREVRESET 					= "LEG3_BUY_O_PREVRESET";
		public static final String LEG3_SELL_O_PREVRESET 					= "LEG3_SELL_O_PREVRESET";
		public static final String LEGSYNTHETIC 							= "LEGSYNTHETIC";
		public static final String LIBOR 									= "LIBOR";
		public static final String MATCHINGCRITERION 						= "MATCHINGCRITERION";
		public static final String MAX_DAYS_BEFORE_EXPIRATION 				= "MAX_DAYS_BEFORE_EXPIRATION";
		public static final String NOMATCHFIELD 							= "NOMATCHFIELD";
		public static final String NTFYDT 									= "NTFYDT";
		public static final String OPENZONE 								= "OPENZONE";
		public static final String OPRC 									= "OPRC";
		public static final String ORIGIN 									= "ORIGIN";
		public static final String ORIG_API_CL_ORD_ID 						= "ORIG_API_CL_ORD_ID";
		public static final String PARVALUE 								= "PARVALUE";
		public static final String PNTFYDT 									= "PNTFYDT";
		public static final String POLICY 									= "POLICY";
		public static final String QTYP 									= "QTYP";
		public static final String SDESC 									= "SDESC";
		public static final String SECCLASS 								= "SECCLASS";
		public static final String SECFLAG 									= "SECFLAG";
		public static final String SELL_DID 								= "SELL_DID";
		public static final String SELL_TRD_DID 							= "SELL_TRD_DID";
		public static final String SELL_O_PREVRESET 						= "SELL_O_PREVRESET";
		public static final String SELL_PX 									= "SELL_PX";
		public static final String SORTING 									= "SORTING";
		public static final String SWAPFACTOR 								= "SWAPFACTOR";
		public static final String TESTSEC 									= "TESTSEC";
		public static final String TRACEELIGIBLE							= "TRACEELIGIBLE";
		public static final String TADTIME									="TADTIME";
		public static final String TADQTY									="TADQTY";
	    public static final String EXDIVDT                                  = "EXDIVDT";
	    public static final String DIVAMT                                   = "DIVAMT";
	    public static final String DAYS                                     = "DAYS";
	    public static final String CPRC                                     = "CPRC";
	    public static final String SERIES                                   = "SERIES";
	    public static final String VERSION                                  = "VERSION";

		public static final String SECLIMIT 								= "SECLIMIT";
		public static final String MAXAGGQTY 								= "MAXAGGQTY";
		public static final String HIDEMDTM 								= "HIDEMDTM";
	    public static final String VISIBLE_BRCH                             = "VISIBLE_BRCH";
	    public static final String TRADEABLE_BRCH                           = "TRADEABLE_BRCH";

		public static final String PVT_CASE = "PVT_CASE";

		public static void registerCustomFieldDesc(String key, String name, Class<?> type, Class<?> singleType, String desc) {
				CustomFieldDesc cfDesc = new CustomFieldDesc(key, name, type, singleType, desc);

				cfDescByName.put(cfDesc.getName(), cfDesc);
				cfDescByKey.put(cfDesc.getKey(), cfDesc);
		}

		public static Class<?> getRealType(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
					return cfDesc.getType();
				} else {
					return null;
				}
		}


		public static String getDescription(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
						return cfDesc.getDesc();
				} else {
						return null;
				}
		}

		public static String getKeyByName(String fieldName) {
				CustomFieldDesc cfDesc = cfDescByName.get(fieldName);
				if (cfDesc != null) {
					return cfDesc.getKey();
				} else {
					return null;
				}
		}

		public static String getNameByKey(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
					return cfDesc.getName();
				} else {
					return null;
				}
		}

		public static CustomFieldDesc getCustomFieldDesc(String fieldKey) {
		    return cfDescByKey.get(fieldKey);
		}
        public static Collection<CustomFieldDesc> getAllCustomFields() {
            return cfDescByKey.values();
        }

		public static void dump() {

			for (CustomFieldDesc cfd : cfDescByName.values()) {

				System.out.println(cfd);
			}

		}

		/** contains mappings. The map is instantiated in class init */
		private static final Map<String, CustomFieldDesc> cfDescByName = new HashMap<String, CustomFieldDesc>();
		private static final Map<String, CustomFieldDesc> cfDescByKey = new HashMap<String, CustomFieldDesc>();


}
