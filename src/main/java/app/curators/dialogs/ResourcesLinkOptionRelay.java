/*
 * Passes a chosen option index on to the link-options fragment's listener field and then dismisses
 * that fragment, so one selection both reports and closes.
 */
package app.curators.dialogs;

import com.mivetor.app.view.ellazo.curators.dialogs.ResourcesLinkOptionsDialogFragment;

public final class ResourcesLinkOptionRelay implements ResourcesLinkOptionListener {
    public final ResourcesLinkOptionsDialogFragment fragment;

    public ResourcesLinkOptionRelay(ResourcesLinkOptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionSelected(int selectedIndex) {
        fragment.listener.onOptionSelected(selectedIndex);
        fragment.dismiss();
    }
}
