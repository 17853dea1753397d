/*
 * Converts an int to Roman numerals greedily. toRoman takes the largest table value not above i,
 * emits its symbol and recurses on the rest, so 1994 gives M, CM, XC, IV, that is MCMXCIV. i must
 * be at least 1, since floorKey returns null below that; there is no upper bound, so 4000 is MMMM.
 */
package app.util;

import java.util.TreeMap;

public final class RomanNumerals {
    public static final TreeMap<Integer, String> ROMAN_NUMERALS;

    static {
        TreeMap<Integer, String> treeMap = new TreeMap<>();
        ROMAN_NUMERALS = treeMap;
        treeMap.put(1000, "M");
        treeMap.put(900, "CM");
        treeMap.put(500, "D");
        treeMap.put(400, "CD");
        treeMap.put(100, "C");
        treeMap.put(90, "XC");
        treeMap.put(50, "L");
        treeMap.put(40, "XL");
        treeMap.put(10, "X");
        treeMap.put(9, "IX");
        treeMap.put(5, "V");
        treeMap.put(4, "IV");
        treeMap.put(1, "I");
    }

    public static String toRoman(int i) {
        int intValue = ROMAN_NUMERALS.floorKey(i).intValue();
        if (i == intValue) {
            return ROMAN_NUMERALS.get(i);
        }
        return ROMAN_NUMERALS.get(intValue) + toRoman(i - intValue);
    }
}
