/*
 * Supplies member mention suggestions to an autocomplete box. SuggestionFilter matches the query
 * against allItems off the main thread, and publishResults then replaces the adapter's shown items
 * with the matches. getView draws member rows with a photo or initials and draws any other row
 * type as a loading row.
 */
package com.mivetor.app.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;

import listeners.SuggestionListener;
import models.MemberSuggestion;
import models.NewMentionSuggestion;
import models.SuggestionItem;
import app.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class MemberSuggestionAdapter extends ArrayAdapter<SuggestionItem> {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * The full pool that filtering draws from, while the adapter's own shown list holds only the
	 * last results.
	 */
	public final ArrayList allItems = new ArrayList<>();
	public final LayoutInflater inflater;
	public final SuggestionFilter filter = new SuggestionFilter();
	public final SuggestionListener listener;

	public MemberSuggestionAdapter(Context context, SuggestionListener listener) {
		super(context, R.layout.chat_autocomplete_item);
		this.listener = listener;
		this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Type 0 is a member row, and a fresh view is inflated each time instead of reusing
		// convertView.
		if (getItemViewType(position) == 0) {
			convertView = inflater.inflate(R.layout.chat_autocomplete_item, null);
			MemberSuggestion item = (MemberSuggestion) getItem(position);
			((TextView) convertView.findViewById(R.id.memberName)).setText(item.name);
			TextView initials = (TextView) convertView.findViewById(R.id.emptyMemberImageText);
			Pattern pattern = StringUtils.PATTERN;
			String name = item.name;
			String initialText;
			// Empty or null names show "U". Otherwise "@Ann Lee" drops the '@' and gives the words
			// "Ann" and "Lee", so the initials are "AL", while a lone "@" is kept whole.
			if (TextUtils.isEmpty(name)) {
				initialText = "U";
			} else {
				// First letter of each word, without a leading '@'
				String[] words = (name.startsWith("@") && name.length() > 1 ? name.substring(1) : name).trim().split("\\s+");
				StringBuilder builder = new StringBuilder();
				for (String word : words) {
					builder.append(word.charAt(0));
				}
				initialText = builder.toString();
			}
			initials.setText(initialText);
			CircleImageView image = convertView.findViewById(R.id.memberImage);
			// The photo replaces the initials only when an image URL is set.
			if (!TextUtils.isEmpty(item.imageUrl)) {
				Glide.with(convertView.getContext()).load(item.imageUrl).into(image);
				image.setVisibility(View.VISIBLE);
				initials.setVisibility(View.GONE);
			} else {
				image.setVisibility(View.GONE);
				initials.setVisibility(View.VISIBLE);
			}
		} else {
			convertView = inflater.inflate(R.layout.chat_autcomplete_loading_item, null);
		}
		return convertView;
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).getLayoutResId();
	}

	public final class SuggestionFilter extends Filter {

		/**
		 * When true, the next query skips the mention check and filters members, and the flag then
		 * resets.
		 */
		public boolean skipNextFilter = false;

		@Override
		public final CharSequence convertResultToString(Object resultValue) {
			if (resultValue instanceof MemberSuggestion) {
				return ((MemberSuggestion) resultValue).name;
			} else {
				// Any result that is not a member is cast to a new-mention suggestion and shown as
				// its query.
				return ((NewMentionSuggestion) resultValue).query;
			}
		}

		@Override
		public final FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// Non-empty input is also sent to the presenter's search subject, which needs the
			// listener to be a ChatActivity, or the cast there fails.
			if (!TextUtils.isEmpty(constraint)) {
				ArrayList<SuggestionItem> items = new ArrayList<>();
				// Example: "@jo" is one word with two characters besides '@', so it becomes a
				// single new-mention suggestion. "@j" or "@jo x" falls through to a
				// case-insensitive prefix match on member names.
				if (skipNextFilter || !checkForMention(constraint.toString())) {
					skipNextFilter = false;
					for (Object entry : MemberSuggestionAdapter.this.allItems) {
						SuggestionItem item = (SuggestionItem) entry;
						if (item.getLayoutResId() == 0) {
							MemberSuggestion memberSuggestion = (MemberSuggestion) item;
							if (memberSuggestion.name.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
								items.add(memberSuggestion);
							}
						}
					}
				} else {
					items.add(new NewMentionSuggestion(constraint.toString()));
				}
				filterResults.values = items;
				filterResults.count = items.size();
				((ChatActivity) MemberSuggestionAdapter.this.listener).chatPresenter.searchSubject.onNext(constraint.toString());
			}
			// Empty input returns results with a count of zero, so publishResults just clears the
			// list.
			return filterResults;
		}

		// A single word starting with '@' and at least two other characters
		private boolean checkForMention(String inputConstraint) {
			return inputConstraint.startsWith("@") && inputConstraint.replace("@", "").length() >= 2
					&& inputConstraint.split(" ").length == 1;
		}

		@Override
		public final void publishResults(CharSequence constraint, FilterResults results) {
			MemberSuggestionAdapter.this.clear();
			if (results != null && results.count > 0) {
				MemberSuggestionAdapter.this.addAll((ArrayList<SuggestionItem>) results.values);
			}
			MemberSuggestionAdapter.this.notifyDataSetChanged();
		}
	}
}
