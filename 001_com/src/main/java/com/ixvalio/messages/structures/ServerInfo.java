/*
 * Declares a Message carrying a text message and a ServerStatus, each with an is-set test, plus a
 * codec type constant and a clone that returns ServerInfo.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.ServerStatus;

/**
 *  Server status: used to indicate period of unavailability, ect
 **/

public interface ServerInfo extends Message
{
    /**
     * Returned by ServerInfoBean.getCodecType to identify this structure.
     */
    short                                               ServerInfo_CODEC_TYPE       = 93;
    ServerInfo                                               clone                                ();
    //[ message   
    boolean									isSetMessage                ();
    String                                    	getMessage      	    ();
    void										setMessage      	    (String                                    	message);
    //[ serverStatus   
    boolean									isSetServerStatus           ();
    ServerStatus                                  	getServerStatus     	();
    void										setServerStatus     	(ServerStatus                                  	serverStatus);
    
} //</interface>
