package prob0719;

/**
 * Represents a hexadecimal operand inside an instruction, such as 0x0013.
 */
public class HexArg extends AArg {
    private final int hexValue;

    public HexArg(int value) {
        hexValue = value;
    }

    @Override
    public int getIntValue() {
        return hexValue;
    }

    @Override
    public String generateCode() {
        return String.format("0x%04X", hexValue);
    }
}
