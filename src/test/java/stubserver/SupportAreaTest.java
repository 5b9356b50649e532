package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the members' support requests on the stand-in backend. */
public class SupportAreaTest {
    private ShopServer server;
    private Session session;

    @Before
    public void startAndLogIn() throws Exception {
        server = ShopServer.start(0);
        session = new Session("s", server.data);
        session.language = "en";
        session.member = server.data.memberByEmail("demo@shop.example");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject call(ShopServer.Route route, String json) {
        return (JsonObject) route.answer(new ShopServer.Call(server, "POST", "", new HashMap<>(),
                JsonParser.parseString(json).getAsJsonObject(), session));
    }

    @Test
    public void aGuestIsAskedToLogInWithTheNumericCodeTheListReads() {
        session.member = null;
        JsonObject answer = call(SupportArea::supportRequests, "{}");
        assertTrue(answer.get("isError").getAsBoolean());
        assertEquals(401, answer.get("errorCode").getAsInt());
        assertEquals(0, answer.getAsJsonArray("tickets").size());
    }

    @Test
    public void aRequestNeedsAKnownSubjectAndIsNamedAfterItWithoutATitle() {
        assertEquals("ERR_SUBJECT", call(SupportArea::saveSupportRequest, "{\"subjectId\":9,\"message\":\"Hi\"}")
                .get("errorCode").getAsString());
        call(SupportArea::saveSupportRequest, "{\"subjectId\":2,\"title\":\" \",\"message\":\"Hi\"}");
        JsonObject newest = call(SupportArea::supportRequests, "{}").getAsJsonArray("tickets").get(2).getAsJsonObject();
        assertEquals("Returns and refunds", newest.get("title").getAsString());
        assertEquals("Waiting for an answer", newest.get("statusName").getAsString());
    }

    @Test
    public void aClosedRequestTakesNoAnswerAndAnAnswerReopensAnAnsweredOne() {
        assertEquals("ERR_TICKET_CLOSED", call(SupportArea::saveTicketAnswer, "{\"ticketId\":2,\"message\":\"More?\"}")
                .get("errorCode").getAsString());
        assertEquals(2, server.data.supportTickets.get(1).messages.size());
        call(SupportArea::saveTicketAnswer, "{\"ticketId\":1,\"message\":\"Thanks\"}");
        assertEquals("open", server.data.supportTickets.get(0).status);
    }

    @Test
    public void anotherMembersRequestIsNotFound() {
        ShopData.Member other = new ShopData.Member();
        other.id = 2;
        session.member = other;
        assertEquals("ERR_NOT_FOUND", call(SupportArea::messages, "{\"ticketId\":1}").get("errorCode").getAsString());
        assertEquals("ERR_NOT_FOUND", call(SupportArea::saveTicketAnswer, "{\"ticketId\":1,\"message\":\"Hi\"}")
                .get("errorCode").getAsString());
        assertEquals(0, call(SupportArea::supportRequests, "{}").getAsJsonArray("tickets").size());
    }
}
