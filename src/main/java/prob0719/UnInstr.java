package prob0719;

/**
 * Unary instruction in the input stream: a mnemonic alone, such as STOP. Its
 * code is one byte.
 */
public class UnInstr extends ACode {
    private final Mnemon mnemonic;

    public UnInstr(Mnemon mn) {
        mnemonic = mn;
    }

    @Override
    public String generateListing() {
        return mnemonic.name().substring(2) + "\n";
    }

    @Override
    public String generateCode() {
        int opcode = switch (mnemonic) {
            case M_ASLA -> 0x0A;
            case M_ASRA -> 0x0C;
            default -> 0x00; // M_STOP
        };
        return String.format("%02X\n", opcode);
    }
}
