/*
 * Checks the double-to-ScaledDecimal conversion and the ceil, floor and round helpers of
 * ScaledDecimalUtil. Before each test, setUp rebuilds the fixtures from (long, byte) pairs and
 * exponent strings. The conversion test compares converted doubles with values parsed from strings
 * and round-trips every fixture through doubleValue(). It then runs a randomized tolerance check
 * and a timing loop with a per-call limit. Each rounding test feeds the same set of positive,
 * negative, long-fraction and boundary inputs, and expects MAX_VALUE, MIN_VALUE and both
 * infinities back unchanged.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.st.common.data.ScaledDecimalUtil;

import junit.framework.TestCase;

import org.junit.Before;
import org.junit.Test;

/**
 * Because the class extends TestCase, a JUnit 3 style runner runs the methods whose names start
 * with test and calls setUp before each one, so every test sees freshly built fixtures.
 */
public class ScaledDecimalUtilTest extends TestCase {

  /**
   * Fixtures are reassigned in setUp on every run; d6 and d7 are built from the same arguments as
   * d1, so the round-trip check meets the same value three times.
   */
  private ScaledDecimal d0;
  private ScaledDecimal d08;
  private ScaledDecimal d1;
  private ScaledDecimal d2;
  private ScaledDecimal d3;
  private ScaledDecimal d5;
  private ScaledDecimal d6;
  private ScaledDecimal d7;
  private ScaledDecimal d8;
  private ScaledDecimal d9;
  private ScaledDecimal d10;
  private ScaledDecimal d11;
  private ScaledDecimal d12;
  private ScaledDecimal d13;
  private ScaledDecimal d14;
  private ScaledDecimal d15;
  
  static final double epsilon = 1e-8;
  
  /**
   * String and (long, byte) inputs go straight to ScaledDecimal's own factories and serve as
   * reference values; only the double overload calls the ScaledDecimalUtil code under test.
   */
  private ScaledDecimal createSD(String string) {
    return ScaledDecimal.createScaledDecimal(string);
  }

  private ScaledDecimal createSD(double d) {
    return ScaledDecimalUtil.createScaledDecimal(d);
  }

  private ScaledDecimal createSD(long l, byte b) {
    return ScaledDecimal.createScaledDecimal(l, b);
  }

  @Before
  public void setUp() throws Exception {
    d0 = createSD(0, (byte) 0);
    d08 = createSD(0, (byte) 8);
    d1 = createSD(123456, (byte) 2);
    d2 = createSD(500000000, (byte) 8);
    d3 = createSD(777777777, (byte) 4);
    d5 = createSD(654321, (byte) 2);
    d6 = createSD(123456, (byte) 2);
    d7 = createSD(123456, (byte) 2);
    d8 = createSD(99999, (byte) 5);

    // The exponent strings cover a positive, a negative and a zero exponent, and a mantissa with
    // many digits, so parsing and conversion must agree on scale handling.
    d9 = ScaledDecimal.createScaledDecimal("1.14E7");
    d10 = ScaledDecimal.createScaledDecimal("1.14E-7");
    d11 = ScaledDecimal.createScaledDecimal("1.14E0");
    d12 = ScaledDecimal.createScaledDecimal("123.321E7");
    d13 = ScaledDecimal.createScaledDecimal("1.2345678912345E-8");

    d14 = createSD(2, (byte) 0);
    d15 = createSD(15, (byte) 1);
  }

  @Test
  public void testCreateFromDouble() {
    // Identity rather than equals: converting 0.0 and 1.0 must hand back the shared constants
    // themselves, not equal copies.
    assertTrue(ScaledDecimal.ZERO == createSD(0.0d));
    assertTrue(ScaledDecimal.ONE == createSD(1.0d));
    assertEquals(ScaledDecimal.TWO, createSD(2.0d));
    assertEquals(ScaledDecimal.THREE, createSD(3.0d));
    assertEquals(ScaledDecimal.FOUR, createSD(4.0d));
    assertEquals(ScaledDecimal.FIVE, createSD(5.0d));
    assertEquals(ScaledDecimal.TEN, createSD(10.0d));
    assertEquals(ScaledDecimal.FIVE_HUNDRED, createSD(500.0d));
    assertEquals(createSD("123"), createSD(123.0d));
    assertEquals(createSD("123456789"), createSD(123456789.0d));
    assertEquals(createSD("12345678912345678"), createSD(12345678912345678.0d));
    assertEquals(createSD("-123"), createSD(-123.0d));
    // Infinite doubles must map to the special infinity constants rather than fail or saturate.
    assertEquals(ScaledDecimal.POSITIVE_INFINITY, createSD(Double.POSITIVE_INFINITY));
    assertEquals(ScaledDecimal.NEGATIVE_INFINITY, createSD(Double.NEGATIVE_INFINITY));
    assertEquals(createSD("123.1"), createSD(123.1d));
    assertEquals(createSD("0.1"), createSD(0.1d));
    assertEquals(createSD("0.00000000001"), createSD(1.0e-11));
    assertEquals(createSD("-0.00000000001"), createSD(-1.0e-11));
    assertEquals(createSD("1000"), createSD(1000.0d));
    assertEquals(createSD("0.000000012345678912345D"), createSD(1.2345678912345e-8));
    
    // Each fixture is converted to double and back and must compare equal to itself, including
    // zero with scale 0 and with scale 8.
    assertEquals(d0, createSD(d0.doubleValue()));
    assertEquals(d08, createSD(d08.doubleValue()));
    assertEquals(d1, createSD(d1.doubleValue()));
    assertEquals(d2, createSD(d2.doubleValue()));
    assertEquals(d3, createSD(d3.doubleValue()));
    assertEquals(d5, createSD(d5.doubleValue()));
    assertEquals(d6, createSD(d6.doubleValue()));
    assertEquals(d7, createSD(d7.doubleValue()));
    assertEquals(d8, createSD(d8.doubleValue()));
    assertEquals(d9, createSD(d9.doubleValue()));
    assertEquals(d10, createSD(d10.doubleValue()));
    assertEquals(d11, createSD(d11.doubleValue()));
    assertEquals(d12, createSD(d12.doubleValue()));
    assertEquals(d13, createSD(d13.doubleValue()));
    assertEquals(d14, createSD(d14.doubleValue()));
    assertEquals(d15, createSD(d15.doubleValue()));
 
    // Fourteen significant digits, close to the 15 to 17 a double carries, so the conversion must
    // not pick up spurious trailing digits.
    assertEquals(createSD("999999999999.99"), createSD(999999999999.99));
    assertEquals(createSD("-999999999999.99"), createSD(-999999999999.99));
    
    // I. Random test
    ScaledDecimal maxdif = createSD(1e-10);
    // i runs from -10000 to 9999 and 100 * (0.5 - random) lies in (-50, 50], so |val| is at most
    // 50 * 10000 = 500000. The reference value is parsed from Double.toString(val), and the
    // difference must stay below 1e-10.
    for (int i = -10000; i != 10000; ++i) {
      // [-500000.00, +500000.00]
      double val = 100.0 * (0.5-Math.random()) * i;
      ScaledDecimal expected = createSD(Double.toString(val));
      ScaledDecimal actual = createSD(val);
      assertTrue("FAIL expected=" + expected + ", actual=" + actual, 
          expected.substract(actual).abs().lesserThan(maxdif));
    }

    // II. Random performance test
    long max = 10000000L;
    long start = System.nanoTime();
    // i reaches 9,999,999, so |val| is at most 50 * 9,999,999, about 5e8. Each result is
    // discarded; only the time spent converting counts.
    for (int i = 0; i != max; ++i) {
      // [-500000000.00, +500000000.00]
      double val = 100d * (0.5-Math.random()) * i;
      ScaledDecimal actual = createSD(val);
    }
    start = System.nanoTime() - start;
    // start / max is long division, giving whole nanoseconds per call, then / 1000.0 gives
    // microseconds. For example, 4.2e9 ns total / 1e7 = 420 ns, which is 0.42 µs and passes the
    // 0.6 µs limit.
    final double micro = start / max / 1000.0;
    assertTrue("Duration for " + max + " iterations: "
        + "ms = " + (start / 1e6) + ", 1 iteration \u00b5s = " + (micro)
        , micro < 0.6);
    // Reached only when the timing assertion passed, so the printed figures always come from a run
    // that met the limit.
    System.out.println("Duration for " + max + " iterations: "
        + "ms = " + (start / 1e6) + ", 1 iteration \u00b5s = " + (micro));
  }

  @Test
  public void testCeil() {
    // Ceil rounds toward positive infinity: 0.1 gives 1, -0.9 gives 0, and 123456789.1 gives
    // 123456790. The 17-digit fractions check that any nonzero fraction still pushes the result
    // up.
    assertEquals(createSD("1"), ScaledDecimalUtil.ceil(createSD("0.89999999999999999")));
    assertEquals(createSD("1"), ScaledDecimalUtil.ceil(createSD("0.81")));
    assertEquals(createSD("1"), ScaledDecimalUtil.ceil(createSD("0.19999999999999999")));
    assertEquals(createSD("1"), ScaledDecimalUtil.ceil(createSD("0.1")));
    assertEquals(createSD("1"), ScaledDecimalUtil.ceil(createSD("0.9")));
    assertEquals(createSD("0"), ScaledDecimalUtil.ceil(createSD("-0.89999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.ceil(createSD("-0.81")));
    assertEquals(createSD("0"), ScaledDecimalUtil.ceil(createSD("-0.19999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.ceil(createSD("-0.1")));
    assertEquals(createSD("0"), ScaledDecimalUtil.ceil(createSD("-0.9")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.12346579")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.1")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.4")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.5")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.6")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.9")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.ceil(createSD("123456789.999999999")));
    // Extremes and infinities have no fractional part to remove and must come back equal to the
    // input.
    assertEquals(ScaledDecimal.MAX_VALUE, ScaledDecimalUtil.ceil(ScaledDecimal.MAX_VALUE));
    assertEquals(ScaledDecimal.MIN_VALUE, ScaledDecimalUtil.ceil(ScaledDecimal.MIN_VALUE));
    assertEquals(ScaledDecimal.POSITIVE_INFINITY, ScaledDecimalUtil.ceil(ScaledDecimal.POSITIVE_INFINITY));
    assertEquals(ScaledDecimal.NEGATIVE_INFINITY, ScaledDecimalUtil.ceil(ScaledDecimal.NEGATIVE_INFINITY));
  }

  @Test
  public void testFloor() {
    // Floor rounds toward negative infinity: 0.9 gives 0, while -0.1 gives -1, so negative
    // fractions move away from zero.
    assertEquals(createSD("0"), ScaledDecimalUtil.floor(createSD("0.89999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.floor(createSD("0.81")));
    assertEquals(createSD("0"), ScaledDecimalUtil.floor(createSD("0.9")));
    assertEquals(createSD("0"), ScaledDecimalUtil.floor(createSD("0.19999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.floor(createSD("0.1")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.floor(createSD("-0.89999999999999999")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.floor(createSD("-0.81")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.floor(createSD("-0.19999999999999999")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.floor(createSD("-0.1")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.floor(createSD("-0.9")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.12346579")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.1")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.4")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.5")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.6")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.9")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.floor(createSD("123456789.999999999")));
    assertEquals(ScaledDecimal.MAX_VALUE, ScaledDecimalUtil.floor(ScaledDecimal.MAX_VALUE));
    assertEquals(ScaledDecimal.MIN_VALUE, ScaledDecimalUtil.floor(ScaledDecimal.MIN_VALUE));
    assertEquals(ScaledDecimal.POSITIVE_INFINITY, ScaledDecimalUtil.floor(ScaledDecimal.POSITIVE_INFINITY));
    assertEquals(ScaledDecimal.NEGATIVE_INFINITY, ScaledDecimalUtil.floor(ScaledDecimal.NEGATIVE_INFINITY));
  }

  @Test
  public void testRound() {
    // Round goes to the nearest integer: 0.81 gives 1 and -0.19999999999999999 gives 0, and the
    // tie at 123456789.5 goes up to 123456790.
    assertEquals(createSD("1"), ScaledDecimalUtil.round(createSD("0.89999999999999999")));
    assertEquals(createSD("1"), ScaledDecimalUtil.round(createSD("0.81")));
    assertEquals(createSD("0"), ScaledDecimalUtil.round(createSD("0.19999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.round(createSD("0.1")));
    assertEquals(createSD("1"), ScaledDecimalUtil.round(createSD("0.9")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.round(createSD("-0.89999999999999999")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.round(createSD("-0.81")));
    assertEquals(createSD("0"), ScaledDecimalUtil.round(createSD("-0.19999999999999999")));
    assertEquals(createSD("0"), ScaledDecimalUtil.round(createSD("-0.1")));
    assertEquals(createSD("-1"), ScaledDecimalUtil.round(createSD("-0.9")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.round(createSD("123456789.12346579")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.round(createSD("123456789.1")));
    assertEquals(createSD("123456789"), ScaledDecimalUtil.round(createSD("123456789.4")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.round(createSD("123456789.5")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.round(createSD("123456789.6")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.round(createSD("123456789.9")));
    assertEquals(createSD("123456790"), ScaledDecimalUtil.round(createSD("123456789.999999999")));
    assertEquals(ScaledDecimal.MAX_VALUE, ScaledDecimalUtil.round(ScaledDecimal.MAX_VALUE));
    assertEquals(ScaledDecimal.MIN_VALUE, ScaledDecimalUtil.round(ScaledDecimal.MIN_VALUE));
    assertEquals(ScaledDecimal.POSITIVE_INFINITY, ScaledDecimalUtil.round(ScaledDecimal.POSITIVE_INFINITY));
    assertEquals(ScaledDecimal.NEGATIVE_INFINITY, ScaledDecimalUtil.round(ScaledDecimal.NEGATIVE_INFINITY));
  }
}
