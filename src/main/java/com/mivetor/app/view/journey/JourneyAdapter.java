/*
 * Backs the journey RecyclerView. It keeps every entry in allItems and, for the selected tab,
 * rebuilds visibleItems, the list the adapter counts, types and binds. setItems replaces the data,
 * rebuilds through applyTab and redraws the list. onLoadMore and removeLast add and drop a row at
 * the end of both lists. In the session tab, entries are grouped under the SortableEntry headers
 * held in sections, which setItems never replaces. The layout code of an entry picks its view
 * holder from eleven, which receive the shared callbacks or post click listener.
 */
package com.mivetor.app.view.journey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.viewholders.EmptyJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.EmptySessionViewHolder;
import com.mivetor.app.view.journey.viewholders.HeaderJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.HeaderSessionJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.ImageJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.LoadMoreJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.PostDescriptionViewHolder;
import com.mivetor.app.view.journey.viewholders.PostSmallJourneyViewHolder;
import com.mivetor.app.view.journey.viewholders.SessionLoadMoreViewHolder;

import app.view.entries.BaseEntry;
import app.view.entries.ErrorEntry;
import app.view.entries.JourneyEntry;
import app.view.entries.LoadingEntry;
import app.view.entries.RetryEntry;
import app.view.entries.SortableEntry;
import app.view.entries.TaskEntry;
import app.journey.ui.ContentViewHolder;
import app.journey.ui.JourneyClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class JourneyAdapter extends RecyclerView.Adapter implements HeaderSessionJourneyViewHolder.SessionListener {
  /**
   * Every entry in its original order; onLoadMore and removeLast keep it in step with
   * visibleItems.
   */
  public final ArrayList allItems = new ArrayList();
  /**
   * Rows currently shown; getItemCount, getItemViewType and onBindViewHolder read only this list.
   */
  public final ArrayList visibleItems = new ArrayList();
  /**
   * Section headers for the session tab; a task's status picks one by position, so status 1 gives
   * the first.
   */
  public final ArrayList sections = new ArrayList();
  public final JourneyCallbacks callbacks;
  public final PostClickListener postClickListener;

  /**
   * Sets selected on every section whose tag differs from tag; with null, as setItems passes, all
   * sections are selected. Section tags must be non-null, or the equals call throws
   * NullPointerException.
   */
  public final void markOthersNew(String tag) {
    for (SortableEntry section : (ArrayList<SortableEntry>) this.sections) {
      if (!section.tag.equals(tag)) {
        section.selected = true;
      }
    }

  }

  /**
   * Clears visibleItems and refills it from allItems for tab, also setting the flags on the
   * entries. It sends no change notification, so setItems notifies afterwards. isCollapsed and
   * type matter only for SESSION.
   */
  public final void applyTab(JourneyFilter tab, boolean isCollapsed, String type) {
    this.visibleItems.clear();
    ArrayList newItems;
    switch (tab) {
      case NONE:
        new NoneTabState();
        newItems = new ArrayList();
        // Keeps every entry, disabling tasks and tagging journey entries NONE.
        for (BaseEntry baseEntry : (ArrayList<BaseEntry>) this.allItems) {
          if (baseEntry instanceof TaskEntry) {
            ((TaskEntry) baseEntry).enabled = false;
          } else if (baseEntry instanceof JourneyEntry) {
            ((JourneyEntry) baseEntry).journey = JourneyFilter.NONE;
          }

          newItems.add(baseEntry);
        }

        this.visibleItems.addAll(newItems);
        break;
      case SESSION:
        new SessionTabState();
        // A TreeMap orders the sections by their natural order, not by their position in sections,
        // so SortableEntry must be Comparable; two sections that compare equal share one list.
        TreeMap progressItems = new TreeMap();
        for (SortableEntry section : (ArrayList<SortableEntry>) this.sections) {
          progressItems.put(section, new ArrayList());
        }

        // Rows outside any section collect here first, in allItems order; section blocks are
        // appended after the loop.
        LinkedList sessionItems = new LinkedList();
        for (BaseEntry baseEntry : (ArrayList<BaseEntry>) this.allItems) {
          Object sectionList;
          if (baseEntry instanceof TaskEntry) {
            // When collapsed, every task is dropped before its enabled flag is set, so the task
            // keeps its earlier value.
            if (isCollapsed) {
              continue;
            }
            TaskEntry taskEntry = (TaskEntry) baseEntry;
            taskEntry.enabled = true;
            // Only started tasks whose address equals type are shown; a null type hides all tasks,
            // and a null address throws.
            if (taskEntry.startDate == null || !taskEntry.address.equals(type)) {
              continue;
            }
            // status is one-based: status 2 puts the task under sections.get(1), while 0 or a
            // value above the section count throws IndexOutOfBoundsException.
            sectionList = progressItems.get(this.sections.get(taskEntry.status - 1));
          } else {
            SortableEntry matchingSection = null;
            // Error entries go under the section whose tag equals their message.
            if (baseEntry instanceof ErrorEntry) {
              String message = ((ErrorEntry) baseEntry).message;
              for (SortableEntry section : (ArrayList<SortableEntry>) this.sections) {
                if (section.tag.equals(message)) {
                  matchingSection = section;
                  break;
                }
              }
            } else if (baseEntry instanceof RetryEntry) {
              // Retry entries are matched against a null tag.
              for (SortableEntry section : (ArrayList<SortableEntry>) this.sections) {
                if (section.tag.equals(null)) {
                  matchingSection = section;
                  break;
                }
              }
            } else {
              // Any other entry, journey entries included, stays unsectioned ahead of all section
              // blocks.
              if (baseEntry instanceof JourneyEntry) {
                ((JourneyEntry) baseEntry).journey = JourneyFilter.SESSION;
              }

              sessionItems.add(baseEntry);
              continue;
            }
            // An entry no section matched (a retry entry never does) stays with the entries of no
            // section.
            sectionList = matchingSection != null ? progressItems.get(matchingSection) : sessionItems;
          }
          ((List) sectionList).add(baseEntry);
        }

        // Every section header is appended, even with no entries, followed by its entries; only
        // sections that got entries are unselected. Example: sections A (tag x) and B, with
        // allItems J1, a started status-2 task T1 of this type, error E1 with message x and retry
        // R1, give J1, R1, A, E1, B, T1 if A sorts first.
        for (SortableEntry section : (Set<SortableEntry>) progressItems.keySet()) {
          List sectionEntries = (List) progressItems.get(section);
          if (!sectionEntries.isEmpty()) {
            section.selected = false;
          }

          sessionItems.add(section);
          sessionItems.addAll(sectionEntries);
        }

        this.visibleItems.addAll(sessionItems);
        break;
      case POST:
        new PostTabState();
        newItems = new ArrayList();
        // Tasks stay only when their address starts with POST; other entries all stay, with
        // journey entries tagged POST.
        for (BaseEntry baseEntry : (ArrayList<BaseEntry>) this.allItems) {
          if (baseEntry instanceof TaskEntry) {
            TaskEntry taskEntry = (TaskEntry) baseEntry;
            taskEntry.enabled = false;
            if (!taskEntry.address.startsWith("POST")) {
              continue;
            }
          } else if (baseEntry instanceof JourneyEntry) {
            ((JourneyEntry) baseEntry).journey = JourneyFilter.POST;
          }

          newItems.add(baseEntry);
        }

        this.visibleItems.addAll(newItems);
        break;
      case ACTIVITY:
        new ActivityTabState();
        newItems = new ArrayList();
        // Same as NONE, except that journey entries are tagged ACTIVITY.
        for (BaseEntry baseEntry : (ArrayList<BaseEntry>) this.allItems) {
          if (baseEntry instanceof TaskEntry) {
            ((TaskEntry) baseEntry).enabled = false;
          } else if (baseEntry instanceof JourneyEntry) {
            ((JourneyEntry) baseEntry).journey = JourneyFilter.ACTIVITY;
          }

          newItems.add(baseEntry);
        }

        this.visibleItems.addAll(newItems);
        break;
    }

  }

  /**
   * Scans visibleItems from the end and returns the code of the last task row, skipping any
   * loading or header rows after it; returns null when no task is shown.
   */
  public final String getLastTypeKey() {
    for (int i = this.visibleItems.size() - 1; i >= 0; i--) {
      BaseEntry baseEntry = (BaseEntry) this.visibleItems.get(i);
      if (baseEntry instanceof TaskEntry) {
        return ((TaskEntry) baseEntry).code;
      }
    }

    return null;
  }

  /**
   * Same backward scan as getLastTypeKey, returning that task's endTime widened to a boxed Double,
   * or null without a task row.
   */
  public final Double getLastScore() {
    for (int i = this.visibleItems.size() - 1; i >= 0; i--) {
      BaseEntry baseEntry = (BaseEntry) this.visibleItems.get(i);
      if (baseEntry instanceof TaskEntry) {
        return (double) ((TaskEntry) baseEntry).endTime;
      }
    }

    return null;
  }

  /**
   * Removes the last visible entry, found by its value in allItems, so both lists need not have the
   * same length and order; on an empty list both removes throw.
   */
  public final void removeLast() {
    // The last row is read before either list changes; remove(Object) drops the first element in
    // allItems that equals it.
    this.allItems.remove(this.visibleItems.get(this.visibleItems.size() - 1));
    this.visibleItems.remove(this.visibleItems.size() - 1);
    // After the removal, size equals the old last index: with 5 rows, index 4 goes and
    // notifyItemRemoved(4) is sent.
    this.notifyItemRemoved(this.visibleItems.size());
  }

  /**
   * Appends the loading row shown while the next page loads; removeLast takes it away again.
   */
  public final void onLoadMore() {
    LoadingEntry loading = new LoadingEntry();
    this.allItems.add(loading);
    this.visibleItems.add(loading);
    // After the add, the new row's index is size minus one.
    notifyItemInserted(this.visibleItems.size() - 1);
  }

  public final void refreshItem(int position) {
    // position is an index into visibleItems.
    notifyItemChanged(position);
  }

  /**
   * Replaces all data and redraws with notifyDataSetChanged. sections is left as it is, so its
   * headers must already fit the status values and tags of the new entries.
   */
  public final void setItems(List<BaseEntry> items, JourneyFilter tab, String type) {
    // Selects every section before applyTab unselects those that receive entries in the session
    // tab.
    this.markOthersNew(null);
    this.allItems.clear();
    this.allItems.addAll(items);
    this.visibleItems.clear();
    this.visibleItems.addAll(items);
    // isCollapsed is false here, so session tasks are not hidden after new data arrives.
    this.applyTab(tab, false, type);
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    return this.visibleItems.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // getLayoutResId must return one of the codes 0 to 10 that onCreateViewHolder handles; any
    // other value makes it throw.
    return ((BaseEntry) this.visibleItems.get(position)).getLayoutResId();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder<BaseEntry> viewHolder;
    View view;
    // Each branch inflates the layout for the code and wraps it in its holder, handing over
    // callbacks or the post click listener where the holder takes them.
    if (viewType == 5) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_item_image, parent, false);
      viewHolder = new ImageJourneyViewHolder(view, this.callbacks);
    } else if (viewType == 4) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_item_description, parent, false);
      viewHolder = new PostDescriptionViewHolder(view, this.callbacks);
    } else if (viewType == 3) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_header, parent, false);
      viewHolder = new HeaderJourneyViewHolder(view, this.callbacks);
    } else if (viewType == 2) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_post_small, parent, false);
      viewHolder = new PostSmallJourneyViewHolder(view);
      ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
      // Small posts get a row-wide JourneyClickListener with action 1, while big posts pass the
      // listener to their holder.
      view.setOnClickListener(new JourneyClickListener(this.postClickListener, 1));
    } else if (viewType == 1) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_post_big, parent, false);
      viewHolder = new PostBigJourneyViewHolder(view, this.postClickListener);
    } else if (viewType == 6) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_more, parent, false);
      viewHolder = new LoadMoreJourneyViewHolder(view, this.callbacks);
    } else if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_empty_layout, parent, false);
      viewHolder = new EmptyJourneyViewHolder(view);
      ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
    } else if (viewType == 7) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_loading_layout, parent, false);
      viewHolder = new ContentViewHolder(view);
      ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
    } else if (viewType == 8) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_session_journey_item, parent, false);
      // The adapter itself is the SessionListener for session headers.
      viewHolder = new HeaderSessionJourneyViewHolder(view, this);
    } else if (viewType == 10) {
      // Code 10 reuses the load-more layout of code 6 with a different holder.
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_more, parent, false);
      viewHolder = new SessionLoadMoreViewHolder(view, this.callbacks);
    } else {
      // 9 is the last accepted code; anything else throws.
      if (viewType != 9) {
        throw new IllegalArgumentException("Illegal viewType in JourneyAdapter");
      }

      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_team_session_empty, parent, false);
      viewHolder = new EmptySessionViewHolder(view);
      ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
    }

    return viewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder journeyViewHolder = (BaseViewHolder) holder;
    // When the position is past the end of visibleItems, nothing is bound and the holder keeps its
    // previous content.
    if (this.visibleItems.size() > position) {
      journeyViewHolder.bindItem((BaseEntry) this.visibleItems.get(position));
    }

  }

  /**
   * Recycled holders are reset through onPreBind before reuse.
   */
  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    ((BaseViewHolder) holder).onPreBind();
  }

  /**
   * Stores the callbacks and listener that onCreateViewHolder hands to new holders.
   */
  public JourneyAdapter(JourneyCallbacks callbacks, PostClickListener postClickListener) {
    this.callbacks = callbacks;
    this.postClickListener = postClickListener;
  }
}
