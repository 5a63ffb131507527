/*
 * Declares a date structure holding a date value and a relative maturity, each with its own is-set
 * query, plus a narrowed clone and a codec type constant.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;

public interface AbsoluteDate extends StructureInterface {

    public short AbsoluteDate_CODEC_TYPE = 21;

    public AbsoluteDate clone();

    public boolean isSetValue();

    public DateField getValue();

    public void setValue(DateField value);

    public boolean isSetMaturity();

    public RelativeDate getMaturity();

    public void setMaturity(RelativeDate value);

}
