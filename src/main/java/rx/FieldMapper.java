package rx;

import android.text.TextUtils;

import com.mivetor.app.models.realm.User;

import app.course.Feature2;

/**
 * Reads one permission of the signed-in user for the create-action sheet: kind 13 whether he is on
 * a plan (premium action types such as the word puzzle), kind 14 whether his company may create
 * assessments, kind 15 whether it may create certificates.
 */
public final class FieldMapper implements io.reactivex.functions.Function<User, Boolean> {
    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(User user) {
        switch (kind) {
            case 13:
                return !TextUtils.isEmpty(user.getPlanId());
            case 14:
                return user.getFeatures() != null && user.getFeatures().contains(Feature2.ASSESSMENTS.label);
            default:
                return user.getFeatures() != null && user.getFeatures().contains(Feature2.CERTIFICATE.label);
        }
    }
}
