package com.ixvalio.messages.structures;

/**
 * Message listing positions for a request, with paging (LastPacket), a query status and an
 * optional reason.
 */
public interface PositionList extends com.ixvalio.messages.Message {

    /**
     * Codec identifier returned by PositionListBean.getCodecType.
     */
    public short PositionList_CODEC_TYPE = 295;


    /**
     * @return a copy of this
     */
    public PositionList clone();
    // methods and variables from PositionList
    /**
         * returns true if PLReqID has been set
         */
    public boolean isSetPLReqID();
    
        /**
         * gets the PositionListReqID value of PLReqID.
         * @return the PLReqID
         */
    public com.ixvalio.messages.fields.PositionListReqID getPLReqID();
        
            /**
         * sets the value of PLReqID to the specified PositionListReqID.
         * @param value the PLReqID to be set.
         */
            public void setPLReqID(com.ixvalio.messages.fields.PositionListReqID value);
    
    /**
         * returns true if Positions has been set
         */
    public boolean isSetPositions();
    
        /**
         * Sets the whole list of positions and marks Positions as set.
         */
        public void setPositions(java.util.List<Position> value);

        /**
         * gets the number of Positions objects.
         */
        public int getPositionCount();

        /**
       * tests whether this contains the given object
       */
        public boolean hasPosition(Position value);
        /**
         * gets the Positions List of Position.
         * @return the Positions
         */
            public java.util.List<Position> getPositions();
        
            /**
         * replaces the Positions with the single given Position.
         * @param value the Position to be set.
         */
            public void setPosition(Position value);
    
            /**
             * Adds every given Position to the end of the current list.
             */
            public void appendPositions(java.util.List<Position> value);
    
            /**
             * Adds one Position to the end of the list.
             */
            public void addPosition(Position value);
    
            /**
             * Removes one Position from the list if it is present.
             */
            public void removePosition(Position value);
    
        /**
         * returns true if Status has been set
         */
    public boolean isSetStatus();
    
        /**
         * gets the QueryStatus value of Status.
         * @return the Status
         */
    public com.ixvalio.messages.fields.QueryStatus getStatus();
        
            /**
         * sets the value of Status to the specified QueryStatus.
         * @param value the Status to be set.
         */
            public void setStatus(com.ixvalio.messages.fields.QueryStatus value);
    
    /**
         * returns true if LastPacket has been set
         */
    public boolean isSetLastPacket();
    
        /**
         * gets the value of LastPacket.
         * @return the LastPacket
         */
    public boolean getLastPacket();
        
            /**
         * sets the value of LastPacket to the specified LastPacket.
         * @param value the LastPacket to be set.
         */
            public void setLastPacket(boolean value);
    
        /**
         * returns true if Reason has been set
         */
    public boolean isSetReason();
    
        /**
         * gets the value of Reason.
         * @return the Reason
         */
    public java.lang.String getReason();
        
            /**
         * sets the value of Reason to the specified Reason.
         * @param value the Reason to be set.
         */
            public void setReason(java.lang.String value);
    
    }
