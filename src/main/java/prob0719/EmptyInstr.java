package prob0719;

/**
 * Empty instruction in the input stream. It produces a blank listing line and
 * no code.
 */
public class EmptyInstr extends ACode {

    @Override
    public String generateListing() {
        // A newline keeps one listing line for each blank input line.
        return "\n";
    }

    @Override
    public String generateCode() {
        return "";
    }

}
