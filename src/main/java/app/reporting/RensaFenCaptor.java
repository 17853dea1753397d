package app.reporting;

/**
 * The user steps recorder as a repro session holds it (the steps feature, which forwards to
 * RensaFenSinkFactory).
 */
public interface RensaFenCaptor extends ReproController {
}
