/*
 * Implements an operation made of two nested operations plus a previous operation ID and its own
 * operation ID, each with a flag set by its setter. clone, equals, hashCode and toString descend
 * into the nested operations through their own methods, so each call walks the whole tree of
 * operations below this one. The tree therefore has to be acyclic: if an operation contained
 * itself, directly or further down, these calls would recurse without end.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.OperationID;

public class LoopOperationBean extends AbstractStructure implements LoopOperation {

    /**
     * Serial version identifier for java serialization.
     */
    private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetFirstOperation;
    protected boolean isSetSecondOperation;
    /**
     * LoopOperation does not declare the two ID accessors, so equals and toString reach them on
     * the other object through Operation or one of its supertypes.
     */
    protected boolean isSetPreviousOperationID;
    protected boolean isSetOperationID;

    @Override
    public LoopOperationBean clone() {
        // The nested operations are cloned so the copy owns its own subtree; the two IDs are
        // shared by reference and set through their setters so the copy's flags are raised.
        final LoopOperationBean cloned = (LoopOperationBean)super.clone();
        if(firstOperation != null) {
            cloned.setFirstOperation(firstOperation.clone());
        }
        if(secondOperation != null) {
            cloned.setSecondOperation(secondOperation.clone());
        }
        if(previousOperationID != null) {
            cloned.setPreviousOperationID(this.previousOperationID);
        }
        if(operationID != null) {
            cloned.setOperationID(this.operationID);
        }
        return cloned;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( final Object obj ) {

        if( this == obj ) {
            return true;
        }
        if(!(obj instanceof LoopOperation)) {
            return false;
        }
        final com.ixvalio.messages.structures.LoopOperation other = (com.ixvalio.messages.structures.LoopOperation) obj;

        // Nested operations are compared by their own equals, which recurses down the subtree;
        // set-flags are ignored, so an unset field equals one set to null.
        if (this.firstOperation == null) {
            if (other.getFirstOperation() != null) {
                return false;
            }
        } else if (!this.firstOperation.equals( other.getFirstOperation() )) {
            return false;
        }

        if (this.secondOperation == null) {
            if (other.getSecondOperation() != null) {
                return false;
            }
        } else if (!this.secondOperation.equals( other.getSecondOperation() )) {
            return false;
        }

        if (this.previousOperationID == null) {
            if (other.getPreviousOperationID() != null) {
                return false;
            }
        } else if (!this.previousOperationID.equals( other.getPreviousOperationID() )) {
            return false;
        }

        if (this.operationID == null) {
            if (other.getOperationID() != null) {
                return false;
            }
        } else if (!this.operationID.equals( other.getOperationID() )) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
		// Adds super.hashCode and the hash of every non-null field, which for the nested
		// operations recomputes the hash of their whole subtree on each call.
		int result = 0;
		result += super.hashCode();
		if( firstOperation != null ) {
			result += firstOperation.hashCode();
		}
		if( secondOperation != null ) {
			result += secondOperation.hashCode();
		}
		if( previousOperationID != null ) {
			result += previousOperationID.hashCode();
		}
		if( operationID != null ) {
			result += operationID.hashCode();
		}
		return result;
	}

    @Override
    public String toString() {
        return toString( this );
    }

    public static String toString( final LoopOperation loopOperation ) {
        final StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append(loopOperation.getClass().getSimpleName());
        sb.append('|');

        // There is no mandatory leading field here, so first matters: the first set field is
        // written without a comma. With only operationID set, the text is
        // [LoopOperationBean|operationID: X, then custom fields and the closing bracket.
        boolean first = true;
        if(loopOperation.isSetPreviousOperationID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "previousOperationID" );
        	sb.append( ": " );
        	sb.append( loopOperation.getPreviousOperationID() );
        	first = false;        	
        }

        if(loopOperation.isSetOperationID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "operationID" );
        	sb.append( ": " );
        	sb.append( loopOperation.getOperationID() );
        	first = false;        	
        }

        // Appending a nested operation calls its toString, so the output nests the full text of
        // the subtree.
        if(loopOperation.isSetFirstOperation()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "firstOperation" );
        	sb.append( ": " );
        	sb.append( loopOperation.getFirstOperation() );
        	first = false;        	
        }

        if(loopOperation.isSetSecondOperation()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "secondOperation" );
        	sb.append( ": " );
        	sb.append( loopOperation.getSecondOperation() );
        	first = false;        	
        }

        sb.append(customFieldsToString(loopOperation.getCustomFields()));
        sb.append( ']' );
        return sb.toString();
    }

	public boolean isSetFirstOperation() {
		return isSetFirstOperation;
	}

	protected Operation firstOperation = null;

	public Operation getFirstOperation() {
		return firstOperation;
	}

	/**
	 * Stores the given reference without copying it, so later changes to that operation show
	 * through this bean.
	 */
	public void setFirstOperation(final Operation value) {
		this.firstOperation = value;
		this.isSetFirstOperation = true;
	}

	public boolean isSetSecondOperation() {
		return isSetSecondOperation;
	}

	protected Operation secondOperation = null;

	public Operation getSecondOperation() {
		return secondOperation;
	}

	public void setSecondOperation(final Operation value) {
		this.secondOperation = value;
		this.isSetSecondOperation = true;
	}

	public boolean isSetPreviousOperationID() {
		return isSetPreviousOperationID;
	}

	protected OperationID previousOperationID = null;

	public OperationID getPreviousOperationID() {
		return previousOperationID;
	}

	public void setPreviousOperationID(final OperationID value) {
		this.previousOperationID = value;
		this.isSetPreviousOperationID = true;
	}

	public boolean isSetOperationID() {
		return isSetOperationID;
	}

	protected OperationID operationID = null;

	public OperationID getOperationID() {
		return operationID;
	}

	public void setOperationID(final OperationID value) {
		this.operationID = value;
		this.isSetOperationID = true;
	}

    /**
     * Magic number to identify the type of the message for the encoding/decoding mechanism.
     */
    @Override
	public short getCodecType() {
		return LoopOperation_CODEC_TYPE;
	}

    /**
     * Returns a bean with every flag false, so toString prints only the class name and custom
     * fields.
     */
    public static LoopOperationBean createDefault() {
        return new com.ixvalio.messages.structures.LoopOperationBean();
    }
}
