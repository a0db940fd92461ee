package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * The stand-in's patient-card endpoints (ppclient/cardservice/... of CommonApiService, the
 * real-name check's signature and the card registration's configuration). Tables of data.json:
 * cards (a card of a hospital; userId is the account that bound it, null while nobody has),
 * cardOrgans (each hospital's card options), cardAudits (card registrations waiting for or failed
 * in the manual audit), patients (people linked to an account's ID that have no card yet at a
 * hospital), deliverRecords (a hospital's birth records a newborn's card can link to), dicts (the
 * dictionaries: ID types, nations, relations, regions ...), affairCfgs (configurations by organ and
 * code). Binding takes a hospital's card into the account, unbinding gives it back; registering
 * makes a new card (or an audit record when the ID photos go to the manual audit).
 */
final class CardEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HospitalApiServer s;
    private int seq = 100;

    CardEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        s.post("ppclient/cardservice/auditCardList", this::queryCardAuditList);
        s.post("ppclient/cardservice/organ/list", this::queryCardOrganList);
        s.post("ppclient/cardservice/organ", this::queryOrganConfig);
        s.post("ppclient/cardservice/getcarddetail", this::queryCardDetails);
        s.post("ppclient/cardservice/setListDefaultCard", this::setDefaultCard);
        s.post("ppclient/cardservice/cancelListDefaultCard", this::undoDefaultCard);
        s.post("ppclient/cardservice/unbindCard", this::unbindCard);
        s.post("ppclient/cardservice/dict/list", this::getDictionary);
        s.post("ppclient/cardservice/getcardbycred", this::queryCardExist);
        s.post("ppclient/cardservice/bindcard", this::bindCard);
        s.post("ppclient/cardservice/bindAndSyncCardBySourceCardNo", this::syncCardByCardNo);
        s.post("ppclient/cardservice/checkregistercard", this::checkRegisterCard);
        s.post("ppclient/cardservice/registercard", this::regCard);
        s.post("ppclient/cardservice/listDeliverRecords", this::queryDeliverRecord);
        s.post("ppclient/cardservice/patientinfo/tobeAddlist", this::queryTobeAddList);
        s.post("ppclient/cardservice/patientCardSync", this::patientCardSync);
        s.post("ppclient/cardservice/organ/syncinfolist", this::querySyncOrganList);
        s.post("ppclient/cardservice/syncCard", this::syncCard);
        s.post("ppclient/cardservice/updatePhoneAfterVerifySmsCode", this::updateContactPhone);
        s.post("ppclient/cardservice/updateGuarderInfo", this::saveGuardian);
        s.post("ppclient/cardservice/updateCardDetail", this::updateCardDetail);
        s.post("ppclient/real/getSign", this::queryFaceSign);
        s.post("affair/commonCfgQuery", this::queryAffairCfg);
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

    private static boolean flag(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String newId(String prefix) {
        return prefix + (++seq) + "-" + UUID.randomUUID().toString().substring(0, 4);
    }

    /** The user's bound card with this cardId (errCode 2130001 for none). */
    private JsonObject ownCard(String userId, String cardId) {
        for (JsonObject card : s.rows("cards", "cardId", cardId)) {
            if (same(str(card, "userId"), userId)) return card;
        }
        throw new HospitalApiServer.ApiError("2130001", "就诊卡不存在");
    }

    private List<JsonObject> userCards(String userId) {
        return s.rows("cards", "userId", userId);
    }

    private JsonObject organ(String organCode) {
        List<JsonObject> list = s.rows("cardOrgans", "organCode", organCode);
        if (list.isEmpty()) throw new HospitalApiServer.ApiError("2130010", "该医院暂不支持办卡");
        return list.get(0);
    }

    /** Takes the card into the account: bound now, the list default when it is the first card. */
    private void bindTo(JsonObject card, String userId) {
        boolean first = userCards(userId).isEmpty();
        card.addProperty("userId", userId);
        card.addProperty("bindTime", now());
        card.addProperty("listDefault", first);
        card.addProperty("indexDefault", first);
        if (!card.has("leftUnBindCount")) card.addProperty("leftUnBindCount", 12);
    }

    /** A new card of the hospital for a person (copying what the card shows about them). */
    private JsonObject newCard(String organCode, JsonObject person) {
        JsonObject organ = organ(organCode);
        JsonObject card = new JsonObject();
        String cardId = newId("k");
        card.addProperty("cardId", cardId);
        card.addProperty("cardNo", String.format("%04d%06d", 1 + s.table("cardOrgans").size(), seq));
        card.addProperty("cardTypeCode", "2");
        card.addProperty("cardTypeName", "电子健康卡");
        card.addProperty("ehCard", true);
        card.addProperty("organCode", organCode);
        card.addProperty("organName", str(organ, "organName"));
        card.addProperty("organLogo", str(organ, "logo"));
        card.addProperty("organPmino", "P" + seq);
        for (String f : new String[]{"patientId", "patientName", "gender", "genderName", "patientAge", "birthday",
                "credTypeCode", "credTypeName", "credNo", "tel", "nationCode", "nationName", "countryCode", "countryName",
                "provinceCode", "provinceName", "cityCode", "cityName", "cityAreaCode", "cityAreaName", "detailAddress",
                "occupationCode", "occupationName", "marriageCode", "marriageName", "guarderName", "guarderRelation",
                "guarderRelationName", "guarderCredNo", "guarderTelephone"}) {
            JsonElement v = person.get(f);
            if (v != null && !v.isJsonNull()) card.add(f, v.deepCopy());
        }
        if (!card.has("patientId")) card.addProperty("patientId", newId("pt"));
        // the age and its words, as every card carries them (from the birthday when not given)
        String birthday = str(card, "birthday");
        if (!card.has("patientAge") && birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            card.addProperty("patientAge", String.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears()));
        }
        if (card.has("patientAge")) card.addProperty("patientAgeName", str(card, "patientAge") + "岁");
        card.addProperty("relation", "本人");
        card.addProperty("realname", true);
        card.addProperty("cardStatus", "1");
        card.addProperty("cardStatusDesc", "正常");
        card.addProperty("qrCode", str(card, "cardNo"));
        card.addProperty("listDefault", false);
        card.addProperty("indexDefault", false);
        card.addProperty("leftUnBindCount", 12);
        s.table("cards").add(card);
        return card;
    }

    // ----------------------------------------------------------------- the card list

    /** The user's card registrations in (or failed in) the manual audit, of one organ if given. */
    private JsonElement queryCardAuditList(HospitalApiServer.Call call) {
        String organCode = call.str("organCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.rows("cardAudits", "userId", s.userId(call))) {
            if (empty(organCode) || same(str(a, "organCode"), organCode)) list.add(a);
        }
        return HospitalApiServer.array(list);
    }

    /** The hospitals that issue cards, in their order. */
    private JsonElement queryCardOrganList(HospitalApiServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("cardOrgans")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return HospitalApiServer.array(list);
    }

    /** One hospital's card options (what a card of it may change, face check, audit ...). */
    private JsonElement queryOrganConfig(HospitalApiServer.Call call) {
        return organ(call.str("organCode")).deepCopy();
    }

    private JsonElement queryCardDetails(HospitalApiServer.Call call) {
        return ownCard(s.userId(call), call.str("cardId")).deepCopy();
    }

    /** Makes the card the list default; the user's other cards stop being it. */
    private JsonElement setDefaultCard(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = ownCard(userId, call.str("cardId"));
        for (JsonObject c : userCards(userId)) c.addProperty("listDefault", c == card);
        return card.deepCopy();
    }

    private JsonElement undoDefaultCard(HospitalApiServer.Call call) {
        JsonObject card = ownCard(s.userId(call), call.str("cardId"));
        card.addProperty("listDefault", false);
        return card.deepCopy();
    }

    /**
     * Gives the card back to the hospital: it leaves the account's list (the default moves to the
     * next card). An account may unbind a limited number of times.
     */
    private JsonElement unbindCard(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = ownCard(userId, call.str("cardId"));
        int left = card.has("leftUnBindCount") ? card.get("leftUnBindCount").getAsInt() : 12;
        if (left <= 0) throw new HospitalApiServer.ApiError("2130005", "本年度解绑次数已用完");
        boolean wasDefault = flag(card, "listDefault");
        card.add("userId", JsonNull.INSTANCE);
        card.addProperty("listDefault", false);
        card.addProperty("indexDefault", false);
        card.addProperty("leftUnBindCount", left - 1);
        List<JsonObject> rest = userCards(userId);
        if (wasDefault && !rest.isEmpty()) rest.get(0).addProperty("listDefault", true);
        return null;
    }

    // ----------------------------------------------------------------- dictionaries

    /**
     * The entries of a dictionary, under parentValue when one is given (regions), each with its
     * children when deep.
     */
    private JsonElement getDictionary(HospitalApiServer.Call call) {
        String code = call.str("dictCode");
        String parent = call.str("parentValue");
        boolean deep = call.body.has("deep") && call.body.get("deep").getAsBoolean();
        return dictLevel(code, parent, deep, call.str("organCode"));
    }

    /** The entries of one level; an entry with an organCode is offered by that hospital only. */
    private JsonArray dictLevel(String code, String parent, boolean deep, String organCode) {
        JsonArray out = new JsonArray();
        for (JsonObject d : s.rows("dicts", "dictCode", code)) {
            if (!same(str(d, "parentValue"), parent)) continue;
            if (!empty(str(d, "organCode")) && !same(str(d, "organCode"), organCode)) continue;
            JsonObject item = d.deepCopy();
            if (deep) {
                JsonArray children = dictLevel(code, str(d, "value"), true, organCode);
                if (children.size() > 0) item.add("children", children);
            }
            out.add(item);
        }
        return out;
    }

    // ----------------------------------------------------------------- binding a hospital's card

    /** The hospital's card for a card number, or an ID, with the patient's name; null for none. */
    private JsonObject findCard(String organCode, String cardNo, String credNo, String credTypeCode, String name) {
        for (JsonObject card : s.rows("cards", "organCode", organCode)) {
            if (!same(str(card, "patientName"), name)) continue;
            if (!empty(cardNo) && same(str(card, "cardNo"), cardNo)) return card;
            if (empty(cardNo) && !empty(credNo) && same(str(card, "credNo"), credNo)
                    && (empty(credTypeCode) || same(str(card, "credTypeCode"), credTypeCode))) return card;
        }
        return null;
    }

    private JsonElement queryCardExist(HospitalApiServer.Call call) {
        s.userId(call);
        JsonObject card = findCard(call.str("organCode"), call.str("cardNo"), call.str("credNo"),
                call.str("credTypeCode"), call.str("patientName"));
        return card == null ? null : card.deepCopy();
    }

    /**
     * Binds the hospital's card the form describes (by card number, bindType 0, or by ID). A card
     * whose holder has a mobile phone at HXD2 needs the SMS code sent to that phone.
     */
    private JsonElement bindCard(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        boolean byCardNo = call.num("bindType", 0) == 0;
        JsonObject card = findCard(call.str("organCode"), byCardNo ? call.str("cardNo") : null,
                byCardNo ? null : call.str("credNo"), call.str("credTypeCode"), call.str("patientName"));
        if (card == null) throw notFound(call);
        if (same(str(card, "userId"), userId)) throw new HospitalApiServer.ApiError("2130002", "该就诊卡已绑定");
        if (!empty(str(card, "userId"))) throw new HospitalApiServer.ApiError("2130003", "该就诊卡已被其他账号绑定");
        String tel = str(card, "tel");
        if ("HXD2".equals(call.str("organCode")) && tel != null && tel.matches("1\\d{10}")
                && (empty(call.str("authCode")) || !same(s.smsCode(tel), call.str("authCode")))) {
            throw new HospitalApiServer.ApiError("1130002", "短信验证码错误");
        }
        bindTo(card, userId);
        return null;
    }

    /**
     * errCode 2130001 for a form that matches no card of the hospital (any name, card or ID number
     * not in the cards table): the answer carries what the form asked for (name, ID number and
     * type, the dictionary's first type, 居民身份证, for a form by card number, and the insured
     * region's index, -1 for none) so the app can register a card with it.
     */
    private HospitalApiServer.ApiError notFound(HospitalApiServer.Call call) {
        JsonObject info = new JsonObject();
        info.addProperty("name", call.str("patientName"));
        info.addProperty("credNo", call.str("credNo"));
        for (JsonObject d : s.rows("dicts", "dictCode", "ZJLX")) {
            if (empty(call.str("credTypeCode")) ? !info.has("credType") : same(str(d, "value"), call.str("credTypeCode"))) info.add("credType", d.deepCopy());
        }
        // the app's insured regions by index: 0 "44" (local), 1 "Default" (elsewhere)
        info.addProperty("ybType", "44".equals(call.str("patType")) ? 0 : "Default".equals(call.str("patType")) ? 1 : -1);
        HospitalApiServer.ApiError error = new HospitalApiServer.ApiError("2130001", "未查询到就诊卡信息");
        error.data = info;
        return error;
    }

    /** Registers the card of another hospital (sourceCardNo of sourceOrganCode) at the target one too. */
    private JsonElement syncCardByCardNo(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject source = findCard(call.str("sourceOrganCode"), call.str("sourceCardNo"), null, null, call.str("patientName"));
        if (source == null) throw new HospitalApiServer.ApiError("2130001", "未查询到就诊卡信息");
        JsonObject card = newCard(call.str("targetOrganCode"), source);
        if (!empty(call.str("patType"))) card.addProperty("patType", call.str("patType"));
        bindTo(card, userId);
        return null;
    }

    // ----------------------------------------------------------------- registering a new card

    /**
     * The quick check of the registration form: an ID that already has a card at this hospital
     * answers errCode 2130065 with that card (the form offers to bind it); an ID known at another
     * of the hospitals answers that person's details (the form fills itself from them); an unknown
     * ID answers null (the real-name check comes next).
     */
    private JsonElement checkRegisterCard(HospitalApiServer.Call call) {
        s.userId(call);
        JsonObject here = findCard(call.str("organCode"), null, call.str("credNo"), call.str("credTypeCode"), call.str("patientName"));
        if (here != null) throw new CardExists(here);
        for (JsonObject card : s.rows("cards", "credNo", call.str("credNo"))) {
            if (same(str(card, "patientName"), call.str("patientName"))) {
                JsonObject person = card.deepCopy();
                for (String f : new String[]{"cardId", "cardNo", "organCode", "organName", "organPmino", "userId", "qrCode"}) person.remove(f);
                return person;
            }
        }
        return null;
    }

    /** errCode 2130065: the ID has a card at the hospital already; the answer carries it. */
    static final class CardExists extends HospitalApiServer.ApiError {
        final JsonObject card;

        CardExists(JsonObject card) {
            super("2130065", "该证件已在本院办理就诊卡，可直接绑定");
            this.card = card.deepCopy();
            this.data = this.card;
        }
    }

    /**
     * Registers an e-health card. A face-checked person (realnameType FACE, with the check's
     * token) gets the card at once, bound to the account; ID photos go to the manual audit, which
     * the list shows until a hospital decides.
     */
    private JsonElement regCard(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject req = call.body;
        String organCode = call.str("organCode");
        organ(organCode);
        if (empty(call.str("patientName")) || empty(call.str("credNo"))) {
            throw new HospitalApiServer.ApiError("2140001", "{\"errors\":[\"姓名\",\"证件号码\"]}");
        }
        if (findCard(organCode, null, call.str("credNo"), call.str("credTypeCode"), call.str("patientName")) != null) {
            throw new HospitalApiServer.ApiError("2130013", "该证件已在本院办理就诊卡，请直接绑卡");
        }
        boolean face = "HW_FACE_CHECK".equals(call.str("realnameType")) && !empty(call.str("token"))
                && (!s.rows("faceSigns", "signature", call.str("token")).isEmpty() || !s.rows("faceSigns", "token", call.str("token")).isEmpty());
        // A record that failed before is submitted again: it replaces that record, either way.
        s.table("cardAudits").remove(auditOf(userId, call.str("toRealnameId")));
        if (!face) {
            JsonObject audit = new JsonObject();
            audit.addProperty("userId", userId);
            audit.addProperty("toRealnameId", newId("r"));
            audit.addProperty("organCode", organCode);
            audit.addProperty("organName", call.str("organName"));
            audit.addProperty("patientName", call.str("patientName"));
            audit.addProperty("credNo", call.str("credNo"));
            audit.addProperty("credTypeCode", call.str("credTypeCode"));
            audit.addProperty("credTypeName", call.str("credTypeName"));
            audit.addProperty("tel", call.str("tel"));
            audit.addProperty("auditStatus", 0);
            audit.addProperty("cardType", 2);
            audit.addProperty("createTime", now());
            audit.addProperty("updateTime", now());
            audit.add("lastReqParam", req.deepCopy());
            s.table("cardAudits").add(audit);
            throw new HospitalApiServer.ApiError("2150000", "已提交人工审核，审核通过后可在就诊卡列表查看");
        }
        JsonObject person = req.deepCopy();
        person.addProperty("birthday", call.str("birthday"));
        person.addProperty("genderName", call.num("gender", 0) == 1 ? "男" : "女");
        person.addProperty("gender", String.valueOf(call.num("gender", 0)));
        person.addProperty("marriageCode", call.str("maritalCode"));
        person.addProperty("marriageName", call.str("maritalName"));
        person.addProperty("guarderCredNo", call.str("guarderIDCard"));
        person.addProperty("guarderTelephone", call.str("guarderPhone"));
        bindTo(newCard(organCode, person), userId);
        return null;
    }

    private JsonElement auditOf(String userId, String toRealnameId) {
        if (empty(toRealnameId)) return null;
        for (JsonObject a : s.rows("cardAudits", "toRealnameId", toRealnameId)) {
            if (same(str(a, "userId"), userId)) return a;
        }
        return null;
    }

    /** The hospital's birth records of a mother (for a newborn's card), of the child's sex when given. */
    private JsonElement queryDeliverRecord(HospitalApiServer.Call call) {
        s.userId(call);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.rows("deliverRecords", "organCode", call.str("organCode"))) {
            if (!same(str(r, "motherCredNo"), call.str("motherCredNo"))) continue;
            if (call.body.has("childSex") && !call.body.get("childSex").isJsonNull()
                    && !same(str(r, "patSex"), call.str("childSex"))) continue;
            list.add(r);
        }
        return HospitalApiServer.array(list);
    }

    /** The face check's signature and token for one person (the check's SDK needs both). */
    private JsonElement queryFaceSign(HospitalApiServer.Call call) {
        s.userId(call);
        if (empty(call.str("credNo")) || empty(call.str("name"))) throw new HospitalApiServer.ApiError("2150001", "实名信息不全");
        JsonObject sign = new JsonObject();
        sign.addProperty("faceId", newId("f"));
        sign.addProperty("signature", UUID.randomUUID().toString().replace("-", ""));
        sign.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        sign.addProperty("agreementNo", newId("ag"));
        sign.addProperty("credNo", call.str("credNo"));
        sign.addProperty("name", call.str("name"));
        s.table("faceSigns").add(sign);
        return sign.deepCopy();
    }

    /** A configuration of an organ by code (card_config, appointment_config ...), null for none. */
    private JsonElement queryAffairCfg(HospitalApiServer.Call call) {
        for (JsonObject c : s.rows("affairCfgs", "organCode", call.str("organCode"))) {
            if (same(str(c, "cfgCode"), call.str("cfgCode"))) return c.getAsJsonObject("cfg").deepCopy();
        }
        return null;
    }

    // ----------------------------------------------------------------- patients of the account

    /** The people linked to the account's ID that have no card of the account at the organ yet. */
    private JsonElement queryTobeAddList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String organCode = call.str("tobeAddAdmPeopleOrgan");
        JsonArray items = new JsonArray();
        for (JsonObject p : s.rows("patients", "userId", userId)) {
            if (!hasCard(userId, organCode, str(p, "patientId"))) items.add(p.deepCopy());
        }
        JsonObject res = new JsonObject();
        res.add("items", items);
        List<JsonObject> organs = s.rows("cardOrgans", "organCode", organCode);
        if (!organs.isEmpty()) res.add("organInfo", organs.get(0).deepCopy());
        return res;
    }

    private boolean hasCard(String userId, String organCode, String patientId) {
        for (JsonObject c : userCards(userId)) {
            if (same(str(c, "organCode"), organCode) && same(str(c, "patientId"), patientId)) return true;
        }
        return false;
    }

    /** Makes a card of the organ for one of those people and binds it to the account. */
    private JsonElement patientCardSync(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String organCode = call.str("organCode");
        JsonObject person = null;
        for (JsonObject p : s.rows("patients", "userId", userId)) {
            if (same(str(p, "patientId"), call.str("patientId"))) person = p;
        }
        if (person == null) throw new HospitalApiServer.ApiError("2130001", "就诊人不存在");
        if (hasCard(userId, organCode, call.str("patientId"))) throw new HospitalApiServer.ApiError("2130013", "该就诊人已在本院建卡");
        // The hospital has a card of this person already (same name and ID number, e.g. data.json's
        // 测试亲属三, whose card kc6 nobody has bound at HXD2-E): the user binds that card instead.
        if (findCard(organCode, null, str(person, "credNo"), str(person, "credTypeCode"), str(person, "name")) != null) {
            throw new HospitalApiServer.ApiError("2130013", "该就诊人已在本院办理就诊卡，请通过绑定就诊卡添加");
        }
        JsonObject p = person.deepCopy();
        p.addProperty("patientName", str(person, "name"));
        p.addProperty("gender", String.valueOf(person.get("gender")));
        p.addProperty("patientAge", str(person, "age"));
        p.addProperty("birthday", str(person, "birthDate"));
        JsonObject card = newCard(organCode, p);
        bindTo(card, userId);
        return card.deepCopy();
    }

    // ----------------------------------------------------------------- syncing a card

    /** The hospitals a card's holder can have a card at, each telling whether one is there already. */
    private JsonElement querySyncOrganList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = ownCard(userId, call.str("cardId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("cardOrgans")) {
            JsonObject organ = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("organCode", str(organ, "organCode"));
            item.addProperty("organName", str(organ, "organName"));
            item.addProperty("logo", str(organ, "logo"));
            item.addProperty("isSync", hasCard(userId, str(organ, "organCode"), str(card, "patientId")));
            out.add(item);
        }
        return out;
    }

    /** Makes the holder's card at another hospital too (it joins the account's list). */
    private JsonElement syncCard(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject card = ownCard(userId, call.str("cardId"));
        String organCode = call.str("organCode");
        if (hasCard(userId, organCode, str(card, "patientId"))) throw new HospitalApiServer.ApiError("2130013", "已同步到该医院");
        bindTo(newCard(organCode, card), userId);
        return null;
    }

    // ----------------------------------------------------------------- changing a card

    /** A new contact phone, checked by the SMS code sent to it. */
    private JsonElement updateContactPhone(HospitalApiServer.Call call) {
        JsonObject card = ownCard(s.userId(call), call.str("cardId"));
        String phone = call.str("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) throw new HospitalApiServer.ApiError("1130001", "手机号格式不正确");
        if (empty(call.str("authCode")) || !same(s.smsCode(phone), call.str("authCode"))) throw new HospitalApiServer.ApiError("1130002", "短信验证码错误");
        card.addProperty("tel", phone);
        return null;
    }

    /** Whether a card's holder needs no guardian (18 or older) or has one on record. */
    static boolean guardianKnown(HospitalApiServer s, String cardId) {
        for (JsonObject card : s.rows("cards", "cardId", cardId)) {
            String age = str(card, "patientAge");
            boolean minor = age != null && age.matches("\\d+") && Integer.parseInt(age) < 18;
            return !minor || !empty(str(card, "guarderName"));
        }
        return true;
    }

    /** A minor's guardian. */
    private JsonElement saveGuardian(HospitalApiServer.Call call) {
        JsonObject card = ownCard(s.userId(call), call.str("cardId"));
        if (empty(call.str("guarderName")) || empty(call.str("guarderIdCardNo"))) {
            throw new HospitalApiServer.ApiError("2140001", "请填写监护人信息");
        }
        card.addProperty("guarderName", call.str("guarderName"));
        card.addProperty("guarderCredNo", call.str("guarderIdCardNo"));
        card.addProperty("guarderRelation", call.str("guarderRelation"));
        card.addProperty("guarderTelephone", call.str("guarderTelephone"));
        return null;
    }

    /** The card's details the form sends (only the fields it fills change). */
    private JsonElement updateCardDetail(HospitalApiServer.Call call) {
        JsonObject card = ownCard(s.userId(call), call.str("cardId"));
        for (String f : call.body.keySet()) {
            JsonElement v = call.body.get(f);
            if ("cardId".equals(f) || "appCode".equals(f) || "channelCode".equals(f)
                    || v == null || v.isJsonNull() || !v.isJsonPrimitive()) continue;
            if ("phoneNum".equals(f)) card.add("tel", v.deepCopy());
            else card.add(f, v.deepCopy());
        }
        // the words of the dictionary entries whose codes were sent
        String[][] named = {{"marriage", "HY"}, {"occupation", "HZZY"}, {"nation", "MZ"}};
        for (String[] n : named) {
            String code = call.str(n[0] + "Code");
            if (empty(code)) continue;
            for (JsonObject d : s.rows("dicts", "dictCode", n[1])) {
                if (same(str(d, "value"), code)) card.addProperty(n[0] + "Name", str(d, "label"));
            }
        }
        return null;
    }
}
