package app.util;

import android.content.res.Resources;

import java.util.ArrayList;

public final class ScreenMetrics {

    public final int screenWidth;

    public final int largeSizePx;

    public final int smallSizePx;

    public final int mediumSizePx;

    public final int columnCount;

    public ScreenMetrics() {
        float density = Resources.getSystem().getDisplayMetrics().density;

        screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Pixel sizes come from the system display density; at density 2, large is 72 px.
        largeSizePx = (int) (36 * density);
        smallSizePx = (int) (20 * density);
        mediumSizePx = (int) (26 * density);
        // Counts how many large-size columns fit across the screen width, rounded down.
        columnCount = screenWidth / largeSizePx;
    }

    /**
     * Splits a sentence into the rows of the word puzzle: words separated by spaces are packed
     * into a row while the row, spaces included, stays within columnCount letters; a longer word
     * gets a row of its own.
     */
    public final ArrayList<String> splitSentence(String sentence) {
        ArrayList<String> rows = new ArrayList<>();
        StringBuilder row = new StringBuilder();
        for (String word : sentence.trim().split(" +")) {
            if (row.length() > 0 && row.length() + 1 + word.length() > columnCount) {
                rows.add(row.toString());
                row.setLength(0);
            }
            if (row.length() > 0) {
                row.append(' ');
            }
            row.append(word);
        }
        if (row.length() > 0) {
            rows.add(row.toString());
        }
        return rows;
    }
}
