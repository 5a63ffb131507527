package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Value wrapper around a ScaledDecimal. Every arithmetic method returns a new instance, and abs
 * may return this. Ordering and equality both delegate to the wrapped decimal.
 */
public class Quantity extends AbstractField implements Comparable<Quantity>
{
   /** SERIAL UID */
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short Quantity_CODEC_TYPE = 223;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return Quantity_CODEC_TYPE;
   }

   /**
    * The decimal is stored by reference and not copied. Callers passing a shared ScaledDecimal
    * keep aliasing it.
    */
   protected Quantity(ScaledDecimal value)
   {
      _VALUE = value;
   }

   public int hashCode()
   {
      // Hashes the wrapped decimal so that hashCode stays consistent with equals below. A null
      // value makes this throw.
      return _VALUE.hashCode();
   }

   public boolean equals(final Object obj)
   {
      if (this == obj) return true;
      else if (obj instanceof Quantity)
      {
         final Quantity field = (Quantity)obj;
         // Equality is whatever ScaledDecimal.equals decides, so it may differ from compareTo
         // returning 0.
         return _VALUE.equals(field._VALUE);
      }
      else
         return false;
   }

   /**
    * Returns the same instance rather than a copy. That is only sound while nobody mutates or
    * recycles the shared _VALUE.
    */
   public Quantity clone()
   {
      return this; // immutable
   }

   public static Quantity createQuantity(String value)
   {
      // No null check here, unlike the string-id fields. The input is passed straight to
      // ScaledDecimal.createScaledDecimal.
      return new Quantity(ScaledDecimal.createScaledDecimal(value));
   }

   public static Quantity createQuantity(ScaledDecimal value)
   {
      // Wraps the given decimal without copying it.
      return new Quantity(value);
   }

   public static Quantity createQuantity(byte[] value)
   {
      return new Quantity(ScaledDecimal.createScaledDecimal(value));
   }

   /**
    * These constants are built during class initialisation and shared by every caller. Recycling
    * their value affects every holder.
    */
   public static final Quantity MIN_VALUE = new Quantity(ScaledDecimal.MIN_VALUE);
   public static final Quantity MAX_VALUE = new Quantity(ScaledDecimal.MAX_VALUE);
   public static final Quantity POSITIVE_INFINITY = new Quantity(ScaledDecimal.POSITIVE_INFINITY);
   public static final Quantity NEGATIVE_INFINITY = new Quantity(ScaledDecimal.NEGATIVE_INFINITY);
   public static final Quantity ZERO = new Quantity(ScaledDecimal.ZERO);

   /**
    * Not final, so the "immutable" claim in clone depends on nobody reassigning this field.
    */
   protected ScaledDecimal _VALUE;

   /**
    * Returns a new <code>com.ixvalio.messages.fields.Quantity</code> instance that is equivalent to <tt>this + value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is
    * undefined:
    * 
    * <ul>
    * <li><code>x.addQuantity(null)</code> is an error.
    * <li><code>null.addQuantity(x)</code> is an error.
    * <li><code>null.addQuantity(null)</code> is an error.
    * </ul>
    * 
    * @return <tt>this + value</tt>
    */
   public Quantity addQuantity(Quantity value)
   {
      // Neither operand is changed; the sum is a fresh Quantity.
      return new Quantity(this._VALUE.add(value.getValueAsScaledDecimal()));
   }

   /**
    * Returns a new <code>com.ixvalio.messages.fields.Quantity</code> instance that is equivalent to <tt>this - value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is
    * undefined:
    * 
    * <ul>
    * <li><code>x.substractQuantity(null)</code> is an error.
    * <li><code>null.substractQuantity(x)</code> is an error.
    * <li><code>null.substractQuantity(null)</code> is an error.
    * </ul>
    * 
    * @return <tt>this - value</tt>
    */
   public Quantity substractQuantity(Quantity value)
   {
      return new Quantity(this._VALUE.substract(value.getValueAsScaledDecimal()));
   }

   /**
    * Returns a new <code>com.ixvalio.messages.fields.Quantity</code> instance that is equivalent to <tt>this * value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.multiplyQuantity(null)</code> is an error.
    * <li><code>null.multiplyQuantity(x)</code> is an error.
    * <li><code>null.multiplyQuantity(null)</code> is an error.
    * </ul>
    * 
    * @return <tt>this * value</tt>
    */
   public Quantity multiplyQuantity(ScaledDecimal value)
   {
      // The argument is a raw ScaledDecimal, not a Quantity, so a quantity is scaled by a factor.
      return new Quantity(this._VALUE.multiply(value));
   }

   /**
    * Returns a new <code>com.ixvalio.messages.fields.Quantity</code> instance that is equivalent to <tt>this / value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is
    * undefined:
    * 
    * <ul>
    * <li><code>x.divideQuantity(null)</code> is an error.
    * <li><code>null.divideQuantity(x)</code> is an error.
    * <li><code>null.divideQuantity(null)</code> is an error.
    * </ul>
    * 
    * @return <tt>this / value</tt>
    */
   public Quantity divideQuantity(ScaledDecimal value)
   {
      // Division behaviour on a zero divisor is decided entirely by ScaledDecimal.divide.
      return new Quantity(this._VALUE.divide(value));
   }

   /**
    * Returns true if <tt>this</tt> is greater than <tt>value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.greaterThan(null)</code> is an error.
    * <li><code>null.greaterThan(x)</code> is an error.
    * <li><code>null.greaterThan(null)</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is greater than <tt>value</tt>
    */
   public boolean greaterThan(Quantity value)
   {
      return this._VALUE.greaterThan(value.getValueAsScaledDecimal());
   }

   /**
    * Returns true if <tt>this</tt> is greater than or equal than <tt>value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.greaterThanOrEquals(null)</code> is an error.
    * <li><code>null.greaterThanOrEquals(x)</code> is an error.
    * <li><code>null.greaterThanOrEquals(null)</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is greater than or equal than <tt>value</tt>
    */
   public boolean greaterThanOrEquals(Quantity value)
   {
      return this._VALUE.greaterThanOrEquals(value.getValueAsScaledDecimal());
   }

   /**
    * Returns true if <tt>this</tt> is lesser than <tt>value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.lesserThan(null)</code> is an error.
    * <li><code>null.lesserThan(x)</code> is an error.
    * <li><code>null.lesserThan(null)</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is lesser than <tt>value</tt>
    */
   public boolean lesserThan(Quantity value)
   {
      return this._VALUE.lesserThan(value.getValueAsScaledDecimal());
   }

   /**
    * Returns true if <tt>this</tt> is lesser than or equals to <tt>value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.lesserThanOrEquals(null)</code> is an error.
    * <li><code>null.lesserThanOrEquals(x)</code> is an error.
    * <li><code>null.lesserThanOrEquals(null)</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is lesser than or equals to <tt>value</tt>
    */
   public boolean lesserThanOrEquals(Quantity value)
   {
      return this._VALUE.lesserThanOrEquals(value.getValueAsScaledDecimal());
   }

   /**
    * Compares this <code>com.ixvalio.messages.fields.Quantity</code> with the specified <tt>value</tt>. If <tt>this</tt> or <tt>value</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>x.compareTo(null)</code> is an error.
    * <li><code>null.compareTo(x)</code> is an error.
    * <li><code>null.compareTo(null)</code> is an error.
    * </ul>
    * 
    * @return the result of comparing the underlying scaled decimal values
    */
   public int compareTo(Quantity value)
   {
      return this._VALUE.compareTo(value.getValueAsScaledDecimal());
   }

   /**
    * Returns true if <tt>this</tt> is greater than zero. If <tt>this</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>null.greaterThanZero()</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is greater than zero
    */
   public boolean greaterThanZero()
   {
      return this._VALUE.greaterThanZero();
   }

   /**
    * Returns true if <tt>this</tt> is lesser than zero. If <tt>this</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>null.lesserThanZero()</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is lesser than zero
    */
   public boolean lesserThanZero()
   {
      return this._VALUE.lesserThanZero();
   }

   /**
    * Returns true if <tt>this</tt> is equal to zero. If <tt>this</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>null.equalsToZero()</code> is an error.
    * </ul>
    * 
    * @return true if <tt>this</tt> is equal to zero
    */
   public boolean equalsToZero()
   {
      return this._VALUE.equalsToZero();
   }

   /**
    * Returns the lesser of <tt>value1</tt> and <tt>value2</tt>. That is, it returns the one whose value is closer to negative infinity. If the arguments have the
    * same value, <tt>value2</tt> is returned. If <tt>value1</tt> or <tt>value2</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>com.ixvalio.messages.fields.Quantity.min(x,null)</code> is an error.
    * <li><code>com.ixvalio.messages.fields.Quantity.min(null,x)</code> is an error.
    * <li><code>com.ixvalio.messages.fields.Quantity.min(null,null)</code> is an error.
    * </ul>
    * 
    * @return the lesser of <tt>value1</tt> and <tt>value2</tt>.
    */
   public static Quantity min(Quantity value1, Quantity value2)
   {
      // Ties go to value2 because lesserThan is strict. For example, min(2, 2) returns the second
      // argument's instance.
      return value1.lesserThan(value2) ? value1 : value2;
   }

   /**
    * Returns the greater of <tt>value1</tt> and <tt>value2</tt>. That is, it returns the one whose value is closer to positive infinity. If the arguments have
    * the same value, <tt>value2</tt> is returned. If <tt>value1</tt> or <tt>value2</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>com.ixvalio.messages.fields.Quantity.max(x,null)</code> is an error.
    * <li><code>com.ixvalio.messages.fields.Quantity.max(null,x)</code> is an error.
    * <li><code>com.ixvalio.messages.fields.Quantity.max(null,null)</code> is an error.
    * </ul>
    * 
    * @return the greater of <tt>value1</tt> and <tt>value2</tt>.
    */
   public static Quantity max(Quantity value1, Quantity value2)
   {
      // Ties go to value2 because greaterThan is strict.
      return value1.greaterThan(value2) ? value1 : value2;
   }

   /**
    * Returns a <code>com.ixvalio.messages.fields.Quantity</code> instance whose value is the absolute value of <tt>this</tt>. If <tt>this</tt> is <tt>null</tt>, then the result is undefined:
    * 
    * <ul>
    * <li><code>null.abs()</code> is an error.
    * </ul>
    * 
    * @return the absolute value of <tt>this</tt>
    */
   public Quantity abs()
   {
      // Non-negative values return this with no allocation. Only negative values create a new
      // instance.
      if (this._VALUE.lesserThanZero())
         return new Quantity(this._VALUE.abs());
      else
         return this;
   }

   public Object getValueAsObject()
   {
      // Exposes the internal decimal itself, not a copy.
      return _VALUE;
   }

   public String toString()
   {
      return _VALUE.toString();
   }

   // Display-friendly form of the value.
   public String niceString()
   {
      return _VALUE.niceString();
   }

   public double getValue()
   {
      // Converting to double can lose precision for large or finely scaled values.
      return _VALUE.doubleValue();
   }

   public ScaledDecimal getValueAsScaledDecimal()
   {
      // Returns the shared internal decimal. Mutating it changes this Quantity and any clone,
      // since clone returns this.
      return _VALUE;
   }

   public void recycle()
   {
      // Recycles the shared decimal. After this, the instance, its clones and any constant built
      // on the same decimal must not be used.
      _VALUE.recycle();
   }
}
