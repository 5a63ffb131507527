/*
 * Times a loop that calls the abstract toBench once per iteration, measured with System.nanoTime.
 * The total and the per-iteration average are stored in nanoseconds. startBench must run before
 * the getters or printStats, which otherwise report zero. The TimeUnit getters convert the stored
 * values on each call.
 */
package com.ixvalio.tests;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A very short minimal bencher
 * 
 */
public abstract class MiniBencher {

    private final Logger log;
    private final long iterations;
    private long totalDuration;
    private long durationPerIteration;


    public MiniBencher(String name, long iterations) {
        super();
        this.iterations = iterations;
        this.log = LoggerFactory.getLogger(name);
    }

    public void startBench() {
        long start = System.nanoTime();
        for (long i = 0; i < iterations; i++) {
            toBench(i);
        }
        long end = System.nanoTime();
        totalDuration = end - start;
        // Integer division truncates: 1,000,000 ns over 3 iterations gives 333,333 ns. Zero
        // iterations makes this division throw ArithmeticException.
        durationPerIteration = totalDuration / iterations;
    }

    public abstract void toBench(long iteration);

    public void printStats(TimeUnit unitForTotalDuration, TimeUnit unitForDurationPerIteration) {
        log.info(getTotalDuration(unitForTotalDuration) + " " + unitForTotalDuration.toString() + "("
                + getDurationPerIteration(unitForDurationPerIteration) + " "
                + unitForDurationPerIteration.toString() + ")");
    }

    public long getIterations() {
        return iterations;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getTotalDuration(TimeUnit unit) {
        // TimeUnit.convert truncates toward the coarser unit, so 1,999,999 ns gives 1 in
        // milliseconds.
        return unit.convert(totalDuration, TimeUnit.NANOSECONDS);
    }

    public long getDurationPerIteration() {
        return durationPerIteration;
    }

    public long getDurationPerIteration(TimeUnit unit) {
        return unit.convert(durationPerIteration, TimeUnit.NANOSECONDS);
    }
}
