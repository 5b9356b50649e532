package app.model;

/**
 * Social media links of the mobile site settings ("socialMedia").
 */
public final class SocialMedia {
    /** The Google sign-in settings (the app's Google client id). */
    @com.google.gson.annotations.SerializedName("google")
    private Google google;

    public Google getGoogle() {
        return this.google != null ? this.google : new Google();
    }

    /** Google sign-in: the OAuth client id the app asks Google for an id token with ("" when off). */
    public static final class Google {
        @com.google.gson.annotations.SerializedName("clientId")
        private String clientId;

        public String getClientId() {
            return this.clientId != null ? this.clientId : "";
        }
    }
}
