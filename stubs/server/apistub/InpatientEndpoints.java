package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The stand-in's inpatient endpoints: a card's current stay (its deposit, balance and fee items),
 * the deposit amounts offered, a deposit order, the discharge bill and its settlement. A deposit
 * or settlement is a pay order of PaymentEndpoints; its payment (completePayment) adds the deposit
 * or settles the stay ({@link #paid}). Tables of data.json: inpatients (one stay each, with its fee
 * items), rechargeAmounts.
 */
final class InpatientEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HospitalApiServer s;
    private final PaymentEndpoints payments;

    InpatientEndpoints(HospitalApiServer server, PaymentEndpoints payments) {
        this.s = server;
        this.payments = payments;
    }

    void register() {
        s.post("h2InHospitalPreMoney/getPatientOPreMoneyInfo", this::prePayInfo);
        s.post("h2InHospitalPreMoney/moneyList", this::queryRechargeAmountList);
        s.post("h2InHospitalPreMoney/createPrePayMoneyOrder", this::createPreOrder);
        s.post("discharge/detail", this::queryDischargeDetail);
        s.post("discharge/settlement", this::settlement);
    }

    private static String str(JsonObject o, String name) {
        return HospitalApiServer.str(o, name);
    }

    private static BigDecimal money(JsonObject o, String name) {
        String v = str(o, name);
        return HospitalApiServer.empty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static HospitalApiServer.ApiError error(String code, String msg) {
        return new HospitalApiServer.ApiError(code, msg);
    }

    /** The user's card of (organ, card number). */
    private JsonObject userCard(String userId, String organCode, String cardNo) {
        for (JsonObject c : s.rows("cards", "cardNo", cardNo)) {
            if (HospitalApiServer.same(str(c, "userId"), userId)
                    && (HospitalApiServer.empty(organCode) || HospitalApiServer.same(str(c, "organCode"), organCode))) return c;
        }
        throw error("2130001", "就诊卡不存在");
    }

    /** The stay of a card that is not settled yet. */
    private JsonObject stayOfCard(JsonObject card) {
        for (JsonObject st : s.rows("inpatients", "cardId", str(card, "cardId"))) {
            if (st.get("settleStatus").getAsInt() == 0) return st;
        }
        throw error("96000001", "未查询到住院信息");
    }

    private JsonObject userStay(String userId, String admId) {
        for (JsonObject st : s.rows("inpatients", "admId", admId)) {
            for (JsonObject c : s.rows("cards", "cardId", str(st, "cardId"))) {
                if (HospitalApiServer.same(str(c, "userId"), userId)) return st;
            }
        }
        throw error("96000001", "未查询到住院信息");
    }

    /** The fees so far: the sum of the stay's items. */
    private static BigDecimal totalBill(JsonObject stay) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : stay.getAsJsonArray("items")) total = total.add(money(e.getAsJsonObject(), "totalPrice"));
        return total;
    }

    private static BigDecimal subTotal(JsonObject stay, int itemType) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : stay.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("itemType").getAsInt() == itemType) total = total.add(money(i, "totalPrice"));
        }
        return total;
    }

    /** The stay of the card: deposit paid, fees so far, balance, last deposit. */
    private JsonElement prePayInfo(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject stay = stayOfCard(userCard(userId, call.str("organCode"), call.str("cardNo")));
        BigDecimal deposit = money(stay, "depositTotal"), bill = totalBill(stay);
        JsonObject res = new JsonObject();
        res.addProperty("admId", str(stay, "admId"));
        res.addProperty("regNo", str(stay, "regNo"));
        res.addProperty("name", str(stay, "patientName"));
        res.addProperty("curentDept", str(stay, "dept"));
        res.addProperty("bedNo", str(stay, "bedNo"));
        res.addProperty("admDate", str(stay, "admDate"));
        res.addProperty("totalAmount", bill.toPlainString());
        res.addProperty("depositTotal", deposit.toPlainString());
        res.addProperty("balance", deposit.subtract(bill).toPlainString());
        res.addProperty("payMoney", str(stay, "lastPayMoney"));
        res.addProperty("payTime", str(stay, "lastPayTime"));
        return res;
    }

    private JsonElement queryRechargeAmountList(HospitalApiServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("rechargeAmounts")) {
            JsonObject a = e.getAsJsonObject();
            if (HospitalApiServer.empty(call.str("organCode")) || HospitalApiServer.same(str(a, "organCode"), call.str("organCode"))) {
                JsonObject m = new JsonObject();
                m.addProperty("moneys", str(a, "moneys"));
                out.add(m);
            }
        }
        return out;
    }

    /** A deposit of the amount to the stay (by its admission number) becomes a pay order. */
    private JsonElement createPreOrder(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject stay = userStay(userId, call.str("admissionNo"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.str("dealMoney"));
        } catch (RuntimeException e) {
            throw error("96000002", "请输入正确的预缴金额");
        }
        if (amount.signum() <= 0) throw error("96000002", "请输入正确的预缴金额");
        JsonObject pay = payments.newPayOrder(userId, "PREPAID", str(stay, "admId"), amount);
        JsonObject res = PaymentEndpoints.payOrderInfo(pay);
        res.addProperty("inpatientDepositId", "D" + str(pay, "dealSeq"));
        return res;
    }

    /** The discharge bill of a stay: its fee items, totals and what is left to settle. */
    private JsonElement queryDischargeDetail(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject stay = userStay(userId, call.str("admId"));
        BigDecimal bill = totalBill(stay), deposit = money(stay, "depositTotal");
        JsonObject res = new JsonObject();
        res.addProperty("admId", str(stay, "admId"));
        res.addProperty("dischargeId", str(stay, "dischargeId"));
        res.addProperty("hisAdmId", str(stay, "regNo"));
        res.addProperty("admissionTime", str(stay, "admDate"));
        res.addProperty("bedNo", str(stay, "bedNo"));
        res.addProperty("inpatientDepartment", str(stay, "dept"));
        res.addProperty("organId", str(stay, "organCode"));
        res.addProperty("patientName", str(stay, "patientName"));
        res.addProperty("patientGender", str(stay, "gender"));
        res.addProperty("patientAge", stay.get("age").getAsInt());
        res.addProperty("pmiNo", str(stay, "pmiNo"));
        res.addProperty("settleStatus", stay.get("settleStatus").getAsInt());
        res.add("orderItemDetailList", stay.getAsJsonArray("items").deepCopy());
        res.addProperty("totalBill", bill);
        res.addProperty("totalAdvancePayment", deposit);
        res.addProperty("settlementAmount", bill.subtract(deposit).max(BigDecimal.ZERO));
        res.addProperty("orderItemDrugSubTotal", subTotal(stay, 0));
        res.addProperty("orderItemCheckSubTotal", bill.subtract(subTotal(stay, 0)));
        return res;
    }

    /** The settlement of a stay (by its discharge id): what the deposit does not cover becomes a pay order. */
    private JsonElement settlement(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        List<JsonObject> stays = s.rows("inpatients", "dischargeId", call.str("dischargeId"));
        if (stays.isEmpty()) throw error("96000003", "出院信息不存在");
        JsonObject stay = userStay(userId, str(stays.get(0), "admId"));
        if (stay.get("settleStatus").getAsInt() != 0) throw error("96000004", "该住院已结算");
        BigDecimal due = totalBill(stay).subtract(money(stay, "depositTotal")).max(BigDecimal.ZERO);
        JsonObject pay = payments.newPayOrder(userId, "DISCHARGE", str(stay, "admId"), due);
        pay.addProperty("admId", str(stay, "admId"));
        JsonObject res = new JsonObject();
        res.addProperty("bizSysSeq", str(pay, "bizSysSeq"));
        res.addProperty("arcDealSeq", str(pay, "dealSeq"));
        res.addProperty("merchantSeq", str(pay, "merchantSeq"));
        return res;
    }

    /** A deposit or settlement pay order was paid: the deposit grows, or the stay is settled. */
    void paid(JsonObject pay) {
        // each user's stay has its own admission (the app sends one admId for every card)
        for (JsonObject stay : java.util.Collections.singletonList(userStay(str(pay, "userId"), str(pay, "ref")))) {
            String now = LocalDateTime.now().format(TIME);
            if ("PREPAID".equals(str(pay, "kind"))) {
                BigDecimal amount = new BigDecimal(str(pay, "amount"));
                stay.addProperty("depositTotal", money(stay, "depositTotal").add(amount).toPlainString());
                stay.addProperty("lastPayMoney", amount.toPlainString());
                stay.addProperty("lastPayTime", now);
            } else {
                stay.addProperty("settleStatus", 1);
                stay.addProperty("settleTime", now);
            }
        }
    }
}
