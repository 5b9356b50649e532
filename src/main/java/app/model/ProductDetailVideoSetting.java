/*
 * Holds the product detail video options that Gson fills from JSON keys, three of them Turkish:
 * looping, sound, full controls, showing the video first and autoplay. Only looping and sound have
 * getters. The other three flags take part only in equals, hashCode and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * product detail video setting item
 */
public final class ProductDetailVideoSetting {

	/**
	 * video yeniden başlasın (restart the video when it ends)
	 */
	@SerializedName("videoYenidenBaslasin")
	private boolean videoLoop;
	/**
	 * video sesi ayarı
	 */
	@SerializedName("videoSesAktif")
	private boolean videoVoiceActive;
	/**
	 * video tüm kontroller gösterilsin (show all video controls)
	 */
	@SerializedName("tumKontrolleriGoster")
	private boolean showAllControl;
	/**
	 * show the video first
	 */
	@SerializedName("showFirst")
	private boolean showFirst;
	/**
	 * auto play the video
	 */
	@SerializedName("autoPlay")
	private boolean autoPlay;

	/**
	 * With no setters, each flag is either written by Gson during parsing or left at false.
	 */
	public boolean isVideoLoop() {
		return videoLoop;
	}

	public boolean isVideoVoiceActive() {
		return videoVoiceActive;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ProductDetailVideoSetting)) {
			return false;
		}
		ProductDetailVideoSetting other = (ProductDetailVideoSetting) o;
		if (this.videoLoop != other.videoLoop) {
			return false;
		}
		if (this.videoVoiceActive != other.videoVoiceActive) {
			return false;
		}
		if (this.showAllControl != other.showAllControl) {
			return false;
		}
		// The comparison order differs from the declaration order but has no effect on the result.
		if (this.autoPlay != other.autoPlay) {
			return false;
		}
		if (this.showFirst != other.showFirst) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each flag is added as 1 or 0 after the running value is multiplied by 31, with autoPlay
		// before showFirst. With all five true, the steps give 1, 32, 993, 30784, then 954305.
		int result = videoLoop ? 1 : 0;
		result = result * 31;
		result = result + (videoVoiceActive ? 1 : 0);
		result = result * 31;
		result = result + (showAllControl ? 1 : 0);
		result = result * 31;
		result = result + (autoPlay ? 1 : 0);
		result = result * 31;
		result = result + (showFirst ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("ProductDetailVideoSetting(videoLoop=");
		res.append(videoLoop);
		res.append(", videoVoiceActive=");
		res.append(videoVoiceActive);
		res.append(", showAllControl=");
		res.append(showAllControl);
		res.append(", autoPlay=");
		res.append(autoPlay);
		res.append(", showFirst=");
		return android.support.v4.media.d_2.s(res, showFirst, ')');
	}
}
