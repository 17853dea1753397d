/*
 * Request body wrapping a social provider entry built from a name and an id.
 */
package com.mivetor.app.models.api;

public class ProviderForm {
    /**
     * Final and set once by the constructor, so a form's provider entry cannot be replaced.
     */
    private final SocialProviderForm provider;

    public final SocialProviderForm getProvider() {
        return provider;
    }

    /**
     * A static nested class, so it can be created without an enclosing instance, as the
     * ProviderForm constructor does.
     */
    public static class SocialProviderForm {


        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getRedirectUrl() {
            return this.redirectUrl;
        }

        private final String name;
        private final String id;
        /**
         * token has no getter. This constructor sets token, url and redirectUrl to null, so getUrl
         * and getRedirectUrl return null on any instance made here.
         */
        private final String token;
        // The provider's sign-in address and the address it returns to, as the server answers them.
        private final String url;
        private final String redirectUrl;

        public SocialProviderForm(String name, String id) {
            this.name = name;
            this.id = id;
            this.token = null;
            this.url = null;
            this.redirectUrl = null;
        }
    }

    public ProviderForm(String name, String id) {
        this.provider = new SocialProviderForm(name, id);
    }
}
