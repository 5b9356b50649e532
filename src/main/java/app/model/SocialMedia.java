package app.model;

/**
 * Social media links of the mobile site settings ("socialMedia").
 */
public final class SocialMedia {
}
