/*
 * Nested response for landing page settings. It holds an organization id, and a company with a
 * landing page URL and settings. Those settings hold an enabled flag and an inner settings object
 * with a banner image. Each getter returns its field as is, so a missing level comes back null,
 * and callers walking the chain must check every step.
 */
package com.mivetor.app.models.api;

public class LandingPageSettingsResponse {
    private Organization organization;
    private Company company;

    public final Organization getOrganization() {
        return organization;
    }

    public final Company getCompany() {
        return company;
    }

    public class Company {
        private String landingPageUrl;
        private Settings settings;

        public final String getLandingPageUrl() {
            return landingPageUrl;
        }

        public final Settings getSettings() {
            return settings;
        }

        public class Settings {
            private boolean landingPageEnabled;
            private InnerSettings settings;

            public final boolean getLandingPageEnabled() {
                return landingPageEnabled;
            }

            /**
             * Exposes the field named settings under a different getter name, so
             * Company.getSettings().getInnerSettings().getBannerImage() reaches the banner.
             */
            public final InnerSettings getInnerSettings() {
                return settings;
            }
        }

        public class InnerSettings {
            private String bannerImage;

            public final String getBannerImage() {
                return bannerImage;
            }
        }
    }

    public class Organization {
        private String _id;

        public final String getId() {
            return _id;
        }
    }
}
