package app.model;

/**
 * A row of a home or detail list that opens a category list.
 */
public final class SettingsRowModel {
}
