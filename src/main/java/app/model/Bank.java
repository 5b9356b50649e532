/*
 * Holds one bank entry as Gson maps it from JSON by the SerializedName keys: an id, a name, a logo
 * reference and a list of Installment items. The logo getter turns the stored reference into a
 * full URL. equals, hashCode and toString all use the same four fields.
 */
package app.model;

import android.support.v4.media.d_2;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Bank {

    @SerializedName("bankId")
    private int bankId;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("installments")
    private ArrayList<Installment> installments;

    @SerializedName("bankLogo")
    private String bankLogo;

    public final int getBankId() {
        return bankId;
    }

    public final String getBankLogo() {
        return bankLogo;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getAbsoluteBankLogo() {
        String bankLogoUrl;
        if (StringsKt.startsWith(bankLogo, "http", false)) {
            bankLogoUrl = bankLogo;
        } else if (StringsKt.startsWith(bankLogo, "/", false)) {
            bankLogoUrl = "https://www.store.example" + bankLogo;
        } else {
            bankLogoUrl = "http://" + bankLogo;
        }

        return bankLogoUrl;
    }

    public final ArrayList<Installment> getInstallments() {
        return installments;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is equal at once. null fails the instanceof test and is unequal; otherwise
        // fields are compared in order and the first difference returns false.
        if (this != other) {
            if (!(other instanceof Bank)) {
                return false;
            } else {
                Bank bank = (Bank) other;
                if (this.bankId != bank.bankId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.bankName, bank.bankName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.installments, bank.installments)) {
                    return false;
                } else if (!Intrinsics.areEqual(bankLogo, bank.bankLogo)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with bankId times 31 (bankId 5 gives 155), then folds in the other fields in the
        // same order equals checks them.
        int hash = bankId * 31;
        hash = d_2.d(bankName, hash, 31);
        hash = d_2.e(installments, hash, 31);
        return bankLogo.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bank(bankId=");
        sb.append(bankId);
        sb.append(", bankName=");
        sb.append(bankName);
        sb.append(", installments=");
        sb.append(installments);
        sb.append(", bankLogo=");
        sb.append(bankLogo);
        sb.append(')');
        return sb.toString();
    }

}
