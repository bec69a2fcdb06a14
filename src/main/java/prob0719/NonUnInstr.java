package prob0719;

/**
 * Non-unary instruction in the input stream: a mnemonic, an operand and an
 * addressing mode, such as LDWA 0x0013,d. Its code is the specifier, the
 * opcode plus the mode's index, then the operand in two bytes.
 */
public class NonUnInstr extends ACode {
    private final Mnemon mnemonic;
    private final AArg operand;
    protected final AArg addrMode;

    public NonUnInstr(Mnemon mn, AArg oprnd, AArg mode) {
        mnemonic = mn;
        operand = oprnd;
        addrMode = mode;
    }

    /**
     * Returns the bits that the addressing mode adds to the opcode.
     */
    protected int modeBits() {
        return addrMode.getIntValue();
    }

    @Override
    public String generateListing() {
        return mnemonic.name().substring(2) + " " + operand.generateCode() + ","
                + addrMode.generateCode() + "\n";
    }

    @Override
    public String generateCode() {
        int opcode = switch (mnemonic) {
            case M_BR -> 0x12;
            case M_BRLE -> 0x14;
            case M_BRLT -> 0x16;
            case M_BREQ -> 0x18;
            case M_DECI -> 0x30;
            case M_DECO -> 0x38;
            case M_ADDA -> 0x60;
            case M_SUBA -> 0x70;
            case M_CPWA -> 0xA0;
            case M_LDWA -> 0xC0;
            default -> 0xE0; // M_STWA
        };
        int value = operand.getIntValue();
        return String.format("%02X %02X %02X\n", opcode + modeBits(), (value >> 8) & 0xFF,
                value & 0xFF);
    }
}
