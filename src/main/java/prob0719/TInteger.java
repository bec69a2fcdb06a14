package prob0719;

/**
 * Class implementation for an Integer Token, a decimal value, after being
 * read in through the input stream.
 */
public class TInteger extends AToken {
    private final int intValue;

    public TInteger(int value) {
        intValue = value;
    }

    /**
     * Returns the value of the decimal token.
     */
    public int getIntValue() {
        return intValue;
    }
}
