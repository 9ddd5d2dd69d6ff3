package com.welneren.thoughtworks;

/**
 * Test class for MyDate.  The test methods can be called directly
 * or via the arguments to main.
 *
 */
public class TestMyDate {

    private int debugLevel;

    public TestMyDate() {
        super();
    }

    // Test utility method of class MyDate
    static boolean testStandardDates() {

        boolean results = true;
        try {
            // step 1    Produce days between 6, 2, 1983 and 6, 22, 1983
            MyDate one = new MyDate(83, 6, 2);
            MyDate two = new MyDate(83, 6, 22);
            int bet = two.between(one);
            System.out.println("Line #1:  There are " + bet + " Days between 6, 2, 1983 " +
                    "and 6, 22, 1983.");
            if (bet != 19) {
                results = false;
                System.out.println("Test failed: result should have been 19 days");
            }

            // step 2    Produce days between 7, 4, 1984 and 12, 25, 1984
            one = new MyDate(84, 7, 4);
            two = new MyDate(84, 12, 25);
            bet = two.between(one);
            System.out.println("Line #2:  There are " + bet + " Days between 7, 4, 1984 " +
                    "and 12, 25, 1984.");
            if (bet !=173) {
                results = false;
                System.out.println("Test failed: result should have been 173 days");
            }

            // step 3a    Produce days between 1, 3, 1989 and 8, 3, 1983
            one = new MyDate(89, 1, 3);
            two = new MyDate(83, 8, 3);
            bet = two.between(one);
            System.out.println("Line #3a: There are " + bet + " Days between 1, 3, 1989 " +
                    "and 8, 3, 1983.");
            if (bet !=1979) {
                results = false;
                System.out.println("Test failed: result should have been 1979 days");
            }

            // step 3b    Produce days between 1, 3, 1989 and 3, 8, 1983
            one = new MyDate(89, 1, 3);
            // This is step 3a with month and day swapped in the second date: 3, 8 instead of 8, 3.
            two = new MyDate(83, 3, 8);
            bet = two.between(one);
            System.out.println("Line #3b: There are " + bet + " Days between 1, 3, 1989 " +
                    "and 3, 8, 1983.");
            if (bet != 2127) {
                results = false;
                System.out.println("Test failed: result should have been 2127 days");
            }

            // working past "default" date start to test behavior:  step 4
            // days between 9, 03, 2000 and 09, 05, 2000
            one = new MyDate(100, 9, 3);
            two = new MyDate(100, 9, 5);
            bet = two.between(one);
            System.out.println("Test #4:  There are " + bet + " Days between 9, 3, 2000 " +
                    "and 9, 5, 2000.");
            if (bet !=1) {
                results = false;
                System.out.println("Test failed: result should have been 1 days");
            }

            // working past "default" date start to test behavior:  step 5
            // days between 9, 03, 2000 and 09, 04, 2000
            one = new MyDate(100, 9, 3);
            two = new MyDate(100, 9, 4);
            bet = two.between(one);
            System.out.println("Test #5:  There are " + bet + " Days between 9, 3, 2000 " +
                    "and 9, 4, 2000.");
            // Adjacent days have nothing between them, so the result is 0.
            if (bet !=0) {
                results = false;
                System.out.println("Test failed: result should have been 0 days");
            }

            // working past "default" date start to test behavior:  step 6
            // days between 9, 03, 2000 and 09, 03, 2000
            one = new MyDate(100, 9, 3);
            two = new MyDate(100, 9, 3);
            bet = two.between(one);
            System.out.println("Test #6:  There are " + bet + " Days between 9, 3, 2000 " +
                    "and 9, 3, 2000.");
            // On the same day the raw difference gives -1, which between clamps to 0.
            if (bet !=0) {
                results = false;
                System.out.println("  Test failed: result should have been 0 days");
            }

            //  step 7
            // find days between 1, 1, 1900 and 12, 31, 2099
            one = new MyDate(0, 1, 1);
            two = new MyDate(199, 12, 31);
            bet = two.between(one);
            System.out.println("Test #7:  There are " + bet + " Days between 1, 1, 1900 " +
                    "and 12, 31, 2099.");
            // The ends are day 1 and day 73049, so 73047 days lie between them.
            if (bet !=73047) {
                results = false;
                System.out.println("Test failed: result should have been 73047 days");
            }
        }    // try
        // Below should be unreachable - no BadDateExceptions with test data
        catch (BadDateException b) {
            b.printStackTrace(System.err);
            // This ends the whole JVM, including a Dates run that called this method.
            System.exit(1);
        }

        return results;
    }    // testStandardDates


    // Test utility method testing for invalid dates
    static void testDateExceptions() {
     // test out-of-range year:  low
        try {
            // The year is an offset from 1900, so -83 falls below 0.
            MyDate d = new MyDate(-83, 6, 2);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test years higher than 199
        try {
            // 203 is above the upper bound of 199.
            MyDate d = new MyDate(203, 6, 2);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test near-range months:  low
        try {
            MyDate d = new MyDate(83, 0, 2);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test out-of-range month:  high
        try {
            MyDate d = new MyDate(83, 13, 2);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test out-of-range day:  low
        try {
            // 06 is an octal literal whose value is 6. Writing 08 or 09 here would not compile.
            MyDate d = new MyDate(83, 06, -4);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test out-of-range day: high
        try {
            MyDate d = new MyDate(83, 06, 34);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test leap year
        try {
            // This date is valid because year 84 is a leap year, so no trace is printed.
            MyDate d = new MyDate(84, 2, 29);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }
        // test non-leap year
        try {
            // Year 83 is not a leap year, so Feb. 29 throws.
            MyDate d = new MyDate(83, 2, 29);
        }
        catch (BadDateException b) {
            b.printStackTrace(System.err);
        }

        return;
    } // testDateExceptions


    // Utility
    private static void syntaxMessage() {
        System.out.println(
                "Syntax:\n"
              + "    TestMyDate [-t|--test|-e|--exceptions|-h|--help]\n"
                + " Produces test output, exception test output or this message.\n"
              + " These switches may be used in combination with each other and multiple times.\n"
                );

    }  //  syntaxMessage


    /**
     * @throws BadDateException on invalid dates (won't happen in this case)
     */
    public static void main(String[] args) throws BadDateException {

        int debugLevel = 0;
        if (args.length < 1) {
            syntaxMessage();
            return;
        }

        // Flags run in the order given and may repeat.
        for (int i = 0; i < args.length; i++) {

            if (args[i].equals("-t") || args[i].equals("--test")) {   // tests own functionality
                if (debugLevel > 1) System.out.println("Test mode flag detected");
                System.out.println("Tests passed = " + testStandardDates());
            }

            else if (args[i].equals("-e") || args[i].equals("--exceptions")) {    // tests exception
                if (debugLevel > 1) System.out.println("Exception test mode flag detected");
                testDateExceptions();
            }

            else if (args[i].equals("-h") || args[i].equals("--help")) {    // help
                if (debugLevel > 1) System.out.println("Help mode flag detected");
                syntaxMessage();
            }

            else {
                // Any other argument prints the syntax and stops. Earlier arguments have already
                // run, and later ones are skipped.
                syntaxMessage();
                return;
            }
        }    // for
    }    // main

}  // TestMyDate
