package app.reporting;

/**
 * The user steps recorder as the steps feature takes it (ReproStepsSinkFactory is the one).
 */
public interface ReproControllerImpl extends ReproController {
}
