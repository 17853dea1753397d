package app.reporting;

/**
 * The user steps recorder as a repro session holds it (the steps feature, which forwards to
 * ReproStepsSinkFactory).
 */
public interface ReproStepsCaptor extends ReproController {
}
