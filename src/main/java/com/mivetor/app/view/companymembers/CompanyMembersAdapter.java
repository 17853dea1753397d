/*
 * Shows the company members screen as one RecyclerView of BaseRow items, where each row's
 * getLayoutResId is also its view type. The public items list is the whole data set: getItemCount,
 * getItemViewType, onBindViewHolder and getSectionTitle all read it by position, so callers change
 * it and then notify the adapter. onCreateViewHolder maps the eight types 0 to 7 to holder
 * classes. MembersDiffCallback compares an old and a new row list so DiffUtil can work out the
 * updates between them.
 */
package com.mivetor.app.view.companymembers;

import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.companymembers.viewholders.CompanyMemberViewHolder;
import com.mivetor.app.view.companymembers.viewholders.CompanyMembersHeaderSectionViewHolder;
import com.mivetor.app.view.companymembers.viewholders.CompanyMembersLoadMoreViewHolder;
import com.mivetor.app.view.companymembers.viewholders.CuratorChatViewHolder;
import com.mivetor.app.view.companymembers.viewholders.CuratorHeaderViewHolder;
import com.mivetor.app.view.companymembers.viewholders.MemberHeaderViewHolder;
import com.mivetor.app.view.companymembers.viewholders.MembersHeaderRankViewHolder;
import com.mivetor.app.view.companymembers.viewholders.MembersSectionRankViewHolder;

import app.view.rows.BaseRow;
import app.view.rows.CuratorItem;
import app.view.rows.BlankRow;
import app.view.rows.IndexRow;
import app.view.rows.CountRow;
import app.view.rows.NameRow;
import app.view.rows.TextRow;
import app.view.rows.ValueRow;

import java.util.ArrayList;
import java.util.List;


public final class CompanyMembersAdapter
    extends RecyclerView.Adapter<BaseViewHolder<BaseRow>>
    implements com.futuremind.recyclerviewfastscroll.SectionTitleProvider {

  /**
   * Rows in display order; every row's getLayoutResId must be 0 to 7, or building its holder
   * throws.
   */
  public final ArrayList<BaseRow> items = new ArrayList<>();
  /**
   * Handed only to the curator chat and member holders, types 2 and 3.
   */
  public final CompanyMembersItemListener listener;

  public CompanyMembersAdapter(CompanyMembersItemListener listener) {
    this.listener = listener;
  }
  /**
   * Gives the fast-scroll bubble a letter for the row at position. Only type 3 rows, which are
   * cast to NameRow, get a letter: the first character of sortKey, uppercased, so sortKey "zoe"
   * gives "Z". Any other row, or an empty sortKey, gives "#".
   */
  @Override public String getSectionTitle(int position) {
    BaseRow item = items.get(position);
    String text = "#";
    if (item.getLayoutResId() == 3) {
      String sortKey = ((NameRow) item).sortKey;
      if (!TextUtils.isEmpty(sortKey.toLowerCase()))
        text = sortKey.toLowerCase().substring(0, 1).toUpperCase();
    }
    return text;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Because the layout id is the view type, onCreateViewHolder needs a case for every value a row
   * can return.
   */
  @Override public int getItemViewType(int position) {
    return items.get(position).getLayoutResId();
  }

  @Override public void onBindViewHolder(@NonNull BaseViewHolder<BaseRow> holder, int position) {
    holder.bindItem(items.get(position));
  }

  @NonNull @Override
  public BaseViewHolder<BaseRow> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    BaseViewHolder<BaseRow> holder;
    View view;
    // Types 0, 1 and 5 share the members header layout, and types 4 and 6 share the section header
    // layout; they differ only in holder class. Each layout is inflated with attachToRoot false
    // because RecyclerView adds the view itself.
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.members_header_viewholder, viewGroup, false);
        holder = new CuratorHeaderViewHolder(view);
        // Types 0, 1, 5, 6 and 7 have their views bound here with ButterKnife; types 2, 3 and 4
        // are only constructed.
        ButterKnife.bind(holder, view);
        break;
      case 1:
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.members_header_viewholder, viewGroup, false);
        holder = new MemberHeaderViewHolder(view);
        ButterKnife.bind(holder, view);
        break;
      case 2:
        holder = new CuratorChatViewHolder(
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.curator_chat_viewholder, viewGroup, false), listener);
        break;
      case 3:
        holder = new CompanyMemberViewHolder(
          LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.company_member_viewholder, viewGroup, false), listener);
        break;
      case 4:

        holder = new CompanyMembersHeaderSectionViewHolder(
          LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.company_member_section_header, viewGroup, false));
        break;
      case 5:
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.members_header_viewholder, viewGroup, false);
        holder = new MembersHeaderRankViewHolder(view);
        ButterKnife.bind(holder, view);
        break;
      case 6:
        view =
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.company_member_section_header, viewGroup, false);
        holder = new MembersSectionRankViewHolder(view);
        ButterKnife.bind(holder, view);
        break;
      case 7:
        view =
            LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.company_members_load_more, viewGroup, false);
        holder = new CompanyMembersLoadMoreViewHolder(view);
        ButterKnife.bind(holder, view);
        break;
      // Reached when a row returns a layout id that has no holder.
      default:
        throw new RuntimeException("Illegal viewholder type!");
    }
    return holder;
  }

  /**
   * DiffUtil first asks areItemsTheSame whether two rows are the same entry. It calls
   * areContentsTheSame only for such pairs, to decide whether the row must be rebound.
   */
  public static final class MembersDiffCallback extends DiffUtil.Callback {
    public final List<BaseRow> oldItems;
    public final List<BaseRow> newItems;

    public MembersDiffCallback(ArrayList<BaseRow> oldItems,
        List<BaseRow> newItems) {
      this.oldItems = oldItems;
      this.newItems = newItems;
    }

    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Relies on each BaseRow subclass's equals; with plain identity equals, every new row object
      // would count as changed.
      return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

      // Member rows match by title. For the other six row classes, any two rows of the same class
      // match whatever their data, so a changed one is updated in place rather than removed and
      // reinserted. Rows of different classes never match. Example: an old and a new NameRow both
      // titled "Ann" match even if other fields differ, and areContentsTheSame then reports the
      // change.
      if (oldItems.get(oldItemPosition) instanceof NameRow
          && newItems.get(newItemPosition) instanceof NameRow) {
        BaseRow oldItem = oldItems.get(oldItemPosition);
        BaseRow newItem = newItems.get(newItemPosition);
        return ((NameRow) oldItem).title.equals(((NameRow) newItem).title);
      } else if (oldItems.get(oldItemPosition) instanceof CuratorItem
          && newItems.get(newItemPosition) instanceof CuratorItem) {
        return true;
      } else if (oldItems.get(oldItemPosition) instanceof BlankRow
          && newItems.get(newItemPosition) instanceof BlankRow) {
        return true;
      } else if (oldItems.get(oldItemPosition) instanceof IndexRow
          && newItems.get(newItemPosition) instanceof IndexRow) {
        return true;
      } else if (oldItems.get(oldItemPosition) instanceof CountRow
          && newItems.get(newItemPosition) instanceof CountRow) {
        return true;
      } else if (oldItems.get(oldItemPosition) instanceof ValueRow
          && newItems.get(newItemPosition) instanceof ValueRow) {
        return true;
      } else if (oldItems.get(oldItemPosition) instanceof TextRow
          && newItems.get(newItemPosition) instanceof TextRow) {
        return true;
      }
      return false;
    }

    @Override public int getNewListSize() {
      return newItems.size();
    }

    @Override public int getOldListSize() {
      return oldItems.size();
    }
  }
}
