// Part of the stand-in of the shop's backend: the members' support requests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's support requests: the list (app.model.SupportRequest), the subjects one can be about
 * (api.response.SubjectListResponse), opening one, its messages (api.response.SupportRequestMessagesResponse)
 * and answering it. Requests are the logged-in member's own; a guest is asked to log in. Data:
 * supportSubjects and supportTickets of the data file.
 */
public final class SupportArea {
    static final DateTimeFormatter WRITTEN = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm");

    private SupportArea() {
    }

    public static void register(ShopServer server) {
        server.route("api/mobile/GetSupportRequests", SupportArea::supportRequests);
        server.route("api/mobile/GetSupportRequestSubjects", SupportArea::subjects);
        server.route("api/mobile/SaveSupportRequest", SupportArea::saveSupportRequest);
        server.route("api/mobile/GetSupportRequestMessages", SupportArea::messages);
        server.route("api/mobile/SaveTicketAnswer", SupportArea::saveTicketAnswer);
    }

    /** The member's requests, oldest first. The app's list reads errorCode as a number. */
    static Object supportRequests(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            JsonObject answer = Answers.loginRequired(session);
            answer.addProperty("errorCode", 401);
            answer.add("tickets", new JsonArray());
            return answer;
        }
        List<JsonElement> tickets = new ArrayList<>();
        for (ShopData.SupportTicket ticket : call.data.supportTickets) {
            if (ticket.memberId == session.member.id) {
                tickets.add(Answers.obj("id", ticket.id,
                        "title", ticket.title,
                        "subjectName", subjectName(call, ticket.subjectId),
                        "statusName", statusName(session, ticket.status),
                        "createDate", ticket.created));
            }
        }
        return Answers.ok("errorCode", 0, "tickets", Answers.arr(tickets));
    }

    static Object subjects(ShopServer.Call call) {
        List<JsonElement> subjects = new ArrayList<>();
        for (ShopData.SupportSubject subject : call.data.supportSubjects) {
            subjects.add(Answers.obj("id", subject.id, "name", Answers.text(call.session, subject.name)));
        }
        return Answers.ok("subjects", Answers.arr(subjects));
    }

    /**
     * Opens a request on a subject of the shop with the member's first message. The message is
     * required; without a title the request is called after its subject.
     */
    static Object saveSupportRequest(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            return Answers.loginRequired(session);
        }
        ShopData.SupportSubject subject = subject(call.data, call.intParam("subjectId", 0));
        if (subject == null) {
            return Answers.error("ERR_SUBJECT", session.text("Please choose a subject.", "L\u00fctfen bir konu se\u00e7in."));
        }
        String message = trimmed(call.param("message"));
        if (message.isEmpty()) {
            return noMessage(session);
        }
        String title = trimmed(call.param("title"));
        ShopData.SupportTicket ticket = new ShopData.SupportTicket();
        ticket.id = call.data.supportTickets.stream().mapToInt(t -> t.id).max().orElse(0) + 1;
        ticket.memberId = session.member.id;
        ticket.subjectId = subject.id;
        ticket.title = title.isEmpty() ? Answers.text(session, subject.name) : title;
        ticket.status = "open";
        ticket.created = LocalDateTime.now().format(WRITTEN);
        addMessage(call.data, ticket, session.member.id, message);
        call.data.supportTickets.add(ticket);
        return Answers.ok("ticketId", ticket.id);
    }

    /** The messages of one of the member's requests, oldest first; the shop's are signed by the shop. */
    static Object messages(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            return Answers.loginRequired(session);
        }
        ShopData.SupportTicket ticket = ownTicket(call);
        if (ticket == null) {
            return notFound(session);
        }
        List<JsonElement> messages = new ArrayList<>();
        for (ShopData.SupportMessage message : ticket.messages) {
            boolean shop = message.memberId == 0;
            String from = shop ? call.data.shop.name : session.member.name + " " + session.member.lastName;
            messages.add(Answers.obj("messageId", message.id,
                    "ticketId", ticket.id,
                    "memberId", message.memberId,
                    "memberName", from,
                    "message", message.text,
                    "dataSpeech", message.written,
                    "answering", shop ? "1" : "0",
                    "answeringStr", shop ? session.text("Customer service", "M\u00fc\u015fteri hizmetleri") : from));
        }
        return Answers.ok("ticketMessages", Answers.arr(messages));
    }

    /** Adds the member's answer to their request; the request then waits for the shop again. */
    static Object saveTicketAnswer(ShopServer.Call call) {
        Session session = call.session;
        if (session.member == null) {
            return Answers.loginRequired(session);
        }
        ShopData.SupportTicket ticket = ownTicket(call);
        if (ticket == null) {
            return notFound(session);
        }
        if ("closed".equals(ticket.status)) {
            return Answers.error("ERR_TICKET_CLOSED", session.text("This support request is closed.",
                    "Bu destek talebi kapat\u0131ld\u0131."));
        }
        String message = trimmed(call.param("message"));
        if (message.isEmpty()) {
            return noMessage(session);
        }
        addMessage(call.data, ticket, session.member.id, message);
        ticket.status = "open";
        return Answers.ok();
    }

    private static void addMessage(ShopData data, ShopData.SupportTicket ticket, int memberId, String text) {
        ShopData.SupportMessage message = new ShopData.SupportMessage();
        message.id = data.supportTickets.stream().flatMap(t -> t.messages.stream())
                .mapToInt(m -> m.id).max().orElse(0) + 1;
        message.memberId = memberId;
        message.text = text;
        message.written = LocalDateTime.now().format(WRITTEN);
        ticket.messages.add(message);
    }

    private static ShopData.SupportTicket ownTicket(ShopServer.Call call) {
        int id = call.intParam("ticketId", 0);
        for (ShopData.SupportTicket ticket : call.data.supportTickets) {
            if (ticket.id == id && ticket.memberId == call.session.member.id) {
                return ticket;
            }
        }
        return null;
    }

    private static ShopData.SupportSubject subject(ShopData data, int id) {
        for (ShopData.SupportSubject subject : data.supportSubjects) {
            if (subject.id == id) {
                return subject;
            }
        }
        return null;
    }

    private static String subjectName(ShopServer.Call call, int id) {
        ShopData.SupportSubject subject = subject(call.data, id);
        return subject == null ? "" : Answers.text(call.session, subject.name);
    }

    private static String statusName(Session session, String status) {
        switch (status) {
            case "answered":
                return session.text("Answered", "Yan\u0131tland\u0131");
            case "closed":
                return session.text("Closed", "Kapand\u0131");
            default:
                return session.text("Waiting for an answer", "Yan\u0131t bekliyor");
        }
    }

    private static JsonObject noMessage(Session session) {
        return Answers.error("ERR_MESSAGE_REQUIRED", session.text("Please write your message.",
                "L\u00fctfen mesaj\u0131n\u0131z\u0131 yaz\u0131n."));
    }

    private static JsonObject notFound(Session session) {
        return Answers.error("ERR_NOT_FOUND", session.text("There is no such support request.",
                "B\u00f6yle bir destek talebi yok."));
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }
}
