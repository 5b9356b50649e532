package app.model;

/**
 * One technical detail of a product (ProductFeaturesResponse."technicalDetails").
 */
public final class TechnicalDetail {
}
