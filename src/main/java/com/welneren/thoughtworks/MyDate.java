package com.welneren.thoughtworks;

/**
 * This class represents a date in Calendar terms, stored as the number of
 * days since January 1, 1900.  It is limited to dates between January 1, 1900
 * and December 31, 2099.
 * This class provides a public method to calculate the number of 
 * days between two dates.
 * 
 * The days are stored in 4 bytes (integer) in order to handle 
 * storage of up to 73050 days in the 200 year period.
 *
 */
public class MyDate {

    // Constants
    private static int [] monthLength =
        {31,28,31,30,31,30,31,31,30,31,30,31};

    /**
     * This table must stay the running sum of monthLength. Both tables are indexed by month - 1.
     */
    private static int [] monthOffset = new int [12];   // static initializer below

    // Global member vars
    private int date;  // Date in cumulative days since Jan 1, 1900
    private int debugLevel;

    // for use in constructor
    private int leapMonth;
    private int leapOffset;

    // Construct instance of MyDate
    MyDate(int year, int month, int day) throws BadDateException {

        if (debugLevel > 2) System.out.println("MyData instance constructed with year = " +
        year + " month = " + month + " day = " + day);

        // check for valid dates
        if (year < 0 || year > 199 || month < 1 || month > 12) {
            throw new BadDateException("-->Error in Year (= " + year + ") or Month (= "  + 
              month + ")");
        }

        leapMonth = 0;
        if (year % 4 == 0 && year != 0)  {    // leap year (1900 is not one)
            if (year > 4) {
                // This counts the leap years before this one. For year 84 (1984), (84 - 1) / 4 =
                // 20, covering 1904 through 1980.
                leapOffset = ((year - 1) / 4);
            }
            else  {
                leapOffset = 0;
            }
            if (month == 2) {   // February:  leapMonth adjusts for Feb. 29
                leapMonth = 1;
            }
            else if (month > 2){   // months after Feb. in a leap year
                // This year's Feb. 29 has already passed, so it counts too.
                leapOffset++;
            }
        }

        else {              // not a leap year
            // For year 83, 83 / 4 = 20. Year 0 also lands here and gets 0.
            leapOffset = (year / 4);
        }

        if (day < 1 || day > monthLength[month - 1] + leapMonth) {
            throw new BadDateException("-->Error in Day (= " + day + " where Month = "  + 
              month + ")");
        }
        // Jan. 1, 1900 gives 1. June 2, 1983 gives 2 + 151 + 20 + 83 * 365 = 30468.
        date = day + monthOffset[month - 1] + leapOffset + (year * 365);

    }

    // Return "date" (number of days since Jan. 1, 1900)
    public int getDate() {
        return date;
    }

    // Allow access to debugLevel from other classes
    public void setDebugLevel(int level) {
        debugLevel = level;
    }

    // Return date (in number of days since Jan. 1, 1900) as String
    public String toString() {
        return Integer.toString(date);
    }

    // Return number of days between two instances of class MyDate
    public int between(MyDate mDate) {
        // This counts the days strictly between, excluding both ends. June 2 and June 22 differ by
        // 20 and give 19.
        int results = Math.abs(date - mDate.getDate()) - 1;
        if (results < 0) results = 0;    // catches case of same day submitted
        return results;
    }

    // cumulative days before each month in a non-leap year
    static {
        monthOffset[0] = 0;
        monthOffset[1] = 31;
        monthOffset[2] = 59;
        monthOffset[3] = 90;
        monthOffset[4] = 120;
        monthOffset[5] = 151;
        monthOffset[6] = 181;
        monthOffset[7] = 212;
        monthOffset[8] = 243;
        monthOffset[9] = 273;
        monthOffset[10] = 304;
        monthOffset[11] = 334;
    }

}
