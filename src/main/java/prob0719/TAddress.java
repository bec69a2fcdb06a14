package prob0719;

/**
 * Class implementation for an Address Token after being read in through the
 * input stream. It holds the mode without its comma, so ",sfx" is "sfx".
 */
public class TAddress extends AToken {
    private final String stringValue;

    public TAddress(StringBuffer value) {
        stringValue = value.toString();
    }

    /**
     * Returns the text of the addressing mode.
     */
    public String getStringValue() {
        return stringValue;
    }
}
