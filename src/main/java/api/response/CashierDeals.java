/*
 * Holds one page of deal products together with paging counts and error and log fields, and gives
 * it value semantics through equals, hashCode and toString, each of which covers all seventeen
 * fields. Its only accessor is getProducts. Nothing here assigns a field, so an instance made with
 * the default constructor holds null, zero and false until something outside this class fills it.
 */
package api.response;

import java.util.List;
import java.util.Objects;

import app.model.Product;
import lombok.Getter;

/**
 * Being final, the class has no subclasses, so the instanceof test in equals works as an exact
 * class test and equality stays symmetric.
 */
public final class CashierDeals {

    /**
     * Lombok generates no getter for this field because getProducts below already has that name,
     * so callers get the written-out method.
     */
    @Getter
    private List<Product> products;
    private int currentPage;

    /**
     * These Object-typed fields are compared, hashed and printed through their runtime values' own
     * equals, hashCode and toString, so two instances are equal only if those values are.
     */
    private Object errorCode;
    private Object errorMessage;
    private Object groups;
    private boolean isError;
    private Object logRequest;
    private Object logResponse;
    private Object model;
    private int nextProductCount;
    private Object pageContent;
    private int pagingType;
    private int productCountPerPage;
    private Object strProductIds;
    private int totalProductCount;
    private int transitionOrder;
    private boolean variantsListActive;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashierDeals)) {
            return false;
        }
        CashierDeals other = (CashierDeals) o;
        // Primitive fields compare with == and reference fields with Objects.equals, so two null
        // references count as equal; products compares through List.equals, element by element in
        // order.
        return currentPage == other.currentPage
                && Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(groups, other.groups)
                && isError == other.isError
                && Objects.equals(logRequest, other.logRequest)
                && Objects.equals(logResponse, other.logResponse)
                && Objects.equals(model, other.model)
                && nextProductCount == other.nextProductCount
                && Objects.equals(pageContent, other.pageContent)
                && pagingType == other.pagingType
                && productCountPerPage == other.productCountPerPage
                && Objects.equals(products, other.products)
                && Objects.equals(strProductIds, other.strProductIds)
                && totalProductCount == other.totalProductCount
                && transitionOrder == other.transitionOrder
                && variantsListActive == other.variantsListActive;
    }

    @Override
    public int hashCode() {
        // Fold order follows the equals order, not declaration order. Every reference field is
        // hashed through Objects.hashCode, so a null field contributes zero.
        int result = currentPage;
        result = result * 31 + Objects.hashCode(errorCode);
        result = result * 31 + Objects.hashCode(errorMessage);
        result = result * 31 + Objects.hashCode(groups);
        result = result * 31 + (isError ? 1 : 0);
        result = result * 31 + Objects.hashCode(logRequest);
        result = result * 31 + Objects.hashCode(logResponse);
        result = result * 31 + Objects.hashCode(model);
        result = result * 31 + nextProductCount;
        result = result * 31 + Objects.hashCode(pageContent);
        result = result * 31 + pagingType;
        result = result * 31 + productCountPerPage;
        result = result * 31 + Objects.hashCode(products);
        result = result * 31 + Objects.hashCode(strProductIds);
        result = result * 31 + totalProductCount;
        result = result * 31 + transitionOrder;
        return result * 31 + (variantsListActive ? 1 : 0);
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, and the products list prints
        // through each element's toString.
        return "CashierDeals(currentPage=" + currentPage + ", errorCode=" + errorCode + ", errorMessage="
                + errorMessage + ", groups=" + groups + ", isError=" + isError + ", logRequest=" + logRequest
                + ", logResponse=" + logResponse + ", model=" + model + ", nextProductCount=" + nextProductCount
                + ", pageContent=" + pageContent + ", pagingType=" + pagingType + ", productCountPerPage="
                + productCountPerPage + ", products=" + products + ", strProductIds=" + strProductIds
                + ", totalProductCount=" + totalProductCount + ", transitionOrder=" + transitionOrder
                + ", variantsListActive=" + variantsListActive + ')';
    }

    /** Written out: Kotlin callers compile before Lombok adds its getter. */
    public List<Product> getProducts() {
        // Returns the field itself, so a caller that changes this list changes this response's
        // state and its hashCode.
        return products;
    }
}
