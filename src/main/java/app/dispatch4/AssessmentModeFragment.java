package app.dispatch4;

/** Holds the int-result callback OptionRemoveCallback kind 0 hands its value to. */
public final class AssessmentModeFragment {

    private AssessmentModeFragment() {
    }

    /** Receives one int result (the option OptionRemoveCallback was built with). */
    public interface IntCallback {
        void onResult(int value);
    }
}
