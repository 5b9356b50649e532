/*
 * An immutable triple of a key, a position and an item position. Equality and hashing are by value
 * over all three.
 */
package app.model;

import ac.b_2;
import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCancelOption {
    private final String key;
    private final int position;
    /**
     * itemPosition is kept apart from position. Neither has a range check, so negative values are
     * stored as given.
     */
    private final int itemPosition;

    public final String getKey() {
        return this.key;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("SelectedCancelOption(key=");
        v.append(this.key);
        v.append(", position=");
        v.append(this.position);
        v.append(", itemPosition=");
        return b_2.r(v, this.itemPosition, ')');
    }

    @Override
    public int hashCode() {
        // For example, key "a" (97), position 1 and itemPosition 2 give (97*31+1)*31+2 = 3008*31+2
        // = 93250.
        return (this.key.hashCode() * 31 + this.position) * 31 + this.itemPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCancelOption)) {
            return false;
        }
        SelectedCancelOption selectedCancelOption = (SelectedCancelOption) obj;
        // Matches only when the key, the position and the item position are all equal. The key is
        // compared with null-safe equality.
        if (!Intrinsics.areEqual(this.key, selectedCancelOption.key) || this.position != selectedCancelOption.position || this.itemPosition != selectedCancelOption.itemPosition) {
            return false;
        }
        return true;
    }

    /**
     * Stores all three values as given, with no checks.
     */
    public SelectedCancelOption(String key, int position, int itemPosition) {
        this.key = key;
        this.position = position;
        this.itemPosition = itemPosition;
    }
}
