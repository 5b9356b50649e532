/*
 * Orders content block items by ascending getOrder value. Items with equal order compare as 0, so
 * a stable sort keeps their original order. Any other argument type throws ClassCastException.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import app.model.ContentBlockItem;

public final class ItemOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return Intrinsics.compare(
                ((ContentBlockItem) p1).getOrder(),
                ((ContentBlockItem) p2).getOrder());
    }
}
