/*
 * Tests single characters against the ASCII ranges for letters, decimal digits and hex digits, so
 * letters and digits outside ASCII never match.
 */
package prob0719;

/**
 * Character classes that the tokenizer matches.
 */
public class Util {

    public static boolean isAlpha(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isHexDigit(char ch) {
        return isDigit(ch) || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F');
    }
}
