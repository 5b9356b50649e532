/*
 * Holds one member comment as Gson reads it from JSON. Its optional answer is itself a Comment, so
 * a reply nests inside the comment it answers. Only some fields have getters, and getMessageHtml
 * renders the raw message as styled text. equals, hashCode and toString cover all fourteen fields,
 * and since answer is one of them, each of them descends into the nested answer as well.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.text.Html;
import android.text.Spanned;

/**
 * member comments model
 */
public final class Comment {

	@SerializedName("commentId")
	private int id;
	@SerializedName("memberName")
	private String memberName;
	@SerializedName("commentDate")
	private String createdDate;
	@SerializedName("commentDateFormatted")
	private String formattedDate;
	@SerializedName("comment")
	private String message;
	@SerializedName("purchased")
	private boolean purchased;
	@SerializedName("isAnswered")
	private boolean isAnswered;
	/**
	 * This is a nested reply of the same type, null when absent; equals, hashCode and toString
	 * follow it recursively.
	 */
	@SerializedName("answer")
	private Comment answer;
	@SerializedName("title")
	private String title;
	@SerializedName("age")
	private String age;
	@SerializedName("recommended")
	private boolean recommended;
	@SerializedName("rating")
	private int rating;
	@SerializedName("useful")
	private int useful;
	@SerializedName("notUseful")
	private int notUseful;

	/**
	 * returns message converted as html format
	 */
	public Spanned getMessageHtml() {
		// Parses message as HTML, so markup such as <b> or &amp; comes back as styled spans and
		// decoded characters rather than literal text.
		return Html.fromHtml(message);
	}

	/**
	 * returns formatted date
	 */
	public String getFormattedDate() {
		return formattedDate;
	}

	/**
	 * return member name
	 */
	public String getMemberName() {
		return memberName;
	}

	/**
	 * returns true if the commenting member purchased the product
	 */
	public boolean isPurchased() {
		return purchased;
	}

	/**
	 * returns rating of comment
	 */
	public int getRating() {
		return rating;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Comment)) {
			return false;
		}
		Comment other = (Comment) o;
		// Primitive fields compare with !=, and reference fields use Intrinsics.areEqual, which
		// treats two nulls as equal and otherwise calls equals.
		if (id != other.id) {
			return false;
		}
		if (!Intrinsics.areEqual(memberName, other.memberName)) {
			return false;
		}
		if (!Intrinsics.areEqual(createdDate, other.createdDate)) {
			return false;
		}
		if (!Intrinsics.areEqual(formattedDate, other.formattedDate)) {
			return false;
		}
		if (!Intrinsics.areEqual(message, other.message)) {
			return false;
		}
		if (purchased != other.purchased) {
			return false;
		}
		if (isAnswered != other.isAnswered) {
			return false;
		}
		// For answers this calls Comment.equals again, so two comments match only if their whole
		// reply chains match field by field.
		if (!Intrinsics.areEqual(answer, other.answer)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, other.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(age, other.age)) {
			return false;
		}
		if (recommended != other.recommended) {
			return false;
		}
		if (rating != other.rating) {
			return false;
		}
		if (useful != other.useful) {
			return false;
		}
		if (notUseful != other.notUseful) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order equals checks them, each step being result*31 plus
		// that field's hash. Any field added to equals must be added here too.
		int result = id * 31;
		result = android.support.v4.media.d_2.d(memberName, result, 31);
		result = android.support.v4.media.d_2.d(createdDate, result, 31);
		result = android.support.v4.media.d_2.d(formattedDate, result, 31);
		result = android.support.v4.media.d_2.d(message, result, 31);
		// Booleans count as 1 or 0. With purchased true and isAnswered false, a running value r
		// becomes (r+1)*31 and is then multiplied by 31 again.
		result = result + (purchased ? 1 : 0);
		result = result * 31;
		result = result + (isAnswered ? 1 : 0);
		result = result * 31;
		// A null answer adds 0; otherwise the nested comment's own hashCode runs, so the cost
		// grows with the depth of the reply chain.
		result = result + (answer == null ? 0 : answer.hashCode());
		result = result * 31;
		result = android.support.v4.media.d_2.d(title, result, 31);
		result = android.support.v4.media.d_2.d(age, result, 31);
		result = result + (recommended ? 1 : 0);
		result = result * 31;
		result = result + rating;
		result = result * 31;
		result = result + useful;
		result = result * 31;
		result = result + notUseful;
		return result;
	}

	@Override
	public String toString() {
		java.lang.StringBuilder res = android.support.v4.media.d_2.v("Comment(id=");
		res.append(id);
		res.append(", memberName=");
		res.append(memberName);
		res.append(", createdDate=");
		res.append(createdDate);
		res.append(", formattedDate=");
		res.append(formattedDate);
		res.append(", message=");
		res.append(message);
		res.append(", purchased=");
		res.append(purchased);
		res.append(", isAnswered=");
		res.append(isAnswered);
		res.append(", answer=");
		res.append(answer);
		res.append(", title=");
		res.append(title);
		res.append(", age=");
		res.append(age);
		res.append(", recommended=");
		res.append(recommended);
		res.append(", rating=");
		res.append(rating);
		res.append(", useful=");
		res.append(useful);
		res.append(", notUseful=");
		return ac.b_2.r(res, notUseful, ')');
	}

	/**
	 * returns true if the commenting member recommends the product
	 */
	public boolean isRecommended() {
		return recommended;
	}

	/**
	 * returns title of comment
	 */
	public String getTitle() {
		return title;
	}
}
