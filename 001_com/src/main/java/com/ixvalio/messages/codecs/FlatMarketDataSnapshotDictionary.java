/*
 * Gives every field of a flattened market data snapshot its own short identifier, so each element
 * of a repeated group takes a fixed run of ids instead of a nested structure. Offer entries take
 * 46 ids each: a block start, then 45 fields at fixed offsets. Blocks 9 to 13 are derived from the
 * last id of the block before, so one upstream change moves every later derived id. Instrument
 * statistics elements take 26 ids each as plain literals, followed by one trailing id. A static
 * registry, filled once during class initialization, maps custom field names to literal ids that
 * repeat the same block arithmetic.
 */
package com.ixvalio.messages.codecs;

import java.util.HashMap;
import java.util.Map;

// Constant field declarations that map market data snapshot offer entry names to numeric codes.
public final class FlatMarketDataSnapshotDictionary {

    /**
     * Offer entry 8 has fifteen trading condition slots, 0 to 14, on consecutive literals 1218 to
     * 1232. Under the block layout used for entries 9 onward, the first condition sits at block
     * start + 16. That puts entry 8's start at 1218 - 16 = 1202, and its TEST field at 1203, which
     * is the value registered for MDS_OFFER_ENTRIES_8_TEST in the static block below.
     */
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

    /**
     * These three ids take 1233 to 1235, straight after condition 14 at 1232. That is offsets 31
     * to 33 from the implied block start of 1202, the same offsets the derived blocks use.
     */
    public static final short MDS_OFFER_ENTRIES_8_CLIENT = 1233;
    public static final short MDS_OFFER_ENTRIES_8_EXEC_AUTHORITY = 1234;
    public static final short MDS_OFFER_ENTRIES_8_REMOTE_INFORMATION = 1235;

    /**
     * The last twelve fields of entry 8 run from 1236 to 1247, so MDENTRY_REF_ID lands at 1202 +
     * 45. Entry 9 is computed from 1247, so editing any literal here shifts every derived id in
     * blocks 9 to 13, and the registry literals for those blocks would then no longer agree.
     */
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
    /**
     * Inside a block, TEST and TEST2 sit at offsets 1 and 2. For entry 9 that gives 1248 + 1 =
     * 1249 and 1250, which match the literals registered in the static block for the same names.
     */
    public static final short MDS_OFFER_ENTRIES_9_TEST = MDS_OFFER_ENTRIES_9 + 1;
    public static final short MDS_OFFER_ENTRIES_9_TEST2 = MDS_OFFER_ENTRIES_9 + 2;

    /**
     * CF_SECURITY_ID always sits at offset 3, here 1251. The registry keeps this value as a
     * hand-written literal rather than a reference to this constant, so a change in offsets has to
     * be repeated there by hand.
     */
    public static final short MDS_OFFER_ENTRIES_9_CF_SECURITY_ID = MDS_OFFER_ENTRIES_9 + 3;

    /**
     * The fields from MDENTRY_ID to ACTIVATION_REASON take offsets 4 to 15, here 1252 to 1263. No
     * id in the block is skipped, so the offsets also give the order of the fields.
     */
    public static final short MDS_OFFER_ENTRIES_9_MDENTRY_ID = MDS_OFFER_ENTRIES_9 + 4;
    public static final short MDS_OFFER_ENTRIES_9_ORDER_ID = MDS_OFFER_ENTRIES_9 + 5;
    public static final short MDS_OFFER_ENTRIES_9_TIME_STAMP = MDS_OFFER_ENTRIES_9 + 6;
    public static final short MDS_OFFER_ENTRIES_9_DATE = MDS_OFFER_ENTRIES_9 + 7;
    public static final short MDS_OFFER_ENTRIES_9_OWNER = MDS_OFFER_ENTRIES_9 + 8;
    public static final short MDS_OFFER_ENTRIES_9_TIME_OUT = MDS_OFFER_ENTRIES_9 + 9;
    /**
     * Worked example: entry 9's PRICE is 1248 + 10 = 1258 and its QUANTITY is 1259. The same two
     * fields in entry 10 are 1294 + 10 = 1304 and 1305.
     */
    public static final short MDS_OFFER_ENTRIES_9_PRICE = MDS_OFFER_ENTRIES_9 + 10;
    public static final short MDS_OFFER_ENTRIES_9_QUANTITY = MDS_OFFER_ENTRIES_9 + 11;
    public static final short MDS_OFFER_ENTRIES_9_IS_INDICATIVE = MDS_OFFER_ENTRIES_9 + 12;
    public static final short MDS_OFFER_ENTRIES_9_IS_ACTIVE = MDS_OFFER_ENTRIES_9 + 13;
    public static final short MDS_OFFER_ENTRIES_9_LOCALLY_TRADABLE = MDS_OFFER_ENTRIES_9 + 14;
    public static final short MDS_OFFER_ENTRIES_9_ACTIVATION_REASON = MDS_OFFER_ENTRIES_9 + 15;

    /**
     * The fifteen condition slots take offsets 16 to 30, here 1264 to 1278. Entry 8's literal 1218
     * and this constant are both start + 16, with starts of 1202 and 1248.
     */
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

    /**
     * Offsets 31 to 33 give 1279 to 1281 for entry 9.
     */
    public static final short MDS_OFFER_ENTRIES_9_CLIENT = MDS_OFFER_ENTRIES_9 + 31;
    public static final short MDS_OFFER_ENTRIES_9_EXEC_AUTHORITY = MDS_OFFER_ENTRIES_9 + 32;
    public static final short MDS_OFFER_ENTRIES_9_REMOTE_INFORMATION = MDS_OFFER_ENTRIES_9 + 33;

    /**
     * The rest of the block takes offsets 34 to 45, here 1282 to 1293. Offset 45 is the last
     * field, which is why the next block starts at offset 46.
     */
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


    /**
     * Each block start adds the 46-id stride to the start before it: 1248 + 46 = 1294. In Java,
     * short plus int is an int, but a constant expression that fits in a short may still be
     * assigned to one. A value above 32767 would stop compilation rather than wrap.
     */
    public static final short MDS_OFFER_ENTRIES_10 = MDS_OFFER_ENTRIES_9 + 46;
    /**
     * 1294 + 1 = 1295, with TEST2 at 1296 and CF_SECURITY_ID at 1297 on the next lines. These are
     * the same numbers registered for entry 10 in the static block.
     */
    public static final short MDS_OFFER_ENTRIES_10_TEST = MDS_OFFER_ENTRIES_10 + 1;
    public static final short MDS_OFFER_ENTRIES_10_TEST2 = MDS_OFFER_ENTRIES_10 + 2;

    public static final short MDS_OFFER_ENTRIES_10_CF_SECURITY_ID = MDS_OFFER_ENTRIES_10 + 3;

    /**
     * Entry 10's fields at offsets 4 to 15 take 1298 to 1309.
     */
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

    /**
     * Entry 10's conditions 0 to 14 take 1294 + 16 = 1310 up to 1294 + 30 = 1324.
     */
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

    /**
     * Offsets 31 to 33 give 1325 to 1327.
     */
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
    /**
     * The last field of entry 10 is 1294 + 45 = 1339, one below the next block start.
     */
    public static final short MDS_OFFER_ENTRIES_10_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_10 + 45;


    /**
     * 1294 + 46 = 1340. In general, offer block n for n from 9 to 13 starts at 1248 + 46 × (n −
     * 9).
     */
    public static final short MDS_OFFER_ENTRIES_11 = MDS_OFFER_ENTRIES_10 + 46;
    /**
     * 1341, 1342 and 1343 for TEST, TEST2 and CF_SECURITY_ID. All three match the registry
     * literals for entry 11.
     */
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

    /**
     * Entry 11's conditions run from 1340 + 16 = 1356 to 1340 + 30 = 1370.
     */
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

    /**
     * Offsets 31 to 33 give 1371 to 1373.
     */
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
    /**
     * 1340 + 45 = 1385 closes entry 11.
     */
    public static final short MDS_OFFER_ENTRIES_11_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_11 + 45;


    /**
     * 1340 + 46 = 1386. TEST follows at 1387, as registered below.
     */
    public static final short MDS_OFFER_ENTRIES_12 = MDS_OFFER_ENTRIES_11 + 46;
    public static final short MDS_OFFER_ENTRIES_12_TEST = MDS_OFFER_ENTRIES_12 + 1;
    public static final short MDS_OFFER_ENTRIES_12_TEST2 = MDS_OFFER_ENTRIES_12 + 2;

    public static final short MDS_OFFER_ENTRIES_12_CF_SECURITY_ID = MDS_OFFER_ENTRIES_12 + 3;

    /**
     * Entry 12's offsets 4 to 15 give 1390 to 1401.
     */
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

    /**
     * Entry 12's conditions span 1402 to 1416.
     */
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

    /**
     * Offsets 31 to 33 give 1417 to 1419.
     */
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
    /**
     * 1386 + 45 = 1431 closes entry 12.
     */
    public static final short MDS_OFFER_ENTRIES_12_MDENTRY_REF_ID = MDS_OFFER_ENTRIES_12 + 45;


    /**
     * 1386 + 46 = 1432. Entry 13's TEST, TEST2 and CF_SECURITY_ID are therefore 1433, 1434 and
     * 1435, as in the registry.
     */
    public static final short MDS_OFFER_ENTRIES_13 = MDS_OFFER_ENTRIES_12 + 46;
    public static final short MDS_OFFER_ENTRIES_13_TEST = MDS_OFFER_ENTRIES_13 + 1;
    public static final short MDS_OFFER_ENTRIES_13_TEST2 = MDS_OFFER_ENTRIES_13 + 2;

    public static final short MDS_OFFER_ENTRIES_13_CF_SECURITY_ID = MDS_OFFER_ENTRIES_13 + 3;

    /**
     * Entry 13's offsets 4 to 15 give 1436 to 1447.
     */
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

    /**
     * 1432 + 16 = 1448. The next declaration switches to literal instrument statistics ids
     * starting at 2521, which are not derived from any offer constant.
     */
    public static final short MDS_OFFER_ENTRIES_13_TRADING_CONDITIONS_0 = MDS_OFFER_ENTRIES_13 + 16;
    /**
     * Instrument statistics elements are 26 ids apart, which is MDS_INSTRUMENT_STATS_LIST_SIZE.
     * LOW_PX is at offset 4, so element 11 starts at 2521 - 4 = 2517. Element 12's LOW_PX is 2547,
     * which is 2521 + 26.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LOW_PX = 2521;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_OPEN_PX = 2522;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_CLOSE_PX = 2523;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_NOT_NULL_CLOSE_PX = 2524;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_PX = 2525;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_SIZE = 2526;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_PX_DIRECTION = 2527;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_TRADE_DATE = 2528;
    /**
     * With the element-11 start at 2517, VOL at 2529 is offset 12 and LAST_NEGO_SIZE at 2530 is
     * offset 13. The same offsets apply in every statistics element.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_11_VOL = 2529;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_NEGO_SIZE = 2530;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_NEGO_SIZE_S = 2531;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_NEGO_SIZE_B = 2532;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_NEGO_PX = 2533;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_NEGOTIATION_ID = 2534;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_NEGOTIATION_STATE = 2535;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_LAST_NEGO_PX_DIRECTION = 2536;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_TVS = 2537;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_TVB = 2538;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_REAL_OPEN_TIME = 2539;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_AP = 2540;
    public static final short MDS_INSTRUMENT_STATS_LIST_11_BP = 2541;
    /**
     * 2542 is offset 25, the last field of an element. The next element's start is the very next
     * id.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_11_EXEC_AUTHORITY = 2542;
    /**
     * 2542 + 1 = 2543. This is also 2517 + 26, so the literals agree with the stride.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12 = 2543;
    /**
     * SECURITY_ID and SECURITY_NAME take offsets 1 and 2 (2544, 2545), and HIGH_PX takes offset 3
     * (2546).
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12_SECURITY_ID = 2544;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_SECURITY_NAME = 2545;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_HIGH_PX = 2546;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LOW_PX = 2547;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_OPEN_PX = 2548;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_CLOSE_PX = 2549;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_NOT_NULL_CLOSE_PX = 2550;
    /**
     * LAST_PX is offset 8 (2551), LAST_SIZE offset 9, LAST_PX_DIRECTION offset 10, and
     * LAST_TRADE_DATE offset 11 (2554).
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_PX = 2551;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_SIZE = 2552;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_PX_DIRECTION = 2553;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_TRADE_DATE = 2554;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_VOL = 2555;
    /**
     * The five negotiation ids take offsets 13 to 17, that is 2556 to 2560. NEGOTIATION_STATE
     * follows at offset 18.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_NEGO_SIZE = 2556;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_NEGO_SIZE_S = 2557;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_NEGO_SIZE_B = 2558;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_NEGO_PX = 2559;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_NEGOTIATION_ID = 2560;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_NEGOTIATION_STATE = 2561;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_LAST_NEGO_PX_DIRECTION = 2562;
    /**
     * TVS, TVB and REAL_OPEN_TIME take offsets 19 to 21 (2563 to 2565). AP and BP take offsets 22
     * and 23.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12_TVS = 2563;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_TVB = 2564;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_REAL_OPEN_TIME = 2565;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_AP = 2566;
    public static final short MDS_INSTRUMENT_STATS_LIST_12_BP = 2567;
    /**
     * 2543 + 25 = 2568 closes element 12.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_12_EXEC_AUTHORITY = 2568;
    /**
     * 2543 + 26 = 2569. Each field of element 13 is its element-12 value plus 26, for example
     * HIGH_PX 2546 + 26 = 2572.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_13 = 2569;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_SECURITY_ID = 2570;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_SECURITY_NAME = 2571;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_HIGH_PX = 2572;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LOW_PX = 2573;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_OPEN_PX = 2574;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_CLOSE_PX = 2575;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_NOT_NULL_CLOSE_PX = 2576;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_PX = 2577;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_SIZE = 2578;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_PX_DIRECTION = 2579;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_TRADE_DATE = 2580;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_VOL = 2581;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_NEGO_SIZE = 2582;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_NEGO_SIZE_S = 2583;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_NEGO_SIZE_B = 2584;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_NEGO_PX = 2585;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_NEGOTIATION_ID = 2586;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_NEGOTIATION_STATE = 2587;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_LAST_NEGO_PX_DIRECTION = 2588;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_TVS = 2589;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_TVB = 2590;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_REAL_OPEN_TIME = 2591;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_AP = 2592;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_BP = 2593;
    public static final short MDS_INSTRUMENT_STATS_LIST_13_EXEC_AUTHORITY = 2594;
    /**
     * 2569 + 26 = 2595, the start of the highest-indexed statistics element.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_14 = 2595;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_SECURITY_ID = 2596;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_SECURITY_NAME = 2597;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_HIGH_PX = 2598;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LOW_PX = 2599;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_OPEN_PX = 2600;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_CLOSE_PX = 2601;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_NOT_NULL_CLOSE_PX = 2602;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_PX = 2603;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_SIZE = 2604;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_PX_DIRECTION = 2605;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_TRADE_DATE = 2606;
    /**
     * VOL in element 14 is 2595 + 12 = 2607, which is also 2529 + 3 × 26 counted from element 11.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_14_VOL = 2607;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_NEGO_SIZE = 2608;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_NEGO_SIZE_S = 2609;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_NEGO_SIZE_B = 2610;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_NEGO_PX = 2611;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_NEGOTIATION_ID = 2612;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_NEGOTIATION_STATE = 2613;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_LAST_NEGO_PX_DIRECTION = 2614;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_TVS = 2615;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_TVB = 2616;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_REAL_OPEN_TIME = 2617;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_AP = 2618;
    public static final short MDS_INSTRUMENT_STATS_LIST_14_BP = 2619;
    /**
     * 2595 + 25 = 2620 is the last statistics id.
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_14_EXEC_AUTHORITY = 2620;
    /**
     * number of fids taken by each element of the flat collection MDS_INSTRUMENT_STATS_LIST_*
     */
    public static final short MDS_INSTRUMENT_STATS_LIST_SIZE = 26;
    /**
     * This id directly follows the last statistics field (2620 + 1). Adding or widening a
     * statistics element would overlap it unless it is moved too.
     */
    public static final short MDS_WITH_TRADE_INFORMATION = 2621;
    /**
     * Fifteen matches the indices 0 to 14 used in the offer entry names, the statistics names and
     * the bid and offer names registered below. The largest index is COLLECTION_SIZE - 1.
     */
    public static final short COLLECTION_SIZE = 15;
    /**
     * Map holding the field identifiers of custom fields by their name.
     */
    public static final Map<String, Short> customFieldFidByName = new HashMap<>();

    static {
        // Static initializers run in textual order, and the map is declared above this block, so
        // it already exists when these calls run. Moving the block above that declaration would
        // pass a null map to put. Ids 0 to 4 are the first five custom names.
        registerCustomFieldFidByName("MDS_IS_TRUE", (short) 0);
        registerCustomFieldFidByName("MDS_CST_PRICE", (short) 1);
        registerCustomFieldFidByName("MDS_CST_QUANTITY", (short) 2);
        registerCustomFieldFidByName("MDS_CST_DECIMAL", (short) 3);
        registerCustomFieldFidByName("MDS_CF_STRING", (short) 4);
        registerCustomFieldFidByName("MDS_CF_MDE", (short) 5);
        // MDS_CF_MDE takes 5, and its TEST, TEST2 and CF_SECURITY_ID take 6 to 8. These are
        // offsets 1 to 3, the same offsets the offer entry blocks use.
        registerCustomFieldFidByName("MDS_CF_MDE_TEST", (short) 6);
        registerCustomFieldFidByName("MDS_CF_MDE_TEST2", (short) 7);
        registerCustomFieldFidByName("MDS_CF_MDE_CF_SECURITY_ID", (short) 8);
        // The BEST_AGGREGATED_BID group registers TEST at 53, so its start is 52. The
        // BEST_AGGREGATED_OFFER group registers TEST at 99, 46 ids later, matching the offer block
        // stride.
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_BID_TEST", (short) 53);
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_BID_TEST2", (short) 54);
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_BID_CF_SECURITY_ID", (short) 55);
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_OFFER_TEST", (short) 99);
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_OFFER_TEST2", (short) 100);
        registerCustomFieldFidByName("MDS_BEST_AGGREGATED_OFFER_CF_SECURITY_ID", (short) 101);
        // Bid entry 0's TEST is 99 + 46 = 145. Each later bid entry adds another 46, so bid entry
        // 14's TEST is 145 + 14 × 46 = 789, as registered further down.
        registerCustomFieldFidByName("MDS_BID_ENTRIES_0_TEST", (short) 145);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_0_TEST2", (short) 146);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_0_CF_SECURITY_ID", (short) 147);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_1_TEST", (short) 191);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_1_TEST2", (short) 192);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_1_CF_SECURITY_ID", (short) 193);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_2_TEST", (short) 237);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_2_TEST2", (short) 238);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_2_CF_SECURITY_ID", (short) 239);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_3_TEST", (short) 283);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_3_TEST2", (short) 284);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_3_CF_SECURITY_ID", (short) 285);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_4_TEST", (short) 329);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_4_TEST2", (short) 330);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_4_CF_SECURITY_ID", (short) 331);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_5_TEST", (short) 375);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_5_TEST2", (short) 376);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_5_CF_SECURITY_ID", (short) 377);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_6_TEST", (short) 421);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_6_TEST2", (short) 422);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_6_CF_SECURITY_ID", (short) 423);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_7_TEST", (short) 467);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_7_TEST2", (short) 468);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_7_CF_SECURITY_ID", (short) 469);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_8_TEST", (short) 513);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_8_TEST2", (short) 514);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_8_CF_SECURITY_ID", (short) 515);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_9_TEST", (short) 559);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_9_TEST2", (short) 560);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_9_CF_SECURITY_ID", (short) 561);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_10_TEST", (short) 605);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_10_TEST2", (short) 606);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_10_CF_SECURITY_ID", (short) 607);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_11_TEST", (short) 651);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_11_TEST2", (short) 652);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_11_CF_SECURITY_ID", (short) 653);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_12_TEST", (short) 697);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_12_TEST2", (short) 698);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_12_CF_SECURITY_ID", (short) 699);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_13_TEST", (short) 743);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_13_TEST2", (short) 744);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_13_CF_SECURITY_ID", (short) 745);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_14_TEST", (short) 789);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_14_TEST2", (short) 790);
        registerCustomFieldFidByName("MDS_BID_ENTRIES_14_CF_SECURITY_ID", (short) 791);
        // Offer entries continue the same stride after the last bid entry: 789 + 46 = 835 for
        // offer entry 0's TEST.
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_0_TEST", (short) 835);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_0_TEST2", (short) 836);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_0_CF_SECURITY_ID", (short) 837);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_1_TEST", (short) 881);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_1_TEST2", (short) 882);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_1_CF_SECURITY_ID", (short) 883);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_2_TEST", (short) 927);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_2_TEST2", (short) 928);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_2_CF_SECURITY_ID", (short) 929);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_3_TEST", (short) 973);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_3_TEST2", (short) 974);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_3_CF_SECURITY_ID", (short) 975);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_4_TEST", (short) 1019);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_4_TEST2", (short) 1020);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_4_CF_SECURITY_ID", (short) 1021);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_5_TEST", (short) 1065);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_5_TEST2", (short) 1066);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_5_CF_SECURITY_ID", (short) 1067);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_6_TEST", (short) 1111);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_6_TEST2", (short) 1112);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_6_CF_SECURITY_ID", (short) 1113);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_7_TEST", (short) 1157);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_7_TEST2", (short) 1158);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_7_CF_SECURITY_ID", (short) 1159);
        // Offer entry 8's values 1203 to 1205 are 1202 + 1 to 1202 + 3. That agrees with the
        // trading condition literal 1218 = 1202 + 16 declared at the top.
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_8_TEST", (short) 1203);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_8_TEST2", (short) 1204);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_8_CF_SECURITY_ID", (short) 1205);
        // Entries 9 to 13 repeat, as literals, values the constants above compute (for example
        // 1248 + 1 = 1249). The two must be kept equal by hand.
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_9_TEST", (short) 1249);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_9_TEST2", (short) 1250);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_9_CF_SECURITY_ID", (short) 1251);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_10_TEST", (short) 1295);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_10_TEST2", (short) 1296);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_10_CF_SECURITY_ID", (short) 1297);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_11_TEST", (short) 1341);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_11_TEST2", (short) 1342);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_11_CF_SECURITY_ID", (short) 1343);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_12_TEST", (short) 1387);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_12_TEST2", (short) 1388);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_12_CF_SECURITY_ID", (short) 1389);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_13_TEST", (short) 1433);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_13_TEST2", (short) 1434);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_13_CF_SECURITY_ID", (short) 1435);
        // Offer entry 14's TEST is 835 + 14 × 46 = 1479. There is no derived offer block for this
        // entry among the declared constants, so these three literals stand alone.
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_14_TEST", (short) 1479);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_14_TEST2", (short) 1480);
        registerCustomFieldFidByName("MDS_OFFER_ENTRIES_14_CF_SECURITY_ID", (short) 1481);
    }

    /**
     * Registers or replaces the id for a custom field name. Because the map is public and this
     * method is public, names can also be added after class initialization, not only in the static
     * block.
     */
    public static void registerCustomFieldFidByName(String constantName, Short fid) {
        // HashMap.put replaces the old value on a duplicate name and accepts null keys and values.
        // HashMap.get returns null for an unregistered name, so unboxing that result straight to a
        // short throws NullPointerException. HashMap has no synchronization, so registrations made
        // after initialization that run alongside lookups on other threads need their own
        // coordination.
        customFieldFidByName.put(constantName, fid);
    }
}
