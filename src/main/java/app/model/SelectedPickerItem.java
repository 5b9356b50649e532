/*
 * Records a picker choice: a key naming the picker, the chosen position and, optionally, the
 * chosen item's text. The key and position are fixed at construction, and the text is set only by
 * the three-argument constructor and is null otherwise. equals, hashCode and toString use the key
 * and position only.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedPickerItem {
    private final String key;
    private final int selectedPosition;

    public SelectedPickerItem(String key, int selectedPosition) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.selectedPosition = selectedPosition;
    }

    /** The picked item's text, when the picker hands it on (the store delivery times are matched by it). */
    private String selectedItem;

    /**
     * Runs the two-argument constructor first, so the null check on key still applies before the
     * text is stored.
     */
    public SelectedPickerItem(String key, int selectedPosition, String selectedItem) {
        this(key, selectedPosition);
        this.selectedItem = selectedItem;
    }

    public final String getSelectedItem() {
        return this.selectedItem;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /** The chosen position under the name the Kotlin screens read (index). */
    public final int getIndex() {
        return this.selectedPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedPickerItem) {
                SelectedPickerItem selectedPickerItem = (SelectedPickerItem) obj;
                if (Intrinsics.areEqual(this.key, selectedPickerItem.key)) {
                    // selectedItem is left out, so two choices at the same position with different
                    // texts compare equal and hash alike.
                    if (this.selectedPosition == selectedPickerItem.selectedPosition) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.key.hashCode() * 31) + this.selectedPosition;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SelectedPickerItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", selectedPosition=");
        stringBuilder.append(this.selectedPosition);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
