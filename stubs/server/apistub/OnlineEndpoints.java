package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's online-consultation endpoints (NetInquiryApiService and the IM calls of
 * CommonApiService): the online doctors and departments, the sessions of the signed-in user with
 * their details, unread counts and read marks, delaying a session, reviewing it, the special
 * services, the video room, the IM login, revoking and syncing messages, and the uploads of chat
 * files. Tables of data.json used: doctors, sessions, follows, users, onlineDepts, commentTags,
 * teams, volunteers. The IM accounts are "pat_" + userId for a patient and "doc_" + doctorId for a
 * doctor; what the app sends to a doctor is recorded (through the IM stand-in) so it can be revoked
 * and synced, and it becomes the session's last message.
 */
final class OnlineEndpoints {
    /** Session states as the chat screen reads them: waiting, in consultation, finished. */
    static final int WAITING = 1, ONGOING = 2, FINISHED = 3;
    private static final long DAY = 24 * 3600 * 1000L;

    private final HospitalApiServer s;
    /** The app's message id to the IM message id of what the patient sent. */
    private final Map<String, String> imIds = new HashMap<>();
    /** Synced history: the messages the patient sent, in SyncedIMMsg form. */
    private final List<JsonObject> sent = new ArrayList<>();

    OnlineEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        s.post("ppclient/resource/text/query", this::queryConfigText);
        s.post("doctor/list", this::queryDocList);
        s.post("bpclient/dept/union/tree", this::queryOnlineDept);
        s.post("im/session/detail/patient", this::querySessionDetails);
        s.post("im/msg/unread/count", this::queryUnreadCount);
        s.post("im/msg/read/batch", this::markAllRead);
        s.post("im/msg/read", this::markRead);
        s.post("im/timeDelayQuery", this::querySurplus);
        s.post("im/timeDelayApply/patient", this::delayApply);
        s.post("im/comment/add", this::comment);
        s.get("ppclient/comment/tagList", this::commentTags);
        s.post("adm/special/service/query", this::querySpecialService);
        s.post("adm/special/service/apply", this::applySpecialService);
        s.post("im/video/init", this::videoInit);
        s.post("ppclient/im/queryuserlogin", this::queryIMLogin);
        s.post("ppclient/im/login/fail/record/save", this::recordFailure);
        s.post("ppclient/im/failMsg/save", this::recordFailure);
        s.post("ppclient/im/draw", this::revoke);
        s.post("ppclient/im/getimmsg", this::syncMessages);
        s.post("bpclient/team/list", this::queryTeamList);
        s.post("bpclient/team/member/info", this::queryTeam);
        s.post("manager/volunteer/page", this::queryVolunteerList);
        s.post("commonConfig/consult/constraint/dept", this::queryFastCanBuy);
        s.post("oss/app/object/put", this::ossUpload);
        s.post("prescription/queryPresPdf", this::queryPrescriptionLink);
        try {
            for (JsonElement e : s.table("doctors")) {
                String account = "doc_" + str(e.getAsJsonObject(), "doctorId");
                V2TIMManager.addPeerListener(account, new V2TIMAdvancedMsgListener() {
                    @Override
                    public void onRecvNewMessage(V2TIMMessage msg) {
                        received(account, msg);
                    }
                });
            }
        } catch (LinkageError e) {
            // Run outside the app (command line): there is no IM stand-in to listen to.
        }
    }

    // ----------------------------------------------------------------- helpers

    private static String str(JsonObject o, String name) {
        return HospitalApiServer.str(o, name);
    }

    private static boolean same(String a, String b) {
        return HospitalApiServer.same(a, b);
    }

    private static boolean empty(String v) {
        return HospitalApiServer.empty(v);
    }

    private static int num(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private JsonObject doctor(String doctorId) {
        List<JsonObject> list = s.rows("doctors", "doctorId", doctorId);
        return list.isEmpty() ? new JsonObject() : list.get(0);
    }

    /** The signed-in user's session admId; another user's or a missing one answers an error. */
    private JsonObject session(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        for (JsonObject row : s.rows("sessions", "admId", call.str("admId"))) {
            if (same(str(row, "userId"), userId)) return row;
        }
        throw new HospitalApiServer.ApiError("2000404", "会话不存在");
    }

    /** The session's times, set when first read: started an hour ago, open for a day. */
    private static void times(JsonObject row) {
        if (!row.has("startTime")) {
            long now = System.currentTimeMillis();
            row.addProperty("startTime", now - 3600 * 1000L);
            row.addProperty("expiredTime", now + DAY);
        }
    }

    /** A configured text (notice, consent) by textCode. */
    private JsonElement queryConfigText(HospitalApiServer.Call call) {
        for (JsonObject t : s.rows("texts", "textCode", call.str("textCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("textId", str(t, "textId"));
            o.addProperty("textCode", str(t, "textCode"));
            o.addProperty("textContent", str(t, "textContent"));
            return o;
        }
        throw new HospitalApiServer.ApiError("2000404", "文本不存在");
    }

    // ----------------------------------------------------------------- doctors and departments

    /** The online doctor card of a doctor row. */
    private JsonObject docBean(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("practitionerId", str(d, "doctorId"));
        o.addProperty("personnelId", str(d, "doctorId"));
        o.addProperty("doctorName", str(d, "doctorName"));
        o.addProperty("organCode", str(d, "organCode"));
        o.addProperty("organName", str(d, "organName"));
        o.addProperty("deptName", str(d, "inquiryDeptName") != null ? str(d, "inquiryDeptName") : str(d, "deptName"));
        o.addProperty("deptCode", str(d, "deptCode"));
        o.addProperty("portrait", str(d, "docHeadImage"));
        o.addProperty("titleName", str(d, "level"));
        o.addProperty("profession", str(d, "profession"));
        o.addProperty("introduction", str(d, "introduction"));
        o.addProperty("notice", str(d, "notice"));
        o.addProperty("totalScore", str(d, "totalScore"));
        o.addProperty("totalInquiry", num(d, "totalInquiry", 0));
        o.addProperty("avgWaitingTime", str(d, "avgWaitingTime"));
        o.addProperty("specialCode", str(d, "specialCode"));
        o.addProperty("specialLevel", str(d, "specialLevel"));
        boolean online = d.has("onlineOpen") && d.get("onlineOpen").getAsBoolean();
        o.addProperty("serviceStatus", online ? 1 : 0);
        o.addProperty("serviceTag", str(d, "serviceTag"));
        o.addProperty("graphicsPrice", d.has("graphicsPrice") ? d.get("graphicsPrice").getAsFloat() : -1f);
        o.addProperty("callPrice", d.has("callPrice") ? d.get("callPrice").getAsFloat() : -1f);
        o.addProperty("videoPrice", d.has("videoPrice") ? d.get("videoPrice").getAsFloat() : -1f);
        return o;
    }

    private boolean inDept(JsonObject d, String deptId) {
        if (empty(deptId) || same(str(d, "deptId"), deptId)) return true;
        JsonElement depts = d.get("inquiryDeptList");
        if (depts != null && depts.isJsonArray()) {
            for (JsonElement e : depts.getAsJsonArray()) {
                if (same(str(e.getAsJsonObject(), "deptId"), deptId)) return true;
            }
        }
        return false;
    }

    /**
     * The doctors consulting online, by organ, department and name; queryType 1 is the doctors of
     * the user's sessions (recent), 3 the doctors the user follows, 0 (recommended) sorts by score.
     */
    private JsonElement queryDocList(HospitalApiServer.Call call) {
        JsonObject query = call.obj("query");
        String organCode = str(query, "organCode");
        String deptId = str(query, "deptId");
        String name = str(query, "doctorName");
        int queryType = num(query, "queryType", -1);
        List<String> only = null;
        if (queryType == 1 || queryType == 3) {
            String userId = s.userId(call);
            only = new ArrayList<>();
            if (queryType == 1) {
                for (JsonObject row : s.rows("sessions", "userId", userId)) only.add(str(row, "personnelId"));
            } else {
                for (JsonObject row : s.rows("follows", "userId", userId)) only.add(str(row, "practitionerId"));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (only != null && !only.contains(str(d, "doctorId"))) continue;
            if (!empty(organCode) && !"platform".equals(organCode) && !same(str(d, "organCode"), organCode)) continue;
            if (!inDept(d, deptId)) continue;
            if (!empty(name) && !String.valueOf(str(d, "doctorName")).contains(name)) continue;
            list.add(docBean(d));
        }
        if (queryType == 0) {
            list.sort((a, b) -> String.valueOf(str(b, "totalScore")).compareTo(String.valueOf(str(a, "totalScore"))));
        }
        // the list's sort filter: 1 by consultations, 2 by rating, 3 by the shortest average wait
        int sort = num(query, "recommendedSort", 0);
        if (sort == 1) list.sort((a, b) -> Integer.compare(num(b, "totalInquiry", 0), num(a, "totalInquiry", 0)));
        if (sort == 2) list.sort((a, b) -> Double.compare(score(b), score(a)));
        if (sort == 3) list.sort((a, b) -> Integer.compare(minutes(a), minutes(b)));
        JsonObject res = new JsonObject();
        int pageNum = call.num("pageNum", 1);
        int pageSize = call.num("pageSize", 15);
        res.add("content", HospitalApiServer.page(list, pageNum, pageSize));
        res.addProperty("pageNum", pageNum);
        res.addProperty("pageSize", pageSize);
        res.addProperty("total", list.size());
        return res;
    }

    private static double score(JsonObject d) {
        String v = str(d, "totalScore");
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** The minutes of an average wait such as "12分钟" (no figure: last). */
    private static int minutes(JsonObject d) {
        String v = String.valueOf(str(d, "avgWaitingTime")).replaceAll("\\D", "");
        return v.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(v);
    }

    /** The departments consulting online (of the organ), each with its sub-departments. */
    private JsonElement queryOnlineDept(HospitalApiServer.Call call) {
        String organCode = call.str("organCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("onlineDepts")) {
            JsonObject d = e.getAsJsonObject();
            if (empty(organCode) || "platform".equals(organCode) || empty(str(d, "organCode")) || same(str(d, "organCode"), organCode)) {
                list.add(d);
            }
        }
        return HospitalApiServer.array(list);
    }

    // ----------------------------------------------------------------- sessions

    private JsonElement querySessionDetails(HospitalApiServer.Call call) {
        JsonObject row = session(call);
        times(row);
        JsonObject d = doctor(str(row, "personnelId"));
        JsonObject user = s.rows("users", "userId", str(row, "userId")).get(0);
        JsonObject o = new JsonObject();
        String admId = str(row, "admId");
        o.addProperty("admId", admId);
        JsonArray ids = new JsonArray();
        ids.add(admId);
        o.add("admIdArr", ids);
        o.addProperty("creatTime", str(row, "createTime"));
        o.addProperty("docImAccount", "doc_" + str(row, "personnelId"));
        o.addProperty("doctorName", str(row, "doctorName"));
        o.addProperty("doctorPortrait", str(d, "docHeadImage"));
        o.addProperty("doctorType", num(row, "doctorType", 1));
        o.addProperty("imSessionId", str(row, "imSessionId"));
        o.addProperty("organCode", str(d, "organCode"));
        o.addProperty("organId", str(row, "organId"));
        o.addProperty("organName", str(row, "organName"));
        o.addProperty("patImAccount", "pat_" + str(user, "userId"));
        o.addProperty("patientId", str(user, "userId"));
        o.addProperty("patientUserId", str(user, "userId"));
        o.addProperty("patientName", str(user, "name"));
        o.addProperty("practitionerId", str(row, "personnelId"));
        o.addProperty("personnelId", str(row, "personnelId"));
        o.addProperty("servCode", str(row, "servCode"));
        o.addProperty("servTypeDesc", str(row, "servTypeDesc"));
        o.addProperty("servWay", str(row, "servWay"));
        o.addProperty("status", num(row, "status", WAITING));
        o.addProperty("statusDesc", str(row, "statusDesc"));
        o.addProperty("startTime", row.get("startTime").getAsLong());
        o.addProperty("expiredTime", row.get("expiredTime").getAsLong());
        o.addProperty("nowTime", System.currentTimeMillis());
        o.addProperty("patientCanAdmDelay", num(row, "status", WAITING) == FINISHED && !row.has("delayed"));
        o.addProperty("currentNum", num(row, "currentNum", 20));
        o.addProperty("totalNum", num(row, "totalNum", 20));
        if (row.has("commentInfo")) o.add("commentInfo", row.get("commentInfo").deepCopy());
        return o;
    }

    /** The number of unread messages over the user's sessions. */
    private JsonElement queryUnreadCount(HospitalApiServer.Call call) {
        int count = 0;
        for (JsonObject row : s.rows("sessions", "userId", s.userId(call))) count += num(row, "unreadCount", 0);
        return new com.google.gson.JsonPrimitive(count);
    }

    private JsonElement markAllRead(HospitalApiServer.Call call) {
        for (JsonObject row : s.rows("sessions", "userId", s.userId(call))) row.addProperty("unreadCount", 0);
        return null;
    }

    private JsonElement markRead(HospitalApiServer.Call call) {
        session(call).addProperty("unreadCount", 0);
        return null;
    }

    /** The doctor's replies left in the session. */
    private JsonElement querySurplus(HospitalApiServer.Call call) {
        JsonObject o = new JsonObject();
        o.addProperty("currentNum", num(session(call), "currentNum", 20));
        return o;
    }

    /** Reopens a finished session for another day, once. */
    private JsonElement delayApply(HospitalApiServer.Call call) {
        JsonObject row = session(call);
        if (num(row, "status", WAITING) != FINISHED || row.has("delayed")) {
            throw new HospitalApiServer.ApiError("2000401", "当前问诊不可延时");
        }
        times(row);
        row.addProperty("delayed", true);
        row.addProperty("status", ONGOING);
        row.addProperty("statusDesc", "问诊中");
        row.addProperty("expiredTime", System.currentTimeMillis() + DAY);
        return null;
    }

    /** The review of a session (bizId = admId), once. */
    private JsonElement comment(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject row = null;
        for (JsonObject r : s.rows("sessions", "admId", call.str("bizId"))) {
            if (same(str(r, "userId"), userId)) row = r;
        }
        if (row == null) throw new HospitalApiServer.ApiError("2000404", "会话不存在");
        if (row.has("commentInfo")) throw new HospitalApiServer.ApiError("2000402", "已评价");
        JsonObject info = new JsonObject();
        info.addProperty("bizComment", call.str("bizComment"));
        info.addProperty("bizScore", call.num("bizScore", 0));
        info.addProperty("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        row.add("commentInfo", info);
        return null;
    }

    private JsonElement commentTags(HospitalApiServer.Call call) {
        return s.table("commentTags").deepCopy();
    }

    /** The special services of a session: times left and the state of the last application. */
    private JsonElement querySpecialService(HospitalApiServer.Call call) {
        JsonObject row = session(call);
        JsonObject o = new JsonObject();
        if (row.has("applyStatus")) o.addProperty("applyStatus", num(row, "applyStatus", 0));
        o.addProperty("specialService", str(row, "specialService") != null ? str(row, "specialService") : "video,delayNum");
        o.addProperty("specialTimes", num(row, "specialTimes", 1));
        o.addProperty("videoDuration", num(row, "videoDuration", 600));
        return o;
    }

    /** Applies for a special service: one time less, the application pending (1). */
    private JsonElement applySpecialService(HospitalApiServer.Call call) {
        JsonObject row = session(call);
        int times = num(row, "specialTimes", 1);
        if (times <= 0) throw new HospitalApiServer.ApiError("2000403", "特需服务次数不足");
        row.addProperty("specialTimes", times - 1);
        row.addProperty("applyStatus", 1);
        row.addProperty("appliedService", call.str("applyService"));
        return null;
    }

    /** A room for the session's audio or video call. */
    private JsonElement videoInit(HospitalApiServer.Call call) {
        JsonObject row = session(call);
        JsonObject o = new JsonObject();
        o.addProperty("videoToken", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("channelName", "room-" + str(row, "admId"));
        o.addProperty("uid", Math.abs((long) str(row, "userId").hashCode()));
        o.addProperty("remainingVideoDuration", num(row, "videoDuration", 600));
        return o;
    }

    // ----------------------------------------------------------------- files

    /**
     * The chat's picture/voice/video upload (multipart; only the query matters here): the object
     * gets a stable URL under the stand-in OSS host.
     */
    private JsonElement ossUpload(HospitalApiServer.Call call) {
        s.userId(call);
        String objectName = call.query.get("objectName");
        if (objectName == null || objectName.isEmpty()) throw new HospitalApiServer.ApiError("400", "objectName不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("url", "https://oss.example/" + objectName);
        o.addProperty("etag", Integer.toHexString(objectName.hashCode()));
        o.addProperty("versionId", "1");
        o.add("headers", JsonNull.INSTANCE);
        return o;
    }

    /** The PDF link of a prescription (the chat's prescription card opens it in PdfActivity). */
    private JsonElement queryPrescriptionLink(HospitalApiServer.Call call) {
        s.userId(call);
        String mainId = call.str("mainId");
        if (mainId == null || mainId.isEmpty()) throw new HospitalApiServer.ApiError("400", "处方不存在");
        return new JsonPrimitive("https://oss.example/prescription/" + mainId + ".pdf");
    }

    // ----------------------------------------------------------------- IM

    /** The user's IM account and a signature for the IM login. */
    private JsonElement queryIMLogin(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = new JsonObject();
        o.addProperty("login", 1);
        o.addProperty("sdkAppId", "1400000001");
        o.addProperty("sdkAccount", "pat_" + userId);
        o.addProperty("sig", UUID.randomUUID().toString().replace("-", ""));
        o.add("certInfo", new JsonObject());
        return o;
    }

    /** Login and send failures are recorded for support. */
    private JsonElement recordFailure(HospitalApiServer.Call call) {
        s.table("imFailures").add(call.body.deepCopy());
        return null;
    }

    /** A message the patient sent to a doctor (through the IM stand-in). */
    private synchronized void received(String doctorAccount, V2TIMMessage msg) {
        if (msg.getCustomElem() == null) return;
        JsonObject ext;
        try {
            ext = JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String msgId = str(ext, "msgId");
        if (empty(msgId) || "CALL".equals(str(ext, "msgType"))) return;
        imIds.put(msgId, msg.getMsgID());
        JsonObject synced = new JsonObject();
        synced.addProperty("msgId", msgId);
        synced.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(msg.getTimestamp() * 1000)));
        synced.addProperty("sender", msg.getSender());
        synced.addProperty("receiver", doctorAccount);
        synced.addProperty("appointmentId", str(ext, "busiId"));
        synced.addProperty("businessCode", str(ext, "busiCode"));
        synced.addProperty("duration", num(ext, "duration", 0));
        synced.addProperty("msgType", str(ext, "msgType"));
        synced.addProperty("fileUrl", "TEXT".equals(str(ext, "msgType")) ? null : str(ext, "content"));
        synced.addProperty("msgContent", str(ext, "content"));
        synced.addProperty("quote", str(ext, "quote"));
        synced.addProperty("status", 0);
        sent.add(synced);
        for (JsonObject row : s.rows("sessions", "admId", str(ext, "busiId"))) {
            row.addProperty("lastMsgContent", "TEXT".equals(str(ext, "msgType")) ? str(ext, "content") : "[" + str(ext, "msgType") + "]");
            row.addProperty("lastMsgTimeStamp", msg.getTimestamp() * 1000);
        }
    }

    /** Revokes a message the patient sent, for both sides of the conversation. */
    private JsonElement revoke(HospitalApiServer.Call call) {
        s.userId(call);
        String msgId = call.str("msgId");
        String imId;
        synchronized (this) {
            imId = imIds.get(msgId);
            for (JsonObject m : sent) {
                if (same(str(m, "msgId"), msgId)) m.addProperty("status", 2);
            }
        }
        if (imId == null) throw new HospitalApiServer.ApiError("2000404", "消息不存在");
        V2TIMManager.revokeServerMessage(imId);
        return null;
    }

    /** A page (from 1, newest first) of the stored messages of the sessions (appointmentId list). */
    private JsonElement syncMessages(HospitalApiServer.Call call) {
        s.userId(call);
        JsonElement ids = call.body.get("appointmentId");
        List<String> admIds = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) admIds.add(e.getAsString());
        }
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (admIds.contains(str(sent.get(i), "appointmentId"))) list.add(sent.get(i));
            }
        }
        int page = Integer.parseInt(call.str("page") == null ? "1" : call.str("page"));
        int size = Integer.parseInt(call.str("pageSize") == null ? "20" : call.str("pageSize"));
        return HospitalApiServer.page(list, Math.max(page, 1), size);
    }

    /**
     * Whether a quick consultation can be bought in the department: it can when a doctor of the
     * department consults online; hasGuarderInfo tells whether the card's guardian is known.
     */
    private JsonElement queryFastCanBuy(HospitalApiServer.Call call) {
        s.userId(call);
        boolean open = false;
        for (JsonElement e : s.table("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (inDept(d, call.str("deptCode")) && d.has("onlineOpen") && d.get("onlineOpen").getAsBoolean()) open = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("canConsult", open);
        o.addProperty("cantConsultMsg", open ? null : "该科室暂无在线医生");
        o.addProperty("hasGuarderInfo", CardEndpoints.guardianKnown(s, call.str("cardId")));
        return o;
    }

    // ----------------------------------------------------------------- teams and volunteer clinics

    private JsonElement queryTeamList(HospitalApiServer.Call call) {
        String organCode = call.str("organCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (!empty(organCode) && !"platform".equals(organCode) && !same(str(t, "organCode"), organCode)) continue;
            JsonObject o = t.deepCopy();
            StringBuilder names = new StringBuilder();
            JsonElement members = t.get("teamMemberVOList");
            if (members != null && members.isJsonArray()) {
                for (JsonElement m : members.getAsJsonArray()) {
                    if (names.length() > 0) names.append("、");
                    names.append(str(m.getAsJsonObject(), "memberName"));
                }
            }
            o.addProperty("memberNames", names.toString());
            o.remove("teamMemberVOList");
            list.add(o);
        }
        return HospitalApiServer.array(list);
    }

    /**
     * The team with its members, each with the doctor's title, hospital, field, registration places
     * (as the doctor lists say them) and online state.
     */
    private JsonElement queryTeam(HospitalApiServer.Call call) {
        for (JsonObject t : s.rows("teams", "teamId", call.str("teamId"))) {
            JsonObject o = t.deepCopy();
            JsonElement members = o.get("teamMemberVOList");
            if (members != null && members.isJsonArray()) {
                for (JsonElement m : members.getAsJsonArray()) {
                    JsonObject member = m.getAsJsonObject();
                    JsonObject d = doctor(str(member, "practitionerId"));
                    member.addProperty("titleName", str(d, "level"));
                    member.addProperty("organCode", str(d, "organCode"));
                    member.addProperty("organName", str(d, "organName"));
                    member.addProperty("profession", str(d, "profession"));
                    boolean online = d.has("onlineOpen") && d.get("onlineOpen").getAsBoolean();
                    member.addProperty("offlineClinicHaveNum", str(s.registrationDoctor(d), "statusName"));
                    member.addProperty("onlineClinicHaveNum", online ? "在线" : "离线");
                }
            }
            return o;
        }
        throw new HospitalApiServer.ApiError("2000404", "团队不存在");
    }

    /** The volunteer free clinics, by state (statusList). */
    private JsonElement queryVolunteerList(HospitalApiServer.Call call) {
        JsonElement statuses = call.obj("query").get("statusList");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("volunteers")) {
            JsonObject v = e.getAsJsonObject();
            boolean keep = statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().size() == 0;
            if (!keep) {
                for (JsonElement st : statuses.getAsJsonArray()) {
                    if (st.getAsInt() == num(v, "status", 0)) keep = true;
                }
            }
            if (keep) list.add(v);
        }
        JsonObject res = new JsonObject();
        int pageNum = call.num("pageNum", 1);
        int pageSize = call.num("pageSize", 20);
        res.add("content", HospitalApiServer.page(list, pageNum, pageSize));
        res.addProperty("pageNum", pageNum);
        res.addProperty("pageSize", pageSize);
        res.addProperty("total", list.size());
        return res;
    }
}
