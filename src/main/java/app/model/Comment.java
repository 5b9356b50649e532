package app.model;

import android.text.Html;
import android.text.Spanned;

/**
 * member comments model
 */
public final class Comment {

	/**
	 * Every field declared here takes part in equals, hashCode and toString. A new field should be
	 * added to all three so that equal comments keep equal hashes.
	 */
	@b9.c_2("commentId")
	private int id;
	@b9.c_2("memberName")
	private String memberName;
	@b9.c_2("commentDate")
	private String createdDate;
	@b9.c_2("commentDateFormatted")
	private String formattedDate;
	@b9.c_2("comment")
	private String message;
	@b9.c_2("purchased")
	private boolean purchased;
	@b9.c_2("isAnswered")
	private boolean isAnswered;
	/**
	 * The answer is itself a Comment. equals, hashCode and toString therefore descend through the
	 * whole chain of nested answers, one call per level.
	 */
	@b9.c_2("answer")
	private Comment answer;
	@b9.c_2("title")
	private String title;
	@b9.c_2("age")
	private String age;
	@b9.c_2("recommended")
	private boolean recommended;
	@b9.c_2("rating")
	private int rating;
	@b9.c_2("useful")
	private int useful;
	@b9.c_2("notUseful")
	private int notUseful;

	/**
	 * returns message converted as html format
	 */
	public Spanned getMessageHtml() {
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

	/**
	 * All fourteen fields must match, not only id. Two copies of one comment whose useful or
	 * notUseful counts differ are unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Comment)) {
			return false;
		}
		Comment other = (Comment) o;
		if (id != other.id) {
			return false;
		}
		if (!bi.v_2.i(memberName, other.memberName)) {
			return false;
		}
		if (!bi.v_2.i(createdDate, other.createdDate)) {
			return false;
		}
		if (!bi.v_2.i(formattedDate, other.formattedDate)) {
			return false;
		}
		if (!bi.v_2.i(message, other.message)) {
			return false;
		}
		if (purchased != other.purchased) {
			return false;
		}
		if (isAnswered != other.isAnswered) {
			return false;
		}
		if (!bi.v_2.i(answer, other.answer)) {
			return false;
		}
		if (!bi.v_2.i(title, other.title)) {
			return false;
		}
		if (!bi.v_2.i(age, other.age)) {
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
		// The fields are folded in the order equals compares them. The order can change only if it
		// changes here as a whole.
		int result = id * 31;
		result = android.support.v4.media.d_2.d(memberName, result, 31);
		result = android.support.v4.media.d_2.d(createdDate, result, 31);
		result = android.support.v4.media.d_2.d(formattedDate, result, 31);
		result = android.support.v4.media.d_2.d(message, result, 31);
		// A boolean adds 1 or 0, and the sum is then multiplied by 31 before the next field is
		// folded in.
		result = result + (purchased ? 1 : 0);
		result = result * 31;
		result = result + (isAnswered ? 1 : 0);
		result = result * 31;
		// A comment without an answer adds 0 here, so a missing answer hashes the same at every
		// level.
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
