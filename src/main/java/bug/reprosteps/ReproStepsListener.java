/*
 * View callbacks for the repro steps screen: show or hide loading, show the steps list, open one
 * step, and delete a step along with its attachment.
 */
package bug.reprosteps;

import app.base.ViewContract;

import app.content.Attachment;

import reprosteps.ReproStep;

import java.util.ArrayList;

public interface ReproStepsListener extends ViewContract {

    void deleteStep(int i, Attachment attachment);

    void hideLoading();

    void openStep(ReproStep reproStep);

    void showLoading();

    void showSteps(ArrayList arrayList);
}
