package api.response;

import b9.c_2;
import bi.v_2;

public final class MobileDesignPageObject {
    @c_2("name")
    private String name;
    @c_2("value")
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
        if (!v_2.i(name, other.name))
            return false;

        if (!v_2.i(value, other.value))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Equals name*31 + value, so swapping the two strings generally changes the hash. Both
        // must be non-null.
        return ((name.hashCode() * 31 + value.hashCode()));
    }

	@Override
	public String toString() {
		return "MobileDesignPageObject(name=" + name + ", value=" + value + ')';
	}
}
