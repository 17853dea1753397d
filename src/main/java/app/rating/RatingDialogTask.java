/*
 * Runnable that runs a task only if, at run time, the rating dialog is enabled and reporting is
 * on. Kind 0 invokes the task on the current thread. Any other kind wraps it, with the code 6, in
 * an IndexedTaskRunnable and posts it to the background executor. Because the check happens at run
 * time, settings changed after queuing still take effect.
 */
package app.rating;

import anr.IndexedTaskRunnable;

import app.settings.RatingDialogConfig;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogTask implements Runnable {
   public final RatingDialogDetector owner;
   public final Function0 task;
   public final int kind;

   public RatingDialogTask(RatingDialogDetector detector, Function0 task, int kind) {
      this.kind = kind;
      this.owner = detector;
      this.task = task;
   }

   public final void run() {
      switch (kind) {
         case 0:
            RatingDialogDetector owner = this.owner;
            Function0 task = this.task;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(task, "$task");
            // When either setting is off, the task is dropped and not retried.
            if (((RatingDialogConfig)owner.ratingDialogDetectionConfigs).isRatingDialogEnabled() && owner.sessionConfigurations.isReportingEnabled()) {
               task.invoke();
            }

            return;
         default:
            RatingDialogDetector owner1 = this.owner;
            Function0 task1 = this.task;
            Intrinsics.checkNotNullParameter(owner1, "this$0");
            Intrinsics.checkNotNullParameter(task1, "$task");
            if (((RatingDialogConfig)owner1.ratingDialogDetectionConfigs).isRatingDialogEnabled() && owner1.sessionConfigurations.isReportingEnabled()) {
               BackgroundExecutor.post(new IndexedTaskRunnable(task1, 6));
            }

            return;
      }
   }
}
