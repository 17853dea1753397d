/*
 * Contract a survey view implements so the accessibility helper can hit-test, list, activate and
 * describe its virtual items.
 */
package accessibility;

import android.view.View;

import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface SurveyViewProvider {
    int hitTest(float x, float y);

    List getItems();

    View getView();

    void performAction(int virtualViewId);

    void populateNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo);
}
