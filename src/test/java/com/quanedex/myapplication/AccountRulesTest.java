/*
 * Checks the two format rules directly, without any screen. A phone number must have exactly
 * eleven digits, start with 1, and have an allowed second digit. A password must mix letters and
 * digits and hold nothing else.
 */
package com.quanedex.myapplication;

import com.quanedex.myapplication.Utils.PhoneFormatCheckUtils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone and password rules that login, register, reset and change password check. */
public class AccountRulesTest {

    @Test
    public void phoneNumberIsElevenDigitsMobile() {
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("13800000000"));
        assertTrue(PhoneFormatCheckUtils.isPhoneLegal("19912345678"));
        // A second digit of 2 is refused while 3 and 9 pass; ten digits, twelve digits, a letter
        // and an empty string all fail.
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("12800000000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("23800000000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("1380000000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("138000000000"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal("1380000000a"));
        assertFalse(PhoneFormatCheckUtils.isPhoneLegal(""));
    }

    @Test
    public void passwordMixesLettersAndDigitsOnly() {
        // Length is not part of this rule, so the three-character mix passes; the six-character
        // minimum seen at registration is checked elsewhere.
        assertTrue(PhoneFormatCheckUtils.isLetterDigit("abc123"));
        assertTrue(PhoneFormatCheckUtils.isLetterDigit("9Zz"));
        assertFalse(PhoneFormatCheckUtils.isLetterDigit("abcdef"));
        assertFalse(PhoneFormatCheckUtils.isLetterDigit("123456"));
        // A space, an underscore or Chinese characters fail even next to letters and digits.
        assertFalse(PhoneFormatCheckUtils.isLetterDigit("abc 123"));
        assertFalse(PhoneFormatCheckUtils.isLetterDigit("abc_123"));
        assertFalse(PhoneFormatCheckUtils.isLetterDigit("密码abc123"));
    }
}
