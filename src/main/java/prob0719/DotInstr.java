package prob0719;

/**
 * Dot instruction in the input stream: .BLOCK with the number of bytes to
 * reserve, coded as that many 00 bytes, or .END, coded as zz.
 */
public class DotInstr extends ACode {
    private final DotCmnd dotCommand;
    private final AArg operand;

    /**
     * Creates a dot instruction; the operand is null for .END.
     */
    public DotInstr(DotCmnd dot, AArg oprnd) {
        dotCommand = dot;
        operand = oprnd;
    }

    @Override
    public String generateListing() {
        if (dotCommand == DotCmnd.D_END)
            return ".END\n";
        return ".BLOCK " + operand.generateCode() + "\n";
    }

    @Override
    public String generateCode() {
        if (dotCommand == DotCmnd.D_END)
            return "zz\n";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < operand.getIntValue(); i++)
            code.append(i == 0 ? "00" : " 00");
        return code.append("\n").toString();
    }
}
