/*
 * Splits input into tokens by running a finite-state machine over characters pulled one at a time
 * from an InBuffer. Each getToken call starts fresh in LS_START and accumulates either text or an
 * integer value. On the first character that cannot extend the token, it pushes that character
 * back with backUpInput so the next call reads it. HexVal supplies digit values while hexadecimal
 * literals are accumulated. A newline met before any token starts yields the initial empty token,
 * which marks the end of a line.
 */
package prob0719;

/**
 * The Tokenizer class carries out the lexical analysis of the characters in the
 * input stream in order to determine the syntactical elements of the SML
 * language grammar. A Token is a syntactic element of an instruction in the
 * grammar of the language.
 */
public class Tokenizer {

    /**
     * The only state kept between calls is this buffer's read position, moved forward by
     * advanceInput and back by backUpInput.
     */
    private final InBuffer buffer;

    /**
     * Public constructor for the class. Creates a tokenizer reading from the
     * given input buffer. No preprocessing is made but only the initializing
     * of the fields.
     */
    public Tokenizer(InBuffer inBuffer) {
        buffer = inBuffer;
    }

    /**
     * Returns the numeric value of a hexadecimal digit character.
     */
    public int HexVal(char ch) {
        // Expects a character already accepted by Util.isHexDigit; anything that is neither a
        // decimal digit nor a lowercase letter is treated as uppercase, e.g. 'C' gives 'C' - 'A' +
        // 10 = 12.
        if (ch >= '0' && ch <= '9')
            return (ch - '0');
        else if (ch >= 'a' && ch <= 'f')
            return (ch - 'a' + 10);
        else
            return (ch - 'A' + 10);
    }

    /**
     * Reads characters from the input source and matches them against the
     * token automaton: identifiers, decimal or hexadecimal integers, dot
     * commands and addressing modes. Returns an empty token at end of line and
     * an invalid token when the input does not match.
     */
    public AToken getToken() {
        StringBuffer localStringValue;
        int localIntValue;
        int localSign, limit;
        AToken tokenToReturn;
        char nextChar;
        LexState currentState;

        localIntValue = 0;
        localStringValue = new StringBuffer("");
        // If only spaces precede the newline, this empty token is what the caller receives.
        tokenToReturn = new TEmpty();
        currentState = LexState.LS_START;
        // Unsigned decimals may reach 65535; a leading sign lowers the bound to 32768, so both
        // "-32768" and "+32768" are accepted.
        limit = 65535;
        localSign = 1;

        do {
            // Each iteration consumes exactly one character, whichever state is current.
            nextChar = buffer.advanceInput();
            switch (currentState) {
                case LS_START:
                    if (Util.isAlpha(nextChar)) {
                        localStringValue.append(nextChar);
                        currentState = LexState.LS_IDENT;
                    } else if (nextChar == '-') {
                        limit = 32768;
                        localSign = -1;
                        currentState = LexState.LS_SIGN;
                    } else if (nextChar == '+') {
                        limit = 32768;
                        localSign = 1;
                        currentState = LexState.LS_SIGN;
                    } else if (nextChar == '0') {
                        // A leading zero gets its own state because it may begin a "0x"
                        // hexadecimal literal.
                        currentState = LexState.LS_INT1;
                    } else if (Util.isDigit(nextChar)) {
                        localIntValue = nextChar - '0';
                        currentState = LexState.LS_INT2;
                    } else if (nextChar == '\n') {
                        currentState = LexState.LS_STOP;
                    } else if (nextChar == '.') {
                        currentState = LexState.LS_DOT1;
                    } else if (nextChar == ',') {
                        currentState = LexState.LS_ADDR1;
                    } else {
                        // Spaces before a token are skipped by staying in LS_START; this break
                        // only leaves the switch, and the loop continues.
                        if (nextChar == ' ')
                            break;
                        else
                            tokenToReturn = new TInvalid();
                    }
                    break;
                case LS_IDENT:
                    if (Util.isAlpha(nextChar) || Util.isDigit(nextChar))
                        localStringValue.append(nextChar);
                    else {
                        // The terminating character is returned to the buffer, e.g. in "LDWA 5"
                        // the space is left for the next call.
                        buffer.backUpInput();
                        tokenToReturn = new TIdentifier(localStringValue);
                        currentState = LexState.LS_STOP;
                    }
                    break;
                case LS_SIGN:
                    if (Util.isDigit(nextChar)) {
                        localIntValue = nextChar - '0';
                        currentState = LexState.LS_INT2;
                    } else
                        tokenToReturn = new TInvalid();
                    break;
                case LS_INT1:
                    if (nextChar == 'X' || nextChar == 'x')
                        currentState = LexState.LS_HEX1;
                    else {
                        // "0" followed by a non-digit yields TInteger(0), while "07" continues as
                        // decimal 7.
                        if (Util.isDigit(nextChar)) {
                            localIntValue = nextChar - '0';
                            currentState = LexState.LS_INT2;
                        } else {
                            buffer.backUpInput();
                            tokenToReturn = new TInteger(localIntValue);
                            currentState = LexState.LS_STOP;
                        }
                    }
                    break;
                case LS_INT2:
                    // The bound is tested on the value before the next digit is added. For "65536
                    // ", the value reaches 65536 on the last digit and is rejected when the
                    // following space is read.
                    if (localIntValue > limit) {
                        tokenToReturn = new TInvalid();
                        break;
                    }
                    if (Util.isDigit(nextChar))
                        localIntValue = 10 * localIntValue + (nextChar - '0');
                    else {
                        buffer.backUpInput();
                        // The sign is applied only once the number is complete.
                        tokenToReturn = new TInteger(localSign * localIntValue);
                        currentState = LexState.LS_STOP;
                    }
                    break;
                case LS_HEX1:
                    if (Util.isHexDigit(nextChar)) {
                        localIntValue = HexVal(nextChar);
                        currentState = LexState.LS_HEX2;
                    } else
                        tokenToReturn = new TInvalid();
                    break;
                case LS_HEX2:
                    // The same delayed bound applies here: "0x10000" is rejected when the
                    // character after its last digit is read.
                    if (localIntValue > 0xFFFF) {
                        tokenToReturn = new TInvalid();
                        break;
                    }
                    if (Util.isHexDigit(nextChar))
                        localIntValue = 16 * localIntValue + HexVal(nextChar);
                    else {
                        buffer.backUpInput();
                        // localSign is always 1 at this point, because a sign leads through
                        // LS_SIGN only to decimal states.
                        tokenToReturn = new THexadecimal(localSign * localIntValue);
                        currentState = LexState.LS_STOP;
                    }
                    break;
                // The dot itself is not stored, so ".BLOCK" produces a TDot holding "BLOCK".
                case LS_DOT1:
                    if (Util.isAlpha(nextChar)) {
                        localStringValue.append(nextChar);
                        currentState = LexState.LS_DOT2;
                    } else
                        tokenToReturn = new TInvalid();
                    break;
                case LS_DOT2:
                    if (Util.isAlpha(nextChar))
                        localStringValue.append(nextChar);
                    else {
                        buffer.backUpInput();
                        tokenToReturn = new TDot(localStringValue);
                        currentState = LexState.LS_STOP;
                    }
                    break;
                // The comma is not stored, and spaces after it are skipped, so ", sfx" produces a
                // TAddress holding "sfx".
                case LS_ADDR1:
                    if (Util.isAlpha(nextChar)) {
                        localStringValue.append(nextChar);
                        currentState = LexState.LS_ADDR2;
                    } else if (nextChar == ' ')
                        break;
                    else
                        tokenToReturn = new TInvalid();
                    break;
                case LS_ADDR2:
                    if (Util.isAlpha(nextChar))
                        localStringValue.append(nextChar);
                    else {
                        buffer.backUpInput();
                        tokenToReturn = new TAddress(localStringValue);
                        currentState = LexState.LS_STOP;
                    }
                    break;
                default:
                    break;
            }
        } while (currentState != LexState.LS_STOP &&
                !(tokenToReturn instanceof TInvalid));
        // The result is the completed token, TEmpty, or TInvalid; the offending character of an
        // invalid token is consumed and not backed up.
        return tokenToReturn;
    }
}
