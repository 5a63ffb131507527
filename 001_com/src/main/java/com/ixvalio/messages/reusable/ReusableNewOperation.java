/*
 * Abstract base for reusable new-operation structures that adds nothing beyond the custom fields,
 * so recycle only defers to the parent, and the text form shows the concrete subclass's simple
 * name followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.NewOperation;

public abstract class ReusableNewOperation extends ReusableCustomField
    implements NewOperation {

  @Override
  public void recycle() {
    super.recycle();
  }

  @Override
  public ReusableNewOperation clone() {
    return this;
  }

  public static String toString(final ReusableNewOperation reusableNewOperation) {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableNewOperation.getClass().getSimpleName());
    sb.append('|');
    sb.append(customFieldsToString(reusableNewOperation.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
public String toString() {
    return toString(this);
  }
}
