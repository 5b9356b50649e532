/*
 * Describes one content block read by Gson: a raw JSON payload, an id, an order, a numeric type
 * and settings. parseData turns the payload into a Banner when it is a JSON object. Callers that
 * need other payload shapes read getData directly.
 */
package app.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * content block item
 */
public final class ContentBlockItem {
	/**
	 * The payload is kept as an untyped JsonElement, so it can be an object, array or primitive
	 * until the caller decides how to read it.
	 */
	@SerializedName("data")
	private JsonElement data;
	@SerializedName("id")
	private int id;
	@SerializedName("order")
	private int order;
	@SerializedName("type")
	private int type;
	@SerializedName("settings")
	private ContentBlockSettings settings;

	/**
	 * converts data to a banner when it is a json object, else returns null
	 */
	public Banner parseData() {
		Banner banner;
		// Throws NullPointerException when the JSON had no data value, so parseData must only be
		// called on items whose payload is present.
		Intrinsics.checkNotNull(data);
		// Arrays and primitives yield null instead of a Banner, and a new Gson is built on every
		// call.
		if (data instanceof JsonObject) {
			banner = new Gson().fromJson(data, Banner.class);
		} else {
			banner = null;
		}
		return banner;
	}

	public JsonElement getData() {
		return this.data;
	}

	public int getOrder() {
		return this.order;
	}

	public ContentBlockSettings getSettings() {
		return this.settings;
	}

	public int getType() {
		return this.type;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ContentBlockItem)) {
			return false;
		}
		ContentBlockItem other = (ContentBlockItem) o;
		if (!Intrinsics.areEqual(this.data, other.data)) {
			return false;
		}
		if (this.id != other.id) {
			return false;
		}
		if (this.order != other.order) {
			return false;
		}
		if (this.type != other.type) {
			return false;
		}
		if (!Intrinsics.areEqual(this.settings, other.settings)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: with data and settings null, id 1, order 2 and type 3, the result is
		// ((0*31+1)*31+2)*31+3 = 1026, then 1026*31+0 = 31806.
		int result = data == null ? 0 : data.hashCode();
		result = result * 31;
		result = result + id;
		result = result * 31;
		result = result + order;
		result = result * 31;
		result = result + type;
		result = result * 31;
		result = result + (settings == null ? 0 : settings.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder res = android.support.v4.media.d_2.v("ContentBlockItem(data=");
		res.append(data);
		res.append(", id=");
		res.append(id);
		res.append(", order=");
		res.append(order);
		res.append(", type=");
		res.append(type);
		res.append(", settings=");
		res.append(settings);
		res.append(')');
		return res.toString();
	}
}
