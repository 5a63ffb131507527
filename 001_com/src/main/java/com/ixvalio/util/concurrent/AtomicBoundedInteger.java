package com.ixvalio.util.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

/** An int updated atomically and kept between 0 and a maximum.
 */
public class AtomicBoundedInteger
{
    private final AtomicInteger value;
    private final int max;

    /**
     * initialValue is not checked against 0..max.
     */
    public AtomicBoundedInteger(int initialValue, int max)
    {
        this.value = new AtomicInteger(initialValue);
        this.max = max;
    }

    public int get()
    {
        return value.get();
    }

    public int getMax()
    {
        return max;
    }

    /** adds one, unless the maximum is reached */
    public int incrementAndGet()
    {
        // updateAndGet may rerun the function under contention. At max the value is returned
        // unchanged.
        return value.updateAndGet(v -> v < max ? v + 1 : v);
    }

    /** takes one away, unless zero is reached */
    public int decrementAndGet()
    {
        // At zero the value stays zero.
        return value.updateAndGet(v -> v > 0 ? v - 1 : v);
    }
}
