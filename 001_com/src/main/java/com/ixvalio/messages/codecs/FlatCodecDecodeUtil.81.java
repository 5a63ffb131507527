package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

    // Maps each market data offer entry field id in the range 1024 to 1279 to the handler that
    // nullifies the matching field of the snapshot. Unknown ids are ignored.
    private static boolean switchSplitNullify4(short fid, ByteBuffer buff, MarketDataSnapshot res) {
        switch (fid) {
            case 1024:
                mdsOfferEntries4TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1025:
                mdsOfferEntries4DateCaseNullifyMethod(buff, res);
                break;

            case 1026:
                mdsOfferEntries4OwnerCaseNullifyMethod(buff, res);
                break;

            case 1027:
                mdsOfferEntries4TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1028:
                mdsOfferEntries4PriceCaseNullifyMethod(buff, res);
                break;

            case 1029:
                mdsOfferEntries4QuantityCaseNullifyMethod(buff, res);
                break;

            case 1030:
                mdsOfferEntries4IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1031:
                mdsOfferEntries4IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1032:
                mdsOfferEntries4LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1033:
                mdsOfferEntries4ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1034:
                mdsOfferEntries4TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1035:
                mdsOfferEntries4TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1036:
                mdsOfferEntries4TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1037:
                mdsOfferEntries4TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1038:
                mdsOfferEntries4TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1039:
                mdsOfferEntries4TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1040:
                mdsOfferEntries4TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1041:
                mdsOfferEntries4TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1042:
                mdsOfferEntries4TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1043:
                mdsOfferEntries4TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1044:
                mdsOfferEntries4TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1045:
                mdsOfferEntries4TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1046:
                mdsOfferEntries4TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1047:
                mdsOfferEntries4TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1048:
                mdsOfferEntries4TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1049:
                mdsOfferEntries4ClientCaseNullifyMethod(buff, res);
                break;

            case 1050:
                mdsOfferEntries4ExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1051:
                mdsOfferEntries4RemoteInformationCaseNullifyMethod(buff, res);
                break;

            case 1052:
                mdsOfferEntries4RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1053:
                mdsOfferEntries4DepthPositionCaseNullifyMethod(buff, res);
                break;

            case 1054:
                mdsOfferEntries4MinQtyCaseNullifyMethod(buff, res);
                break;

            case 1055:
                mdsOfferEntries4UpdateActionCaseNullifyMethod(buff, res);
                break;

            case 1056:
                mdsOfferEntries4LastOperatorIDCaseNullifyMethod(buff, res);
                break;

            case 1057:
                mdsOfferEntries4HiddenQtyCaseNullifyMethod(buff, res);
                break;

            case 1058:
                mdsOfferEntries4CurrencyCaseNullifyMethod(buff, res);
                break;

            case 1059:
                mdsOfferEntries4OrderCountCaseNullifyMethod(buff, res);
                break;

            case 1060:
                mdsOfferEntries4InHouseQuantityCaseNullifyMethod(buff, res);
                break;

            case 1061:
                mdsOfferEntries4ReservedQuantityCaseNullifyMethod(buff, res);
                break;

            case 1062:
                mdsOfferEntries4TieredCaseNullifyMethod(buff, res);
                break;

            case 1063:
                mdsOfferEntries4MDEntryRefIDCaseNullifyMethod(buff, res);
                break;

            case 1064:
                mdsOfferEntries5CaseNullifyMethod(buff, res);
                break;

            case 1065:
                mdsOfferEntries5TESTCaseNullifyMethod(buff, res);
                break;

            case 1066:
                mdsOfferEntries5TEST2CaseNullifyMethod(buff, res);
                break;

            case 1067:
                mdsOfferEntries5CF_SecurityIDCaseNullifyMethod(buff, res);
                break;

            case 1068:
                mdsOfferEntries5MDEntryIDCaseNullifyMethod(buff, res);
                break;

            case 1069:
                mdsOfferEntries5OrderIDCaseNullifyMethod(buff, res);
                break;

            case 1070:
                mdsOfferEntries5TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1071:
                mdsOfferEntries5DateCaseNullifyMethod(buff, res);
                break;

            case 1072:
                mdsOfferEntries5OwnerCaseNullifyMethod(buff, res);
                break;

            case 1073:
                mdsOfferEntries5TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1074:
                mdsOfferEntries5PriceCaseNullifyMethod(buff, res);
                break;

            case 1075:
                mdsOfferEntries5QuantityCaseNullifyMethod(buff, res);
                break;

            case 1076:
                mdsOfferEntries5IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1077:
                mdsOfferEntries5IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1078:
                mdsOfferEntries5LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1079:
                mdsOfferEntries5ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1080:
                mdsOfferEntries5TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1081:
                mdsOfferEntries5TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1082:
                mdsOfferEntries5TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1083:
                mdsOfferEntries5TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1084:
                mdsOfferEntries5TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1085:
                mdsOfferEntries5TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1086:
                mdsOfferEntries5TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1087:
                mdsOfferEntries5TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1088:
                mdsOfferEntries5TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1089:
                mdsOfferEntries5TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1090:
                mdsOfferEntries5TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1091:
                mdsOfferEntries5TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1092:
                mdsOfferEntries5TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1093:
                mdsOfferEntries5TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1094:
                mdsOfferEntries5TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1095:
                mdsOfferEntries5ClientCaseNullifyMethod(buff, res);
                break;

            case 1096:
                mdsOfferEntries5ExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1097:
                mdsOfferEntries5RemoteInformationCaseNullifyMethod(buff, res);
                break;

            case 1098:
                mdsOfferEntries5RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1099:
                mdsOfferEntries5DepthPositionCaseNullifyMethod(buff, res);
                break;

            case 1100:
                mdsOfferEntries5MinQtyCaseNullifyMethod(buff, res);
                break;

            case 1101:
                mdsOfferEntries5UpdateActionCaseNullifyMethod(buff, res);
                break;

            case 1102:
                mdsOfferEntries5LastOperatorIDCaseNullifyMethod(buff, res);
                break;

            case 1103:
                mdsOfferEntries5HiddenQtyCaseNullifyMethod(buff, res);
                break;

            case 1104:
                mdsOfferEntries5CurrencyCaseNullifyMethod(buff, res);
                break;

            case 1105:
                mdsOfferEntries5OrderCountCaseNullifyMethod(buff, res);
                break;

            case 1106:
                mdsOfferEntries5InHouseQuantityCaseNullifyMethod(buff, res);
                break;

            case 1107:
                mdsOfferEntries5ReservedQuantityCaseNullifyMethod(buff, res);
                break;

            case 1108:
                mdsOfferEntries5TieredCaseNullifyMethod(buff, res);
                break;

            case 1109:
                mdsOfferEntries5MDEntryRefIDCaseNullifyMethod(buff, res);
                break;

            case 1110:
                mdsOfferEntries6CaseNullifyMethod(buff, res);
                break;

            case 1111:
                mdsOfferEntries6TESTCaseNullifyMethod(buff, res);
                break;

            case 1112:
                mdsOfferEntries6TEST2CaseNullifyMethod(buff, res);
                break;

            case 1113:
                mdsOfferEntries6CF_SecurityIDCaseNullifyMethod(buff, res);
                break;

            case 1114:
                mdsOfferEntries6MDEntryIDCaseNullifyMethod(buff, res);
                break;

            case 1115:
                mdsOfferEntries6OrderIDCaseNullifyMethod(buff, res);
                break;

            case 1116:
                mdsOfferEntries6TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1117:
                mdsOfferEntries6DateCaseNullifyMethod(buff, res);
                break;

            case 1118:
                mdsOfferEntries6OwnerCaseNullifyMethod(buff, res);
                break;

            case 1119:
                mdsOfferEntries6TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1120:
                mdsOfferEntries6PriceCaseNullifyMethod(buff, res);
                break;

            case 1121:
                mdsOfferEntries6QuantityCaseNullifyMethod(buff, res);
                break;

            case 1122:
                mdsOfferEntries6IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1123:
                mdsOfferEntries6IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1124:
                mdsOfferEntries6LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1125:
                mdsOfferEntries6ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1126:
                mdsOfferEntries6TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1127:
                mdsOfferEntries6TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1128:
                mdsOfferEntries6TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1129:
                mdsOfferEntries6TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1130:
                mdsOfferEntries6TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1131:
                mdsOfferEntries6TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1132:
                mdsOfferEntries6TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1133:
                mdsOfferEntries6TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1134:
                mdsOfferEntries6TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1135:
                mdsOfferEntries6TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1136:
                mdsOfferEntries6TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1137:
                mdsOfferEntries6TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1138:
                mdsOfferEntries6TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1139:
                mdsOfferEntries6TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1140:
                mdsOfferEntries6TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1141:
                mdsOfferEntries6ClientCaseNullifyMethod(buff, res);
                break;

            case 1142:
                mdsOfferEntries6ExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1143:
                mdsOfferEntries6RemoteInformationCaseNullifyMethod(buff, res);
                break;

            case 1144:
                mdsOfferEntries6RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1145:
                mdsOfferEntries6DepthPositionCaseNullifyMethod(buff, res);
                break;

            case 1146:
                mdsOfferEntries6MinQtyCaseNullifyMethod(buff, res);
                break;

            case 1147:
                mdsOfferEntries6UpdateActionCaseNullifyMethod(buff, res);
                break;

            case 1148:
                mdsOfferEntries6LastOperatorIDCaseNullifyMethod(buff, res);
                break;

            case 1149:
                mdsOfferEntries6HiddenQtyCaseNullifyMethod(buff, res);
                break;

            case 1150:
                mdsOfferEntries6CurrencyCaseNullifyMethod(buff, res);
                break;

            case 1151:
                mdsOfferEntries6OrderCountCaseNullifyMethod(buff, res);
                break;

            case 1152:
                mdsOfferEntries6InHouseQuantityCaseNullifyMethod(buff, res);
                break;

            case 1153:
                mdsOfferEntries6ReservedQuantityCaseNullifyMethod(buff, res);
                break;

            case 1154:
                mdsOfferEntries6TieredCaseNullifyMethod(buff, res);
                break;

            case 1155:
                mdsOfferEntries6MDEntryRefIDCaseNullifyMethod(buff, res);
                break;

            case 1156:
                mdsOfferEntries7CaseNullifyMethod(buff, res);
                break;

            case 1157:
                mdsOfferEntries7TESTCaseNullifyMethod(buff, res);
                break;

            case 1158:
                mdsOfferEntries7TEST2CaseNullifyMethod(buff, res);
                break;

            case 1159:
                mdsOfferEntries7CF_SecurityIDCaseNullifyMethod(buff, res);
                break;

            case 1160:
                mdsOfferEntries7MDEntryIDCaseNullifyMethod(buff, res);
                break;

            case 1161:
                mdsOfferEntries7OrderIDCaseNullifyMethod(buff, res);
                break;

            case 1162:
                mdsOfferEntries7TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1163:
                mdsOfferEntries7DateCaseNullifyMethod(buff, res);
                break;

            case 1164:
                mdsOfferEntries7OwnerCaseNullifyMethod(buff, res);
                break;

            case 1165:
                mdsOfferEntries7TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1166:
                mdsOfferEntries7PriceCaseNullifyMethod(buff, res);
                break;

            case 1167:
                mdsOfferEntries7QuantityCaseNullifyMethod(buff, res);
                break;

            case 1168:
                mdsOfferEntries7IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1169:
                mdsOfferEntries7IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1170:
                mdsOfferEntries7LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1171:
                mdsOfferEntries7ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1172:
                mdsOfferEntries7TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1173:
                mdsOfferEntries7TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1174:
                mdsOfferEntries7TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1175:
                mdsOfferEntries7TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1176:
                mdsOfferEntries7TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1177:
                mdsOfferEntries7TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1178:
                mdsOfferEntries7TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1179:
                mdsOfferEntries7TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1180:
                mdsOfferEntries7TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1181:
                mdsOfferEntries7TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1182:
                mdsOfferEntries7TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1183:
                mdsOfferEntries7TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1184:
                mdsOfferEntries7TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1185:
                mdsOfferEntries7TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1186:
                mdsOfferEntries7TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1187:
                mdsOfferEntries7ClientCaseNullifyMethod(buff, res);
                break;

            case 1188:
                mdsOfferEntries7ExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1189:
                mdsOfferEntries7RemoteInformationCaseNullifyMethod(buff, res);
                break;

            case 1190:
                mdsOfferEntries7RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1191:
                mdsOfferEntries7DepthPositionCaseNullifyMethod(buff, res);
                break;

            case 1192:
                mdsOfferEntries7MinQtyCaseNullifyMethod(buff, res);
                break;

            case 1193:
                mdsOfferEntries7UpdateActionCaseNullifyMethod(buff, res);
                break;

            case 1194:
                mdsOfferEntries7LastOperatorIDCaseNullifyMethod(buff, res);
                break;

            case 1195:
                mdsOfferEntries7HiddenQtyCaseNullifyMethod(buff, res);
                break;

            case 1196:
                mdsOfferEntries7CurrencyCaseNullifyMethod(buff, res);
                break;

            case 1197:
                mdsOfferEntries7OrderCountCaseNullifyMethod(buff, res);
                break;

            case 1198:
                mdsOfferEntries7InHouseQuantityCaseNullifyMethod(buff, res);
                break;

            case 1199:
                mdsOfferEntries7ReservedQuantityCaseNullifyMethod(buff, res);
                break;

            case 1200:
                mdsOfferEntries7TieredCaseNullifyMethod(buff, res);
                break;

            case 1201:
                mdsOfferEntries7MDEntryRefIDCaseNullifyMethod(buff, res);
                break;

            case 1202:
                mdsOfferEntries8CaseNullifyMethod(buff, res);
                break;

            case 1203:
                mdsOfferEntries8TESTCaseNullifyMethod(buff, res);
                break;

            case 1204:
                mdsOfferEntries8TEST2CaseNullifyMethod(buff, res);
                break;

            case 1205:
                mdsOfferEntries8CF_SecurityIDCaseNullifyMethod(buff, res);
                break;

            case 1206:
                mdsOfferEntries8MDEntryIDCaseNullifyMethod(buff, res);
                break;

            case 1207:
                mdsOfferEntries8OrderIDCaseNullifyMethod(buff, res);
                break;

            case 1208:
                mdsOfferEntries8TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1209:
                mdsOfferEntries8DateCaseNullifyMethod(buff, res);
                break;

            case 1210:
                mdsOfferEntries8OwnerCaseNullifyMethod(buff, res);
                break;

            case 1211:
                mdsOfferEntries8TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1212:
                mdsOfferEntries8PriceCaseNullifyMethod(buff, res);
                break;

            case 1213:
                mdsOfferEntries8QuantityCaseNullifyMethod(buff, res);
                break;

            case 1214:
                mdsOfferEntries8IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1215:
                mdsOfferEntries8IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1216:
                mdsOfferEntries8LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1217:
                mdsOfferEntries8ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1218:
                mdsOfferEntries8TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1219:
                mdsOfferEntries8TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1220:
                mdsOfferEntries8TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1221:
                mdsOfferEntries8TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1222:
                mdsOfferEntries8TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1223:
                mdsOfferEntries8TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1224:
                mdsOfferEntries8TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1225:
                mdsOfferEntries8TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1226:
                mdsOfferEntries8TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1227:
                mdsOfferEntries8TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1228:
                mdsOfferEntries8TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1229:
                mdsOfferEntries8TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1230:
                mdsOfferEntries8TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1231:
                mdsOfferEntries8TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1232:
                mdsOfferEntries8TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1233:
                mdsOfferEntries8ClientCaseNullifyMethod(buff, res);
                break;

            case 1234:
                mdsOfferEntries8ExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1235:
                mdsOfferEntries8RemoteInformationCaseNullifyMethod(buff, res);
                break;

            case 1236:
                mdsOfferEntries8RemoteInformationExecAuthorityCaseNullifyMethod(buff, res);
                break;

            case 1237:
                mdsOfferEntries8DepthPositionCaseNullifyMethod(buff, res);
                break;

            case 1238:
                mdsOfferEntries8MinQtyCaseNullifyMethod(buff, res);
                break;

            case 1239:
                mdsOfferEntries8UpdateActionCaseNullifyMethod(buff, res);
                break;

            case 1240:
                mdsOfferEntries8LastOperatorIDCaseNullifyMethod(buff, res);
                break;

            case 1241:
                mdsOfferEntries8HiddenQtyCaseNullifyMethod(buff, res);
                break;

            case 1242:
                mdsOfferEntries8CurrencyCaseNullifyMethod(buff, res);
                break;

            case 1243:
                mdsOfferEntries8OrderCountCaseNullifyMethod(buff, res);
                break;

            case 1244:
                mdsOfferEntries8InHouseQuantityCaseNullifyMethod(buff, res);
                break;

            case 1245:
                mdsOfferEntries8ReservedQuantityCaseNullifyMethod(buff, res);
                break;

            case 1246:
                mdsOfferEntries8TieredCaseNullifyMethod(buff, res);
                break;

            case 1247:
                mdsOfferEntries8MDEntryRefIDCaseNullifyMethod(buff, res);
                break;

            case 1248:
                mdsOfferEntries9CaseNullifyMethod(buff, res);
                break;

            case 1249:
                mdsOfferEntries9TESTCaseNullifyMethod(buff, res);
                break;

            case 1250:
                mdsOfferEntries9TEST2CaseNullifyMethod(buff, res);
                break;

            case 1251:
                mdsOfferEntries9CF_SecurityIDCaseNullifyMethod(buff, res);
                break;

            case 1252:
                mdsOfferEntries9MDEntryIDCaseNullifyMethod(buff, res);
                break;

            case 1253:
                mdsOfferEntries9OrderIDCaseNullifyMethod(buff, res);
                break;

            case 1254:
                mdsOfferEntries9TimeStampCaseNullifyMethod(buff, res);
                break;

            case 1255:
                mdsOfferEntries9DateCaseNullifyMethod(buff, res);
                break;

            case 1256:
                mdsOfferEntries9OwnerCaseNullifyMethod(buff, res);
                break;

            case 1257:
                mdsOfferEntries9TimeOutCaseNullifyMethod(buff, res);
                break;

            case 1258:
                mdsOfferEntries9PriceCaseNullifyMethod(buff, res);
                break;

            case 1259:
                mdsOfferEntries9QuantityCaseNullifyMethod(buff, res);
                break;

            case 1260:
                mdsOfferEntries9IsIndicativeCaseNullifyMethod(buff, res);
                break;

            case 1261:
                mdsOfferEntries9IsActiveCaseNullifyMethod(buff, res);
                break;

            case 1262:
                mdsOfferEntries9LocallyTradableCaseNullifyMethod(buff, res);
                break;

            case 1263:
                mdsOfferEntries9ActivationReasonCaseNullifyMethod(buff, res);
                break;

            case 1264:
                mdsOfferEntries9TradingConditions0CaseNullifyMethod(buff, res);
                break;

            case 1265:
                mdsOfferEntries9TradingConditions1CaseNullifyMethod(buff, res);
                break;

            case 1266:
                mdsOfferEntries9TradingConditions2CaseNullifyMethod(buff, res);
                break;

            case 1267:
                mdsOfferEntries9TradingConditions3CaseNullifyMethod(buff, res);
                break;

            case 1268:
                mdsOfferEntries9TradingConditions4CaseNullifyMethod(buff, res);
                break;

            case 1269:
                mdsOfferEntries9TradingConditions5CaseNullifyMethod(buff, res);
                break;

            case 1270:
                mdsOfferEntries9TradingConditions6CaseNullifyMethod(buff, res);
                break;

            case 1271:
                mdsOfferEntries9TradingConditions7CaseNullifyMethod(buff, res);
                break;

            case 1272:
                mdsOfferEntries9TradingConditions8CaseNullifyMethod(buff, res);
                break;

            case 1273:
                mdsOfferEntries9TradingConditions9CaseNullifyMethod(buff, res);
                break;

            case 1274:
                mdsOfferEntries9TradingConditions10CaseNullifyMethod(buff, res);
                break;

            case 1275:
                mdsOfferEntries9TradingConditions11CaseNullifyMethod(buff, res);
                break;

            case 1276:
                mdsOfferEntries9TradingConditions12CaseNullifyMethod(buff, res);
                break;

            case 1277:
                mdsOfferEntries9TradingConditions13CaseNullifyMethod(buff, res);
                break;

            case 1278:
                mdsOfferEntries9TradingConditions14CaseNullifyMethod(buff, res);
                break;

            case 1279:
                mdsOfferEntries9ClientCaseNullifyMethod(buff, res);
                break;
        }

        return false;
    }

}
