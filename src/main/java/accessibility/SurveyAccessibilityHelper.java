package accessibility;

import android.os.Build;

import b00.h_2;
import b00.l_2;

import com.instabug.survey.R;

import java.util.ArrayList;

import o00.n_2;

import q0.e_2;

/**
 * Exposes survey items as virtual accessibility nodes, with hit testing and actions left to the
 * provider.
 */
public final class SurveyAccessibilityHelper extends z0.a_2 {
    public final SurveyViewProvider provider;

    public final l_2 selectAction;

    public SurveyAccessibilityHelper(SurveyViewProvider surveyViewProvider) {
        super(surveyViewProvider.getView());
        this.provider = surveyViewProvider;
        this.selectAction = h_2.a(new SelectActionInit(this));
    }

    @Override
    public final int m(float x, float y) {
        return this.provider.hitTest(x, y);
    }

    @Override
    public final void n(ArrayList arrayList) {
        arrayList.addAll(this.provider.getItems());
    }

    @Override
    public final boolean q(int virtualViewId, int action) {
        // 16 is the click action
        if (action != 16) {
            return false;
        }
        this.provider.performAction(virtualViewId);
        return true;
    }

    @Override
    public final void s(int virtualViewId, e_2 nodeInfo) {
        this.provider.populateNodeInfo(virtualViewId, nodeInfo);
        // The localised select action is created once and reused for every node.
        nodeInfo.b((e_2.a_2) this.selectAction.getValue());
        // This extra node setting only runs on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            l0.i_2.o(nodeInfo.a);
        }
        // Every node is marked focusable so it can be reached by accessibility focus.
        nodeInfo.a.setFocusable(true);
    }

    private static final class SelectActionInit extends n_2 implements n00.a_2 {
        private final SurveyAccessibilityHelper helper;

        public SelectActionInit(SurveyAccessibilityHelper surveyAccessibilityHelper) {
            super(0);
            this.helper = surveyAccessibilityHelper;
        }

        @Override
        public final Object invoke() {
            String string = this.helper.provider.getView().getResources().getString(R.string.ib_action_select);
            return new e_2.a_2(16, string);
        }
    }
}
