/*
 * Runs whole programs through Main by swapping System.in and System.out for in-memory streams. It
 * then compares the printed text with the expected object code, listing or error report.
 */
package prob0719;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/**
 * Tests of the translator, run through Main on standard input and output.
 */
class MainTest {

    private static String run(String program) {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(program.getBytes()));
            System.setOut(new PrintStream(output, true));
            Main.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return output.toString();
    }

    /** The object code part of a valid program's output. */
    private static String code(String program) {
        // Keeps the text before the listing header and drops the object-code header, so it only
        // suits valid programs; an error report has no such header.
        return run(program).split("\nProgram listing:\n")[0].substring("Object code:\n".length());
    }

    @Test
    void translatesAProgram() {
        // deci 0x13,D gives 0x30 plus 1 for mode d, so 31; BRLT with no mode is listed as ,i; the
        // blank line adds no code but an empty listing line.
        assertEquals("Object code:\n31 00 13\n16 00 12\n00\n00 00\nzz\n\nProgram listing:\n"
                + "DECI 0x0013,d\n\nBRLT 0x0012,i\nSTOP\n.BLOCK 2\n.END\n",
                run("deci 0x13,D\n  \nBRLT 0x0012\nSTOP\n.BLOCK 2\n.END\n"));
    }

    @Test
    void reportsErrors() {
        assertEquals("ERROR on line 1: Invalid addressing mode.\nERROR on line 2: Invalid mnemonic.\n"
                + "ERROR on line 3: Extra token at end of line.\nERROR on line 4: Syntax error\n"
                + "ERROR on line 5: Branch addressing mode must be i or x.\n"
                + "ERROR on line 6: Addressing mode required.\nERROR: Missing .END sentinel.\n"
                + "7 errors were detected.\n",
                run("LDWA 5,q\nFOO 3,d\nASLA 3\nLDWA 70000,i\nBR 3,d\nLDWA 5"));
    }

    @Test
    void addsEachAddressingModeToTheSpecifier() {
        // The specifier is 0xC0 plus the mode's position from i to sfx, 0 through 7.
        assertEquals("C0 00 01\nC1 00 01\nC2 00 01\nC3 00 01\nC4 00 01\nC5 00 01\nC6 00 01\nC7 00 01\nzz\n",
                code("LDWA 1,i\nLDWA 1,d\nLDWA 1,n\nLDWA 1,s\nLDWA 1,sf\nLDWA 1,x\nLDWA 1,sx\nLDWA 1,sfx\n.END"));
    }

    @Test
    void givesBranchesOneModeBit() {
        // Mode x sets the single mode bit, so 0x12 plus 1 gives 13.
        assertEquals("13 00 05\nzz\n", code("BR 5,x\n.END"));
        assertEquals("ERROR on line 1: Branch addressing mode must be i or x.\n1 error was detected.\n",
                run("BREQ 5,sx\n.END"));
    }

    @Test
    void codesOperandsInTwoBytes() {
        // -2 is coded in two's complement as FF FE.
        assertEquals("60 FF FE\n70 AB CD\nzz\n", code("ADDA -2,i\nSUBA 0xabcd,i\n.END"));
    }

    @Test
    void reservesBlockBytesAndReadsNothingAfterEnd() {
        // The bad line after .END is never read, so it raises no error.
        assertEquals("00 00 00\nzz\n", code(".BLOCK 3\n.END\nFOO 3,q\n"));
    }
}
