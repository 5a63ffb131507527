/*
 * Reusable date structure with a DateField value and a RelativeDate maturity. Each field has an
 * isSet flag, raised by its setter and cleared by recycle(), so "never set" differs from "set to
 * null". The value also keeps a null flag, so its DateField holder survives a null set while the
 * getter reports null. toString() lists only set fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.RelativeDate;

public class ReusableAbsoluteDate extends ReusableCustomField implements AbsoluteDate {
  public ReusableAbsoluteDate() {
    super();
  }

  @Override
  public void recycle() {
    super.recycle();
    isSetValue = false;
    isValueNull = true;
    // The held DateField object may be the caller's, so it is replaced rather than its inner
    // value overwritten.
    value = DateField.createDateField(-1L);
    isSetMaturity = false;
    maturity = null;
  }

  private boolean isSetValue;

  @Override
  public boolean isSetValue() {
    return isSetValue;
  }

  /**
   * True until a non-null DateField is set; while true, getValue() hides the held object.
   */
  private boolean isValueNull = true;

  protected DateField value = DateField.createDateField(-1L);

  @Override
  public DateField getValue() {
    // After setValue(d) then setValue(null), this returns null although d is still held.
    if (isValueNull)
      return null;
    else
      return value;
  }

  @Override
  public void setValue(DateField value) {
    // A null argument keeps the previous holder and only raises the null flag; the isSet flag
    // rises either way.
    if (value == null)
      isValueNull = true;
    else {
      this.value = value;
      isValueNull = false;
    }
    isSetValue = true;
  }

  private boolean isSetMaturity;

  @Override
  public boolean isSetMaturity() {
    return isSetMaturity;
  }

  protected RelativeDate maturity;

  @Override
  public RelativeDate getMaturity() {
    return maturity;
  }

  @Override
  public void setMaturity(RelativeDate value) {
    this.maturity = value;
    isSetMaturity = true;
  }

  @Override
  public ReusableAbsoluteDate clone() {
    return this;
  }

  @Override
  public String toString() {
    return toString(this);
  }

  public static String toString(ReusableAbsoluteDate reusableAbsoluteDate) {
    StringBuilder sb = new StringBuilder();
    boolean first = true;

    sb.append('['); // we start our message here
    sb.append(reusableAbsoluteDate.getClass().getSimpleName());
    sb.append('|');

    // Only set fields are printed; a set-but-null value appears as "null".
    if (reusableAbsoluteDate.isSetValue()) {
      if (!first) sb.append(", ");
      sb.append("value");
      sb.append(": ");
      sb.append(reusableAbsoluteDate.getValue());
      first = false;
    }
    if (reusableAbsoluteDate.isSetMaturity()) {
      if (!first) sb.append(", ");
      sb.append("maturity");
      sb.append(": ");
      sb.append(reusableAbsoluteDate.getMaturity());
      first = false;
    }
    sb.append(customFieldsToString(reusableAbsoluteDate.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }

  @Override
  public short getCodecType() {
    // Fixed type code for this class; the accept-quote request class returns 78.
    return 21;
  }

}
