/*
 * One handler class implements four RxJava interfaces, and the int type code fixed in the
 * constructor selects which branch each callback runs. The handler acts on a GoodiebagPresenter
 * and shares its state: the view for refresh, editor, error and progress calls, studyRepository
 * for loading, queryRelay for combining, and uploadState for the pending description. As a
 * consumer it refreshes the view, opens the editor or reloads files. As a function it builds the
 * stream for an id. As an action it hides progress. As a bi-function it decides whether an edited
 * description differs from the stored one.
 */
package app.ellazo.rx;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.viewmodels.EditViewModel;

import app.config.ContentRepository;

import app.util.GroupUtils;
import app.text.HtmlTextUtils;
import app.util.ActivityRouter;
import app.view.dialog.ThemedDialog;

import app.forms.TransformFunction;
import app.course.edit.RewardMapper;
import app.config.ClientDataLoader;
import app.reactive.ValueHolder;

public final class EditStepHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Action, io.reactivex.functions.BiFunction, io.reactivex.functions.Function {
    public final int type;
    public final GoodiebagPresenter presenter;

    public EditStepHandler(GoodiebagPresenter goodiebagPresenter, int type) {
        this.type = type;
        this.presenter = goodiebagPresenter;
    }

    @Override
    public void accept(Object obj) {
        int type = this.type;
        GoodiebagPresenter goodiebagPresenter = this.presenter;
        // Codes 0, 1, 6 and any unknown code all refresh the view. Code 2 expects an
        // EditViewModel, codes 3 and 4 reload files, and code 5 expects a Throwable.
        switch (type) {
            case 0:
                goodiebagPresenter.view.refresh();
                return;
            case 1:
                goodiebagPresenter.view.refresh();
                return;
            case 2:
                EditViewModel file = (EditViewModel) obj;
                goodiebagPresenter.view.showEditor(file);
                return;
            case 3:
                goodiebagPresenter.loadFiles();
                return;
            case 4:
                goodiebagPresenter.loadFiles();
                return;
            case 5:
                goodiebagPresenter.view.showException((Throwable) obj, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            case 6:
                goodiebagPresenter.view.refresh();
                return;
            default:
                goodiebagPresenter.view.refresh();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int type = this.type;
        GoodiebagPresenter goodiebagPresenter = this.presenter;
        // Every branch expects a ValueHolder whose value is a String id.
        switch (type) {
            // Codes 0 and 1 build the same load from the formatted id and differ only in the
            // filter and mapper codes.
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                String g10 = GroupUtils.formatId((String) valueHolder.value);
                ContentRepository contentRepository = goodiebagPresenter.studyRepository;
                return io.reactivex.Observable.fromPublisher(io.reactivex.Flowable.fromCallable(new ClientDataLoader(contentRepository, g10, 6)).filter(new TransformFunction(0)).map(new RewardMapper(19)));
            case 1:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                String g11 = GroupUtils.formatId((String) valueHolder2.value);
                ContentRepository contentRepository2 = goodiebagPresenter.studyRepository;
                return io.reactivex.Observable.fromPublisher(io.reactivex.Flowable.fromCallable(new ClientDataLoader(contentRepository2, g11, 6)).filter(new TransformFunction(1)).map(new RewardMapper(20)));
            case 2:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                String str = (String) valueHolder3.value;
                // Unlike the other branches, this one passes the raw id to the repository without
                // GroupUtils.formatId.
                return goodiebagPresenter.studyRepository.observeUserSubscription(str);
            default:
                ValueHolder valueHolder4 = (ValueHolder) obj;
                String g12 = GroupUtils.formatId((String) valueHolder4.value);
                ContentRepository contentRepository3 = goodiebagPresenter.studyRepository;
                // combineLatest emits only after both the loaded record and queryRelay have
                // produced a value. Each later query value is paired again with the latest record
                // through a code-2 handler, so the result is the Boolean from the two-argument
                // apply.
                return io.reactivex.Observable.combineLatest(
                        io.reactivex.Observable.fromPublisher(io.reactivex.Flowable.fromCallable(new ClientDataLoader(contentRepository3, g12, 6))),
                        goodiebagPresenter.queryRelay, new EditStepHandler(goodiebagPresenter, 2));
        }
    }

    @Override
    public void run() {
        int type = this.type;
        GoodiebagPresenter goodiebagPresenter = this.presenter;
        // Every code, including unknown ones, only hides the second progress indicator.
        switch (type) {
            case 0:
                goodiebagPresenter.view.hideProgress2();
                return;
            case 1:
                goodiebagPresenter.view.hideProgress2();
                return;
            case 3:
                goodiebagPresenter.view.hideProgress2();
                return;
            default:
                goodiebagPresenter.view.hideProgress2();
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // The first argument is a holder of the stored Goodiebag and the second is a holder of the
        // edited description text.
        ValueHolder valueHolder = (ValueHolder) obj;
        ValueHolder valueHolder2 = (ValueHolder) obj2;
        GoodiebagPresenter goodiebagPresenter = this.presenter;
        String str = (String) valueHolder2.value;
        // The edited text counts as unchanged when both are blank once HTML is stripped, or when it equals the stored one
        if ((TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed(((Goodiebag) valueHolder.value).getDescription()))
                && TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed(str)))
                || ActivityRouter.objectsEqual(((Goodiebag) valueHolder.value).getDescription(), str)) {
            // A null string makes the Input below carry no value, which marks that there is
            // nothing to upload.
            str = null;
        }
        // The assignment stores the Input on the presenter's shared uploadState as a side effect.
        // For example, a stored "abc" and an edited "abc" give null and return false, while an
        // edited "abd" stores "abd" and returns true.
        return (goodiebagPresenter.uploadState.value = com.apollographql.apollo.api.Input.fromNullable(str)).value != null;
    }
}
