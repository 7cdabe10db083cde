package com.quanedex.myapplication.Utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ID-number rule of the real-name form. */
public class CheckIdCardTest {

    @Test
    public void checkDigitDateAndLength() {
        assertTrue(CheckIdCard.check("11010519491231002X"));
        assertTrue(CheckIdCard.check("11010519491231002x"));
        assertTrue(CheckIdCard.check("440524188001010014"));
        assertFalse(CheckIdCard.check("110105194912310021"));  // check digit should be X
        assertFalse(CheckIdCard.check("440524188001010015"));
        assertFalse(CheckIdCard.check("11010519900230001X"));  // 30 February, check digit right
        assertFalse(CheckIdCard.check("110105199013010018"));  // month 13, check digit right
        assertTrue(CheckIdCard.check("110105491231002"));      // old 15-digit form
        assertFalse(CheckIdCard.check("12345"));
        assertFalse(CheckIdCard.check("11010519491231002"));
        assertFalse(CheckIdCard.check("11010519491231002X1"));
        assertFalse(CheckIdCard.check("1101051949123100X2"));
    }
}
