package prob0719;

/**
 * Identifies each one of the mnemonics accepted by the translator.
 * Namely: ASLA|ASRA|BR|BRLT|BREQ|BRLE|CPWA|STOP|DECI|DECO|ADDA|SUBA|STWA|LDWA
 */
public enum Mnemon {

    M_ASLA,
    M_ASRA,
    M_BR,
    M_BRLT,
    M_BREQ,
    M_BRLE,
    M_CPWA,
    M_STOP,
    M_DECI,
    M_DECO,
    M_ADDA,
    M_SUBA,
    M_STWA,
    M_LDWA

}
