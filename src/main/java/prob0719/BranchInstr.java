package prob0719;

/**
 * Branch instruction in the input stream, such as BRLT 0x0012,x. It is coded
 * as a non-unary one, but its specifier has one bit for the mode: 0 for i and
 * 1 for x.
 */
public class BranchInstr extends NonUnInstr {

    public BranchInstr(Mnemon mn, AArg oprnd, AArg mode) {
        super(mn, oprnd, mode);
    }

    @Override
    protected int modeBits() {
        return addrMode.getIntValue() == 0 ? 0 : 1;
    }
}
