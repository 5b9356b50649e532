/*
 * Holds a server reply made of an error flag, code and message, dataId, memberId, mail, name,
 * managementDefaultLang, redirect fields, mailIzin, smsIzin and flags such as isIVT,
 * isIVTRequired, otpRequired and xidActive, along with two Object lists and the untyped
 * logRequest, logResponse and model values. Getters expose the error fields, dataId, ivtToken and
 * isIVTRequired, while equals, hashCode and toString walk all 22 fields in one order. equals
 * tolerates null in every field, but hashCode null-checks only four of them.
 */
package api.response;

import java.util.List;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class RegisterResponse
{
  /**
   * dataId is a String, unlike the int memberId, so equals compares it with String.equals.
   */
  private String dataId;
  private String errorCode;
  private String errorMessage;
  /**
   * favoritesProduct and stockAlerts hold Object elements, so whether two lists match rests on the
   * equals of each element object.
   */
  private List<Object> favoritesProduct;
  private boolean isError;
  private boolean isIVT;
  private boolean isIVTRequired;
  private boolean isRedirect;
  /**
   * logRequest, logResponse and model are typed Object, so equals and hashCode use whatever equals
   * and hashCode the stored runtime objects have.
   */
  private Object logRequest;
  private Object logResponse;
  private String mail;
  private boolean mailIzin;
  private String managementDefaultLang;
  /**
   * memberId is compared with == and enters the hash as its raw int value.
   */
  private int memberId;
  private Object model;
  private String name;
  private boolean otpRequired;
  private String redirectUrl;
  private boolean smsIzin;
  private List<Object> stockAlerts;
  private boolean xidActive;
  
  public final String getDataId()
  {
    return this.dataId;
  }
  
  public final String getErrorCode()
  {
    return this.errorCode;
  }
  
  public final String getErrorMessage()
  {
    return this.errorMessage;
  }
  
  /**
   * The field and this method share the name isError, which Java allows because fields and methods
   * are looked up separately; the same holds for isIVTRequired.
   */
  public final boolean isError()
  {
    return this.isError;
  }
  
  /** The token of the security (IVT) check the server asks for, sent back with the code. */
  private String ivtToken;

  /**
   * May return null; equals, hashCode and toString all accept a null ivtToken.
   */
  public final String getIvtToken()
  {
    return this.ivtToken;
  }

  public final boolean isIVTRequired()
  {
    return this.isIVTRequired;
  }
  
  /**
   * The class is final, so instanceof admits only RegisterResponse, and all 22 fields must match.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RegisterResponse)) {
      return false;
    }
    // The instanceof check above guarantees this cast succeeds.
    RegisterResponse safeOther = (RegisterResponse)other;
    // areEqual treats two nulls as equal and otherwise calls equals on this side, so null and a
    // non-null value never match.
    if (!areEqual(this.dataId, safeOther.dataId)) {
      return false;
    }
    if (!areEqual(this.errorCode, safeOther.errorCode)) {
      return false;
    }
    if (!areEqual(this.errorMessage, safeOther.errorMessage)) {
      return false;
    }
    if (!areEqual(this.favoritesProduct, safeOther.favoritesProduct)) {
      return false;
    }
    if (this.isError != safeOther.isError) {
      return false;
    }
    if (this.isIVT != safeOther.isIVT) {
      return false;
    }
    if (this.isIVTRequired != safeOther.isIVTRequired) {
      return false;
    }
    if (this.isRedirect != safeOther.isRedirect) {
      return false;
    }
    if (!areEqual(this.logRequest, safeOther.logRequest)) {
      return false;
    }
    if (!areEqual(this.logResponse, safeOther.logResponse)) {
      return false;
    }
    if (!areEqual(this.mail, safeOther.mail)) {
      return false;
    }
    if (this.mailIzin != safeOther.mailIzin) {
      return false;
    }
    if (!areEqual(this.managementDefaultLang, safeOther.managementDefaultLang)) {
      return false;
    }
    if (this.memberId != safeOther.memberId) {
      return false;
    }
    if (!areEqual(this.model, safeOther.model)) {
      return false;
    }
    if (!areEqual(this.name, safeOther.name)) {
      return false;
    }
    if (this.otpRequired != safeOther.otpRequired) {
      return false;
    }
    if (!areEqual(this.redirectUrl, safeOther.redirectUrl)) {
      return false;
    }
    if (this.smsIzin != safeOther.smsIzin) {
      return false;
    }
    if (!areEqual(this.stockAlerts, safeOther.stockAlerts)) {
      return false;
    }
    // The last two fields are joined in one expression, so both xidActive and ivtToken must match
    // for true.
    return this.xidActive == safeOther.xidActive && areEqual(this.ivtToken, safeOther.ivtToken);
  }
  
  @Override
  public int hashCode()
  {
    // Only logRequest, logResponse, model and ivtToken are null-checked. Every other String and
    // List field must be non-null, or this throws NullPointerException.
    int result = 0;
    // Two steps are folded into one line: with dataId hashing to 5 and errorCode to 7, result is
    // (0*31+5)*31+7 = 162, the same as two separate steps.
    result = (result * 31 + this.dataId.hashCode()) * 31 + this.errorCode.hashCode();
    result = result * 31 + this.errorMessage.hashCode();
    result = result * 31 + this.favoritesProduct.hashCode();
    // Each boolean adds 1 for true and 0 for false.
    result = result * 31 + (this.isError ? 1 : 0);
    result = result * 31 + (this.isIVT ? 1 : 0);
    result = result * 31 + (this.isIVTRequired ? 1 : 0);
    result = result * 31 + (this.isRedirect ? 1 : 0);
    // the untyped fields may be null
    result = result * 31 + (this.logRequest == null ? 0 : this.logRequest.hashCode());
    result = result * 31 + (this.logResponse == null ? 0 : this.logResponse.hashCode());
    result = result * 31 + this.mail.hashCode();
    result = result * 31 + (this.mailIzin ? 1 : 0);
    result = result * 31 + this.managementDefaultLang.hashCode();
    result = result * 31 + this.memberId;
    result = result * 31 + (this.model == null ? 0 : this.model.hashCode());
    result = result * 31 + this.name.hashCode();
    result = result * 31 + (this.otpRequired ? 1 : 0);
    result = result * 31 + this.redirectUrl.hashCode();
    result = result * 31 + (this.smsIzin ? 1 : 0);
    result = result * 31 + this.stockAlerts.hashCode();
    result = result * 31 + (this.xidActive ? 1 : 0);
    // ivtToken is hashed last, matching its place at the end of equals and toString.
    result = result * 31 + (this.ivtToken == null ? 0 : this.ivtToken.hashCode());
    return result;
  }
  
  @Override
  public String toString()
  {
    // Unlike hashCode, this accepts null in any field, since each value goes through
    // StringBuilder.append.
    StringBuilder builder = new StringBuilder();
    builder.append("RegisterResponse(dataId=");
    builder.append(this.dataId);
    builder.append(", errorCode=");
    builder.append(this.errorCode);
    builder.append(", errorMessage=");
    builder.append(this.errorMessage);
    builder.append(", favoritesProduct=");
    builder.append(this.favoritesProduct);
    builder.append(", isError=");
    builder.append(this.isError);
    builder.append(", isIVT=");
    builder.append(this.isIVT);
    builder.append(", isIVTRequired=");
    builder.append(this.isIVTRequired);
    builder.append(", isRedirect=");
    builder.append(this.isRedirect);
    builder.append(", logRequest=");
    builder.append(this.logRequest);
    builder.append(", logResponse=");
    builder.append(this.logResponse);
    builder.append(", mail=");
    builder.append(this.mail);
    builder.append(", mailIzin=");
    builder.append(this.mailIzin);
    builder.append(", managementDefaultLang=");
    builder.append(this.managementDefaultLang);
    builder.append(", memberId=");
    builder.append(this.memberId);
    builder.append(", model=");
    builder.append(this.model);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", otpRequired=");
    builder.append(this.otpRequired);
    builder.append(", redirectUrl=");
    builder.append(this.redirectUrl);
    builder.append(", smsIzin=");
    builder.append(this.smsIzin);
    builder.append(", stockAlerts=");
    builder.append(this.stockAlerts);
    builder.append(", xidActive=");
    builder.append(this.xidActive);
    builder.append(", ivtToken=");
    builder.append(this.ivtToken);
    builder.append(')');
    return builder.toString();
  }
}
