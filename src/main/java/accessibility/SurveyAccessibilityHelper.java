/*
 * Exposes the virtual items drawn inside one survey view to accessibility services by passing each
 * overridden ExploreByTouchHelper callback on to a SurveyViewProvider. The provider supplies
 * hit-testing, the list of item ids, click handling and node contents. The helper then adds a
 * shared select action to every node and marks each node focusable.
 */
package accessibility;

import android.os.Build;
import android.os.Bundle;

import kotlin.LazyKt;
import kotlin.Lazy;

import com.instabug.survey.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

public final class SurveyAccessibilityHelper extends ExploreByTouchHelper {
    public final SurveyViewProvider provider;

    public final Lazy selectAction;

    public SurveyAccessibilityHelper(SurveyViewProvider surveyViewProvider) {
        // The provider's view becomes the host view whose hover events and virtual nodes this
        // helper manages.
        super(surveyViewProvider.getView());
        this.provider = surveyViewProvider;
        // Built lazily, so the label lookup runs when the first node is populated rather than
        // during construction.
        this.selectAction = LazyKt.lazy(new SelectActionInit(this));
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // The provider's id is returned unchanged; ExploreByTouchHelper reads INVALID_ID
        // (Integer.MIN_VALUE) as no item under the pointer.
        return this.provider.hitTest(x, y);
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        arrayList.addAll(this.provider.getItems());
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // 16 is the click action
        if (action != 16) {
            return false;
        }
        // Any virtual id is forwarded, and a click is always reported as performed.
        this.provider.performAction(virtualViewId);
        return true;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        this.provider.populateNodeInfo(virtualViewId, nodeInfo);
        // Every node gets the same cached select action, which also uses id 16, so choosing it
        // goes through the click path above.
        nodeInfo.addAction((AccessibilityNodeInfoCompat.AccessibilityActionCompat) this.selectAction.getValue());
        // The framework node's setImportantForAccessibility exists only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            nodeInfo.unwrap().setImportantForAccessibility(true);
        }
        nodeInfo.setFocusable(true);
    }

    private static final class SelectActionInit extends Lambda implements Function0 {
        private final SurveyAccessibilityHelper helper;

        public SelectActionInit(SurveyAccessibilityHelper surveyAccessibilityHelper) {
            super(0);
            this.helper = surveyAccessibilityHelper;
        }

        @Override
        public final Object invoke() {
            // The label comes from the host view's resources.
            String string = this.helper.provider.getView().getResources().getString(R.string.ib_action_select);
            return new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        }
    }
}
