/*
 * Holds the fields sent when registering or updating an account: name, contact details, password,
 * birth date, location ids, reference and affiliate codes, consent flags and SMS verification
 * data. Values are written only through the nested Builder, which fills one instance in place and
 * hands that same instance out from build. The outer class offers getters only.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a register or account-update call, built with RegisterRequest.Builder. Other name of
 * the builder in the code: RegisterRequest.RegisterRequestBuilder.
 */
public final class RegisterRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Sent exactly as set, with its format left to the caller.
     */
    @SerializedName("birthDate")
    private String birthDate;
    /**
     * The location ids are ints, so an id never given to the builder still goes out as 0 instead
     * of being left out.
     */
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("districtId")
    private int districtId;
    @SerializedName("referenceCode")
    private String referenceCode;
    @SerializedName("affiliateCode")
    private String affiliateCode;
    /**
     * The Boolean fields can be null, and Gson's default skips null fields, so an unset consent or
     * verify flag is absent from the JSON, unlike a false one.
     */
    @SerializedName("smsAllowed")
    private Boolean smsAllowed;
    @SerializedName("mailAllowed")
    private Boolean mailAllowed;
    @SerializedName("smsCode")
    private String smsCode;
    @SerializedName("encryptedSms")
    private String encryptedSms;
    @SerializedName("ivtVerify")
    private Boolean ivtVerify;

    public String getName() {
        return this.name;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public int getCityId() {
        return this.cityId;
    }

    public int getDistrictId() {
        return this.districtId;
    }

    public String getReferenceCode() {
        return this.referenceCode;
    }

    public String getAffiliateCode() {
        return this.affiliateCode;
    }

    public Boolean getSmsAllowed() {
        return this.smsAllowed;
    }

    public Boolean getMailAllowed() {
        return this.mailAllowed;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public String getEncryptedSms() {
        return this.encryptedSms;
    }

    public Boolean getIvtVerify() {
        return this.ivtVerify;
    }

    /** Builds a RegisterRequest. setEmail/setMail and setPhoneNumber/setTelephone fill the same field. */
    public static final class Builder {
        /**
         * Every setter writes straight into this single request with no copying or validation, so
         * any value, null included, passes through as given.
         */
        private final RegisterRequest request = new RegisterRequest();

        public Builder setName(String name) {
            request.name = name;
            return this;
        }

        public Builder setSurname(String surname) {
            request.surname = surname;
            return this;
        }

        public Builder setEmail(String email) {
            request.email = email;
            return this;
        }

        /**
         * Only forwards to setEmail, so whichever of the two is called last sets the email.
         */
        public Builder setMail(String mail) {
            return setEmail(mail);
        }

        public Builder setPassword(String password) {
            request.password = password;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            request.phoneNumber = phoneNumber;
            return this;
        }

        /**
         * Only forwards to setPhoneNumber, so the later of the two calls wins.
         */
        public Builder setTelephone(String telephone) {
            return setPhoneNumber(telephone);
        }

        public Builder setBirthDate(String birthDate) {
            request.birthDate = birthDate;
            return this;
        }

        public Builder setCountryId(int countryId) {
            request.countryId = countryId;
            return this;
        }

        public Builder setCityId(int cityId) {
            request.cityId = cityId;
            return this;
        }

        public Builder setDistrictId(int districtId) {
            request.districtId = districtId;
            return this;
        }

        public Builder setReferenceCode(String referenceCode) {
            request.referenceCode = referenceCode;
            return this;
        }

        public Builder setAffiliateCode(String affiliateCode) {
            request.affiliateCode = affiliateCode;
            return this;
        }

        /**
         * Passing null here removes the key from the JSON instead of sending false.
         */
        public Builder setSmsAllowed(Boolean smsAllowed) {
            request.smsAllowed = smsAllowed;
            return this;
        }

        public Builder setMailAllowed(Boolean mailAllowed) {
            request.mailAllowed = mailAllowed;
            return this;
        }

        public Builder setSmsCode(String smsCode) {
            request.smsCode = smsCode;
            return this;
        }

        public Builder setEncryptedSms(String encryptedSms) {
            request.encryptedSms = encryptedSms;
            return this;
        }

        public Builder setIvtVerify(Boolean ivtVerify) {
            request.ivtVerify = ivtVerify;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy: setters called after build change the
         * request already returned, and repeated build calls give the same object, so a reused
         * builder shares its request.
         */
        public RegisterRequest build() {
            return request;
        }
    }
}
