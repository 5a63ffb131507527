/*
 * Value holder pairing a tag name and its string value with the caller class name given at
 * construction. The name and caller are fixed, while the value and owner can change afterwards.
 * toString() prints all four, with owner shown as null until setOwner() runs.
 */
package com.ixvalio.messages.marshalling;

public class UnknownField {
  private final String fieldName;
  private String value;
  private final String callerClassName;
  /**
   * Not set by the constructor; stays null until setOwner() is called.
   */
  private Object owner;

  public UnknownField(String callerClassName, String tag, String value) {
    this.callerClassName = callerClassName;
    this.fieldName = tag;
    this.value = value;
  }

  public Object getOwner() {
    return owner;
  }

  public void setOwner(Object owner) {
    this.owner = owner;
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getCallerClassName() {
    return callerClassName;
  }

  @Override
  public String toString() {
    return new StringBuilder("UnknowField : [CallerClassName=")
        .append(callerClassName).append(", Name=")
        .append(fieldName).append(", Value=").append(value)
        .append(", Owner=").append(owner).append(
            "]").toString();
  }
}
