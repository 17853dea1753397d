/*
 * One click listener serves two kinds of target, chosen by type. With type 0 the target is a
 * HomeActiveDialogFragment; any other type treats it as an McqAdapter. For the dialog it logs a
 * "continue" click and a "Continue Learning" event for the program id taken from label, then shows
 * an error or the loading state depending on mode. For the adapter, mode is the chosen row
 * position, which is stored, announced for accessibility and reported as the answer label.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;

import com.instabug.survey.R;

import java.util.HashMap;

import app.home.StartPresenter;
import app.survey2.McqAdapter;
import app.support.AccessibilityUtils;
import app.util.StringUtils;

import com.mivetor.app.repository.app.AnalyticsTracker;

public final class SelectionClickListener implements View.OnClickListener {

      public final String label;
      public final int mode;
      public final int type;
      /**
       * Declared as Object because its class depends on type; a mismatch fails with
       * ClassCastException inside onClick.
       */
      public final Object target;

      public SelectionClickListener(String label, int mode, int type, Object target) {
            this.type = type;
            this.target = target;
            this.mode = mode;
            this.label = label;
      }

      @Override
      public void onClick(View view) {
            int type = this.type;
            String label = this.label;
            int mode = this.mode;
            Object target = this.target;

            switch (type) {
                  case 0: {
                        StartPresenter presenter = ((HomeActiveDialogFragment) target).presenter;
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("userId", presenter.preferences.getUserId());
                        properties.put("userAction", "continue");
                        AnalyticsTracker tracker = presenter.userRepository;
                        tracker.trackWithProperties("Active Course Popup Clicked", properties);
                        // label serves twice: as the input to extractProgramId and, when mode is
                        // 0, as the text passed to showError.
                        String programId = StringUtils.extractProgramId(label);
                        HashMap<String, Object> learningProperties = new HashMap<>();
                        learningProperties.put("programId", programId);
                        learningProperties.put("onScreen", "Home");
                        tracker.trackWithProperties("Continue Learning", learningProperties);
                        StartPresenter.StartView startView = presenter.view;
                        // mode 0 passes label to showError; any other mode only calls showLoading.
                        if (mode == 0) {
                              startView.showError(label);
                        } else {
                              startView.showLoading();
                        }
                        return;
                  }
                  default: {
                        McqAdapter adapter = (McqAdapter) target;
                        // The new position is stored before notifyDataSetChanged, so every row
                        // rebinds against it.
                        adapter.selectedPosition = mode;
                        adapter.notifyDataSetChanged();
                        // Announces the label followed by the localized ib_selected string from
                        // the imported library's resources.
                        AccessibilityUtils.announceForAccessibility(label + " " + view.getResources().getString(R.string.ib_selected));
                        // The answer listener runs last, after the adapter already reflects the
                        // selection.
                        adapter.listener.onAnswer(label);
                        return;
                  }
            }
      }
}
