package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {
	/**
	 * Maps a field identifier to the routine that decodes that trade information or
	 * instrument statistics field into the snapshot. Unknown identifiers are ignored.
	 * Always returns false.
	 */
	private static boolean switchSplit8(final short fid, final ByteBuffer buff, final MarketDataSnapshot res){
		switch(fid){
			case 2048:
			    mdsTradeInformations10TrendCaseMethod(buff, res);
				break;
			case 2049:
			    mdsTradeInformations10MarketTimeCaseMethod(buff, res);
				break;
			case 2050:
			    mdsTradeInformations10GatewayTimeCaseMethod(buff, res);
				break;
			case 2051:
			    mdsTradeInformations10TradeInformationIDCaseMethod(buff, res);
				break;
			case 2052:
			    mdsTradeInformations10OrderIDCaseMethod(buff, res);
				break;
			case 2053:
			    mdsTradeInformations10PostTradeIDs0CaseMethod(buff, res);
				break;
			case 2054:
			    mdsTradeInformations10PostTradeIDs1CaseMethod(buff, res);
				break;
			case 2055:
			    mdsTradeInformations10PostTradeIDs2CaseMethod(buff, res);
				break;
			case 2056:
			    mdsTradeInformations10PostTradeIDs3CaseMethod(buff, res);
				break;
			case 2057:
			    mdsTradeInformations10PostTradeIDs4CaseMethod(buff, res);
				break;
			case 2058:
			    mdsTradeInformations10PostTradeIDs5CaseMethod(buff, res);
				break;
			case 2059:
			    mdsTradeInformations10PostTradeIDs6CaseMethod(buff, res);
				break;
			case 2060:
			    mdsTradeInformations10PostTradeIDs7CaseMethod(buff, res);
				break;
			case 2061:
			    mdsTradeInformations10PostTradeIDs8CaseMethod(buff, res);
				break;
			case 2062:
			    mdsTradeInformations10PostTradeIDs9CaseMethod(buff, res);
				break;
			case 2063:
			    mdsTradeInformations10PostTradeIDs10CaseMethod(buff, res);
				break;
			case 2064:
			    mdsTradeInformations10PostTradeIDs11CaseMethod(buff, res);
				break;
			case 2065:
			    mdsTradeInformations10PostTradeIDs12CaseMethod(buff, res);
				break;
			case 2066:
			    mdsTradeInformations10PostTradeIDs13CaseMethod(buff, res);
				break;
			case 2067:
			    mdsTradeInformations10PostTradeIDs14CaseMethod(buff, res);
				break;
			case 2068:
			    mdsTradeInformations10ReversalCaseMethod(buff, res);
				break;
			case 2069:
			    mdsTradeInformations10PublishTimeCaseMethod(buff, res);
				break;
			case 2070:
			    mdsTradeInformations10TradeStatusCaseMethod(buff, res);
				break;
			case 2072:
			    mdsTradeInformations11TradeSequenceIDCaseMethod(buff, res);
				break;
			case 2073:
			    mdsTradeInformations11ExecAuthorityCaseMethod(buff, res);
				break;
			case 2074:
			    mdsTradeInformations11DateCaseMethod(buff, res);
				break;
			case 2075:
			    mdsTradeInformations11QuantityCaseMethod(buff, res);
				break;
			case 2076:
			    mdsTradeInformations11PriceCaseMethod(buff, res);
				break;
			case 2077:
			    mdsTradeInformations11AggressorSideCaseMethod(buff, res);
				break;
			case 2078:
			    mdsTradeInformations11PriceTypeCaseMethod(buff, res);
				break;
			case 2080:
			    mdsTradeInformations11SecurityDefinitionSecurityIDCaseMethod(buff, res);
				break;
			case 2081:
			    mdsTradeInformations11SecurityDefinitionSymbolCaseMethod(buff, res);
				break;
			case 2082:
			    mdsTradeInformations11SecurityDefinitionSecurityClassNameCaseMethod(buff, res);
				break;
			case 2083:
			    mdsTradeInformations11SecurityDefinitionSecurityClassIDCaseMethod(buff, res);
				break;
			case 2084:
			    mdsTradeInformations11SecurityDefinitionMatchingCriterionCaseMethod(buff, res);
				break;
			case 2085:
			    mdsTradeInformations11SecurityDefinitionPartitionNameCaseMethod(buff, res);
				break;
			case 2086:
			    mdsTradeInformations11SecurityDefinitionMatchingAlgoCaseMethod(buff, res);
				break;
			case 2087:
			    mdsTradeInformations11SecurityDefinitionIsMultiLegCaseMethod(buff, res);
				break;
			case 2088:
			    mdsTradeInformations11TrendCaseMethod(buff, res);
				break;
			case 2089:
			    mdsTradeInformations11MarketTimeCaseMethod(buff, res);
				break;
			case 2090:
			    mdsTradeInformations11GatewayTimeCaseMethod(buff, res);
				break;
			case 2091:
			    mdsTradeInformations11TradeInformationIDCaseMethod(buff, res);
				break;
			case 2092:
			    mdsTradeInformations11OrderIDCaseMethod(buff, res);
				break;
			case 2093:
			    mdsTradeInformations11PostTradeIDs0CaseMethod(buff, res);
				break;
			case 2094:
			    mdsTradeInformations11PostTradeIDs1CaseMethod(buff, res);
				break;
			case 2095:
			    mdsTradeInformations11PostTradeIDs2CaseMethod(buff, res);
				break;
			case 2096:
			    mdsTradeInformations11PostTradeIDs3CaseMethod(buff, res);
				break;
			case 2097:
			    mdsTradeInformations11PostTradeIDs4CaseMethod(buff, res);
				break;
			case 2098:
			    mdsTradeInformations11PostTradeIDs5CaseMethod(buff, res);
				break;
			case 2099:
			    mdsTradeInformations11PostTradeIDs6CaseMethod(buff, res);
				break;
			case 2100:
			    mdsTradeInformations11PostTradeIDs7CaseMethod(buff, res);
				break;
			case 2101:
			    mdsTradeInformations11PostTradeIDs8CaseMethod(buff, res);
				break;
			case 2102:
			    mdsTradeInformations11PostTradeIDs9CaseMethod(buff, res);
				break;
			case 2103:
			    mdsTradeInformations11PostTradeIDs10CaseMethod(buff, res);
				break;
			case 2104:
			    mdsTradeInformations11PostTradeIDs11CaseMethod(buff, res);
				break;
			case 2105:
			    mdsTradeInformations11PostTradeIDs12CaseMethod(buff, res);
				break;
			case 2106:
			    mdsTradeInformations11PostTradeIDs13CaseMethod(buff, res);
				break;
			case 2107:
			    mdsTradeInformations11PostTradeIDs14CaseMethod(buff, res);
				break;
			case 2108:
			    mdsTradeInformations11ReversalCaseMethod(buff, res);
				break;
			case 2109:
			    mdsTradeInformations11PublishTimeCaseMethod(buff, res);
				break;
			case 2110:
			    mdsTradeInformations11TradeStatusCaseMethod(buff, res);
				break;
			case 2112:
			    mdsTradeInformations12TradeSequenceIDCaseMethod(buff, res);
				break;
			case 2113:
			    mdsTradeInformations12ExecAuthorityCaseMethod(buff, res);
				break;
			case 2114:
			    mdsTradeInformations12DateCaseMethod(buff, res);
				break;
			case 2115:
			    mdsTradeInformations12QuantityCaseMethod(buff, res);
				break;
			case 2116:
			    mdsTradeInformations12PriceCaseMethod(buff, res);
				break;
			case 2117:
			    mdsTradeInformations12AggressorSideCaseMethod(buff, res);
				break;
			case 2118:
			    mdsTradeInformations12PriceTypeCaseMethod(buff, res);
				break;
			case 2120:
			    mdsTradeInformations12SecurityDefinitionSecurityIDCaseMethod(buff, res);
				break;
			case 2121:
			    mdsTradeInformations12SecurityDefinitionSymbolCaseMethod(buff, res);
				break;
			case 2122:
			    mdsTradeInformations12SecurityDefinitionSecurityClassNameCaseMethod(buff, res);
				break;
			case 2123:
			    mdsTradeInformations12SecurityDefinitionSecurityClassIDCaseMethod(buff, res);
				break;
			case 2124:
			    mdsTradeInformations12SecurityDefinitionMatchingCriterionCaseMethod(buff, res);
				break;
			case 2125:
			    mdsTradeInformations12SecurityDefinitionPartitionNameCaseMethod(buff, res);
				break;
			case 2126:
			    mdsTradeInformations12SecurityDefinitionMatchingAlgoCaseMethod(buff, res);
				break;
			case 2127:
			    mdsTradeInformations12SecurityDefinitionIsMultiLegCaseMethod(buff, res);
				break;
			case 2128:
			    mdsTradeInformations12TrendCaseMethod(buff, res);
				break;
			case 2129:
			    mdsTradeInformations12MarketTimeCaseMethod(buff, res);
				break;
			case 2130:
			    mdsTradeInformations12GatewayTimeCaseMethod(buff, res);
				break;
			case 2131:
			    mdsTradeInformations12TradeInformationIDCaseMethod(buff, res);
				break;
			case 2132:
			    mdsTradeInformations12OrderIDCaseMethod(buff, res);
				break;
			case 2133:
			    mdsTradeInformations12PostTradeIDs0CaseMethod(buff, res);
				break;
			case 2134:
			    mdsTradeInformations12PostTradeIDs1CaseMethod(buff, res);
				break;
			case 2135:
			    mdsTradeInformations12PostTradeIDs2CaseMethod(buff, res);
				break;
			case 2136:
			    mdsTradeInformations12PostTradeIDs3CaseMethod(buff, res);
				break;
			case 2137:
			    mdsTradeInformations12PostTradeIDs4CaseMethod(buff, res);
				break;
			case 2138:
			    mdsTradeInformations12PostTradeIDs5CaseMethod(buff, res);
				break;
			case 2139:
			    mdsTradeInformations12PostTradeIDs6CaseMethod(buff, res);
				break;
			case 2140:
			    mdsTradeInformations12PostTradeIDs7CaseMethod(buff, res);
				break;
			case 2141:
			    mdsTradeInformations12PostTradeIDs8CaseMethod(buff, res);
				break;
			case 2142:
			    mdsTradeInformations12PostTradeIDs9CaseMethod(buff, res);
				break;
			case 2143:
			    mdsTradeInformations12PostTradeIDs10CaseMethod(buff, res);
				break;
			case 2144:
			    mdsTradeInformations12PostTradeIDs11CaseMethod(buff, res);
				break;
			case 2145:
			    mdsTradeInformations12PostTradeIDs12CaseMethod(buff, res);
				break;
			case 2146:
			    mdsTradeInformations12PostTradeIDs13CaseMethod(buff, res);
				break;
			case 2147:
			    mdsTradeInformations12PostTradeIDs14CaseMethod(buff, res);
				break;
			case 2148:
			    mdsTradeInformations12ReversalCaseMethod(buff, res);
				break;
			case 2149:
			    mdsTradeInformations12PublishTimeCaseMethod(buff, res);
				break;
			case 2150:
			    mdsTradeInformations12TradeStatusCaseMethod(buff, res);
				break;
			case 2152:
			    mdsTradeInformations13TradeSequenceIDCaseMethod(buff, res);
				break;
			case 2153:
			    mdsTradeInformations13ExecAuthorityCaseMethod(buff, res);
				break;
			case 2154:
			    mdsTradeInformations13DateCaseMethod(buff, res);
				break;
			case 2155:
			    mdsTradeInformations13QuantityCaseMethod(buff, res);
				break;
			case 2156:
			    mdsTradeInformations13PriceCaseMethod(buff, res);
				break;
			case 2157:
			    mdsTradeInformations13AggressorSideCaseMethod(buff, res);
				break;
			case 2158:
			    mdsTradeInformations13PriceTypeCaseMethod(buff, res);
				break;
			case 2160:
			    mdsTradeInformations13SecurityDefinitionSecurityIDCaseMethod(buff, res);
				break;
			case 2161:
			    mdsTradeInformations13SecurityDefinitionSymbolCaseMethod(buff, res);
				break;
			case 2162:
			    mdsTradeInformations13SecurityDefinitionSecurityClassNameCaseMethod(buff, res);
				break;
			case 2163:
			    mdsTradeInformations13SecurityDefinitionSecurityClassIDCaseMethod(buff, res);
				break;
			case 2164:
			    mdsTradeInformations13SecurityDefinitionMatchingCriterionCaseMethod(buff, res);
				break;
			case 2165:
			    mdsTradeInformations13SecurityDefinitionPartitionNameCaseMethod(buff, res);
				break;
			case 2166:
			    mdsTradeInformations13SecurityDefinitionMatchingAlgoCaseMethod(buff, res);
				break;
			case 2167:
			    mdsTradeInformations13SecurityDefinitionIsMultiLegCaseMethod(buff, res);
				break;
			case 2168:
			    mdsTradeInformations13TrendCaseMethod(buff, res);
				break;
			case 2169:
			    mdsTradeInformations13MarketTimeCaseMethod(buff, res);
				break;
			case 2170:
			    mdsTradeInformations13GatewayTimeCaseMethod(buff, res);
				break;
			case 2171:
			    mdsTradeInformations13TradeInformationIDCaseMethod(buff, res);
				break;
			case 2172:
			    mdsTradeInformations13OrderIDCaseMethod(buff, res);
				break;
			case 2173:
			    mdsTradeInformations13PostTradeIDs0CaseMethod(buff, res);
				break;
			case 2174:
			    mdsTradeInformations13PostTradeIDs1CaseMethod(buff, res);
				break;
			case 2175:
			    mdsTradeInformations13PostTradeIDs2CaseMethod(buff, res);
				break;
			case 2176:
			    mdsTradeInformations13PostTradeIDs3CaseMethod(buff, res);
				break;
			case 2177:
			    mdsTradeInformations13PostTradeIDs4CaseMethod(buff, res);
				break;
			case 2178:
			    mdsTradeInformations13PostTradeIDs5CaseMethod(buff, res);
				break;
			case 2179:
			    mdsTradeInformations13PostTradeIDs6CaseMethod(buff, res);
				break;
			case 2180:
			    mdsTradeInformations13PostTradeIDs7CaseMethod(buff, res);
				break;
			case 2181:
			    mdsTradeInformations13PostTradeIDs8CaseMethod(buff, res);
				break;
			case 2182:
			    mdsTradeInformations13PostTradeIDs9CaseMethod(buff, res);
				break;
			case 2183:
			    mdsTradeInformations13PostTradeIDs10CaseMethod(buff, res);
				break;
			case 2184:
			    mdsTradeInformations13PostTradeIDs11CaseMethod(buff, res);
				break;
			case 2185:
			    mdsTradeInformations13PostTradeIDs12CaseMethod(buff, res);
				break;
			case 2186:
			    mdsTradeInformations13PostTradeIDs13CaseMethod(buff, res);
				break;
			case 2187:
			    mdsTradeInformations13PostTradeIDs14CaseMethod(buff, res);
				break;
			case 2188:
			    mdsTradeInformations13ReversalCaseMethod(buff, res);
				break;
			case 2189:
			    mdsTradeInformations13PublishTimeCaseMethod(buff, res);
				break;
			case 2190:
			    mdsTradeInformations13TradeStatusCaseMethod(buff, res);
				break;
			case 2192:
			    mdsTradeInformations14TradeSequenceIDCaseMethod(buff, res);
				break;
			case 2193:
			    mdsTradeInformations14ExecAuthorityCaseMethod(buff, res);
				break;
			case 2194:
			    mdsTradeInformations14DateCaseMethod(buff, res);
				break;
			case 2195:
			    mdsTradeInformations14QuantityCaseMethod(buff, res);
				break;
			case 2196:
			    mdsTradeInformations14PriceCaseMethod(buff, res);
				break;
			case 2197:
			    mdsTradeInformations14AggressorSideCaseMethod(buff, res);
				break;
			case 2198:
			    mdsTradeInformations14PriceTypeCaseMethod(buff, res);
				break;
			case 2200:
			    mdsTradeInformations14SecurityDefinitionSecurityIDCaseMethod(buff, res);
				break;
			case 2201:
			    mdsTradeInformations14SecurityDefinitionSymbolCaseMethod(buff, res);
				break;
			case 2202:
			    mdsTradeInformations14SecurityDefinitionSecurityClassNameCaseMethod(buff, res);
				break;
			case 2203:
			    mdsTradeInformations14SecurityDefinitionSecurityClassIDCaseMethod(buff, res);
				break;
			case 2204:
			    mdsTradeInformations14SecurityDefinitionMatchingCriterionCaseMethod(buff, res);
				break;
			case 2205:
			    mdsTradeInformations14SecurityDefinitionPartitionNameCaseMethod(buff, res);
				break;
			case 2206:
			    mdsTradeInformations14SecurityDefinitionMatchingAlgoCaseMethod(buff, res);
				break;
			case 2207:
			    mdsTradeInformations14SecurityDefinitionIsMultiLegCaseMethod(buff, res);
				break;
			case 2208:
			    mdsTradeInformations14TrendCaseMethod(buff, res);
				break;
			case 2209:
			    mdsTradeInformations14MarketTimeCaseMethod(buff, res);
				break;
			case 2210:
			    mdsTradeInformations14GatewayTimeCaseMethod(buff, res);
				break;
			case 2211:
			    mdsTradeInformations14TradeInformationIDCaseMethod(buff, res);
				break;
			case 2212:
			    mdsTradeInformations14OrderIDCaseMethod(buff, res);
				break;
			case 2213:
			    mdsTradeInformations14PostTradeIDs0CaseMethod(buff, res);
				break;
			case 2214:
			    mdsTradeInformations14PostTradeIDs1CaseMethod(buff, res);
				break;
			case 2215:
			    mdsTradeInformations14PostTradeIDs2CaseMethod(buff, res);
				break;
			case 2216:
			    mdsTradeInformations14PostTradeIDs3CaseMethod(buff, res);
				break;
			case 2217:
			    mdsTradeInformations14PostTradeIDs4CaseMethod(buff, res);
				break;
			case 2218:
			    mdsTradeInformations14PostTradeIDs5CaseMethod(buff, res);
				break;
			case 2219:
			    mdsTradeInformations14PostTradeIDs6CaseMethod(buff, res);
				break;
			case 2220:
			    mdsTradeInformations14PostTradeIDs7CaseMethod(buff, res);
				break;
			case 2221:
			    mdsTradeInformations14PostTradeIDs8CaseMethod(buff, res);
				break;
			case 2222:
			    mdsTradeInformations14PostTradeIDs9CaseMethod(buff, res);
				break;
			case 2223:
			    mdsTradeInformations14PostTradeIDs10CaseMethod(buff, res);
				break;
			case 2224:
			    mdsTradeInformations14PostTradeIDs11CaseMethod(buff, res);
				break;
			case 2225:
			    mdsTradeInformations14PostTradeIDs12CaseMethod(buff, res);
				break;
			case 2226:
			    mdsTradeInformations14PostTradeIDs13CaseMethod(buff, res);
				break;
			case 2227:
			    mdsTradeInformations14PostTradeIDs14CaseMethod(buff, res);
				break;
			case 2228:
			    mdsTradeInformations14ReversalCaseMethod(buff, res);
				break;
			case 2229:
			    mdsTradeInformations14PublishTimeCaseMethod(buff, res);
				break;
			case 2230:
			    mdsTradeInformations14TradeStatusCaseMethod(buff, res);
				break;
			case 2232:
			    mdsInstrumentStatsList0SecurityIDCaseMethod(buff, res);
				break;
			case 2233:
			    mdsInstrumentStatsList0SecurityNameCaseMethod(buff, res);
				break;
			case 2234:
			    mdsInstrumentStatsList0HighPxCaseMethod(buff, res);
				break;
			case 2235:
			    mdsInstrumentStatsList0LowPxCaseMethod(buff, res);
				break;
			case 2236:
			    mdsInstrumentStatsList0OpenPxCaseMethod(buff, res);
				break;
			case 2237:
			    mdsInstrumentStatsList0ClosePxCaseMethod(buff, res);
				break;
			case 2238:
			    mdsInstrumentStatsList0NotNullClosePxCaseMethod(buff, res);
				break;
			case 2239:
			    mdsInstrumentStatsList0LastPxCaseMethod(buff, res);
				break;
			case 2240:
			    mdsInstrumentStatsList0LastSizeCaseMethod(buff, res);
				break;
			case 2241:
			    mdsInstrumentStatsList0LastPxDirectionCaseMethod(buff, res);
				break;
			case 2242:
			    mdsInstrumentStatsList0LastTradeDateCaseMethod(buff, res);
				break;
			case 2243:
			    mdsInstrumentStatsList0VolCaseMethod(buff, res);
				break;
			case 2244:
			    mdsInstrumentStatsList0LastNegoSizeCaseMethod(buff, res);
				break;
			case 2245:
			    mdsInstrumentStatsList0LastNegoSizeSCaseMethod(buff, res);
				break;
			case 2246:
			    mdsInstrumentStatsList0LastNegoSizeBCaseMethod(buff, res);
				break;
			case 2247:
			    mdsInstrumentStatsList0LastNegoPxCaseMethod(buff, res);
				break;
			case 2248:
			    mdsInstrumentStatsList0NegotiationIDCaseMethod(buff, res);
				break;
			case 2249:
			    mdsInstrumentStatsList0NegotiationStateCaseMethod(buff, res);
				break;
			case 2250:
			    mdsInstrumentStatsList0LastNegoPxDirectionCaseMethod(buff, res);
				break;
			case 2251:
			    mdsInstrumentStatsList0TVSCaseMethod(buff, res);
				break;
			case 2252:
			    mdsInstrumentStatsList0TVBCaseMethod(buff, res);
				break;
			case 2253:
			    mdsInstrumentStatsList0RealOpenTimeCaseMethod(buff, res);
				break;
			case 2254:
			    mdsInstrumentStatsList0APCaseMethod(buff, res);
				break;
			case 2255:
			    mdsInstrumentStatsList0BPCaseMethod(buff, res);
				break;
			case 2256:
			    mdsInstrumentStatsList0ExecAuthorityCaseMethod(buff, res);
				break;
			case 2258:
			    mdsInstrumentStatsList1SecurityIDCaseMethod(buff, res);
				break;
			case 2259:
			    mdsInstrumentStatsList1SecurityNameCaseMethod(buff, res);
				break;
			case 2260:
			    mdsInstrumentStatsList1HighPxCaseMethod(buff, res);
				break;
			case 2261:
			    mdsInstrumentStatsList1LowPxCaseMethod(buff, res);
				break;
			case 2262:
			    mdsInstrumentStatsList1OpenPxCaseMethod(buff, res);
				break;
			case 2263:
			    mdsInstrumentStatsList1ClosePxCaseMethod(buff, res);
				break;
			case 2264:
			    mdsInstrumentStatsList1NotNullClosePxCaseMethod(buff, res);
				break;
			case 2265:
			    mdsInstrumentStatsList1LastPxCaseMethod(buff, res);
				break;
			case 2266:
			    mdsInstrumentStatsList1LastSizeCaseMethod(buff, res);
				break;
			case 2267:
			    mdsInstrumentStatsList1LastPxDirectionCaseMethod(buff, res);
				break;
			case 2268:
			    mdsInstrumentStatsList1LastTradeDateCaseMethod(buff, res);
				break;
			case 2269:
			    mdsInstrumentStatsList1VolCaseMethod(buff, res);
				break;
			case 2270:
			    mdsInstrumentStatsList1LastNegoSizeCaseMethod(buff, res);
				break;
			case 2271:
			    mdsInstrumentStatsList1LastNegoSizeSCaseMethod(buff, res);
				break;
			case 2272:
			    mdsInstrumentStatsList1LastNegoSizeBCaseMethod(buff, res);
				break;
			case 2273:
			    mdsInstrumentStatsList1LastNegoPxCaseMethod(buff, res);
				break;
			case 2274:
			    mdsInstrumentStatsList1NegotiationIDCaseMethod(buff, res);
				break;
			case 2275:
			    mdsInstrumentStatsList1NegotiationStateCaseMethod(buff, res);
				break;
			case 2276:
			    mdsInstrumentStatsList1LastNegoPxDirectionCaseMethod(buff, res);
				break;
			case 2277:
			    mdsInstrumentStatsList1TVSCaseMethod(buff, res);
				break;
			case 2278:
			    mdsInstrumentStatsList1TVBCaseMethod(buff, res);
				break;
			case 2279:
			    mdsInstrumentStatsList1RealOpenTimeCaseMethod(buff, res);
				break;
			case 2280:
			    mdsInstrumentStatsList1APCaseMethod(buff, res);
				break;
			case 2281:
			    mdsInstrumentStatsList1BPCaseMethod(buff, res);
				break;
			case 2282:
			    mdsInstrumentStatsList1ExecAuthorityCaseMethod(buff, res);
				break;
			case 2284:
			    mdsInstrumentStatsList2SecurityIDCaseMethod(buff, res);
				break;
			case 2285:
			    mdsInstrumentStatsList2SecurityNameCaseMethod(buff, res);
				break;
			case 2286:
			    mdsInstrumentStatsList2HighPxCaseMethod(buff, res);
				break;
			case 2287:
			    mdsInstrumentStatsList2LowPxCaseMethod(buff, res);
				break;
			case 2288:
			    mdsInstrumentStatsList2OpenPxCaseMethod(buff, res);
				break;
			case 2289:
			    mdsInstrumentStatsList2ClosePxCaseMethod(buff, res);
				break;
			case 2290:
			    mdsInstrumentStatsList2NotNullClosePxCaseMethod(buff, res);
				break;
			case 2291:
			    mdsInstrumentStatsList2LastPxCaseMethod(buff, res);
				break;
			case 2292:
			    mdsInstrumentStatsList2LastSizeCaseMethod(buff, res);
				break;
			case 2293:
			    mdsInstrumentStatsList2LastPxDirectionCaseMethod(buff, res);
				break;
			case 2294:
			    mdsInstrumentStatsList2LastTradeDateCaseMethod(buff, res);
				break;
			case 2295:
			    mdsInstrumentStatsList2VolCaseMethod(buff, res);
				break;
			case 2296:
			    mdsInstrumentStatsList2LastNegoSizeCaseMethod(buff, res);
				break;
			case 2297:
			    mdsInstrumentStatsList2LastNegoSizeSCaseMethod(buff, res);
				break;
			case 2298:
			    mdsInstrumentStatsList2LastNegoSizeBCaseMethod(buff, res);
				break;
			case 2299:
			    mdsInstrumentStatsList2LastNegoPxCaseMethod(buff, res);
				break;
			case 2300:
			    mdsInstrumentStatsList2NegotiationIDCaseMethod(buff, res);
				break;
			case 2301:
			    mdsInstrumentStatsList2NegotiationStateCaseMethod(buff, res);
				break;
			case 2302:
			    mdsInstrumentStatsList2LastNegoPxDirectionCaseMethod(buff, res);
				break;
			case 2303:
			    mdsInstrumentStatsList2TVSCaseMethod(buff, res);
				break;
			default:
				break;
		}
		return false;
	}
}
