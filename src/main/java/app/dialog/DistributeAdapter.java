/*
 * One RecyclerView adapter serves three lists, chosen by which constructor is called: distribute
 * groups (kind 0), publish targets (kind 1) and image search results (kind 2). The listener is
 * kept as an Object and cast to the type matching the kind whenever a holder is created. setItems
 * replaces the list and redraws everything. getItemViewType supplies the view type that
 * onCreateViewHolder and createHolder map to a layout and holder. Kinds 0 and 1 bind through
 * BaseViewHolder.bind. Kind 2 loads images with Glide in onBindViewHolder and cancels them in
 * onViewRecycled.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.misc.ThemedCheckbox;
import com.mivetor.app.view.misc.ThemedSwitch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.view.BillingItemViewHolder;
import app.distribute.DistributeItem;
import app.model.items.SelectableItem;
import app.wrapper.PublishOrganizationCompanyBinding;
import app.distribute.DistributeCompanyViewHolder;
import imagesearch.SearchImageListener;
import imagesearch.SearchImageViewHolder;
import media.ImageItem;
import notification.binding.NotificationViewHolder;
import app.publish.PublishListener;
import publish.PublishOrganizationCompanyViewHolder;
import ui.BillingItemBinding;
import ui.DistributeCompanyItemBinding;
import ui.PublishItemBinding;
import ui.ItemSearchImageBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class DistributeAdapter extends RecyclerView.Adapter {
    // 0: distribute groups, 1: publish targets, 2: image search results
    public final int kind;
    /**
     * Its real type always matches kind, because each constructor stores its own listener type
     * together with its kind; the casts in createHolder and onCreateViewHolder depend on that
     * pairing.
     */
    public final Object listener;
    /**
     * A raw list whose elements depend on kind: DistributeItem for kind 0, SelectableItem for kind
     * 1 and ImageItem for kind 2. The casts in getItemViewType and onBindViewHolder assume that.
     */
    public final ArrayList items;

    /**
     * Distribute-group mode. The listener goes to the header and company row holders.
     */
    public DistributeAdapter(DistributeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.kind = 0;
        this.items = new ArrayList();
    }

    /**
     * Publish-target mode. Items given to setItems must be SelectableItem so they can be copied.
     */
    public DistributeAdapter(PublishListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.kind = 1;
        this.items = new ArrayList();
    }

    /**
     * Image-search mode. It uses a single layout, and view type is always 0.
     */
    public DistributeAdapter(SearchImageListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.kind = 2;
        this.items = new ArrayList();
    }

    public final void setItems(List list) {
        // Kinds 0 and 2 keep the given item objects (image results are plain ImageItems). Kind 1
        // stores a copy of each SelectableItem, so toggles made in the list do not change the
        // caller's objects.
        switch (this.kind) {
            case 2:
            case 0:
                Intrinsics.checkNotNullParameter(list, "items");
                // The old contents are cleared first, so each call replaces the list; calling it
                // twice with the same list does not duplicate rows.
                this.items.clear();
                this.items.addAll(list);
                // A full refresh with no item animations. Every visible row is rebound.
                notifyDataSetChanged();
                return;
            // Reached only by kind 1, since kinds 0 and 2 are caught above.
            default:
                Intrinsics.checkNotNullParameter(list, "items");
                this.items.clear();
                Iterable iterable = (Iterable) list;
                // Sized from the list when it is a Collection, otherwise 10, so the copies fit
                // without resizing.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    ArrayList arrayList2 = this.items;
                    if (hasNext) {
                        // Any element that is not a SelectableItem throws ClassCastException here.
                        // The items list stays empty in that case because it was already cleared.
                        arrayList.add(((SelectableItem) it.next()).copy());
                    } else {
                        // Copies are added only after the whole input has been copied, then a
                        // single refresh follows.
                        arrayList2.addAll(arrayList);
                        notifyDataSetChanged();
                        return;
                    }
                }
        }
    }

    /**
     * Builds holders for kinds 0 and 1 only; onCreateViewHolder builds kind 2 itself. The outer
     * switch picks the kind, then the view type picks the layout. Each layout's required child
     * views are looked up one by one, and the ID variable tracks the one being checked so a
     * failure names it.
     */
    public final BaseViewHolder createHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    // A fallback ID for the company-row error message. It is changed to orgName
                    // once that lookup starts.
                    int i2 = R.id.moreMenu;
                    // View type 0: the group list header with checkbox, learners label and name
                    // sort control.
                    if (i == 0) {
                        View h = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_distribute_company_header, viewGroup, false);
                        int i3 = R.id.addParticipants;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(h, R.id.addParticipants);
                        if (imageView != null) {
                            i3 = R.id.checkbox;
                            ThemedCheckbox themedCheckbox = (ThemedCheckbox) ViewBindings.findChildViewById(h, R.id.checkbox);
                            if (themedCheckbox != null) {
                                i3 = R.id.learnersHeader;
                                TextView textView = (TextView) ViewBindings.findChildViewById(h, R.id.learnersHeader);
                                if (textView != null) {
                                    i3 = R.id.moreMenu;
                                    // moreMenu must exist in the header layout but is not passed
                                    // to the binding.
                                    if (((ImageView) ViewBindings.findChildViewById(h, R.id.moreMenu)) != null) {
                                        i3 = R.id.sortName;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(h, R.id.sortName);
                                        if (relativeLayout != null) {
                                            i3 = R.id.sortNameText;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(h, R.id.sortNameText);
                                            if (textView2 != null) {
                                                return new BillingItemViewHolder(new BillingItemBinding((ConstraintLayout) h, imageView, themedCheckbox, textView, relativeLayout, textView2), (DistributeListener) this.listener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup above returned null. The message names the ID
                        // stored last, for example sortNameText when only that view is missing.
                        throw new NullPointerException("Missing required view with ID: ".concat(h.getResources().getResourceName(i3)));
                    } else if (i == 1) {
                        View h2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_distribute_company, viewGroup, false);
                        int i4 = R.id.addParticipants;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(h2, R.id.addParticipants);
                        if (imageView2 != null) {
                            i4 = R.id.changeIndicator;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(h2, R.id.changeIndicator);
                            if (imageView3 != null) {
                                i4 = R.id.checkbox;
                                ThemedCheckbox themedCheckbox2 = (ThemedCheckbox) ViewBindings.findChildViewById(h2, R.id.checkbox);
                                if (themedCheckbox2 != null) {
                                    i4 = R.id.groupName;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(h2, R.id.groupName);
                                    if (textView3 != null) {
                                        i4 = R.id.learners;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(h2, R.id.learners);
                                        if (textView4 != null) {
                                            // A failure here leaves i4 at learners until the
                                            // assignment below replaces it with i2.
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(h2, R.id.moreMenu);
                                            if (imageView4 != null) {
                                                i2 = R.id.orgName;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(h2, R.id.orgName);
                                                if (textView5 != null) {
                                                    return new DistributeCompanyViewHolder(new ui.ItemDistributeCompanyBinding((ConstraintLayout) h2, imageView2, imageView3, themedCheckbox2, textView3, textView4, imageView4, textView5), (DistributeListener) this.listener);
                                                }
                                            }
                                            // i2 still holds moreMenu when the menu lookup failed,
                                            // or orgName when the organization name lookup failed,
                                            // so the error below names the view that is actually
                                            // missing.
                                            i4 = i2;
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(h2.getResources().getResourceName(i4)));
                    } else if (i == 2) {
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_distribute_company_empty, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026any_empty, parent, false)");
                        return new NotificationViewHolder(inflate, 3);
                    } else if (i == 3) {
                        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_distribute_space, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context)\n   \u2026ute_space, parent, false)");
                        return new NotificationViewHolder(inflate2, 4);
                    } else {
                        // Any other view type is a programming error and stops creation
                        // immediately.
                        throw new IllegalStateException(i + " not supported");
                    }
                }
            // Reached by kind 1.
            default:
                {
                    Intrinsics.checkNotNullParameter(viewGroup, "parent");
                    // Fallback IDs for the error messages, narrowed in each branch as lookups
                    // fail.
                    int i2 = R.id.organization;
                    int i3 = R.id.shareAvailable;
                    // View type 0: an organization row with a share switch.
                    if (i == 0) {
                        View h = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publish_organization, viewGroup, false);
                        TextView textView = (TextView) ViewBindings.findChildViewById(h, R.id.organization);
                        if (textView != null) {
                            ThemedSwitch themedSwitch = (ThemedSwitch) ViewBindings.findChildViewById(h, R.id.shareAvailable);
                            if (themedSwitch != null) {
                                return new BillingItemViewHolder(new PublishItemBinding((ConstraintLayout) h, textView, themedSwitch, 1), (PublishListener) this.listener, 0);
                            }
                            // The organization text was found but the switch was not, so the error
                            // names shareAvailable.
                            i2 = R.id.shareAvailable;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(h.getResources().getResourceName(i2)));
                    } else if (i == 1) {
                        View h2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publish_organization_company, viewGroup, false);
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(h2, R.id.organization);
                        if (textView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(h2.getResources().getResourceName(R.id.organization)));
                        }
                        return new PublishOrganizationCompanyViewHolder(new PublishOrganizationCompanyBinding((ConstraintLayout) h2, 3, textView2));
                    } else if (i == 2) {
                        View h3 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publish_comany, viewGroup, false);
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(h3, R.id.company);
                        if (textView3 != null) {
                            ThemedSwitch themedSwitch2 = (ThemedSwitch) ViewBindings.findChildViewById(h3, R.id.shareAvailable);
                            if (themedSwitch2 != null) {
                                return new BillingItemViewHolder(new PublishItemBinding((ConstraintLayout) h3, textView3, themedSwitch2, 0), (PublishListener) this.listener);
                            }
                        } else {
                            // When the company text is missing, the switch is never looked up and
                            // the message names company; otherwise i3 stays shareAvailable.
                            i3 = R.id.company;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(h3.getResources().getResourceName(i3)));
                    } else {
                        throw new IllegalStateException(i + " not supported");
                    }
                }
        }
    }

    /**
     * All three kinds count the same list; the switch does not change the result.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Kind 0 asks each DistributeItem for its view type, and kind 1 reports the item's
     * getLayoutResId value. Kind 2 returns 0 for every row because it has one layout.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                return ((DistributeItem) this.items.get(i)).getViewType();
            case 1:
                return ((SelectableItem) this.items.get(i)).getLayoutResId();
            default:
                return 0;
        }
    }

    /**
     * Kinds 0 and 1 go through bindItem; kind 2 binds inline because its holder is not handled
     * through bindItem.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            case 1:
                bindItem((BaseViewHolder) viewHolder, i);
                return;
            default:
                SearchImageViewHolder searchImageViewHolder = (SearchImageViewHolder) viewHolder;
                ImageItem imageItem = (ImageItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(imageItem, "item");
                ItemSearchImageBinding searchImageItemBinding = searchImageViewHolder.binding;
                ImageView imageView = searchImageItemBinding.image;
                // A tap on the image reports this row's ImageItem through the holder's listener.
                imageView.setOnClickListener(new ActionClickListener(searchImageViewHolder, 17, imageItem));
                RequestBuilder request = Glide.with(searchImageViewHolder.itemView.getContext()).load(imageItem.url);
                ((RequestBuilder) request.centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(R.color.light_gray)).into(imageView);
                searchImageItemBinding.author.setText(imageItem.author);
                return;
        }
    }

    /**
     * Hands the raw element to the holder, which reads it as its own item type. Both branches do
     * the same thing.
     */
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        switch (this.kind) {
            case 0:
                baseViewHolder.bind(this.items.get(i));
                return;
            default:
                baseViewHolder.bind(this.items.get(i));
                return;
        }
    }

    /**
     * Kinds 0 and 1 delegate to createHolder. Kind 2 inflates the search-image layout here and
     * checks author, then image, so a failure names the first one missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                return createHolder(viewGroup, i);
            case 1:
                return createHolder(viewGroup, i);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View h = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_image, viewGroup, false);
                int i2 = R.id.author;
                TextView textView = (TextView) ViewBindings.findChildViewById(h, R.id.author);
                if (textView != null) {
                    i2 = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(h, R.id.image);
                    if (imageView != null) {
                        return new SearchImageViewHolder(new ItemSearchImageBinding((ConstraintLayout) h, textView, imageView), (SearchImageListener) this.listener);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(h.getResources().getResourceName(i2)));
        }
    }

    /**
     * Only kind 2 loads images. Clearing the Glide request stops a slow load for an earlier row
     * from landing in the reused ImageView.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            case 2:
                SearchImageViewHolder searchImageViewHolder = (SearchImageViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(searchImageViewHolder, "holder");
                Glide.with(searchImageViewHolder.itemView.getContext()).clear(searchImageViewHolder.binding.image);
                return;
            default:
                return;
        }
    }
}
