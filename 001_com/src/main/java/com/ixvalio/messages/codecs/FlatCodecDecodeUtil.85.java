package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

	/**
	 * Dispatches the field id to the matching instrument stats nullify routine.
	 * @return always false
	 */
	private static boolean switchSplitNullify9(short fid, ByteBuffer buff, MarketDataSnapshot res){
		switch(fid){ 
			case 2304 : 
					mdsInstrumentStatsList2TVBCaseNullifyMethod(buff, res);
					break;

			case 2305 : 
					mdsInstrumentStatsList2RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2306 : 
					mdsInstrumentStatsList2APCaseNullifyMethod(buff, res);
					break;

			case 2307 : 
					mdsInstrumentStatsList2BPCaseNullifyMethod(buff, res);
					break;

			case 2308 : 
					mdsInstrumentStatsList2ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2309 : 
					mdsInstrumentStatsList3CaseNullifyMethod(buff, res);
					break;

			case 2310 : 
					mdsInstrumentStatsList3SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2311 : 
					mdsInstrumentStatsList3SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2312 : 
					mdsInstrumentStatsList3HighPxCaseNullifyMethod(buff, res);
					break;

			case 2313 : 
					mdsInstrumentStatsList3LowPxCaseNullifyMethod(buff, res);
					break;

			case 2314 : 
					mdsInstrumentStatsList3OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2315 : 
					mdsInstrumentStatsList3ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2316 : 
					mdsInstrumentStatsList3NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2317 : 
					mdsInstrumentStatsList3LastPxCaseNullifyMethod(buff, res);
					break;

			case 2318 : 
					mdsInstrumentStatsList3LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2319 : 
					mdsInstrumentStatsList3LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2320 : 
					mdsInstrumentStatsList3LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2321 : 
					mdsInstrumentStatsList3VolCaseNullifyMethod(buff, res);
					break;

			case 2322 : 
					mdsInstrumentStatsList3LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2323 : 
					mdsInstrumentStatsList3LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2324 : 
					mdsInstrumentStatsList3LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2325 : 
					mdsInstrumentStatsList3LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2326 : 
					mdsInstrumentStatsList3NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2327 : 
					mdsInstrumentStatsList3NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2328 : 
					mdsInstrumentStatsList3LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2329 : 
					mdsInstrumentStatsList3TVSCaseNullifyMethod(buff, res);
					break;

			case 2330 : 
					mdsInstrumentStatsList3TVBCaseNullifyMethod(buff, res);
					break;

			case 2331 : 
					mdsInstrumentStatsList3RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2332 : 
					mdsInstrumentStatsList3APCaseNullifyMethod(buff, res);
					break;

			case 2333 : 
					mdsInstrumentStatsList3BPCaseNullifyMethod(buff, res);
					break;

			case 2334 : 
					mdsInstrumentStatsList3ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2335 : 
					mdsInstrumentStatsList4CaseNullifyMethod(buff, res);
					break;

			case 2336 : 
					mdsInstrumentStatsList4SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2337 : 
					mdsInstrumentStatsList4SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2338 : 
					mdsInstrumentStatsList4HighPxCaseNullifyMethod(buff, res);
					break;

			case 2339 : 
					mdsInstrumentStatsList4LowPxCaseNullifyMethod(buff, res);
					break;

			case 2340 : 
					mdsInstrumentStatsList4OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2341 : 
					mdsInstrumentStatsList4ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2342 : 
					mdsInstrumentStatsList4NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2343 : 
					mdsInstrumentStatsList4LastPxCaseNullifyMethod(buff, res);
					break;

			case 2344 : 
					mdsInstrumentStatsList4LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2345 : 
					mdsInstrumentStatsList4LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2346 : 
					mdsInstrumentStatsList4LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2347 : 
					mdsInstrumentStatsList4VolCaseNullifyMethod(buff, res);
					break;

			case 2348 : 
					mdsInstrumentStatsList4LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2349 : 
					mdsInstrumentStatsList4LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2350 : 
					mdsInstrumentStatsList4LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2351 : 
					mdsInstrumentStatsList4LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2352 : 
					mdsInstrumentStatsList4NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2353 : 
					mdsInstrumentStatsList4NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2354 : 
					mdsInstrumentStatsList4LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2355 : 
					mdsInstrumentStatsList4TVSCaseNullifyMethod(buff, res);
					break;

			case 2356 : 
					mdsInstrumentStatsList4TVBCaseNullifyMethod(buff, res);
					break;

			case 2357 : 
					mdsInstrumentStatsList4RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2358 : 
					mdsInstrumentStatsList4APCaseNullifyMethod(buff, res);
					break;

			case 2359 : 
					mdsInstrumentStatsList4BPCaseNullifyMethod(buff, res);
					break;

			case 2360 : 
					mdsInstrumentStatsList4ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2361 : 
					mdsInstrumentStatsList5CaseNullifyMethod(buff, res);
					break;

			case 2362 : 
					mdsInstrumentStatsList5SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2363 : 
					mdsInstrumentStatsList5SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2364 : 
					mdsInstrumentStatsList5HighPxCaseNullifyMethod(buff, res);
					break;

			case 2365 : 
					mdsInstrumentStatsList5LowPxCaseNullifyMethod(buff, res);
					break;

			case 2366 : 
					mdsInstrumentStatsList5OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2367 : 
					mdsInstrumentStatsList5ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2368 : 
					mdsInstrumentStatsList5NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2369 : 
					mdsInstrumentStatsList5LastPxCaseNullifyMethod(buff, res);
					break;

			case 2370 : 
					mdsInstrumentStatsList5LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2371 : 
					mdsInstrumentStatsList5LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2372 : 
					mdsInstrumentStatsList5LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2373 : 
					mdsInstrumentStatsList5VolCaseNullifyMethod(buff, res);
					break;

			case 2374 : 
					mdsInstrumentStatsList5LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2375 : 
					mdsInstrumentStatsList5LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2376 : 
					mdsInstrumentStatsList5LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2377 : 
					mdsInstrumentStatsList5LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2378 : 
					mdsInstrumentStatsList5NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2379 : 
					mdsInstrumentStatsList5NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2380 : 
					mdsInstrumentStatsList5LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2381 : 
					mdsInstrumentStatsList5TVSCaseNullifyMethod(buff, res);
					break;

			case 2382 : 
					mdsInstrumentStatsList5TVBCaseNullifyMethod(buff, res);
					break;

			case 2383 : 
					mdsInstrumentStatsList5RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2384 : 
					mdsInstrumentStatsList5APCaseNullifyMethod(buff, res);
					break;

			case 2385 : 
					mdsInstrumentStatsList5BPCaseNullifyMethod(buff, res);
					break;

			case 2386 : 
					mdsInstrumentStatsList5ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2387 : 
					mdsInstrumentStatsList6CaseNullifyMethod(buff, res);
					break;

			case 2388 : 
					mdsInstrumentStatsList6SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2389 : 
					mdsInstrumentStatsList6SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2390 : 
					mdsInstrumentStatsList6HighPxCaseNullifyMethod(buff, res);
					break;

			case 2391 : 
					mdsInstrumentStatsList6LowPxCaseNullifyMethod(buff, res);
					break;

			case 2392 : 
					mdsInstrumentStatsList6OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2393 : 
					mdsInstrumentStatsList6ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2394 : 
					mdsInstrumentStatsList6NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2395 : 
					mdsInstrumentStatsList6LastPxCaseNullifyMethod(buff, res);
					break;

			case 2396 : 
					mdsInstrumentStatsList6LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2397 : 
					mdsInstrumentStatsList6LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2398 : 
					mdsInstrumentStatsList6LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2399 : 
					mdsInstrumentStatsList6VolCaseNullifyMethod(buff, res);
					break;

			case 2400 : 
					mdsInstrumentStatsList6LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2401 : 
					mdsInstrumentStatsList6LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2402 : 
					mdsInstrumentStatsList6LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2403 : 
					mdsInstrumentStatsList6LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2404 : 
					mdsInstrumentStatsList6NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2405 : 
					mdsInstrumentStatsList6NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2406 : 
					mdsInstrumentStatsList6LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2407 : 
					mdsInstrumentStatsList6TVSCaseNullifyMethod(buff, res);
					break;

			case 2408 : 
					mdsInstrumentStatsList6TVBCaseNullifyMethod(buff, res);
					break;

			case 2409 : 
					mdsInstrumentStatsList6RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2410 : 
					mdsInstrumentStatsList6APCaseNullifyMethod(buff, res);
					break;

			case 2411 : 
					mdsInstrumentStatsList6BPCaseNullifyMethod(buff, res);
					break;

			case 2412 : 
					mdsInstrumentStatsList6ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2413 : 
					mdsInstrumentStatsList7CaseNullifyMethod(buff, res);
					break;

			case 2414 : 
					mdsInstrumentStatsList7SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2415 : 
					mdsInstrumentStatsList7SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2416 : 
					mdsInstrumentStatsList7HighPxCaseNullifyMethod(buff, res);
					break;

			case 2417 : 
					mdsInstrumentStatsList7LowPxCaseNullifyMethod(buff, res);
					break;

			case 2418 : 
					mdsInstrumentStatsList7OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2419 : 
					mdsInstrumentStatsList7ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2420 : 
					mdsInstrumentStatsList7NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2421 : 
					mdsInstrumentStatsList7LastPxCaseNullifyMethod(buff, res);
					break;

			case 2422 : 
					mdsInstrumentStatsList7LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2423 : 
					mdsInstrumentStatsList7LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2424 : 
					mdsInstrumentStatsList7LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2425 : 
					mdsInstrumentStatsList7VolCaseNullifyMethod(buff, res);
					break;

			case 2426 : 
					mdsInstrumentStatsList7LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2427 : 
					mdsInstrumentStatsList7LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2428 : 
					mdsInstrumentStatsList7LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2429 : 
					mdsInstrumentStatsList7LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2430 : 
					mdsInstrumentStatsList7NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2431 : 
					mdsInstrumentStatsList7NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2432 : 
					mdsInstrumentStatsList7LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2433 : 
					mdsInstrumentStatsList7TVSCaseNullifyMethod(buff, res);
					break;

			case 2434 : 
					mdsInstrumentStatsList7TVBCaseNullifyMethod(buff, res);
					break;

			case 2435 : 
					mdsInstrumentStatsList7RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2436 : 
					mdsInstrumentStatsList7APCaseNullifyMethod(buff, res);
					break;

			case 2437 : 
					mdsInstrumentStatsList7BPCaseNullifyMethod(buff, res);
					break;

			case 2438 : 
					mdsInstrumentStatsList7ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2439 : 
					mdsInstrumentStatsList8CaseNullifyMethod(buff, res);
					break;

			case 2440 : 
					mdsInstrumentStatsList8SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2441 : 
					mdsInstrumentStatsList8SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2442 : 
					mdsInstrumentStatsList8HighPxCaseNullifyMethod(buff, res);
					break;

			case 2443 : 
					mdsInstrumentStatsList8LowPxCaseNullifyMethod(buff, res);
					break;

			case 2444 : 
					mdsInstrumentStatsList8OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2445 : 
					mdsInstrumentStatsList8ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2446 : 
					mdsInstrumentStatsList8NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2447 : 
					mdsInstrumentStatsList8LastPxCaseNullifyMethod(buff, res);
					break;

			case 2448 : 
					mdsInstrumentStatsList8LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2449 : 
					mdsInstrumentStatsList8LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2450 : 
					mdsInstrumentStatsList8LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2451 : 
					mdsInstrumentStatsList8VolCaseNullifyMethod(buff, res);
					break;

			case 2452 : 
					mdsInstrumentStatsList8LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2453 : 
					mdsInstrumentStatsList8LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2454 : 
					mdsInstrumentStatsList8LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2455 : 
					mdsInstrumentStatsList8LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2456 : 
					mdsInstrumentStatsList8NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2457 : 
					mdsInstrumentStatsList8NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2458 : 
					mdsInstrumentStatsList8LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2459 : 
					mdsInstrumentStatsList8TVSCaseNullifyMethod(buff, res);
					break;

			case 2460 : 
					mdsInstrumentStatsList8TVBCaseNullifyMethod(buff, res);
					break;

			case 2461 : 
					mdsInstrumentStatsList8RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2462 : 
					mdsInstrumentStatsList8APCaseNullifyMethod(buff, res);
					break;

			case 2463 : 
					mdsInstrumentStatsList8BPCaseNullifyMethod(buff, res);
					break;

			case 2464 : 
					mdsInstrumentStatsList8ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2465 : 
					mdsInstrumentStatsList9CaseNullifyMethod(buff, res);
					break;

			case 2466 : 
					mdsInstrumentStatsList9SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2467 : 
					mdsInstrumentStatsList9SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2468 : 
					mdsInstrumentStatsList9HighPxCaseNullifyMethod(buff, res);
					break;

			case 2469 : 
					mdsInstrumentStatsList9LowPxCaseNullifyMethod(buff, res);
					break;

			case 2470 : 
					mdsInstrumentStatsList9OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2471 : 
					mdsInstrumentStatsList9ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2472 : 
					mdsInstrumentStatsList9NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2473 : 
					mdsInstrumentStatsList9LastPxCaseNullifyMethod(buff, res);
					break;

			case 2474 : 
					mdsInstrumentStatsList9LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2475 : 
					mdsInstrumentStatsList9LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2476 : 
					mdsInstrumentStatsList9LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2477 : 
					mdsInstrumentStatsList9VolCaseNullifyMethod(buff, res);
					break;

			case 2478 : 
					mdsInstrumentStatsList9LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2479 : 
					mdsInstrumentStatsList9LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2480 : 
					mdsInstrumentStatsList9LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2481 : 
					mdsInstrumentStatsList9LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2482 : 
					mdsInstrumentStatsList9NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2483 : 
					mdsInstrumentStatsList9NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2484 : 
					mdsInstrumentStatsList9LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2485 : 
					mdsInstrumentStatsList9TVSCaseNullifyMethod(buff, res);
					break;

			case 2486 : 
					mdsInstrumentStatsList9TVBCaseNullifyMethod(buff, res);
					break;

			case 2487 : 
					mdsInstrumentStatsList9RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2488 : 
					mdsInstrumentStatsList9APCaseNullifyMethod(buff, res);
					break;

			case 2489 : 
					mdsInstrumentStatsList9BPCaseNullifyMethod(buff, res);
					break;

			case 2490 : 
					mdsInstrumentStatsList9ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2491 : 
					mdsInstrumentStatsList10CaseNullifyMethod(buff, res);
					break;

			case 2492 : 
					mdsInstrumentStatsList10SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2493 : 
					mdsInstrumentStatsList10SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2494 : 
					mdsInstrumentStatsList10HighPxCaseNullifyMethod(buff, res);
					break;

			case 2495 : 
					mdsInstrumentStatsList10LowPxCaseNullifyMethod(buff, res);
					break;

			case 2496 : 
					mdsInstrumentStatsList10OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2497 : 
					mdsInstrumentStatsList10ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2498 : 
					mdsInstrumentStatsList10NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2499 : 
					mdsInstrumentStatsList10LastPxCaseNullifyMethod(buff, res);
					break;

			case 2500 : 
					mdsInstrumentStatsList10LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2501 : 
					mdsInstrumentStatsList10LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2502 : 
					mdsInstrumentStatsList10LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2503 : 
					mdsInstrumentStatsList10VolCaseNullifyMethod(buff, res);
					break;

			case 2504 : 
					mdsInstrumentStatsList10LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2505 : 
					mdsInstrumentStatsList10LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2506 : 
					mdsInstrumentStatsList10LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2507 : 
					mdsInstrumentStatsList10LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2508 : 
					mdsInstrumentStatsList10NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2509 : 
					mdsInstrumentStatsList10NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2510 : 
					mdsInstrumentStatsList10LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2511 : 
					mdsInstrumentStatsList10TVSCaseNullifyMethod(buff, res);
					break;

			case 2512 : 
					mdsInstrumentStatsList10TVBCaseNullifyMethod(buff, res);
					break;

			case 2513 : 
					mdsInstrumentStatsList10RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2514 : 
					mdsInstrumentStatsList10APCaseNullifyMethod(buff, res);
					break;

			case 2515 : 
					mdsInstrumentStatsList10BPCaseNullifyMethod(buff, res);
					break;

			case 2516 : 
					mdsInstrumentStatsList10ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2517 : 
					mdsInstrumentStatsList11CaseNullifyMethod(buff, res);
					break;

			case 2518 : 
					mdsInstrumentStatsList11SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2519 : 
					mdsInstrumentStatsList11SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2520 : 
					mdsInstrumentStatsList11HighPxCaseNullifyMethod(buff, res);
					break;

			case 2521 : 
					mdsInstrumentStatsList11LowPxCaseNullifyMethod(buff, res);
					break;

			case 2522 : 
					mdsInstrumentStatsList11OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2523 : 
					mdsInstrumentStatsList11ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2524 : 
					mdsInstrumentStatsList11NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2525 : 
					mdsInstrumentStatsList11LastPxCaseNullifyMethod(buff, res);
					break;

			case 2526 : 
					mdsInstrumentStatsList11LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2527 : 
					mdsInstrumentStatsList11LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2528 : 
					mdsInstrumentStatsList11LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2529 : 
					mdsInstrumentStatsList11VolCaseNullifyMethod(buff, res);
					break;

			case 2530 : 
					mdsInstrumentStatsList11LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2531 : 
					mdsInstrumentStatsList11LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2532 : 
					mdsInstrumentStatsList11LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2533 : 
					mdsInstrumentStatsList11LastNegoPxCaseNullifyMethod(buff, res);
					break;

			case 2534 : 
					mdsInstrumentStatsList11NegotiationIDCaseNullifyMethod(buff, res);
					break;

			case 2535 : 
					mdsInstrumentStatsList11NegotiationStateCaseNullifyMethod(buff, res);
					break;

			case 2536 : 
					mdsInstrumentStatsList11LastNegoPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2537 : 
					mdsInstrumentStatsList11TVSCaseNullifyMethod(buff, res);
					break;

			case 2538 : 
					mdsInstrumentStatsList11TVBCaseNullifyMethod(buff, res);
					break;

			case 2539 : 
					mdsInstrumentStatsList11RealOpenTimeCaseNullifyMethod(buff, res);
					break;

			case 2540 : 
					mdsInstrumentStatsList11APCaseNullifyMethod(buff, res);
					break;

			case 2541 : 
					mdsInstrumentStatsList11BPCaseNullifyMethod(buff, res);
					break;

			case 2542 : 
					mdsInstrumentStatsList11ExecAuthorityCaseNullifyMethod(buff, res);
					break;

			case 2543 : 
					mdsInstrumentStatsList12CaseNullifyMethod(buff, res);
					break;

			case 2544 : 
					mdsInstrumentStatsList12SecurityIDCaseNullifyMethod(buff, res);
					break;

			case 2545 : 
					mdsInstrumentStatsList12SecurityNameCaseNullifyMethod(buff, res);
					break;

			case 2546 : 
					mdsInstrumentStatsList12HighPxCaseNullifyMethod(buff, res);
					break;

			case 2547 : 
					mdsInstrumentStatsList12LowPxCaseNullifyMethod(buff, res);
					break;

			case 2548 : 
					mdsInstrumentStatsList12OpenPxCaseNullifyMethod(buff, res);
					break;

			case 2549 : 
					mdsInstrumentStatsList12ClosePxCaseNullifyMethod(buff, res);
					break;

			case 2550 : 
					mdsInstrumentStatsList12NotNullClosePxCaseNullifyMethod(buff, res);
					break;

			case 2551 : 
					mdsInstrumentStatsList12LastPxCaseNullifyMethod(buff, res);
					break;

			case 2552 : 
					mdsInstrumentStatsList12LastSizeCaseNullifyMethod(buff, res);
					break;

			case 2553 : 
					mdsInstrumentStatsList12LastPxDirectionCaseNullifyMethod(buff, res);
					break;

			case 2554 : 
					mdsInstrumentStatsList12LastTradeDateCaseNullifyMethod(buff, res);
					break;

			case 2555 : 
					mdsInstrumentStatsList12VolCaseNullifyMethod(buff, res);
					break;

			case 2556 : 
					mdsInstrumentStatsList12LastNegoSizeCaseNullifyMethod(buff, res);
					break;

			case 2557 : 
					mdsInstrumentStatsList12LastNegoSizeSCaseNullifyMethod(buff, res);
					break;

			case 2558 : 
					mdsInstrumentStatsList12LastNegoSizeBCaseNullifyMethod(buff, res);
					break;

			case 2559 : 
					mdsInstrumentStatsList12LastNegoPxCaseNullifyMethod(buff, res);
					break;

		}
		return false;
	}
	

}
