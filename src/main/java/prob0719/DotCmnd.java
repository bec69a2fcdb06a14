package prob0719;

/**
 * Identifies each one of the dot commands that will be accepted through the
 * input stream: either .BLOCK <value> or .END
 */
public enum DotCmnd {
    /**
     * Each constant stands for one accepted command, .BLOCK or .END.
     */
    D_BLOCK,
    D_END
}
