package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {
    // Routes a field id to its matching nullify routine.
    private static boolean switchSplitNullify5(short fid, ByteBuffer buff, MarketDataSnapshot res) {
        switch (fid) {
            case 1280: mdsOfferEntries9ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1281: mdsOfferEntries9RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1282: mdsOfferEntries9RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1283: mdsOfferEntries9DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1284: mdsOfferEntries9MinQtyCaseNullifyMethod(buff, res); return false;

            case 1285: mdsOfferEntries9UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1286: mdsOfferEntries9LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1287: mdsOfferEntries9HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1288: mdsOfferEntries9CurrencyCaseNullifyMethod(buff, res); return false;

            case 1289: mdsOfferEntries9OrderCountCaseNullifyMethod(buff, res); return false;

            case 1290: mdsOfferEntries9InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1291: mdsOfferEntries9ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1292: mdsOfferEntries9TieredCaseNullifyMethod(buff, res); return false;

            case 1293: mdsOfferEntries9MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1294: mdsOfferEntries10CaseNullifyMethod(buff, res); return false;

            case 1295: mdsOfferEntries10TESTCaseNullifyMethod(buff, res); return false;

            case 1296: mdsOfferEntries10TEST2CaseNullifyMethod(buff, res); return false;

            case 1297: mdsOfferEntries10CF_SecurityIDCaseNullifyMethod(buff, res); return false;

            case 1298: mdsOfferEntries10MDEntryIDCaseNullifyMethod(buff, res); return false;

            case 1299: mdsOfferEntries10OrderIDCaseNullifyMethod(buff, res); return false;

            case 1300: mdsOfferEntries10TimeStampCaseNullifyMethod(buff, res); return false;

            case 1301: mdsOfferEntries10DateCaseNullifyMethod(buff, res); return false;

            case 1302: mdsOfferEntries10OwnerCaseNullifyMethod(buff, res); return false;

            case 1303: mdsOfferEntries10TimeOutCaseNullifyMethod(buff, res); return false;

            case 1304: mdsOfferEntries10PriceCaseNullifyMethod(buff, res); return false;

            case 1305: mdsOfferEntries10QuantityCaseNullifyMethod(buff, res); return false;

            case 1306: mdsOfferEntries10IsIndicativeCaseNullifyMethod(buff, res); return false;

            case 1307: mdsOfferEntries10IsActiveCaseNullifyMethod(buff, res); return false;

            case 1308: mdsOfferEntries10LocallyTradableCaseNullifyMethod(buff, res); return false;

            case 1309: mdsOfferEntries10ActivationReasonCaseNullifyMethod(buff, res); return false;

            case 1310: mdsOfferEntries10TradingConditions0CaseNullifyMethod(buff, res); return false;

            case 1311: mdsOfferEntries10TradingConditions1CaseNullifyMethod(buff, res); return false;

            case 1312: mdsOfferEntries10TradingConditions2CaseNullifyMethod(buff, res); return false;

            case 1313: mdsOfferEntries10TradingConditions3CaseNullifyMethod(buff, res); return false;

            case 1314: mdsOfferEntries10TradingConditions4CaseNullifyMethod(buff, res); return false;

            case 1315: mdsOfferEntries10TradingConditions5CaseNullifyMethod(buff, res); return false;

            case 1316: mdsOfferEntries10TradingConditions6CaseNullifyMethod(buff, res); return false;

            case 1317: mdsOfferEntries10TradingConditions7CaseNullifyMethod(buff, res); return false;

            case 1318: mdsOfferEntries10TradingConditions8CaseNullifyMethod(buff, res); return false;

            case 1319: mdsOfferEntries10TradingConditions9CaseNullifyMethod(buff, res); return false;

            case 1320: mdsOfferEntries10TradingConditions10CaseNullifyMethod(buff, res); return false;

            case 1321: mdsOfferEntries10TradingConditions11CaseNullifyMethod(buff, res); return false;

            case 1322: mdsOfferEntries10TradingConditions12CaseNullifyMethod(buff, res); return false;

            case 1323: mdsOfferEntries10TradingConditions13CaseNullifyMethod(buff, res); return false;

            case 1324: mdsOfferEntries10TradingConditions14CaseNullifyMethod(buff, res); return false;

            case 1325: mdsOfferEntries10ClientCaseNullifyMethod(buff, res); return false;

            case 1326: mdsOfferEntries10ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1327: mdsOfferEntries10RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1328: mdsOfferEntries10RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1329: mdsOfferEntries10DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1330: mdsOfferEntries10MinQtyCaseNullifyMethod(buff, res); return false;

            case 1331: mdsOfferEntries10UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1332: mdsOfferEntries10LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1333: mdsOfferEntries10HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1334: mdsOfferEntries10CurrencyCaseNullifyMethod(buff, res); return false;

            case 1335: mdsOfferEntries10OrderCountCaseNullifyMethod(buff, res); return false;

            case 1336: mdsOfferEntries10InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1337: mdsOfferEntries10ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1338: mdsOfferEntries10TieredCaseNullifyMethod(buff, res); return false;

            case 1339: mdsOfferEntries10MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1340: mdsOfferEntries11CaseNullifyMethod(buff, res); return false;

            case 1341: mdsOfferEntries11TESTCaseNullifyMethod(buff, res); return false;

            case 1342: mdsOfferEntries11TEST2CaseNullifyMethod(buff, res); return false;

            case 1343: mdsOfferEntries11CF_SecurityIDCaseNullifyMethod(buff, res); return false;

            case 1344: mdsOfferEntries11MDEntryIDCaseNullifyMethod(buff, res); return false;

            case 1345: mdsOfferEntries11OrderIDCaseNullifyMethod(buff, res); return false;

            case 1346: mdsOfferEntries11TimeStampCaseNullifyMethod(buff, res); return false;

            case 1347: mdsOfferEntries11DateCaseNullifyMethod(buff, res); return false;

            case 1348: mdsOfferEntries11OwnerCaseNullifyMethod(buff, res); return false;

            case 1349: mdsOfferEntries11TimeOutCaseNullifyMethod(buff, res); return false;

            case 1350: mdsOfferEntries11PriceCaseNullifyMethod(buff, res); return false;

            case 1351: mdsOfferEntries11QuantityCaseNullifyMethod(buff, res); return false;

            case 1352: mdsOfferEntries11IsIndicativeCaseNullifyMethod(buff, res); return false;

            case 1353: mdsOfferEntries11IsActiveCaseNullifyMethod(buff, res); return false;

            case 1354: mdsOfferEntries11LocallyTradableCaseNullifyMethod(buff, res); return false;

            case 1355: mdsOfferEntries11ActivationReasonCaseNullifyMethod(buff, res); return false;

            case 1356: mdsOfferEntries11TradingConditions0CaseNullifyMethod(buff, res); return false;

            case 1357: mdsOfferEntries11TradingConditions1CaseNullifyMethod(buff, res); return false;

            case 1358: mdsOfferEntries11TradingConditions2CaseNullifyMethod(buff, res); return false;

            case 1359: mdsOfferEntries11TradingConditions3CaseNullifyMethod(buff, res); return false;

            case 1360: mdsOfferEntries11TradingConditions4CaseNullifyMethod(buff, res); return false;

            case 1361: mdsOfferEntries11TradingConditions5CaseNullifyMethod(buff, res); return false;

            case 1362: mdsOfferEntries11TradingConditions6CaseNullifyMethod(buff, res); return false;

            case 1363: mdsOfferEntries11TradingConditions7CaseNullifyMethod(buff, res); return false;

            case 1364: mdsOfferEntries11TradingConditions8CaseNullifyMethod(buff, res); return false;

            case 1365: mdsOfferEntries11TradingConditions9CaseNullifyMethod(buff, res); return false;

            case 1366: mdsOfferEntries11TradingConditions10CaseNullifyMethod(buff, res); return false;

            case 1367: mdsOfferEntries11TradingConditions11CaseNullifyMethod(buff, res); return false;

            case 1368: mdsOfferEntries11TradingConditions12CaseNullifyMethod(buff, res); return false;

            case 1369: mdsOfferEntries11TradingConditions13CaseNullifyMethod(buff, res); return false;

            case 1370: mdsOfferEntries11TradingConditions14CaseNullifyMethod(buff, res); return false;

            case 1371: mdsOfferEntries11ClientCaseNullifyMethod(buff, res); return false;

            case 1372: mdsOfferEntries11ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1373: mdsOfferEntries11RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1374: mdsOfferEntries11RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1375: mdsOfferEntries11DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1376: mdsOfferEntries11MinQtyCaseNullifyMethod(buff, res); return false;

            case 1377: mdsOfferEntries11UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1378: mdsOfferEntries11LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1379: mdsOfferEntries11HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1380: mdsOfferEntries11CurrencyCaseNullifyMethod(buff, res); return false;

            case 1381: mdsOfferEntries11OrderCountCaseNullifyMethod(buff, res); return false;

            case 1382: mdsOfferEntries11InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1383: mdsOfferEntries11ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1384: mdsOfferEntries11TieredCaseNullifyMethod(buff, res); return false;

            case 1385: mdsOfferEntries11MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1386: mdsOfferEntries12CaseNullifyMethod(buff, res); return false;

            case 1387: mdsOfferEntries12TESTCaseNullifyMethod(buff, res); return false;

            case 1388: mdsOfferEntries12TEST2CaseNullifyMethod(buff, res); return false;

            case 1389: mdsOfferEntries12CF_SecurityIDCaseNullifyMethod(buff, res); return false;

            case 1390: mdsOfferEntries12MDEntryIDCaseNullifyMethod(buff, res); return false;

            case 1391: mdsOfferEntries12OrderIDCaseNullifyMethod(buff, res); return false;

            case 1392: mdsOfferEntries12TimeStampCaseNullifyMethod(buff, res); return false;

            case 1393: mdsOfferEntries12DateCaseNullifyMethod(buff, res); return false;

            case 1394: mdsOfferEntries12OwnerCaseNullifyMethod(buff, res); return false;

            case 1395: mdsOfferEntries12TimeOutCaseNullifyMethod(buff, res); return false;

            case 1396: mdsOfferEntries12PriceCaseNullifyMethod(buff, res); return false;

            case 1397: mdsOfferEntries12QuantityCaseNullifyMethod(buff, res); return false;

            case 1398: mdsOfferEntries12IsIndicativeCaseNullifyMethod(buff, res); return false;

            case 1399: mdsOfferEntries12IsActiveCaseNullifyMethod(buff, res); return false;

            case 1400: mdsOfferEntries12LocallyTradableCaseNullifyMethod(buff, res); return false;

            case 1401: mdsOfferEntries12ActivationReasonCaseNullifyMethod(buff, res); return false;

            case 1402: mdsOfferEntries12TradingConditions0CaseNullifyMethod(buff, res); return false;

            case 1403: mdsOfferEntries12TradingConditions1CaseNullifyMethod(buff, res); return false;

            case 1404: mdsOfferEntries12TradingConditions2CaseNullifyMethod(buff, res); return false;

            case 1405: mdsOfferEntries12TradingConditions3CaseNullifyMethod(buff, res); return false;

            case 1406: mdsOfferEntries12TradingConditions4CaseNullifyMethod(buff, res); return false;

            case 1407: mdsOfferEntries12TradingConditions5CaseNullifyMethod(buff, res); return false;

            case 1408: mdsOfferEntries12TradingConditions6CaseNullifyMethod(buff, res); return false;

            case 1409: mdsOfferEntries12TradingConditions7CaseNullifyMethod(buff, res); return false;

            case 1410: mdsOfferEntries12TradingConditions8CaseNullifyMethod(buff, res); return false;

            case 1411: mdsOfferEntries12TradingConditions9CaseNullifyMethod(buff, res); return false;

            case 1412: mdsOfferEntries12TradingConditions10CaseNullifyMethod(buff, res); return false;

            case 1413: mdsOfferEntries12TradingConditions11CaseNullifyMethod(buff, res); return false;

            case 1414: mdsOfferEntries12TradingConditions12CaseNullifyMethod(buff, res); return false;

            case 1415: mdsOfferEntries12TradingConditions13CaseNullifyMethod(buff, res); return false;

            case 1416: mdsOfferEntries12TradingConditions14CaseNullifyMethod(buff, res); return false;

            case 1417: mdsOfferEntries12ClientCaseNullifyMethod(buff, res); return false;

            case 1418: mdsOfferEntries12ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1419: mdsOfferEntries12RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1420: mdsOfferEntries12RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1421: mdsOfferEntries12DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1422: mdsOfferEntries12MinQtyCaseNullifyMethod(buff, res); return false;

            case 1423: mdsOfferEntries12UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1424: mdsOfferEntries12LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1425: mdsOfferEntries12HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1426: mdsOfferEntries12CurrencyCaseNullifyMethod(buff, res); return false;

            case 1427: mdsOfferEntries12OrderCountCaseNullifyMethod(buff, res); return false;

            case 1428: mdsOfferEntries12InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1429: mdsOfferEntries12ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1430: mdsOfferEntries12TieredCaseNullifyMethod(buff, res); return false;

            case 1431: mdsOfferEntries12MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1432: mdsOfferEntries13CaseNullifyMethod(buff, res); return false;

            case 1433: mdsOfferEntries13TESTCaseNullifyMethod(buff, res); return false;

            case 1434: mdsOfferEntries13TEST2CaseNullifyMethod(buff, res); return false;

            case 1435: mdsOfferEntries13CF_SecurityIDCaseNullifyMethod(buff, res); return false;

            case 1436: mdsOfferEntries13MDEntryIDCaseNullifyMethod(buff, res); return false;

            case 1437: mdsOfferEntries13OrderIDCaseNullifyMethod(buff, res); return false;

            case 1438: mdsOfferEntries13TimeStampCaseNullifyMethod(buff, res); return false;

            case 1439: mdsOfferEntries13DateCaseNullifyMethod(buff, res); return false;

            case 1440: mdsOfferEntries13OwnerCaseNullifyMethod(buff, res); return false;

            case 1441: mdsOfferEntries13TimeOutCaseNullifyMethod(buff, res); return false;

            case 1442: mdsOfferEntries13PriceCaseNullifyMethod(buff, res); return false;

            case 1443: mdsOfferEntries13QuantityCaseNullifyMethod(buff, res); return false;

            case 1444: mdsOfferEntries13IsIndicativeCaseNullifyMethod(buff, res); return false;

            case 1445: mdsOfferEntries13IsActiveCaseNullifyMethod(buff, res); return false;

            case 1446: mdsOfferEntries13LocallyTradableCaseNullifyMethod(buff, res); return false;

            case 1447: mdsOfferEntries13ActivationReasonCaseNullifyMethod(buff, res); return false;

            case 1448: mdsOfferEntries13TradingConditions0CaseNullifyMethod(buff, res); return false;

            case 1449: mdsOfferEntries13TradingConditions1CaseNullifyMethod(buff, res); return false;

            case 1450: mdsOfferEntries13TradingConditions2CaseNullifyMethod(buff, res); return false;

            case 1451: mdsOfferEntries13TradingConditions3CaseNullifyMethod(buff, res); return false;

            case 1452: mdsOfferEntries13TradingConditions4CaseNullifyMethod(buff, res); return false;

            case 1453: mdsOfferEntries13TradingConditions5CaseNullifyMethod(buff, res); return false;

            case 1454: mdsOfferEntries13TradingConditions6CaseNullifyMethod(buff, res); return false;

            case 1455: mdsOfferEntries13TradingConditions7CaseNullifyMethod(buff, res); return false;

            case 1456: mdsOfferEntries13TradingConditions8CaseNullifyMethod(buff, res); return false;

            case 1457: mdsOfferEntries13TradingConditions9CaseNullifyMethod(buff, res); return false;

            case 1458: mdsOfferEntries13TradingConditions10CaseNullifyMethod(buff, res); return false;

            case 1459: mdsOfferEntries13TradingConditions11CaseNullifyMethod(buff, res); return false;

            case 1460: mdsOfferEntries13TradingConditions12CaseNullifyMethod(buff, res); return false;

            case 1461: mdsOfferEntries13TradingConditions13CaseNullifyMethod(buff, res); return false;

            case 1462: mdsOfferEntries13TradingConditions14CaseNullifyMethod(buff, res); return false;

            case 1463: mdsOfferEntries13ClientCaseNullifyMethod(buff, res); return false;

            case 1464: mdsOfferEntries13ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1465: mdsOfferEntries13RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1466: mdsOfferEntries13RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1467: mdsOfferEntries13DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1468: mdsOfferEntries13MinQtyCaseNullifyMethod(buff, res); return false;

            case 1469: mdsOfferEntries13UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1470: mdsOfferEntries13LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1471: mdsOfferEntries13HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1472: mdsOfferEntries13CurrencyCaseNullifyMethod(buff, res); return false;

            case 1473: mdsOfferEntries13OrderCountCaseNullifyMethod(buff, res); return false;

            case 1474: mdsOfferEntries13InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1475: mdsOfferEntries13ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1476: mdsOfferEntries13TieredCaseNullifyMethod(buff, res); return false;

            case 1477: mdsOfferEntries13MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1478: mdsOfferEntries14CaseNullifyMethod(buff, res); return false;

            case 1479: mdsOfferEntries14TESTCaseNullifyMethod(buff, res); return false;

            case 1480: mdsOfferEntries14TEST2CaseNullifyMethod(buff, res); return false;

            case 1481: mdsOfferEntries14CF_SecurityIDCaseNullifyMethod(buff, res); return false;

            case 1482: mdsOfferEntries14MDEntryIDCaseNullifyMethod(buff, res); return false;

            case 1483: mdsOfferEntries14OrderIDCaseNullifyMethod(buff, res); return false;

            case 1484: mdsOfferEntries14TimeStampCaseNullifyMethod(buff, res); return false;

            case 1485: mdsOfferEntries14DateCaseNullifyMethod(buff, res); return false;

            case 1486: mdsOfferEntries14OwnerCaseNullifyMethod(buff, res); return false;

            case 1487: mdsOfferEntries14TimeOutCaseNullifyMethod(buff, res); return false;

            case 1488: mdsOfferEntries14PriceCaseNullifyMethod(buff, res); return false;

            case 1489: mdsOfferEntries14QuantityCaseNullifyMethod(buff, res); return false;

            case 1490: mdsOfferEntries14IsIndicativeCaseNullifyMethod(buff, res); return false;

            case 1491: mdsOfferEntries14IsActiveCaseNullifyMethod(buff, res); return false;

            case 1492: mdsOfferEntries14LocallyTradableCaseNullifyMethod(buff, res); return false;

            case 1493: mdsOfferEntries14ActivationReasonCaseNullifyMethod(buff, res); return false;

            case 1494: mdsOfferEntries14TradingConditions0CaseNullifyMethod(buff, res); return false;

            case 1495: mdsOfferEntries14TradingConditions1CaseNullifyMethod(buff, res); return false;

            case 1496: mdsOfferEntries14TradingConditions2CaseNullifyMethod(buff, res); return false;

            case 1497: mdsOfferEntries14TradingConditions3CaseNullifyMethod(buff, res); return false;

            case 1498: mdsOfferEntries14TradingConditions4CaseNullifyMethod(buff, res); return false;

            case 1499: mdsOfferEntries14TradingConditions5CaseNullifyMethod(buff, res); return false;

            case 1500: mdsOfferEntries14TradingConditions6CaseNullifyMethod(buff, res); return false;

            case 1501: mdsOfferEntries14TradingConditions7CaseNullifyMethod(buff, res); return false;

            case 1502: mdsOfferEntries14TradingConditions8CaseNullifyMethod(buff, res); return false;

            case 1503: mdsOfferEntries14TradingConditions9CaseNullifyMethod(buff, res); return false;

            case 1504: mdsOfferEntries14TradingConditions10CaseNullifyMethod(buff, res); return false;

            case 1505: mdsOfferEntries14TradingConditions11CaseNullifyMethod(buff, res); return false;

            case 1506: mdsOfferEntries14TradingConditions12CaseNullifyMethod(buff, res); return false;

            case 1507: mdsOfferEntries14TradingConditions13CaseNullifyMethod(buff, res); return false;

            case 1508: mdsOfferEntries14TradingConditions14CaseNullifyMethod(buff, res); return false;

            case 1509: mdsOfferEntries14ClientCaseNullifyMethod(buff, res); return false;

            case 1510: mdsOfferEntries14ExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1511: mdsOfferEntries14RemoteInformationCaseNullifyMethod(buff, res); return false;

            case 1512: mdsOfferEntries14RemoteInformationExecAuthorityCaseNullifyMethod(buff, res); return false;

            case 1513: mdsOfferEntries14DepthPositionCaseNullifyMethod(buff, res); return false;

            case 1514: mdsOfferEntries14MinQtyCaseNullifyMethod(buff, res); return false;

            case 1515: mdsOfferEntries14UpdateActionCaseNullifyMethod(buff, res); return false;

            case 1516: mdsOfferEntries14LastOperatorIDCaseNullifyMethod(buff, res); return false;

            case 1517: mdsOfferEntries14HiddenQtyCaseNullifyMethod(buff, res); return false;

            case 1518: mdsOfferEntries14CurrencyCaseNullifyMethod(buff, res); return false;

            case 1519: mdsOfferEntries14OrderCountCaseNullifyMethod(buff, res); return false;

            case 1520: mdsOfferEntries14InHouseQuantityCaseNullifyMethod(buff, res); return false;

            case 1521: mdsOfferEntries14ReservedQuantityCaseNullifyMethod(buff, res); return false;

            case 1522: mdsOfferEntries14TieredCaseNullifyMethod(buff, res); return false;

            case 1523: mdsOfferEntries14MDEntryRefIDCaseNullifyMethod(buff, res); return false;

            case 1524: mdsClientCaseNullifyMethod(buff, res); return false;

            case 1525: mdsMDReqIDCaseNullifyMethod(buff, res); return false;

            case 1526: mdsRFQIDCaseNullifyMethod(buff, res); return false;

            case 1527: mdsClientRFQIDCaseNullifyMethod(buff, res); return false;

            case 1528: mdsDistribCaseNullifyMethod(buff, res); return false;

            case 1529: mdsDistribEndPoints0CaseNullifyMethod(buff, res); return false;

            case 1530: mdsDistribEndPoints0PartyIDCaseNullifyMethod(buff, res); return false;

            case 1531: mdsDistribEndPoints0EndPointTypeCaseNullifyMethod(buff, res); return false;

            case 1532: mdsDistribEndPoints0EndPointDismissedReasonCaseNullifyMethod(buff, res); return false;

            case 1533: mdsDistribEndPoints0CommentCaseNullifyMethod(buff, res); return false;

            case 1534: mdsDistribEndPoints1CaseNullifyMethod(buff, res); return false;

            case 1535: mdsDistribEndPoints1PartyIDCaseNullifyMethod(buff, res); return false;

        }
        return false;
    }

}
