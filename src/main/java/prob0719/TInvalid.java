package prob0719;

/**
 * Class implementation for an Invalid Token after being read in through the
 * input stream.
 */
public class TInvalid extends AToken {

    public String getDescription() {
        // getToken stops reading as soon as it produces this token.
        return "Syntax error";
    }
}
