package prob0719;

/**
 * Class implementation for a Hexadecimal Token, a value written as 0x...,
 * after being read in through the input stream.
 */
public class THexadecimal extends AToken {
    private final int intValue;

    public THexadecimal(int value) {
        intValue = value;
    }

    /**
     * Returns the value of the hexadecimal token.
     */
    public int getIntValue() {
        return intValue;
    }
}
