package app.model;

import java.io.Serializable;

/**
 * Video settings of a product list filter (Filter.VideoSetting).
 */
public final class VideoSetting implements Serializable {
}
