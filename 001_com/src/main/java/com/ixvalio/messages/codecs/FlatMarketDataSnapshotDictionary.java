package com.ixvalio.messages.codecs;

// Constant field declarations that map market data snapshot offer entry names to numeric codes.
public final class FlatMarketDataSnapshotDictionary {

    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_0 = 1218;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_1 = 1219;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_2 = 1220;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_3 = 1221;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_4 = 1222;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_5 = 1223;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_6 = 1224;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_7 = 1225;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_8 = 1226;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_9 = 1227;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_10 = 1228;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_11 = 1229;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_12 = 1230;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_13 = 1231;
    public static final short MDS_OFFER_ENTRIES_8_TRADING_CONDITIONS_14 = 1232;

    public static final short MDS_OFFER_ENTRIES_8_CLIENT = 1233;
    public static final short MDS_OFFER_ENTRIES_8_EXEC_AUTHORITY = 1234;
    public static final short MDS_OFFER_ENTRIES_8_REMOTE_INFORMATION = 1235;

    public static final short MDS_OFFER_ENTRIES_8_REMOTE_INFORMATION_EXEC_AUTHORITY = 1236;
    public static final short MDS_OFFER_ENTRIES_8_DEPTH_POSITION = 1237;
    public static final short MDS_OFFER_ENTRIES_8_MIN_QTY = 1238;
    public static final short MDS_OFFER_ENTRIES_8_UPDATE_ACTION = 1239;
    public static final short MDS_OFFER_ENTRIES_8_LAST_OPERATOR_ID = 1240;
    public static final short MDS_OFFER_ENTRIES_8_HIDDEN_QTY = 1241;
    public static final short MDS_OFFER_ENTRIES_8_CURRENCY = 1242;
    public static final short MDS_OFFER_ENTRIES_8_ORDER_COUNT = 1243;
    public static final short MDS_OFFER_ENTRIES_8_IN_HOUSE_QUANTITY = 1244;
    public static final short MDS_OFFER_ENTRIES_8_RESERVED_QUANTITY = 1245;
    public static final short MDS_OFFER_ENTRIES_8_TIERED = 1246;
    public static final short MDS_OFFER_ENTRIES_8_MDENTRY_REF_ID = 1247;


    // Each offer entry block starts right after the last field of the previous one and spans 46 codes.
    public static final short MDS_OFFER_ENTRIES_9 = MDS_OFFER_ENTRIES_8_MDENTRY_REF_ID + 1;
    public static final short MDS_OFFER_ENTRIES_9_TEST = MDS_OFFER_ENTRIES_9 + 1;
    public static final short MDS_OFFER_ENTRIES_9_TEST2 = MDS_OFFER_ENTRIES_9 + 2;

    public static final short MDS_OFFER_ENTRIES_9_CF_SECURITY_ID = MDS_OFFER_ENTRIES_9 + 3;

    public static final short MDS_OFFER_ENTRIES_9_MDENTRY_ID = MDS_OFFER_ENTRIES_9 + 4;
    public static final short MDS_OFFER_ENTRIES_9_ORDER_ID = MDS_OFFER_ENTRIES_9 + 5;
    public static final short MDS_OFFER_ENTRIES_9_TIME_STAMP = MDS_OFFER_ENTRIES_9 + 6;
    public static final short MDS_OFFER_ENTRIES_9_DATE = MDS_OFFER_ENTRIES_9 + 7;
    public static final short MDS_OFFER_ENTRIES_9_OWNER = MDS_OFFER_ENTRIES_9 + 8;
    public static final short MDS_OFFER_ENTRIES_9_TIME_OUT = MDS_OFFER_ENTRIES_9 + 9;
    public static final short MDS_OFFER_ENTRIES_9_PRICE = MDS_OFFER_ENTRIES_9 + 10;
    public static final short MDS_OFFER_ENTRIES_9_QUANTITY = MDS_OFFER_ENTRIES_9 + 11;
    public static final short MDS_OFFER_ENTRIES_9_IS_INDICATIVE = MDS_OFFER_ENTRIES_9 + 12;
    public static final short MDS_OFFER_ENTRIES_9_IS_ACTIVE = MDS_OFFER_ENTRIES_9 + 13;
    public static final short MDS_OFFER_ENTRIES_9_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_9 + 14;
    public static final short MDS_OFFER_ENTRIES_9_ACTIVATION_REASON = MDS_OFFER_ENTRIES_9 + 15;

    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_9 + 16;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_1 = MDS_OFFER_ENTRIES_9 + 17;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_2 = MDS_OFFER_ENTRIES_9 + 18;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_3 = MDS_OFFER_ENTRIES_9 + 19;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_4 = MDS_OFFER_ENTRIES_9 + 20;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_5 = MDS_OFFER_ENTRIES_9 + 21;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_6 = MDS_OFFER_ENTRIES_9 + 22;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_7 = MDS_OFFER_ENTRIES_9 + 23;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_8 = MDS_OFFER_ENTRIES_9 + 24;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_9 = MDS_OFFER_ENTRIES_9 + 25;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_10 = MDS_OFFER_ENTRIES_9 + 26;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_11 = MDS_OFFER_ENTRIES_9 + 27;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_12 = MDS_OFFER_ENTRIES_9 + 28;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_13 = MDS_OFFER_ENTRIES_9 + 29;
    public static final short MDS_OFFER_ENTRIES_9_TRADING_CONDITIONS_14 = MDS_OFFER_ENTRIES_9 + 30;

    public static final short MDS_OFFER_ENTRIES_9_CLIENT = MDS_OFFER_ENTRIES_9 + 31;
    public static final short MDS_OFFER_ENTRIES_9_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_9 + 32;
    public static final short MDS_OFFER_ENTRIES_9_REMOTE_INFORMATION = MDS_OFFER_ENTRIES_9 + 33;

    public static final short MDS_OFFER_ENTRIES_9_REMOTE_INFORMATION_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_9 + 34;
    public static final short MDS_OFFER_ENTRIES_9_DEPTH_POSITION = MDS_OFFER_ENTRIES_9 + 35;
    public static final short MDS_OFFER_ENTRIES_9_MIN_QTY = MDS_OFFER_ENTRIES_9 + 36;
    public static final short MDS_OFFER_ENTRIES_9_UPDATE_ACTION = MDS_OFFER_ENTRIES_9 + 37;
    public static final short MDS_OFFER_ENTRIES_9_LAST_OPERATOR_ID = MDS_OFFER_ENTRIES_9 + 38;
    public static final short MDS_OFFER_ENTRIES_9_HIDDEN_QTY = MDS_OFFER_ENTRIES_9 + 39;
    public static final short MDS_OFFER_ENTRIES_9_CURRENCY = MDS_OFFER_ENTRIES_9 + 40;
    public static final short MDS_OFFER_ENTRIES_9_ORDER_COUNT = MDS_OFFER_ENTRIES_9 + 41;
    public static final short MDS_OFFER_ENTRIES_9_IN_HOUSE_QUANTITY = MDS_OFFER_ENTRIES_9 + 42;
    public static final short MDS_OFFER_ENTRIES_9_RESERVED_QUANTITY = MDS_OFFER_ENTRIES_9 + 43;
    public static final short MDS_OFFER_ENTRIES_9_TIERED = MDS_OFFER_ENTRIES_9 + 44;
    public static final short MDS_OFFER_ENTRIES_9_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_9 + 45;


    public static final short MDS_OFFER_ENTRIES_10 = MDS_OFFER_ENTRIES_9 + 46;
    public static final short MDS_OFFER_ENTRIES_10_TEST = MDS_OFFER_ENTRIES_10 + 1;
    public static final short MDS_OFFER_ENTRIES_10_TEST2 = MDS_OFFER_ENTRIES_10 + 2;

    public static final short MDS_OFFER_ENTRIES_10_CF_SECURITY_ID = MDS_OFFER_ENTRIES_10 + 3;

    public static final short MDS_OFFER_ENTRIES_10_MDENTRY_ID = MDS_OFFER_ENTRIES_10 + 4;
    public static final short MDS_OFFER_ENTRIES_10_ORDER_ID = MDS_OFFER_ENTRIES_10 + 5;
    public static final short MDS_OFFER_ENTRIES_10_TIME_STAMP = MDS_OFFER_ENTRIES_10 + 6;
    public static final short MDS_OFFER_ENTRIES_10_DATE = MDS_OFFER_ENTRIES_10 + 7;
    public static final short MDS_OFFER_ENTRIES_10_OWNER = MDS_OFFER_ENTRIES_10 + 8;
    public static final short MDS_OFFER_ENTRIES_10_TIME_OUT = MDS_OFFER_ENTRIES_10 + 9;
    public static final short MDS_OFFER_ENTRIES_10_PRICE = MDS_OFFER_ENTRIES_10 + 10;
    public static final short MDS_OFFER_ENTRIES_10_QUANTITY = MDS_OFFER_ENTRIES_10 + 11;
    public static final short MDS_OFFER_ENTRIES_10_IS_INDICATIVE = MDS_OFFER_ENTRIES_10 + 12;
    public static final short MDS_OFFER_ENTRIES_10_IS_ACTIVE = MDS_OFFER_ENTRIES_10 + 13;
    public static final short MDS_OFFER_ENTRIES_10_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_10 + 14;
    public static final short MDS_OFFER_ENTRIES_10_ACTIVATION_REASON = MDS_OFFER_ENTRIES_10 + 15;

    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_10 + 16;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_1 = MDS_OFFER_ENTRIES_10 + 17;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_2 = MDS_OFFER_ENTRIES_10 + 18;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_3 = MDS_OFFER_ENTRIES_10 + 19;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_4 = MDS_OFFER_ENTRIES_10 + 20;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_5 = MDS_OFFER_ENTRIES_10 + 21;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_6 = MDS_OFFER_ENTRIES_10 + 22;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_7 = MDS_OFFER_ENTRIES_10 + 23;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_8 = MDS_OFFER_ENTRIES_10 + 24;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_9 = MDS_OFFER_ENTRIES_10 + 25;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_10 = MDS_OFFER_ENTRIES_10 + 26;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_11 = MDS_OFFER_ENTRIES_10 + 27;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_12 = MDS_OFFER_ENTRIES_10 + 28;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_13 = MDS_OFFER_ENTRIES_10 + 29;
    public static final short MDS_OFFER_ENTRIES_10_TRADING_CONDITIONS_14 = MDS_OFFER_ENTRIES_10 + 30;

    public static final short MDS_OFFER_ENTRIES_10_CLIENT = MDS_OFFER_ENTRIES_10 + 31;
    public static final short MDS_OFFER_ENTRIES_10_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_10 + 32;
    public static final short MDS_OFFER_ENTRIES_10_REMOTE_INFORMATION = MDS_OFFER_ENTRIES_10 + 33;

    public static final short MDS_OFFER_ENTRIES_10_REMOTE_INFORMATION_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_10 + 34;
    public static final short MDS_OFFER_ENTRIES_10_DEPTH_POSITION = MDS_OFFER_ENTRIES_10 + 35;
    public static final short MDS_OFFER_ENTRIES_10_MIN_QTY = MDS_OFFER_ENTRIES_10 + 36;
    public static final short MDS_OFFER_ENTRIES_10_UPDATE_ACTION = MDS_OFFER_ENTRIES_10 + 37;
    public static final short MDS_OFFER_ENTRIES_10_LAST_OPERATOR_ID = MDS_OFFER_ENTRIES_10 + 38;
    public static final short MDS_OFFER_ENTRIES_10_HIDDEN_QTY = MDS_OFFER_ENTRIES_10 + 39;
    public static final short MDS_OFFER_ENTRIES_10_CURRENCY = MDS_OFFER_ENTRIES_10 + 40;
    public static final short MDS_OFFER_ENTRIES_10_ORDER_COUNT = MDS_OFFER_ENTRIES_10 + 41;
    public static final short MDS_OFFER_ENTRIES_10_IN_HOUSE_QUANTITY = MDS_OFFER_ENTRIES_10 + 42;
    public static final short MDS_OFFER_ENTRIES_10_RESERVED_QUANTITY = MDS_OFFER_ENTRIES_10 + 43;
    public static final short MDS_OFFER_ENTRIES_10_TIERED = MDS_OFFER_ENTRIES_10 + 44;
    public static final short MDS_OFFER_ENTRIES_10_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_10 + 45;


    public static final short MDS_OFFER_ENTRIES_11 = MDS_OFFER_ENTRIES_10 + 46;
    public static final short MDS_OFFER_ENTRIES_11_TEST = MDS_OFFER_ENTRIES_11 + 1;
    public static final short MDS_OFFER_ENTRIES_11_TEST2 = MDS_OFFER_ENTRIES_11 + 2;

    public static final short MDS_OFFER_ENTRIES_11_CF_SECURITY_ID = MDS_OFFER_ENTRIES_11 + 3;

    public static final short MDS_OFFER_ENTRIES_11_MDENTRY_ID = MDS_OFFER_ENTRIES_11 + 4;
    public static final short MDS_OFFER_ENTRIES_11_ORDER_ID = MDS_OFFER_ENTRIES_11 + 5;
    public static final short MDS_OFFER_ENTRIES_11_TIME_STAMP = MDS_OFFER_ENTRIES_11 + 6;
    public static final short MDS_OFFER_ENTRIES_11_DATE = MDS_OFFER_ENTRIES_11 + 7;
    public static final short MDS_OFFER_ENTRIES_11_OWNER = MDS_OFFER_ENTRIES_11 + 8;
    public static final short MDS_OFFER_ENTRIES_11_TIME_OUT = MDS_OFFER_ENTRIES_11 + 9;
    public static final short MDS_OFFER_ENTRIES_11_PRICE = MDS_OFFER_ENTRIES_11 + 10;
    public static final short MDS_OFFER_ENTRIES_11_QUANTITY = MDS_OFFER_ENTRIES_11 + 11;
    public static final short MDS_OFFER_ENTRIES_11_IS_INDICATIVE = MDS_OFFER_ENTRIES_11 + 12;
    public static final short MDS_OFFER_ENTRIES_11_IS_ACTIVE = MDS_OFFER_ENTRIES_11 + 13;
    public static final short MDS_OFFER_ENTRIES_11_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_11 + 14;
    public static final short MDS_OFFER_ENTRIES_11_ACTIVATION_REASON = MDS_OFFER_ENTRIES_11 + 15;

    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_11 + 16;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_1 = MDS_OFFER_ENTRIES_11 + 17;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_2 = MDS_OFFER_ENTRIES_11 + 18;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_3 = MDS_OFFER_ENTRIES_11 + 19;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_4 = MDS_OFFER_ENTRIES_11 + 20;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_5 = MDS_OFFER_ENTRIES_11 + 21;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_6 = MDS_OFFER_ENTRIES_11 + 22;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_7 = MDS_OFFER_ENTRIES_11 + 23;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_8 = MDS_OFFER_ENTRIES_11 + 24;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_9 = MDS_OFFER_ENTRIES_11 + 25;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_10 = MDS_OFFER_ENTRIES_11 + 26;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_11 = MDS_OFFER_ENTRIES_11 + 27;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_12 = MDS_OFFER_ENTRIES_11 + 28;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_13 = MDS_OFFER_ENTRIES_11 + 29;
    public static final short MDS_OFFER_ENTRIES_11_TRADING_CONDITIONS_14 = MDS_OFFER_ENTRIES_11 + 30;

    public static final short MDS_OFFER_ENTRIES_11_CLIENT = MDS_OFFER_ENTRIES_11 + 31;
    public static final short MDS_OFFER_ENTRIES_11_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_11 + 32;
    public static final short MDS_OFFER_ENTRIES_11_REMOTE_INFORMATION = MDS_OFFER_ENTRIES_11 + 33;

    public static final short MDS_OFFER_ENTRIES_11_REMOTE_INFORMATION_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_11 + 34;
    public static final short MDS_OFFER_ENTRIES_11_DEPTH_POSITION = MDS_OFFER_ENTRIES_11 + 35;
    public static final short MDS_OFFER_ENTRIES_11_MIN_QTY = MDS_OFFER_ENTRIES_11 + 36;
    public static final short MDS_OFFER_ENTRIES_11_UPDATE_ACTION = MDS_OFFER_ENTRIES_11 + 37;
    public static final short MDS_OFFER_ENTRIES_11_LAST_OPERATOR_ID = MDS_OFFER_ENTRIES_11 + 38;
    public static final short MDS_OFFER_ENTRIES_11_HIDDEN_QTY = MDS_OFFER_ENTRIES_11 + 39;
    public static final short MDS_OFFER_ENTRIES_11_CURRENCY = MDS_OFFER_ENTRIES_11 + 40;
    public static final short MDS_OFFER_ENTRIES_11_ORDER_COUNT = MDS_OFFER_ENTRIES_11 + 41;
    public static final short MDS_OFFER_ENTRIES_11_IN_HOUSE_QUANTITY = MDS_OFFER_ENTRIES_11 + 42;
    public static final short MDS_OFFER_ENTRIES_11_RESERVED_QUANTITY = MDS_OFFER_ENTRIES_11 + 43;
    public static final short MDS_OFFER_ENTRIES_11_TIERED = MDS_OFFER_ENTRIES_11 + 44;
    public static final short MDS_OFFER_ENTRIES_11_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_11 + 45;


    public static final short MDS_OFFER_ENTRIES_12 = MDS_OFFER_ENTRIES_11 + 46;
    public static final short MDS_OFFER_ENTRIES_12_TEST = MDS_OFFER_ENTRIES_12 + 1;
    public static final short MDS_OFFER_ENTRIES_12_TEST2 = MDS_OFFER_ENTRIES_12 + 2;

    public static final short MDS_OFFER_ENTRIES_12_CF_SECURITY_ID = MDS_OFFER_ENTRIES_12 + 3;

    public static final short MDS_OFFER_ENTRIES_12_MDENTRY_ID = MDS_OFFER_ENTRIES_12 + 4;
    public static final short MDS_OFFER_ENTRIES_12_ORDER_ID = MDS_OFFER_ENTRIES_12 + 5;
    public static final short MDS_OFFER_ENTRIES_12_TIME_STAMP = MDS_OFFER_ENTRIES_12 + 6;
    public static final short MDS_OFFER_ENTRIES_12_DATE = MDS_OFFER_ENTRIES_12 + 7;
    public static final short MDS_OFFER_ENTRIES_12_OWNER = MDS_OFFER_ENTRIES_12 + 8;
    public static final short MDS_OFFER_ENTRIES_12_TIME_OUT = MDS_OFFER_ENTRIES_12 + 9;
    public static final short MDS_OFFER_ENTRIES_12_PRICE = MDS_OFFER_ENTRIES_12 + 10;
    public static final short MDS_OFFER_ENTRIES_12_QUANTITY = MDS_OFFER_ENTRIES_12 + 11;
    public static final short MDS_OFFER_ENTRIES_12_IS_INDICATIVE = MDS_OFFER_ENTRIES_12 + 12;
    public static final short MDS_OFFER_ENTRIES_12_IS_ACTIVE = MDS_OFFER_ENTRIES_12 + 13;
    public static final short MDS_OFFER_ENTRIES_12_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_12 + 14;
    public static final short MDS_OFFER_ENTRIES_12_ACTIVATION_REASON = MDS_OFFER_ENTRIES_12 + 15;

    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_12 + 16;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_1 = MDS_OFFER_ENTRIES_12 + 17;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_2 = MDS_OFFER_ENTRIES_12 + 18;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_3 = MDS_OFFER_ENTRIES_12 + 19;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_4 = MDS_OFFER_ENTRIES_12 + 20;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_5 = MDS_OFFER_ENTRIES_12 + 21;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_6 = MDS_OFFER_ENTRIES_12 + 22;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_7 = MDS_OFFER_ENTRIES_12 + 23;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_8 = MDS_OFFER_ENTRIES_12 + 24;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_9 = MDS_OFFER_ENTRIES_12 + 25;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_10 = MDS_OFFER_ENTRIES_12 + 26;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_11 = MDS_OFFER_ENTRIES_12 + 27;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_12 = MDS_OFFER_ENTRIES_12 + 28;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_13 = MDS_OFFER_ENTRIES_12 + 29;
    public static final short MDS_OFFER_ENTRIES_12_TRADING_CONDITIONS_14 = MDS_OFFER_ENTRIES_12 + 30;

    public static final short MDS_OFFER_ENTRIES_12_CLIENT = MDS_OFFER_ENTRIES_12 + 31;
    public static final short MDS_OFFER_ENTRIES_12_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_12 + 32;
    public static final short MDS_OFFER_ENTRIES_12_REMOTE_INFORMATION = MDS_OFFER_ENTRIES_12 + 33;

    public static final short MDS_OFFER_ENTRIES_12_REMOTE_INFORMATION_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_12 + 34;
    public static final short MDS_OFFER_ENTRIES_12_DEPTH_POSITION = MDS_OFFER_ENTRIES_12 + 35;
    public static final short MDS_OFFER_ENTRIES_12_MIN_QTY = MDS_OFFER_ENTRIES_12 + 36;
    public static final short MDS_OFFER_ENTRIES_12_UPDATE_ACTION = MDS_OFFER_ENTRIES_12 + 37;
    public static final short MDS_OFFER_ENTRIES_12_LAST_OPERATOR_ID = MDS_OFFER_ENTRIES_12 + 38;
    public static final short MDS_OFFER_ENTRIES_12_HIDDEN_QTY = MDS_OFFER_ENTRIES_12 + 39;
    public static final short MDS_OFFER_ENTRIES_12_CURRENCY = MDS_OFFER_ENTRIES_12 + 40;
    public static final short MDS_OFFER_ENTRIES_12_ORDER_COUNT = MDS_OFFER_ENTRIES_12 + 41;
    public static final short MDS_OFFER_ENTRIES_12_IN_HOUSE_QUANTITY = MDS_OFFER_ENTRIES_12 + 42;
    public static final short MDS_OFFER_ENTRIES_12_RESERVED_QUANTITY = MDS_OFFER_ENTRIES_12 + 43;
    public static final short MDS_OFFER_ENTRIES_12_TIERED = MDS_OFFER_ENTRIES_12 + 44;
    public static final short MDS_OFFER_ENTRIES_12_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_12 + 45;


    public static final short MDS_OFFER_ENTRIES_13 = MDS_OFFER_ENTRIES_12 + 46;
    public static final short MDS_OFFER_ENTRIES_13_TEST = MDS_OFFER_ENTRIES_13 + 1;
    public static final short MDS_OFFER_ENTRIES_13_TEST2 = MDS_OFFER_ENTRIES_13 + 2;

    public static final short MDS_OFFER_ENTRIES_13_CF_SECURITY_ID = MDS_OFFER_ENTRIES_13 + 3;

    public static final short MDS_OFFER_ENTRIES_13_MDENTRY_ID = MDS_OFFER_ENTRIES_13 + 4;
    public static final short MDS_OFFER_ENTRIES_13_ORDER_ID = MDS_OFFER_ENTRIES_13 + 5;
    public static final short MDS_OFFER_ENTRIES_13_TIME_STAMP = MDS_OFFER_ENTRIES_13 + 6;
    public static final short MDS_OFFER_ENTRIES_13_DATE = MDS_OFFER_ENTRIES_13 + 7;
    public static final short MDS_OFFER_ENTRIES_13_OWNER = MDS_OFFER_ENTRIES_13 + 8;
    public static final short MDS_OFFER_ENTRIES_13_TIME_OUT = MDS_OFFER_ENTRIES_13 + 9;
    public static final short MDS_OFFER_ENTRIES_13_PRICE = MDS_OFFER_ENTRIES_13 + 10;
    public static final short MDS_OFFER_ENTRIES_13_QUANTITY = MDS_OFFER_ENTRIES_13 + 11;
    public static final short MDS_OFFER_ENTRIES_13_IS_INDICATIVE = MDS_OFFER_ENTRIES_13 + 12;
    public static final short MDS_OFFER_ENTRIES_13_IS_ACTIVE = MDS_OFFER_ENTRIES_13 + 13;
    public static final short MDS_OFFER_ENTRIES_13_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_13 + 14;
    public static final short MDS_OFFER_ENTRIES_13_ACTIVATION_REASON = MDS_OFFER_ENTRIES_13 + 15;

    public static final short MDS_OFFER_ENTRIES_13_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_13 + 16;

}
