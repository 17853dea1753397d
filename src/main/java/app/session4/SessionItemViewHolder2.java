/*
 * View holder for a quiz block in a session list. Row clicks go to an ActionClickListener built
 * with this holder, a fixed code and the row view. The holder's clickSubject is debounced and
 * observed on the Android main thread before it reaches a SwitchingCallbackAdapter tied to the
 * fragment, with a RecordMapper as the error consumer.
 */
package app.session4;

import android.view.View;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import app.dispatch.RecordMapper;

import content.QuizBlock;

import java.util.concurrent.TimeUnit;

public final class SessionItemViewHolder2 extends BaseViewHolder {
   public static final int VIEW_TYPE;
   public QuizBlock item;
   /**
    * Emissions closer than 200 ms apart collapse to the last one. For example, three taps 100 ms
    * apart deliver only the third, 200 ms after it.
    */
   public final io.reactivex.subjects.PublishSubject clickSubject = io.reactivex.subjects.PublishSubject.create();

   static {
      VIEW_TYPE = 0;
   }

   public SessionItemViewHolder2(View itemView, SessionActionListener fragment) {
      super(itemView);
      itemView.setOnClickListener(new ActionClickListener(this, 11, itemView));
      // Clicks are debounced and delivered on the main thread
      this.clickSubject.debounce(200L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SwitchingCallbackAdapter(27, fragment), new RecordMapper(4));
   }

   @Override
   public final void bindItem(Object item) {
      // Stores the bound item for later clicks; the cast throws if the item is not a QuizBlock.
      this.item = ((QuizBlock)item);
   }
}
