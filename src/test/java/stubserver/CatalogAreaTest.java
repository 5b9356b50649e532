package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import api.response.FilterListResponse;
import api.response.ProductListResponse;
import app.model.FilterElement;
import app.model.FilterItem;
import app.model.Product;

/** The catalogue's rules: a category with its sub-categories, filters, sorting and paging. */
public class CatalogAreaTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCategoryListsItsSubCategoriesProductsSortedAndPaged() throws Exception {
        String filter = "{\"CategoryIdList\":[1]}";
        ProductListResponse first = list(filter, "{\"count\":20,\"page\":1,\"orderBy\":\"price\",\"orderDirection\":\"asc\"}");
        ProductListResponse second = list(filter, "{\"count\":20,\"page\":2,\"orderBy\":\"price\",\"orderDirection\":\"asc\"}");

        assertEquals(21, first.getTotalCount());
        assertEquals(20, first.getProducts().size());
        assertEquals(1, second.getProducts().size());
        assertEquals("Kitchen", first.getInfo().getTitle());
        assertTrue(first.getInfo().getDescription().contains("Everything for the kitchen"));
        List<Product> all = new ArrayList<>(first.getProducts());
        all.addAll(second.getProducts());
        for (int i = 1; i < all.size(); i++) {
            assertTrue(all.get(i - 1).getSellPrice() <= all.get(i).getSellPrice());
            assertTrue(all.get(i).getCategoryId() == 11 || all.get(i).getCategoryId() == 12);
        }
        assertEquals("Wooden spoon set", all.get(0).getName());
        assertEquals("Cast iron casserole", all.get(20).getName());

        ProductListResponse byName = list(filter, "{\"count\":3,\"page\":1,\"orderBy\":\"name\",\"orderDirection\":\"desc\"}");
        assertEquals("Wooden spoon set", byName.getProducts().get(0).getName());
    }

    @Test
    public void filtersNarrowTheListAndTheFilterGroupsCountTheirProducts() throws Exception {
        FilterListResponse groups = new Gson().fromJson(get("api/mobile/GetFilterList?CategoryId=2"),
                FilterListResponse.class);
        FilterItem option = group(groups, "secenek");
        assertEquals(4, option.getFilterElements().size());
        assertEquals("Blue", option.getFilterElements().get(0).getValue());
        FilterElement discounted = group(groups, "yeni").getFilterElements().get(1);
        assertEquals("indirimli", discounted.getName());
        assertEquals(1.0, discounted.getCount(), 0);
        assertEquals(2, group(groups, "kategori").getFilterElements().size());

        String blue = option.getFilterElements().get(0).getValueId();
        ProductListResponse towels = list("{\"CategoryIdList\":[2],\"FilterObject\":[{\"FilterId\":1,"
                + "\"FilterType\":\"Option\",\"FilterValues\":[" + blue + "]}]}", "{\"count\":20,\"page\":1}");
        assertEquals(1, towels.getTotalCount());
        assertEquals("Peshtemal towel", towels.getProducts().get(0).getName());

        ProductListResponse onSale = list("{\"CategoryIdList\":[1],\"BrandIdList\":[2],\"IsDiscountedProduct\":1,"
                + "\"IsNewProduct\":-1}", "{\"count\":20,\"page\":1}");
        assertEquals(2, onSale.getTotalCount());
        ProductListResponse cheap = list("{\"CategoryIdList\":[12],\"MinPrice\":100,\"MaxPrice\":200}",
                "{\"count\":20,\"page\":1,\"orderBy\":\"price\",\"orderDirection\":\"desc\"}");
        assertEquals(3, cheap.getTotalCount());
        assertEquals("Copper cezve", cheap.getProducts().get(0).getName());
    }

    private FilterItem group(FilterListResponse groups, String type) {
        for (FilterItem item : groups.getFilters()) {
            if (item.getType().equals(type)) {
                return item;
            }
        }
        throw new AssertionError("No filter group " + type);
    }

    private ProductListResponse list(String filter, String paging) throws Exception {
        String query = "productFilterJson=" + URLEncoder.encode(filter, StandardCharsets.UTF_8)
                + "&pagingJson=" + URLEncoder.encode(paging, StandardCharsets.UTF_8)
                + "&CultureSettingsJson=" + URLEncoder.encode("{\"id\":\"1\"}", StandardCharsets.UTF_8);
        return new Gson().fromJson(get("api/mobile/GetProductList?" + query), ProductListResponse.class);
    }

    private JsonObject get(String path) throws Exception {
        HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Cookie", Session.CULTURE_COOKIE + "=TRY%7Cen").GET().build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        JsonObject answer = JsonParser.parseString(response.body()).getAsJsonObject();
        assertEquals(false, answer.get("isError").getAsBoolean());
        return answer;
    }
}
