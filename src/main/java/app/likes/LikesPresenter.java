/*
 * Presenter for a likes list that holds the injected repositories and forwards each list it
 * receives to the attached LikesView.
 */
package app.likes;

import app.adapters.CourseRepository;
import app.download.DeviceInfoProvider;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import io.reactivex.functions.Consumer;
import java.util.List;
import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public final class LikesPresenter extends BasePresenter<LikesPresenter.LikesView> {

    public interface LikesView extends BaseView {

        void showLikes(List<UserLikeViewModel> items);
    }

    public final CourseRepository api;
    public LikesView view;
    public final DeviceInfoProvider likesRepository;


    /**
     * Reads the view field at call time, so attachView must have run first.
     */
    public final Consumer<List<UserLikeViewModel>> likesConsumer = new Consumer<List<UserLikeViewModel>>() {
        @Override
        public void accept(List<UserLikeViewModel> like) throws Exception {
            view.showLikes(like);
        }
    };

    @Inject
    public LikesPresenter(CourseRepository api, DeviceInfoProvider likesRepository, CompositeDisposable disposables) {
        this.api = api;
        this.likesRepository = likesRepository;
        // disposables is not declared in this class, so it is inherited from BasePresenter.
        this.disposables = disposables;
    }

    public void attachView(BaseView view) {
        // A BaseView that is not a LikesView throws ClassCastException before either reference is
        // set.
        LikesView likesView = (LikesView) view;
        attachedView = likesView;
        this.view = likesView;
    }

}
