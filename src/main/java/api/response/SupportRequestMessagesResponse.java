/*
 * Models a reply listing the messages of a support request, with an error flag and message but no
 * error code. Only the message list has a getter. equals, hashCode and toString end with the
 * boolean flag rather than a string.
 */
package api.response;

import android.support.v4.media.d_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SupportRequestMessagesResponse {
   @SerializedName("errorMessage")
   private String errorMessage;
   @SerializedName("isError")
   private boolean isError;
   /**
    * TicketMessage carries no import, so it resolves from this package.
    */
   @SerializedName("ticketMessages")
   private ArrayList<TicketMessage> ticketMessages;

   public final ArrayList<TicketMessage> getTicketMessages() {
      return this.ticketMessages;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupportRequestMessagesResponse)) {
         return false;
      } else {
         SupportRequestMessagesResponse that = (SupportRequestMessagesResponse)other;
         // Messages are compared first, then the error text, and the flag last as a plain == on
         // booleans.
         if (!Intrinsics.areEqual(this.ticketMessages, that.ticketMessages)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else {
            return this.isError == that.isError;
         }
      }
   }

   @Override
   public int hashCode() {
      // ticketMessages must be non-null here; because the flag is added after the final multiply,
      // two replies that differ only in isError have hashes exactly 1 apart.
      int result = this.ticketMessages.hashCode() * 31;
      result = d_2.d(this.errorMessage, result, 31);
      return result + (this.isError ? 1 : 0);
   }

   @Override
   public String toString() {
      return d_2.s(d_2.v("SupportRequestMessagesResponse(ticketMessages=")
            .append(this.ticketMessages).append(", errorMessage=").append(this.errorMessage).append(", isError="), this.isError,
            ')');
   }
}
