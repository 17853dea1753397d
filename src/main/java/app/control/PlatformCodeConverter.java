/*
 * Maps a pair of platform name and number to an integer platform code, where six known names get
 * fixed codes and any other name falls back to the pair's number.
 */
package app.control;

import app.functions.Mapper;

import kotlin.Pair;

public final class PlatformCodeConverter implements Mapper {
    @Override 
    public final Object map(Object input) {
        Pair pair = (Pair) input;
        String platform = (String) pair.getFirst();
        int code;
        switch (platform) {
            case "XAMARIN":
                code = 5;
                break;
            case "ANDROID":
                code = 2;
                break;
            case "FLUTTER":
                code = 8;
                break;
            case "RN":
                code = 4;
                break;
            case "UNITY":
                code = 7;
                break;
            case "CORDOVA":
                code = 6;
                break;
            default:
                // For example, ("FLUTTER", 9) gives 8 but ("WEB", 3) gives 3; a null name throws
                // NullPointerException at the switch.
                code = ((Number) pair.getSecond()).intValue();
                break;
        }
        return code;
    }
}
