package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {


    /*******************************************************************************************
     * Decodes the in-house quantity of bid entry 7, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries7InHouseQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(7) == null)
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());


        Quantity mdsBidEntries7InHouseQuantity = (Quantity) decodeField(buff, (short)223);

        ((MarketDataEntry) res.getBidEntries().get(7)).setInHouseQuantity(mdsBidEntries7InHouseQuantity);
    }

    /*******************************************************************************************
     * Decodes the reserved quantity of bid entry 7, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries7ReservedQuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(7) == null)
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());


        Quantity mdsBidEntries7ReservedQuantity = (Quantity) decodeField(buff, (short)223);

        ((MarketDataEntry) res.getBidEntries().get(7)).setReservedQuantity(mdsBidEntries7ReservedQuantity);
    }

    /*******************************************************************************************
     * Decodes the tiered flag of bid entry 7, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries7TieredCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(7) == null)
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());


        BooleanField mdsBidEntries7Tiered = (BooleanField) decodeField(buff, (short)131);

        ((MarketDataEntry) res.getBidEntries().get(7)).setTiered(mdsBidEntries7Tiered.getValue());
    }

    /*******************************************************************************************
     * Decodes the MD entry reference id of bid entry 7, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries7MDEntryRefIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 8) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(7) == null)
            res.getBidEntries().set(7, STMessageFactory.newMarketDataEntry());


        StringField mdsBidEntries7MDEntryRefID = (StringField) decodeField(buff, (short)212);

        ((MarketDataEntry) res.getBidEntries().get(7)).setMDEntryRefID(mdsBidEntries7MDEntryRefID.getValue());
    }

    /*******************************************************************************************
     * Decodes the custom field "TEST" of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TESTCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        StringField mdsBidEntries8TEST = (StringField) decodeField(buff, (short)212);

        ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("TEST", mdsBidEntries8TEST.getValue());
    }

    /*******************************************************************************************
     * Decodes the custom field "TEST2" of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TEST2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        StringField mdsBidEntries8TEST2 = (StringField) decodeField(buff, (short)212);

        ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("TEST2", mdsBidEntries8TEST2.getValue());
    }

    /*******************************************************************************************
     * Decodes the custom field "CF_SecurityID" of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8CF_SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        SecurityID mdsBidEntries8CF_SecurityID = (SecurityID) decodeField(buff, (short)189);

        ((MarketDataEntry) res.getBidEntries().get(8)).forceCustomField("CF_SecurityID", mdsBidEntries8CF_SecurityID);
    }

    /*******************************************************************************************
     * Decodes the MD entry id of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8MDEntryIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        MDEntryID mdsBidEntries8MDEntryID = (MDEntryID) decodeField(buff, (short)229);

        ((MarketDataEntry) res.getBidEntries().get(8)).setMDEntryID(mdsBidEntries8MDEntryID);
    }

    /*******************************************************************************************
     * Decodes the order id of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        OrderID mdsBidEntries8OrderID = (OrderID) decodeField(buff, (short)188);

        ((MarketDataEntry) res.getBidEntries().get(8)).setOrderID(mdsBidEntries8OrderID);
    }

    /*******************************************************************************************
     * Decodes the time stamp of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TimeStampCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        DateField mdsBidEntries8TimeStamp = (DateField) decodeField(buff, (short)218);

        ((MarketDataEntry) res.getBidEntries().get(8)).setTimeStamp(mdsBidEntries8TimeStamp);
    }

    /*******************************************************************************************
     * Decodes the date of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        DateField mdsBidEntries8Date = (DateField) decodeField(buff, (short)218);

        ((MarketDataEntry) res.getBidEntries().get(8)).setDate(mdsBidEntries8Date);
    }

    /*******************************************************************************************
     * Decodes the owner of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8OwnerCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        UserID mdsBidEntries8Owner = (UserID) decodeField(buff, (short)199);

        ((MarketDataEntry) res.getBidEntries().get(8)).setOwner(mdsBidEntries8Owner);
    }

    /*******************************************************************************************
     * Decodes the time out of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TimeOutCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        TimeOut mdsBidEntries8TimeOut = (TimeOut) decodeField(buff, (short)226);

        ((MarketDataEntry) res.getBidEntries().get(8)).setTimeOut(mdsBidEntries8TimeOut);
    }

    /*******************************************************************************************
     * Decodes the price of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        Price mdsBidEntries8Price = (Price) decodeField(buff, (short)221);

        ((MarketDataEntry) res.getBidEntries().get(8)).setPrice(mdsBidEntries8Price);
    }

    /*******************************************************************************************
     * Decodes the quantity of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        Quantity mdsBidEntries8Quantity = (Quantity) decodeField(buff, (short)223);

        ((MarketDataEntry) res.getBidEntries().get(8)).setQuantity(mdsBidEntries8Quantity);
    }

    /*******************************************************************************************
     * Decodes the indicative flag of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8IsIndicativeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        BooleanField mdsBidEntries8IsIndicative = (BooleanField) decodeField(buff, (short)131);

        ((MarketDataEntry) res.getBidEntries().get(8)).setIsIndicative(mdsBidEntries8IsIndicative.getValue());
    }

    /*******************************************************************************************
     * Decodes the active flag of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8IsActiveCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        BooleanField mdsBidEntries8IsActive = (BooleanField) decodeField(buff, (short)131);

        ((MarketDataEntry) res.getBidEntries().get(8)).setIsActive(mdsBidEntries8IsActive.getValue());
    }

    /*******************************************************************************************
     * Decodes the locally tradable flag of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8LocallyTradableCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        BooleanField mdsBidEntries8LocallyTradable = (BooleanField) decodeField(buff, (short)131);

        ((MarketDataEntry) res.getBidEntries().get(8)).setLocallyTradable(mdsBidEntries8LocallyTradable.getValue());
    }

    /*******************************************************************************************
     * Decodes the activation reason of bid entry 8, creating the entry if it is missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8ActivationReasonCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());


        StringField mdsBidEntries8ActivationReason = (StringField) decodeField(buff, (short)212);

        ((MarketDataEntry) res.getBidEntries().get(8)).setActivationReason(mdsBidEntries8ActivationReason.getValue());
    }

    /*******************************************************************************************
     * Decodes trading condition 0 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 1)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions0 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(0, mdsBidEntries8TradingConditions0);
    }

    /*******************************************************************************************
     * Decodes trading condition 1 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 2)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions1 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(1, mdsBidEntries8TradingConditions1);
    }

    /*******************************************************************************************
     * Decodes trading condition 2 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 3)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions2 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(2, mdsBidEntries8TradingConditions2);
    }

    /*******************************************************************************************
     * Decodes trading condition 3 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 4)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions3 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(3, mdsBidEntries8TradingConditions3);
    }

    /*******************************************************************************************
     * Decodes trading condition 4 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 5)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions4 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(4, mdsBidEntries8TradingConditions4);
    }

    /*******************************************************************************************
     * Decodes trading condition 5 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 6)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions5 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(5, mdsBidEntries8TradingConditions5);
    }

    /*******************************************************************************************
     * Decodes trading condition 6 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 7)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions6 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(6, mdsBidEntries8TradingConditions6);
    }

    /*******************************************************************************************
     * Decodes trading condition 7 of bid entry 8, creating the entry and a placeholder slot
     * in its trading conditions if they are missing.
     *
     * @param buff Buffer to read from
     * @param res  Object where variable is stored
     */
    private static void mdsBidEntries8TradingConditions7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {

        if (res.getBidEntryCount() == 0)  {
            res.setBidEntries(new ArrayList<>());
        }
        if (res.getBidEntryCount() < 9) {
            res.addBidEntry(STMessageFactory.newMarketDataEntry());
        }


        if (res.getBidEntries().get(8) == null)
            res.getBidEntries().set(8, STMessageFactory.newMarketDataEntry());

        if (((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditionCount() < 8)
            ((MarketDataEntry) res.getBidEntries().get(8)).addTradingCondition(null);

        TradingCondition mdsBidEntries8TradingConditions7 = (TradingCondition) decodeField(buff, (short)227);

        ((MarketDataEntry) res.getBidEntries().get(8)).getTradingConditions().set(7, mdsBidEntries8TradingConditions7);
    }

}
