/*
 * Declares eight string getters, six taking an int key and two taking nothing; StringDecoder
 * implements them.
 */
package app.crypto;

public interface StringSource {
    String maskedString(int key);

    String rotatedString(int key);

    String defaultString();

    String compositeString(int key);

    String truncatedString(int key);

    String complementString(int key);

    String xorString(int key);

    String shiftedString();

}
