/*
 * Handles a click on the dismiss control of the active-course dialog. Through the fragment's
 * StartPresenter it records an "Active Course Popup Clicked" event with the user id and the action
 * "dismiss", then asks the presenter's view to show its empty state. Both switch branches run
 * these same steps, so the type passed in does not change what a click does.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;

import java.util.HashMap;

import app.home.StartPresenter;

public final class DismissClickListener implements View.OnClickListener {

      public final int type;
      public final HomeActiveDialogFragment fragment;

      public DismissClickListener(HomeActiveDialogFragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
      }

      @Override
      public void onClick(View view) {
            // Fields are copied into locals once per click, and the fragment's presenter is read
            // at click time rather than at construction, so a presenter assigned after the
            // listener is built is still used.
            int type = this.type;
            HomeActiveDialogFragment fragment = this.fragment;

            switch (type) {
                  case 0: {
                        StartPresenter presenter = fragment.presenter;
                        // A fresh property map is built on every click, holding only the userId
                        // and userAction keys. The event is tracked before the view changes state.
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("userId", presenter.preferences.getUserId());
                        properties.put("userAction", "dismiss");
                        presenter.userRepository.trackWithProperties("Active Course Popup Clicked", properties);
                        presenter.view.showEmptyState();
                        return;
                  }
                  default: {
                        StartPresenter presenter = fragment.presenter;
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("userId", presenter.preferences.getUserId());
                        properties.put("userAction", "dismiss");
                        presenter.userRepository.trackWithProperties("Active Course Popup Clicked", properties);
                        presenter.view.showEmptyState();
                        return;
                  }
            }
      }
}
