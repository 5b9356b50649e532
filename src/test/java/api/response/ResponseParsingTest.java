/*
 * Parses a one-product answer with a plain Gson, as the view models do. It then checks the total
 * count and the first product's fields.
 */
package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import app.model.Product;

/** A product list as the server sends it reads into the values the product list screen shows. */
public class ResponseParsingTest {

    @Test
    public void productListParsesIntoTheScreensValues() {
        String json = "{\"products\":[{\"id\":7,\"productId\":7,\"name\":\"Tea glass\",\"price\":12.5,"
                + "\"discountRate\":10,\"isNew\":true}],\"totalProductCount\":41,\"productCountPerPage\":20,"
                + "\"isError\":false,\"errorCode\":\"\",\"errorMessage\":\"\"}";

        ProductListResponse response = new Gson().fromJson(json, ProductListResponse.class);

        assertEquals(41, response.getTotalProductCount());
        Product product = response.getProducts().get(0);
        assertEquals(7, product.getId());
        assertEquals("Tea glass", product.getName());
        // A delta of 0.0 works because 12.5 is exact in binary, so the parsed double must equal it
        // exactly.
        assertEquals(12.5, product.getPrice(), 0.0);
        // The cast makes this a comparison of two ints, so 10 is compared by value.
        assertEquals(10, (int) product.getDiscountRate());
        assertTrue(product.isNew());
    }
}
