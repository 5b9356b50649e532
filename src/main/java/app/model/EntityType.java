/*
 * Lists the kinds of entity, each with a fixed integer code from 1 to 7 that getType returns.
 */
package app.model;

public enum EntityType {
    CATEGORY(1),
    PRODUCT(2),
    BRAND(3),
    SUPPLIER(4),
    TAG(5),
    STORE(6),
    CONTENT(7);
    
    private final int type;

    EntityType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
