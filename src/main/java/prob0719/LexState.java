package prob0719;

/**
 * Enumerates the possible states in the lexical analyser automaton.
 */
public enum LexState {
    LS_START,
    LS_IDENT,
    LS_SIGN,
    LS_INT1,
    LS_INT2,
    LS_DOT1,
    LS_DOT2,
    LS_ADDR1,
    LS_ADDR2,
    LS_HEX1,
    LS_HEX2,
    /**
     * Reaching LS_STOP ends getToken's loop, so the switch never processes it.
     */
    LS_STOP
}
