/*
 * Runs two operations in sequence, with the mode chosen at construction deciding the input type.
 * Mode 0 passes one CheckedFile to the old operation and then the new one, and returns the new
 * one's result. Any other mode takes a list of SessionDirectory items and returns their session
 * ids in input order.
 */
package app.files2;

import java.util.ArrayList;
import java.util.List;

import sessionreplay.ReplayScreenshotZipper;
import sessionreplay.ScreenshotZipper;
import sessionreplay.SessionDirectory;

public final class CompositeOperation implements Operation {
    public final Operation oldOperation;
    public final Operation newOperation;
    /**
     * 0 selects the single-file branch and any other value selects the list branch; the
     * no-argument constructor uses 1.
     */
    public int mode;

    /**
     * Pairs the replay compressor, as the old operation, with a fresh screenshot zipper in list
     * mode.
     */
    public CompositeOperation() {
        this(ReplayScreenshotZipper.INSTANCE, new ScreenshotZipper(), 1);
    }

    @Override // Operation
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                CheckedFile file = (CheckedFile)input;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "input");

                this.oldOperation.invoke(file);
                return this.newOperation.invoke(file);
            }
            default: {
                List inputCopy = (List)input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputCopy, "input");

                // Two separate passes: every directory goes through the old operation before the
                // first one reaches the new operation.
                for (SessionDirectory directory : (Iterable<SessionDirectory>) inputCopy) {
                    this.oldOperation.invoke(directory);
                }

                for (SessionDirectory directory : (Iterable<SessionDirectory>) inputCopy) {
                    this.newOperation.invoke(directory);
                }

                // Sized to the list's length; the 10 is only a fallback for iterables that are not
                // collections.
                ArrayList sessionIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputCopy, 10));

                for (SessionDirectory directory : (Iterable<SessionDirectory>) inputCopy) {
                    sessionIds.add(directory.sessionId);
                }

                return sessionIds;
            }
        }
    }

    /**
     * Stores both operations unchanged; neither the mode nor the operations' types are checked
     * here.
     */
    public CompositeOperation(Operation oldOperation, Operation newOperation, int mode) {
        this.mode = mode;

        // Both branches assign the fields the same way; mode 1 only changes the parameter names
        // reported when an argument is null.
        switch (mode) {
            case 1: {// ReplayScreenshotZipper, ScreenshotZipper
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldOperation, "compressor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newOperation, "screenshotZipper");

                this.oldOperation = oldOperation;
                this.newOperation = newOperation;
                return;
            }

            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldOperation, "oldOperation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newOperation, "newOperation");

                this.oldOperation = oldOperation;
                this.newOperation = newOperation;
                return;
            }
        }
    }
}
