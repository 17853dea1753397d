package app.reporting;

/**
 * The user steps recorder as the steps feature takes it (RensaFenSinkFactory is the one).
 */
public interface ReproControllerImpl extends ReproController {
}
