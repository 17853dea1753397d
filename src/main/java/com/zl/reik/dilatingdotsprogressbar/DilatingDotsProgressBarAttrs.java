package com.zl.reik.dilatingdotsprogressbar;

/**
 * Styleable attribute ids of the dilating dots progress bar.
 */
public final class DilatingDotsProgressBarAttrs {

    /**
     * Styled-attribute lookups index into this array by position, so reordering the entries
     * changes which attribute each index reads.
     */
    public static final int[] ATTRS = {
            16843173,
            16843176,
            2130968977,
            2130968978,
            2130968979,
            2130968980,
    };

    /**
     * Holds constants only and is never instantiated.
     */
    private DilatingDotsProgressBarAttrs() {}

}
