package com.quanedex.myapplication.Utils;

public class PhoneFormatCheckUtils {

    // 11-digit mainland mobile number: 1, then 3-9, then 9 digits.
    public static boolean isPhoneLegal(String str) {
        return str.matches("^1[3-9]\\d{9}$");
    }

    // Only letters and digits, with at least one of each.
    public static boolean isLetterDigit(String str) {
        return str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }
}
