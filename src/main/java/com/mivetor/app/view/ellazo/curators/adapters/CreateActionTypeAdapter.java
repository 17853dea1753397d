/*
 * Binds the rows of the create-action dialog. Each position pairs the entry in actionTypes, which
 * supplies the layout, the title and, for PasteItem entries, the icon, with the string at the same
 * index in a filtered copy of ActionErrorCode.ACTION_TYPES. That string decides the icon, the
 * "new" badge and the lock. The filtered list is rebuilt on every bind, so both lists must keep
 * matching order for a row to describe one action. Positions past the end of the filtered list get
 * a default icon, no badge and no lock. A tap goes to UserActionClickListener with the adapter,
 * the holder, the filtered list and the position.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateActionTypeDialogFragment;

import app.apollo.retry.SyncPredicate;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import java.util.stream.Collectors;

import app.menu.MenuEntry;
import app.menu.PasteItem;

import app.util.ActionErrorCode;
import app.util.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

/*
 * Handles the action types when the curator chooses to create a new action
 *
 */

public final class CreateActionTypeAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list of MenuEntry items filled by the caller. getItemCount reads its size directly, so
     * the adapter must be notified after any change.
     */
    public final ArrayList actionTypes = new ArrayList<MenuEntry>();
    public final CreateActionTypeDialogFragment.CreateActionTypeCallback listener;
    public boolean hasPremiumAccess;
    /**
     * Both flags are read on every bind to decide the lock on assessment and certificate rows, so
     * a change shows only once those rows are rebound.
     */
    public boolean canUseAssessment;
    public boolean canUseCertificate;

    public CreateActionTypeAdapter(CreateActionTypeDialogFragment.CreateActionTypeCallback callback)
    {
        listener = callback;
    }

    @Override
    public int getItemCount()
    {
        return actionTypes.size();
    }

    @Override
    public int getItemViewType(int i)
    {
        // The entry's layout resource is used as the view type, but onCreateViewHolder inflates
        // the same layout whatever the type.
        return ((MenuEntry) actionTypes.get(i)).getLayoutResId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        final DialogUserActionViewHolder dialogUserActionViewHolder = (DialogUserActionViewHolder)viewholder;
        // Recomputed on every bind. Index i here is taken to describe the same action as index i
        // of actionTypes.
        List list = (List)ActionErrorCode.ACTION_TYPES.stream().filter(new SyncPredicate(17, this)).collect(Collectors.toList());
        boolean flag;
        boolean flag1;
        String s;
        int j;
        int iconRes;
        if (i < list.size())
        {
            s = (String)list.get(i);
            // The hash case only narrows the candidates and equals confirms the match, so an
            // unknown string, or one sharing a hash, leaves j at -1. For example, "word_puzzle"
            // ends with j = 2.
            j = s.hashCode();
            switch (j)
            {
            default:
                j = -1;
                break;

            case 1952399767:
                if (s.equals("certificate"))
                {
                    j = 0;
                }
                break;

            case 2119382722:
                if (s.equals("assessment")) {
                    j = 1;
                }
                break;

            case 600762131: 
                if (s.equals("word_puzzle"))
                {
                    j = 2;
                }
                break;
            
            case 3321850: 
                if (s.equals("link"))
                {
                    j = 3;
                }
                break;
            
            case 3600: 
                if (s.equals("qa"))
                {
                    j = 4;
                }
                break;
            
            case 107953788: 
                if (s.equals("quote"))
                {
                    j = 5;
                }
                break;
            
            case 1669382832: 
                if (s.equals("multiple_choice"))
                {
                    j = 6;
                }
                break;
            
            case 112202875: 
                if (s.equals("video"))
                {
                    j = 7;
                }
                break;
            
            case 100313435: 
                if (s.equals("image"))
                {
                    j = 8;
                }
                break;
            
            case 106642994: 
                if (s.equals("photo"))
                {
                    j = 9;
                }
                break;

            case 93166550: 
                if (s.equals("audio"))
                {
                    j = 10;
                }
                break;
            
            case -838595071: 
                if (s.equals("upload"))
                {
                    j = 11;
                }
                break;
            
            case -1820761141: 
                if (s.equals("external"))
                {
                    j = 12;
                }
                break;
            
            }
            // only the word puzzle is marked as new
            switch (j)
            {
            default:
                flag = false;
                break;

            case 2:
                flag = true;
                break;
            }
        } else
        {
            flag = false;
        }
        // Icon derived from the type string. The text icon is the fallback when the position has
        // no type string.
        if (i < list.size())
        {
            iconRes = ViewAnimations.actionIconRes((String)list.get(i));
        } else
        {
            iconRes = R.drawable.ic_action_type_text;
        }
        // Paste entries keep their own icon instead of the one derived from the type.
        if (actionTypes.get(i) instanceof PasteItem)
        {
            dialogUserActionViewHolder.image.setImageDrawable(ContextCompat.getDrawable(dialogUserActionViewHolder.itemView.getContext(), ((MenuEntry) actionTypes.get(i)).getIconRes()));
        } else
        {
            dialogUserActionViewHolder.image.setImageDrawable(ContextCompat.getDrawable(dialogUserActionViewHolder.itemView.getContext(), iconRes));
        }
        dialogUserActionViewHolder.text.setText(dialogUserActionViewHolder.itemView.getContext().getString(((MenuEntry) actionTypes.get(i)).getTitleRes()));
        int k;
        // setVisibility takes View.VISIBLE (0) to show the badge and View.GONE (8) to hide it.
        if (flag)
        {
            k = 0;
        } else
        {
            k = 8;
        }
        dialogUserActionViewHolder.textNew.setVisibility(k);
        // The lock shows only for assessment without canUseAssessment or certificate without
        // canUseCertificate; positions beyond the filtered list show no lock.
        if (i >= list.size() || ((canUseAssessment || !((String)list.get(i)).equals("assessment")) && (canUseCertificate || !((String)list.get(i)).equals("certificate"))))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        // Example: "assessment" with canUseAssessment false makes the middle test false, so flag1
        // is true and the lock shows. With canUseAssessment true the row stays unlocked.
        if (flag1)
        {
            k = 0;
        } else
        {
            k = 8;
        }
        dialogUserActionViewHolder.lockedImage.setVisibility(k);
        // A new listener is attached on every bind and captures this bind's filtered list and
        // position.
        dialogUserActionViewHolder.itemView.setOnClickListener(new UserActionClickListener(this, dialogUserActionViewHolder, list, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The view type i is ignored here. ButterKnife then binds the holder's fields to the
        // inflated row.
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dialog_create_action_viewholder, viewgroup, false);
        DialogUserActionViewHolder dialoguseractionviewholder = new DialogUserActionViewHolder(view);
        ButterKnife.bind(dialoguseractionviewholder, view);
        return dialoguseractionviewholder;
    }
}
