/*
 * Maps a UserSubscriptionData into a ProgramRow.Lesson for the course list, using
 * CourseListMapper's static helpers for status and download state and the captured MappingContext
 * for the user and download states. Kind 0 and every other kind build the row in the same way. The
 * item passed in supplies the ids, name, status, download and completion values. The access,
 * peer-invite and test-company flags come from the subscription captured at construction, so all
 * rows mapped by one instance share those three.
 */
package app.feed;

import android.text.TextUtils;

import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.CourseTag;

import app.course.PeerInvitationMode;
import app.model.ProgramRow;

import java.util.function.Function;

public final class SubscriptionDetailsMapper implements Function {
    public final int kind;
    public final CourseListMapper mapper;
    public final CourseListMapper.MappingContext options;
    public final UserSubscriptionData subscription;

    public SubscriptionDetailsMapper(CourseListMapper taskRepository, CourseListMapper.MappingContext mappingContext, UserSubscriptionData userSubscriptionData, int i) {
        this.kind = i;
        this.mapper = taskRepository;
        this.options = mappingContext;
        this.subscription = userSubscriptionData;
    }

    /**
     * andThen and compose keep the default behaviour for every kind.
     */
    @Override
    public final Function andThen(Function function) {
        int i = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        PeerInvitationMode unknownMode = PeerInvitationMode.$UNKNOWN;
        PeerInvitationMode closed = PeerInvitationMode.CLOSED;
        int i = this.kind;
        UserSubscriptionData userSubscriptionData = this.subscription;
        CourseListMapper.MappingContext mappingContext = this.options;
        CourseListMapper taskRepository = this.mapper;
        switch (i) {
            case 0:
                UserSubscriptionData item = (UserSubscriptionData) obj;
                taskRepository.getClass();
                String companyId = item.realmGet$companyId();
                String courseId = item.realmGet$courseId();
                // The group name is shown when set; an empty or null group name falls back to the
                // plain name.
                String name = TextUtils.isEmpty(item.getGroupName()) ? item.getName() : item.getGroupName();
                CourseTag courseTag = CourseListMapper.statusOf(item);
                // Whether the lesson counts as downloaded is looked up by the item's subscription
                // id in the context's download states.
                io.realm.RealmResults<DownloadProgramState> downloadStates = mappingContext.downloadStates;
                // The access flag is true when the user's company ids contain the captured
                // subscription's company id, or the user's course ids contain its organization id.
                // Peer invitations are on unless the captured mode maps to CLOSED or $UNKNOWN, so
                // a CLOSED mode gives false and any other mode gives true.
                return new ProgramRow.Lesson(companyId, courseId, name, courseTag, CourseListMapper.isDownloaded(item.getSubscriptionId(), downloadStates), item.getCompletion(), item.isCompleted(), mappingContext.user.getCompanyIds().contains(userSubscriptionData.realmGet$companyId()) || mappingContext.user.getCourseIds().contains(userSubscriptionData.getOrganizationId()), (PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) == closed || PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) == unknownMode) ? false : true, userSubscriptionData.isTestCompanyOrFalse());
            default:
                UserSubscriptionData item2 = (UserSubscriptionData) obj;
                taskRepository.getClass();
                String companyId2 = item2.realmGet$companyId();
                String courseId2 = item2.realmGet$courseId();
                String name2 = TextUtils.isEmpty(item2.getGroupName()) ? item2.getName() : item2.getGroupName();
                CourseTag courseTag2 = CourseListMapper.statusOf(item2);
                io.realm.RealmResults<DownloadProgramState> downloadStates2 = mappingContext.downloadStates;
                return new ProgramRow.Lesson(companyId2, courseId2, name2, courseTag2, CourseListMapper.isDownloaded(item2.getSubscriptionId(), downloadStates2), item2.getCompletion(), item2.isCompleted(), mappingContext.user.getCompanyIds().contains(userSubscriptionData.realmGet$companyId()) || mappingContext.user.getCourseIds().contains(userSubscriptionData.getOrganizationId()), (PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) == closed || PeerInvitationMode.fromValue(userSubscriptionData.getPeerInvitationMode()) == unknownMode) ? false : true, userSubscriptionData.isTestCompanyOrFalse());
        }
    }

    @Override
    public final Function compose(Function function) {
        int i = this.kind;
        return Function.super.compose(function);
    }
}
