/*
 * Drives the app under Robolectric through AppDriver against a stub server, signed in as the demo
 * member and opened on the support request list, and checks both the screen and the tickets the
 * server stores. The @Before steps run in order because each click looks for its target on the
 * screen the previous step left. app.texts() is a dump of "id: text" lines, so screen order is
 * checked by comparing indexOf positions. The counts asserted (2 tickets, 2 messages) depend on
 * the server's starting data.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import host.AppDriver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.ShopData;

/** The member's support requests: the list, opening a new one, a request's messages and answering it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SupportJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        app = new AppDriver().launch();
        app.click("Accept");
        app.logIn("demo@shop.example", "Demo1234");
        app.click("My support request");
    }

    @Test
    public void theMembersRequestsAreListedNewestFirst() {
        String texts = app.texts();
        assertTrue(texts, texts.indexOf("Teapot size") >= 0);
        // If "Late delivery" were missing, its indexOf would be -1 and this comparison would fail
        // too, so the assertion also proves both are listed.
        assertTrue(texts, texts.indexOf("Teapot size") < texts.indexOf("Late delivery"));
    }

    @Test
    public void aNewRequestIsSentAndShowsInTheList() {
        app.click("ibtn_support_request_list_add");
        app.click("ll_subject");
        app.click("Product question");
        // The chosen subject must show in tv_subject before the form is filled in.
        assertTrue(app.texts(), app.texts().contains("tv_subject: Product question"));
        app.type("et_title", "Cup sizes");
        app.click("btn_send_sr");
        // the server's error (a snackbar): the form stays and nothing is sent
        assertNotNull(app.find("btn_send_sr"));
        // The server still holds only its 2 starting tickets, so the refused send stored nothing.
        assertEquals(2, AppDriver.server.data.supportTickets.size());

        app.type("et_message", "Do the cups fit the saucers?");
        app.click("btn_send_sr");
        String texts = app.texts();
        assertTrue(texts, texts.contains("snackbar_text: Your support request was created."));
        // "Cup sizes" must be present and come before "Teapot size", so the new request is listed
        // first.
        assertTrue(texts, texts.indexOf("Cup sizes") >= 0 && texts.indexOf("Cup sizes") < texts.indexOf("Teapot size"));
        // Index 2 is the third ticket, the one just created after the 2 starting ones.
        ShopData.SupportTicket sent = AppDriver.server.data.supportTickets.get(2);
        assertEquals(3, sent.subjectId);
        assertEquals("Do the cups fit the saucers?", sent.messages.get(0).text);
    }

    @Test
    public void anAnswerShowsUnderTheRequestsMessages() {
        app.click("Late delivery");
        RecyclerView messages = (RecyclerView) app.view("recycler_view");
        // The adapter's 2 items are the request's existing messages, before any answer.
        assertEquals(2, messages.getAdapter().getItemCount());
        assertTrue(app.texts(), app.texts().contains("tv_message: My order has not arrived yet."));

        app.type("message_input", "Thank you!");
        app.click("btn_message_send");
        // An accepted send clears the input.
        assertEquals("", ((TextView) app.view("message_input")).getText().toString());
        String texts = app.texts();
        // The answer is placed after the earlier reply that contains "arrives tomorrow".
        assertTrue(texts, texts.indexOf("arrives tomorrow") < texts.indexOf("tv_message: Thank you!"));

        // a closed request takes no answer: the server's refusal shows
        app.back();
        app.click("Teapot size");
        app.type("message_input", "And the cups?");
        app.click("btn_message_send");
        assertTrue(app.texts(), app.texts().contains("snackbar_text: This support request is closed."));
        // The refused answer leaves ticket 1 with its 2 messages.
        assertEquals(2, AppDriver.server.data.supportTickets.get(1).messages.size());
    }
}
