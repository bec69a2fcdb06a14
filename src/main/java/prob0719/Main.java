package prob0719;

import java.io.InputStreamReader;

/**
 * Starts the translator: reads an SML program from standard input and prints
 * its object code and listing, or its errors, to standard output.
 */
public class Main {

    public static void main(String[] args) {
        InBuffer inBuffer = new InBuffer(new InputStreamReader(System.in));
        System.out.print(new Translator(inBuffer).translate());
    }
}
