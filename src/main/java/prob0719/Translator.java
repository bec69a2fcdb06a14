package prob0719;

import java.util.ArrayList;

/**
 * The parser automaton: reads the program line by line, walks the parse
 * states over each line's tokens and makes one ACode for each line, or an
 * error message. It stops after .END.
 */
public class Translator {
    private final InBuffer buffer;
    private final Tokenizer tokenizer;
    private ACode aCode;
    private boolean terminate;

    /**
     * Public constructor for the class. Creates a translator of the program
     * in the given input buffer.
     */
    public Translator(InBuffer inBuffer) {
        buffer = inBuffer;
        tokenizer = new Tokenizer(inBuffer);
    }

    /**
     * Finds the constant named by the prefix and the text in any letter case,
     * or null when there is none.
     */
    private static <E extends Enum<E>> E lookUp(E[] constants, String prefix, String text) {
        for (E constant : constants)
            if (constant.name().equals(prefix + text.toUpperCase()))
                return constant;
        return null;
    }

    /**
     * Parses the current line into aCode. Returns null, or the error message
     * when the line breaks the rules.
     */
    private String parseLine() {
        Mnemon localMnemon = null;
        AArg localOperand = null;
        AddrMode localMode;
        AToken aToken;
        ParseState state = ParseState.PS_START;

        aCode = new EmptyInstr();
        do {
            aToken = tokenizer.getToken();
            if (aToken instanceof TInvalid)
                return ((TInvalid) aToken).getDescription();
            // Operands are read only after a mnemonic or .BLOCK, so localOperand is null
            // until the line's operand arrives.
            if (aToken instanceof TInteger)
                localOperand = new IntArg(((TInteger) aToken).getIntValue());
            else if (aToken instanceof THexadecimal)
                localOperand = new HexArg(((THexadecimal) aToken).getIntValue());
            switch (state) {
                case PS_START:
                    if (aToken instanceof TIdentifier) {
                        localMnemon = lookUp(Mnemon.values(), "M_",
                                ((TIdentifier) aToken).getStringValue());
                        if (localMnemon == null)
                            return "Invalid mnemonic.";
                        switch (localMnemon) {
                            case M_ASLA, M_ASRA, M_STOP:
                                aCode = new UnInstr(localMnemon);
                                state = ParseState.PS_UNARY;
                                break;
                            case M_BR, M_BRLT, M_BREQ, M_BRLE:
                                state = ParseState.PS_BRANCH;
                                break;
                            default:
                                state = ParseState.PS_NONUNARY;
                        }
                    } else if (aToken instanceof TDot) {
                        DotCmnd localDot = lookUp(DotCmnd.values(), "D_",
                                ((TDot) aToken).getStringValue());
                        if (localDot == null)
                            return "Invalid dot command.";
                        if (localDot == DotCmnd.D_BLOCK)
                            state = ParseState.PS_BLOCK;
                        else {
                            // No line after .END is read.
                            aCode = new DotInstr(localDot, null);
                            terminate = true;
                            state = ParseState.PS_END;
                        }
                    } else if (aToken instanceof TEmpty)
                        state = ParseState.PS_FINISH;
                    else
                        return "Line must begin with a mnemonic or a dot command.";
                    break;
                case PS_NONUNARY:
                    if (localOperand == null)
                        return "Operand expected.";
                    state = ParseState.PS_OPERANDSPEC;
                    break;
                case PS_BRANCH:
                    if (localOperand == null)
                        return "Operand expected.";
                    // A branch without a mode is immediate.
                    aCode = new BranchInstr(localMnemon, localOperand, new AddrArg("i"));
                    state = ParseState.PS_BROPERANDSPEC;
                    break;
                case PS_BLOCK:
                    if (localOperand == null)
                        return "Operand expected.";
                    // Only the end of the line may follow, as after .END.
                    aCode = new DotInstr(DotCmnd.D_BLOCK, localOperand);
                    state = ParseState.PS_END;
                    break;
                case PS_OPERANDSPEC:
                case PS_BROPERANDSPEC:
                    if (aToken instanceof TEmpty && state == ParseState.PS_BROPERANDSPEC) {
                        state = ParseState.PS_FINISH;
                        break;
                    }
                    if (!(aToken instanceof TAddress))
                        return state == ParseState.PS_OPERANDSPEC ? "Addressing mode required."
                                : "Extra token at end of line.";
                    String modeText = ((TAddress) aToken).getStringValue().toLowerCase();
                    localMode = lookUp(AddrMode.values(), "A_", modeText);
                    if (localMode == null || localMode == AddrMode.A_E)
                        return "Invalid addressing mode.";
                    if (state == ParseState.PS_OPERANDSPEC)
                        aCode = new NonUnInstr(localMnemon, localOperand, new AddrArg(modeText));
                    else if (localMode == AddrMode.A_I || localMode == AddrMode.A_X)
                        aCode = new BranchInstr(localMnemon, localOperand, new AddrArg(modeText));
                    else
                        return "Branch addressing mode must be i or x.";
                    state = ParseState.PS_ADRRMODE;
                    break;
                default:
                    // PS_UNARY, PS_ADRRMODE and PS_END: the instruction is whole.
                    if (!(aToken instanceof TEmpty))
                        return "Extra token at end of line.";
                    state = ParseState.PS_FINISH;
            }
        } while (state != ParseState.PS_FINISH);
        return null;
    }

    /**
     * Translates the whole program. Returns its object code and listing, or
     * its errors and their count.
     */
    public String translate() {
        ArrayList<ACode> codeTable = new ArrayList<>();
        StringBuilder errors = new StringBuilder();
        int errorCount = 0;
        int lineNumber = 0;

        while (!terminate && buffer.inputRemains()) {
            buffer.getLine();
            lineNumber++;
            String message = parseLine();
            if (message != null) {
                errors.append("ERROR on line " + lineNumber + ": " + message + "\n");
                errorCount++;
            }
            codeTable.add(aCode);
        }
        if (!terminate) {
            errors.append("ERROR: Missing .END sentinel.\n");
            errorCount++;
        }
        if (errorCount > 0)
            return errors.append(errorCount == 1 ? "1 error was detected.\n"
                    : errorCount + " errors were detected.\n").toString();
        StringBuilder output = new StringBuilder("Object code:\n");
        for (ACode code : codeTable)
            output.append(code.generateCode());
        output.append("\nProgram listing:\n");
        for (ACode code : codeTable)
            output.append(code.generateListing());
        return output.toString();
    }
}
