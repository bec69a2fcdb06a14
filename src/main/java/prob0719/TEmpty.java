package prob0719;

/**
 * Class implementation for an Empty Token after being read in through the
 * input stream.
 */
public class TEmpty extends AToken {

    public String getDescription() {
        // getToken also returns this when a line ends before any token.
        return "Empty token";
    }
}
