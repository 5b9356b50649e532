/*
 * Holds one member address as Gson reads it. Individual and corporate forms share a single flat
 * class: company name and tax office sit beside the personal fields, and the type value tells
 * which group applies. Each place level (country, city, district, zone and neighborhood) arrives
 * as a display name plus a numeric id. Being Serializable lets the whole object travel through
 * Java serialization.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery or billing address of the member (AddressListResponse."addresses"; bundle value "address").
 * Other name in the code: com.welvomex.androidbase.data.entities.Address. getType() is 0 for an individual and 1
 * for a corporate address.
 */
public final class DeliveryAddress implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("identityNumber")
    private String identityNumber;
    @SerializedName("companyName")
    private String companyName;
    @SerializedName("taxOffice")
    private String taxOffice;
    @SerializedName("finCode")
    private String finCode;
    /**
     * Each place level is stored twice, once as a name for display and once as an id. The pairs
     * are never cross-checked here, so a name and its id can disagree if the JSON does.
     */
    @SerializedName("country")
    private String country;
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("city")
    private String city;
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("district")
    private String district;
    @SerializedName("districtId")
    private int districtId;
    @SerializedName("zone")
    private String zone;
    @SerializedName("zoneId")
    private int zoneId;
    @SerializedName("neighborhood")
    private String neighborhood;
    /**
     * The id fields are ints, so an absent key reads as 0, which cannot be told apart from a real
     * id of 0.
     */
    @SerializedName("neighborhoodId")
    private int neighborhoodId;
    /**
     * Kept as text, so leading zeros in a postal code survive.
     */
    @SerializedName("postCode")
    private String postCode;
    /**
     * addressLine, addressDetail and addressDescription are three separate texts; only
     * addressDescription also serves as the title.
     */
    @SerializedName("addressLine")
    private String addressLine;
    @SerializedName("addressDetail")
    private String addressDetail;
    @SerializedName("addressDescription")
    private String addressDescription;
    @SerializedName("defaultAddress")
    private boolean defaultAddress;

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getIdentityNumber() {
        return this.identityNumber;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getTaxOffice() {
        return this.taxOffice;
    }

    public String getFinCode() {
        return this.finCode;
    }

    public String getCountry() {
        return this.country;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCity() {
        return this.city;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getDistrict() {
        return this.district;
    }

    public int getDistrictId() {
        return this.districtId;
    }

    public String getZone() {
        return this.zone;
    }

    public int getZoneId() {
        return this.zoneId;
    }

    public String getNeighborhood() {
        return this.neighborhood;
    }

    public int getNeighborhoodId() {
        return this.neighborhoodId;
    }

    public String getPostCode() {
        return this.postCode;
    }

    public String getAddressLine() {
        return this.addressLine;
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public String getAddressDescription() {
        return this.addressDescription;
    }

    public boolean isDefaultAddress() {
        return this.defaultAddress;
    }

    /** The address's title (its description) as the checkout's picker lists it. */
    public String getTitle() {
        // Returns the same field as getAddressDescription(); there is no separate title key in the
        // JSON.
        return this.addressDescription;
    }
}
