/*
 * Describes one cargo package read from JSON: its id, the ids of the products packed in it, a
 * tracking link and the carrying company. It is Serializable and is read through getters. Equality
 * and hashing use the id, the product id list and the link.
 */
package app.model;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class CargoPackage implements Serializable {

   @SerializedName("id")
   private int id;
   @SerializedName("urunler")
   private ArrayList<Integer> productIdList;
   @SerializedName("kargo_Takip_Link")
   private String cargoTrackingLink;

   public final String getCargoTrackingLink() {
       return this.cargoTrackingLink;
   }

   public final int getId() {
       return this.id;
   }

   /**
    * Returns the stored list itself. Changes a caller makes to it also change this package's
    * equality and hash.
    */
   public final ArrayList<Integer> getProductIdList() {
       return this.productIdList;
   }

   @Override
   public String toString() {
       StringBuilder v = d_2.v("CargoPackage(id=");
       v.append(this.id);
       v.append(", productIdList=");
       v.append(this.productIdList);
       v.append(", cargoTrackingLink=");
       return d_2.r(v, this.cargoTrackingLink, ')');
   }

   @Override
   public int hashCode() {
       int result = this.id * 31;
       ArrayList<Integer> productIds = this.productIdList;
       int linkHash = 0;
       int hash = d_2.e(productIds, result, 31);

       String trackingLink = this.cargoTrackingLink;
       // A package with no tracking link contributes 0 here instead of failing, so it can still be
       // hashed.
       if (trackingLink != null) {
           linkHash = trackingLink.hashCode();
       }
       return hash + linkHash;
   }

   @Override
   public boolean equals(Object obj) {
       if (this == obj) {
           return true;
       }
       if (!(obj instanceof CargoPackage)) {
           return false;
       }
       CargoPackage cargoPackage = (CargoPackage) obj;
       if (this.id != cargoPackage.id || !Intrinsics.areEqual(this.productIdList, cargoPackage.productIdList) || !Intrinsics.areEqual(this.cargoTrackingLink, cargoPackage.cargoTrackingLink)) {
           return false;
       }
       return true;
   }

   /** The cargo company that carries the package. */
   @SerializedName("company")
   private String company;

   public final String getCompany() {
       return this.company;
   }
}
