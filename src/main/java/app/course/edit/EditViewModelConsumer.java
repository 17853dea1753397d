/*
 * Passes each emitted EditViewModel to the presenter's course view together with the index fixed
 * at construction.
 */
package app.course.edit;

import com.mivetor.app.models.viewmodels.EditViewModel;

import io.reactivex.functions.Consumer;

public final class EditViewModelConsumer implements Consumer {

    public final EditCoursePresenter viewModel;
    public final int index;

    public EditViewModelConsumer(EditCoursePresenter viewModel, int index){
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void accept(Object obj){
        EditViewModel model = (EditViewModel) obj;
        viewModel.courseView.showCourseData(index, model);
    }
}
