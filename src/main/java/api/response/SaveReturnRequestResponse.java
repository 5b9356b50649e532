/*
 * Holds the reply to a saved return request: a nested CargoDetail, customer and return cargo
 * codes, a return claim id, a verification method, error values, and several fields typed as plain
 * Object. Only customerCode, errorMessage, returnCargoCode and isError have getters, while equals,
 * hashCode and toString cover all twelve fields.
 */
package api.response;

import android.support.v4.media.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveReturnRequestResponse {
    private CargoDetail cargoDetail;
    private String customerCode;
    /**
     * errorCode, logRequest, logResponse, model and storeReturnCode are typed Object, so equality
     * on them falls to whatever runtime types they hold.
     */
    private Object errorCode;
    private String errorMessage;
    private boolean isError;
    private Object logRequest;
    private Object logResponse;
    private Object model;
    private String returnCargoCode;
    /**
     * A primitive int with no getter here; it reads 0 when unset.
     */
    private int returnClaimId;
    private Object storeReturnCode;
    private String verificationMethod;

    public final String getCustomerCode() {
        return this.customerCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getReturnCargoCode() {
        return this.returnCargoCode;
    }

    /**
     * Returns isError as stored, false when unset.
     */
    public final boolean isError() {
        return this.isError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveReturnRequestResponse)) {
            return false;
        }
        SaveReturnRequestResponse saveReturnRequestResponse = (SaveReturnRequestResponse) obj;
        // Twelve comparisons in declaration order; Intrinsics.areEqual matches null to null, and
        // the nested cargoDetail compares through CargoDetail.equals, field by field.
        return Intrinsics.areEqual(this.cargoDetail, saveReturnRequestResponse.cargoDetail) && Intrinsics.areEqual(this.customerCode, saveReturnRequestResponse.customerCode) && Intrinsics.areEqual(this.errorCode, saveReturnRequestResponse.errorCode) && Intrinsics.areEqual(this.errorMessage, saveReturnRequestResponse.errorMessage) && this.isError == saveReturnRequestResponse.isError && Intrinsics.areEqual(this.logRequest, saveReturnRequestResponse.logRequest) && Intrinsics.areEqual(this.logResponse, saveReturnRequestResponse.logResponse) && Intrinsics.areEqual(this.model, saveReturnRequestResponse.model) && Intrinsics.areEqual(this.returnCargoCode, saveReturnRequestResponse.returnCargoCode) && this.returnClaimId == saveReturnRequestResponse.returnClaimId && Intrinsics.areEqual(this.storeReturnCode, saveReturnRequestResponse.storeReturnCode) && Intrinsics.areEqual(this.verificationMethod, saveReturnRequestResponse.verificationMethod);
    }

    @Override
    public int hashCode() {
        // Starts from cargoDetail.hashCode()*31, so this hash depends on CargoDetail's own hash of
        // its five fields.
        int customerCodeHash = d_2.d(this.customerCode, this.cargoDetail.hashCode() * 31, 31);
        int errorCodeHash = d_2.d(this.errorCode, customerCodeHash, 31);
        int errorMessageHash = d_2.d(this.errorMessage, errorCodeHash, 31);
        boolean error = this.isError;
        if (error) {
            error = true;
        }
        // After the error flag adds 1 or 0, the chain folds logRequest, logResponse, model and
        // returnCargoCode, adds returnClaimId, multiplies by 31, folds storeReturnCode, and adds
        // verificationMethod's hash last.
        return this.verificationMethod.hashCode() + d_2.d(this.storeReturnCode, (d_2.d(this.returnCargoCode, d_2.d(this.model, d_2.d(this.logResponse, d_2.d(this.logRequest, (errorMessageHash + (error ? 1 : 0)) * 31, 31), 31), 31), 31) + this.returnClaimId) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.v("SaveReturnRequestResponse(cargoDetail=");
        builder.append(this.cargoDetail);
        builder.append(", customerCode=");
        builder.append(this.customerCode);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", isError=");
        builder.append(this.isError);
        builder.append(", logRequest=");
        builder.append(this.logRequest);
        builder.append(", logResponse=");
        builder.append(this.logResponse);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", returnCargoCode=");
        builder.append(this.returnCargoCode);
        builder.append(", returnClaimId=");
        builder.append(this.returnClaimId);
        builder.append(", storeReturnCode=");
        builder.append(this.storeReturnCode);
        builder.append(", verificationMethod=");
        return d_2.r(builder, this.verificationMethod, ')');
    }
}
