/*
 * Realm model holding a single teamChapterId string, which alone defines equality and the hash
 * code.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_CompanyCourseCompetitionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

    public class CompanyCourseCompetition extends RealmObject implements com_mivetor_app_models_realm_CompanyCourseCompetitionRealmProxyInterface {

        private String teamChapterId;

        public CompanyCourseCompetition() {
            // Only a Realm proxy subclass enters this branch; a plain instance starts with a null
            // id.
            if (this instanceof RealmObjectProxy) {
                ((RealmObjectProxy) this).realm$injectObjectContext();
            }
        }

        @Override
        public String realmGet$teamChapterId() {
            return this.teamChapterId;
        }

        @Override
        public void realmSet$teamChapterId(String teamChapterId) {
            this.teamChapterId = teamChapterId;
        }


        /**
         * getClass must match exactly, then the one id is compared with Objects.equals, so two
         * instances with null ids are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                return Objects.equals(realmGet$teamChapterId(), ((CompanyCourseCompetition) obj).realmGet$teamChapterId());
            }
            return false;
        }

        /**
         * Uses the id's own String hash, or 0 when it is null, which stays consistent with equals.
         * For example, "x" hashes to 120.
         */
        @Override
        public final int hashCode() {
            String teamChapterId = realmGet$teamChapterId();
            return teamChapterId != null ? teamChapterId.hashCode() : 0;
        }
    

    public String getTeamChapterId() {
        return realmGet$teamChapterId();
    }

    public void setTeamChapterId(String value) {
        realmSet$teamChapterId(value);
    }
}
