/*
 * Describes one installment option read from JSON: bank id, label, number of installments, and
 * each amount both as a double and as a preformatted string. The getters expose the label and the
 * two strings. equals and hashCode go through all seven fields in the same order and treat the
 * doubles bit by bit, so the two methods stay consistent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Installment {
    @SerializedName("bankId") private int bankId;
    @SerializedName("definition") private String definition;
    @SerializedName("installment") private int installment;
    @SerializedName("installmentAmount") private double installmentAmount;
    @SerializedName("installmentAmountStr") private String installmentAmountStr;
    @SerializedName("totalAmount") private double totalAmount;
    @SerializedName("totalAmountStr") private String totalAmountStr;

    public final String getDefinition() {
        return this.definition;
    }

    public final String getInstallmentAmountStr() {
        return this.installmentAmountStr;
    }

    public final String getTotalAmountStr() {
        return this.totalAmountStr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Installment) {
                Installment installment = (Installment) obj;
                if (this.bankId == installment.bankId) {
                    if (Intrinsics.areEqual(this.definition, installment.definition)) {
                        if (this.installment == installment.installment) {
                            // Casting to Object boxes the double, and Double.equals compares bit
                            // patterns, so NaN equals NaN while 0.0 and -0.0 differ. This matches
                            // the doubleToLongBits hashing in hashCode.
                            if (Intrinsics.areEqual((Object) this.installmentAmount, installment.installmentAmount)) {
                                if (Intrinsics.areEqual(this.installmentAmountStr, installment.installmentAmountStr)) {
                                    if (Intrinsics.areEqual((Object) this.totalAmount, installment.totalAmount)) {
                                        if (Intrinsics.areEqual(this.totalAmountStr, installment.totalAmountStr)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int bankId = this.bankId;
        bankId = ((bankId * 31) + this.definition.hashCode()) * 31;
        int installment = this.installment;
        // Folds the double's 64 bits into 32 by XOR of the high and low halves, as Double.hashCode
        // does. For 1.0 the bits are 0x3FF0000000000000, so the high half 0x3FF00000 XOR the low
        // half 0 gives 1072693248.
        long toBits = Double.doubleToLongBits(this.installmentAmount);
        // The installment count is added to the running value before the multiply by 31, and the
        // folded amount bits join after it, keeping the field order of equals.
        bankId = ((bankId + installment) * 31) + ((int) (toBits ^ (toBits >>> 32)));
        bankId = (bankId * 31) + this.installmentAmountStr.hashCode();
        toBits = Double.doubleToLongBits(this.totalAmount);
        bankId = (bankId * 31) + ((int) (toBits ^ (toBits >>> 32)));
        return (bankId * 31) + this.totalAmountStr.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Installment(bankId=");
        stringBuilder.append(this.bankId);
        stringBuilder.append(", definition=");
        stringBuilder.append(this.definition);
        stringBuilder.append(", installment=");
        stringBuilder.append(this.installment);
        stringBuilder.append(", installmentAmount=");
        stringBuilder.append(this.installmentAmount);
        stringBuilder.append(", installmentAmountStr=");
        stringBuilder.append(this.installmentAmountStr);
        stringBuilder.append(", totalAmount=");
        stringBuilder.append(this.totalAmount);
        stringBuilder.append(", totalAmountStr=");
        stringBuilder.append(this.totalAmountStr);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
