/*
 * One Consumer class serves five RxJava callbacks of ImageSearchPresenter, chosen by the action
 * code fixed at construction. Codes 0 to 2 serve the initial load (subscription start, loaded
 * list, error), and 3 and 4 serve the debounced search (results, error); any other code acts as 4.
 * Each branch reads the presenter's typed view field when the event arrives and does nothing if it
 * is null, so events that come after detachView are dropped.
 */
package app.imagesearch;

import kotlin.collections.CollectionsKt;

import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import media.ImageItem;

import model.Image;

import kotlin.jvm.internal.Intrinsics;

import app.view.dialog.ThemedDialog;

import io.reactivex.disposables.Disposable;

public final class ImageSearchConsumer implements Consumer {
    public final int action;
    public final ImageSearchPresenter owner;

    public ImageSearchConsumer(ImageSearchPresenter imageSearchPresenter, int action) {
        this.action = action;
        this.owner = imageSearchPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Both error branches show the exception in the edit-dialog style.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.EDIT_DIALOG;
        int action = this.action;
        ImageSearchPresenter this$0 = this.owner;
        switch (action) {
            // Subscription start of the initial load: the Disposable is ignored and only the
            // loading indicator is shown.
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageSearchPresenter.ImageSearchView imageSearchView = this$0.imageSearchView;
                if (imageSearchView != null) {
                    imageSearchView.showLoading();
                    return;
                }
                return;
            case 1:
                // Each Image becomes an ImageItem of its url and username, in order; for example,
                // three images give a three-item list that is handed to showImages in one call.
                List<Image> it = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageSearchPresenter.ImageSearchView imageSearchView2 = this$0.imageSearchView;
                if (imageSearchView2 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Iterable iterable = (Iterable) it;
                    // The list is pre-sized to the source's size when the source is a Collection,
                    // and to 10 otherwise.
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Image image : (Iterable<Image>) iterable) {
                        String str = image.url;
                        list.add(new ImageItem(str, image.username));
                    }
                    imageSearchView2.showImages(list);
                    return;
                }
                return;
            case 2:
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseView baseView = this$0.imageSearchView;
                if (baseView != null) {
                    baseView.showException(e, dialogStyle);
                    return;
                }
                return;
            case 3:
                // Same mapping as case 1, applied to results from the debounced query stream.
                List<Image> it2 = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageSearchPresenter.ImageSearchView imageSearchView3 = this$0.imageSearchView;
                if (imageSearchView3 != null) {
                    Intrinsics.checkNotNullExpressionValue(it2, "it");
                    Iterable iterable2 = (Iterable) it2;
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for (Image image2 : (Iterable<Image>) iterable2) {
                        String str2 = image2.url;
                        list2.add(new ImageItem(str2, image2.username));
                    }
                    imageSearchView3.showImages(list2);
                    return;
                }
                return;
            // Code 4, and any code not listed, reports an error from the search stream.
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseView baseView2 = this$0.imageSearchView;
                if (baseView2 != null) {
                    baseView2.showException(th, dialogStyle);
                    return;
                }
                return;
        }
    }
}
