package prob0719;

/**
 * Enumerates the possible states in the parser automaton.
 */
public enum ParseState {
    PS_START,
    PS_UNARY,
    PS_NONUNARY,
    PS_BLOCK,
    PS_END,
    PS_OPERANDSPEC,
    PS_ADRRMODE,
    PS_FINISH,
    PS_BRANCH,
    PS_BROPERANDSPEC,
}
