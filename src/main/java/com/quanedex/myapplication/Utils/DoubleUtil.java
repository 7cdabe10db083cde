package com.quanedex.myapplication.Utils;

import java.math.BigDecimal;

public class DoubleUtil {

    public static Double sum(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }

    // v1 / v2, rounded half up to scale decimals.
    public static Double div(Double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // Two decimals, e.g. 124.0 -> "124.00".
    public static String formatFloatNumber(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
