/*
 * Holds a decimal as a long unscaled value and a byte scale, read as unscaledValue × 10^-scale,
 * and does its arithmetic in long using the tenPower table; only modulo uses BigInteger, when an
 * aligned operand would not fit. Instances come from the createScaledDecimal factories. These
 * check ranges, return shared constants for common values, and strip trailing zeros through
 * setValues. Two sentinels of eighteen nines at scale 18 stand for the infinities, and add,
 * substract, multiply, divide, compareTo, toString and doubleValue test for them before normal
 * arithmetic. Values convert to and from plain text (with K/M/B suffixes or an exponent),
 * 32nd-fraction text, and a nine-byte scale-plus-long form carried as Base64.
 */
package com.ixvalio.st.common.data;

import com.ixvalio.util.ByteUtil;

import java.math.BigInteger;

import org.apache.catalina.util.Base64;

/*
 * ScaledDecimal class is an ultra fast decimal, with a fixed scale. It has been designed for loops high CPU usage
 * It does not pretend to be accurate. For accurate calculations, please use BigDecimal
 * Max absolute unscaled value is 999 999 999 999 999 999
 * Suports scale (decimal digits) from -18 to 18
 */
public class ScaledDecimal extends Number implements Comparable<ScaledDecimal>, Cloneable {

  /**
   * Each constant's scale is the negated power of ten it stands for, so createScaledDecimal(5,
   * Unit.THOUSAND) stores 5 at scale -3, which is 5000.
   */
  public enum Unit {
    UNIT((byte) 0),
    HUNDRED((byte) -2),
    THOUSAND((byte) -3),
    MILLION((byte) -6),
    BILLION((byte) -9);

    private byte scale;

    private Unit(byte scale) {
      this.scale = scale;
    }

    public byte getScale() {
      return scale;
    }

  }

  private static final long serialVersionUID = 10275539472837495L;
  private static final String EMPTY_STRING = "";
  private static final String STRING_00 = "00";
  private static final String STRING_DOT = ".";
  private static final String STRING_MINUS = "-";
  private static final String STRING_PLUS = "+";
  private static final String STRING_0 = "0";
  private static final char CHAR_E = 'E';
  private static final char CHAR_PLUS = '+';
  private static final char CHAR_DASH = '-';
  private static final char CHAR_DOT = '.';
  private static final char CHAR_0 = '0';
  private static final char CHAR_1 = '1';
  private static final char CHAR_2 = '2';
  private static final char CHAR_3 = '3';
  private static final char CHAR_4 = '4';
  private static final char CHAR_5 = '5';
  private static final char CHAR_6 = '6';
  private static final char CHAR_7 = '7';
  private static final char CHAR_8 = '8';
  private static final char CHAR_9 = '9';
  private static final char CHAR_I = 'I';
  private static final char CHAR_THOUSAND = 'K';
  private static final char CHAR_MILLION = 'M';
  private static final char CHAR_BILLION = 'B';

  /**
   * Value is unscaledValue × 10^-scale: 12345 at scale 2 is 123.45, and 5 at scale -3 is 5000.
   */
  private long unscaledValue;
  private byte scale;
  /**
   * Cache for hashCode, where 0 means not yet computed; setValues resets it to 0 whenever the
   * value changes.
   */
  private int hash;

  // 0.000000000000000000 -> 19 0
  private static final String ZERO_BEFORE = "0.000000000000000000";
  private static final String INFINITY = "Infinity";
  /**
   * Lets checkInfinity compare each input character with the letter at the same position of the
   * word.
   */
  private static final char[] INFINITY_CHARARRAY = INFINITY.toCharArray();
  public static final byte MAX_SCALE = 18;
  /**
   * Positive counts of zeros, 9, 6 and 3, used by niceScale; these are the opposite sign of the
   * Unit scales.
   */
  public static final byte BILLION_SCALE = MAX_SCALE / 2;
  public static final byte MILLION_SCALE = (byte) (BILLION_SCALE - 3);
  public static final byte THOUSAND_SCALE = (byte) (MILLION_SCALE - 3);

  /**
   * Equals Long.MAX_VALUE divided by 10. createScaledDecimal rejects larger magnitudes only at
   * scale 0, the string parser checks the integer part against it, and divide and multiply drop
   * one digit when a result exceeds it.
   */
  protected static long MAX_VALUE_AS_LONG = 922337203685477580L;
  protected static long MIN_VALUE_AS_LONG = -922337203685477580L;
  /**
   * Eighteen nines: the largest unscaled magnitude createScaledDecimal accepts, and the unscaled
   * value of the infinity sentinels.
   */
  private static final long MAX_18_DIGITS_NUMBER = 999999999999999999l;
  private static final long MIN_18_DIGITS_NUMBER = -999999999999999999l;

  protected static long[] tenPower = null;
  static {
    // tenPower[i] is 10^i for i from 0 to 18. 10^18 is the largest power of ten that fits in a
    // long, so every index passed to the table must stay in that range.
    tenPower = new long[19];
    long currentPower = 1;
    for (int i = 0; i != tenPower.length; i++) {
      tenPower[i] = currentPower;
      currentPower *= 10;
    }
  }

  /**
   * Built through the compacting constructor, so TEN is stored as 1 at scale -1 and ONE_THOUSAND
   * as 1 at scale -3; ZERO keeps scale 0 because setValues skips a zero value.
   */
  public static final ScaledDecimal ZERO = new ScaledDecimal(0, (byte) 0);
  public static final ScaledDecimal ONE = new ScaledDecimal(1, (byte) 0);
  public static final ScaledDecimal TWO = new ScaledDecimal(2, (byte) 0);
  public static final ScaledDecimal THREE = new ScaledDecimal(3, (byte) 0);
  public static final ScaledDecimal FOUR = new ScaledDecimal(4, (byte) 0);
  public static final ScaledDecimal FIVE = new ScaledDecimal(5, (byte) 0);
  public static final ScaledDecimal SIX = new ScaledDecimal(6, (byte) 0);
  public static final ScaledDecimal SEVEN = new ScaledDecimal(7, (byte) 0);
  public static final ScaledDecimal EIGHT = new ScaledDecimal(8, (byte) 0);
  public static final ScaledDecimal NINE = new ScaledDecimal(9, (byte) 0);
  public static final ScaledDecimal TEN = new ScaledDecimal(10, (byte) 0);
  public static final ScaledDecimal TWENTY = new ScaledDecimal(20, (byte) 0);
  public static final ScaledDecimal FIFTY = new ScaledDecimal(50, (byte) 0);
  public static final ScaledDecimal ONE_HUNDRED = new ScaledDecimal(100, (byte) 0);
  public static final ScaledDecimal FIVE_HUNDRED = new ScaledDecimal(500, (byte) 0);
  public static final ScaledDecimal ONE_THOUSAND = new ScaledDecimal(1000, (byte) 0);
  public static final ScaledDecimal TEN_THOUSAND = new ScaledDecimal(10000, (byte) 0);
  public static final ScaledDecimal ONE_HUNDRED_THOUSAND = new ScaledDecimal(100000, (byte) 0);
  public static final ScaledDecimal ONE_MILLION = new ScaledDecimal(1000000, (byte) 0);
  public static final ScaledDecimal TEN_MILLION = new ScaledDecimal(10000000, (byte) 0);
  public static final ScaledDecimal ONE_HUNDRED_MILLION = new ScaledDecimal(100000000, (byte) 0);
  public static final ScaledDecimal ONE_BILLION = new ScaledDecimal(1000000000, (byte) 0);
  public static final ScaledDecimal ONE_BYTE = new ScaledDecimal(256, (byte) 0);

  public static final ScaledDecimal MINUS_ONE = new ScaledDecimal(-1, (byte) 0);

  /**
   * These four skip compaction and keep their pairs exactly as given. Any result whose fields
   * match an infinity sentinel (±999999999999999999 at scale 18) is treated as infinite by the
   * is*Infinite checks.
   */
  public static final ScaledDecimal MIN_VALUE = new ScaledDecimal(MIN_VALUE_AS_LONG, (byte) 0, false);
  public static final ScaledDecimal MAX_VALUE = new ScaledDecimal(MAX_VALUE_AS_LONG, (byte) 0, false);
  public static final ScaledDecimal NEGATIVE_INFINITY = new ScaledDecimal(MIN_18_DIGITS_NUMBER, MAX_SCALE, false);
  public static final ScaledDecimal POSITIVE_INFINITY = new ScaledDecimal(MAX_18_DIGITS_NUMBER, MAX_SCALE, false);

  /**
   * One byte for the scale plus eight for the long, so nine bytes.
   */
  public static final int BYTESVALUE_SIZE = Byte.SIZE / Byte.SIZE + Long.SIZE / Byte.SIZE;

  /**
   * One at scale 8, then repeated halves down to 1/256, which is 390625; all the halvings are
   * exact. to32ndString uses them to peel off binary fractions.
   */
  public static final long ONE_SCALE8 = 100000000l;
  public static final long ONE_HALF_SCALE8 = ONE_SCALE8 / 2;
  public static final long ONE_QUARTER_SCALE8 = ONE_HALF_SCALE8 / 2;
  public static final long ONE_8TH_SCALE8 = ONE_QUARTER_SCALE8 / 2;
  public static final long ONE_16TH_SCALE8 = ONE_8TH_SCALE8 / 2;
  public static final long ONE_32ND_SCALE8 = ONE_16TH_SCALE8 / 2;
  public static final long ONE_64TH_SCALE8 = ONE_32ND_SCALE8 / 2;
  public static final long ONE_128TH_SCALE8 = ONE_64TH_SCALE8 / 2;
  public static final long ONE_256TH_SCALE8 = ONE_128TH_SCALE8 / 2;

  private ScaledDecimal(long anUnscaledValue, byte aScale) {
    this(anUnscaledValue, aScale, true);
  }

  /**
   * With compactScale true the pair goes through setValues, which strips trailing zeros and checks
   * the scale. With false the pair is stored unchanged, which the sentinels and unmarshalled bytes
   * need.
   */
  private ScaledDecimal(long anUnscaledValue, byte aScale, boolean compactScale) {
    if (compactScale) {
      setValues(anUnscaledValue, aScale);
    } else {
      unscaledValue = anUnscaledValue;
      scale = aScale;
    }

  }

  /**
   * Both sentinels share MAX_SCALE, so this is true for ±eighteen nines at scale 18 only.
   */
  public final boolean isInfinite() {
    if (unscaledValue == ScaledDecimal.POSITIVE_INFINITY.unscaledValue
        || unscaledValue == ScaledDecimal.NEGATIVE_INFINITY.unscaledValue) {
      if (scale == ScaledDecimal.POSITIVE_INFINITY.scale || scale == ScaledDecimal.NEGATIVE_INFINITY.scale) {
        return true;
      }
    }
    return false;
  }

  public final boolean isPositiveInfinite() {
    if (unscaledValue == ScaledDecimal.POSITIVE_INFINITY.unscaledValue
        && scale == ScaledDecimal.POSITIVE_INFINITY.scale) {
      return true;
    }
    return false;
  }

  public final boolean isNegativeInfinite() {
    if (unscaledValue == ScaledDecimal.NEGATIVE_INFINITY.unscaledValue
        && scale == ScaledDecimal.NEGATIVE_INFINITY.scale) {
      return true;
    }
    return false;
  }

  @Override
  public final double doubleValue() {
    // The sentinels map to the double infinities; any other value is divided or multiplied by a
    // power of ten in double arithmetic, so precision is that of a double.
    if( isPositiveInfinite() ){
      return Double.POSITIVE_INFINITY;
    }
    if(isNegativeInfinite() ){
      return Double.NEGATIVE_INFINITY;
    }
    if (scale == 0) {
      return unscaledValue;
    }
    return scale > 0 ? ((double) unscaledValue) / tenPower[scale] : ((double) unscaledValue) * tenPower[-scale];
  }

  @Override
  public final float floatValue() {
    return (float) doubleValue();
  }

  @Override
  public final int intValue() {
    // Narrows longValue, so any high bits are dropped.
    return (int) longValue();
  }

  @Override
  public final long longValue() {
    // A positive scale truncates toward zero through long division: -125 at scale 1 gives -12. A
    // negative scale multiplies, so 5 at scale -3 gives 5000.
    if (scale == 0) {
      return unscaledValue;
    }
    return scale > 0 ? unscaledValue / tenPower[scale] : unscaledValue * tenPower[-scale];
  }

  public final ScaledDecimal substract(ScaledDecimal another) {
    // An infinite left operand wins unless both are the same infinity, which throws. An infinite
    // right operand alone gives the opposite infinity. Finite pairs go to addOrSubstract.
    if (isInfinite() || another.isInfinite()) {
      if (isPositiveInfinite()) {
        if (another.isPositiveInfinite()) {
          throw new ArithmeticException("Can not substract POSITIVE_INFINITY to POSITIVE_INFINITY");
        } else {
          return ScaledDecimal.POSITIVE_INFINITY;
        }
      } else if (isNegativeInfinite()) {
        if (another.isNegativeInfinite()) {
          throw new ArithmeticException("Can not substract NEGATIVE_INFINITY to NEGATIVE_INFINITY");
        } else {
          return ScaledDecimal.NEGATIVE_INFINITY;
        }
      } else if (another.isPositiveInfinite()) {
        return ScaledDecimal.NEGATIVE_INFINITY;
      } else if (another.isNegativeInfinite()) {
        return ScaledDecimal.POSITIVE_INFINITY;
      }
    }
    return addOrSubstract(another, false);
  }

  /**
   * Counts decimal digits of the magnitude by threshold tests; 0 counts as one digit, and any
   * magnitude of 10^17 or more reports 18.
   */
  private int numberOfDigits(long value) {
    long tenth = (value >= 0) ? value : -value;
    if (tenth < 10) return 1;
    if (tenth < 100) return 2;
    if (tenth < 1000) return 3;
    if (tenth < 10000) return 4;
    if (tenth < 100000) return 5;
    if (tenth < 1000000) return 6;
    if (tenth < 10000000) return 7;
    if (tenth < 100000000) return 8;
    if (tenth < 1000000000) return 9;
    if (tenth < 10000000000l) return 10;
    if (tenth < 100000000000l) return 11;
    if (tenth < 1000000000000l) return 12;
    if (tenth < 10000000000000l) return 13;
    if (tenth < 100000000000000l) return 14;
    if (tenth < 1000000000000000l) return 15;
    if (tenth < 10000000000000000l) return 16;
    if (tenth < 100000000000000000l) return 17;
    return 18;
  }

  public final boolean moduloIsZero(ScaledDecimal another) {
    // equals goes through compareTo, so any zero remainder matches regardless of scale.
    return modulo(another).equals(ZERO);
  }

  /**
   * Brings both operands to the larger scale so the remainder is taken on aligned integers.
   * Example 7.5 % 2: 75 at scale 1 against 2 at scale 0 gives scaleDiff 1, the divisor becomes 20,
   * and 75 % 20 = 15 at scale 1, which is 1.5.
   */
  public final ScaledDecimal modulo(ScaledDecimal another) {

    byte newScale = scale;
    long myUnscaled = unscaledValue;
    long anotherUnscaled = another.unscaledValue;
    byte anotherScale = another.scale;

    // A positive scaleDiff means this has more decimals, so the divisor is scaled up; a negative
    // one means this is scaled up.
    int scaleDiff = scale - anotherScale;
    if (scaleDiff != 0) {

      boolean spaceAvailable;
      if (scaleDiff > 0) {
        // Shifting left by |scaleDiff| fits inside 18 digits only if the operand has strictly more
        // free digits than the shift.
        spaceAvailable = ((byte) (18 - numberOfDigits(anotherUnscaled))) > Math.abs(scaleDiff);
      } else {
        spaceAvailable = ((byte) (18 - numberOfDigits(myUnscaled))) > Math.abs(scaleDiff);
      }

      // When the shift does not fit, the scaled operand is built as a BigInteger. Shifts above 18
      // are split into two multiplications because tenPower stops at 10^18.
      if ((Math.abs(scaleDiff) > ScaledDecimal.MAX_SCALE) || !spaceAvailable) {

        if (scaleDiff < 0) {

          BigInteger myUnscaledBI = new BigInteger(myUnscaled + "");
          if (Math.abs(scaleDiff) > ScaledDecimal.MAX_SCALE) {
            myUnscaledBI = myUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(ScaledDecimal.MAX_SCALE) + ""));
            myUnscaledBI =
                myUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(Math.abs(scaleDiff)
                    - ScaledDecimal.MAX_SCALE) + ""));
          } else {
            myUnscaledBI =
                myUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(Math.abs(scaleDiff)) + ""));
          }
          BigInteger result = myUnscaledBI.remainder(new BigInteger(anotherUnscaled + ""));
          // newScale - scaleDiff equals the divisor's scale, the larger of the two. The remainder
          // is smaller in magnitude than the divisor, so longValue keeps it intact.
          return new ScaledDecimal(result.longValue(), (byte) (newScale - scaleDiff));

        } else {

          BigInteger anotherUnscaledBI = new BigInteger(anotherUnscaled + "");
          if (Math.abs(scaleDiff) > ScaledDecimal.MAX_SCALE) {
            anotherUnscaledBI =
                anotherUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(ScaledDecimal.MAX_SCALE) + ""));
            anotherUnscaledBI =
                anotherUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(Math.abs(scaleDiff)
                    - ScaledDecimal.MAX_SCALE) + ""));
          } else {
            anotherUnscaledBI =
                anotherUnscaledBI.multiply(new BigInteger(ScaledDecimal.tenPower(Math.abs(scaleDiff)) + ""));
          }
          BigInteger result = new BigInteger(myUnscaled + "").remainder(anotherUnscaledBI);
          // scaleDiff + anotherScale equals this value's scale, the larger one here.
          return new ScaledDecimal(result.longValue(), (byte) (scaleDiff + anotherScale));
        }

      } else
        if (scaleDiff > 0) {
        // Aligned path: the operand with fewer decimals is multiplied by 10^|scaleDiff| and the
        // shared scale is the larger one.
        anotherUnscaled = newUnscaledValueForScaleIncrement(anotherUnscaled, scaleDiff);
      } else {
          myUnscaled = newUnscaledValueForScaleIncrement(myUnscaled, -scaleDiff);
          newScale = anotherScale;
      }
    }
    // Java's % keeps the sign of the dividend. The BigInteger branches use remainder, which does the
    // same.
    return new ScaledDecimal(myUnscaled % anotherUnscaled, newScale);
  }

  public final ScaledDecimal divide(ScaledDecimal another) {
    // inf/inf throws. An infinite dividend keeps its infinity, flipped by a negative divisor; a
    // zero divisor counts as non-negative here, so it does not throw. A finite value over an
    // infinity gives ZERO.
    if (isInfinite()) {
      if (another.isInfinite()) {
        throw new ArithmeticException("Can not divide INFINITY by INFINITY");
      } else if (isPositiveInfinite()) {
        return another.lesserThanZero() ? ScaledDecimal.NEGATIVE_INFINITY : ScaledDecimal.POSITIVE_INFINITY;
      } else if (isNegativeInfinite()) {
        return another.lesserThanZero() ? ScaledDecimal.POSITIVE_INFINITY : ScaledDecimal.NEGATIVE_INFINITY;
      }
    }
    if (another.isInfinite()) {
      return ZERO;
    }
    if (another.unscaledValue == 0) {
      throw new ArithmeticException("/ by zero");
    }
    // consider ONE special case
    if (ONE.scale == another.scale && ONE.unscaledValue == another.unscaledValue) {
      // dividing by 1, return myself
      return this;
    }
    // consider MINUS_ONE special case
    else if (MINUS_ONE.scale == another.scale && MINUS_ONE.unscaledValue == another.unscaledValue) {
      // dividing by -1, return myself but as negative
      return createScaledDecimal(-unscaledValue, scale);
      //consider 0 / 0 case, or 0 / anything
    } else if (unscaledValue == 0) {
        return ZERO;
    }
    // Integer quotient of the unscaled values at the difference of the scales; the loop below then
    // appends decimal digits from the remainder, working on magnitudes.
    long result = unscaledValue / another.unscaledValue;
    boolean signNegative = ((unscaledValue < 0) ^ (another.unscaledValue < 0));
    result = Math.abs(result);
    byte resultScale = (byte) (scale - another.scale);
    //decimal part
    long modulo = Math.abs(unscaledValue % another.unscaledValue);
    if (modulo > 0) {
      long decimalPart;
      long anotherUnscaled = Math.abs(another.unscaledValue);
      byte numberOfDecimalsAvailable;
      long commonSpaceAvailable;
      long commonSpaceAvailablePow;
      // How many more digits the result can take before reaching 18.
      numberOfDecimalsAvailable = (byte) (MAX_SCALE - numberOfDigits(result));

      while (true) {

        // Each pass shifts by k = min(free digits of the remainder, free digits of the result).
        // Trace 1/4: result 0, remainder 1, k = 17; decimalPart = 10^17/4 = 25000000000000000 at
        // scale 17; the new remainder is 0, so the loop ends. Compaction then gives 25 at scale 2,
        // which is 0.25.
        commonSpaceAvailable = (byte) (MAX_SCALE - numberOfDigits(modulo));
        if (commonSpaceAvailable > numberOfDecimalsAvailable) {
          commonSpaceAvailable = numberOfDecimalsAvailable;
        }
        if (commonSpaceAvailable < 0) {
          commonSpaceAvailable = 0;
        }

        commonSpaceAvailablePow = tenPower[(byte)commonSpaceAvailable];
        decimalPart = commonSpaceAvailablePow * modulo / anotherUnscaled;
        result = result * commonSpaceAvailablePow + decimalPart ;
        resultScale += commonSpaceAvailable;
        modulo = (commonSpaceAvailablePow * modulo) % anotherUnscaled;
        // If the remainder still has room it gains a digit for the next pass. Otherwise the
        // divisor loses its last digit, which keeps the next product within a long at the cost of
        // precision.
        if (numberOfDigits(modulo) < MAX_SCALE) {
          modulo *= 10;
        } else {
          anotherUnscaled = anotherUnscaled / 10;
        }

        // Recomputed after each pass; the loop ends when the remainder is exhausted or the result
        // holds 18 digits.
        numberOfDecimalsAvailable = (byte) (MAX_SCALE - numberOfDigits(result));

        if (modulo <= 0 || numberOfDecimalsAvailable <= 0) {
            break;
        } else {
          // Matches the one-place shift given to the remainder above, so the next decimalPart
          // lands in the result's new last place.
          result = result * 10;
          resultScale++;
          numberOfDecimalsAvailable--;
        }

      } // end while
    }
    if (signNegative) {
      // The sign is applied only once because the quotient and remainder were handled as
      // magnitudes.
      result *= -1;
    }
    // Scales above 18 are cut back by dropping low digits, truncating toward zero.
    if (resultScale > MAX_SCALE) {
      result = result / tenPower[(byte)(resultScale - MAX_SCALE)];
      resultScale = MAX_SCALE;
    }
    // Drops one more digit when the magnitude exceeds MAX_VALUE_AS_LONG, lowering the scale to
    // match.
    if(Math.abs(result)  > MAX_VALUE_AS_LONG){
      result /= 10;
      resultScale--;
    }
    return createScaledDecimal(result, resultScale);
  }

  public final ScaledDecimal multiply(ScaledDecimal another) {

    // Zero operands return before infinity handling, so zero times an infinity gives ZERO.
    if (another.unscaledValue == 0) {
      return ZERO;
    }
    if (unscaledValue == 0) {
      return ZERO;
    }
    if (isInfinite() || another.isInfinite()) {
      if (isPositiveInfinite() && another.isPositiveInfinite()) {
        return ScaledDecimal.POSITIVE_INFINITY;
      } else if (isPositiveInfinite() && another.isNegativeInfinite()) {
        return ScaledDecimal.NEGATIVE_INFINITY;
      } else if (isNegativeInfinite() && another.isNegativeInfinite()) {
        return ScaledDecimal.POSITIVE_INFINITY;
      } else if (isNegativeInfinite() && another.isPositiveInfinite()) {
        return ScaledDecimal.NEGATIVE_INFINITY;
      } else {
        // one side is finite: the product has the sign of the two signs combined
        return (lesserThanZero() ^ another.lesserThanZero()) ? ScaledDecimal.NEGATIVE_INFINITY
            : ScaledDecimal.POSITIVE_INFINITY;
      }
    }

    // consider MINUS_ONE special case
    if (MINUS_ONE.scale == another.scale && MINUS_ONE.unscaledValue == another.unscaledValue) {
      // multiplying by -1, return myself but as negative
      return createScaledDecimal(-unscaledValue, scale);
      // consider ONE special case
    } else if (ONE.scale == another.scale && ONE.unscaledValue == another.unscaledValue) {
      // multiplying by 1, return myself
      return this;
    } else if (ONE.scale == scale && ONE.unscaledValue == unscaledValue) {
      // multiplying by 1, return others
      return another;
    }

    // The operand with fewer digits becomes A, because A is walked digit by digit while B is
    // multiplied whole.
    int numberOfDigits_A = numberOfDigits(unscaledValue);
    int numberOfDigits_B = numberOfDigits(another.unscaledValue);
    long unscaled_A = unscaledValue;
    long unscaled_B = another.unscaledValue;
    byte scale_A = scale;
    byte scale_B = another.scale;
    if (numberOfDigits_A > numberOfDigits_B) {
      unscaled_A = another.unscaledValue;
      unscaled_B = unscaledValue;
      scale_A = another.scale;
      scale_B = scale;
      int numberOfDigits_temp = numberOfDigits_A;
      numberOfDigits_A = numberOfDigits_B;
      numberOfDigits_B = numberOfDigits_temp;
    }

    // Estimates the integer digits of the product as total digits minus total scale. For
    // 123456789012 × 12345678 at scale 0 this is 12 + 8 = 20, which is more than 18, so it throws.
    if ((byte) (numberOfDigits_A + numberOfDigits_B - scale_A - scale_B) > MAX_SCALE) {
      throw new ArithmeticException("multiplication result too big");
    }

    if (numberOfDigits_B > MAX_SCALE) {
      unscaled_B = (unscaled_B / 10);
      scale_B--;
    }

    long result = 0;
    long digit, next_unscaled_remaining_A;
    byte resultScale = (byte) (scale_A + scale_B);

    long unscaled_remaining_A = unscaled_A;
    boolean maxNumberOfDigitsReached = false;
    byte iteration = 0;
    next_unscaled_remaining_A = unscaled_remaining_A;
    // A is consumed from its lowest digit up; each digit times B is added at its place value until
    // the partial product reaches 18 digits. After that, lower digits are shifted out so higher
    // digits still fit.
    while (unscaled_remaining_A != 0) {

      next_unscaled_remaining_A = (unscaled_remaining_A / 10);
      // For a negative A the digit is negative, so the sign is carried into each partial product.
      digit = (unscaled_remaining_A - (next_unscaled_remaining_A * 10));

      if (maxNumberOfDigitsReached) {
        // On the first truncated step the result is shifted down by all the places built so far,
        // so the next digit × B adds at the units place; later steps shift one place each.
        // resultScale drops by the same amount, keeping the magnitude while losing low digits.
        if(iteration != 0){
          result = result / tenPower[iteration];
          resultScale -= iteration;
          iteration = 0;
        } else {
          result = result / 10;
          resultScale -= 1;
        }
        result +=  (digit * unscaled_B);
      } else {
        // Exact phase: digit × B is placed at its position 10^iteration.
        result = (digit * unscaled_B) * tenPower[iteration] + result;
        // Switches to truncation once the current digits plus the next shift would reach 18.
        if ((byte) (numberOfDigits(result) + iteration) >= MAX_SCALE) {
          maxNumberOfDigitsReached = true;
        }
        iteration++;
      }
      unscaled_remaining_A = next_unscaled_remaining_A;
    }

    // Same scale and magnitude trimming as at the end of divide.
    if (resultScale > MAX_SCALE) {
      result = result / tenPower[(byte) (resultScale - MAX_SCALE)];
      resultScale = MAX_SCALE;
    }
    if(Math.abs(result) > MAX_VALUE_AS_LONG){
      result /= 10;
      resultScale--;
    }

    return createScaledDecimal(result, resultScale);
  }

  /**
   * Aligns the scales and then adds or subtracts the unscaled values. A zero left operand returns
   * the other operand, negated for subtraction, and a zero right operand returns this.
   */
  private ScaledDecimal addOrSubstract(ScaledDecimal another, boolean operationAddition) {
    long unscaledRes;
    long unscaled_A = unscaledValue;
    long unscaled_B = another.unscaledValue;
    if (unscaled_A == 0) {
      if (operationAddition) {
        return another;
      } else {
        return createScaledDecimal(-unscaled_B, another.scale);
      }
    } else if (unscaled_B == 0) {
      return this;
    }
    // After the optional swap, A has the smaller scale. The swap is undone for subtraction by the
    // choice of operand order further down.
    boolean switched = scale > another.scale;
    byte x, y, scale_A, scale_B;
    byte availableByteForResult;
    if (switched) {
      unscaled_A = another.unscaledValue;
      unscaled_B = unscaledValue;
      scale_A = another.scale;
      scale_B = scale;
    } else {
      scale_A = scale;
      scale_B = another.scale;
    }
    // x = scale_A - scale_B is never positive here. Normally A is multiplied by 10^|x| and takes
    // B's scale: 2 + 1.5 gives A = 20 and B = 15 at scale 1, so the sum is 35, which is 3.5.
    x = (byte) (scale_A - scale_B);
    y = 0;
    availableByteForResult = (byte) (MAX_SCALE - numberOfDigits(unscaled_A ));
    // If A lacks room for the full shift, A is shifted by its free digits and B is cut by the
    // rest. Example 5 + 10^-18: x = -18 with 17 free digits, so A = 5×10^17 at scale 17 and B =
    // 1/10 = 0, giving 5.
    if (Math.abs(x) > availableByteForResult) {
      y = (byte) (x + availableByteForResult);
      // Clamped to ±18 because tenPower has only indexes 0 to 18.
      if(Math.abs(y) > MAX_SCALE){
        y =  (y > 0 ? MAX_SCALE : - MAX_SCALE);
      }
      x = availableByteForResult;
      scale_A += x;
    } else {
      if (x < 0) {
        scale_A -= x;
        x = (byte) -x;
      } else {
        y = x;
        x = 0;
      }
    }
    unscaled_A = newUnscaledValueForScaleIncrement(unscaled_A, x);
    unscaled_B = newUnscaledValueForScaleIncrement(unscaled_B, y);
    unscaledRes = operationAddition ?
        (unscaled_A + unscaled_B) :
          ((switched) ? (unscaled_B - unscaled_A) : (unscaled_A - unscaled_B));

    // When the result passes 18 digits and a decimal place is available, one digit is dropped and
    // the scale lowered.
    if ((unscaledRes < MIN_18_DIGITS_NUMBER || unscaledRes > MAX_18_DIGITS_NUMBER) && (scale_A > 0)) {
      unscaledRes /= 10;
      scale_A--;

    }
    return createScaledDecimal(unscaledRes, scale_A);
  }

  public final ScaledDecimal add(ScaledDecimal another){
    // Opposite infinities throw; otherwise any infinite operand decides the result.
    if (isInfinite() || another.isInfinite()) {
      if (isPositiveInfinite()) {
        if (another.isNegativeInfinite()) {
          throw new ArithmeticException("Can not add NEGATIVE_INFINITY to POSITIVE_INFINITY");
        } else {
          return ScaledDecimal.POSITIVE_INFINITY;
        }
      } else if (isNegativeInfinite()) {
        if (another.isPositiveInfinite()) {
          throw new ArithmeticException("Can not add POSITIVE_INFINITY to NEGATIVE_INFINITY");
        } else {
          return ScaledDecimal.NEGATIVE_INFINITY;
        }
      } else if (another.isNegativeInfinite()) {
        return ScaledDecimal.NEGATIVE_INFINITY;
      } else if (another.isPositiveInfinite()) {
        return ScaledDecimal.POSITIVE_INFINITY;
      }
    }
    return addOrSubstract(another, true);
  }

  /**
   * A non-negative scaleDiff multiplies by 10^scaleDiff; a negative one divides, truncating toward
   * zero. The magnitude must be at most 18 for the table lookup.
   */
  private long newUnscaledValueForScaleIncrement(long aValue, int scaleDiff) {
    if (scaleDiff >= 0) {
      return aValue * tenPower(scaleDiff);
    } else {
      return aValue / tenPower(-scaleDiff);
    }
  }

  @Override
  public int hashCode() {
    // Lazily cached from the raw scale and unscaled pair; a computed hash of 0 is simply
    // recomputed on each call.
    if (this.hash != 0) {
      return this.hash;
    }
    final int PRIME = 31;
    int result = 1;
    result = PRIME * result + this.scale;
    result = PRIME * result + (int) (this.unscaledValue ^ (this.unscaledValue >>> 32));
    this.hash = result;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (this.compareTo((ScaledDecimal) obj) == 0) {
      return true;
    } else {
      return false;
    }

  }

  @Override
  public final int compareTo(ScaledDecimal another) {
    // Identical pairs are equal first, so both infinities equal themselves; after that an infinity
    // ranks above or below every other value. Same scales compare unscaled values directly, and
    // different scales are aligned first.
    if (this == another) {
      return 0;
    }

    if (another.scale == scale && another.unscaledValue == unscaledValue) {
      return 0;
    }
    if (isPositiveInfinite()) {
      return 1;
    } else if (isNegativeInfinite()) {
      return -1;
    } else if (another.isPositiveInfinite()) {
      return -1;
    } else if (another.isNegativeInfinite()) {
      return 1;
    } else if (scale == another.scale) {
      return unscaledValue < another.unscaledValue ? -1
          : unscaledValue == another.unscaledValue ? 0 : 1;
    }
    long unscaled_A = unscaledValue;
    long unscaled_B = another.unscaledValue;
    boolean reverseComparison = false;
    byte x, y;
    byte availableByteForResult;
    // Operands are swapped when this has the larger scale so that x is positive; reverseComparison
    // flips the sign of the result back.
    x = (byte) (scale - another.scale);
    y = 0;
    if (x > 0) {
      unscaled_A = another.unscaledValue;
      unscaled_B = unscaledValue;
      reverseComparison = true;
    } else {
      x = (byte) -x;
    }
    availableByteForResult = (byte) (MAX_SCALE - numberOfDigits(unscaled_A ));
    // If A lacks room for the full shift, B is divided by the remainder instead. Comparing 5 with
    // 10^-18: x = 18 with 17 free digits, so A = 5×10^17 against B = 0, and 5 is greater.
    if (x > availableByteForResult) {
      y = (byte) (availableByteForResult - x);
      if(Math.abs(y) > MAX_SCALE){
        y =  (y > 0 ? MAX_SCALE : - MAX_SCALE);
      }
      x = availableByteForResult;
    }
    unscaled_A = newUnscaledValueForScaleIncrement(unscaled_A, x);
    unscaled_B = newUnscaledValueForScaleIncrement(unscaled_B, y);
    return (reverseComparison ? -1 : 1)
        * (unscaled_A < unscaled_B ? -1 : unscaled_A == unscaled_B ? 0 : 1);
  }

  public final boolean greaterThanZero() {
    // The sign tests read only the unscaled value, since the scale never changes the sign; the
    // infinities follow their sign.
    if (unscaledValue > 0) {
      return true;
    }
    return false;
  }

  public final boolean lesserThanZero() {
    if (unscaledValue < 0) {
      return true;
    }
    return false;
  }

  public final boolean equalsToZero() {
    if (unscaledValue == 0) {
      return true;
    }
    return false;
  }

  public final boolean greaterThan(ScaledDecimal another) {
    // compareTo only ever returns -1, 0 or 1, so the equality tests here are exact.
    if (compareTo(another) == 1) {
      return true;
    }
    return false;
  }

  public final boolean greaterThanOrEquals(ScaledDecimal another) {
    if (compareTo(another) >= 0) {
      return true;
    }
    return false;
  }

  public final boolean lesserThan(ScaledDecimal another) {
    if (compareTo(another) == -1) {
      return true;
    }
    return false;
  }

  public final boolean lesserThanOrEquals(ScaledDecimal another) {
    if (compareTo(another) <= 0) {
      return true;
    }
    return false;
  }

  public static ScaledDecimal min(ScaledDecimal one, ScaledDecimal another) {
    // On a tie, another is returned.
    return one.lesserThan(another) ? one : another;
  }

  public static long tenPower(int value) {
    // Valid for 0 to 18 only; other values throw ArrayIndexOutOfBoundsException.
    return tenPower[value];
  }

  public ScaledDecimal abs() {
    // A non-negative value returns the same instance.
    if (unscaledValue < 0) {
      return createScaledDecimal(-unscaledValue, scale);
    }
    return this;
  }

  @Override
  public String toString() {
    if (unscaledValue == 0) {
      return STRING_0;
    }
    if (isPositiveInfinite()) {
      return STRING_PLUS + INFINITY;
    } else if (isNegativeInfinite()) {
      return STRING_MINUS + INFINITY;
    }
    String res = Long.toString(unscaledValue);
    boolean negative = unscaledValue < 0;
    if (scale > 0) {
      if (negative) {
        // The minus sign is stripped here and put back after the digits are placed, so the padding
        // goes between the sign and the digits.
        res = res.substring(1, res.length());
      }
      if (scale >= res.length()) {
        // Prefixes "0." and leading zeros from ZERO_BEFORE: -5 at scale 3 takes its first 2 + 3 -
        // 1 = 4 characters, "0.00", which gives "0.005" and then "-0.005".
        res = ZERO_BEFORE.substring(0, 2 + scale - res.length()) + res;
      } else {
        // Example: 12345 at scale 2 splits into "123" and "45", giving "123.45".
        res = res.substring(0, res.length() - scale) + STRING_DOT
            + res.substring(res.length() - scale);
      }
      // clean last digits
      int goodLastPos = res.length() - 1;
      // Trailing zeros remain only in pairs that were not compacted. The loop stops at a nonzero
      // digit, which exists because unscaledValue is not 0 here.
      while (res.charAt(goodLastPos) == CHAR_0) {
        goodLastPos--;
      }
      if (res.charAt(goodLastPos) == CHAR_DOT) {
        goodLastPos--;
      }
      res = res.substring(0, goodLastPos + 1);
      if (negative) {
        res = STRING_MINUS + res;
      }
      return res;
    }
    // scale zero or negative
    else {
      for (int i = 0; i != -scale; i++) {
        res = res + CHAR_0;
      }
      return res;
    }
  }

  public static ScaledDecimal createScaledDecimal(long value, Unit unit) {
    return createScaledDecimal(value, unit.getScale());
  }

  private byte niceScale(){
    // Picks the suffix from the trailing-zero count (-scale), accepting one or two fewer zeros
    // when the unscaled value has enough digits. For 25 at scale -5 (2,500,000) there are 5 zeros
    // and 25 >= 10, so it picks MILLION_SCALE.
    int numberOfZeros = -scale;
    if (numberOfZeros >= BILLION_SCALE) {
      return BILLION_SCALE;
    }
    if (numberOfZeros >= MILLION_SCALE) {
      return MILLION_SCALE;
    }
    if (numberOfZeros >= MILLION_SCALE - 1 && unscaledValue >= 10) {
      return MILLION_SCALE;
    }
    if (numberOfZeros >= MILLION_SCALE - 2 && unscaledValue >= 100) {
      return MILLION_SCALE;
    }
    if (numberOfZeros >= THOUSAND_SCALE) {
      return THOUSAND_SCALE;
    }
    if (numberOfZeros >= THOUSAND_SCALE - 1 && unscaledValue >= 10) {
      return THOUSAND_SCALE;
    }
    return 0;
  }

  public String niceString() {
    // Raising the scale by the chosen count divides by that power of ten; for 25 at scale -5 this
    // gives 2.5 followed by 'M', printed as "2.5M".
    int nice = niceScale();
    if (nice > 0) {
      return createScaledDecimal(unscaledValue, (byte)(scale + nice)).toString() +
          (nice == MILLION_SCALE ? CHAR_MILLION : (nice == BILLION_SCALE ? CHAR_BILLION : CHAR_THOUSAND));
    }
    return toString();
  }

  public static ScaledDecimal createScaledDecimal(long unscaledValue, byte scale) {
    return createScaledDecimal(unscaledValue, scale, true);
  }

  private static ScaledDecimal createScaledDecimal(long unscaledValue, byte scale,
      boolean compactScale) {

    if (unscaledValue == 0) {
      return ScaledDecimal.ZERO;
    }

    if (unscaledValue > 0) {
      if (unscaledValue > ScaledDecimal.MAX_18_DIGITS_NUMBER) {
        throw new ArithmeticException("ScaledDecimal is longer than max allowed ("
            + ScaledDecimal.MAX_VALUE.numberOfDigits(ScaledDecimal.MAX_18_DIGITS_NUMBER) + " digits)");
      }
      if (unscaledValue > ScaledDecimal.MAX_VALUE_AS_LONG && scale == 0) {
        throw new ArithmeticException("ScaledDecimal is greater than max allowed ("
            + ScaledDecimal.MAX_VALUE + ")");
      }
    } else {
      if (unscaledValue < ScaledDecimal.MIN_18_DIGITS_NUMBER) {
        throw new ArithmeticException("ScaledDecimal is longer than max allowed ("
            + ScaledDecimal.MAX_VALUE.numberOfDigits(ScaledDecimal.MAX_18_DIGITS_NUMBER) + " digits)");
      }
      if (unscaledValue < ScaledDecimal.MIN_VALUE_AS_LONG && scale == 0) {
        throw new ArithmeticException("ScaledDecimal is lesser than min allowed ("
            + ScaledDecimal.MIN_VALUE + ")");
      }
    }
    if (scale > MAX_SCALE) {
      throw new ArithmeticException("Scale is greater than max allowed (" + MAX_SCALE + ")");
    }
    if (scale < -MAX_SCALE) {
      throw new ArithmeticException("Scale is lesser than min allowed (" + -MAX_SCALE + ")");
    }

    // check if one of the most common value
    if (scale == ScaledDecimal.ONE.scale && unscaledValue == ScaledDecimal.ONE.unscaledValue) {
      return ScaledDecimal.ONE;
    }

    if (scale == ScaledDecimal.MINUS_ONE.scale
        && unscaledValue == ScaledDecimal.MINUS_ONE.unscaledValue) {
      return ScaledDecimal.MINUS_ONE;
    }

    if (scale == ScaledDecimal.MAX_VALUE.scale
        && unscaledValue == ScaledDecimal.MAX_VALUE.unscaledValue) {
      return ScaledDecimal.MAX_VALUE;
    }

    if (scale == ScaledDecimal.MIN_VALUE.scale
        && unscaledValue == ScaledDecimal.MIN_VALUE.unscaledValue) {
      return ScaledDecimal.MIN_VALUE;
    }

    if (scale == ScaledDecimal.POSITIVE_INFINITY.scale
        && unscaledValue == ScaledDecimal.POSITIVE_INFINITY.unscaledValue) {
      return ScaledDecimal.POSITIVE_INFINITY;
    }

    if (scale == ScaledDecimal.NEGATIVE_INFINITY.scale
        && unscaledValue == ScaledDecimal.NEGATIVE_INFINITY.unscaledValue) {
      return ScaledDecimal.NEGATIVE_INFINITY;
    }
    return new ScaledDecimal(unscaledValue, scale, compactScale);
  }

  public static ScaledDecimal createScaledDecimal(byte[] marshalled) {
    // Byte 0 is the scale and the long is read from index 1 by ByteUtil; the pair is kept
    // uncompacted, so the stored value survives the round trip unchanged.
    return createScaledDecimal(ByteUtil.byteArrayToLong(marshalled, 1), marshalled[0], false);
  }

  // digits are accumulated as a negative value, the sign is applied at the end
  public static ScaledDecimal createScaledDecimal(String s) {

    // An empty string yields ZERO; a null string throws NullPointerException on this call.
    if (s.isEmpty()) {
      return ScaledDecimal.ZERO;
    }

    Boolean negative = null;
    Boolean isScaleAnalysis = null;
    int radix = 10;

    long unscaledValue = 0;
    // Digits are accumulated below zero against limit, -Long.MAX_VALUE for positive input or
    // Long.MIN_VALUE after a leading '-'; multmin is limit divided by the radix.
    long limit = -Long.MAX_VALUE;
    long multmin = limit / radix;
    int powerIndex = -1;
    byte scale = 0;
    boolean thousandFound = false;
    boolean millionFound = false;
    boolean canContinue = true;
    // Reads a sign, K/M/B suffixes, one '.', an 'I' for infinity, or digits; 'E' ends the loop and
    // leaves the exponent to be parsed after it.
    for (int i = 0; i < s.length() && canContinue; i++) {
      char curChar = s.charAt(i);

      // beyond max scale, only the exponent is still read
      if (scale >= MAX_SCALE) {
        if (curChar == CHAR_E) {
          canContinue = false;
          powerIndex = i;
        }
        continue;
      } else if (unscaledValue < multmin) {
          break;
      }

      switch (curChar) {
        case CHAR_PLUS:
          // A sign is accepted only as the first character and only once.
          if (i != 0 || negative != null) {
            throw new NumberFormatException(s);
          }
          negative = Boolean.FALSE;
          continue;
        case CHAR_DASH:
          if (i != 0 || negative != null) {
            throw new NumberFormatException(s);
          }
          negative = Boolean.TRUE;
          limit = Long.MIN_VALUE;
          multmin = limit / radix;
          continue;
        // K lowers the scale by 3. "1.5K" reads 15 at scale 1, becomes scale -2, and is later
        // folded to 1500 at scale 0.
        case CHAR_THOUSAND:
          if (thousandFound) {
            throw new NumberFormatException(s);
          }
          thousandFound = true;
          scale -= 3;
          continue;
        case CHAR_MILLION:
          if (millionFound) {
            throw new NumberFormatException(s);
          }
          millionFound = true;
          scale -= 6;
          continue;
        case CHAR_BILLION:
          // B shares the flag with M, so at most one of the two may appear.
          if (millionFound) {
            throw new NumberFormatException(s);
          }
          millionFound = true;
          scale -= 9;
          continue;
        case CHAR_E:
          canContinue = false;
          powerIndex = i;
          continue;
        case CHAR_DOT:
          if (isScaleAnalysis != null) {
            throw new NumberFormatException(s);
          }
          isScaleAnalysis = true;
          continue;
        case CHAR_I:
          // Infinity is accepted only at the start or right after a sign; the rest of the string
          // must then match the word letter by letter.
          if (!((negative == null && i == 0) || (negative != null && i == 1))) {
            throw new NumberFormatException(s);
          }
          checkInfinity(s, i);
          if(negative == null || !negative){
            return POSITIVE_INFINITY;
          }
          return NEGATIVE_INFINITY;
        default:
          break;
      }
      // Each digit is subtracted from the value times ten, so "123" accumulates -1, -12, -123.
      // Each test against limit + digit keeps the subtraction from going past the limit.
      unscaledValue *= radix;
      switch (curChar) {
        case CHAR_0:
          if (unscaledValue < limit) {
            throw new NumberFormatException(s);
          }
          // Each digit after the '.' raises the scale by one. The identity test works because
          // autoboxing true yields the cached Boolean.TRUE.
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_1:
          if (unscaledValue < (limit + 1)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 1;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_2:
          if (unscaledValue < (limit + 2)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 2;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_3:
          if (unscaledValue < (limit + 3)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 3;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_4:
          if (unscaledValue < (limit + 4)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 4;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_5:
          if (unscaledValue < (limit + 5)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 5;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_6:
          if (unscaledValue < (limit + 6)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 6;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_7:
          if (unscaledValue < (limit + 7)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 7;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_8:
          if (unscaledValue < (limit + 8)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 8;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        case CHAR_9:
          if (unscaledValue < (limit + 9)) {
            throw new NumberFormatException(s);
          }
          unscaledValue -= 9;
          if(isScaleAnalysis == Boolean.TRUE){
            scale++;
          }
          continue;
        default:
          throw new NumberFormatException(s);
      }
    }

    // The text after 'E' is parsed as a byte and subtracted from the scale, so "1.5E3" turns 15 at
    // scale 1 into scale -2, which is 1500. An exponent outside -128 to 127 throws
    // NumberFormatException.
    if (powerIndex > 0) {
      String exponent = s.substring(powerIndex + 1, s.length());
      byte addValue = Byte.parseByte(exponent);
      scale = (byte) (scale - addValue);

      if (scale > MAX_SCALE) {
        // too many decimals: drop the digits beyond the max scale
        unscaledValue = (unscaledValue / tenPower[(byte) (scale - MAX_SCALE)]);
        scale = MAX_SCALE;
      }
    }

    long unscaled_ValueIfNegativePreSign;
    long compare;
    // A negative scale is folded into the unscaled value at scale 0. Otherwise the positive-signed
    // integer part, found by dividing by 10^scale, is what gets range-checked.
    if (scale < 0) {
      unscaledValue = unscaledValue * tenPower(-scale);
      scale = 0;
      unscaled_ValueIfNegativePreSign = -unscaledValue;
      compare = unscaledValue;
    } else {
      unscaled_ValueIfNegativePreSign = -unscaledValue;
      compare = unscaled_ValueIfNegativePreSign / tenPower(scale);
    }

    if (compare > MAX_VALUE_AS_LONG) {
      throw new IllegalArgumentException("Value is greater than max supported value \"" + MAX_VALUE_AS_LONG + "\"");
    }
    if (compare < MIN_VALUE_AS_LONG) {
      throw new IllegalArgumentException("Value is lesser than min supported value \"" + MIN_VALUE_AS_LONG + "\"");
    }

    // The accumulated value is already negative, so it is used as is for a negative sign and
    // negated otherwise.
    if (Boolean.TRUE == negative) {
      return createScaledDecimal(unscaledValue, scale);
    }
    return createScaledDecimal(unscaled_ValueIfNegativePreSign, scale);
  }

  private static void checkInfinity(String s, int i) {
    int checkInfinity = i;
    // Each remaining character must equal the letter of the word at the same offset; a string
    // longer than the word throws, while a shorter prefix passes.
    while (i < s.length()) {
      char curChar = s.charAt(i);
      int index = i - checkInfinity;
      if (index < INFINITY.length() && curChar == INFINITY_CHARARRAY[index]) {
        //OK
      } else {
        throw new NumberFormatException(s);
      }
      i++;
    }
  }

  public static String getMarshalledValue(ScaledDecimal obj) {
    // Base64 of the nine bytes from getValueAsBytes.
    return (new String(Base64.encode(getValueAsBytes(obj))));
  }

  public static byte[] fromMarshalledValue(String marshalledValue) {
    // Tomcat 6's Base64 decodes only into a CharChunk; its encode is the standard alphabet, so the
    // JDK decoder reads it back.
    return java.util.Base64.getDecoder().decode(marshalledValue.getBytes());
  }

  public static byte[] getValueAsBytes(ScaledDecimal obj) {
    byte[] res = new byte[BYTESVALUE_SIZE];
    // The scale goes in byte 0, and ByteUtil writes the long from index 1.
    res[0] = obj.scale;
    ByteUtil.longToByteArray(obj.unscaledValue, res, 1);
    return res;
  }

  /**
   * Rescales to scale 8, then peels binary fractions from the decimal part into 32nds and eighths
   * of a 32nd; anything below 1/256 is dropped. For 101.515625 the remainder 51562500 takes 16
   * 32nds and then a 64th (4 eighths), so the result is "101-16+".
   */
  public String to32ndString() {
    long unsc;
    if (scale < 8) {
      // Below scale 8 the value is multiplied up, and above it the extra digits are truncated
      // away.
      unsc = unscaledValue * tenPower(8 - scale);
    } else if (scale > 8) {
        unsc = unscaledValue / tenPower(scale - 8);
    } else {
      unsc = unscaledValue;
    }
    long integerPart = unsc / ONE_SCALE8;
    long decim = Math.abs(unsc % ONE_SCALE8);
    int numberOf32nd = 0, numberOf8th = 0;
    if (decim >= ONE_HALF_SCALE8) {
      numberOf32nd += 16;
      decim -= ONE_HALF_SCALE8;
    }
    if (decim >= ONE_QUARTER_SCALE8) {
      numberOf32nd += 8;
      decim -= ONE_QUARTER_SCALE8;
    }
    if (decim >= ONE_8TH_SCALE8) {
      numberOf32nd += 4;
      decim -= ONE_8TH_SCALE8;
    }
    if (decim >= ONE_16TH_SCALE8) {
      numberOf32nd += 2;
      decim -= ONE_16TH_SCALE8;
    }
    if (decim >= ONE_32ND_SCALE8) {
      numberOf32nd++;
      decim -= ONE_32ND_SCALE8;
    }
    if (decim >= ONE_64TH_SCALE8) {
      numberOf8th += 4;
      decim -= ONE_64TH_SCALE8;
    }
    if (decim >= ONE_128TH_SCALE8) {
      numberOf8th += 2;
      decim -= ONE_128TH_SCALE8;
    }
    if (decim >= ONE_256TH_SCALE8) {
      numberOf8th++;
      decim -= ONE_256TH_SCALE8;
    }
    String res = Long.toString(integerPart) + "-";
    // Long.toString drops the sign of a zero integer part, so -0.5 would lose its minus; it is put
    // back to give "-0-16".
    if (integerPart == 0 && unsc < 0) {
      res = "-" + res;
    }
    // The 32nds always take two digits. An eighths count of 4 prints as '+', and any other count
    // prints as one digit.
    if (numberOf8th > 0) {
      if (numberOf32nd < 10) {
        res += "0";
      }
      res += numberOf32nd;
      if (numberOf8th == 4) {
        res += "+";
      } else {
        res += numberOf8th;
      }
    } else if (numberOf32nd > 0) {
      if (numberOf32nd < 10) {
        res += "0";
      }
      res += numberOf32nd;
    } else {
      res += STRING_00;
    }
    return res;
  }

  public static ScaledDecimal from32ndString(String value) {
    // The value format is integer part, '-', two digits of 32nds, then an optional eighths digit
    // or '+' for 4.
    boolean positive = (value.charAt(0) != CHAR_DASH);
    // lastIndexOf keeps a leading minus sign from being taken for the separator.
    int dashIndex = value.lastIndexOf(CHAR_DASH);
    if (dashIndex == -1) {
      throw new IllegalArgumentException(value);
    }
    int intPart = Integer.parseInt(value.substring(0, dashIndex));
    int int32 = Integer.parseInt(value.substring(dashIndex + 1, dashIndex + 3));
    int int256 = 0;

    if (value.length() == dashIndex + 4) {
      char end = value.charAt(dashIndex + 3);
      if (end == CHAR_PLUS) {
        int256 = 4;
      } else {
        int256 = Integer.parseInt(end + EMPTY_STRING);
      }
    }
    ScaledDecimal main = createScaledDecimal(intPart, (byte) 0);
    // The fraction is counted in 256ths: "101-16+" gives 16 × 8 + 4 = 132, and 132/256 = 0.515625.
    ScaledDecimal decimal = createScaledDecimal((int32 * 8) + int256, (byte) 0);

    // The first character, not intPart, decides the sign, so "-0-16" with intPart 0 still gives
    // -0.5.
    if (positive) {
      return main.add(decimal.divide(ScaledDecimal.ONE_BYTE));
    } else {
      return main.substract(decimal.divide(ScaledDecimal.ONE_BYTE));
    }
  }

  public byte getScale() {
    return scale;
  }

  public long getUnscaledValue() {
    return unscaledValue;
  }

  /**
   * Strips trailing zeros, lowering the scale once per zero: 1200 at scale 2 becomes 12 at scale
   * 0. The range check runs after stripping, and the hash cache is cleared because the value
   * changed.
   */
  public void setValues(long unscale, byte aScale) {
    long unscaledValueTemp = unscale;
    byte scaleTemp = aScale;

    if (unscaledValueTemp != 0) {
      while (unscaledValueTemp % 10 == 0) {
        unscaledValueTemp = unscaledValueTemp / 10;
        scaleTemp--;
      }
    }

    unscaledValue = unscaledValueTemp;
    scale = scaleTemp;
    hash = 0;
    if (scale > MAX_SCALE || -scale > MAX_SCALE) {
      throw new IllegalArgumentException("Scale out of range: " + scale + ", max is " + MAX_SCALE);
    }
  }

  /**
   * Sets the pair to -2 at scale 0, and 31 × 31 + 1 = 962 is the hash hashCode computes for that
   * pair, since (int)(-2 ^ (-2 >>> 32)) is 1.
   */
  public void recycle() {
    unscaledValue = -2;
    scale = 0;
    hash = 31 * 31 + 1;
  }

  public ScaledDecimal divideToIntegralValue(ScaledDecimal divisor) {
    // Divides and then truncates toward zero: 7/2 gives 35 at scale 1, which becomes 3 at scale 0.
    // A negative scale is already integral and is returned unchanged.
    ScaledDecimal temp = divide(divisor);
    if (temp.scale < 0) {
      return temp;
    }
    return createScaledDecimal((temp.unscaledValue / tenPower[temp.scale]), (byte) 0);
  }

  @Override
  public ScaledDecimal clone() {
    return this;
  }
}
