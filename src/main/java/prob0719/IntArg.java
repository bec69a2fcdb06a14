package prob0719;

/**
 * Represents a decimal operand inside an instruction, such as -1.
 */
public class IntArg extends AArg {
    private final int intValue;

    public IntArg(int value) {
        intValue = value;
    }

    @Override
    public int getIntValue() {
        return intValue;
    }

    @Override
    public String generateCode() {
        return Integer.toString(intValue);
    }
}
