/*
 * Tests whether a double holds a whole number by checking its exponent and mantissa bits instead
 * of comparing it with a rounded copy.
 */
package math;

import app.common.AppUtils;

/**
 * 双精度浮点运算工具类.
 */
public abstract class DoubleMath {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    /**
     * 判断双精度浮点数是否为有限值且没有小数部分（0.0 视为满足）.
     * <p>. 检查指数范围，再检查尾数中小数位是否全为零.
     */
    public static boolean isMathematicalInteger(double x) {

        // Infinity and NaN have exponent 1024, so they return false.
        boolean notInfNaN = Math.getExponent(x) <= 1023;
        boolean ok = false;

        if (notInfNaN) {

            if (x == 0.0) {

                ok = true;

            } else {

                AppUtils.checkArgumentMessage("not a normal value", Math.getExponent(x) <= 1023);
                int exp = Math.getExponent(x);
                long bits = Double.doubleToRawLongBits(x);
                bits &= 4503599627370495L;
                if (exp == -1023) {

                    bits <<= 1;

                } else {

                    bits |= 4503599627370496L;

                }

                // For 2.5 the mantissa with its implicit bit is 101 followed by zeros, giving 50
                // trailing zeros; 52 - 50 = 2 exceeds exponent 1, so the result is false.
                ok = 52 - Long.numberOfTrailingZeros(bits) <= Math.getExponent(x);

            }

        }

        return ok;
    }
}
