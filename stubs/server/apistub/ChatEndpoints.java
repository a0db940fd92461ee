package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * The doctor's side of the chat (OnlineEndpoints answers the patient's calls): what a doctor says
 * or starts in a session goes to the patient through the IM stand-in (stubs/imsdk), from the
 * doctor's account "doc_" + personnelId to the patient's "pat_" + userId, in the custom-message
 * form the app sends too (an IMExt JSON: msgId, busiId = admId, busiCode, msgType, content,
 * extFeilds). Every message from a doctor that reaches a patient's account counts unread in its
 * session (im/msg/read clears it) and becomes the session's last message.
 */
final class ChatEndpoints {
    private final HospitalApiServer s;

    ChatEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        try {
            for (JsonElement e : s.table("users")) {
                String account = "pat_" + HospitalApiServer.str(e.getAsJsonObject(), "userId");
                V2TIMManager.addPeerListener(account, new V2TIMAdvancedMsgListener() {
                    @Override
                    public void onRecvNewMessage(V2TIMMessage msg) {
                        received(msg);
                    }
                });
            }
        } catch (LinkageError e) {
            // Run outside the app (command line): there is no IM stand-in to listen to.
        }
    }

    /** A doctor's message reached a patient: unread and last message of its session. */
    private void received(V2TIMMessage msg) {
        if (msg.getCustomElem() == null || msg.getSender() == null || !msg.getSender().startsWith("doc_")) return;
        JsonObject ext;
        try {
            ext = com.google.gson.JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = HospitalApiServer.str(ext, "msgType");
        if ("CALL".equals(type)) return;
        synchronized (s) {
            for (JsonObject row : s.rows("sessions", "admId", HospitalApiServer.str(ext, "busiId"))) {
                int unread = row.has("unreadCount") ? row.get("unreadCount").getAsInt() : 0;
                row.addProperty("unreadCount", unread + 1);
                row.addProperty("lastMsgContent", "TEXT".equals(type) ? HospitalApiServer.str(ext, "content") : "[" + type + "]");
                row.addProperty("lastMsgTimeStamp", msg.getTimestamp() * 1000);
            }
        }
    }

    /**
     * The doctor of session admId sends a message of msgType (TEXT: content is the text; a file
     * type: its URL) to the patient; returns the app's message id, or null for an unknown session.
     */
    String doctorSays(String admId, String msgType, String content) {
        JsonObject ext = ext(admId, msgType);
        if (ext == null) return null;
        ext.addProperty("content", content);
        deliver(admId, ext);
        return HospitalApiServer.str(ext, "msgId");
    }

    /** The doctor of session admId calls the patient (audio, or video when video is true). */
    boolean doctorCalls(String admId, boolean video) {
        JsonObject ext = ext(admId, "CALL");
        if (ext == null) return false;
        ext.addProperty("callType", "CALL");
        JsonObject fields = new JsonObject();
        fields.addProperty("isVideo", video);
        fields.addProperty("name", HospitalApiServer.str(ext, "doctorName"));
        ext.addProperty("extFeilds", fields.toString());
        deliver(admId, ext);
        return true;
    }

    private JsonObject ext(String admId, String msgType) {
        List<JsonObject> rows;
        synchronized (s) {
            rows = s.rows("sessions", "admId", admId);
        }
        if (rows.isEmpty()) return null;
        JsonObject row = rows.get(0);
        JsonObject ext = new JsonObject();
        ext.addProperty("msgId", UUID.randomUUID().toString());
        ext.addProperty("busiId", admId);
        ext.addProperty("busiCode", "zxmz");
        ext.addProperty("envProfile", "PRO");
        ext.addProperty("msgType", msgType);
        ext.addProperty("doctorName", HospitalApiServer.str(row, "doctorName"));
        ext.addProperty("sender", "doc_" + HospitalApiServer.str(row, "personnelId"));
        ext.addProperty("receiver", "pat_" + HospitalApiServer.str(row, "userId"));
        return ext;
    }

    private void deliver(String admId, JsonObject ext) {
        String sender = HospitalApiServer.str(ext, "sender");
        String receiver = HospitalApiServer.str(ext, "receiver");
        ext.remove("sender");
        ext.remove("receiver");
        ext.remove("doctorName");
        V2TIMManager.deliverServerMessage(sender, receiver, null, ext.toString().getBytes(StandardCharsets.UTF_8));
    }
}
