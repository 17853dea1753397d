/*
 * Copies the chat screen's views into fields of a ChatActivity when bound, and nulls those same
 * fields on unbind. The base class binds its own views first through the super call. On unbind
 * this class's fields are cleared before the base unbind runs. A binding can be cleared once, and
 * a second unbind throws.
 */
package com.mivetor.app.view.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind, and unbind uses null here to detect a repeated call.
   */
  public ChatActivity target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
   * absent from source or the view is not of the stated class. The layout must therefore hold
   * every one of these ids with a matching type, and the quoted field name appears in that error.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    // The base binding runs before any of this screen's fields are set.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mainScrollLayout, "field 'recyclerView'", RecyclerView.class);
    target.text_message = Utils.findRequiredViewAsType(source, R.id.messageTxt, "field 'text_message'", MultiAutoCompleteTextView.class);
    target.send_button = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'send_button'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backButton'", ImageView.class);
    target.eyeIcon = Utils.findRequiredViewAsType(source, R.id.settingsIcon, "field 'eyeIcon'", ImageView.class);
    target.noteSessionNumber = Utils.findRequiredViewAsType(source, R.id.noteHeaderSessionText, "field 'noteSessionNumber'", TextView.class);
    target.noteSessionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.noteHeaderText, "field 'noteSessionHeaderTitle'", TextView.class);
    target.noteSessionTitleText = Utils.findRequiredViewAsType(source, R.id.noteHeaderTitleText, "field 'noteSessionTitleText'", TextView.class);
    // The header layout is looked up under the generic id layout, so renaming that id in the
    // screen's layout breaks this lookup.
    target.headerTextLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'headerTextLayout'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBarChatLayout, "field 'topBar'", LinearLayout.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loadingIndicator, "field 'loadingIndicator'", TextView.class);
    target.curatorIndicator = Utils.findRequiredViewAsType(source, R.id.curatorIndicator, "field 'curatorIndicator'", TextView.class);
    target.replyingParent = Utils.findRequiredViewAsType(source, R.id.replyingParent, "field 'replyingParent'", RelativeLayout.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.shareTitle, "field 'shareTitle'", HtmlTextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", ImageView.class);
    target.closeReply = Utils.findRequiredViewAsType(source, R.id.closeReply, "field 'closeReply'", ImageView.class);
    target.editingMessage = Utils.findRequiredViewAsType(source, R.id.editingMessage, "field 'editingMessage'", LinearLayout.class);
    target.closeEditingMessage = Utils.findRequiredViewAsType(source, R.id.closeEditingMessage, "field 'closeEditingMessage'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.recyclerView = null;
    target.text_message = null;
    target.send_button = null;
    target.backButton = null;
    target.eyeIcon = null;
    target.noteSessionNumber = null;
    target.noteSessionHeaderTitle = null;
    target.noteSessionTitleText = null;
    target.headerTextLayout = null;
    target.topBar = null;
    target.loadingIndicator = null;
    target.curatorIndicator = null;
    target.replyingParent = null;
    target.shareTitle = null;
    target.shareText = null;
    target.shareImage = null;
    target.closeReply = null;
    target.editingMessage = null;
    target.closeEditingMessage = null;

    // The base unbind runs last, after this screen's fields are nulled, which is the constructor's
    // order in reverse.
    super.unbind();
  }
}
