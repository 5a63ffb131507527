/*
 * Declares a security-related structure made of an ordered list of SpreadInterval entries together
 * with a SpreadID and two UserID values, each with an is-set accessor. Besides the plain get and
 * set pair, the intervals offer a count, a membership test, a single-element replace, a bulk
 * append, an add and a remove.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

/**
 *  Definition of a spread made up of intervals
 **/
                     
public interface Spread extends SecurityRelatedStructure
{
    /**
     * Returned by SpreadBean.getCodecType.
     */
    short                                                 Spread_CODEC_TYPE           = 31;
    Spread                                               clone                                ();
    //[ spreadID   
    boolean									isSetSpreadID               ();
    SpreadID                                      	getSpreadID      	    ();
    void										setSpreadID      	    (SpreadID                                      	spreadID);
    //[ userID1   
    boolean									isSetUserID1                ();
    UserID                                        	getUserID1      	    ();
    void										setUserID1      	    (UserID                                        	userID1);
    //[ userID2   
    boolean									isSetUserID2                ();
    UserID                                        	getUserID2      	    ();
    void										setUserID2      	    (UserID                                        	userID2);
    //[ intervals -----------------------------------------------------------------------------------------------------------------------------------------  
    /**
     * The actual intervals
     */
    boolean									isSetIntervals              ();
    /**
     * In SpreadBean, passing the shared empty list from Collections.emptyList stores null, and any
     * other list is kept by reference.
     */
    void										setIntervals                (List<SpreadInterval>                              intervals) ;
    int                                         getIntervalCount            ()                                                                  ;
    boolean									    hasInterval                 (SpreadInterval                                    elt) ;
    List<SpreadInterval>                          getIntervals                ()                                                                  ;
    /**
     * Unlike setIntervals, this takes one element, and in SpreadBean it leaves the list holding
     * just that element, or unchanged when the element is null.
     */
    void										setInterval                 (SpreadInterval                                    elt) ;
    void                                        appendIntervals             (List<SpreadInterval>                              intervals) ;
    /**
     * In SpreadBean a null element is skipped, while appendIntervals adds whatever the given list
     * holds.
     */
    void										addInterval                 (SpreadInterval                                    elt) ;
    void                                        removeInterval              (SpreadInterval                                    elt) ;
    
} //</interface>
