/*
 * Pairs a name with a value, read from the JSON keys "name" and "value" and exposed through
 * getters. Equality and hashing use both strings.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MobileDesignPageObject {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

	@Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MobileDesignPageObject))
            return false;
        MobileDesignPageObject other = (MobileDesignPageObject) o;
        if (!Intrinsics.areEqual(name, other.name))
            return false;

        if (!Intrinsics.areEqual(value, other.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the name and value with factor 31: names "a" and "b" hash to 97 and 98, giving
        // 97*31+98 = 3105.
        return ((name.hashCode() * 31 + value.hashCode()));
    }

	@Override
	public String toString() {
		return "MobileDesignPageObject(name=" + name + ", value=" + value + ')';
	}
}
