package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import api.response.DynamicSearchResponse;
import api.response.PopularSearchKey;
import api.response.PopularSearchKeyResponse;

/** The search's rules: what a typed word finds, and which words are the popular ones. */
public class SearchAreaTest {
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
    public void aWordFindsProductsTheirCategoriesAndBrandsAndAStockCodeItsProduct() throws Exception {
        DynamicSearchResponse cezve = search("cezve");
        assertEquals("Copper cezve", cezve.getProducts().get(0).getProductName());
        assertEquals("Tea and coffee", cezve.getCategories().get(0).getDefinition());
        assertEquals("Bosphorus", cezve.getBrands().get(0).getDefinition());

        DynamicSearchResponse code = search("ah-1001");
        assertEquals(1, code.getProducts().size());
        assertEquals(1, code.getProducts().get(0).getProductId());
        assertEquals(0, search(" ").getProducts().size() + search(" ").getCategories().size());
    }

    @Test
    public void popularWordsAreTheWeeksMostSearchedCountedFromKeywordListsInAnyCase() throws Exception {
        assertEquals(List.of("tea glass", "cezve", "towel", "Pan", "vase"), popular(5));
        for (int i = 0; i < 3; i++) {
            get("api/mobile/GetProductList?productFilterJson="
                    + URLEncoder.encode("{\"SearchKeyword\":\"CEZVE\"}", StandardCharsets.UTF_8));
        }
        List<String> words = popular(10);
        assertEquals("cezve", words.get(0));
        assertTrue(!words.contains("kilim"));
        assertEquals(2, popular(2).size());
    }

    private DynamicSearchResponse search(String word) throws Exception {
        return new Gson().fromJson(get("api/mobile/Search?SourceType=1&Keyword="
                + URLEncoder.encode(word, StandardCharsets.UTF_8)), DynamicSearchResponse.class);
    }

    private List<String> popular(int count) throws Exception {
        LocalDate today = LocalDate.now();
        PopularSearchKeyResponse answer = new Gson().fromJson(get("api/mobile/GetPopularSearchKeys?startDate="
                + today.minusDays(7) + "&endDate=" + today + "&count=" + count), PopularSearchKeyResponse.class);
        List<String> words = new ArrayList<>();
        for (PopularSearchKey key : answer.getSearchKeys()) {
            words.add(key.getKeyword());
        }
        return words;
    }

    private String get(String path) throws Exception {
        HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(server.url() + path)).build(),
                HttpResponse.BodyHandlers.ofString());
        return response.body();
    }
}
