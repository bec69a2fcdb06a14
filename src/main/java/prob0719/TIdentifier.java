package prob0719;

/**
 * Class implementation for an Identifier Token, such as a mnemonic, after
 * being read in through the input stream.
 */
public class TIdentifier extends AToken {
    private final String stringValue;

    public TIdentifier(StringBuffer value) {
        stringValue = value.toString();
    }

    /**
     * Returns the text of the identifier.
     */
    public String getStringValue() {
        return stringValue;
    }
}
