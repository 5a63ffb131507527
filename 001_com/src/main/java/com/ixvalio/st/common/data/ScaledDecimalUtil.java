package com.ixvalio.st.common.data;

import java.math.BigDecimal;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScaledDecimalUtil {
    
    private final static Logger log = LoggerFactory.getLogger(ScaledDecimalUtil.class);
    /**
     * The constant 0.5 is stored as unscaled 5 at scale 1. round adds it before taking the floor.
     */
    private final static ScaledDecimal ONE_HALF = ScaledDecimal.createScaledDecimal(5L, (byte) 1);
	private final static byte BYTE_2 = 2;
    private final static Random random = new Random();
    private static long []tenPower = null;
	
	static {
		// The table holds 10^0 to 10^18. 10^18 is the largest power of ten that fits in a long, so
		// any index must stay in the range 0..18.
		tenPower = new long [ 19 ] ;
        long currentPower = 1;
        for ( int i = 0 ; i != tenPower.length ; i ++ ) {
            tenPower [ i ] = currentPower ;
            currentPower *= 10 ;
        }	    
	}
	
	/**
     * Computes the middle point between scaled decimals a and b.
     * Equivalent to <code>((a + b) / 2)</code>
     * @param a first scaled decimal
     * @param b second scaled decimal
     * @return the middle point
     */
    public static ScaledDecimal midPoint(final ScaledDecimal a , 
            final ScaledDecimal b) {
            // With two intervals there is exactly one inner point, and that point is the midpoint.
            return intervalPoints(a,b,BYTE_2)[0];
    }
    
    /**
     * Computes the intermediate intervals points between scaled decimals 
     * a and b.
     * If 6 intervals have to be computed from a to b, there are 5 points 
     * between a and b, the values a + k*((b-a)/6) for k = 1..5
     *  
     * @param a first scaled decimal
     * @param b second scaled decimal
     * @param numberIntervals number of intervals, must be even
     * @return the interval points
     */
    public static ScaledDecimal [] intervalPoints(final ScaledDecimal a , 
                                                  final ScaledDecimal b , 
                                                  final byte numberIntervals) {
        // An odd count is rejected before any work is done.
        if (numberIntervals % BYTE_2 !=0) {
            throw new ArithmeticException("Invalid number of intervals " +
                    "(must be even) " + numberIntervals);
        }
        try {
            byte add = 1 ;
            // number of additional scale points necessary
            // a = 1, b = 2, interval = 2, then one additional scale point
            // a = 1, b = 2, interval = 4, then two additional scale points
            //              (one additional for interval=2 and one more)
            {
                // Each extra factor of two in numberIntervals adds one more decimal digit of
                // scale. For example, 2 gives add=1, 4 gives add=2 and 8 gives add=3.
                int d = 4;
                while (numberIntervals % d == 0) {
                    d *= 2;
                    add++;
                }
            }            
            long aRescaled = 0;
            long bRescaled = 0;
            byte newscale = 0;
            // Both values are brought to the larger scale plus add, so their unscaled longs can be
            // subtracted directly. If the shifted values overflow a long, the result is wrong and
            // no exception is thrown.
            if (a.getScale() < b.getScale()) {
                newscale = (byte) ( b.getScale() + add ) ; 
                aRescaled = a.getUnscaledValue() * 
                                    ScaledDecimal.tenPower [ newscale - a.getScale() ] ; 
                bRescaled = b.getUnscaledValue() *  ScaledDecimal.tenPower [ add ] ;
            } else {
                newscale = (byte) ( a.getScale() + add ) ; 
                aRescaled = a.getUnscaledValue() *  ScaledDecimal.tenPower [ add ] ; 
                bRescaled = b.getUnscaledValue() * 
                                    ScaledDecimal.tenPower [ newscale - b.getScale() ] ;
            }
            
            ScaledDecimal []points = new ScaledDecimal[numberIntervals-1];
            // Example: a=1 and b=2 with n=2 gives newscale=1, 10 and 20, an interval of 5 and one
            // point of 15, which is 1.5. The long division truncates any remainder.
            final long interval = (bRescaled - aRescaled) / numberIntervals;
            
            for (byte i=1;i<numberIntervals;i++) {
                long pointValue = aRescaled + interval*i;
                points[i-1] = ScaledDecimal.createScaledDecimal(pointValue, newscale);
            }
            return points;
        } catch ( final Throwable t ) {
            final String msg = "Cannot compute "+numberIntervals+
                    " interval points from " + a + " to " + b + 
                    " ("+t.toString()+")";
            log.error(msg,t);
            throw new ArithmeticException(msg);
        }
    }
    
    public static ScaledDecimal from(final BigDecimal amount) {
        // A scale of 18 or more has its trailing zeros stripped first, to bring the scale down
        // before parsing.
        if (amount.scale() < 18) {
            return ScaledDecimal.createScaledDecimal(amount.toPlainString());
        } else {
            return ScaledDecimal.createScaledDecimal(amount.stripTrailingZeros().toPlainString());
        }
    }
    
    public static ScaledDecimal nextRandomScaledDecimal() {
        // Taking the value modulo 10^18 at scale 18 keeps the magnitude below one.
        return ScaledDecimal.createScaledDecimal(Math.abs(
            random.nextLong())%1000000000000000000l, (byte)18);
    }
    
    /**
     * Converts a double to ScaledDecimal
     * @param aDouble a double to convert
     * @return ScaledDecimal with the value represented by <code>aDouble</code>
     */
    public static ScaledDecimal createScaledDecimal(double aDouble) {
        // NaN is rejected. The infinities and the values 0, 1 and -1 map to shared constants.
        if (Double.isNaN(aDouble)) {
            throw new NumberFormatException("NaN");
        } else if (aDouble == Double.POSITIVE_INFINITY) {
            return ScaledDecimal.POSITIVE_INFINITY;
        } else if (aDouble == Double.NEGATIVE_INFINITY) {
            return ScaledDecimal.NEGATIVE_INFINITY;
        } else if (aDouble == 0.0) {
            return ScaledDecimal.ZERO;
        } else if (aDouble == 1.0) {
            return ScaledDecimal.ONE;
        } else if (aDouble == -1.0) {
            return ScaledDecimal.MINUS_ONE;
        }
        // This tries scales 0..18 and picks the first one where aDouble*10^p is a whole long. For
        // example, 0.25 gives 25 at scale 2. If no scale fits, it falls back to the last truncated
        // value at scale 18.
        double pow = aDouble;
        long us = (long) aDouble;
        int p=0;
        while(p != tenPower.length ) {  
            pow = (p==0) ? aDouble : aDouble * tenPower[p];            
            us = (long)pow;
            if ( us == pow) {
                return ScaledDecimal.createScaledDecimal(us,(byte)p);    
            }
            p++;
        }
        return ScaledDecimal.createScaledDecimal(us,(byte)(tenPower.length-1));
    }
    
    /**
     * Returns a ScaledDecimal (with scale 0) that is equal to the smallest 
     * <emphasis>whole</emphasis> number (integer) greater than or equal to this 
     * ScaledDecimal (this ScaledDecimal is rounded 'up' to integer value)
     *  
     * @return ceiling ScaledDecimal
     */
    public static ScaledDecimal ceil(final ScaledDecimal aScaledDecimal) {
        // A value with scale 0 or less is returned as it is.
        if (aScaledDecimal.getScale() <= 0) {
            return aScaledDecimal;
        } else if (aScaledDecimal.equals(ScaledDecimal.POSITIVE_INFINITY)) {
            return ScaledDecimal.POSITIVE_INFINITY;
        } else if (aScaledDecimal.equals(ScaledDecimal.NEGATIVE_INFINITY)) {
            return ScaledDecimal.NEGATIVE_INFINITY;
        }
        // Long division truncates toward zero. For example, 1.25 is 125 at scale 2, so 125/100=1,
        // plus 1, gives 2. And -1.25 gives -1, plus 0, gives -1.
        return ScaledDecimal.createScaledDecimal(
                aScaledDecimal.getUnscaledValue() / 
                tenPower [ aScaledDecimal.getScale()] + 
                ((aScaledDecimal.getUnscaledValue() % tenPower [ aScaledDecimal.getScale()] > 0)?1:0),(byte)0);
    }
    
    /**
     * Returns a ScaledDecimal (with scale 0) that is equal to the largest 
     * <emphasis>whole</emphasis> number (integer) less than or equal to this 
     * ScaledDecimal (this ScaledDecimal is rounded 'down' to integer value) 
     *  
     * @return floor ScaledDecimal
     */
    public static ScaledDecimal floor(final ScaledDecimal aScaledDecimal) {
        if (aScaledDecimal.getScale() <= 0) {
            return aScaledDecimal;
        } else if (aScaledDecimal.equals(ScaledDecimal.POSITIVE_INFINITY)) {
            return ScaledDecimal.POSITIVE_INFINITY;
        } else if (aScaledDecimal.equals(ScaledDecimal.NEGATIVE_INFINITY)) {
            return ScaledDecimal.NEGATIVE_INFINITY;
        }
        // Example: 1.25 gives 1-0=1, and -1.25 gives -1-1=-2, because division truncated toward
        // zero.
        return ScaledDecimal.createScaledDecimal(
                aScaledDecimal.getUnscaledValue() / 
                tenPower [ aScaledDecimal.getScale()]- 
                ((aScaledDecimal.getUnscaledValue() % tenPower [ aScaledDecimal.getScale()] < 0)?1:0),(byte)0);        
    }
    
    /**
     * @param aScaledDecimal
     * @return ScaledDecimal that is closest to this ScaledDecimal
     * with scale zero 
     */
    public static ScaledDecimal round(final ScaledDecimal aScaledDecimal) {
        // The result is floor(x+0.5), so halves round upward. For example, 1.25 gives 1 and 1.5
        // gives 2.
        return ScaledDecimalUtil.floor(aScaledDecimal.add(ONE_HALF));
    }

}
