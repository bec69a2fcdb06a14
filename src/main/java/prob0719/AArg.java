package prob0719;

/**
 * Abstract class for the arguments in an instruction. Can be generically
 * replaced by one of its concrete instances:
 * <ul>
 * <li>AddrArg (address value)</li>
 * <li>IntArg (integer value)</li>
 * <li>HexArg (hexadecimal value)</li>
 * </ul>
 */
public abstract class AArg {

    /**
     * Produces the code (UCN) representation of an argument.
     * 
     * @return The input string.
     */
    public abstract String generateCode();

    /**
     * Determines the integer value of an argument if it is either a hexadecimal
     * or integer argument, or if it is an address value, it associates an index
     * to each one in [0..7].
     * 
     * @return An integer that would represent the argument.
     */
    public abstract int getIntValue();
}
