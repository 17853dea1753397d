/*
 * Plain value class, not a Realm model, holding a user's first, last, full and lowercase full
 * names, an image url, a completion int and a userId. It declares no constructor or accessors, and
 * equals and hashCode cover all seven fields.
 */
package com.mivetor.app.models.realm;

import java.util.Objects;

public class CompanyUser {

        private int completion;

        private String firstName;

        private String fullName;

        private String fullNameLowercase;

        private String imageUrl;

        private String lastName;

        private String userId;

        /**
         * getClass must match exactly; the strings are compared null-safely with Objects.equals
         * and completion with !=.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                CompanyUser companyUser = (CompanyUser) obj;
                if (!Objects.equals(userId, companyUser.userId)) {
                    return false;
                }
                if (!Objects.equals(firstName, companyUser.firstName)) {
                    return false;
                }
                if (!Objects.equals(lastName, companyUser.lastName)) {
                    return false;
                }
                if (!Objects.equals(fullName, companyUser.fullName)) {
                    return false;
                }
                if (!Objects.equals(fullNameLowercase, companyUser.fullNameLowercase)) {
                    return false;
                }
                if (completion != companyUser.completion) {
                    return false;
                }
                return Objects.equals(imageUrl, companyUser.imageUrl);
            }
            return false;
        }

        /**
         * Folds userId, completion, firstName, lastName, fullName, imageUrl and fullNameLowercase
         * in that order, multiplying by 31 at each step, with null strings counting as 0. The
         * order differs from equals, but the same seven fields are used, so equal objects still
         * hash alike. Example: with only completion = 2 set, the result is 2 * 31^5 = 57258302.
         */
        @Override
        public final int hashCode() {
            String userId = this.userId;
            int i = 0;
            int hashCode = ((userId != null ? userId.hashCode() : 0) * 31) + completion;
            String firstName = this.firstName;
            int hashCode2 = (hashCode * 31) + (firstName != null ? firstName.hashCode() : 0);
            String lastName = this.lastName;
            int hashCode3 = (hashCode2 * 31) + (lastName != null ? lastName.hashCode() : 0);
            String fullName = this.fullName;
            int hashCode4 = (hashCode3 * 31) + (fullName != null ? fullName.hashCode() : 0);
            String imageUrl = this.imageUrl;
            int hashCode5 = (hashCode4 * 31) + (imageUrl != null ? imageUrl.hashCode() : 0);
            String fullNameLowercase = this.fullNameLowercase;
            if (fullNameLowercase != null) {
                i = fullNameLowercase.hashCode();
            }
            return hashCode5 * 31 + i;
        }
    }
