/*
 * Declares an empty class with no fields, methods or state.
 */
package com.ixvalio.messages.reusable;

public class ReusableMarketDataSnapshotBatchUtil {}
