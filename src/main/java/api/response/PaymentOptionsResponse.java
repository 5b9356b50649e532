/*
 * Carries bank installment options with an error flag, code and message. Gson reads the list from
 * the JSON key bankInstallments, which is plural unlike the field, and equals, hashCode and
 * toString cover all four fields.
 */
package api.response;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.model.Bank;
import lombok.Getter;

public final class PaymentOptionsResponse {

    /**
     * Lombok names the getter after the field, getBankInstallment, not after the JSON key.
     */
    @SerializedName("bankInstallments")
    @Getter
    private ArrayList<Bank> bankInstallment;

    @SerializedName("isError")
    private boolean isError;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentOptionsResponse)) {
            return false;
        }
        PaymentOptionsResponse other = (PaymentOptionsResponse) o;
        return Objects.equals(bankInstallment, other.bankInstallment)
                && isError == other.isError
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // hashCode dereferences bankInstallment, errorCode and errorMessage, so all three must be
        // non-null when it runs.
        int result = bankInstallment.hashCode();
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + errorCode.hashCode();
        return result * 31 + errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentOptionsResponse(bankInstallment=" + bankInstallment + ", isError=" + isError
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ')';
    }

}
