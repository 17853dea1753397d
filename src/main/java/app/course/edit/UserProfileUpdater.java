/*
 * Completes a ProgramViewModel from three combined values: the resolved image URL, the resolved
 * thumbnail URL and the current user.
 */
package app.course.edit;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.presentation.main.ProgramViewModel;

public final class UserProfileUpdater implements io.reactivex.functions.Function3 {
    public final int caseIndex;
    public final ProgramViewModel presenter;

    public UserProfileUpdater(ProgramViewModel programViewModel, int i) {
        this.caseIndex = i;
        this.presenter = programViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // obj is the image URL, obj2 the thumbnail URL and obj3 the user, matching the source
        // order of the caller's combineLatest.
        User user2 = (User) obj3;
        String str3 = (String) obj2;
        String str4 = (String) obj;
        ProgramViewModel programViewModel = this.presenter;
        // Both cases do the same thing: the view model is changed in place and returned, so the
        // caller gets back the instance it passed in. publisher is true only if the roles include
        // this exact role.
        switch (i) {
            case 0:
                programViewModel.imageUrl = str4;
                programViewModel.thumbnailUrl = str3;
                programViewModel.publisher = user2.getRoles().contains("publisher");
                return programViewModel;
            default:
                programViewModel.imageUrl = str4;
                programViewModel.thumbnailUrl = str3;
                programViewModel.publisher = user2.getRoles().contains("publisher");
                return programViewModel;
        }
    }
}
