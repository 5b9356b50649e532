/*
 * Describes where a redirect leads, as Gson reads it: a numeric target type with its name, the id
 * of the target entity and the title of the target page. Only the two ids have getters, so callers
 * pick the destination from type and id. The name and title appear only in equality, hashing and
 * toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * API general redirect model
 */
public final class UrlInformation {

	/**
	 * redirect type
	 */
	@SerializedName("targetTypeId")
	private int targetTypeId;
	/**
	 * redirect type name
	 */
	@SerializedName("targetTypeName")
	private String targetTypeName;
	/**
	 * target entity id
	 */
	@SerializedName("targetId")
	private int targetId;
	/**
	 * target page title
	 */
	@SerializedName("targetPageTitle")
	private String targetPageTitle;

	public int getTargetId() {
		return targetId;
	}

	public int getTargetTypeId() {
		return targetTypeId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UrlInformation)) {
			return false;
		}
		UrlInformation other = (UrlInformation) o;
		if (this.targetTypeId != other.targetTypeId) {
			return false;
		}
		// Strings compare null-safely: two missing names are equal, and a missing name never
		// equals a present one.
		if (!Intrinsics.areEqual(this.targetTypeName, other.targetTypeName)) {
			return false;
		}
		if (this.targetId != other.targetId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.targetPageTitle, other.targetPageTitle)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = targetTypeId * 31;
		// Example: with type 2, id 5, and name and title null, 2*31 = 62, then 62*31 = 1922, plus
		// 5 is 1927, and times 31 is 59737.
		result = (result + (targetTypeName == null ? 0 : targetTypeName.hashCode())) * 31;
		result = result + targetId;
		result = result * 31;
		result = result + (targetPageTitle == null ? 0 : targetPageTitle.hashCode());
		return result;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("UrlInformation(targetTypeId=");
		res.append(targetTypeId);
		res.append(", targetTypeName=");
		res.append(targetTypeName);
		res.append(", targetId=");
		res.append(targetId);
		res.append(", targetPageTitle=");
		return android.support.v4.media.d_2.r(res, targetPageTitle, ')');
	}
}
