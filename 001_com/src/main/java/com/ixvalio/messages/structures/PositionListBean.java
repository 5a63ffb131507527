/*
 * Carries a list of Position entries with a request id, a status, a last-packet flag, a reason
 * string and message routing. As in PositionBean, setters raise isSet flags that toString uses to
 * pick what to print. The positions list is created lazily by the add and set methods, and a null
 * list reads as empty, so getPositions, getPositionCount, equals and hashCode treat null and empty
 * alike. Routing is created on first read, so it always counts as set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PositionListReqID;
import com.ixvalio.messages.fields.QueryStatus;

public class PositionListBean extends AbstractStructure implements PositionList {

	
	private static final long serialVersionUID = 10275539472837495L;
	
    /**
     * Shares the request id, status and reason by reference through the setters, but gives the
     * copy a new list holding a clone of each position, so editing a position in the copy leaves
     * this bean's unchanged. Null entries are dropped: [p1, null, p2] becomes [p1.clone(),
     * p2.clone()].
     */
    @Override
	public PositionListBean clone() {

	PositionListBean cloned = (PositionListBean) super.clone();


    if (this.pLReqID != null) {
        cloned.setPLReqID(this.pLReqID);
    }
    if (this.positions != null) {
        java.util.List<Position>
        positionsCopy = new java.util.ArrayList<Position>(this.positions.size());
        for (int i=0;i<this.positions.size();i++) {
            Position elt = this.positions.get(i);
            if (elt != null) {
                positionsCopy.add(elt.clone());
            }
        }
        cloned.setPositions(positionsCopy);
    }
    if (this.status != null) {
        cloned.setStatus(this.status);
    }
    // lastPacket is primitive with no null to test, so the flag decides; an unset false stays
    // unset on the copy.
    if (isSetLastPacket) {
        cloned.setLastPacket(this.lastPacket);
    }
    if (this.reason != null) {
        cloned.setReason(this.reason);
    }
    // Reads the field, not the getter, so a routing that was never read is not created just to be
    // copied.
    if (this.messageRouting != null) {
        cloned.setMessageRouting(this.messageRouting.clone());
    }


	return cloned;
}

/**
 * Compares against any PositionList through its getters. A null positions list matches an empty
 * one on the other side; lists compare in order using each Position's equals. Only lastPacket also
 * compares its isSet flag, so an explicit false differs from an unset one.
 */
@Override
	public boolean equals(Object obj) {
		
		if (this == obj) return true;
		
		if (! (obj instanceof PositionList)) return false;
		PositionList other = (PositionList) obj;
		 if (this.pLReqID == null) {
            if (other.getPLReqID() != null) return false;
        } else {
            if (!this.pLReqID.equals(other.getPLReqID())) return false;
        }
        if (this.positions == null) {
            if (!other.getPositions().isEmpty()) return false;
        } else {
            if (!this.positions.equals(other.getPositions())) return false;
        }
        if (this.status == null) {
            if (other.getStatus() != null) return false;
        } else {
            if (!this.status.equals(other.getStatus())) return false;
        }
        if (this.isSetLastPacket != other.isSetLastPacket()) return false;
        if (this.lastPacket != other.getLastPacket()) return false;

        if (this.reason == null) {
            if (other.getReason() != null) return false;
        } else {
            if (!this.reason.equals(other.getReason())) return false;
        }
        // getMessageRouting creates routing when none exists, so this comparison can add one to
        // either object.
        if (!(this.getMessageRouting().equals(other.getMessageRouting()))) return false;
		
		return true;
	}

	/**
	 * Adds non-null field hashes to super.hashCode(); an empty list adds nothing, matching equals.
	 * lastPacket adds 1 or 0. Routing is read from the field, so no routing is created here.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		
		result += super.hashCode();
        if (this.pLReqID != null) {
             result += this.pLReqID.hashCode();
         }
        if (this.positions != null && !this.positions.isEmpty()) {
             result += this.positions.hashCode();
         }
        if (this.status != null) {
             result += this.status.hashCode();
         }
          result += (this.lastPacket ? 1 : 0);

        if (this.reason != null) {
             result += this.reason.hashCode();
         }
        if (this.messageRouting != null) {
             result += this.messageRouting.hashCode();
         }
		
		return result;
	}

	@Override
	public String toString() {
	    return toString(this);
	}
	
	/**
	 * Always writes messageRouting first, through the getter, which creates it if missing.
	 * Positions print as "positions [a, b]" using each element's own toString, so nested brackets
	 * appear.
	 */
	static public String toString(PositionList positionList) {
        
        StringBuilder sb = new StringBuilder();
        
        sb.append('[');
        sb.append(positionList.getClass().getSimpleName());
        sb.append('|');
        
        boolean first = true;
        
        if (first == false) sb.append(", ");
        sb.append("messageRouting");
        sb.append(": ");
        sb.append(positionList.getMessageRouting());
        first = false;
        if (positionList.isSetPLReqID()) {
            if (first == false) sb.append(", ");
            sb.append("pLReqID");
            sb.append(": ");
        
            sb.append(positionList.getPLReqID());
            
            first = false;
        }
        if (positionList.isSetPositions()) {
            if (first == false) sb.append(", ");
            sb.append("positions");
            sb.append(" [");
            int size = positionList.getPositions().size();
            for (int i=0;i!=size;i++) {
                if (i!=0) sb.append(", ");
                sb.append(positionList.getPositions().get(i));
            }
            sb.append(']');
            
            first = false;
        }
        if (positionList.isSetStatus()) {
            if (first == false) sb.append(", ");
            sb.append("status");
            sb.append(": ");
        
            sb.append(positionList.getStatus());
            
            first = false;
        }
        if (positionList.isSetLastPacket()) {
            if (first == false) sb.append(", ");
            sb.append("lastPacket");
            sb.append(": ");
        
            sb.append(positionList.getLastPacket());
            
            first = false;
        }
        if (positionList.isSetReason()) {
            if (first == false) sb.append(", ");
            sb.append("reason");
            sb.append(": ");
        
            sb.append(positionList.getReason());
            
            first = false;
        }
        
        sb.append(customFieldsToString(positionList.getCustomFields()));
        
        sb.append(']');
        
        return sb.toString();
    
    }
	

    // methods and variables from PositionList
/**
	 * true if pLReqID has been set
	 */
    public boolean isSetPLReqID() {
        return isSetPLReqID;
    }

	protected boolean isSetPLReqID;
	protected PositionListReqID pLReqID = null;

public PositionListReqID getPLReqID()    {
        return this.pLReqID;
    }
    

    public void setPLReqID(PositionListReqID value) {
        
        
        this.pLReqID = value;
        
        this.isSetPLReqID = true;
        
    }

/**
	 * true if positions has been set
	 */
    public boolean isSetPositions() {
        return isSetPositions;
    }

	protected boolean isSetPositions;
	protected java.util.List<Position> positions = null;

	/**
	 * Never returns null; with no list stored it returns the immutable empty list, which callers
	 * cannot add to.
	 */
	public java.util.List<Position> getPositions() {
		if (positions != null) return positions;
		else return java.util.Collections.emptyList();
	}

/**
 * Stores the caller's list as is, so later add, remove and setPosition calls change that list too.
 * Only the exact Collections.EMPTY_LIST instance becomes null, so an empty list read back from
 * getPositions is never kept, which addPosition could not add to.
 */
public void setPositions(java.util.List<Position> values) {
		if (values == java.util.Collections.EMPTY_LIST) {
			this.positions = null;
		} else {
			this.positions = values;
		}
		
		this.isSetPositions =true;
		
	}
    
    		/** gets the number of Position objects. */
		public int getPositionCount() {
			if (positions != null) return positions.size();
			else return 0;
		}

		
// return true if it contains the actually supplied value 			
		public boolean hasPosition(Position elt) {
			// contains uses equals, so an equal but distinct Position also counts as present.
			if (elt == null) return false;
			if (positions == null) return false;
			else return positions.contains(elt);
		}
    
		
						/** replaces the Positions list with the single given Position. */
								public void setPosition(Position elt) {
					// A null argument leaves the list untouched but still marks positions set.
					// Otherwise the list is cleared in place, which also empties a list passed in
					// through setPositions.
					if (elt != null) {
						if (positions == null) {
							positions = new java.util.ArrayList<Position>();
						} else {
							positions.clear();
						}
					
						positions.add(elt);
					}
					this.isSetPositions = true;
				}		
				
				/** append Position objects to the Positions list.. */
								public void appendPositions(java.util.List<Position> elts) {
					// elts must not be null, since addAll would throw; null entries inside it are
					// added, unlike in addPosition.
					if (positions == null) {
						positions = new java.util.ArrayList<Position>();
					}
					positions.addAll(elts);
					this.isSetPositions = true;
				}		
				
				public void addPosition(Position elt) {
					if (elt != null) {
						if (positions == null) {
							positions = new java.util.ArrayList<Position>();
						} 
						positions.add(elt);	
					}
					this.isSetPositions = true;
				}
				
			
				/** remove a Position from the Positions list.. */
				public void removePosition(Position elt) {
					// Removes only the first equal element; the flag stays set and an emptied list
					// stays non-null.
					if (elt == null) return;
										
					if (positions != null) positions.remove(elt);
					
				}		
				
			
/**
	 * true if status has been set
	 */
    public boolean isSetStatus() {
        return isSetStatus;
    }

	protected boolean isSetStatus;
	protected QueryStatus status = null;

public QueryStatus getStatus()    {
        return this.status;
    }
    

    public void setStatus(QueryStatus value) {
        
        
        this.status = value;
        
        this.isSetStatus = true;
        
    }

/**
	 * true if lastPacket has been set
	 */
    public boolean isSetLastPacket() {
        return isSetLastPacket;
    }

	protected boolean isSetLastPacket;
	protected boolean lastPacket = false;

public boolean getLastPacket()    {
        return this.lastPacket;
    }
    

    public void setLastPacket(boolean value) {
        
        
        this.lastPacket = value;
        
        this.isSetLastPacket = true;
        
    }

/**
	 * true if reason has been set
	 */
    public boolean isSetReason() {
        return isSetReason;
    }

	protected boolean isSetReason;
	protected java.lang.String reason = null;

public java.lang.String getReason()    {
        return this.reason;
    }
    

    public void setReason(java.lang.String value) {
        
        
        this.reason = value;
        
        this.isSetReason = true;
        
    }
    
    
    public boolean isSetMessageRouting() {
        return true;
    }    
    protected MessageRouting messageRouting = null;
    
    /**
     * Creates and keeps a MessageRoutingBean on first read, so it never returns null; storing null
     * makes the next read create a new one.
     */
    public MessageRouting getMessageRouting() {
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        return messageRouting;
    }
    
    public void setMessageRouting(MessageRouting messageRouting) {
        this.messageRouting = messageRouting;
    }
    
    
    @Override
    public short getCodecType() {
        return PositionList_CODEC_TYPE;
    }
    
        /**
         * Holds one default PositionBean with no fields set, plus default routing; only the
         * positions flag ends up set.
         */
        public static PositionListBean createDefault() {
        PositionListBean value = new PositionListBean();
        
        Position positions = PositionBean.createDefault();
        value.addPosition(positions);
        
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
            
        return value;
    }


}
