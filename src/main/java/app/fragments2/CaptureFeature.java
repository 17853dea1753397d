package app.fragments2;

/**
 * A capture feature of the monitoring part (FragmentCaptureConfig is one). Nothing calls a member
 * through this type, so it declares none.
 */
public interface CaptureFeature {
}
