package com.quanedex.myapplication.wuyejiaofei;

import com.quanedex.myapplication.Utils.DoubleUtil;
import com.quanedex.myapplication.Utils.PickUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The rules the payment screens rest on (no Android needed). */
public class WuYeJiaoFeiRulesTest {

    /** 合计 as the unpaid tab makes it: DoubleUtil.sum of the chosen costTotal (fen), / 100, two decimals. */
    private static String heji(String... fen) {
        Double total = 0.00;
        for (String f : fen) total = DoubleUtil.sum(total, Double.valueOf(f));
        return DoubleUtil.formatFloatNumber(DoubleUtil.div(total, 100.00, 2));
    }

    @Test
    public void totalsInYuanFromFen() {
        assertEquals("0.00", heji());
        assertEquals("0.03", heji("1", "2"));
        assertEquals("0.30", heji("10", "20"));
        assertEquals("440.90", heji("12000", "4210", "12000", "3880", "12000"));
        assertEquals("1234567.89", heji("123456789"));
        assertEquals("12345678.90", heji("1234567890"));
        assertEquals(0.13, DoubleUtil.div(12.5, 100, 2), 0);
        assertEquals(0.12, DoubleUtil.div(12.4, 100, 2), 0);
    }

    /** The 结算中 tab times a charge out when getDistanceTime(now, createTime) reads 30分 or more. */
    @Test
    public void thirtyMinuteRuleCountsTheWholeAge() {
        String created = "2026-03-01 10:00:00";
        assertEquals("0分0秒", PickUtil.getDistanceTime(created, created));
        assertEquals("29分59秒", PickUtil.getDistanceTime("2026-03-01 10:29:59", created));
        assertEquals("30分0秒", PickUtil.getDistanceTime("2026-03-01 10:30:00", created));
        assertEquals("70分5秒", PickUtil.getDistanceTime("2026-03-01 11:10:05", created));
        assertEquals("70分5秒", PickUtil.getDistanceTime(created, "2026-03-01 11:10:05"));
        assertEquals("1445分0秒", PickUtil.getDistanceTime("2026-03-02 10:05:00", created));
    }
}
