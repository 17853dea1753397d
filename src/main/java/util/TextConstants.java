package util;

import app.util.ActionErrorCode;

/** Text constants shared by the choice and assessment screens. */
public final class TextConstants {

    public static final String SEPARATOR = ActionErrorCode.SEPARATOR;

    private TextConstants() {
    }
}
