package prob0719;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.Iterator;

/**
 * Holds the input stream one line at a time, followed by a newline, and hands
 * its characters to the tokenizer.
 */
public class InBuffer {
    private final Iterator<String> lines;
    private String inputLine = "";
    private int lineIndex = 0;

    /**
     * Public constructor for the class. Creates a buffer reading the lines of
     * the given source.
     */
    public InBuffer(Reader source) {
        lines = new BufferedReader(source).lines().iterator();
    }

    /**
     * Loads the next line of the input, ended by a newline.
     */
    public void getLine() {
        inputLine = lines.next() + "\n";
        lineIndex = 0;
    }

    /**
     * Tells whether lines remain to be loaded.
     */
    public boolean inputRemains() {
        return lines.hasNext();
    }

    /**
     * Returns the next character of the current line.
     */
    public char advanceInput() {
        return inputLine.charAt(lineIndex++);
    }

    /**
     * Steps back one character, so that advanceInput returns it again.
     */
    public void backUpInput() {
        lineIndex--;
    }
}
