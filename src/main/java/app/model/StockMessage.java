package app.model;

/**
 * A stock message of the cart stock control (CartStockControlResponse).
 */
public final class StockMessage {
}
