package com.welneren.thoughtworks;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Main Class for Dates utility
 *
 */
public class Dates {

    private int debugLevel;

    public Dates() {
        super();
    }

    private static void syntaxMessage() {
        System.out.println(
                "Syntax:\n"
              + "    Dates MM, DD, YYYY, mm, dd, yyyy\n"
              + "    Dates -f inputFile\n"
              + "    Dates [-t|--test|-e|--exceptions|-h|--help]\n"
              + " Where: MM and mm represent month numbers from 1-12.\n"
              + "        DD and dd represent day of the month numbers\n"
              + "          from 1-28, 29, 30 or 31 depending on the month.\n"
              + "        YYYY and yyyy represent year numbers from 1900-2099, inclusive.\n"
              + " The first case produces the number of days between the two dates.\n"
              + " The second case reads dates in the same format as in case on from\n"
              + "   file inputFile.\n"
              + " The third case produces test output, exception test output or this message.\n"
              + " These switches may be used in combination with each other and multiple times.\n"
                );
   }  //  syntaxMessage


    /**
     * Arguments are processed left to right, and switches, -f files and date pairs may be mixed in
     * any order. The first malformed pair stops processing and prints the syntax message.
     */
    public static void main(String[] args) throws FileNotFoundException, IOException, 
            BadDateException {

        // Parse arguments
        boolean returnError = false;
        MyDate mDate;
        MyDate nDate;
        int debugLevel = 0;
        if (args.length < 1) {
            syntaxMessage();
            return;
        }

        for (int i = 0; i < args.length; i++) {

            if (args[i].equals("-t") || args[i].equals("--test")) {   // tests own functionality
                if (debugLevel > 1) System.out.println("Test mode flag detected");
                System.out.println("Tests passed = " + TestMyDate.testStandardDates());
            }

            else if (args[i].equals("-e") || args[i].equals("--exceptions")) {    // tests exceptions
                if (debugLevel > 1) System.out.println("Exception test mode flag detected");
                TestMyDate.testDateExceptions();
            }

            else if (args[i].equals("-h") || args[i].equals("--help")) {    // help
                if (debugLevel > 1) System.out.println("Help mode flag detected");
                syntaxMessage();
            }

            else if ((args.length - i) > 1 && args[i].equals("-f")) {   // file name in next argument
                if (debugLevel > 1) System.out.println("File input from file " + args[i + 1] + " requested");
                // The pre-increment consumes the file name, so it is not read as another argument.
                parseFile(args[++i]);
            }

            else {
                // A pair spans six arguments: three for each date, starting at i and at i + 3.
                mDate = parseDates(args, i);
                // second date is only parsed when the first one is valid
                nDate = (mDate != null) ? parseDates(args, i + 3) : null;
                if (mDate != null && nDate != null) {
                    System.out.println(nDate.between(mDate));
                }
                else {
                    returnError = true;
                    break;
                }
                // Together with the loop's own increment, this moves i forward by six.
                i += 5;    // advance past this date pairing
            }
        }    // for

        if (returnError) {
            syntaxMessage();
        }
        return;
    }



    // Utility method to produce an instance of MyDate from a set of 3 successive arguments
    // Parameters are the array of arguments to method main and the current offset within the
    //  array.  Returns a date or null (if date malformed in some way)
    private static MyDate parseDates(String[] args, int i)  throws BadDateException {

        MyDate mDate = null;
        int month, day, year;

        // Fewer than three remaining arguments yields null, as does a month or day without its
        // trailing comma.
        if (((args.length - i) > 2)) {   // date pairing is next set of arguments
            // The year's comma is optional, so both "6, 2, 1983" and "6, 2, 1983," parse.
            if (args[i].endsWith(",") && args[i + 1].endsWith(",")) {
                month = Integer.parseInt(args[i].substring(0, args[i].length() - 1));
                // Java evaluates args[++i] before args[i].length(), so both refer to the same,
                // already advanced, element.
                day = Integer.parseInt(args[++i].substring(0, args[i].length() - 1));
                if (args[i + 1].endsWith(",")) {
                    year = Integer.parseInt(args[++i].substring(0, args[i].length() - 1));
                }
                else {
                    year = Integer.parseInt(args[++i].substring(0, args[i].length()));
                }
                // MyDate takes the year as an offset from 1900, so 1983 becomes 83. Out-of-range
                // values throw BadDateException instead of returning null.
                mDate = new MyDate(year - 1900, month, day);
            }
        }

        return mDate;
    }    // parseDates



    // Utility method to read & parse dates from a file.  Expects 2 dates on same line
    private static void parseFile(String fileName)
    throws FileNotFoundException, IOException, BadDateException {

        String line = new String();
        MyDate mDate;
        MyDate nDate;
        int month, day, year;
        int nMonth, nDay, nYear;
        int debugLevel = 0;
        int lineNumber = 0;

        // the reader is closed even when a line ends in an exception
        try (BufferedReader breader = new BufferedReader(new FileReader(fileName))) {
            while ((line = breader.readLine()) != null) {
                lineNumber++;
                if (debugLevel > 1) System.out.println("Line " + lineNumber + " is: " + line);
                // parse line
                StringTokenizer st = new StringTokenizer(line);
                if (st.countTokens() < 6) continue;    // skip blank lines and lines without two dates
                String tok = st.nextToken();
                // Each of the first five tokens loses its last character, the comma. The sixth
                // token, the second year, is parsed as is. Tokens after the sixth are ignored.
                month = Integer.parseInt(tok.substring(0, tok.length() - 1));
                tok = st.nextToken();
                day = Integer.parseInt(tok.substring(0, tok.length() - 1));
                tok = st.nextToken();
                year = Integer.parseInt(tok.substring(0, tok.length() - 1));
                tok = st.nextToken();
                nMonth = Integer.parseInt(tok.substring(0, tok.length() - 1));
                tok = st.nextToken();
                nDay = Integer.parseInt(tok.substring(0, tok.length() - 1));
                tok = st.nextToken();
                nYear = Integer.parseInt(tok);
                mDate = new MyDate(year - 1900, month, day);
                nDate = new MyDate(nYear - 1900, nMonth, nDay);
                // between is symmetric, so the two dates may appear in either order on the line.
                System.out.println(nDate.between(mDate));   
            }
        }

        return;
    }    // parseFile

}  // Dates
