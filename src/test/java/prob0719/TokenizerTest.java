/*
 * Checks that the tokenizer turns one buffered line into typed tokens and keeps its numeric values
 * within bounds. Each helper calls getLine before building the Tokenizer, because the buffer
 * starts with an empty line and has no characters to hand out.
 */
package prob0719;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.StringReader;
import org.junit.jupiter.api.Test;

/**
 * Tests of the Tokenizer reading lines from an InBuffer.
 */
class TokenizerTest {

    private static Tokenizer tokenizerOn(String line) {
        InBuffer buffer = new InBuffer(new StringReader(line));
        buffer.getLine();
        return new Tokenizer(buffer);
    }

    private static AToken firstToken(String line) {
        return tokenizerOn(line).getToken();
    }

    @Test
    void readsEachKindOfToken() {
        // Spaces separate the tokens; identifiers keep their case, while dot and address tokens
        // lose their leading dot or comma.
        Tokenizer tokenizer = tokenizerOn("ldwa 12 -5 0x1f .END ,sfx");
        assertEquals("ldwa", assertInstanceOf(TIdentifier.class, tokenizer.getToken()).getStringValue());
        assertEquals(12, assertInstanceOf(TInteger.class, tokenizer.getToken()).getIntValue());
        assertEquals(-5, assertInstanceOf(TInteger.class, tokenizer.getToken()).getIntValue());
        assertEquals(31, assertInstanceOf(THexadecimal.class, tokenizer.getToken()).getIntValue());
        assertEquals("END", assertInstanceOf(TDot.class, tokenizer.getToken()).getStringValue());
        assertEquals("sfx", assertInstanceOf(TAddress.class, tokenizer.getToken()).getStringValue());
        // The newline that getLine appends yields TEmpty once the last token is read.
        assertInstanceOf(TEmpty.class, tokenizer.getToken());
    }

    @Test
    void keepsTheBoundsOfItsValues() {
        // Decimal values run from -32768 to 65535; one past either end gives TInvalid, not an
        // exception.
        assertEquals(65535, assertInstanceOf(TInteger.class, firstToken("65535")).getIntValue());
        assertInstanceOf(TInvalid.class, firstToken("65536"));
        assertEquals(-32768, assertInstanceOf(TInteger.class, firstToken("-32768")).getIntValue());
        assertInstanceOf(TInvalid.class, firstToken("-32769"));
        // Hex values stop at four digits, 0xFFFF.
        assertEquals(0xFFFF, assertInstanceOf(THexadecimal.class, firstToken("0xFFFF")).getIntValue());
        assertInstanceOf(TInvalid.class, firstToken("0x10000"));
        assertEquals(0, assertInstanceOf(TInteger.class, firstToken("0")).getIntValue());
        // A leading zero does not mean hex, so 012 reads as twelve.
        assertEquals(12, assertInstanceOf(TInteger.class, firstToken("012")).getIntValue());
        // A character that begins no token yields TInvalid.
        assertInstanceOf(TInvalid.class, firstToken("%"));
    }
}
