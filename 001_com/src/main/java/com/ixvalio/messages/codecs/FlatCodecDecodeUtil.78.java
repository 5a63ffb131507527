package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

/**
 * Holds one dispatch method that maps a field id to the matching nullify
 * helper for a market data bid entry.
 */
public class FlatCodecDecodeUtil {

	// Runs the nullify helper for the given field id; always returns false.
	private static boolean switchSplitNullify1(final short tag_id, ByteBuffer buf1,
			MarketDataSnapshot m) {
		switch (tag_id) {
		case 256:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 257:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 258:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 259:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 260:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 261:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 262:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 263:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 264:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 265:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 266:
			FlatCodecDecodeUtil
					.mdsBidEntries2TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 267:
			FlatCodecDecodeUtil.mdsBidEntries2ClientCaseNullifyMethod(buf1, m);
			break;
		case 268:
			FlatCodecDecodeUtil
					.mdsBidEntries2ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 269:
			FlatCodecDecodeUtil
					.mdsBidEntries2RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 270:
			FlatCodecDecodeUtil
					.mdsBidEntries2RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 271:
			FlatCodecDecodeUtil
					.mdsBidEntries2DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 272:
			FlatCodecDecodeUtil.mdsBidEntries2MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 273:
			FlatCodecDecodeUtil
					.mdsBidEntries2UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 274:
			FlatCodecDecodeUtil
					.mdsBidEntries2LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 275:
			FlatCodecDecodeUtil.mdsBidEntries2HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 276:
			FlatCodecDecodeUtil
					.mdsBidEntries2CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 277:
			FlatCodecDecodeUtil.mdsBidEntries2OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 278:
			FlatCodecDecodeUtil
					.mdsBidEntries2InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 279:
			FlatCodecDecodeUtil
					.mdsBidEntries2ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 280:
			FlatCodecDecodeUtil.mdsBidEntries2TieredCaseNullifyMethod(buf1, m);
			break;
		case 281:
			FlatCodecDecodeUtil
					.mdsBidEntries2MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		case 282:
			FlatCodecDecodeUtil.mdsBidEntries3CaseNullifyMethod(buf1, m);
			break;
		case 283:
			FlatCodecDecodeUtil.mdsBidEntries3TESTCaseNullifyMethod(buf1, m);
			break;
		case 284:
			FlatCodecDecodeUtil.mdsBidEntries3TEST2CaseNullifyMethod(buf1, m);
			break;
		case 285:
			FlatCodecDecodeUtil
					.mdsBidEntries3CF_SecurityIDCaseNullifyMethod(buf1, m);
			break;
		case 286:
			FlatCodecDecodeUtil
					.mdsBidEntries3MDEntryIDCaseNullifyMethod(buf1, m);
			break;
		case 287:
			FlatCodecDecodeUtil
					.mdsBidEntries3OrderIDCaseNullifyMethod(buf1, m);
			break;
		case 288:
			FlatCodecDecodeUtil
					.mdsBidEntries3TimeStampCaseNullifyMethod(buf1, m);
			break;
		case 289:
			FlatCodecDecodeUtil
					.mdsBidEntries3DateCaseNullifyMethod(buf1, m);
			break;
		case 290:
			FlatCodecDecodeUtil
					.mdsBidEntries3OwnerCaseNullifyMethod(buf1, m);
			break;
		case 291:
			FlatCodecDecodeUtil
					.mdsBidEntries3TimeOutCaseNullifyMethod(buf1, m);
			break;
		case 292:
			FlatCodecDecodeUtil
					.mdsBidEntries3PriceCaseNullifyMethod(buf1, m);
			break;
		case 293:
			FlatCodecDecodeUtil
					.mdsBidEntries3QuantityCaseNullifyMethod(buf1, m);
			break;
		case 294:
			FlatCodecDecodeUtil
					.mdsBidEntries3IsIndicativeCaseNullifyMethod(buf1, m);
			break;
		case 295:
			FlatCodecDecodeUtil
					.mdsBidEntries3IsActiveCaseNullifyMethod(buf1, m);
			break;
		case 296:
			FlatCodecDecodeUtil
					.mdsBidEntries3LocallyTradableCaseNullifyMethod(buf1, m);
			break;
		case 297:
			FlatCodecDecodeUtil
					.mdsBidEntries3ActivationReasonCaseNullifyMethod(buf1, m);
			break;
		case 298:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions0CaseNullifyMethod(buf1, m);
			break;
		case 299:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions1CaseNullifyMethod(buf1, m);
			break;
		case 300:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions2CaseNullifyMethod(buf1, m);
			break;
		case 301:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions3CaseNullifyMethod(buf1, m);
			break;
		case 302:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 303:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 304:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 305:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 306:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 307:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 308:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 309:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 310:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 311:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 312:
			FlatCodecDecodeUtil
					.mdsBidEntries3TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 313:
			FlatCodecDecodeUtil.mdsBidEntries3ClientCaseNullifyMethod(buf1, m);
			break;
		case 314:
			FlatCodecDecodeUtil
					.mdsBidEntries3ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 315:
			FlatCodecDecodeUtil
					.mdsBidEntries3RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 316:
			FlatCodecDecodeUtil
					.mdsBidEntries3RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 317:
			FlatCodecDecodeUtil
					.mdsBidEntries3DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 318:
			FlatCodecDecodeUtil.mdsBidEntries3MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 319:
			FlatCodecDecodeUtil
					.mdsBidEntries3UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 320:
			FlatCodecDecodeUtil
					.mdsBidEntries3LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 321:
			FlatCodecDecodeUtil.mdsBidEntries3HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 322:
			FlatCodecDecodeUtil
					.mdsBidEntries3CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 323:
			FlatCodecDecodeUtil.mdsBidEntries3OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 324:
			FlatCodecDecodeUtil
					.mdsBidEntries3InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 325:
			FlatCodecDecodeUtil
					.mdsBidEntries3ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 326:
			FlatCodecDecodeUtil.mdsBidEntries3TieredCaseNullifyMethod(buf1, m);
			break;
		case 327:
			FlatCodecDecodeUtil
					.mdsBidEntries3MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		case 328:
			FlatCodecDecodeUtil.mdsBidEntries4CaseNullifyMethod(buf1, m);
			break;
		case 329:
			FlatCodecDecodeUtil.mdsBidEntries4TESTCaseNullifyMethod(buf1, m);
			break;
		case 330:
			FlatCodecDecodeUtil.mdsBidEntries4TEST2CaseNullifyMethod(buf1, m);
			break;
		case 331:
			FlatCodecDecodeUtil
					.mdsBidEntries4CF_SecurityIDCaseNullifyMethod(buf1, m);
			break;
		case 332:
			FlatCodecDecodeUtil
					.mdsBidEntries4MDEntryIDCaseNullifyMethod(buf1, m);
			break;
		case 333:
			FlatCodecDecodeUtil
					.mdsBidEntries4OrderIDCaseNullifyMethod(buf1, m);
			break;
		case 334:
			FlatCodecDecodeUtil
					.mdsBidEntries4TimeStampCaseNullifyMethod(buf1, m);
			break;
		case 335:
			FlatCodecDecodeUtil
					.mdsBidEntries4DateCaseNullifyMethod(buf1, m);
			break;
		case 336:
			FlatCodecDecodeUtil
					.mdsBidEntries4OwnerCaseNullifyMethod(buf1, m);
			break;
		case 337:
			FlatCodecDecodeUtil
					.mdsBidEntries4TimeOutCaseNullifyMethod(buf1, m);
			break;
		case 338:
			FlatCodecDecodeUtil
					.mdsBidEntries4PriceCaseNullifyMethod(buf1, m);
			break;
		case 339:
			FlatCodecDecodeUtil
					.mdsBidEntries4QuantityCaseNullifyMethod(buf1, m);
			break;
		case 340:
			FlatCodecDecodeUtil
					.mdsBidEntries4IsIndicativeCaseNullifyMethod(buf1, m);
			break;
		case 341:
			FlatCodecDecodeUtil
					.mdsBidEntries4IsActiveCaseNullifyMethod(buf1, m);
			break;
		case 342:
			FlatCodecDecodeUtil
					.mdsBidEntries4LocallyTradableCaseNullifyMethod(buf1, m);
			break;
		case 343:
			FlatCodecDecodeUtil
					.mdsBidEntries4ActivationReasonCaseNullifyMethod(buf1, m);
			break;
		case 344:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions0CaseNullifyMethod(buf1, m);
			break;
		case 345:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions1CaseNullifyMethod(buf1, m);
			break;
		case 346:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions2CaseNullifyMethod(buf1, m);
			break;
		case 347:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions3CaseNullifyMethod(buf1, m);
			break;
		case 348:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 349:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 350:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 351:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 352:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 353:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 354:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 355:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 356:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 357:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 358:
			FlatCodecDecodeUtil
					.mdsBidEntries4TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 359:
			FlatCodecDecodeUtil.mdsBidEntries4ClientCaseNullifyMethod(buf1, m);
			break;
		case 360:
			FlatCodecDecodeUtil
					.mdsBidEntries4ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 361:
			FlatCodecDecodeUtil
					.mdsBidEntries4RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 362:
			FlatCodecDecodeUtil
					.mdsBidEntries4RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 363:
			FlatCodecDecodeUtil
					.mdsBidEntries4DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 364:
			FlatCodecDecodeUtil.mdsBidEntries4MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 365:
			FlatCodecDecodeUtil
					.mdsBidEntries4UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 366:
			FlatCodecDecodeUtil
					.mdsBidEntries4LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 367:
			FlatCodecDecodeUtil.mdsBidEntries4HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 368:
			FlatCodecDecodeUtil
					.mdsBidEntries4CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 369:
			FlatCodecDecodeUtil.mdsBidEntries4OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 370:
			FlatCodecDecodeUtil
					.mdsBidEntries4InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 371:
			FlatCodecDecodeUtil
					.mdsBidEntries4ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 372:
			FlatCodecDecodeUtil.mdsBidEntries4TieredCaseNullifyMethod(buf1, m);
			break;
		case 373:
			FlatCodecDecodeUtil
					.mdsBidEntries4MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		case 374:
			FlatCodecDecodeUtil.mdsBidEntries5CaseNullifyMethod(buf1, m);
			break;
		case 375:
			FlatCodecDecodeUtil.mdsBidEntries5TESTCaseNullifyMethod(buf1, m);
			break;
		case 376:
			FlatCodecDecodeUtil.mdsBidEntries5TEST2CaseNullifyMethod(buf1, m);
			break;
		case 377:
			FlatCodecDecodeUtil
					.mdsBidEntries5CF_SecurityIDCaseNullifyMethod(buf1, m);
			break;
		case 378:
			FlatCodecDecodeUtil
					.mdsBidEntries5MDEntryIDCaseNullifyMethod(buf1, m);
			break;
		case 379:
			FlatCodecDecodeUtil
					.mdsBidEntries5OrderIDCaseNullifyMethod(buf1, m);
			break;
		case 380:
			FlatCodecDecodeUtil
					.mdsBidEntries5TimeStampCaseNullifyMethod(buf1, m);
			break;
		case 381:
			FlatCodecDecodeUtil
					.mdsBidEntries5DateCaseNullifyMethod(buf1, m);
			break;
		case 382:
			FlatCodecDecodeUtil
					.mdsBidEntries5OwnerCaseNullifyMethod(buf1, m);
			break;
		case 383:
			FlatCodecDecodeUtil
					.mdsBidEntries5TimeOutCaseNullifyMethod(buf1, m);
			break;
		case 384:
			FlatCodecDecodeUtil
					.mdsBidEntries5PriceCaseNullifyMethod(buf1, m);
			break;
		case 385:
			FlatCodecDecodeUtil
					.mdsBidEntries5QuantityCaseNullifyMethod(buf1, m);
			break;
		case 386:
			FlatCodecDecodeUtil
					.mdsBidEntries5IsIndicativeCaseNullifyMethod(buf1, m);
			break;
		case 387:
			FlatCodecDecodeUtil
					.mdsBidEntries5IsActiveCaseNullifyMethod(buf1, m);
			break;
		case 388:
			FlatCodecDecodeUtil
					.mdsBidEntries5LocallyTradableCaseNullifyMethod(buf1, m);
			break;
		case 389:
			FlatCodecDecodeUtil
					.mdsBidEntries5ActivationReasonCaseNullifyMethod(buf1, m);
			break;
		case 390:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions0CaseNullifyMethod(buf1, m);
			break;
		case 391:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions1CaseNullifyMethod(buf1, m);
			break;
		case 392:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions2CaseNullifyMethod(buf1, m);
			break;
		case 393:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions3CaseNullifyMethod(buf1, m);
			break;
		case 394:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 395:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 396:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 397:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 398:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 399:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 400:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 401:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 402:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 403:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 404:
			FlatCodecDecodeUtil
					.mdsBidEntries5TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 405:
			FlatCodecDecodeUtil.mdsBidEntries5ClientCaseNullifyMethod(buf1, m);
			break;
		case 406:
			FlatCodecDecodeUtil
					.mdsBidEntries5ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 407:
			FlatCodecDecodeUtil
					.mdsBidEntries5RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 408:
			FlatCodecDecodeUtil
					.mdsBidEntries5RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 409:
			FlatCodecDecodeUtil
					.mdsBidEntries5DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 410:
			FlatCodecDecodeUtil.mdsBidEntries5MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 411:
			FlatCodecDecodeUtil
					.mdsBidEntries5UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 412:
			FlatCodecDecodeUtil
					.mdsBidEntries5LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 413:
			FlatCodecDecodeUtil.mdsBidEntries5HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 414:
			FlatCodecDecodeUtil
					.mdsBidEntries5CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 415:
			FlatCodecDecodeUtil.mdsBidEntries5OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 416:
			FlatCodecDecodeUtil
					.mdsBidEntries5InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 417:
			FlatCodecDecodeUtil
					.mdsBidEntries5ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 418:
			FlatCodecDecodeUtil.mdsBidEntries5TieredCaseNullifyMethod(buf1, m);
			break;
		case 419:
			FlatCodecDecodeUtil
					.mdsBidEntries5MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		case 420:
			FlatCodecDecodeUtil.mdsBidEntries6CaseNullifyMethod(buf1, m);
			break;
		case 421:
			FlatCodecDecodeUtil.mdsBidEntries6TESTCaseNullifyMethod(buf1, m);
			break;
		case 422:
			FlatCodecDecodeUtil.mdsBidEntries6TEST2CaseNullifyMethod(buf1, m);
			break;
		case 423:
			FlatCodecDecodeUtil
					.mdsBidEntries6CF_SecurityIDCaseNullifyMethod(buf1, m);
			break;
		case 424:
			FlatCodecDecodeUtil
					.mdsBidEntries6MDEntryIDCaseNullifyMethod(buf1, m);
			break;
		case 425:
			FlatCodecDecodeUtil
					.mdsBidEntries6OrderIDCaseNullifyMethod(buf1, m);
			break;
		case 426:
			FlatCodecDecodeUtil
					.mdsBidEntries6TimeStampCaseNullifyMethod(buf1, m);
			break;
		case 427:
			FlatCodecDecodeUtil
					.mdsBidEntries6DateCaseNullifyMethod(buf1, m);
			break;
		case 428:
			FlatCodecDecodeUtil
					.mdsBidEntries6OwnerCaseNullifyMethod(buf1, m);
			break;
		case 429:
			FlatCodecDecodeUtil
					.mdsBidEntries6TimeOutCaseNullifyMethod(buf1, m);
			break;
		case 430:
			FlatCodecDecodeUtil
					.mdsBidEntries6PriceCaseNullifyMethod(buf1, m);
			break;
		case 431:
			FlatCodecDecodeUtil
					.mdsBidEntries6QuantityCaseNullifyMethod(buf1, m);
			break;
		case 432:
			FlatCodecDecodeUtil
					.mdsBidEntries6IsIndicativeCaseNullifyMethod(buf1, m);
			break;
		case 433:
			FlatCodecDecodeUtil
					.mdsBidEntries6IsActiveCaseNullifyMethod(buf1, m);
			break;
		case 434:
			FlatCodecDecodeUtil
					.mdsBidEntries6LocallyTradableCaseNullifyMethod(buf1, m);
			break;
		case 435:
			FlatCodecDecodeUtil
					.mdsBidEntries6ActivationReasonCaseNullifyMethod(buf1, m);
			break;
		case 436:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions0CaseNullifyMethod(buf1, m);
			break;
		case 437:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions1CaseNullifyMethod(buf1, m);
			break;
		case 438:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions2CaseNullifyMethod(buf1, m);
			break;
		case 439:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions3CaseNullifyMethod(buf1, m);
			break;
		case 440:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 441:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 442:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 443:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 444:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 445:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 446:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 447:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 448:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 449:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 450:
			FlatCodecDecodeUtil
					.mdsBidEntries6TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 451:
			FlatCodecDecodeUtil.mdsBidEntries6ClientCaseNullifyMethod(buf1, m);
			break;
		case 452:
			FlatCodecDecodeUtil
					.mdsBidEntries6ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 453:
			FlatCodecDecodeUtil
					.mdsBidEntries6RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 454:
			FlatCodecDecodeUtil
					.mdsBidEntries6RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 455:
			FlatCodecDecodeUtil
					.mdsBidEntries6DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 456:
			FlatCodecDecodeUtil.mdsBidEntries6MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 457:
			FlatCodecDecodeUtil
					.mdsBidEntries6UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 458:
			FlatCodecDecodeUtil
					.mdsBidEntries6LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 459:
			FlatCodecDecodeUtil.mdsBidEntries6HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 460:
			FlatCodecDecodeUtil
					.mdsBidEntries6CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 461:
			FlatCodecDecodeUtil.mdsBidEntries6OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 462:
			FlatCodecDecodeUtil
					.mdsBidEntries6InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 463:
			FlatCodecDecodeUtil
					.mdsBidEntries6ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 464:
			FlatCodecDecodeUtil.mdsBidEntries6TieredCaseNullifyMethod(buf1, m);
			break;
		case 465:
			FlatCodecDecodeUtil
					.mdsBidEntries6MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		case 466:
			FlatCodecDecodeUtil.mdsBidEntries7CaseNullifyMethod(buf1, m);
			break;
		case 467:
			FlatCodecDecodeUtil.mdsBidEntries7TESTCaseNullifyMethod(buf1, m);
			break;
		case 468:
			FlatCodecDecodeUtil.mdsBidEntries7TEST2CaseNullifyMethod(buf1, m);
			break;
		case 469:
			FlatCodecDecodeUtil
					.mdsBidEntries7CF_SecurityIDCaseNullifyMethod(buf1, m);
			break;
		case 470:
			FlatCodecDecodeUtil
					.mdsBidEntries7MDEntryIDCaseNullifyMethod(buf1, m);
			break;
		case 471:
			FlatCodecDecodeUtil
					.mdsBidEntries7OrderIDCaseNullifyMethod(buf1, m);
			break;
		case 472:
			FlatCodecDecodeUtil
					.mdsBidEntries7TimeStampCaseNullifyMethod(buf1, m);
			break;
		case 473:
			FlatCodecDecodeUtil
					.mdsBidEntries7DateCaseNullifyMethod(buf1, m);
			break;
		case 474:
			FlatCodecDecodeUtil
					.mdsBidEntries7OwnerCaseNullifyMethod(buf1, m);
			break;
		case 475:
			FlatCodecDecodeUtil
					.mdsBidEntries7TimeOutCaseNullifyMethod(buf1, m);
			break;
		case 476:
			FlatCodecDecodeUtil
					.mdsBidEntries7PriceCaseNullifyMethod(buf1, m);
			break;
		case 477:
			FlatCodecDecodeUtil
					.mdsBidEntries7QuantityCaseNullifyMethod(buf1, m);
			break;
		case 478:
			FlatCodecDecodeUtil
					.mdsBidEntries7IsIndicativeCaseNullifyMethod(buf1, m);
			break;
		case 479:
			FlatCodecDecodeUtil
					.mdsBidEntries7IsActiveCaseNullifyMethod(buf1, m);
			break;
		case 480:
			FlatCodecDecodeUtil
					.mdsBidEntries7LocallyTradableCaseNullifyMethod(buf1, m);
			break;
		case 481:
			FlatCodecDecodeUtil
					.mdsBidEntries7ActivationReasonCaseNullifyMethod(buf1, m);
			break;
		case 482:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions0CaseNullifyMethod(buf1, m);
			break;
		case 483:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions1CaseNullifyMethod(buf1, m);
			break;
		case 484:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions2CaseNullifyMethod(buf1, m);
			break;
		case 485:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions3CaseNullifyMethod(buf1, m);
			break;
		case 486:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions4CaseNullifyMethod(buf1, m);
			break;
		case 487:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions5CaseNullifyMethod(buf1, m);
			break;
		case 488:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions6CaseNullifyMethod(buf1, m);
			break;
		case 489:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions7CaseNullifyMethod(buf1, m);
			break;
		case 490:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions8CaseNullifyMethod(buf1, m);
			break;
		case 491:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions9CaseNullifyMethod(buf1, m);
			break;
		case 492:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions10CaseNullifyMethod(buf1, m);
			break;
		case 493:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions11CaseNullifyMethod(buf1, m);
			break;
		case 494:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions12CaseNullifyMethod(buf1, m);
			break;
		case 495:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions13CaseNullifyMethod(buf1, m);
			break;
		case 496:
			FlatCodecDecodeUtil
					.mdsBidEntries7TradingConditions14CaseNullifyMethod(buf1, m);
			break;
		case 497:
			FlatCodecDecodeUtil.mdsBidEntries7ClientCaseNullifyMethod(buf1, m);
			break;
		case 498:
			FlatCodecDecodeUtil
					.mdsBidEntries7ExecAuthorityCaseNullifyMethod(buf1, m);
			break;
		case 499:
			FlatCodecDecodeUtil
					.mdsBidEntries7RemoteInformationCaseNullifyMethod(buf1, m);
			break;
		case 500:
			FlatCodecDecodeUtil
					.mdsBidEntries7RemoteInformationExecAuthorityCaseNullifyMethod(
							buf1, m);
			break;
		case 501:
			FlatCodecDecodeUtil
					.mdsBidEntries7DepthPositionCaseNullifyMethod(buf1, m);
			break;
		case 502:
			FlatCodecDecodeUtil.mdsBidEntries7MinQtyCaseNullifyMethod(buf1, m);
			break;
		case 503:
			FlatCodecDecodeUtil
					.mdsBidEntries7UpdateActionCaseNullifyMethod(buf1, m);
			break;
		case 504:
			FlatCodecDecodeUtil
					.mdsBidEntries7LastOperatorIDCaseNullifyMethod(buf1, m);
			break;
		case 505:
			FlatCodecDecodeUtil.mdsBidEntries7HiddenQtyCaseNullifyMethod(buf1,
					m);
			break;
		case 506:
			FlatCodecDecodeUtil
					.mdsBidEntries7CurrencyCaseNullifyMethod(buf1, m);
			break;
		case 507:
			FlatCodecDecodeUtil.mdsBidEntries7OrderCountCaseNullifyMethod(buf1,
					m);
			break;
		case 508:
			FlatCodecDecodeUtil
					.mdsBidEntries7InHouseQuantityCaseNullifyMethod(buf1, m);
			break;
		case 509:
			FlatCodecDecodeUtil
					.mdsBidEntries7ReservedQuantityCaseNullifyMethod(buf1, m);
			break;
		case 510:
			FlatCodecDecodeUtil.mdsBidEntries7TieredCaseNullifyMethod(buf1, m);
			break;
		case 511:
			FlatCodecDecodeUtil
					.mdsBidEntries7MDEntryRefIDCaseNullifyMethod(buf1, m);
			break;
		default:
			break;
		}
		return false;
	}

}
