/*
 * Removes every opening and closing square bracket from text and keeps all other characters.
 */
package textutil;

public final class BracketRemover {

    public static String removeBrackets(String text) {
        return text.replaceAll("\\[", "")
                .replaceAll("]", "");
    }
}
