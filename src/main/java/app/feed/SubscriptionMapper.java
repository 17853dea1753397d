/*
 * An RxJava Function with two uses chosen by kind. Kind 0 maps a UserSubscriptionData to the
 * preference store's fetch for its course and company and the current user's ID. Every other kind
 * takes a list of blocks and inserts a SummaryBlock before the first MultiBlock that meets the
 * condition below.
 */
package app.feed;

import com.mivetor.app.models.realm.UserSubscriptionData;

import content.Block;
import content.MultiBlock;
import content.SummaryBlock;

import io.reactivex.functions.Function;

import java.util.List;

import app.util.ActionErrorCode;

public final class SubscriptionMapper implements Function {
    public final int kind;
    public final ExploreUseCases repository;

    public SubscriptionMapper(final ExploreUseCases repository, final int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final ExploreUseCases repository = this.repository;
        switch (kind) {
            case 0: {
                final UserSubscriptionData userSubscriptionData = (UserSubscriptionData) o;
                repository.getClass();
                final String companyId = userSubscriptionData.realmGet$companyId();
                final String courseId = userSubscriptionData.realmGet$courseId();
                final String userId = repository.appRepository.getUserId();
                // The course ID goes first and the company ID second, the reverse of the order in
                // which they were read.
                return repository.preferenceStore.fetchCompanyUserCourse(courseId, companyId, userId);
            }
            default: {
                final List list = (List) o;
                repository.getClass();
                // a summary block goes in front of the first multi-block that needs one
                for (int i = 0; i < list.size(); ++i) {
                    final Block block = (Block) list.get(i);
                    if (block instanceof MultiBlock) {
                        final MultiBlock multiBlock = (MultiBlock) block;
                        // For kinds in ActionErrorCode.interactiveKinds the test is not read-only; for others
                        // it is neither interactive nor dismissed.
                        if (!ActionErrorCode.interactiveKinds.contains(multiBlock.kind) ? !multiBlock.interactive && !multiBlock.dismissed : !multiBlock.readOnly) {
                            // The list is changed in place, so it must be mutable. Returning at
                            // once keeps the loop from reaching the shifted block and limits the
                            // insert to one summary; for example, [Text, Multi, Multi] becomes
                            // [Text, Summary, Multi, Multi] when the first Multi qualifies.
                            list.add(i, new SummaryBlock());
                            return list;
                        }
                    }
                }
                // When no block qualifies, including for an empty list, the same list is returned
                // unchanged.
                return list;
            }
        }
    }
}
