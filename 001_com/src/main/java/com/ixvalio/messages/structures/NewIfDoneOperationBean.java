/*
 * Holds two nested NewOperation values, condition and consequence, each with an isSet flag raised
 * by its setter. Unlike the negotiation beans, clone deep-copies both nested operations, so a
 * clone can be changed without touching the original tree. equals and hashCode compare values
 * only, and toString prints just the flagged ones.
 */
package com.ixvalio.messages.structures;

public class NewIfDoneOperationBean extends com.ixvalio.messages.AbstractStructure implements com.ixvalio.messages.structures.NewIfDoneOperation{
  private static final long serialVersionUID = 10275539472837495L;

  public NewIfDoneOperationBean() {
    super();
  }

  /**
   * Each nested operation is copied through its own clone, so deep trees of operations are copied
   * recursively; a null one is skipped.
   */
  public NewIfDoneOperationBean clone() {
    NewIfDoneOperationBean cloned = (NewIfDoneOperationBean)super.clone();
    if (condition != null) {
      cloned.setCondition(condition.clone());
    }
    if (consequence != null) {
      cloned.setConsequence(consequence.clone());
    }
    return cloned;
  }

  /**
   * Matches any NewIfDoneOperation with equal condition and consequence, comparing them
   * recursively through their own equals. Flags are ignored, so a field set to null equals one
   * left unset.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NewIfDoneOperation )) {
      return false;
    }
    NewIfDoneOperation other = (NewIfDoneOperation )obj;
    if (condition == null) {
      if(other.getCondition() != null) {
        return false;
      }
    } else {
      if (!condition.equals(other.getCondition())) {
        return false;
      }
    }
    if (consequence == null) {
      if(other.getConsequence() != null) {
        return false;
      }
    } else {
      if (!consequence.equals(other.getConsequence())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sums the superclass hash with each non-null nested hash, so a deep tree is hashed recursively.
   */
  public int hashCode() {
    int result = 0;
    result += super.hashCode();
    if (condition != null) {
      result += condition.hashCode();
    }
    if (consequence != null) {
      result += consequence.hashCode();
    }
    return result;
  }

  public String toString() {
    return NewIfDoneOperationBean.toString(this);
  }

  /**
   * Nested operations print through their own toString, so the output nests brackets, for example
   * "[NewIfDoneOperationBean|condition: [...], consequence: [...]", then the custom-field text and
   * "]".
   */
  public static String toString(final NewIfDoneOperation newIfDoneOperation) {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(newIfDoneOperation.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    if (newIfDoneOperation.isSetCondition()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("condition");
      sb.append(": ");
      sb.append(newIfDoneOperation.getCondition());
      first = false;
    }
    if (newIfDoneOperation.isSetConsequence()) {
      if(!first) {
        sb.append(", ");
      }
      sb.append("consequence");
      sb.append(": ");
      sb.append(newIfDoneOperation.getConsequence());
      first = false;
    }
    sb.append(customFieldsToString(newIfDoneOperation.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }
  public boolean isSetCondition() {
    return isSetCondition;
  }
  protected boolean isSetCondition = false;

  protected NewOperation condition = null;
  public NewOperation getCondition() {
    return condition;
  }
  public void setCondition(final NewOperation condition) {
    this.condition = condition;
    isSetCondition = true;
  }
  public boolean isSetConsequence() {
    return isSetConsequence;
  }
  protected boolean isSetConsequence = false;

  protected NewOperation consequence = null;
  public NewOperation getConsequence() {
    return consequence;
  }
  public void setConsequence(final NewOperation consequence) {
    this.consequence = consequence;
    isSetConsequence = true;
  }
  public short getCodecType() {
    return 336;
  }
  /**
   * Leaves condition and consequence null and unset.
   */
  public static NewIfDoneOperationBean createDefault() {
    NewIfDoneOperationBean value = new NewIfDoneOperationBean();
    
    return value;
  }
}
