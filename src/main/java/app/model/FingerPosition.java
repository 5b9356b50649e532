package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a finger touched the screen. Other name in the code: model.FingerPosition.
 */
public final class FingerPosition {
    @SerializedName("x")
    private float x;
    @SerializedName("y")
    private float y;

    public FingerPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
