/*
 * Holds one cargo company's detail: two integer ids, a code, and a logo and name typed as plain
 * Object, with value-style equals, hashCode and toString over all five fields; nothing in the
 * class assigns the fields or exposes them through getters.
 */
package api.response;

import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class CargoDetail {
    private int cargoCompanyId;
    private int cargoIntegrationId;
    private String code;
    private Object logo;
    private Object name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CargoDetail)) {
            return false;
        }
        CargoDetail cargoDetail = (CargoDetail) obj;
        // Ids compare with ==, the rest through Intrinsics.areEqual, which treats two nulls as
        // equal, so logo and name match by their own runtime equals.
        return this.cargoCompanyId == cargoDetail.cargoCompanyId && this.cargoIntegrationId == cargoDetail.cargoIntegrationId && Intrinsics.areEqual(this.code, cargoDetail.code) && Intrinsics.areEqual(this.logo, cargoDetail.logo) && Intrinsics.areEqual(this.name, cargoDetail.name);
    }

    @Override
    public int hashCode() {
        // Seeds with (cargoCompanyId*31 + cargoIntegrationId)*31: ids 4 and 7 give (124+7)*31 =
        // 4061 before code, logo and name are folded in.
        return this.name.hashCode() + d_2.d(this.logo, d_2.d(this.code, ((this.cargoCompanyId * 31) + this.cargoIntegrationId) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("CargoDetail(cargoCompanyId=");
        builder.append(this.cargoCompanyId);
        builder.append(", cargoIntegrationId=");
        builder.append(this.cargoIntegrationId);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
