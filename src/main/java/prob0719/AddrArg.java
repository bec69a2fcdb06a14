package prob0719;

/**
 * Represents an address value inside an instruction. It can be one of
 * they following ones: i|d|n|s|sf|x|sx|sfx.
 */
public class AddrArg extends AArg {
    private final String addrValue;

    /**
     * Public constructor for the class. Creates an address argument.
     */
    public AddrArg(String value) {
        addrValue = value;
    }

    /**
     * Translates the address value into an integer.
     */
    @Override
    public int getIntValue() {
        // Each known mode maps to a distinct index in 0..7, following the order of the class
        // comment.
        if (addrValue.equals("i"))
            return 0;
        if (addrValue.equals("d"))
            return 1;
        if (addrValue.equals("n"))
            return 2;
        if (addrValue.equals("s"))
            return 3;
        if (addrValue.equals("sf"))
            return 4;
        if (addrValue.equals("x"))
            return 5;
        if (addrValue.equals("sx"))
            return 6;
        if (addrValue.equals("sfx"))
            return 7;
        // Any other string, including an empty one, also yields 0, the same index as "i".
        return 0;
    }

    /**
     * Returns the address value as a string, which is already in ICN format.
     */
    @Override
    public String generateCode() {
        return addrValue;
    }
}
