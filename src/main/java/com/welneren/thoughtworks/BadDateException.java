/*
 * Checked exception for rejected dates, whose message always begins with a fixed text, plus any
 * detail on a new line.
 */
package com.welneren.thoughtworks;

public class BadDateException extends Exception {

    private static String standardMessage = "Date out of range or malformed";

    public BadDateException()  {
        super(standardMessage);
    }

    public BadDateException(String message) {
        super(standardMessage + "\n" + message);
    }


}
