/*
 * Holds a member's profile from JSON: names, contact details, email and SMS consent, location IDs,
 * education and birth date, credit limit and available credit, plus the isError flag with its
 * error code and message. Several JSON keys differ from the field names: "id" fills userId, and
 * "emailAllowed" and "smsAllowed" fill the two consent flags. Getters expose identity, contact and
 * location fields, but not the credit figures, cellPhone, jobTitle, genderId, educationStatusId,
 * zoneId or the error fields. equals, hashCode and toString walk all twenty-two fields in one
 * shared order that starts with userId rather than following the declaration order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * User account details, including contact preferences and credit
 */
public final class UserResponse
{
    /**
     * Kept as a double, as is creditLimit; no code here relates the two values, so nothing holds
     * availableCredit within the limit.
     */
    @SerializedName("availableCredit")
    private double availableCredit;

    @SerializedName("cellPhone")
    private String cellPhone;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("creditLimit")
    private double creditLimit;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("district")
    private String district;

    @SerializedName("districtId")
    private int districtId;

    /**
     * The JSON key is "eMail" with that capitalisation, and the getter for it is getEMail.
     */
    @SerializedName("eMail")
    private String eMail;

    @SerializedName("educationStatusId")
    private int educationStatusId;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("genderId")
    private int genderId;

    /**
     * The JSON "emailAllowed" value is stored under an is-prefixed name and read back through
     * isEmailAllowed; smsAllowed below follows the same pattern.
     */
    @SerializedName("emailAllowed")
    private boolean isEmailAllowed;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("smsAllowed")
    private boolean isSmsAllowed;

    @SerializedName("jobTitle")
    private String jobTitle;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("name")
    private String name;

    @SerializedName("telephone")
    private String telephone;

    /**
     * Filled from the JSON key "id"; if that key is absent, the int stays at its default of 0.
     */
    @SerializedName("id")
    private int userId;

    @SerializedName("zoneId")
    private int zoneId;

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserResponse)) return false;
        UserResponse that = (UserResponse) o;
        // Compares the user ID first, so records of different users fail on this cheap int check
        // before any string is compared.
        if (userId != that.userId) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(eMail, that.eMail)) return false;
        if (!Intrinsics.areEqual(telephone, that.telephone)) return false;
        if (!Intrinsics.areEqual(cellPhone, that.cellPhone)) return false;
        if (isEmailAllowed != that.isEmailAllowed) return false;
        if (isSmsAllowed != that.isSmsAllowed) return false;
        if (!Intrinsics.areEqual(jobTitle, that.jobTitle)) return false;
        if (genderId != that.genderId) return false;
        if (countryId != that.countryId) return false;
        if (cityId != that.cityId) return false;
        if (!Intrinsics.areEqual(district, that.district)) return false;
        if (districtId != that.districtId) return false;
        if (zoneId != that.zoneId) return false;
        if (educationStatusId != that.educationStatusId) return false;
        if (!Intrinsics.areEqual(dateOfBirth, that.dateOfBirth)) return false;
        // The credit values are boxed and go through the Object overload, so they are compared as
        // Double objects rather than with ==.
        if (!Intrinsics.areEqual((Object) creditLimit, that.creditLimit)) return false;
        if (!Intrinsics.areEqual((Object) availableCredit, that.availableCredit)) return false;
        if (isError != that.isError) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;

        return true;
    }

    @Override public int hashCode() {
        // Seeds the hash with the raw user ID. For userId 7, the next step starts from 31 * 7 =
        // 217 before the name's hash is added.
        int result = userId;
        // String fields are dereferenced from here on, so each must be non-null before hashing.
        result = 31 * result + name.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + eMail.hashCode();
        result = 31 * result + telephone.hashCode();
        result = 31 * result + cellPhone.hashCode();
        result = 31 * result + (isEmailAllowed ? 1 : 0);
        result = 31 * result + (isSmsAllowed ? 1 : 0);
        result = 31 * result + jobTitle.hashCode();
        result = 31 * result + genderId;
        result = 31 * result + countryId;
        result = 31 * result + cityId;
        result = 31 * result + district.hashCode();
        result = 31 * result + districtId;
        result = 31 * result + zoneId;
        result = 31 * result + educationStatusId;
        result = 31 * result + dateOfBirth.hashCode();
        // Mixes the high and low 32 bits of each double's bit pattern, the same value
        // Double.hashCode gives, so equal doubles hash alike.
        long l1 = Double.doubleToLongBits(creditLimit);
        result = 31 * result + (int) (l1 ^ (l1 >>> 32));
        long l2 = Double.doubleToLongBits(availableCredit);
        result = 31 * result + (int) (l2 ^ (l2 >>> 32));
        result = 31 * result + (isError ? 1 : 0);
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + errorMessage.hashCode();
        return result;
    }

    /**
     * The returned text includes contact details, the birth date and the credit figures, alongside
     * the IDs.
     */
    @Override public String toString() {
        return "UserResponse(userId=" + userId + ", " +
                "name=" + name + ", " +
                "lastName=" + lastName + ", " +
                "eMail=" + eMail + ", " +
                "telephone=" + telephone + ", " +
                "cellPhone=" + cellPhone + ", " +
                "isEmailAllowed=" + isEmailAllowed + ", " +
                "isSmsAllowed=" + isSmsAllowed + ", " +
                "jobTitle=" + jobTitle + ", " +
                "genderId=" + genderId + ", " +
                "countryId=" + countryId + ", " +
                "cityId=" + cityId + ", " +
                "district=" + district + ", " +
                "districtId=" + districtId + ", " +
                "zoneId=" + zoneId + ", " +
                "educationStatusId=" + educationStatusId + ", " +
                "dateOfBirth=" + dateOfBirth + ", " +
                "creditLimit=" + creditLimit + ", " +
                "availableCredit=" + availableCredit + ", " +
                "isError=" + isError + ", " +
                "errorCode=" + errorCode + ", " +
                "errorMessage=" + errorMessage + ")";
    }

    /**
     * Location values come back as raw IDs; no code here turns them into names.
     */
    public final int getCityId() {
        return cityId;
    }

    public final int getCountryId() {
        return countryId;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getDistrict() {
        return district;
    }

    public final int getDistrictId() {
        return districtId;
    }

    public final String getEMail() {
        return eMail;
    }

    public final boolean isEmailAllowed() {
        return isEmailAllowed;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getName() {
        return name;
    }

    public final boolean isSmsAllowed() {
        return isSmsAllowed;
    }

    public final String getTelephone() {
        return telephone;
    }

    public final int getUserId() {
        return userId;
    }
}
