/*
 * Checks the MyDate constructor's limits and its between count directly, without going through
 * main. Years count from 1900, so 0 through 199 stand for 1900 through 2099, as the failure
 * message's year + 1900 shows.
 */
package com.welneren.thoughtworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The date rules that the jobs of Dates rest on.
 */
public class MyDateTest {

    // asserts that the date is refused
    private static void assertRefused(int year, int month, int day) {
        try {
            new MyDate(year, month, day);
            // Reaching this line means the constructor accepted the date, so the test fails and
            // names the date in month, day, full-year order.
            fail("accepted " + month + ", " + day + ", " + (year + 1900));
        }
        catch (BadDateException expected) {
        }
    }    // assertRefused

    @Test
    public void february29OnlyInLeapYears() throws BadDateException {
        new MyDate(84, 2, 29);
        // 100 is 2000, a leap year because it is a multiple of 400. 0 is 1900, a century not
        // divisible by 400, and 83 is not a multiple of four, so both are refused.
        new MyDate(100, 2, 29);
        assertRefused(83, 2, 29);
        assertRefused(0, 2, 29);
    }    // february29OnlyInLeapYears

    @Test
    public void rangeEdges() throws BadDateException {
        new MyDate(0, 1, 1);
        new MyDate(199, 12, 31);
        assertRefused(-1, 12, 31);
        assertRefused(200, 1, 1);
        assertRefused(83, 0, 1);
        assertRefused(83, 13, 1);
        assertRefused(83, 1, 0);
        assertRefused(83, 1, 32);
    }    // rangeEdges

    @Test
    public void betweenExcludesBothEndsInEitherOrder() throws BadDateException {
        MyDate day = new MyDate(100, 9, 3);
        assertEquals(0, day.between(new MyDate(100, 9, 3)));
        // Adjacent days have no whole day between them, so both the same day and the next day give
        // 0.
        assertEquals(0, day.between(new MyDate(100, 9, 4)));
        MyDate later = new MyDate(84, 12, 25);
        MyDate earlier = new MyDate(84, 7, 4);
        assertEquals(173, later.between(earlier));
        assertEquals(173, earlier.between(later));
    }    // betweenExcludesBothEndsInEitherOrder

}  // MyDateTest
