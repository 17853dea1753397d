package events;

/**
 * A choice in the media options sheet (CameraOptionsDialogFragment). Screens switch on the
 * ordinal, so the declaration order is the order their switches expect: capture, device pickers,
 * stock sites, AI, then removal.
 */
public enum ActionEvent {
    TAKE_PHOTO,
    TAKE_VIDEO,
    SELECT_PHOTO,
    SELECT_VIDEO,
    PEXELS,
    UNSPLASH,
    MIVETOR_AI,
    // Ordinal 7: no options list offers it and every screen ignores it.
    SELECT_FILE,
    REMOVE_IMAGE
}
