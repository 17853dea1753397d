package app.course.edit;

import com.mivetor.app.models.viewmodels.EditViewModel;

import dy.f_2;

/**
 * Passes each emitted EditViewModel to the view at a fixed index.
 */
public final class EditViewModelConsumer implements f_2 {

    public final EditCoursePresenter viewModel;
    public final int index;

    public EditViewModelConsumer(EditCoursePresenter viewModel, int index){
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final void accept(Object obj){
        EditViewModel model = (EditViewModel) obj;
        viewModel.view.showEditModel(index, model);
    }
}
