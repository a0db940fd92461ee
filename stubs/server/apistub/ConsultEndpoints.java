package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in's endpoints for starting a consultation with a doctor (job 53): the doctor's
 * consultation services with whether each can be bought now, the service's permission (a notice
 * to confirm, or a stop), the consultation constraint of a patient card (an open consultation
 * with the doctor, a minor's guardian), the expert teams a doctor takes part in, and the
 * submission of the disease-information form (the hospital's H5 page, which the app opens in a
 * WebActivity): it buys the service, which takes one of its numbers and creates the session that
 * the messages tab lists. Tables of data.json used: servWays, doctors, cards, sessions, teams.
 */
final class ConsultEndpoints {
    private final HospitalApiServer s;

    ConsultEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        s.post("doctor/servWayConfig", this::queryServWay);
        s.post("doctor/service/permission", this::queryServicePermission);
        s.post("commonConfig/consult/constraint", this::queryConsultConstraint);
        s.post("ppclient/platform/team/list", this::queryInvolvedTeams);
        s.post("inquiry/disease-info/submit", this::submitDiseaseInfo);
    }

    private static String str(JsonObject o, String name) {
        return HospitalApiServer.str(o, name);
    }

    private static int num(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private JsonObject service(String practitionerId, String servCode, String servWayCode) {
        for (JsonObject w : s.rows("servWays", "practitionerId", practitionerId)) {
            if (HospitalApiServer.same(str(w, "servCode"), servCode)
                    && (servWayCode == null || HospitalApiServer.same(str(w, "servWayCode"), servWayCode))) return w;
        }
        throw new HospitalApiServer.ApiError("2000404", "服务不存在");
    }

    private JsonObject doctor(String doctorId) {
        List<JsonObject> list = s.rows("doctors", "doctorId", doctorId);
        if (list.isEmpty()) throw new HospitalApiServer.ApiError("2000404", "医生不存在");
        return list.get(0);
    }

    /**
     * Whether the service can be bought: "offline" while the doctor does not consult online,
     * "noNumber" when its numbers are used up (with the weekly times it is offered), else "canBuy".
     */
    private JsonObject canBuy(JsonObject w) {
        JsonObject d = doctor(str(w, "practitionerId"));
        boolean online = d.has("onlineOpen") && d.get("onlineOpen").getAsBoolean();
        JsonObject o = new JsonObject();
        String result = !online ? "offline" : num(w, "numbers", 0) <= 0 ? "noNumber" : "canBuy";
        o.addProperty("result", result);
        o.add("serviceConfigItems", "canBuy".equals(result) || !w.has("weekTimes") ? new JsonArray() : w.get("weekTimes").deepCopy());
        return o;
    }

    /** The doctor's consultation services (all its service ways), each with its canBuy state. */
    private JsonElement queryServWay(HospitalApiServer.Call call) {
        doctor(call.str("practitionerId"));
        JsonArray out = new JsonArray();
        for (JsonObject w : s.rows("servWays", "practitionerId", call.str("practitionerId"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"servCode", "servCodeDesc", "servWayCode", "servWayDesc"}) o.addProperty(k, str(w, k));
            o.addProperty("price", w.get("price").getAsFloat());
            o.addProperty("servLimit", num(w, "servLimit", 0));
            o.addProperty("servTime", num(w, "servTime", 0));
            o.addProperty("serviceStatus", num(w, "serviceStatus", 1));
            o.add("canBuy", canBuy(w));
            out.add(o);
        }
        return out;
    }

    /** The service's permission: its action ("onlyConsult", "stop", or none) and notice. */
    private JsonElement queryServicePermission(HospitalApiServer.Call call) {
        s.userId(call);
        JsonObject w = service(call.str("practitionerId"), call.str("servCode"), null);
        JsonObject o = new JsonObject();
        o.addProperty("action", str(w, "permissionAction"));
        o.addProperty("notice", str(w, "permissionNotice"));
        return o;
    }

    private JsonObject ownCard(String userId, String cardId) {
        for (JsonObject c : s.rows("cards", "cardId", cardId)) {
            if (HospitalApiServer.same(str(c, "userId"), userId)) return c;
        }
        throw new HospitalApiServer.ApiError("2000404", "就诊卡不存在");
    }

    private List<JsonObject> openSessions(String userId, String patientId, String practitionerId, String servCode) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.rows("sessions", "userId", userId)) {
            if (HospitalApiServer.same(str(row, "personnelId"), practitionerId) && HospitalApiServer.same(str(row, "servCode"), servCode)
                    && HospitalApiServer.same(str(row, "patientId"), patientId)
                    && num(row, "status", OnlineEndpoints.FINISHED) != OnlineEndpoints.FINISHED) list.add(row);
        }
        return list;
    }

    /**
     * Whether the card's patient may consult the doctor: not while a consultation of the service
     * with the doctor is still open; a minor (under 18) needs the guardian's details on the card.
     */
    private JsonElement queryConsultConstraint(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = ownCard(userId, call.str("cardId"));
        boolean open = !openSessions(userId, str(card, "patientId"), call.str("practitionerId"), call.str("servCode")).isEmpty();
        String age = str(card, "patientAge");
        boolean minor = age != null && age.matches("\\d+") && Integer.parseInt(age) < 18;
        JsonObject o = new JsonObject();
        o.addProperty("canConsult", !open);
        o.addProperty("cantConsultMsg", open ? "您与该医生有进行中的问诊，请在消息中继续" : null);
        o.addProperty("hasGuarderInfo", !minor || !HospitalApiServer.empty(str(card, "guarderName")));
        return o;
    }

    /** The expert teams the doctor is a member of, with their members. */
    private JsonElement queryInvolvedTeams(HospitalApiServer.Call call) {
        String practitionerId = call.str("practitionerId");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("teams")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray members = t.has("teamMemberVOList") ? t.getAsJsonArray("teamMemberVOList") : new JsonArray();
            boolean in = false;
            for (JsonElement m : members) in |= HospitalApiServer.same(str(m.getAsJsonObject(), "practitionerId"), practitionerId);
            if (!in) continue;
            JsonObject o = t.deepCopy();
            o.remove("teamMemberVOList");
            o.add("unionTeamMemberVOList", members.deepCopy());
            out.add(o);
        }
        return out;
    }

    /**
     * The disease-information form's submission (its fields as the app hands them to the form:
     * cardInfo, doctorInfo, serviceInfo as JSON texts, and the illness described): checks the
     * constraint again, takes one of the service's numbers and creates the waiting session.
     */
    private JsonElement submitDiseaseInfo(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject cardInfo = JsonParser.parseString(call.str("cardInfo")).getAsJsonObject();
        JsonObject doctorInfo = JsonParser.parseString(call.str("doctorInfo")).getAsJsonObject();
        JsonObject serviceInfo = JsonParser.parseString(call.str("serviceInfo")).getAsJsonObject();
        if (HospitalApiServer.empty(call.str("illness"))) throw new HospitalApiServer.ApiError("2000400", "请描述病情");
        JsonObject card = ownCard(userId, str(cardInfo, "cardId"));
        String practitionerId = str(doctorInfo, "practitionerId");
        String servCode = str(doctorInfo, "servCode");
        JsonObject w = service(practitionerId, servCode, str(serviceInfo, "servWayCode"));
        if (!"canBuy".equals(str(canBuy(w), "result"))) throw new HospitalApiServer.ApiError("2000409", "当前时段无号源");
        if (!openSessions(userId, str(card, "patientId"), practitionerId, servCode).isEmpty()) {
            throw new HospitalApiServer.ApiError("2000409", "您与该医生有进行中的问诊，请在消息中继续");
        }
        w.addProperty("numbers", num(w, "numbers", 0) - 1);
        JsonObject d = doctor(practitionerId);
        String admId = "adm-" + Long.toString(System.nanoTime(), 36);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("patientId", str(card, "patientId"));
        row.addProperty("admId", admId);
        row.addProperty("imSessionId", "im-" + admId);
        row.addProperty("doctorName", str(d, "doctorName"));
        row.addProperty("doctorType", 1);
        row.addProperty("organName", str(d, "organName"));
        row.addProperty("servCode", servCode);
        row.addProperty("servTypeDesc", str(w, "servCodeDesc"));
        row.addProperty("servWay", str(w, "servWayCode"));
        row.addProperty("status", OnlineEndpoints.WAITING);
        row.addProperty("statusDesc", "待接诊");
        row.addProperty("lastMsgContent", call.str("illness"));
        row.addProperty("lastMsgTimeStamp", System.currentTimeMillis());
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        row.addProperty("personnelId", practitionerId);
        s.table("sessions").add(row);
        JsonObject o = new JsonObject();
        o.addProperty("admId", admId);
        return o;
    }
}
