package content;

import java.util.Comparator;

import app.model.ContentBlockItem;

/** Orders a content page's blocks as the server numbers them ("order", lowest first). */
public final class ContentBlockComparator implements Comparator<ContentBlockItem> {
    @Override
    public int compare(ContentBlockItem first, ContentBlockItem second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
