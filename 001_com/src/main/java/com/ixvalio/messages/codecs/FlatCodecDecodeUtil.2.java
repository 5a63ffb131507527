package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    private static boolean switchSplit0(short fid, ByteBuffer buff, MarketDataSnapshot res) {
        switch (fid) {
            case 0: {
                mdsIS_TRUECaseMethod(buff, res);
                break;
            }

            case 1: {
                mdsCST_PRICECaseMethod(buff, res);
                break;
            }

            case 2: {
                mdsCST_QUANTITYCaseMethod(buff, res);
                break;
            }

            case 3: {
                mdsCST_DECIMALCaseMethod(buff, res);
                break;
            }

            case 4: {
                mdsCF_StringCaseMethod(buff, res);
                break;
            }

            case 6: {
                mdsCF_MDETESTCaseMethod(buff, res);
                break;
            }

            case 7: {
                mdsCF_MDETEST2CaseMethod(buff, res);
                break;
            }

            case 8: {
                mdsCF_MDECF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 9: {
                mdsCF_MDEMDEntryIDCaseMethod(buff, res);
                break;
            }

            case 10: {
                mdsCF_MDEOrderIDCaseMethod(buff, res);
                break;
            }

            case 11: {
                mdsCF_MDETimeStampCaseMethod(buff, res);
                break;
            }

            case 12: {
                mdsCF_MDEDateCaseMethod(buff, res);
                break;
            }

            case 13: {
                mdsCF_MDEOwnerCaseMethod(buff, res);
                break;
            }

            case 14: {
                mdsCF_MDETimeOutCaseMethod(buff, res);
                break;
            }

            case 15: {
                mdsCF_MDEPriceCaseMethod(buff, res);
                break;
            }

            case 16: {
                mdsCF_MDEQuantityCaseMethod(buff, res);
                break;
            }

            case 17: {
                mdsCF_MDEIsIndicativeCaseMethod(buff, res);
                break;
            }

            case 18: {
                mdsCF_MDEIsActiveCaseMethod(buff, res);
                break;
            }

            case 19: {
                mdsCF_MDELocallyTradableCaseMethod(buff, res);
                break;
            }

            case 20: {
                mdsCF_MDEActivationReasonCaseMethod(buff, res);
                break;
            }

            case 21: {
                mdsCF_MDETradingConditions0CaseMethod(buff, res);
                break;
            }

            case 22: {
                mdsCF_MDETradingConditions1CaseMethod(buff, res);
                break;
            }

            case 23: {
                mdsCF_MDETradingConditions2CaseMethod(buff, res);
                break;
            }

            case 24: {
                mdsCF_MDETradingConditions3CaseMethod(buff, res);
                break;
            }

            case 25: {
                mdsCF_MDETradingConditions4CaseMethod(buff, res);
                break;
            }

            case 26: {
                mdsCF_MDETradingConditions5CaseMethod(buff, res);
                break;
            }

            case 27: {
                mdsCF_MDETradingConditions6CaseMethod(buff, res);
                break;
            }

            case 28: {
                mdsCF_MDETradingConditions7CaseMethod(buff, res);
                break;
            }

            case 29: {
                mdsCF_MDETradingConditions8CaseMethod(buff, res);
                break;
            }

            case 30: {
                mdsCF_MDETradingConditions9CaseMethod(buff, res);
                break;
            }

            case 31: {
                mdsCF_MDETradingConditions10CaseMethod(buff, res);
                break;
            }

            case 32: {
                mdsCF_MDETradingConditions11CaseMethod(buff, res);
                break;
            }

            case 33: {
                mdsCF_MDETradingConditions12CaseMethod(buff, res);
                break;
            }

            case 34: {
                mdsCF_MDETradingConditions13CaseMethod(buff, res);
                break;
            }

            case 35: {
                mdsCF_MDETradingConditions14CaseMethod(buff, res);
                break;
            }

            case 36: {
                mdsCF_MDEClientCaseMethod(buff, res);
                break;
            }

            case 37: {
                mdsCF_MDEExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 39: {
                mdsCF_MDERemoteInformationExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 40: {
                mdsCF_MDEDepthPositionCaseMethod(buff, res);
                break;
            }

            case 41: {
                mdsCF_MDEMinQtyCaseMethod(buff, res);
                break;
            }

            case 42: {
                mdsCF_MDEUpdateActionCaseMethod(buff, res);
                break;
            }

            case 43: {
                mdsCF_MDELastOperatorIDCaseMethod(buff, res);
                break;
            }

            case 44: {
                mdsCF_MDEHiddenQtyCaseMethod(buff, res);
                break;
            }

            case 45: {
                mdsCF_MDECurrencyCaseMethod(buff, res);
                break;
            }

            case 46: {
                mdsCF_MDEOrderCountCaseMethod(buff, res);
                break;
            }

            case 47: {
                mdsCF_MDEInHouseQuantityCaseMethod(buff, res);
                break;
            }

            case 48: {
                mdsCF_MDEReservedQuantityCaseMethod(buff, res);
                break;
            }

            case 49: {
                mdsCF_MDETieredCaseMethod(buff, res);
                break;
            }

            case 50: {
                mdsCF_MDEMDEntryRefIDCaseMethod(buff, res);
                break;
            }

            case 51: {
                mdsLocallyTradableMDSCaseMethod(buff, res);
                break;
            }

            case 53: {
                mdsBestAggregatedBidTESTCaseMethod(buff, res);
                break;
            }

            case 54: {
                mdsBestAggregatedBidTEST2CaseMethod(buff, res);
                break;
            }

            case 55: {
                mdsBestAggregatedBidCF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 56: {
                mdsBestAggregatedBidMDEntryIDCaseMethod(buff, res);
                break;
            }

            case 57: {
                mdsBestAggregatedBidOrderIDCaseMethod(buff, res);
                break;
            }

            case 58: {
                mdsBestAggregatedBidTimeStampCaseMethod(buff, res);
                break;
            }

            case 59: {
                mdsBestAggregatedBidDateCaseMethod(buff, res);
                break;
            }

            case 60: {
                mdsBestAggregatedBidOwnerCaseMethod(buff, res);
                break;
            }

            case 61: {
                mdsBestAggregatedBidTimeOutCaseMethod(buff, res);
                break;
            }

            case 62: {
                mdsBestAggregatedBidPriceCaseMethod(buff, res);
                break;
            }

            case 63: {
                mdsBestAggregatedBidQuantityCaseMethod(buff, res);
                break;
            }

            case 64: {
                mdsBestAggregatedBidIsIndicativeCaseMethod(buff, res);
                break;
            }

            case 65: {
                mdsBestAggregatedBidIsActiveCaseMethod(buff, res);
                break;
            }

            case 66: {
                mdsBestAggregatedBidLocallyTradableCaseMethod(buff, res);
                break;
            }

            case 67: {
                mdsBestAggregatedBidActivationReasonCaseMethod(buff, res);
                break;
            }

            case 68: {
                mdsBestAggregatedBidTradingConditions0CaseMethod(buff, res);
                break;
            }

            case 69: {
                mdsBestAggregatedBidTradingConditions1CaseMethod(buff, res);
                break;
            }

            case 70: {
                mdsBestAggregatedBidTradingConditions2CaseMethod(buff, res);
                break;
            }

            case 71: {
                mdsBestAggregatedBidTradingConditions3CaseMethod(buff, res);
                break;
            }

            case 72: {
                mdsBestAggregatedBidTradingConditions4CaseMethod(buff, res);
                break;
            }

            case 73: {
                mdsBestAggregatedBidTradingConditions5CaseMethod(buff, res);
                break;
            }

            case 74: {
                mdsBestAggregatedBidTradingConditions6CaseMethod(buff, res);
                break;
            }

            case 75: {
                mdsBestAggregatedBidTradingConditions7CaseMethod(buff, res);
                break;
            }

            case 76: {
                mdsBestAggregatedBidTradingConditions8CaseMethod(buff, res);
                break;
            }

            case 77: {
                mdsBestAggregatedBidTradingConditions9CaseMethod(buff, res);
                break;
            }

            case 78: {
                mdsBestAggregatedBidTradingConditions10CaseMethod(buff, res);
                break;
            }

            case 79: {
                mdsBestAggregatedBidTradingConditions11CaseMethod(buff, res);
                break;
            }

            case 80: {
                mdsBestAggregatedBidTradingConditions12CaseMethod(buff, res);
                break;
            }

            case 81: {
                mdsBestAggregatedBidTradingConditions13CaseMethod(buff, res);
                break;
            }

            case 82: {
                mdsBestAggregatedBidTradingConditions14CaseMethod(buff, res);
                break;
            }

            case 83: {
                mdsBestAggregatedBidClientCaseMethod(buff, res);
                break;
            }

            case 84: {
                mdsBestAggregatedBidExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 86: {
                mdsBestAggregatedBidRemoteInformationExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 87: {
                mdsBestAggregatedBidDepthPositionCaseMethod(buff, res);
                break;
            }

            case 88: {
                mdsBestAggregatedBidMinQtyCaseMethod(buff, res);
                break;
            }

            case 89: {
                mdsBestAggregatedBidUpdateActionCaseMethod(buff, res);
                break;
            }

            case 90: {
                mdsBestAggregatedBidLastOperatorIDCaseMethod(buff, res);
                break;
            }

            case 91: {
                mdsBestAggregatedBidHiddenQtyCaseMethod(buff, res);
                break;
            }

            case 92: {
                mdsBestAggregatedBidCurrencyCaseMethod(buff, res);
                break;
            }

            case 93: {
                mdsBestAggregatedBidOrderCountCaseMethod(buff, res);
                break;
            }

            case 94: {
                mdsBestAggregatedBidInHouseQuantityCaseMethod(buff, res);
                break;
            }

            case 95: {
                mdsBestAggregatedBidReservedQuantityCaseMethod(buff, res);
                break;
            }

            case 96: {
                mdsBestAggregatedBidTieredCaseMethod(buff, res);
                break;
            }

            case 97: {
                mdsBestAggregatedBidMDEntryRefIDCaseMethod(buff, res);
                break;
            }

            case 99: {
                mdsBestAggregatedOfferTESTCaseMethod(buff, res);
                break;
            }

            case 100: {
                mdsBestAggregatedOfferTEST2CaseMethod(buff, res);
                break;
            }

            case 101: {
                mdsBestAggregatedOfferCF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 102: {
                mdsBestAggregatedOfferMDEntryIDCaseMethod(buff, res);
                break;
            }

            case 103: {
                mdsBestAggregatedOfferOrderIDCaseMethod(buff, res);
                break;
            }

            case 104: {
                mdsBestAggregatedOfferTimeStampCaseMethod(buff, res);
                break;
            }

            case 105: {
                mdsBestAggregatedOfferDateCaseMethod(buff, res);
                break;
            }

            case 106: {
                mdsBestAggregatedOfferOwnerCaseMethod(buff, res);
                break;
            }

            case 107: {
                mdsBestAggregatedOfferTimeOutCaseMethod(buff, res);
                break;
            }

            case 108: {
                mdsBestAggregatedOfferPriceCaseMethod(buff, res);
                break;
            }

            case 109: {
                mdsBestAggregatedOfferQuantityCaseMethod(buff, res);
                break;
            }

            case 110: {
                mdsBestAggregatedOfferIsIndicativeCaseMethod(buff, res);
                break;
            }

            case 111: {
                mdsBestAggregatedOfferIsActiveCaseMethod(buff, res);
                break;
            }

            case 112: {
                mdsBestAggregatedOfferLocallyTradableCaseMethod(buff, res);
                break;
            }

            case 113: {
                mdsBestAggregatedOfferActivationReasonCaseMethod(buff, res);
                break;
            }

            case 114: {
                mdsBestAggregatedOfferTradingConditions0CaseMethod(buff, res);
                break;
            }

            case 115: {
                mdsBestAggregatedOfferTradingConditions1CaseMethod(buff, res);
                break;
            }

            case 116: {
                mdsBestAggregatedOfferTradingConditions2CaseMethod(buff, res);
                break;
            }

            case 117: {
                mdsBestAggregatedOfferTradingConditions3CaseMethod(buff, res);
                break;
            }

            case 118: {
                mdsBestAggregatedOfferTradingConditions4CaseMethod(buff, res);
                break;
            }

            case 119: {
                mdsBestAggregatedOfferTradingConditions5CaseMethod(buff, res);
                break;
            }

            case 120: {
                mdsBestAggregatedOfferTradingConditions6CaseMethod(buff, res);
                break;
            }

            case 121: {
                mdsBestAggregatedOfferTradingConditions7CaseMethod(buff, res);
                break;
            }

            case 122: {
                mdsBestAggregatedOfferTradingConditions8CaseMethod(buff, res);
                break;
            }

            case 123: {
                mdsBestAggregatedOfferTradingConditions9CaseMethod(buff, res);
                break;
            }

            case 124: {
                mdsBestAggregatedOfferTradingConditions10CaseMethod(buff, res);
                break;
            }

            case 125: {
                mdsBestAggregatedOfferTradingConditions11CaseMethod(buff, res);
                break;
            }

            case 126: {
                mdsBestAggregatedOfferTradingConditions12CaseMethod(buff, res);
                break;
            }

            case 127: {
                mdsBestAggregatedOfferTradingConditions13CaseMethod(buff, res);
                break;
            }

            case 128: {
                mdsBestAggregatedOfferTradingConditions14CaseMethod(buff, res);
                break;
            }

            case 129: {
                mdsBestAggregatedOfferClientCaseMethod(buff, res);
                break;
            }

            case 130: {
                mdsBestAggregatedOfferExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 132: {
                mdsBestAggregatedOfferRemoteInformationExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 133: {
                mdsBestAggregatedOfferDepthPositionCaseMethod(buff, res);
                break;
            }

            case 134: {
                mdsBestAggregatedOfferMinQtyCaseMethod(buff, res);
                break;
            }

            case 135: {
                mdsBestAggregatedOfferUpdateActionCaseMethod(buff, res);
                break;
            }

            case 136: {
                mdsBestAggregatedOfferLastOperatorIDCaseMethod(buff, res);
                break;
            }

            case 137: {
                mdsBestAggregatedOfferHiddenQtyCaseMethod(buff, res);
                break;
            }

            case 138: {
                mdsBestAggregatedOfferCurrencyCaseMethod(buff, res);
                break;
            }

            case 139: {
                mdsBestAggregatedOfferOrderCountCaseMethod(buff, res);
                break;
            }

            case 140: {
                mdsBestAggregatedOfferInHouseQuantityCaseMethod(buff, res);
                break;
            }

            case 141: {
                mdsBestAggregatedOfferReservedQuantityCaseMethod(buff, res);
                break;
            }

            case 142: {
                mdsBestAggregatedOfferTieredCaseMethod(buff, res);
                break;
            }

            case 143: {
                mdsBestAggregatedOfferMDEntryRefIDCaseMethod(buff, res);
                break;
            }

            case 145: {
                mdsBidEntries0TESTCaseMethod(buff, res);
                break;
            }

            case 146: {
                mdsBidEntries0TEST2CaseMethod(buff, res);
                break;
            }

            case 147: {
                mdsBidEntries0CF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 148: {
                mdsBidEntries0MDEntryIDCaseMethod(buff, res);
                break;
            }

            case 149: {
                mdsBidEntries0OrderIDCaseMethod(buff, res);
                break;
            }

            case 150: {
                mdsBidEntries0TimeStampCaseMethod(buff, res);
                break;
            }

            case 151: {
                mdsBidEntries0DateCaseMethod(buff, res);
                break;
            }

            case 152: {
                mdsBidEntries0OwnerCaseMethod(buff, res);
                break;
            }

            case 153: {
                mdsBidEntries0TimeOutCaseMethod(buff, res);
                break;
            }

            case 154: {
                mdsBidEntries0PriceCaseMethod(buff, res);
                break;
            }

            case 155: {
                mdsBidEntries0QuantityCaseMethod(buff, res);
                break;
            }

            case 156: {
                mdsBidEntries0IsIndicativeCaseMethod(buff, res);
                break;
            }

            case 157: {
                mdsBidEntries0IsActiveCaseMethod(buff, res);
                break;
            }

            case 158: {
                mdsBidEntries0LocallyTradableCaseMethod(buff, res);
                break;
            }

            case 159: {
                mdsBidEntries0ActivationReasonCaseMethod(buff, res);
                break;
            }

            case 160: {
                mdsBidEntries0TradingConditions0CaseMethod(buff, res);
                break;
            }

            case 161: {
                mdsBidEntries0TradingConditions1CaseMethod(buff, res);
                break;
            }

            case 162: {
                mdsBidEntries0TradingConditions2CaseMethod(buff, res);
                break;
            }

            case 163: {
                mdsBidEntries0TradingConditions3CaseMethod(buff, res);
                break;
            }

            case 164: {
                mdsBidEntries0TradingConditions4CaseMethod(buff, res);
                break;
            }

            case 165: {
                mdsBidEntries0TradingConditions5CaseMethod(buff, res);
                break;
            }

            case 166: {
                mdsBidEntries0TradingConditions6CaseMethod(buff, res);
                break;
            }

            case 167: {
                mdsBidEntries0TradingConditions7CaseMethod(buff, res);
                break;
            }

            case 168: {
                mdsBidEntries0TradingConditions8CaseMethod(buff, res);
                break;
            }

            case 169: {
                mdsBidEntries0TradingConditions9CaseMethod(buff, res);
                break;
            }

            case 170: {
                mdsBidEntries0TradingConditions10CaseMethod(buff, res);
                break;
            }

            case 171: {
                mdsBidEntries0TradingConditions11CaseMethod(buff, res);
                break;
            }

            case 172: {
                mdsBidEntries0TradingConditions12CaseMethod(buff, res);
                break;
            }

            case 173: {
                mdsBidEntries0TradingConditions13CaseMethod(buff, res);
                break;
            }

            case 174: {
                mdsBidEntries0TradingConditions14CaseMethod(buff, res);
                break;
            }

            case 175: {
                mdsBidEntries0ClientCaseMethod(buff, res);
                break;
            }

            case 176: {
                mdsBidEntries0ExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 178: {
                mdsBidEntries0RemoteInformationExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 179: {
                mdsBidEntries0DepthPositionCaseMethod(buff, res);
                break;
            }

            case 180: {
                mdsBidEntries0MinQtyCaseMethod(buff, res);
                break;
            }

            case 181: {
                mdsBidEntries0UpdateActionCaseMethod(buff, res);
                break;
            }

            case 182: {
                mdsBidEntries0LastOperatorIDCaseMethod(buff, res);
                break;
            }

            case 183: {
                mdsBidEntries0HiddenQtyCaseMethod(buff, res);
                break;
            }

            case 184: {
                mdsBidEntries0CurrencyCaseMethod(buff, res);
                break;
            }

            case 185: {
                mdsBidEntries0OrderCountCaseMethod(buff, res);
                break;
            }

            case 186: {
                mdsBidEntries0InHouseQuantityCaseMethod(buff, res);
                break;
            }

            case 187: {
                mdsBidEntries0ReservedQuantityCaseMethod(buff, res);
                break;
            }

            case 188: {
                mdsBidEntries0TieredCaseMethod(buff, res);
                break;
            }

            case 189: {
                mdsBidEntries0MDEntryRefIDCaseMethod(buff, res);
                break;
            }

            case 191: {
                mdsBidEntries1TESTCaseMethod(buff, res);
                break;
            }

            case 192: {
                mdsBidEntries1TEST2CaseMethod(buff, res);
                break;
            }

            case 193: {
                mdsBidEntries1CF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 194: {
                mdsBidEntries1MDEntryIDCaseMethod(buff, res);
                break;
            }

            case 195: {
                mdsBidEntries1OrderIDCaseMethod(buff, res);
                break;
            }

            case 196: {
                mdsBidEntries1TimeStampCaseMethod(buff, res);
                break;
            }

            case 197: {
                mdsBidEntries1DateCaseMethod(buff, res);
                break;
            }

            case 198: {
                mdsBidEntries1OwnerCaseMethod(buff, res);
                break;
            }

            case 199: {
                mdsBidEntries1TimeOutCaseMethod(buff, res);
                break;
            }

            case 200: {
                mdsBidEntries1PriceCaseMethod(buff, res);
                break;
            }

            case 201: {
                mdsBidEntries1QuantityCaseMethod(buff, res);
                break;
            }

            case 202: {
                mdsBidEntries1IsIndicativeCaseMethod(buff, res);
                break;
            }

            case 203: {
                mdsBidEntries1IsActiveCaseMethod(buff, res);
                break;
            }

            case 204: {
                mdsBidEntries1LocallyTradableCaseMethod(buff, res);
                break;
            }

            case 205: {
                mdsBidEntries1ActivationReasonCaseMethod(buff, res);
                break;
            }

            case 206: {
                mdsBidEntries1TradingConditions0CaseMethod(buff, res);
                break;
            }

            case 207: {
                mdsBidEntries1TradingConditions1CaseMethod(buff, res);
                break;
            }

            case 208: {
                mdsBidEntries1TradingConditions2CaseMethod(buff, res);
                break;
            }

            case 209: {
                mdsBidEntries1TradingConditions3CaseMethod(buff, res);
                break;
            }

            case 210: {
                mdsBidEntries1TradingConditions4CaseMethod(buff, res);
                break;
            }

            case 211: {
                mdsBidEntries1TradingConditions5CaseMethod(buff, res);
                break;
            }

            case 212: {
                mdsBidEntries1TradingConditions6CaseMethod(buff, res);
                break;
            }

            case 213: {
                mdsBidEntries1TradingConditions7CaseMethod(buff, res);
                break;
            }

            case 214: {
                mdsBidEntries1TradingConditions8CaseMethod(buff, res);
                break;
            }

            case 215: {
                mdsBidEntries1TradingConditions9CaseMethod(buff, res);
                break;
            }

            case 216: {
                mdsBidEntries1TradingConditions10CaseMethod(buff, res);
                break;
            }

            case 217: {
                mdsBidEntries1TradingConditions11CaseMethod(buff, res);
                break;
            }

            case 218: {
                mdsBidEntries1TradingConditions12CaseMethod(buff, res);
                break;
            }

            case 219: {
                mdsBidEntries1TradingConditions13CaseMethod(buff, res);
                break;
            }

            case 220: {
                mdsBidEntries1TradingConditions14CaseMethod(buff, res);
                break;
            }

            case 221: {
                mdsBidEntries1ClientCaseMethod(buff, res);
                break;
            }

            case 222: {
                mdsBidEntries1ExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 224: {
                mdsBidEntries1RemoteInformationExecAuthorityCaseMethod(buff, res);
                break;
            }

            case 225: {
                mdsBidEntries1DepthPositionCaseMethod(buff, res);
                break;
            }

            case 226: {
                mdsBidEntries1MinQtyCaseMethod(buff, res);
                break;
            }

            case 227: {
                mdsBidEntries1UpdateActionCaseMethod(buff, res);
                break;
            }

            case 228: {
                mdsBidEntries1LastOperatorIDCaseMethod(buff, res);
                break;
            }

            case 229: {
                mdsBidEntries1HiddenQtyCaseMethod(buff, res);
                break;
            }

            case 230: {
                mdsBidEntries1CurrencyCaseMethod(buff, res);
                break;
            }

            case 231: {
                mdsBidEntries1OrderCountCaseMethod(buff, res);
                break;
            }

            case 232: {
                mdsBidEntries1InHouseQuantityCaseMethod(buff, res);
                break;
            }

            case 233: {
                mdsBidEntries1ReservedQuantityCaseMethod(buff, res);
                break;
            }

            case 234: {
                mdsBidEntries1TieredCaseMethod(buff, res);
                break;
            }

            case 235: {
                mdsBidEntries1MDEntryRefIDCaseMethod(buff, res);
                break;
            }

            case 237: {
                mdsBidEntries2TESTCaseMethod(buff, res);
                break;
            }

            case 238: {
                mdsBidEntries2TEST2CaseMethod(buff, res);
                break;
            }

            case 239: {
                mdsBidEntries2CF_SecurityIDCaseMethod(buff, res);
                break;
            }

            case 240: {
                mdsBidEntries2MDEntryIDCaseMethod(buff, res);
                break;
            }

            case 241: {
                mdsBidEntries2OrderIDCaseMethod(buff, res);
                break;
            }

            case 242: {
                mdsBidEntries2TimeStampCaseMethod(buff, res);
                break;
            }

            case 243: {
                mdsBidEntries2DateCaseMethod(buff, res);
                break;
            }

            case 244: {
                mdsBidEntries2OwnerCaseMethod(buff, res);
                break;
            }

            case 245: {
                mdsBidEntries2TimeOutCaseMethod(buff, res);
                break;
            }

            case 246: {
                mdsBidEntries2PriceCaseMethod(buff, res);
                break;
            }

            case 247: {
                mdsBidEntries2QuantityCaseMethod(buff, res);
                break;
            }

            case 248: {
                mdsBidEntries2IsIndicativeCaseMethod(buff, res);
                break;
            }

            case 249: {
                mdsBidEntries2IsActiveCaseMethod(buff, res);
                break;
            }

            case 250: {
                mdsBidEntries2LocallyTradableCaseMethod(buff, res);
                break;
            }

            case 251: {
                mdsBidEntries2ActivationReasonCaseMethod(buff, res);
                break;
            }

            case 252: {
                mdsBidEntries2TradingConditions0CaseMethod(buff, res);
                break;
            }

            case 253: {
                mdsBidEntries2TradingConditions1CaseMethod(buff, res);
                break;
            }

            case 254: {
                mdsBidEntries2TradingConditions2CaseMethod(buff, res);
                break;
            }

            case 255: {
                mdsBidEntries2TradingConditions3CaseMethod(buff, res);
                break;
            }

            default: {
                break;
            }

        }
        return false;
    }

}
