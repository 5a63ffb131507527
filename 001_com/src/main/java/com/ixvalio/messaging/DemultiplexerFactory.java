/*
 * Creates a new Demultiplexer on each call, chosen by DemuxType.
 */
package com.ixvalio.messaging;

/**
 * Creates the correct {@link Demultiplexer} depending on the asked {@link DemuxType}
 *
 */
public class DemultiplexerFactory {

    public static enum DemuxType {
        DIRECT, AUTO, PARALLEL_AUTO
    };

    public static Demultiplexer newDemultiplexer(DemuxType demux) {
        // A null demux throws NullPointerException from the switch; none of the three constants
        // reaches the null return.
        switch (demux) {
        case DIRECT:
            return new DirectDemultiplexer();

        case AUTO:
            return new AutoAsyncDemultiplexer();

        case PARALLEL_AUTO:
            return new MultiSessionDemultiplexer();

        default:
            break;
        }
        return null;
    }
}
