package app.model;

import java.io.Serializable;

/**
 * One dynamic form customization of a cart product (bundled as "dynamicFormCustomizationItems").
 */
public final class DynamicFormCustomizationItem implements Serializable {
}
