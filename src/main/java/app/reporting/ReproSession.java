/*
 * Joins the ReproFeature and ReproStepsCaptor contracts in one interface and adds no members of
 * its own.
 */
package app.reporting;

public interface ReproSession extends ReproFeature, ReproStepsCaptor {
}
