/*
 * Runs the Dates and TestMyDate programs through their main methods with arguments as a user would
 * type them, and checks the text they print. Before each test, standard output and standard error
 * are swapped for in-memory buffers, and after it they are put back. Each test then compares the
 * captured lines or searches the error text. One test writes a temporary input file for the -f
 * option.
 */
package com.welneren.thoughtworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each job of Dates and TestMyDate through main, as a user types it,
 * and reads what it prints.
 */
public class DatesTest {

    /**
     * The real streams are saved when the instance is built, before capture swaps them, so restore
     * can put them back. JUnit builds a fresh instance for each test, so out and err start empty
     * every time.
     */
    private final PrintStream realOut = System.out;
    private final PrintStream realErr = System.err;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void capture() {
        // Autoflush sends each println to the buffer at once, so a test can read it as soon as
        // main returns.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }    // capture

    @After
    public void restore() {
        System.setOut(realOut);
        System.setErr(realErr);
    }    // restore

    // the lines printed to standard output
    private String[] lines() {
        // \R matches any line break, so the comparison holds on every platform; split drops
        // trailing empty strings, so a final newline adds no element.
        return out.toString().split("\\R");
    }    // lines

    @Test
    public void datePairsOnCommandLine() throws Exception {
        // Splitting on spaces keeps the commas on the tokens, as typed. June 2 to June 22 leaves
        // 19 days between once both ends are excluded, and July 4 to December 25, 1984 leaves 173.
        Dates.main("6, 2, 1983, 6, 22, 1983, 7, 4, 1984, 12, 25, 1984".split(" "));
        assertEquals(Arrays.asList("19", "173"), Arrays.asList(lines()));
    }    // datePairsOnCommandLine

    @Test
    public void datePairsFromFile() throws Exception {
        File input = folder.newFile("dates.txt");
        Files.write(input.toPath(), Arrays.asList("6, 2, 1983, 6, 22, 1983", "", "7, 4, 1984",
                "1, 3, 1989, 3, 8, 1983", ""));
        Dates.main(new String[] {"-f", input.getPath()});
        // The blank lines and the lone three-value line print nothing. 3/8/1983 and 1/3/1989 lie
        // 2128 days apart, so 2127 lie between, even with the later date written first.
        assertEquals(Arrays.asList("19", "2127"), Arrays.asList(lines()));
    }    // datePairsFromFile

    @Test
    public void selfTest() throws Exception {
        Dates.main(new String[] {"-t"});
        String[] printed = lines();
        // Only the last line is checked, since the self test may print other lines before its
        // summary.
        assertEquals("Tests passed = true", printed[printed.length - 1]);
    }    // selfTest

    @Test
    public void exceptionCasesGoToStandardError() throws Exception {
        Dates.main(new String[] {"--exceptions"});
        String errors = err.toString();
        for (String expected : new String[] {"Error in Year (= -83)", "Error in Year (= 203)",
                "Month (= 0)", "Month (= 13)", "Error in Day (= -4 ", "Error in Day (= 34 ",
                "Error in Day (= 29 where Month = 2)"}) {
            assertTrue(expected, errors.contains(expected));
        }
        assertEquals("", out.toString());
    }    // exceptionCasesGoToStandardError

    @Test
    public void helpAndMalformedArgumentsPrintSyntax() throws Exception {
        Dates.main(new String[] {"-h"});
        assertTrue(out.toString().startsWith("Syntax:\n    Dates MM, DD, YYYY"));
        out.reset();
        // Without commas the arguments count as malformed, and they get the same syntax text as
        // -h.
        Dates.main("6 2 1983 6 22 1983".split(" "));
        assertTrue(out.toString().startsWith("Syntax:\n    Dates MM, DD, YYYY"));
    }    // helpAndMalformedArgumentsPrintSyntax

    @Test(expected = BadDateException.class)
    public void dateOutOfRangeEndsInBadDateException() throws Exception {
        // 1899 is below the accepted range, so the exception escapes main instead of being
        // printed.
        Dates.main("6, 2, 1899, 6, 22, 1983".split(" "));
    }    // dateOutOfRangeEndsInBadDateException

    @Test
    public void testMyDateProgram() throws Exception {
        TestMyDate.main(new String[] {"-t"});
        assertTrue(out.toString().endsWith("Tests passed = true" + System.lineSeparator()));
        out.reset();
        TestMyDate.main(new String[] {"-x"});
        assertTrue(out.toString().startsWith("Syntax:\n    TestMyDate [-t|"));
    }    // testMyDateProgram

}  // DatesTest
