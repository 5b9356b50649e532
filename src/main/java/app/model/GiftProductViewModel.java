package app.model;

/**
 * One product of an add-to-cart request (AddToCartProductsBody."cartProducts"). No caller builds one
 * yet, so it has no fields.
 */
public final class GiftProductViewModel {
}
