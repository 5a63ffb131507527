/*
 * Holds a reusable list of NewOperation entries with a flag recording whether the list was set,
 * and renders both with the custom fields as text. Entries arrive through addOperation, which also
 * raises the flag. recycle empties the list and clears the flag so the same instance can be filled
 * again. getOperations returns the final list itself, so callers read and change the very list
 * this object prints.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOperation;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableNewOcoOperation extends ReusableCustomField implements
    NewOcoOperation {

  @Override
  public void recycle() {
    super.recycle();
    // Both must be reset: clearing only the list would leave the flag true, and toString would
    // print an empty "operations []" section after reuse.
    isSetOperations = false;
    operations.clear();
  }

  @Override
  public boolean isSetOperations() {
    return isSetOperations;
  }

  private boolean isSetOperations;

  /**
   * Created once and only ever cleared, never replaced, so a reference obtained from getOperations
   * stays the live list across recycles.
   */
  protected final List<NewOperation> operations = new ArrayList<NewOperation>();
  @Override
  public List<NewOperation> getOperations() {
    return operations;
  }

  // Only a null list is accepted; it marks the property as set without changing the contents.
  @Override
  public void setOperations(final List<NewOperation> values) {
    if (values == null) {
      isSetOperations = true;
      return;
    }
    throw new NotImplementedException();
  }

  @Override
  public int getOperationCount() {
    return operations.size();
  }

  @Override
  public boolean hasOperation(final NewOperation elt) {
    // List.contains compares with equals, so a distinct but equal operation also counts as
    // present.
    return operations.contains(elt);
  }

  @Override
  public void setOperation(final NewOperation elt) {
    throw new NotImplementedException();
  }

  @Override
  public void appendOperations(final List<NewOperation> values) {
    throw new NotImplementedException();
  }

  @Override
  public void addOperation(final NewOperation elt) {
    // ArrayList accepts null and duplicate entries as given, and the flag is raised on every add.
    operations.add(elt);
    isSetOperations = true;
  }

  @Override
  public void removeOperation(final NewOperation elt) {
    throw new NotImplementedException();
  }

  @Override
  public ReusableNewOcoOperation clone() {
    return this;
  }

  @Override
public String toString() {
    return toString(this);
  }

  public static String toString(
      final ReusableNewOcoOperation reusableNewOcoOperation) {
    final StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(reusableNewOcoOperation.getClass().getSimpleName());
    sb.append('|');
    boolean first = true;
    // The section appears only when the flag is set. For example, two entries A and B give
    // [ReusableNewOcoOperation|operations [A, B], then the custom field text and the closing
    // bracket.
    if (reusableNewOcoOperation.isSetOperations()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("operations");
      sb.append(" [");
      final int size = reusableNewOcoOperation.getOperations().size();
      for (int i = 0; i != size; i++) {
          if (i != 0) {
              sb.append(", ");
          }
          sb
              .append(reusableNewOcoOperation.getOperations().get(i));
      }
      sb.append(']');
      first = false;
    }
    sb.append(customFieldsToString(reusableNewOcoOperation.getCustomFields()));
    sb.append(']');
    return sb.toString();
  }

  @Override
  public short getCodecType() { return 335; }
}
