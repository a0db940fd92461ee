package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's registration endpoints (RegistrationApiService and the doctor page's calls of
 * CommonApiService): notices, department trees, doctors and their schedules, booking, the
 * appointment records with paying, cancelling and refunding, added registrations (take a number)
 * and following doctors. Tables of data.json used: noticeTexts, deptTrees, doctors, schedules
 * (each with its time slots), appointments (made by booking), numbers, teams, comments, follows.
 * A schedule's day is an offset from today, so the schedules always lie ahead. Booking takes a
 * place of the schedule (and of its slot), cancelling or refunding gives it back.
 */
final class RegistrationEndpoints {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** Appointment states, as the app's order screens read them. */
    static final String TO_PAY = "TO_PAY", PAID = "PAID", CANCELLED = "CANCELLED", REFUNDED = "REFUNDED";
    /** The doctor list's filters: the half-day that filters nothing, the choice by title. */
    private static final String ALL_DAY = "全天", TITLE = "title";

    private final HospitalApiServer s;
    private int seq = 1000;

    RegistrationEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        s.post("publicClient/baseSelNotice", this::queryNote);
        s.post("publicClient/selTree", this::queryTree);
        s.post("publicClient/selSelectionPage", this::queryDeptOption);
        s.post("publicClient/selDocListSelectionPage", this::queryDocListOption);
        s.post("publicClient/selDoctorListPagingBiz", this::queryDocList);
        s.post("publicClient/selDoctorSchedule", this::querySchedule);
        s.post("publicClient/selTimeSchedule", this::queryTimeSchedule);
        s.post("publicClient/selSureOrderPage", this::queryAppointInfo);
        s.post("publicClient/sureOrder", this::confirmAppoint);
        s.post("publicClient/getLotteryResult", this::queryLottery);
        s.post("publicClient/record/page", this::queryOrder);
        s.post("publicClient/record/detail", this::queryOrderInfo);
        s.post("publicClient/pay", this::toPay);
        s.post("publicClient/cancel", this::cancelAppoint);
        s.post("publicClient/refund", this::refundAppoint);
        s.post("publicClient/add-register/list", this::queryGetNumberList);
        s.post("publicClient/add-register/take", this::takeNumber);
        s.post("bpclient/doctor/detail", this::queryDoctor);
        s.post("ppclient/platform/team/query", this::queryTeamDoc);
        s.post("ppclient/comment/practitioner/list", this::queryCommentList);
        s.post("ppclient/status", this::queryFollowStatus);
        s.post("ppclient/action", this::followDoctor);
    }

    // ----------------------------------------------------------------- helpers

    private static String str(JsonObject o, String name) {
        return HospitalApiServer.str(o, name);
    }

    private static boolean same(String a, String b) {
        return HospitalApiServer.same(a, b);
    }

    private static boolean empty(String s) {
        return HospitalApiServer.empty(s);
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** "platform" and "" stand for every organ. */
    private static boolean anyOrgan(String organCode) {
        return empty(organCode) || "platform".equals(organCode);
    }

    private JsonObject one(String table, String field, String value, String errCode, String msg) {
        List<JsonObject> list = s.rows(table, field, value);
        if (list.isEmpty()) throw new HospitalApiServer.ApiError(errCode, msg);
        return list.get(0);
    }

    /** The signed-in user's id, or null without a valid token (pages a guest may open). */
    private String guest(HospitalApiServer.Call call) {
        try {
            return s.userId(call);
        } catch (HospitalApiServer.ApiError e) {
            return null;
        }
    }

    private static LocalDate date(JsonObject schedule) {
        return LocalDate.now().plusDays(num(schedule, "day"));
    }

    private static String whatDay(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    /** Appointments that hold a place: booked and not cancelled or refunded. */
    private boolean holdsPlace(JsonObject a) {
        String state = str(a, "appointmentStateCode");
        return TO_PAY.equals(state) || PAID.equals(state);
    }

    private int booked(String sysScheduleId, String sysTimeArrangeId) {
        int n = 0;
        for (JsonObject a : s.rows("appointments", "sysScheduleId", sysScheduleId)) {
            if (holdsPlace(a) && (sysTimeArrangeId == null || same(str(a, "sysTimeArrangeId"), sysTimeArrangeId))) n++;
        }
        return n;
    }

    private int available(JsonObject schedule) {
        return Math.max(num(schedule, "total") - booked(str(schedule, "sysScheduleId"), null), 0);
    }

    private JsonObject organ(String organCode) {
        List<JsonObject> list = s.rows("organs", "organCode", organCode);
        return list.isEmpty() ? new JsonObject() : list.get(0);
    }

    private List<JsonObject> doctorSchedules(String doctorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sc : s.rows("schedules", "doctorId", doctorId)) {
            if (num(sc, "day") >= 0) list.add(sc);
        }
        list.sort(Comparator.comparingInt((JsonObject sc) -> num(sc, "day")).thenComparing(sc -> str(sc, "admTimeRange")));
        return list;
    }

    /** A schedule as the app shows it (ScheduleRes.ScheduleBean). */
    private JsonObject scheduleBean(JsonObject sc) {
        LocalDate d = date(sc);
        int left = available(sc);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"sysScheduleId", "organCode", "deptName", "timeRange", "cost", "visitPlaces", "address",
                "latitude", "longitude", "toolTipBox", "toolTipBoxBizJson"}) {
            o.add(f, sc.has(f) ? sc.get(f).deepCopy() : JsonNull.INSTANCE);
        }
        o.addProperty("scheduleDate", d.toString());
        o.addProperty("whatDay", whatDay(d));
        o.addProperty("availableCount", left);
        o.addProperty("isPrecise", sc.has("slots"));
        o.addProperty("statusName", left > 0 ? "有号" : "约满");
        return o;
    }

    /** A doctor as the doctor lists show it (DocListRes.DoctorBean). */
    JsonObject doctorBean(JsonObject doc) {
        int left = 0;
        boolean scheduled = false;
        for (JsonObject sc : doctorSchedules(str(doc, "doctorId"))) {
            scheduled = true;
            left += available(sc);
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"doctorId", "doctorName", "organCode", "organName", "regTitelName", "docHeadImage",
                "introduction", "docExperience", "bizTagRespVos"}) {
            o.add(f, doc.has(f) ? doc.get(f).deepCopy() : JsonNull.INSTANCE);
        }
        o.addProperty("isCanAppointment", left > 0);
        o.addProperty("statusName", left > 0 ? "有号" : scheduled ? "约满" : "暂无排班");
        return o;
    }

    private JsonObject userCard(String userId, String cardId) {
        for (JsonObject card : s.rows("cards", "userId", userId)) {
            if (same(str(card, "cardId"), cardId)) return card;
        }
        throw new HospitalApiServer.ApiError("2130001", "就诊卡不存在");
    }

    private JsonObject userAppointment(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject a = one("appointments", "appointmentId", call.str("appointmentId"), "303404", "预约记录不存在");
        if (!same(str(a, "userId"), userId)) throw new HospitalApiServer.ApiError("303404", "预约记录不存在");
        return a;
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    // ----------------------------------------------------------------- notice and departments

    /** A notice text by business and key; an organ's own text before the one for all organs. */
    private JsonElement queryNote(HospitalApiServer.Call call) {
        JsonObject found = null;
        for (JsonElement e : s.table("noticeTexts")) {
            JsonObject t = e.getAsJsonObject();
            if (!same(str(t, "businessCode"), call.str("businessCode")) || !same(str(t, "keyCode"), call.str("keyCode"))) continue;
            if (same(str(t, "organCode"), call.str("organCode"))) return t.deepCopy();
            if (empty(str(t, "organCode"))) found = t;
        }
        if (found == null) throw new HospitalApiServer.ApiError("2000404", "须知不存在");
        return found.deepCopy();
    }

    /** The department tree of an organ. */
    private JsonElement queryTree(HospitalApiServer.Call call) {
        for (JsonElement e : s.table("deptTrees")) {
            JsonObject t = e.getAsJsonObject();
            if (same(str(t, "organCode"), call.str("organCode"))) {
                JsonObject res = new JsonObject();
                res.addProperty("selectionTypeId", call.str("selectionTypeId"));
                res.add("deptRespVos", t.get("deptRespVos").deepCopy());
                return res;
            }
        }
        throw new HospitalApiServer.ApiError("2000404", "该院区暂无可预约科室");
    }

    /** The ways to choose a department (only by department here). */
    private JsonElement queryDeptOption(HospitalApiServer.Call call) {
        JsonObject type = new JsonObject();
        type.addProperty("selectionTypeId", "dept");
        type.addProperty("selectionTypeName", "按科室挂号");
        type.add("ihaveSeenRespVos", new JsonArray());
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject res = new JsonObject();
        res.addProperty("hint", "");
        res.add("typeRespVos", types);
        res.add("mindTriageUrl", JsonNull.INSTANCE);
        return res;
    }

    private List<JsonObject> doctorsOf(String organCode, String deptId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!anyOrgan(organCode) && !same(str(d, "organCode"), organCode)) continue;
            if (!empty(deptId) && !same(str(d, "deptId"), deptId)) continue;
            list.add(d);
        }
        return list;
    }

    /** The filters of a doctor list: the next days with or without places, the titles, the departments. */
    private JsonElement queryDocListOption(HospitalApiServer.Call call) {
        String organCode = call.str("organCode");
        String deptId = empty(call.str("deptId")) ? call.str("bizIndex") : call.str("deptId");
        List<JsonObject> doctors = doctorsOf(organCode, deptId);
        int days = 7;
        JsonArray dates = new JsonArray();
        for (int i = 0; i < days; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            int left = 0;
            for (JsonObject doc : doctors) {
                for (JsonObject sc : s.rows("schedules", "doctorId", str(doc, "doctorId"))) {
                    if (num(sc, "day") == i) left += available(sc);
                }
            }
            JsonObject date = new JsonObject();
            date.addProperty("scheduleDate", d.toString());
            date.addProperty("whatDay", whatDay(d));
            date.addProperty("statusName", left > 0 ? "有号" : "无号");
            date.add("toolTipBox", JsonNull.INSTANCE);
            dates.add(date);
        }
        Map<String, JsonObject> titles = new LinkedHashMap<>();
        for (JsonObject doc : doctors) {
            String title = str(doc, "regTitelName");
            if (empty(title) || titles.containsKey(title)) continue;
            JsonObject t = new JsonObject();
            t.addProperty("titleId", title);
            t.addProperty("titleName", title);
            t.addProperty("titleSort", String.valueOf(titles.size() + 1));
            titles.put(title, t);
        }
        JsonArray titleList = new JsonArray();
        for (JsonObject t : titles.values()) titleList.add(t);
        JsonObject res = new JsonObject();
        res.addProperty("lookFutureDay", days);
        JsonArray depts = new JsonArray();
        for (JsonElement e : s.table("deptTrees")) {
            if (same(str(e.getAsJsonObject(), "organCode"), organCode)) depts = e.getAsJsonObject().get("deptRespVos").deepCopy().getAsJsonArray();
        }
        res.add("deptRespVos", depts);
        res.add("regTitleRespVos", titleList);
        res.add("selDateHaveNoRespVos", dates);
        // the choices of the filter panel: by title (none on a featured department's page)
        JsonArray choices = new JsonArray();
        if (!call.body.has("isSpecDeptEntrance") || !call.body.get("isSpecDeptEntrance").getAsBoolean()) {
            JsonArray options = new JsonArray();
            for (JsonObject t : titles.values()) options.add(choice(str(t, "titleName"), TITLE, null));
            choices.add(choice("职称", TITLE, options));
        }
        res.add("selectionTreeRespVos", choices);
        // the half-days the doctors visit, after the whole day (ALL_DAY, which filters nothing)
        JsonArray ranges = new JsonArray();
        ranges.add(ALL_DAY);
        for (JsonObject doc : doctors) {
            for (JsonObject sc : doctorSchedules(str(doc, "doctorId"))) {
                if (!ranges.contains(sc.get("timeRange"))) ranges.add(str(sc, "timeRange"));
            }
        }
        res.add("interRangfaceIndex", ranges);
        return res;
    }

    /** A choice of the doctor list's filter panel, with its options when it is a group. */
    private static JsonObject choice(String name, String type, JsonArray options) {
        JsonObject o = new JsonObject();
        o.addProperty("selTreeId", type + ":" + name);
        o.addProperty("selTreeName", name);
        o.addProperty("bizIndex", name);
        o.addProperty("selectionTypeId", type);
        o.add("selectionTreeRespVos", options == null ? new JsonArray() : options);
        return o;
    }

    /**
     * One page of doctors by organ, department (or featured department), keyword, title (also as
     * the panel's choice), half-day and visiting day.
     */
    private JsonElement queryDocList(HospitalApiServer.Call call) {
        JsonObject q = call.obj("query");
        boolean byTitle = TITLE.equals(str(q, "selectionTypeId"));
        String deptId = empty(str(q, "deptId")) && !byTitle ? str(q, "bizIndex") : str(q, "deptId");
        String keyWord = str(q, "keyWord");
        String title = byTitle ? str(q, "bizIndex") : str(q, "regTitleId");
        String range = ALL_DAY.equals(str(q, "interRangfaceIndex")) ? null : str(q, "interRangfaceIndex");
        String entrance = str(q, "deptEntranceId");
        String date = str(q, "scheduleDate");
        boolean haveNo = !q.has("isHaveNo") || q.get("isHaveNo").isJsonNull() || q.get("isHaveNo").getAsBoolean();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject doc : doctorsOf(str(q, "organCode"), deptId)) {
            if (!empty(keyWord) && !(String.valueOf(str(doc, "doctorName")).contains(keyWord)
                    || String.valueOf(str(doc, "deptName")).contains(keyWord))) continue;
            if (!empty(title) && !same(str(doc, "regTitelName"), title)) continue;
            if (!empty(entrance) && !(doc.has("deptEntranceIds") && doc.getAsJsonArray("deptEntranceIds").contains(q.get("deptEntranceId")))) continue;
            int left = 0;
            boolean onDate = empty(date) && empty(range);
            for (JsonObject sc : doctorSchedules(str(doc, "doctorId"))) {
                if (!empty(date) && !same(date(sc).toString(), date)) continue;
                if (!empty(range) && !same(str(sc, "timeRange"), range)) continue;
                onDate = true;
                left += available(sc);
            }
            if (!onDate || (!haveNo && left == 0)) continue;
            list.add(doctorBean(doc));
        }
        JsonObject page = new JsonObject();
        page.add("content", HospitalApiServer.page(list, call.num("pageNum", 1), call.num("pageSize", 10)));
        JsonObject res = new JsonObject();
        res.add("hxPageDoctorList", page);
        res.add("bizJson", JsonNull.INSTANCE);
        return res;
    }

    // ----------------------------------------------------------------- schedules

    /**
     * A doctor's schedules. With a real source organ: the schedules there, the doctor's other
     * organs apart; the other doctors of the department; whether the doctor consults online.
     */
    private JsonElement querySchedule(HospitalApiServer.Call call) {
        JsonObject doc = one("doctors", "doctorId", call.str("doctorId"), "2000404", "医生不存在");
        String source = call.str("sourceOrganCode");
        JsonArray schedules = new JsonArray();
        JsonArray places = new JsonArray();
        Map<String, JsonObject> others = new LinkedHashMap<>();
        for (JsonObject sc : doctorSchedules(str(doc, "doctorId"))) {
            if (!anyOrgan(source) && !same(str(sc, "organCode"), source)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"organCode", "visitPlaces", "address", "latitude", "longitude"}) o.add(f, sc.get(f).deepCopy());
                others.putIfAbsent(str(sc, "visitPlaces"), o);
                continue;
            }
            schedules.add(scheduleBean(sc));
            boolean known = false;
            for (JsonElement p : places) known |= same(p.getAsString(), str(sc, "visitPlaces"));
            if (!known) places.add(str(sc, "visitPlaces"));
        }
        JsonArray otherDoctors = new JsonArray();
        String deptId = empty(call.str("firstDeptId")) ? str(doc, "deptId") : call.str("firstDeptId");
        for (JsonObject d : doctorsOf(str(doc, "organCode"), deptId)) {
            if (!same(str(d, "doctorId"), str(doc, "doctorId"))) otherDoctors.add(doctorBean(d));
        }
        JsonObject vo = new JsonObject();
        vo.add("scheduleRespVos", schedules);
        JsonObject other = new JsonObject();
        other.add("otherDoctorListRespVos", otherDoctors);
        JsonArray otherOrgan = new JsonArray();
        for (JsonObject o : others.values()) otherOrgan.add(o);
        JsonObject res = new JsonObject();
        res.add("toolTipBox", doc.has("scheduleTip") ? doc.get("scheduleTip").deepCopy() : JsonNull.INSTANCE);
        res.add("otherDoctorRespVo", other);
        res.add("scheduleRespVo", vo);
        res.add("otherOrgan", otherOrgan);
        res.add("visitPlaces", places);
        res.addProperty("isOpenPersonZXWZ", doc.has("onlineOpen") && doc.get("onlineOpen").getAsBoolean());
        return res;
    }

    /** The time slots of a schedule with the places left in each. */
    private JsonElement queryTimeSchedule(HospitalApiServer.Call call) {
        JsonObject sc = one("schedules", "sysScheduleId", call.str("sysScheduleId"), "303001", "排班不存在");
        JsonArray items = new JsonArray();
        if (sc.has("slots")) {
            for (JsonElement e : sc.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                int used = booked(str(sc, "sysScheduleId"), str(slot, "sysTimeArrangeId"));
                JsonObject item = new JsonObject();
                item.addProperty("sysTimeArrangeId", str(slot, "sysTimeArrangeId"));
                item.addProperty("startTime", str(slot, "startTime"));
                item.addProperty("endTime", str(slot, "endTime"));
                item.addProperty("startNo", num(slot, "startNo"));
                item.addProperty("endNo", num(slot, "endNo"));
                item.addProperty("startNoAndendNo", num(slot, "startNo") + "-" + num(slot, "endNo"));
                item.addProperty("avaliable", Math.max(num(slot, "total") - used, 0));
                items.add(item);
            }
        }
        JsonObject res = new JsonObject();
        res.add("items", items);
        return res;
    }

    // ----------------------------------------------------------------- booking

    /** The booking form of a schedule: doctor, time, place, fee, whether places are left. */
    private JsonElement queryAppointInfo(HospitalApiServer.Call call) {
        JsonObject sc = one("schedules", "sysScheduleId", call.str("sysScheduleId"), "303001", "排班不存在");
        JsonObject doc = one("doctors", "doctorId", str(sc, "doctorId"), "2000404", "医生不存在");
        JsonObject org = organ(str(sc, "organCode"));
        JsonObject res = scheduleBean(sc);
        res.addProperty("doctorId", str(doc, "doctorId"));
        res.addProperty("doctorName", str(doc, "doctorName"));
        res.addProperty("regTitelName", str(doc, "regTitelName"));
        res.addProperty("docHeadImage", str(doc, "docHeadImage"));
        res.addProperty("deptId", str(sc, "deptId"));
        res.addProperty("personnelDept", str(doc, "deptName"));
        res.addProperty("organName", str(org, "organName"));
        res.addProperty("admLocation", str(sc, "admLocation"));
        res.addProperty("hint", str(sc, "hint"));
        res.addProperty("noticeAgreement", "挂号须知协议");
        res.addProperty("sureOrderVerify", str(sc, "sureOrderVerify"));
        res.addProperty("popupNightAppointNotReturnTip", "");
        res.addProperty("openNumTimeRemaining", "0");
        return res;
    }

    /**
     * Books a place of the schedule (and of the chosen slot) for one of the user's cards: an
     * appointment to pay (or paid, when the fee is 0). A card books a schedule once.
     */
    private JsonElement confirmAppoint(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = userCard(userId, call.str("cardId"));
        JsonObject sc = one("schedules", "sysScheduleId", call.str("scheduleId"), "303001", "排班不存在");
        if (num(sc, "day") < 0) throw new HospitalApiServer.ApiError("303002", "该排班已停诊");
        String slotId = call.str("sysTimeArrangeId");
        JsonObject slot = null;
        if (sc.has("slots")) {
            for (JsonElement e : sc.getAsJsonArray("slots")) {
                if (same(str(e.getAsJsonObject(), "sysTimeArrangeId"), slotId)) slot = e.getAsJsonObject();
            }
            if (slot == null) throw new HospitalApiServer.ApiError("303002", "请选择就诊时段");
        }
        for (JsonObject a : s.rows("appointments", "sysScheduleId", str(sc, "sysScheduleId"))) {
            if (holdsPlace(a) && same(str(a, "cardId"), str(card, "cardId"))) {
                throw new HospitalApiServer.ApiError("303211", "该就诊人已预约此排班，请勿重复预约");
            }
        }
        if (sc.has("lottery") && sc.get("lottery").getAsBoolean()) throw enterLottery(userId, card, sc, slotId);
        if (available(sc) <= 0 || (slot != null && num(slot, "total") - booked(str(sc, "sysScheduleId"), slotId) <= 0)) {
            throw new HospitalApiServer.ApiError("303002", "很抱歉，号源已约满");
        }
        JsonObject a = book(userId, card, sc, slot, slotId);
        JsonObject res = new JsonObject();
        res.addProperty("appointmentId", str(a, "appointmentId"));
        res.addProperty("patientId", str(a, "patientId"));
        res.addProperty("organCode", str(a, "organCode"));
        res.addProperty("sysScheduleId", str(a, "sysScheduleId"));
        res.addProperty("poolStartTime", "");
        res.addProperty("poolEndTime", "");
        res.addProperty("selResultBySGap", 1);
        res.addProperty("selResultBySAfter", 0);
        res.addProperty("resultTheoryTime", 0);
        res.addProperty("selResultMaxTime", 1);
        return res;
    }

    /** An appointment of the card for a place of the schedule (and slot): to pay, or paid when free. */
    private JsonObject book(String userId, JsonObject card, JsonObject sc, JsonObject slot, String slotId) {
        JsonObject doc = one("doctors", "doctorId", str(sc, "doctorId"), "2000404", "医生不存在");
        double fee = Double.parseDouble(str(sc, "cost"));
        JsonObject a = new JsonObject();
        String id = nextId("AP");
        a.addProperty("appointmentId", id);
        a.addProperty("mainId", id);
        a.addProperty("userId", userId);
        a.addProperty("cardId", str(card, "cardId"));
        a.addProperty("cardNo", str(card, "cardNo"));
        a.addProperty("patientId", str(card, "patientId"));
        a.addProperty("name", str(card, "patientName"));
        a.addProperty("gender", str(card, "genderName"));
        a.addProperty("ageName", str(card, "patientAge") + "岁");
        a.addProperty("organCode", str(sc, "organCode"));
        a.addProperty("organName", str(organ(str(sc, "organCode")), "organName"));
        a.addProperty("sysScheduleId", str(sc, "sysScheduleId"));
        a.addProperty("sysTimeArrangeId", slotId);
        a.addProperty("doctorId", str(doc, "doctorId"));
        a.addProperty("doctorName", str(doc, "doctorName"));
        a.addProperty("deptId", str(sc, "deptId"));
        a.addProperty("deptName", str(sc, "deptName"));
        a.addProperty("admDate", date(sc).toString());
        a.addProperty("admTimeRange", str(sc, "admTimeRange"));
        a.addProperty("admTimeRangeDescription", slot == null ? str(sc, "timeRange")
                : str(sc, "timeRange") + " " + str(slot, "startTime") + "-" + str(slot, "endTime"));
        a.addProperty("admLocation", str(sc, "admLocation"));
        a.addProperty("address", str(sc, "address"));
        a.addProperty("latitude", str(sc, "latitude"));
        a.addProperty("longitude", str(sc, "longitude"));
        a.addProperty("regFee", fee);
        a.addProperty("queueNo", String.valueOf(booked(str(sc, "sysScheduleId"), null) + 1));
        a.addProperty("createTimestamp", System.currentTimeMillis());
        setState(a, fee > 0 ? TO_PAY : PAID);
        s.table("appointments").add(a);
        return a;
    }

    /**
     * A lottery schedule's places are drawn: the booking enters the card's patient into the pool
     * (the answer 100000001 carries when to ask for the result) and queryLottery draws.
     */
    private HospitalApiServer.ApiError enterLottery(String userId, JsonObject card, JsonObject sc, String slotId) {
        JsonObject entry = null;
        for (JsonObject e : s.rows("lotteryEntries", "sysScheduleId", str(sc, "sysScheduleId"))) {
            if (same(str(e, "patientId"), str(card, "patientId"))) entry = e;
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("userId", userId);
            entry.addProperty("cardId", str(card, "cardId"));
            entry.addProperty("patientId", str(card, "patientId"));
            entry.addProperty("sysScheduleId", str(sc, "sysScheduleId"));
            entry.addProperty("sysTimeArrangeId", slotId);
            entry.addProperty("result", "POOL");
            s.table("lotteryEntries").add(entry);
        }
        JsonObject res = new JsonObject();
        res.add("appointmentId", JsonNull.INSTANCE);
        res.addProperty("patientId", str(card, "patientId"));
        res.addProperty("organCode", str(sc, "organCode"));
        res.addProperty("sysScheduleId", str(sc, "sysScheduleId"));
        res.addProperty("poolStartTime", LocalDate.now().toString());
        res.addProperty("poolEndTime", date(sc).toString());
        res.addProperty("selResultBySGap", 1);
        res.addProperty("selResultBySAfter", 1);
        res.addProperty("resultTheoryTime", 3);
        res.addProperty("selResultMaxTime", 3);
        HospitalApiServer.ApiError pooled = new HospitalApiServer.ApiError("100000001", "已进入号源池，请等待预约结果");
        pooled.data = res;
        return pooled;
    }

    private static void setState(JsonObject a, String state) {
        a.addProperty("appointmentStateCode", state);
        a.addProperty("appointmentStateDescription",
                TO_PAY.equals(state) ? "待支付" : PAID.equals(state) ? "待就诊" : CANCELLED.equals(state) ? "已取消" : "已退号");
    }

    /**
     * The result of a booking by lottery: the appointment of the patient for the schedule. A pool
     * entry not yet drawn is drawn now: a place left books it, none loses the draw.
     */
    private JsonElement queryLottery(HospitalApiServer.Call call) {
        for (JsonObject e : s.rows("lotteryEntries", "sysScheduleId", call.str("sysScheduleId"))) {
            if (!same(str(e, "patientId"), call.str("patientId")) || !"POOL".equals(str(e, "result"))) continue;
            JsonObject sc = one("schedules", "sysScheduleId", str(e, "sysScheduleId"), "303001", "排班不存在");
            boolean won = available(sc) > 0;
            if (won) book(str(e, "userId"), userCard(str(e, "userId"), str(e, "cardId")), sc, null, str(e, "sysTimeArrangeId"));
            e.addProperty("result", won ? "WON" : "LOST");
        }
        for (JsonObject a : s.rows("appointments", "sysScheduleId", call.str("sysScheduleId"))) {
            if (holdsPlace(a) && same(str(a, "patientId"), call.str("patientId"))) {
                JsonObject res = new JsonObject();
                res.addProperty("sysAppointmentId", str(a, "appointmentId"));
                return res;
            }
        }
        throw new HospitalApiServer.ApiError("303214", "很抱歉，本次未约到号源");
    }

    // ----------------------------------------------------------------- appointment records

    /** One page of the user's appointments, newest first: all (0), to pay (1), to visit (2). */
    private JsonElement queryOrder(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject q = call.obj("query");
        int type = num(q, "queryType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.rows("appointments", "userId", userId)) {
            if (!empty(str(q, "cardNo")) && !same(str(a, "cardNo"), str(q, "cardNo"))) continue;
            if (!anyOrgan(str(q, "organCode")) && !same(str(a, "organCode"), str(q, "organCode"))) continue;
            long created = a.get("createTimestamp").getAsLong();
            if (q.has("startTimestamp") && !q.get("startTimestamp").isJsonNull() && created < q.get("startTimestamp").getAsLong()) continue;
            if (q.has("endTimestamp") && !q.get("endTimestamp").isJsonNull() && created > q.get("endTimestamp").getAsLong()) continue;
            String state = str(a, "appointmentStateCode");
            if (type == 1 && !TO_PAY.equals(state)) continue;
            if (type == 2 && !PAID.equals(state)) continue;
            list.add(a);
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("createTimestamp").getAsLong()).reversed());
        JsonObject res = new JsonObject();
        res.add("content", HospitalApiServer.page(list, call.num("pageNum", 1), call.num("pageSize", 10)));
        return res;
    }

    /** One appointment with its doctor, card, payment, notice and the actions it allows. */
    private JsonElement queryOrderInfo(HospitalApiServer.Call call) {
        JsonObject a = userAppointment(call);
        String state = str(a, "appointmentStateCode");
        JsonObject record = a.deepCopy();
        record.addProperty("id", str(a, "appointmentId"));
        record.addProperty("hisAppointmentId", str(a, "appointmentId"));
        record.addProperty("admDateTimeDescription", str(a, "admDate") + " " + str(a, "admTimeRangeDescription"));
        record.addProperty("scheduleType", 1);
        record.addProperty("organLogo", "");
        record.addProperty("guidanceDescription", "请于就诊时段前到" + str(a, "admLocation") + "候诊");
        JsonObject doc = one("doctors", "doctorId", str(a, "doctorId"), "2000404", "医生不存在");
        JsonObject doctorVo = new JsonObject();
        doctorVo.addProperty("doctorId", str(doc, "doctorId"));
        doctorVo.addProperty("doctorCode", str(doc, "doctorId"));
        doctorVo.addProperty("doctorName", str(doc, "doctorName"));
        doctorVo.addProperty("deptName", str(doc, "deptName"));
        doctorVo.addProperty("organName", str(doc, "organName"));
        doctorVo.addProperty("standardTitleName", str(doc, "regTitelName"));
        doctorVo.addProperty("introduction", str(doc, "introduction"));
        doctorVo.addProperty("headImage", str(doc, "docHeadImage"));
        JsonObject card = userCard(str(a, "userId"), str(a, "cardId"));
        JsonObject cardVo = new JsonObject();
        cardVo.addProperty("cardId", str(card, "cardId"));
        cardVo.addProperty("cardNo", str(card, "cardNo"));
        cardVo.addProperty("cardNoStar", str(card, "cardNo").replaceAll("(?<=\\d{3})\\d(?=\\d{3})", "*"));
        cardVo.addProperty("name", str(card, "patientName"));
        cardVo.addProperty("gender", str(card, "genderName"));
        cardVo.addProperty("ageName", str(card, "patientAge") + "岁");
        cardVo.addProperty("userId", str(a, "userId"));
        cardVo.addProperty("qrCode", str(card, "qrCode"));
        cardVo.addProperty("ehCard", false);
        JsonObject orderVo = new JsonObject();
        orderVo.addProperty("mainId", str(a, "mainId"));
        orderVo.addProperty("amount", a.get("regFee").getAsFloat());
        orderVo.addProperty("totalAmount", a.get("regFee").getAsFloat());
        orderVo.addProperty("discountAmount", 0f);
        orderVo.addProperty("createTimestamp", a.get("createTimestamp").getAsLong());
        orderVo.addProperty("payTimestamp", a.has("payTimestamp") ? a.get("payTimestamp").getAsLong() : 0L);
        orderVo.addProperty("orderStatusDescription", str(a, "appointmentStateDescription"));
        orderVo.addProperty("paymentName", a.has("payTimestamp") ? "在线支付" : "");
        JsonObject notice = new JsonObject();
        notice.addProperty("sortNum", 1);
        notice.addProperty("title", "就诊须知");
        notice.addProperty("content", "请携带就诊卡按时就诊，未能按时就诊请提前取消预约。");
        notice.add("moreJson", JsonNull.INSTANCE);
        JsonObject btn = new JsonObject();
        btn.addProperty("showBtnPay", TO_PAY.equals(state));
        btn.addProperty("showBtnCancel", TO_PAY.equals(state));
        btn.addProperty("showBtnRefund", PAID.equals(state));
        JsonObject res = new JsonObject();
        res.add("appointmentRecord", record);
        res.add("doctorVo", doctorVo);
        res.add("noticeVo", notice);
        res.add("orderVo", orderVo);
        res.add("cardVo", cardVo);
        res.add("tipVo", JsonNull.INSTANCE);
        res.add("btnVo", btn);
        res.addProperty("appointmentStateCode", state);
        res.addProperty("appointmentStateDescription", str(a, "appointmentStateDescription"));
        long cancelAt = a.get("createTimestamp").getAsLong() + 15 * 60 * 1000L;
        res.addProperty("cancelTimestamp", TO_PAY.equals(state) ? cancelAt : 0L);
        res.addProperty("cancelCountdown", TO_PAY.equals(state) ? (int) Math.max((cancelAt - System.currentTimeMillis()) / 1000, 0) : 0);
        JsonArray types = new JsonArray();
        JsonObject type = new JsonObject();
        type.addProperty("orderType", "REGISTER");
        type.addProperty("name", "挂号费");
        types.add(type);
        res.add("orderTypeVoList", types);
        res.add("adVoList", new JsonArray());
        return res;
    }

    /** The payment order of an appointment to pay; the cashier pays it by its dealSeq. */
    private JsonElement toPay(HospitalApiServer.Call call) {
        JsonObject a = userAppointment(call);
        if (!TO_PAY.equals(str(a, "appointmentStateCode"))) throw new HospitalApiServer.ApiError("303301", "该订单无需支付");
        a.addProperty("dealSeq", "DS" + str(a, "appointmentId"));
        JsonObject res = new JsonObject();
        res.addProperty("appointmentId", str(a, "appointmentId"));
        res.addProperty("mainId", str(a, "mainId"));
        res.addProperty("amount", a.get("regFee").getAsFloat());
        res.addProperty("createTimestamp", a.get("createTimestamp").getAsLong());
        res.addProperty("organName", str(a, "organName"));
        res.addProperty("dealSeq", str(a, "dealSeq"));
        res.addProperty("bizSysSeq", "REGISTER");
        res.addProperty("dealType", "REGISTER");
        res.addProperty("merchantSeq", str(a, "organCode"));
        return res;
    }

    /**
     * Marks the appointment paid whose payment order is dealSeq, for the stand-in's payment
     * endpoints; false when no appointment to pay has that order.
     */
    boolean markPaid(String dealSeq) {
        for (JsonObject a : s.rows("appointments", "dealSeq", dealSeq)) {
            if (TO_PAY.equals(str(a, "appointmentStateCode"))) {
                setState(a, PAID);
                a.addProperty("payTimestamp", System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /** Cancels an appointment not yet paid; its place is free again. */
    private JsonElement cancelAppoint(HospitalApiServer.Call call) {
        JsonObject a = userAppointment(call);
        if (!TO_PAY.equals(str(a, "appointmentStateCode"))) throw new HospitalApiServer.ApiError("303302", "已支付的预约请申请退号");
        setState(a, CANCELLED);
        return null;
    }

    /** Refunds a paid appointment before its day is over; its place is free again. */
    private JsonElement refundAppoint(HospitalApiServer.Call call) {
        JsonObject a = userAppointment(call);
        if (!PAID.equals(str(a, "appointmentStateCode"))) throw new HospitalApiServer.ApiError("303303", "该预约不可退号");
        if (LocalDate.parse(str(a, "admDate")).isBefore(LocalDate.now())) throw new HospitalApiServer.ApiError("303303", "已过就诊日期，不可退号");
        setState(a, REFUNDED);
        a.addProperty("refundTimestamp", System.currentTimeMillis());
        return null;
    }

    // ----------------------------------------------------------------- added registrations

    /** The user's added registrations (of one organ when given), to take or already taken. */
    private JsonElement queryGetNumberList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.rows("numbers", "userId", userId)) {
            if (n.has("day")) n.addProperty("admDate", LocalDate.now().plusDays(num(n, "day")).toString());
            if (anyOrgan(call.str("organCode")) || same(str(n, "organCode"), call.str("organCode"))) list.add(n);
        }
        JsonObject res = new JsonObject();
        res.add("content", HospitalApiServer.array(list));
        return res;
    }

    /** Takes an added registration: it becomes an appointment to pay, whose id is returned. */
    private JsonElement takeNumber(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject n = one("numbers", "hisAppointmentId", call.str("hisAppointmentId"), "303404", "加号记录不存在");
        if (!same(str(n, "userId"), userId)) throw new HospitalApiServer.ApiError("303404", "加号记录不存在");
        if (!n.get("canPay").getAsBoolean()) throw new HospitalApiServer.ApiError("303401", "该加号已取号");
        JsonObject card = userCard(userId, str(n, "cardId"));
        JsonObject a = new JsonObject();
        String id = nextId("AP");
        a.addProperty("appointmentId", id);
        a.addProperty("mainId", id);
        a.addProperty("userId", userId);
        a.addProperty("cardId", str(card, "cardId"));
        a.addProperty("cardNo", str(card, "cardNo"));
        a.addProperty("patientId", str(card, "patientId"));
        a.addProperty("name", str(n, "patientName"));
        a.addProperty("gender", str(card, "genderName"));
        a.addProperty("ageName", str(card, "patientAge") + "岁");
        a.addProperty("organCode", str(n, "organCode"));
        a.addProperty("organName", str(n, "organName"));
        a.addProperty("doctorId", str(n, "doctorId"));
        a.addProperty("doctorName", str(n, "doctorName"));
        a.addProperty("deptName", str(n, "locName"));
        a.addProperty("admDate", str(n, "admDate"));
        a.addProperty("admTimeRangeDescription", str(n, "intervalTime"));
        a.addProperty("admLocation", str(n, "areaName") + str(n, "roomName"));
        a.addProperty("queueNo", str(n, "queueNo"));
        a.addProperty("regFee", Double.parseDouble(str(n, "amount")));
        a.addProperty("createTimestamp", System.currentTimeMillis());
        setState(a, TO_PAY);
        s.table("appointments").add(a);
        n.addProperty("canPay", false);
        n.addProperty("stateCode", "TAKEN");
        n.addProperty("stateDescription", "已取号");
        JsonObject res = new JsonObject();
        res.addProperty("appointmentId", str(a, "appointmentId"));
        return res;
    }

    // ----------------------------------------------------------------- doctor page

    /** The doctor's page; followStatus is the signed-in user's (0 for a guest). */
    private JsonElement queryDoctor(HospitalApiServer.Call call) {
        JsonObject doc = one("doctors", "doctorId", call.str("practitionerId"), "2000404", "医生不存在").deepCopy();
        doc.addProperty("practitionerId", str(doc, "doctorId"));
        doc.addProperty("personnelId", str(doc, "doctorId"));
        doc.addProperty("organId", str(doc, "organCode"));
        doc.addProperty("portrait", str(doc, "docHeadImage"));
        doc.addProperty("followStatus", followed(guest(call), str(doc, "doctorId")) ? 1 : 0);
        return doc;
    }

    private boolean followed(String userId, String practitionerId) {
        if (userId == null) return false;
        for (JsonObject f : s.rows("follows", "userId", userId)) {
            if (same(str(f, "practitionerId"), practitionerId)) return true;
        }
        return false;
    }

    /** The first team the doctor belongs to; null when none. */
    private JsonElement queryTeamDoc(HospitalApiServer.Call call) {
        for (JsonElement e : s.table("teams")) {
            JsonObject team = e.getAsJsonObject();
            for (JsonElement m : team.getAsJsonArray("teamMemberVOList")) {
                if (same(str(m.getAsJsonObject(), "practitionerId"), call.str("practitionerId"))) return team.deepCopy();
            }
        }
        return null;
    }

    /** One page of a doctor's reviews, newest first: all (0), with words (1) or the default good ones without (2). */
    private JsonElement queryCommentList(HospitalApiServer.Call call) {
        JsonObject q = call.obj("query");
        int type = num(q, "commentType");
        List<JsonObject> all = s.rows("comments", "practitionerId", str(q, "practitionerId"));
        List<JsonObject> list = new ArrayList<>();
        int good = 0;
        for (JsonObject c : all) {
            if (num(c, "bizScore") >= 4) good++;
            if (type == 1 && empty(str(c, "bizComment")) || type == 2 && !empty(str(c, "bizComment"))) continue;
            list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "commentTime")).reversed());
        JsonObject page = new JsonObject();
        page.add("content", HospitalApiServer.page(list, call.num("pageNum", 1), call.num("pageSize", 20)));
        JsonObject res = new JsonObject();
        res.add("commentList", page);
        res.addProperty("favorableRate", all.isEmpty() ? 100f : good * 100f / all.size());
        return res;
    }

    /** Whether the signed-in user follows the doctor: 1 yes, 2 no (a guest does not). */
    private JsonElement queryFollowStatus(HospitalApiServer.Call call) {
        JsonObject res = new JsonObject();
        res.addProperty("status", followed(guest(call), call.str("practitionerId")) ? 1 : 2);
        return res;
    }

    /** Follows (actionType 1) or stops following (2) a doctor. */
    private JsonElement followDoctor(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String practitionerId = call.str("practitionerId");
        one("doctors", "doctorId", practitionerId, "2000404", "医生不存在");
        JsonArray follows = s.table("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i).getAsJsonObject();
            if (same(str(f, "userId"), userId) && same(str(f, "practitionerId"), practitionerId)) follows.remove(i);
        }
        if (call.num("actionType", 1) == 1) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("practitionerId", practitionerId);
            f.addProperty("followTime", System.currentTimeMillis());
            follows.add(f);
        }
        return new JsonPrimitive(true);
    }
}
