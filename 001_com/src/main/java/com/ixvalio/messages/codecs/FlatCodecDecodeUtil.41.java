package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UpdateAction;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {


    private static void mdsOfferEntries7TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (1+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions1 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(1, mdsOfferEntries7TradingConditions1);

			}

    private static void mdsOfferEntries7TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (2+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions2 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(2, mdsOfferEntries7TradingConditions2);

			}

    private static void mdsOfferEntries7TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (3+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions3 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(3, mdsOfferEntries7TradingConditions3);

			}

    private static void mdsOfferEntries7TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (4+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions4 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(4, mdsOfferEntries7TradingConditions4);

			}

    private static void mdsOfferEntries7TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (5+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions5 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(5, mdsOfferEntries7TradingConditions5);

			}

    private static void mdsOfferEntries7TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (6+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions6 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(6, mdsOfferEntries7TradingConditions6);

			}

    private static void mdsOfferEntries7TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (7+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions7 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(7, mdsOfferEntries7TradingConditions7);

			}

    private static void mdsOfferEntries7TradingConditions8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (8+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions8 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(8, mdsOfferEntries7TradingConditions8);

			}

    private static void mdsOfferEntries7TradingConditions9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (9+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions9 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(9, mdsOfferEntries7TradingConditions9);

			}

    private static void mdsOfferEntries7TradingConditions10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (10+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions10 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(10, mdsOfferEntries7TradingConditions10);

			}

    private static void mdsOfferEntries7TradingConditions11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (11+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions11 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(11, mdsOfferEntries7TradingConditions11);

			}

    private static void mdsOfferEntries7TradingConditions12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (12+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions12 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(12, mdsOfferEntries7TradingConditions12);

			}

    private static void mdsOfferEntries7TradingConditions13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (13+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions13 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(13, mdsOfferEntries7TradingConditions13);

			}

    private static void mdsOfferEntries7TradingConditions14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
	if (res.getOfferEntryCount() == 0) {
										res.setOfferEntries(new ArrayList<>());
				}
	if(res.getOfferEntryCount() < (7+1)){
										res.addOfferEntry(STMessageFactory.newMarketDataEntry());
				}
	if(res.getOfferEntries().get(7) == null){
											res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
					}

	if (res.getOfferEntries().get(7).getTradingConditionCount() < (14+1)) {
		res.getOfferEntries().get(7).addTradingCondition(null);
	}

	TradingCondition mdsOfferEntries7TradingConditions14 = (TradingCondition) decodeField(buff, (short)227);
	res.getOfferEntries().get(7).getTradingConditions().set(14, mdsOfferEntries7TradingConditions14);

			}

    private static void mdsOfferEntries7ClientCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    UserID mdsOfferEntries7Client = (UserID) decodeField(buff, (short) 199);
    res.getOfferEntries().get(7).setClient(mdsOfferEntries7Client);

        }

    private static void mdsOfferEntries7ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    UserID mdsOfferEntries7ExecAuthority = (UserID) decodeField(buff, (short) 199);
    res.getOfferEntries().get(7).setExecAuthority(mdsOfferEntries7ExecAuthority);

        }

    private static void mdsOfferEntries7RemoteInformationExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7).getRemoteInformation() == null){
        res.getOfferEntries().get(7).setRemoteInformation(STMessageFactory.newRemoteInformation());
        }

    UserID mdsOfferEntries7RemoteInformationExecAuthority = (UserID) decodeField(buff, (short) 199);
    res.getOfferEntries().get(7).getRemoteInformation().setExecAuthority(mdsOfferEntries7RemoteInformationExecAuthority);

        }

    private static void mdsOfferEntries7DepthPositionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    IntegerField mdsOfferEntries7DepthPosition = (IntegerField) decodeField(buff, (short) 214);
    res.getOfferEntries().get(7).setDepthPosition(mdsOfferEntries7DepthPosition.getValue());

        }

    private static void mdsOfferEntries7MinQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    Quantity mdsOfferEntries7MinQty = (Quantity) decodeField(buff, (short) 223);
    res.getOfferEntries().get(7).setMinQty(mdsOfferEntries7MinQty);

        }

    private static void mdsOfferEntries7UpdateActionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    UpdateAction mdsOfferEntries7UpdateAction = (UpdateAction) decodeField(buff, (short) 249);
    res.getOfferEntries().get(7).setUpdateAction(mdsOfferEntries7UpdateAction);

        }

    private static void mdsOfferEntries7LastOperatorIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    UserID mdsOfferEntries7LastOperatorID = (UserID) decodeField(buff, (short) 199);
    res.getOfferEntries().get(7).setLastOperatorID(mdsOfferEntries7LastOperatorID);

        }

    private static void mdsOfferEntries7HiddenQtyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    Quantity mdsOfferEntries7HiddenQty = (Quantity) decodeField(buff, (short) 223);
    res.getOfferEntries().get(7).setHiddenQty(mdsOfferEntries7HiddenQty);

        }

    private static void mdsOfferEntries7CurrencyCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    STCurrency mdsOfferEntries7Currency = (STCurrency) decodeField(buff, (short) 130);
    res.getOfferEntries().get(7).setCurrency(mdsOfferEntries7Currency);

        }

    private static void mdsOfferEntries7OrderCountCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
if (res.getOfferEntryCount() == 0) {
        res.setOfferEntries(new ArrayList<>());
        }
if(res.getOfferEntryCount() < (7+1)){
        res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
if(res.getOfferEntries().get(7) == null){
        res.getOfferEntries().set(7, STMessageFactory.newMarketDataEntry());
        }

    IntegerField mdsOfferEntries7OrderCount = (IntegerField) decodeField(buff, (short) 214);
    res.getOfferEntries().get(7).setOrderCount(mdsOfferEntries7OrderCount.getValue());

        }
}
