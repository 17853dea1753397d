/*
 * Drives a session header inside a toolbar. updateToolbarVisibility picks GONE, INVISIBLE or
 * VISIBLE from three flags. When it picks VISIBLE, updateToolbarOnScroll pushes the number and
 * title down by how far the list header still sits below fixed thresholds, and hides the container
 * when the provider reports no sessions.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

/**
 * Helper class for managing the toolbar behavior
 */

public class SessionToolbarHelper {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.sessionHeaderLayout)
  LinearLayout toolbarSessionLayout;
  @BindView(R.id.sessionNumber)
  TextView toolbarSessionNumber;
  @BindView(R.id.sessionText)
  TextView toolbarSessionTitle;

  public final View container;
  public boolean sessionLoaded = false;
  public boolean listLoaded = false;
  public boolean enabled = false;

  /**
   * This must be set before any scroll pass that reaches the visible state, since getCount is
   * called on it.
   */
  public Batcher sessionProvider;
  // render constants
  public float headerHeight, titleOffset, numberThreshold, titleThreshold, headerTop;

  public SessionToolbarHelper(View view) {
    enabled = false;
    container =  view;
  }

  public static void updateToolbarOnScroll(SessionToolbarHelper sessionToolbarHelper, RecyclerView recyclerView) {
    if(sessionToolbarHelper.updateToolbarVisibility()) {
      int scrollY = recyclerView.computeVerticalScrollOffset();
      // Example: headerTop 100, headerHeight 80 and scrollY 50 give numberY 130. With
      // numberThreshold 60 the number is shifted 70 down, and once scrollY reaches 120 it stays at
      // 0.
      float titleY = sessionToolbarHelper.headerTop + sessionToolbarHelper.titleOffset - scrollY;
      float numberY = sessionToolbarHelper.headerTop + sessionToolbarHelper.headerHeight - scrollY;
      if (numberY > sessionToolbarHelper.numberThreshold) {
        sessionToolbarHelper.toolbarSessionNumber.setTranslationY(numberY - sessionToolbarHelper.numberThreshold);
      } else {
        sessionToolbarHelper.toolbarSessionNumber.setTranslationY(0);
      }
      if (titleY > sessionToolbarHelper.titleThreshold) {
        sessionToolbarHelper.toolbarSessionTitle.setTranslationY(titleY - sessionToolbarHelper.titleThreshold);
      } else {
        sessionToolbarHelper.toolbarSessionTitle.setTranslationY(0);
      }
      int sessionCount = sessionToolbarHelper.sessionProvider.getCount();
      sessionToolbarHelper.container.setVisibility(sessionCount > 0 ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * If we enable the toolbar, we expect all conditions must be met.
   *
   * @return true when in a bindable state
   */
  public final boolean updateToolbarVisibility() {
    if(!enabled) {
      toolbarSessionLayout.setVisibility(View.GONE);
      return false;
    } else if(!(sessionLoaded && listLoaded)) {
      toolbarSessionLayout.setVisibility(View.INVISIBLE);
      return false;
    } else {
      toolbarSessionLayout.setVisibility(View.VISIBLE);
      return true;
    }
  }
}
