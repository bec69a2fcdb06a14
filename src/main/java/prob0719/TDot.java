package prob0719;

/**
 * Class implementation for a Dot Token after being read in through the input
 * stream. It holds the command without its dot, so ".END" is "END".
 */
public class TDot extends AToken {
    private final String stringValue;

    public TDot(StringBuffer value) {
        stringValue = value.toString();
    }

    /**
     * Returns the text of the dot command.
     */
    public String getStringValue() {
        return stringValue;
    }
}
