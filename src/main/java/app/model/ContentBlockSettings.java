package app.model;

/**
 * Settings of a content block (ContentBlockItem."settings").
 */
public final class ContentBlockSettings {
}
