/*
 * Appends the sequence counters and context session of a replication message to a caller-supplied
 * StringBuilder, without clearing it first.
 */
package com.ixvalio.messaging.store;

import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentPrinter;

public class GDReplicationBusinessContentPrinter implements BusinessContentPrinter {
    public void print( final BusinessContent businessContent, final StringBuilder sb ) {
        GDReplicationBusinessContent wrappingBC = ( GDReplicationBusinessContent )businessContent;
        sb.append( "Last received sequence number" ); 
        sb.append( wrappingBC.getLastReceivedSeqNum() );
        sb.append( " ; Next sequence number " ); 
        sb.append( wrappingBC.getNextSeqNum() );
        sb.append( " ; Context session " ); 
        sb.append( wrappingBC.getContextSession() );
        sb.append( " ; Context sequence number " ); 
        sb.append( wrappingBC.getContextSeqNum() );
        sb.append( " ; " );
        // This reports only whether a business or string payload is present, never its contents;
        // the header and message type are not printed.
        sb.append( wrappingBC.hasBusinessContent() || wrappingBC.hasStringMessage() ? "Encoded message" : " No Encoded Message"); 
    }

}
