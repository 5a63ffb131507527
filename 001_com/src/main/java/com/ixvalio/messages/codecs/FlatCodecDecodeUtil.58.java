package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class FlatCodecDecodeUtil {

    private static void mdsTradeInformations4SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to create the context element's parent
        if (res.getTradeInformations().get(4).getSecurityDefinition() == null) {
            res.getTradeInformations().get(4).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }

        //Decode the field here
        StringField mdsTradeInformations4SecurityDefinitionPartitionName = (StringField) FlatCodecDecodeUtil.decodeField(buff, (short) 212);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getSecurityDefinition().setPartitionName(mdsTradeInformations4SecurityDefinitionPartitionName.getValue());
    }

    private static void mdsTradeInformations4SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to create the context element's parent
        if (res.getTradeInformations().get(4).getSecurityDefinition() == null) {
            res.getTradeInformations().get(4).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }

        //Decode the field here
        MatchingAlgo mdsTradeInformations4SecurityDefinitionMatchingAlgo = (MatchingAlgo) FlatCodecDecodeUtil.decodeField(buff,
                (short) 265);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations4SecurityDefinitionMatchingAlgo);
    }

    private static void mdsTradeInformations4SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to create the context element's parent
        if (res.getTradeInformations().get(4).getSecurityDefinition() == null) {
            res.getTradeInformations().get(4).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
        }

        //Decode the field here
        BooleanField mdsTradeInformations4SecurityDefinitionIsMultiLeg = (BooleanField) FlatCodecDecodeUtil.decodeField(buff, (short) 131);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations4SecurityDefinitionIsMultiLeg.getValue());
    }

    private static void mdsTradeInformations4TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // Decode the field here
        Trend mdsTradeInformations4Trend = (Trend) FlatCodecDecodeUtil.decodeField(buff, (short) 301);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).setTrend(mdsTradeInformations4Trend);
    }

    private static void mdsTradeInformations4MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // Decode the field here
        DateField mdsTradeInformations4MarketTime = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).setMarketTime(mdsTradeInformations4MarketTime);
    }

    private static void mdsTradeInformations4GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // Decode the field here
        DateField mdsTradeInformations4GatewayTime = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).setGatewayTime(mdsTradeInformations4GatewayTime);
    }

    private static void mdsTradeInformations4TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // Decode the field here
        TradeInformationID mdsTradeInformations4TradeInformationID = (TradeInformationID) FlatCodecDecodeUtil.decodeField(buff, (short) 304);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).setTradeInformationID(mdsTradeInformations4TradeInformationID);
    }

    private static void mdsTradeInformations4OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // Decode the field here
        OrderID mdsTradeInformations4OrderID = (OrderID) FlatCodecDecodeUtil.decodeField(buff, (short) 188);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).setOrderID(mdsTradeInformations4OrderID);
    }

    private static void mdsTradeInformations4PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 1) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs0 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(0, mdsTradeInformations4PostTradeIDs0);
    }

    private static void mdsTradeInformations4PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 2) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs1 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(1, mdsTradeInformations4PostTradeIDs1);
    }

    private static void mdsTradeInformations4PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 3) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs2 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(2, mdsTradeInformations4PostTradeIDs2);
    }

    private static void mdsTradeInformations4PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 4) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs3 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(3, mdsTradeInformations4PostTradeIDs3);
    }

    private static void mdsTradeInformations4PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 5) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs4 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(4, mdsTradeInformations4PostTradeIDs4);
    }

    private static void mdsTradeInformations4PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 6) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs5 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(5, mdsTradeInformations4PostTradeIDs5);
    }

    private static void mdsTradeInformations4PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 7) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs6 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(6, mdsTradeInformations4PostTradeIDs6);
    }

    private static void mdsTradeInformations4PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 8) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs7 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(7, mdsTradeInformations4PostTradeIDs7);
    }

    private static void mdsTradeInformations4PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 9) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs8 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(8, mdsTradeInformations4PostTradeIDs8);
    }

    private static void mdsTradeInformations4PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 10) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs9 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(9, mdsTradeInformations4PostTradeIDs9);
    }

    private static void mdsTradeInformations4PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 11) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs10 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(10, mdsTradeInformations4PostTradeIDs10);
    }

    private static void mdsTradeInformations4PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 12) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs11 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(11, mdsTradeInformations4PostTradeIDs11);
    }

    private static void mdsTradeInformations4PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 13) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs12 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(12, mdsTradeInformations4PostTradeIDs12);
    }

    private static void mdsTradeInformations4PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 14) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs13 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(13, mdsTradeInformations4PostTradeIDs13);
    }

    private static void mdsTradeInformations4PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        // If this is the first embedded group in the parent reference to it via the parent and initialise it.
        if (res.getTradeInformationCount() == 0) {
            res.setTradeInformations(new ArrayList<TradeInformation>());
        }

        // Add an empty item to this embedded group in the parent
        if (res.getTradeInformationCount() < 5) {
            res.addTradeInformation(STMessageFactory.newTradeInformation());
        }

        // Initialise the context element in this embedded group in the parent
        if (res.getTradeInformations().get(4) == null) {
            res.getTradeInformations().set(4, STMessageFactory.newTradeInformation());
        }

        // If we need to add an item to the next embedded group's array list
        if (res.getTradeInformations().get(4).getPostTradeIDCount() < 15) {
            res.getTradeInformations().get(4).addPostTradeID(null);
        }

        // Decode the field here
        PostTradeID mdsTradeInformations4PostTradeIDs14 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);

        // Set the value to the object-based structure
        res.getTradeInformations().get(4).getPostTradeIDs().set(14, mdsTradeInformations4PostTradeIDs14);
    }
}
