package prob0719;

/**
 * Abstract class for the lines of code in the input stream. Can be one of its
 * concrete instances:
 * <ul>
 * <li>EmptyInstr (no instruction)</li>
 * <li>UnInstr (unary instruction)</li>
 * <li>NonUnInstr (non-unary instruction)</li>
 * <li>BranchInstr (branch instruction)</li>
 * <li>DotInstr (dot instruction)</li>
 * </ul>
 */
public abstract class ACode {
    /**
     * Produces the listing (ICN) representation of a instruction.
     * 
     * @return The input string.
     */
    public abstract String generateListing();

    /**
     * Produces the code (ICN) representation of a instruction.
     * 
     * @return The input string.
     */
    public abstract String generateCode();
}
