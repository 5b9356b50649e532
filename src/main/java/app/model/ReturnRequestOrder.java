package app.model;

import java.io.Serializable;

/**
 * An order that a return request can be made for (bundle value "orderList").
 */
public final class ReturnRequestOrder implements Serializable {
}
