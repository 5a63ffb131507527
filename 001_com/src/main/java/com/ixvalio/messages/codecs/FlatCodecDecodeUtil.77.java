package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    // Routes a field id to the nullify handler of the matching snapshot field; always returns false.
    private static boolean switchSplitNullify0(short fid, ByteBuffer buff, MarketDataSnapshot res) {
        switch (fid) {
            case 0: {
                mdsIS_TRUECaseNullifyMethod(buff, res);
                return false;
            }
            case 1: {
                mdsCST_PRICECaseNullifyMethod(buff, res);
                return false;
            }
            case 2: {
                mdsCST_QUANTITYCaseNullifyMethod(buff, res);
                return false;
            }
            case 3: {
                mdsCST_DECIMALCaseNullifyMethod(buff, res);
                return false;
            }
            case 4: {
                mdsCF_StringCaseNullifyMethod(buff, res);
                return false;
            }
            case 5: {
                mdsCF_MDECaseNullifyMethod(buff, res);
                return false;
            }
            case 6: {
                mdsCF_MDETESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 7: {
                mdsCF_MDETEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 8: {
                mdsCF_MDECF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 9: {
                mdsCF_MDEMDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 10: {
                mdsCF_MDEOrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 11: {
                mdsCF_MDETimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 12: {
                mdsCF_MDEDateCaseNullifyMethod(buff, res);
                return false;
            }
            case 13: {
                mdsCF_MDEOwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 14: {
                mdsCF_MDETimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 15: {
                mdsCF_MDEPriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 16: {
                mdsCF_MDEQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 17: {
                mdsCF_MDEIsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 18: {
                mdsCF_MDEIsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 19: {
                mdsCF_MDELocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 20: {
                mdsCF_MDEActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 21: {
                mdsCF_MDETradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 22: {
                mdsCF_MDETradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 23: {
                mdsCF_MDETradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 24: {
                mdsCF_MDETradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
            case 25: {
                mdsCF_MDETradingConditions4CaseNullifyMethod(buff, res);
                return false;
            }
            case 26: {
                mdsCF_MDETradingConditions5CaseNullifyMethod(buff, res);
                return false;
            }
            case 27: {
                mdsCF_MDETradingConditions6CaseNullifyMethod(buff, res);
                return false;
            }
            case 28: {
                mdsCF_MDETradingConditions7CaseNullifyMethod(buff, res);
                return false;
            }
            case 29: {
                mdsCF_MDETradingConditions8CaseNullifyMethod(buff, res);
                return false;
            }
            case 30: {
                mdsCF_MDETradingConditions9CaseNullifyMethod(buff, res);
                return false;
            }
            case 31: {
                mdsCF_MDETradingConditions10CaseNullifyMethod(buff, res);
                return false;
            }
            case 32: {
                mdsCF_MDETradingConditions11CaseNullifyMethod(buff, res);
                return false;
            }
            case 33: {
                mdsCF_MDETradingConditions12CaseNullifyMethod(buff, res);
                return false;
            }
            case 34: {
                mdsCF_MDETradingConditions13CaseNullifyMethod(buff, res);
                return false;
            }
            case 35: {
                mdsCF_MDETradingConditions14CaseNullifyMethod(buff, res);
                return false;
            }
            case 36: {
                mdsCF_MDEClientCaseNullifyMethod(buff, res);
                return false;
            }
            case 37: {
                mdsCF_MDEExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 38: {
                mdsCF_MDERemoteInformationCaseNullifyMethod(buff, res);
                return false;
            }
            case 39: {
                mdsCF_MDERemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 40: {
                mdsCF_MDEDepthPositionCaseNullifyMethod(buff, res);
                return false;
            }
            case 41: {
                mdsCF_MDEMinQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 42: {
                mdsCF_MDEUpdateActionCaseNullifyMethod(buff, res);
                return false;
            }
            case 43: {
                mdsCF_MDELastOperatorIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 44: {
                mdsCF_MDEHiddenQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 45: {
                mdsCF_MDECurrencyCaseNullifyMethod(buff, res);
                return false;
            }
            case 46: {
                mdsCF_MDEOrderCountCaseNullifyMethod(buff, res);
                return false;
            }
            case 47: {
                mdsCF_MDEInHouseQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 48: {
                mdsCF_MDEReservedQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 49: {
                mdsCF_MDETieredCaseNullifyMethod(buff, res);
                return false;
            }
            case 50: {
                mdsCF_MDEMDEntryRefIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 51: {
                mdsLocallyTradableMDSCaseNullifyMethod(buff, res);
                return false;
            }
            case 52: {
                mdsBestAggregatedBidCaseNullifyMethod(buff, res);
                return false;
            }
            case 53: {
                mdsBestAggregatedBidTESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 54: {
                mdsBestAggregatedBidTEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 55: {
                mdsBestAggregatedBidCF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 56: {
                mdsBestAggregatedBidMDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 57: {
                mdsBestAggregatedBidOrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 58: {
                mdsBestAggregatedBidTimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 59: {
                mdsBestAggregatedBidDateCaseNullifyMethod(buff, res);
                return false;
            }
            case 60: {
                mdsBestAggregatedBidOwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 61: {
                mdsBestAggregatedBidTimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 62: {
                mdsBestAggregatedBidPriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 63: {
                mdsBestAggregatedBidQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 64: {
                mdsBestAggregatedBidIsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 65: {
                mdsBestAggregatedBidIsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 66: {
                mdsBestAggregatedBidLocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 67: {
                mdsBestAggregatedBidActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 68: {
                mdsBestAggregatedBidTradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 69: {
                mdsBestAggregatedBidTradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 70: {
                mdsBestAggregatedBidTradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 71: {
                mdsBestAggregatedBidTradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
            case 72: {
                mdsBestAggregatedBidTradingConditions4CaseNullifyMethod(buff, res);
                return false;
            }
            case 73: {
                mdsBestAggregatedBidTradingConditions5CaseNullifyMethod(buff, res);
                return false;
            }
            case 74: {
                mdsBestAggregatedBidTradingConditions6CaseNullifyMethod(buff, res);
                return false;
            }
            case 75: {
                mdsBestAggregatedBidTradingConditions7CaseNullifyMethod(buff, res);
                return false;
            }
            case 76: {
                mdsBestAggregatedBidTradingConditions8CaseNullifyMethod(buff, res);
                return false;
            }
            case 77: {
                mdsBestAggregatedBidTradingConditions9CaseNullifyMethod(buff, res);
                return false;
            }
            case 78: {
                mdsBestAggregatedBidTradingConditions10CaseNullifyMethod(buff, res);
                return false;
            }
            case 79: {
                mdsBestAggregatedBidTradingConditions11CaseNullifyMethod(buff, res);
                return false;
            }
            case 80: {
                mdsBestAggregatedBidTradingConditions12CaseNullifyMethod(buff, res);
                return false;
            }
            case 81: {
                mdsBestAggregatedBidTradingConditions13CaseNullifyMethod(buff, res);
                return false;
            }
            case 82: {
                mdsBestAggregatedBidTradingConditions14CaseNullifyMethod(buff, res);
                return false;
            }
            case 83: {
                mdsBestAggregatedBidClientCaseNullifyMethod(buff, res);
                return false;
            }
            case 84: {
                mdsBestAggregatedBidExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 85: {
                mdsBestAggregatedBidRemoteInformationCaseNullifyMethod(buff, res);
                return false;
            }
            case 86: {
                mdsBestAggregatedBidRemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 87: {
                mdsBestAggregatedBidDepthPositionCaseNullifyMethod(buff, res);
                return false;
            }
            case 88: {
                mdsBestAggregatedBidMinQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 89: {
                mdsBestAggregatedBidUpdateActionCaseNullifyMethod(buff, res);
                return false;
            }
            case 90: {
                mdsBestAggregatedBidLastOperatorIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 91: {
                mdsBestAggregatedBidHiddenQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 92: {
                mdsBestAggregatedBidCurrencyCaseNullifyMethod(buff, res);
                return false;
            }
            case 93: {
                mdsBestAggregatedBidOrderCountCaseNullifyMethod(buff, res);
                return false;
            }
            case 94: {
                mdsBestAggregatedBidInHouseQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 95: {
                mdsBestAggregatedBidReservedQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 96: {
                mdsBestAggregatedBidTieredCaseNullifyMethod(buff, res);
                return false;
            }
            case 97: {
                mdsBestAggregatedBidMDEntryRefIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 98: {
                mdsBestAggregatedOfferCaseNullifyMethod(buff, res);
                return false;
            }
            case 99: {
                mdsBestAggregatedOfferTESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 100: {
                mdsBestAggregatedOfferTEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 101: {
                mdsBestAggregatedOfferCF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 102: {
                mdsBestAggregatedOfferMDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 103: {
                mdsBestAggregatedOfferOrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 104: {
                mdsBestAggregatedOfferTimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 105: {
                mdsBestAggregatedOfferDateCaseNullifyMethod(buff, res);
                return false;
            }
            case 106: {
                mdsBestAggregatedOfferOwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 107: {
                mdsBestAggregatedOfferTimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 108: {
                mdsBestAggregatedOfferPriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 109: {
                mdsBestAggregatedOfferQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 110: {
                mdsBestAggregatedOfferIsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 111: {
                mdsBestAggregatedOfferIsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 112: {
                mdsBestAggregatedOfferLocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 113: {
                mdsBestAggregatedOfferActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 114: {
                mdsBestAggregatedOfferTradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 115: {
                mdsBestAggregatedOfferTradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 116: {
                mdsBestAggregatedOfferTradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 117: {
                mdsBestAggregatedOfferTradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
            case 118: {
                mdsBestAggregatedOfferTradingConditions4CaseNullifyMethod(buff, res);
                return false;
            }
            case 119: {
                mdsBestAggregatedOfferTradingConditions5CaseNullifyMethod(buff, res);
                return false;
            }
            case 120: {
                mdsBestAggregatedOfferTradingConditions6CaseNullifyMethod(buff, res);
                return false;
            }
            case 121: {
                mdsBestAggregatedOfferTradingConditions7CaseNullifyMethod(buff, res);
                return false;
            }
            case 122: {
                mdsBestAggregatedOfferTradingConditions8CaseNullifyMethod(buff, res);
                return false;
            }
            case 123: {
                mdsBestAggregatedOfferTradingConditions9CaseNullifyMethod(buff, res);
                return false;
            }
            case 124: {
                mdsBestAggregatedOfferTradingConditions10CaseNullifyMethod(buff, res);
                return false;
            }
            case 125: {
                mdsBestAggregatedOfferTradingConditions11CaseNullifyMethod(buff, res);
                return false;
            }
            case 126: {
                mdsBestAggregatedOfferTradingConditions12CaseNullifyMethod(buff, res);
                return false;
            }
            case 127: {
                mdsBestAggregatedOfferTradingConditions13CaseNullifyMethod(buff, res);
                return false;
            }
            case 128: {
                mdsBestAggregatedOfferTradingConditions14CaseNullifyMethod(buff, res);
                return false;
            }
            case 129: {
                mdsBestAggregatedOfferClientCaseNullifyMethod(buff, res);
                return false;
            }
            case 130: {
                mdsBestAggregatedOfferExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 131: {
                mdsBestAggregatedOfferRemoteInformationCaseNullifyMethod(buff, res);
                return false;
            }
            case 132: {
                mdsBestAggregatedOfferRemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 133: {
                mdsBestAggregatedOfferDepthPositionCaseNullifyMethod(buff, res);
                return false;
            }
            case 134: {
                mdsBestAggregatedOfferMinQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 135: {
                mdsBestAggregatedOfferUpdateActionCaseNullifyMethod(buff, res);
                return false;
            }
            case 136: {
                mdsBestAggregatedOfferLastOperatorIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 137: {
                mdsBestAggregatedOfferHiddenQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 138: {
                mdsBestAggregatedOfferCurrencyCaseNullifyMethod(buff, res);
                return false;
            }
            case 139: {
                mdsBestAggregatedOfferOrderCountCaseNullifyMethod(buff, res);
                return false;
            }
            case 140: {
                mdsBestAggregatedOfferInHouseQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 141: {
                mdsBestAggregatedOfferReservedQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 142: {
                mdsBestAggregatedOfferTieredCaseNullifyMethod(buff, res);
                return false;
            }
            case 143: {
                mdsBestAggregatedOfferMDEntryRefIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 144: {
                mdsBidEntries0CaseNullifyMethod(buff, res);
                return false;
            }
            case 145: {
                mdsBidEntries0TESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 146: {
                mdsBidEntries0TEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 147: {
                mdsBidEntries0CF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 148: {
                mdsBidEntries0MDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 149: {
                mdsBidEntries0OrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 150: {
                mdsBidEntries0TimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 151: {
                mdsBidEntries0DateCaseNullifyMethod(buff, res);
                return false;
            }
            case 152: {
                mdsBidEntries0OwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 153: {
                mdsBidEntries0TimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 154: {
                mdsBidEntries0PriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 155: {
                mdsBidEntries0QuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 156: {
                mdsBidEntries0IsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 157: {
                mdsBidEntries0IsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 158: {
                mdsBidEntries0LocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 159: {
                mdsBidEntries0ActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 160: {
                mdsBidEntries0TradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 161: {
                mdsBidEntries0TradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 162: {
                mdsBidEntries0TradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 163: {
                mdsBidEntries0TradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
            case 164: {
                mdsBidEntries0TradingConditions4CaseNullifyMethod(buff, res);
                return false;
            }
            case 165: {
                mdsBidEntries0TradingConditions5CaseNullifyMethod(buff, res);
                return false;
            }
            case 166: {
                mdsBidEntries0TradingConditions6CaseNullifyMethod(buff, res);
                return false;
            }
            case 167: {
                mdsBidEntries0TradingConditions7CaseNullifyMethod(buff, res);
                return false;
            }
            case 168: {
                mdsBidEntries0TradingConditions8CaseNullifyMethod(buff, res);
                return false;
            }
            case 169: {
                mdsBidEntries0TradingConditions9CaseNullifyMethod(buff, res);
                return false;
            }
            case 170: {
                mdsBidEntries0TradingConditions10CaseNullifyMethod(buff, res);
                return false;
            }
            case 171: {
                mdsBidEntries0TradingConditions11CaseNullifyMethod(buff, res);
                return false;
            }
            case 172: {
                mdsBidEntries0TradingConditions12CaseNullifyMethod(buff, res);
                return false;
            }
            case 173: {
                mdsBidEntries0TradingConditions13CaseNullifyMethod(buff, res);
                return false;
            }
            case 174: {
                mdsBidEntries0TradingConditions14CaseNullifyMethod(buff, res);
                return false;
            }
            case 175: {
                mdsBidEntries0ClientCaseNullifyMethod(buff, res);
                return false;
            }
            case 176: {
                mdsBidEntries0ExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 177: {
                mdsBidEntries0RemoteInformationCaseNullifyMethod(buff, res);
                return false;
            }
            case 178: {
                mdsBidEntries0RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 179: {
                mdsBidEntries0DepthPositionCaseNullifyMethod(buff, res);
                return false;
            }
            case 180: {
                mdsBidEntries0MinQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 181: {
                mdsBidEntries0UpdateActionCaseNullifyMethod(buff, res);
                return false;
            }
            case 182: {
                mdsBidEntries0LastOperatorIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 183: {
                mdsBidEntries0HiddenQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 184: {
                mdsBidEntries0CurrencyCaseNullifyMethod(buff, res);
                return false;
            }
            case 185: {
                mdsBidEntries0OrderCountCaseNullifyMethod(buff, res);
                return false;
            }
            case 186: {
                mdsBidEntries0InHouseQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 187: {
                mdsBidEntries0ReservedQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 188: {
                mdsBidEntries0TieredCaseNullifyMethod(buff, res);
                return false;
            }
            case 189: {
                mdsBidEntries0MDEntryRefIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 190: {
                mdsBidEntries1CaseNullifyMethod(buff, res);
                return false;
            }
            case 191: {
                mdsBidEntries1TESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 192: {
                mdsBidEntries1TEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 193: {
                mdsBidEntries1CF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 194: {
                mdsBidEntries1MDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 195: {
                mdsBidEntries1OrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 196: {
                mdsBidEntries1TimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 197: {
                mdsBidEntries1DateCaseNullifyMethod(buff, res);
                return false;
            }
            case 198: {
                mdsBidEntries1OwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 199: {
                mdsBidEntries1TimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 200: {
                mdsBidEntries1PriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 201: {
                mdsBidEntries1QuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 202: {
                mdsBidEntries1IsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 203: {
                mdsBidEntries1IsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 204: {
                mdsBidEntries1LocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 205: {
                mdsBidEntries1ActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 206: {
                mdsBidEntries1TradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 207: {
                mdsBidEntries1TradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 208: {
                mdsBidEntries1TradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 209: {
                mdsBidEntries1TradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
            case 210: {
                mdsBidEntries1TradingConditions4CaseNullifyMethod(buff, res);
                return false;
            }
            case 211: {
                mdsBidEntries1TradingConditions5CaseNullifyMethod(buff, res);
                return false;
            }
            case 212: {
                mdsBidEntries1TradingConditions6CaseNullifyMethod(buff, res);
                return false;
            }
            case 213: {
                mdsBidEntries1TradingConditions7CaseNullifyMethod(buff, res);
                return false;
            }
            case 214: {
                mdsBidEntries1TradingConditions8CaseNullifyMethod(buff, res);
                return false;
            }
            case 215: {
                mdsBidEntries1TradingConditions9CaseNullifyMethod(buff, res);
                return false;
            }
            case 216: {
                mdsBidEntries1TradingConditions10CaseNullifyMethod(buff, res);
                return false;
            }
            case 217: {
                mdsBidEntries1TradingConditions11CaseNullifyMethod(buff, res);
                return false;
            }
            case 218: {
                mdsBidEntries1TradingConditions12CaseNullifyMethod(buff, res);
                return false;
            }
            case 219: {
                mdsBidEntries1TradingConditions13CaseNullifyMethod(buff, res);
                return false;
            }
            case 220: {
                mdsBidEntries1TradingConditions14CaseNullifyMethod(buff, res);
                return false;
            }
            case 221: {
                mdsBidEntries1ClientCaseNullifyMethod(buff, res);
                return false;
            }
            case 222: {
                mdsBidEntries1ExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 223: {
                mdsBidEntries1RemoteInformationCaseNullifyMethod(buff, res);
                return false;
            }
            case 224: {
                mdsBidEntries1RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                return false;
            }
            case 225: {
                mdsBidEntries1DepthPositionCaseNullifyMethod(buff, res);
                return false;
            }
            case 226: {
                mdsBidEntries1MinQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 227: {
                mdsBidEntries1UpdateActionCaseNullifyMethod(buff, res);
                return false;
            }
            case 228: {
                mdsBidEntries1LastOperatorIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 229: {
                mdsBidEntries1HiddenQtyCaseNullifyMethod(buff, res);
                return false;
            }
            case 230: {
                mdsBidEntries1CurrencyCaseNullifyMethod(buff, res);
                return false;
            }
            case 231: {
                mdsBidEntries1OrderCountCaseNullifyMethod(buff, res);
                return false;
            }
            case 232: {
                mdsBidEntries1InHouseQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 233: {
                mdsBidEntries1ReservedQuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 234: {
                mdsBidEntries1TieredCaseNullifyMethod(buff, res);
                return false;
            }
            case 235: {
                mdsBidEntries1MDEntryRefIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 236: {
                mdsBidEntries2CaseNullifyMethod(buff, res);
                return false;
            }
            case 237: {
                mdsBidEntries2TESTCaseNullifyMethod(buff, res);
                return false;
            }
            case 238: {
                mdsBidEntries2TEST2CaseNullifyMethod(buff, res);
                return false;
            }
            case 239: {
                mdsBidEntries2CF_SecurityIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 240: {
                mdsBidEntries2MDEntryIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 241: {
                mdsBidEntries2OrderIDCaseNullifyMethod(buff, res);
                return false;
            }
            case 242: {
                mdsBidEntries2TimeStampCaseNullifyMethod(buff, res);
                return false;
            }
            case 243: {
                mdsBidEntries2DateCaseNullifyMethod(buff, res);
                return false;
            }
            case 244: {
                mdsBidEntries2OwnerCaseNullifyMethod(buff, res);
                return false;
            }
            case 245: {
                mdsBidEntries2TimeOutCaseNullifyMethod(buff, res);
                return false;
            }
            case 246: {
                mdsBidEntries2PriceCaseNullifyMethod(buff, res);
                return false;
            }
            case 247: {
                mdsBidEntries2QuantityCaseNullifyMethod(buff, res);
                return false;
            }
            case 248: {
                mdsBidEntries2IsIndicativeCaseNullifyMethod(buff, res);
                return false;
            }
            case 249: {
                mdsBidEntries2IsActiveCaseNullifyMethod(buff, res);
                return false;
            }
            case 250: {
                mdsBidEntries2LocallyTradableCaseNullifyMethod(buff, res);
                return false;
            }
            case 251: {
                mdsBidEntries2ActivationReasonCaseNullifyMethod(buff, res);
                return false;
            }
            case 252: {
                mdsBidEntries2TradingConditions0CaseNullifyMethod(buff, res);
                return false;
            }
            case 253: {
                mdsBidEntries2TradingConditions1CaseNullifyMethod(buff, res);
                return false;
            }
            case 254: {
                mdsBidEntries2TradingConditions2CaseNullifyMethod(buff, res);
                return false;
            }
            case 255: {
                mdsBidEntries2TradingConditions3CaseNullifyMethod(buff, res);
                return false;
            }
        }

        return false;
    }
}
