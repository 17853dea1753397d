/*
 * Shows the blocks of a session in a RecyclerView and offers lookups over them. Each block's
 * getLayoutResId is its view type, and onCreateViewHolder maps the values 0 to 13 to a row layout
 * and holder. Most holders get the shared listener. The public items list is the only data, and
 * Batcher sees its size too. The lookups walk items, matching either a MultiBlock summary or an
 * ActionItem action id, and return a block or null.
 */
package com.mivetor.app.view.session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.session.viewholders.AssessmentLoadingViewHolder;
import com.mivetor.app.view.session.viewholders.BlurredActionViewHolder;
import com.mivetor.app.view.session.viewholders.BlurredCitationViewHolder;
import com.mivetor.app.view.session.viewholders.CitationViewHolder;
import com.mivetor.app.view.session.viewholders.CompletedActionViewHolder;
import com.mivetor.app.view.session.viewholders.GraduationViewHolder;
import com.mivetor.app.view.session.viewholders.HeaderViewHolder;
import com.mivetor.app.view.session.viewholders.NextActionViewHolder;
import com.mivetor.app.view.session.viewholders.NoLinesCompletedActionViewHolder;
import com.mivetor.app.view.session.viewholders.PictureViewHolder;
import com.mivetor.app.view.session.viewholders.ScormLaunchViewHolder;
import com.mivetor.app.view.session.viewholders.StartAssessmentsViewHolder;
import com.mivetor.app.view.session.viewholders.UncompletedActionViewHolder;
import app.session4.SessionItemViewHolder2;
import content.Block;
import content.MultiBlock;

import java.util.ArrayList;

public final class SessionAdapter extends RecyclerView.Adapter implements Batcher {
  public final ArrayList<Block> items = new ArrayList<>();
  public final SessionActionListener listener;

  public SessionAdapter(SessionActionListener listener) {
    this.listener = listener;
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  /**
   * Batcher's count is the same number as getItemCount.
   */
  @Override public final int getCount() {
    return items.size();
  }

  @Override public final int getItemViewType(int position) {
    // The value must be one of the types handled in onCreateViewHolder, or creating the row
    // throws.
    return items.get(position).getLayoutResId();
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    //noinspection unchecked
    ((BaseViewHolder<Block>) holder).bindItem(items.get(position));
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    BaseViewHolder<Block> viewHolder;
    if (type == 8) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_item_next, parent, false);
      viewHolder = new SessionItemViewHolder2(view, listener);
    } else if (type == 0) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_item_header, parent, false);
      viewHolder = new HeaderViewHolder(view, listener);
    } else if (type == 1) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_uncompleted_action, parent, false);
      viewHolder = new UncompletedActionViewHolder(view, listener);
    } else if (type == 4) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_uncompleted_action_blurred, parent, false);
      // The blurred rows, types 4 and 12, are built with a null listener instead of the shared
      // one.
      viewHolder = new BlurredActionViewHolder(view, null);
    } else if (type == 3) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_completed_action, parent, false);
      viewHolder = new CompletedActionViewHolder(view, listener);
    } else if (type == 2) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_item_citation, parent, false);
      viewHolder = new CitationViewHolder(view, listener);
    } else if (type == 12) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.inital_session_item_blurred_citation, parent, false);
      viewHolder = new BlurredCitationViewHolder(view, null);
    } else if (type == 5) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_completed_action_picture, parent, false);
      viewHolder = new PictureViewHolder(view, listener);
    } else if (type == 6) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_completed_action_without_lines_and_description, parent, false);
      viewHolder = new NoLinesCompletedActionViewHolder(view, listener);
    } else if (type == 7) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_certificate, parent, false);
      viewHolder = new GraduationViewHolder(view, listener);
    } else if (type == 10) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.start_assessments_viewholder, parent, false);
      viewHolder = new StartAssessmentsViewHolder(view, listener);
    } else if (type == 11) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assessments_loading_viewholder, parent, false);
      viewHolder = new AssessmentLoadingViewHolder(view);
      // Unlike the other branches, this one binds the holder's annotated views with ButterKnife
      // right after building it.
      ButterKnife.bind(viewHolder, view);
    } else if (type == 9) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.initial_session_next_action, parent, false);
      viewHolder = new NextActionViewHolder(view);
    } else if (type == 13) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_scorm_launch, parent, false);
      viewHolder = new ScormLaunchViewHolder(view, listener);
    } else {
      throw new IllegalArgumentException("Illegal viewType in SessionAdapter");
    }

    return viewHolder;
  }

  @Override public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    // The cast holds because every holder comes from onCreateViewHolder; only header rows need
    // work on attach.
    BaseViewHolder<?> baseHolder = (BaseViewHolder<?>) holder;

    // Toggling the enabled state resets the header text view
    if (baseHolder instanceof HeaderViewHolder) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseHolder;
      headerViewHolder.text.setEnabled(false);
      headerViewHolder.text.setEnabled(true);
    }
  }

  /**
   * Calls onPreBind on each holder as RecyclerView recycles it, before it can be bound to another
   * block.
   */
  @Override public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    //noinspection unchecked
    ((BaseViewHolder<Block>) holder).onPreBind();
  }

  /**
   * Gives the first MultiBlock whose summary equals the text, skipping other block types; null if
   * none match.
   */
  public final MultiBlock findItemByTitle(String summary) {
    for (Block b : items) {
      if (b instanceof MultiBlock) {
        MultiBlock item = (MultiBlock) b;
        if (item.summary.equals(summary)) {
          return item;
        }
      }
    }
    return null;
  }

  /**
   * Walks forward; once a MultiBlock with the summary is seen, the next MultiBlock is returned.
   * For summaries A, B, C, "B" gives C, and "C" or an unknown text gives null. If summaries
   * repeat, the first match counts.
   */
  public final MultiBlock findNextItemAfter(String summary) {
    boolean found = false;
    for (Block b : items) {
      if (b instanceof MultiBlock) {
        MultiBlock item = (MultiBlock) b;
        if (found) {
          return item;
        } else if (item.summary.equals(summary)) {
          found = true;
        }
      }
    }
    return null;
  }

  /**
   * Same walk as findNextItemAfter but from the end, so it gives the MultiBlock just before the
   * last one with the summary. For A, B, C, "B" gives A and "A" gives null.
   */
  public final MultiBlock findPreviousItemAfter(String summary) {
    boolean found = false;
    for (int i = items.size() - 1; i >= 0; i--) {
      Block b = items.get(i);
      if (b instanceof MultiBlock) {
        MultiBlock item = (MultiBlock) b;
        if (found) {
          return item;
        } else if (item.summary.equals(summary)) {
          found = true;
        }
      }
    }
    return null;
  }

  /**
   * The action row with the given action id, or null.
   */
  public final sessionmodel.ActionItem findAction(String actionId) {
    // An unknown id gives -1 and so null; a found index always holds an ActionItem, so the cast
    // holds.
    int index = indexOfAction(actionId);
    return index >= 0 ? (sessionmodel.ActionItem) items.get(index) : null;
  }

  /**
   * The first action row after the one with the given id, or null.
   */
  public final sessionmodel.ActionItem findNextAction(String actionId) {
    int index = indexOfAction(actionId);
    // The index >= 0 test stops the loop at once for an unknown id, so the result is null rather
    // than the first action in the list.
    for (int i = index + 1; index >= 0 && i < items.size(); i++) {
      if (items.get(i) instanceof sessionmodel.ActionItem) {
        return (sessionmodel.ActionItem) items.get(i);
      }
    }
    return null;
  }

  /**
   * The last action row before the one with the given id, or null.
   */
  public final sessionmodel.ActionItem findPreviousAction(String actionId) {
    int index = indexOfAction(actionId);
    // For an unknown id the index is -1, so i starts at -2, the loop never runs, and the result is
    // null.
    for (int i = index - 1; i >= 0; i--) {
      if (items.get(i) instanceof sessionmodel.ActionItem) {
        return (sessionmodel.ActionItem) items.get(i);
      }
    }
    return null;
  }

  private int indexOfAction(String actionId) {
    for (int i = 0; i < items.size(); i++) {
      Block b = items.get(i);
      // A null id never matches, so a lookup by null gives -1 and every finder returns null.
      if (b instanceof sessionmodel.ActionItem && actionId != null
          && actionId.equals(((sessionmodel.ActionItem) b).actionId)) {
        return i;
      }
    }
    return -1;
  }
}
