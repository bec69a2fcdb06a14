package prob0719;

/**
 * Identifies each one of the addressing modes in SML: SFX, SX, SF, S, X, D, N,
 * I or E, which is used to denote an erroneous state.
 */
public enum AddrMode {
    A_SFX,
    A_SX,
    A_SF,
    A_S,
    A_X,
    A_D,
    A_N,
    A_I,
    /**
     * A_E marks an erroneous addressing mode, not a real one.
     */
    A_E
}
