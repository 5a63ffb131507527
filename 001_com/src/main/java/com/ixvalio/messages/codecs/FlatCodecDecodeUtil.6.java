package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

  // Routes a field id to the matching instrument statistics list handler; always returns false.
  private static boolean switchSplit9(final short fid, final ByteBuffer buff, final MarketDataSnapshot res) {

    switch (fid) {
    case 2304:
      mdsInstrumentStatsList2TVBCaseMethod(buff, res);
      break;
    case 2305:
      mdsInstrumentStatsList2RealOpenTimeCaseMethod(buff, res);
      break;
    case 2306:
      mdsInstrumentStatsList2APCaseMethod(buff, res);
      break;
    case 2307:
      mdsInstrumentStatsList2BPCaseMethod(buff, res);
      break;
    case 2308:
      mdsInstrumentStatsList2ExecAuthorityCaseMethod(buff, res);
      break;
    case 2310:
      mdsInstrumentStatsList3SecurityIDCaseMethod(buff, res);
      break;
    case 2311:
      mdsInstrumentStatsList3SecurityNameCaseMethod(buff, res);
      break;
    case 2312:
      mdsInstrumentStatsList3HighPxCaseMethod(buff, res);
      break;
    case 2313:
      mdsInstrumentStatsList3LowPxCaseMethod(buff, res);
      break;
    case 2314:
      mdsInstrumentStatsList3OpenPxCaseMethod(buff, res);
      break;
    case 2315:
      mdsInstrumentStatsList3ClosePxCaseMethod(buff, res);
      break;
    case 2316:
      mdsInstrumentStatsList3NotNullClosePxCaseMethod(buff, res);
      break;
    case 2317:
      mdsInstrumentStatsList3LastPxCaseMethod(buff, res);
      break;
    case 2318:
      mdsInstrumentStatsList3LastSizeCaseMethod(buff, res);
      break;
    case 2319:
      mdsInstrumentStatsList3LastPxDirectionCaseMethod(buff, res);
      break;
    case 2320:
      mdsInstrumentStatsList3LastTradeDateCaseMethod(buff, res);
      break;
    case 2321:
      mdsInstrumentStatsList3VolCaseMethod(buff, res);
      break;
    case 2322:
      mdsInstrumentStatsList3LastNegoSizeCaseMethod(buff, res);
      break;
    case 2323:
      mdsInstrumentStatsList3LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2324:
      mdsInstrumentStatsList3LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2325:
      mdsInstrumentStatsList3LastNegoPxCaseMethod(buff, res);
      break;
    case 2326:
      mdsInstrumentStatsList3NegotiationIDCaseMethod(buff, res);
      break;
    case 2327:
      mdsInstrumentStatsList3NegotiationStateCaseMethod(buff, res);
      break;
    case 2328:
      mdsInstrumentStatsList3LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2329:
      mdsInstrumentStatsList3TVSCaseMethod(buff, res);
      break;
    case 2330:
      mdsInstrumentStatsList3TVBCaseMethod(buff, res);
      break;
    case 2331:
      mdsInstrumentStatsList3RealOpenTimeCaseMethod(buff, res);
      break;
    case 2332:
      mdsInstrumentStatsList3APCaseMethod(buff, res);
      break;
    case 2333:
      mdsInstrumentStatsList3BPCaseMethod(buff, res);
      break;
    case 2334:
      mdsInstrumentStatsList3ExecAuthorityCaseMethod(buff, res);
      break;
    case 2336:
      mdsInstrumentStatsList4SecurityIDCaseMethod(buff, res);
      break;
    case 2337:
      mdsInstrumentStatsList4SecurityNameCaseMethod(buff, res);
      break;
    case 2338:
      mdsInstrumentStatsList4HighPxCaseMethod(buff, res);
      break;
    case 2339:
      mdsInstrumentStatsList4LowPxCaseMethod(buff, res);
      break;
    case 2340:
      mdsInstrumentStatsList4OpenPxCaseMethod(buff, res);
      break;
    case 2341:
      mdsInstrumentStatsList4ClosePxCaseMethod(buff, res);
      break;
    case 2342:
      mdsInstrumentStatsList4NotNullClosePxCaseMethod(buff, res);
      break;
    case 2343:
      mdsInstrumentStatsList4LastPxCaseMethod(buff, res);
      break;
    case 2344:
      mdsInstrumentStatsList4LastSizeCaseMethod(buff, res);
      break;
    case 2345:
      mdsInstrumentStatsList4LastPxDirectionCaseMethod(buff, res);
      break;
    case 2346:
      mdsInstrumentStatsList4LastTradeDateCaseMethod(buff, res);
      break;
    case 2347:
      mdsInstrumentStatsList4VolCaseMethod(buff, res);
      break;
    case 2348:
      mdsInstrumentStatsList4LastNegoSizeCaseMethod(buff, res);
      break;
    case 2349:
      mdsInstrumentStatsList4LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2350:
      mdsInstrumentStatsList4LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2351:
      mdsInstrumentStatsList4LastNegoPxCaseMethod(buff, res);
      break;
    case 2352:
      mdsInstrumentStatsList4NegotiationIDCaseMethod(buff, res);
      break;
    case 2353:
      mdsInstrumentStatsList4NegotiationStateCaseMethod(buff, res);
      break;
    case 2354:
      mdsInstrumentStatsList4LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2355:
      mdsInstrumentStatsList4TVSCaseMethod(buff, res);
      break;
    case 2356:
      mdsInstrumentStatsList4TVBCaseMethod(buff, res);
      break;
    case 2357:
      mdsInstrumentStatsList4RealOpenTimeCaseMethod(buff, res);
      break;
    case 2358:
      mdsInstrumentStatsList4APCaseMethod(buff, res);
      break;
    case 2359:
      mdsInstrumentStatsList4BPCaseMethod(buff, res);
      break;
    case 2360:
      mdsInstrumentStatsList4ExecAuthorityCaseMethod(buff, res);
      break;
    case 2362:
      mdsInstrumentStatsList5SecurityIDCaseMethod(buff, res);
      break;
    case 2363:
      mdsInstrumentStatsList5SecurityNameCaseMethod(buff, res);
      break;
    case 2364:
      mdsInstrumentStatsList5HighPxCaseMethod(buff, res);
      break;
    case 2365:
      mdsInstrumentStatsList5LowPxCaseMethod(buff, res);
      break;
    case 2366:
      mdsInstrumentStatsList5OpenPxCaseMethod(buff, res);
      break;
    case 2367:
      mdsInstrumentStatsList5ClosePxCaseMethod(buff, res);
      break;
    case 2368:
      mdsInstrumentStatsList5NotNullClosePxCaseMethod(buff, res);
      break;
    case 2369:
      mdsInstrumentStatsList5LastPxCaseMethod(buff, res);
      break;
    case 2370:
      mdsInstrumentStatsList5LastSizeCaseMethod(buff, res);
      break;
    case 2371:
      mdsInstrumentStatsList5LastPxDirectionCaseMethod(buff, res);
      break;
    case 2372:
      mdsInstrumentStatsList5LastTradeDateCaseMethod(buff, res);
      break;
    case 2373:
      mdsInstrumentStatsList5VolCaseMethod(buff, res);
      break;
    case 2374:
      mdsInstrumentStatsList5LastNegoSizeCaseMethod(buff, res);
      break;
    case 2375:
      mdsInstrumentStatsList5LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2376:
      mdsInstrumentStatsList5LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2377:
      mdsInstrumentStatsList5LastNegoPxCaseMethod(buff, res);
      break;
    case 2378:
      mdsInstrumentStatsList5NegotiationIDCaseMethod(buff, res);
      break;
    case 2379:
      mdsInstrumentStatsList5NegotiationStateCaseMethod(buff, res);
      break;
    case 2380:
      mdsInstrumentStatsList5LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2381:
      mdsInstrumentStatsList5TVSCaseMethod(buff, res);
      break;
    case 2382:
      mdsInstrumentStatsList5TVBCaseMethod(buff, res);
      break;
    case 2383:
      mdsInstrumentStatsList5RealOpenTimeCaseMethod(buff, res);
      break;
    case 2384:
      mdsInstrumentStatsList5APCaseMethod(buff, res);
      break;
    case 2385:
      mdsInstrumentStatsList5BPCaseMethod(buff, res);
      break;
    case 2386:
      mdsInstrumentStatsList5ExecAuthorityCaseMethod(buff, res);
      break;
    case 2388:
      mdsInstrumentStatsList6SecurityIDCaseMethod(buff, res);
      break;
    case 2389:
      mdsInstrumentStatsList6SecurityNameCaseMethod(buff, res);
      break;
    case 2390:
      mdsInstrumentStatsList6HighPxCaseMethod(buff, res);
      break;
    case 2391:
      mdsInstrumentStatsList6LowPxCaseMethod(buff, res);
      break;
    case 2392:
      mdsInstrumentStatsList6OpenPxCaseMethod(buff, res);
      break;
    case 2393:
      mdsInstrumentStatsList6ClosePxCaseMethod(buff, res);
      break;
    case 2394:
      mdsInstrumentStatsList6NotNullClosePxCaseMethod(buff, res);
      break;
    case 2395:
      mdsInstrumentStatsList6LastPxCaseMethod(buff, res);
      break;
    case 2396:
      mdsInstrumentStatsList6LastSizeCaseMethod(buff, res);
      break;
    case 2397:
      mdsInstrumentStatsList6LastPxDirectionCaseMethod(buff, res);
      break;
    case 2398:
      mdsInstrumentStatsList6LastTradeDateCaseMethod(buff, res);
      break;
    case 2399:
      mdsInstrumentStatsList6VolCaseMethod(buff, res);
      break;
    case 2400:
      mdsInstrumentStatsList6LastNegoSizeCaseMethod(buff, res);
      break;
    case 2401:
      mdsInstrumentStatsList6LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2402:
      mdsInstrumentStatsList6LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2403:
      mdsInstrumentStatsList6LastNegoPxCaseMethod(buff, res);
      break;
    case 2404:
      mdsInstrumentStatsList6NegotiationIDCaseMethod(buff, res);
      break;
    case 2405:
      mdsInstrumentStatsList6NegotiationStateCaseMethod(buff, res);
      break;
    case 2406:
      mdsInstrumentStatsList6LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2407:
      mdsInstrumentStatsList6TVSCaseMethod(buff, res);
      break;
    case 2408:
      mdsInstrumentStatsList6TVBCaseMethod(buff, res);
      break;
    case 2409:
      mdsInstrumentStatsList6RealOpenTimeCaseMethod(buff, res);
      break;
    case 2410:
      mdsInstrumentStatsList6APCaseMethod(buff, res);
      break;
    case 2411:
      mdsInstrumentStatsList6BPCaseMethod(buff, res);
      break;
    case 2412:
      mdsInstrumentStatsList6ExecAuthorityCaseMethod(buff, res);
      break;
    case 2414:
      mdsInstrumentStatsList7SecurityIDCaseMethod(buff, res);
      break;
    case 2415:
      mdsInstrumentStatsList7SecurityNameCaseMethod(buff, res);
      break;
    case 2416:
      mdsInstrumentStatsList7HighPxCaseMethod(buff, res);
      break;
    case 2417:
      mdsInstrumentStatsList7LowPxCaseMethod(buff, res);
      break;
    case 2418:
      mdsInstrumentStatsList7OpenPxCaseMethod(buff, res);
      break;
    case 2419:
      mdsInstrumentStatsList7ClosePxCaseMethod(buff, res);
      break;
    case 2420:
      mdsInstrumentStatsList7NotNullClosePxCaseMethod(buff, res);
      break;
    case 2421:
      mdsInstrumentStatsList7LastPxCaseMethod(buff, res);
      break;
    case 2422:
      mdsInstrumentStatsList7LastSizeCaseMethod(buff, res);
      break;
    case 2423:
      mdsInstrumentStatsList7LastPxDirectionCaseMethod(buff, res);
      break;
    case 2424:
      mdsInstrumentStatsList7LastTradeDateCaseMethod(buff, res);
      break;
    case 2425:
      mdsInstrumentStatsList7VolCaseMethod(buff, res);
      break;
    case 2426:
      mdsInstrumentStatsList7LastNegoSizeCaseMethod(buff, res);
      break;
    case 2427:
      mdsInstrumentStatsList7LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2428:
      mdsInstrumentStatsList7LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2429:
      mdsInstrumentStatsList7LastNegoPxCaseMethod(buff, res);
      break;
    case 2430:
      mdsInstrumentStatsList7NegotiationIDCaseMethod(buff, res);
      break;
    case 2431:
      mdsInstrumentStatsList7NegotiationStateCaseMethod(buff, res);
      break;
    case 2432:
      mdsInstrumentStatsList7LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2433:
      mdsInstrumentStatsList7TVSCaseMethod(buff, res);
      break;
    case 2434:
      mdsInstrumentStatsList7TVBCaseMethod(buff, res);
      break;
    case 2435:
      mdsInstrumentStatsList7RealOpenTimeCaseMethod(buff, res);
      break;
    case 2436:
      mdsInstrumentStatsList7APCaseMethod(buff, res);
      break;
    case 2437:
      mdsInstrumentStatsList7BPCaseMethod(buff, res);
      break;
    case 2438:
      mdsInstrumentStatsList7ExecAuthorityCaseMethod(buff, res);
      break;
    case 2440:
      mdsInstrumentStatsList8SecurityIDCaseMethod(buff, res);
      break;
    case 2441:
      mdsInstrumentStatsList8SecurityNameCaseMethod(buff, res);
      break;
    case 2442:
      mdsInstrumentStatsList8HighPxCaseMethod(buff, res);
      break;
    case 2443:
      mdsInstrumentStatsList8LowPxCaseMethod(buff, res);
      break;
    case 2444:
      mdsInstrumentStatsList8OpenPxCaseMethod(buff, res);
      break;
    case 2445:
      mdsInstrumentStatsList8ClosePxCaseMethod(buff, res);
      break;
    case 2446:
      mdsInstrumentStatsList8NotNullClosePxCaseMethod(buff, res);
      break;
    case 2447:
      mdsInstrumentStatsList8LastPxCaseMethod(buff, res);
      break;
    case 2448:
      mdsInstrumentStatsList8LastSizeCaseMethod(buff, res);
      break;
    case 2449:
      mdsInstrumentStatsList8LastPxDirectionCaseMethod(buff, res);
      break;
    case 2450:
      mdsInstrumentStatsList8LastTradeDateCaseMethod(buff, res);
      break;
    case 2451:
      mdsInstrumentStatsList8VolCaseMethod(buff, res);
      break;
    case 2452:
      mdsInstrumentStatsList8LastNegoSizeCaseMethod(buff, res);
      break;
    case 2453:
      mdsInstrumentStatsList8LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2454:
      mdsInstrumentStatsList8LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2455:
      mdsInstrumentStatsList8LastNegoPxCaseMethod(buff, res);
      break;
    case 2456:
      mdsInstrumentStatsList8NegotiationIDCaseMethod(buff, res);
      break;
    case 2457:
      mdsInstrumentStatsList8NegotiationStateCaseMethod(buff, res);
      break;
    case 2458:
      mdsInstrumentStatsList8LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2459:
      mdsInstrumentStatsList8TVSCaseMethod(buff, res);
      break;
    case 2460:
      mdsInstrumentStatsList8TVBCaseMethod(buff, res);
      break;
    case 2461:
      mdsInstrumentStatsList8RealOpenTimeCaseMethod(buff, res);
      break;
    case 2462:
      mdsInstrumentStatsList8APCaseMethod(buff, res);
      break;
    case 2463:
      mdsInstrumentStatsList8BPCaseMethod(buff, res);
      break;
    case 2464:
      mdsInstrumentStatsList8ExecAuthorityCaseMethod(buff, res);
      break;
    case 2466:
      mdsInstrumentStatsList9SecurityIDCaseMethod(buff, res);
      break;
    case 2467:
      mdsInstrumentStatsList9SecurityNameCaseMethod(buff, res);
      break;
    case 2468:
      mdsInstrumentStatsList9HighPxCaseMethod(buff, res);
      break;
    case 2469:
      mdsInstrumentStatsList9LowPxCaseMethod(buff, res);
      break;
    case 2470:
      mdsInstrumentStatsList9OpenPxCaseMethod(buff, res);
      break;
    case 2471:
      mdsInstrumentStatsList9ClosePxCaseMethod(buff, res);
      break;
    case 2472:
      mdsInstrumentStatsList9NotNullClosePxCaseMethod(buff, res);
      break;
    case 2473:
      mdsInstrumentStatsList9LastPxCaseMethod(buff, res);
      break;
    case 2474:
      mdsInstrumentStatsList9LastSizeCaseMethod(buff, res);
      break;
    case 2475:
      mdsInstrumentStatsList9LastPxDirectionCaseMethod(buff, res);
      break;
    case 2476:
      mdsInstrumentStatsList9LastTradeDateCaseMethod(buff, res);
      break;
    case 2477:
      mdsInstrumentStatsList9VolCaseMethod(buff, res);
      break;
    case 2478:
      mdsInstrumentStatsList9LastNegoSizeCaseMethod(buff, res);
      break;
    case 2479:
      mdsInstrumentStatsList9LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2480:
      mdsInstrumentStatsList9LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2481:
      mdsInstrumentStatsList9LastNegoPxCaseMethod(buff, res);
      break;
    case 2482:
      mdsInstrumentStatsList9NegotiationIDCaseMethod(buff, res);
      break;
    case 2483:
      mdsInstrumentStatsList9NegotiationStateCaseMethod(buff, res);
      break;
    case 2484:
      mdsInstrumentStatsList9LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2485:
      mdsInstrumentStatsList9TVSCaseMethod(buff, res);
      break;
    case 2486:
      mdsInstrumentStatsList9TVBCaseMethod(buff, res);
      break;
    case 2487:
      mdsInstrumentStatsList9RealOpenTimeCaseMethod(buff, res);
      break;
    case 2488:
      mdsInstrumentStatsList9APCaseMethod(buff, res);
      break;
    case 2489:
      mdsInstrumentStatsList9BPCaseMethod(buff, res);
      break;
    case 2490:
      mdsInstrumentStatsList9ExecAuthorityCaseMethod(buff, res);
      break;
    case 2492:
      mdsInstrumentStatsList10SecurityIDCaseMethod(buff, res);
      break;
    case 2493:
      mdsInstrumentStatsList10SecurityNameCaseMethod(buff, res);
      break;
    case 2494:
      mdsInstrumentStatsList10HighPxCaseMethod(buff, res);
      break;
    case 2495:
      mdsInstrumentStatsList10LowPxCaseMethod(buff, res);
      break;
    case 2496:
      mdsInstrumentStatsList10OpenPxCaseMethod(buff, res);
      break;
    case 2497:
      mdsInstrumentStatsList10ClosePxCaseMethod(buff, res);
      break;
    case 2498:
      mdsInstrumentStatsList10NotNullClosePxCaseMethod(buff, res);
      break;
    case 2499:
      mdsInstrumentStatsList10LastPxCaseMethod(buff, res);
      break;
    case 2500:
      mdsInstrumentStatsList10LastSizeCaseMethod(buff, res);
      break;
    case 2501:
      mdsInstrumentStatsList10LastPxDirectionCaseMethod(buff, res);
      break;
    case 2502:
      mdsInstrumentStatsList10LastTradeDateCaseMethod(buff, res);
      break;
    case 2503:
      mdsInstrumentStatsList10VolCaseMethod(buff, res);
      break;
    case 2504:
      mdsInstrumentStatsList10LastNegoSizeCaseMethod(buff, res);
      break;
    case 2505:
      mdsInstrumentStatsList10LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2506:
      mdsInstrumentStatsList10LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2507:
      mdsInstrumentStatsList10LastNegoPxCaseMethod(buff, res);
      break;
    case 2508:
      mdsInstrumentStatsList10NegotiationIDCaseMethod(buff, res);
      break;
    case 2509:
      mdsInstrumentStatsList10NegotiationStateCaseMethod(buff, res);
      break;
    case 2510:
      mdsInstrumentStatsList10LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2511:
      mdsInstrumentStatsList10TVSCaseMethod(buff, res);
      break;
    case 2512:
      mdsInstrumentStatsList10TVBCaseMethod(buff, res);
      break;
    case 2513:
      mdsInstrumentStatsList10RealOpenTimeCaseMethod(buff, res);
      break;
    case 2514:
      mdsInstrumentStatsList10APCaseMethod(buff, res);
      break;
    case 2515:
      mdsInstrumentStatsList10BPCaseMethod(buff, res);
      break;
    case 2516:
      mdsInstrumentStatsList10ExecAuthorityCaseMethod(buff, res);
      break;
    case 2518:
      mdsInstrumentStatsList11SecurityIDCaseMethod(buff, res);
      break;
    case 2519:
      mdsInstrumentStatsList11SecurityNameCaseMethod(buff, res);
      break;
    case 2520:
      mdsInstrumentStatsList11HighPxCaseMethod(buff, res);
      break;
    case 2521:
      mdsInstrumentStatsList11LowPxCaseMethod(buff, res);
      break;
    case 2522:
      mdsInstrumentStatsList11OpenPxCaseMethod(buff, res);
      break;
    case 2523:
      mdsInstrumentStatsList11ClosePxCaseMethod(buff, res);
      break;
    case 2524:
      mdsInstrumentStatsList11NotNullClosePxCaseMethod(buff, res);
      break;
    case 2525:
      mdsInstrumentStatsList11LastPxCaseMethod(buff, res);
      break;
    case 2526:
      mdsInstrumentStatsList11LastSizeCaseMethod(buff, res);
      break;
    case 2527:
      mdsInstrumentStatsList11LastPxDirectionCaseMethod(buff, res);
      break;
    case 2528:
      mdsInstrumentStatsList11LastTradeDateCaseMethod(buff, res);
      break;
    case 2529:
      mdsInstrumentStatsList11VolCaseMethod(buff, res);
      break;
    case 2530:
      mdsInstrumentStatsList11LastNegoSizeCaseMethod(buff, res);
      break;
    case 2531:
      mdsInstrumentStatsList11LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2532:
      mdsInstrumentStatsList11LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2533:
      mdsInstrumentStatsList11LastNegoPxCaseMethod(buff, res);
      break;
    case 2534:
      mdsInstrumentStatsList11NegotiationIDCaseMethod(buff, res);
      break;
    case 2535:
      mdsInstrumentStatsList11NegotiationStateCaseMethod(buff, res);
      break;
    case 2536:
      mdsInstrumentStatsList11LastNegoPxDirectionCaseMethod(buff, res);
      break;
    case 2537:
      mdsInstrumentStatsList11TVSCaseMethod(buff, res);
      break;
    case 2538:
      mdsInstrumentStatsList11TVBCaseMethod(buff, res);
      break;
    case 2539:
      mdsInstrumentStatsList11RealOpenTimeCaseMethod(buff, res);
      break;
    case 2540:
      mdsInstrumentStatsList11APCaseMethod(buff, res);
      break;
    case 2541:
      mdsInstrumentStatsList11BPCaseMethod(buff, res);
      break;
    case 2542:
      mdsInstrumentStatsList11ExecAuthorityCaseMethod(buff, res);
      break;
    case 2544:
      mdsInstrumentStatsList12SecurityIDCaseMethod(buff, res);
      break;
    case 2545:
      mdsInstrumentStatsList12SecurityNameCaseMethod(buff, res);
      break;
    case 2546:
      mdsInstrumentStatsList12HighPxCaseMethod(buff, res);
      break;
    case 2547:
      mdsInstrumentStatsList12LowPxCaseMethod(buff, res);
      break;
    case 2548:
      mdsInstrumentStatsList12OpenPxCaseMethod(buff, res);
      break;
    case 2549:
      mdsInstrumentStatsList12ClosePxCaseMethod(buff, res);
      break;
    case 2550:
      mdsInstrumentStatsList12NotNullClosePxCaseMethod(buff, res);
      break;
    case 2551:
      mdsInstrumentStatsList12LastPxCaseMethod(buff, res);
      break;
    case 2552:
      mdsInstrumentStatsList12LastSizeCaseMethod(buff, res);
      break;
    case 2553:
      mdsInstrumentStatsList12LastPxDirectionCaseMethod(buff, res);
      break;
    case 2554:
      mdsInstrumentStatsList12LastTradeDateCaseMethod(buff, res);
      break;
    case 2555:
      mdsInstrumentStatsList12VolCaseMethod(buff, res);
      break;
    case 2556:
      mdsInstrumentStatsList12LastNegoSizeCaseMethod(buff, res);
      break;
    case 2557:
      mdsInstrumentStatsList12LastNegoSizeSCaseMethod(buff, res);
      break;
    case 2558:
      mdsInstrumentStatsList12LastNegoSizeBCaseMethod(buff, res);
      break;
    case 2559:
      mdsInstrumentStatsList12LastNegoPxCaseMethod(buff, res);
      break;
    default:
      break;
    }
    return false;
  }
}
