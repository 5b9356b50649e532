package app.model;

/**
 * Event type: open a content page. Other name in the code: model.ContentPage.
 */
public final class ContentPage {
}
