/*
 * Four area levels with codes 1 to 4, country through neighborhood.
 */
package app.address;

public enum DeliveryType {
    COUNTRY(1),
    CITY(2),
    DISTRICT(3),
    NEIGHBORHOOD(4);
    
    private final int type;

    private DeliveryType(int type) {
        this.type = type;
    }
}
