/*
 * An immutable pair of a non-null key and a position. Equality and hashing are by value over both
 * fields, so two instances built from the same arguments are equal.
 */
package app.model;

import ac.b_2;
import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedArea {
    private final String key;
    private final int position;

    public SelectedArea(String key, int position) {
        // Throws if key is null. That guarantee is what lets hashCode call key.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.position = position;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public String toString() {
        StringBuilder v = d_2.v("SelectedArea(key=");
        v.append(this.key);
        v.append(", position=");
        return b_2.r(v, this.position, ')');
    }

    @Override
    public int hashCode() {
        // For example, key "a" (hash 97) at position 2 gives 97*31+2 = 3009.
        return this.key.hashCode() * 31 + this.position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedArea)) {
            return false;
        }
        SelectedArea selectedArea = (SelectedArea) obj;
        if (!Intrinsics.areEqual(this.key, selectedArea.key) || this.position != selectedArea.position) {
            return false;
        }
        return true;
    }
}
