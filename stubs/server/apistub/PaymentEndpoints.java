package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in's outpatient payment endpoints: the bills of a card (unpaid and paid), a bill's
 * detail, the pay order a bill (or a prescription drug order, or an exam order) becomes, the
 * cashier and WeChat's unified order for a pay order, the payment itself (the gateway's notice,
 * {@link #completePayment}), refunds of paid bill items, outpatient check-in by location and the
 * queue. Tables of data.json: medicalOrders (bills, each with its items), payOrders (made here),
 * refundApplies (made here), refundReasons, refundTips, checkInVisits, queues, drugOrders,
 * oeOrders. The inpatient deposit and discharge settlement are in InpatientEndpoints; they pay
 * through the same pay orders.
 */
final class PaymentEndpoints {
    static final String TO_PAY = "TO_PAY", PRE_SETTLE = "PRE_SETTLE", PAID = "PAID";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HospitalApiServer s;
    private int seq = 5000;

    PaymentEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        datesFromToday();
        // bills (MedicalApiService / CommonApiService)
        s.post("bpclient/medicalorder/union/pendingorderlist", this::queryUnpaidList);
        s.post("bpclient/medicalorder/union/orderlist", this::queryPaidList);
        s.post("bpclient/medicalorder/union/presettelorderlist", this::querySettleOrderList);
        s.post("op/payment/query/pendingOrder", this::queryUnpaidInfo);
        s.post("op/payment/query/order", this::queryPaidInfo);
        s.post("op/payment/order", this::createPayOrder);
        s.post("op/payment/cancelPreSettle", this::cancelPreSettle);
        s.post("drug/cmdrug/presc/detail", this::queryCMDrugDetail);
        // the cashier and WeChat Pay (PayApiService); the gateway's notice of a payment
        s.post("weixin/unifiedOrder", this::wechatUnifiedOrder);
        s.raw("weixin/unifiedOrder");
        s.get("cloud/paygateway/getCashier", this::cashier);
        s.html("cloud/paygateway/getCashier");
        s.post("cloud/paygateway/notify", this::payNotify);
        s.post("cloud/paygateway/queryPaidResult", this::queryPaidResult);
        // refunds
        s.post("ppclient/orderMedicalRefund/getTip", this::queryRefundPageNotice);
        s.post("ppclient/orderMedicalRefund/getItemList", this::queryItemList);
        s.post("ppclient/orderMedicalRefund/getReasonOptionList", this::queryRefundReason);
        s.post("ppclient/orderMedicalRefund/apply", this::refundApply);
        s.post("ppclient/orderMedicalRefund/detail", this::queryRefundDetails);
        s.post("ppclient/orderMedicalRefund/revokeApply", this::redrawRefund);
        // check-in and queue
        s.post("outpatient-sign-in/list", this::getCheckInList);
        s.post("outpatient-sign-in/sign-in", this::checkin);
        s.post("medicalQuery/affair/queuedQuery", this::queueQuery);
        // prescription drug orders (MedicalOrderApiService)
        s.post("drug/doctorDetail", this::queryDrugOrder);
        s.post("drug/drugItemPay", this::createDrugPayOrder);
        s.get("prescription/cancelPreSettle", this::cancelDrugPayOrder);
        s.get("drug/queryTakeType", this::queryTakeType);
        s.post("drug/updateDrugTakeType", this::updateTakeType);
        s.get("drug/queryIsSent", this::queryDrugIsSent);
        s.get("drug/queryIsPicked", this::queryDrugIsPicked);
        // exam / test orders
        s.post("prescription/queryPresPdf", this::queryPrescriptionLink);
        s.get("prescription/presc.pdf", this::prescriptionPdf);
        s.html("prescription/presc.pdf");
        s.post("arc/oeorder/detail", this::queryOEOrder);
        s.post("arc/oeorder/pay", this::createOEPayOrder);
        s.post("arc/cancelPreSettle", this::cancelOEPayOrder);
    }

    /**
     * The data file gives days relative to today (admDay, payDay, invalidDay, createDay: 0 today,
     * -1 yesterday); they become the dates and times the app shows.
     */
    private void datesFromToday() {
        LocalDate today = LocalDate.now();
        for (JsonElement e : s.table("medicalOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("admDay")) o.addProperty("admTime", today.plusDays(o.get("admDay").getAsInt()) + " 09:00:00");
            if (o.has("payDay")) {
                String t = today.plusDays(o.get("payDay").getAsInt()) + " 10:20:00";
                o.addProperty("orderTime", t);
                o.addProperty("payTime", t);
            }
        }
        for (JsonElement e : s.table("payOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("payDay")) {
                String t = today.plusDays(o.get("payDay").getAsInt()) + " 10:20:00";
                o.addProperty("createTime", t);
                o.addProperty("payTime", t);
            }
        }
        for (JsonElement e : s.table("drugOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("invalidDay")) o.addProperty("invalidTime", today.plusDays(o.get("invalidDay").getAsInt()) + " 23:59:59");
            o.getAsJsonObject("orderInfoVo").addProperty("createTime", System.currentTimeMillis());
        }
        for (JsonElement e : s.table("oeOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("createDay")) o.addProperty("createTime", today.plusDays(o.get("createDay").getAsInt()) + " 09:30:00");
        }
        for (JsonElement e : s.table("inpatients")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("admDay")) {
                o.addProperty("admDate", today.plusDays(o.get("admDay").getAsInt()).toString());
                if (!o.has("lastPayTime")) o.addProperty("lastPayTime", today.plusDays(o.get("admDay").getAsInt()) + " 11:00:00");
            }
        }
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

    private static BigDecimal money(JsonObject o, String name) {
        String v = str(o, name);
        return empty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static HospitalApiServer.ApiError error(String code, String msg) {
        return new HospitalApiServer.ApiError(code, msg);
    }

    /** The user's card of cardId, or an error when the card is not the user's. */
    private JsonObject userCard(String userId, String cardId) {
        for (JsonObject c : s.rows("cards", "cardId", cardId)) {
            if (same(str(c, "userId"), userId)) return c;
        }
        throw error("2130001", "就诊卡不存在");
    }

    private boolean ownsCard(String userId, String cardId) {
        for (JsonObject c : s.rows("cards", "cardId", cardId)) {
            if (same(str(c, "userId"), userId)) return true;
        }
        return false;
    }

    private JsonObject one(String table, String field, String value, String errCode, String msg) {
        List<JsonObject> list = s.rows(table, field, value);
        if (list.isEmpty()) throw error(errCode, msg);
        return list.get(0);
    }

    // ----------------------------------------------------------------- bills

    /** The user's bills of a card (all cards when cardId is empty), of an organ and order type. */
    private List<JsonObject> userOrders(String userId, String cardId, String organCode, String orderType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("medicalOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!same(str(o, "userId"), userId)) continue;
            if (!empty(cardId) && !same(str(o, "cardId"), cardId)) continue;
            if (!empty(organCode) && !same(str(o, "organCode"), organCode)) continue;
            if (!empty(orderType) && !"ALL".equals(orderType) && !same(str(o, "orderType"), orderType)) continue;
            list.add(o);
        }
        return list;
    }

    /** A bill as a row of the payment list (PaymentBean). */
    private JsonObject paymentBean(JsonObject o) {
        JsonObject b = new JsonObject();
        for (String f : new String[]{"orderId", "orderType", "orderTypeName", "cardId", "cardNo", "organCode", "organName",
                "patientName", "hisOrderNo", "admId", "dataChannel", "deptName", "docName", "organPmino", "payTime",
                "refundStatus", "refundStatusDesc", "tips", "hisStatus"}) {
            b.add(f, o.has(f) ? o.get(f) : JsonNull.INSTANCE);
        }
        b.addProperty("totalAmount", money(o, "totalAmount").toPlainString());
        b.addProperty("bizDateTime", str(o, "payTime"));
        b.addProperty("admTime", str(o, "admTime"));
        return b;
    }

    private JsonElement queryUnpaidList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : userOrders(userId, call.str("cardId"), call.str("organCode"), call.str("orderType"))) {
            String status = str(o, "status");
            if (TO_PAY.equals(status) || PRE_SETTLE.equals(status)) out.add(paymentBean(o));
        }
        return HospitalApiServer.array(out);
    }

    /** The paid bills, newest first, whose pay time lies in the range (whole days). */
    private JsonElement queryPaidList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String start = call.str("startDate"), end = call.str("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : userOrders(userId, call.str("cardId"), call.str("organCode"), call.str("orderType"))) {
            if (!PAID.equals(str(o, "status"))) continue;
            String payTime = str(o, "payTime");
            if (!empty(start) && payTime.compareTo(start) < 0) continue;
            if (!empty(end) && payTime.compareTo(end) > 0) continue;
            out.add(paymentBean(o));
        }
        out.sort(Comparator.comparing((JsonObject b) -> str(b, "payTime")).reversed());
        return HospitalApiServer.array(out);
    }

    /** Bills waiting for their settlement (pre-settled, not paid) of a card. */
    private JsonElement querySettleOrderList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonArray out = new JsonArray();
        for (JsonObject o : userOrders(userId, call.str("cardId"), call.str("organCode"), null)) {
            if (!PRE_SETTLE.equals(str(o, "status"))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("orderId", str(o, "orderId"));
            b.addProperty("orderType", str(o, "orderType"));
            b.addProperty("cardId", str(o, "cardId"));
            b.addProperty("organCode", str(o, "organCode"));
            out.add(b);
        }
        return out;
    }

    private JsonObject userOrder(String userId, String orderId) {
        JsonObject o = one("medicalOrders", "orderId", orderId, "91000002", "缴费单不存在");
        if (!same(str(o, "userId"), userId)) throw error("91000002", "缴费单不存在");
        return o;
    }

    /** Items of a bill as the detail page shows them (PaymentInfo.ItemsBean). */
    private JsonArray items(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("id", str(i, "itemId"));
            b.addProperty("desc", str(i, "name"));
            b.addProperty("qty", str(i, "qty"));
            b.addProperty("unit", str(i, "unit"));
            b.addProperty("price", str(i, "price"));
            b.addProperty("sum", price(i).toPlainString());
            b.addProperty("status", str(i, "refundStatus"));
            b.addProperty("needRemind", i.has("needRemind") && i.get("needRemind").getAsBoolean());
            out.add(b);
        }
        return out;
    }

    private static BigDecimal price(JsonObject item) {
        return money(item, "price").multiply(new BigDecimal(str(item, "qty")));
    }

    /** A bill as its detail page reads it (PaymentInfo); paid bills carry their payment too. */
    private JsonObject paymentInfo(String userId, JsonObject o) {
        JsonObject p = new JsonObject();
        boolean paid = PAID.equals(str(o, "status"));
        JsonObject card = userCard(userId, str(o, "cardId"));
        p.add("cardInfo", card.deepCopy());
        p.addProperty("cardId", str(o, "cardId"));
        p.addProperty("cardNo", str(o, "cardNo"));
        p.addProperty("patientName", str(o, "patientName"));
        p.addProperty("organPmino", str(card, "organPmino"));
        p.addProperty("hospitalCode", str(o, "organCode"));
        p.addProperty("hospitalName", str(o, "organName"));
        p.addProperty("admId", str(o, "admId"));
        p.addProperty("admTime", str(o, "admTime"));
        p.addProperty("deptName", str(o, "deptName"));
        p.addProperty("docName", str(o, "docName"));
        p.addProperty("orderType", str(o, "orderType"));
        p.addProperty("dataChannel", str(o, "dataChannel"));
        p.addProperty("prescNo", str(o, "hisOrderNo"));
        p.addProperty("money", money(o, "totalAmount").toPlainString());
        p.add("items", items(o));
        p.add("cmDeliveryPresNos", new JsonArray());
        p.addProperty("hasCMDeliveryPres", false);
        JsonObject guide = new JsonObject();
        guide.addProperty("showBtn", true);
        guide.addProperty("version", "v2");
        p.add("guideConfig", guide);
        if (paid) {
            p.addProperty("status", 2);
            p.addProperty("statusDesc", "缴费成功");
            p.addProperty("resStatus", "1");
            p.addProperty("resStatusDesc", "缴费成功");
            JsonObject detail = new JsonObject();
            detail.addProperty("orderTime", str(o, "orderTime"));
            detail.addProperty("payTime", str(o, "payTime"));
            detail.addProperty("amount", money(o, "totalAmount").toPlainString());
            detail.addProperty("channelCode", "WECHAT");
            detail.addProperty("dealSeq", str(o, "dealSeq"));
            detail.addProperty("outpatienId", str(o, "orderId"));
            detail.addProperty("status", 2);
            detail.addProperty("statusDesc", empty(str(o, "refundStatusDesc")) ? "已支付" : str(o, "refundStatusDesc"));
            detail.addProperty("refundMoney", money(o, "refundedAmount").toPlainString());
            p.add("orderDetail", detail);
            boolean applying = !applies(str(o, "orderId"), "examining").isEmpty();
            boolean refundable = false;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                if (empty(str(i, "refundStatus")) && i.has("refundable") && i.get("refundable").getAsBoolean()) refundable = true;
            }
            p.addProperty("showRefundApplyBtn", refundable && !applying);
            p.addProperty("enableRefundApplyBtn", refundable && !applying);
            p.addProperty("showRefundDetailBtn", !applies(str(o, "orderId"), null).isEmpty());
            p.addProperty("refundStatus", str(o, "refundStatus"));
            p.addProperty("refundStatusDesc", str(o, "refundStatusDesc"));
            p.addProperty("showPayBtn", false);
        } else {
            p.addProperty("status", 1);
            p.addProperty("statusDesc", "待缴费");
            p.addProperty("statusSubDesc", "请在就诊当日完成缴费");
            p.addProperty("statusSubStyle", "default");
            p.addProperty("showPayBtn", true);
            p.addProperty("showRefundApplyBtn", false);
            p.addProperty("showRefundDetailBtn", false);
        }
        return p;
    }

    /** An unpaid bill by its outpatient id (or its HIS order number / admission). */
    private JsonElement queryUnpaidInfo(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = findBill(userId, call.str("outPatientId"), call.str("orderNo"), call.str("admId"));
        if (PAID.equals(str(o, "status"))) throw error("91000003", "该缴费单已缴费");
        return paymentInfo(userId, o);
    }

    private JsonObject findBill(String userId, String orderId, String hisOrderNo, String admId) {
        for (JsonObject o : userOrders(userId, null, null, null)) {
            if (!empty(orderId) && same(str(o, "orderId"), orderId)) return o;
        }
        for (JsonObject o : userOrders(userId, null, null, null)) {
            if (!empty(hisOrderNo) && same(str(o, "hisOrderNo"), hisOrderNo)) return o;
            if (!empty(admId) && same(str(o, "admId"), admId) && !PAID.equals(str(o, "status"))) return o;
        }
        throw error("91000002", "缴费单不存在");
    }

    /** A paid bill; a bill not paid (yet) answers 91000001 with the reason, shown as its status. */
    private JsonElement queryPaidInfo(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = userOrder(userId, call.str("id"));
        if (!PAID.equals(str(o, "status"))) throw error("91000001", "该缴费单尚未完成支付");
        return paymentInfo(userId, o);
    }

    /** The bill (by HIS order number or admission of the card) becomes a pay order; it is pre-settled. */
    private JsonElement createPayOrder(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        userCard(userId, call.str("cardId"));
        JsonObject o = null;
        for (JsonObject b : userOrders(userId, call.str("cardId"), call.str("organCode"), null)) {
            if (PAID.equals(str(b, "status"))) continue;
            if ((!empty(call.str("orderNo")) && same(str(b, "hisOrderNo"), call.str("orderNo")))
                    || (!empty(call.str("admId")) && same(str(b, "admId"), call.str("admId")))) {
                o = b;
                break;
            }
        }
        if (o == null) throw error("91000002", "没有待缴费的缴费单");
        o.addProperty("status", PRE_SETTLE);
        o.addProperty("hisStatus", PRE_SETTLE);
        o.addProperty("orderTime", now());
        JsonObject pay = newPayOrder(userId, "MEDICAL", str(o, "orderId"), money(o, "totalAmount"));
        o.addProperty("dealSeq", str(pay, "dealSeq"));
        JsonObject res = payOrderInfo(pay);
        res.addProperty("outPatientId", str(o, "orderId"));
        return res;
    }

    /** Gives a pre-settled bill back (its pay order was not paid), by the bill's id or the deal number. */
    private JsonElement cancelPreSettle(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String key = call.str("dealSeq");
        for (JsonObject o : userOrders(userId, null, null, null)) {
            if (!(same(str(o, "orderId"), key) || same(str(o, "dealSeq"), key))) continue;
            if (PAID.equals(str(o, "status"))) return null;
            o.addProperty("status", TO_PAY);
            o.addProperty("hisStatus", TO_PAY);
            cancelPayOrder(str(o, "dealSeq"));
            return null;
        }
        throw error("91000002", "缴费单不存在");
    }

    /** The herbal drugs of a bill to deliver: how they are taken (none chosen yet). */
    private JsonElement queryCMDrugDetail(HospitalApiServer.Call call) {
        JsonObject res = new JsonObject();
        res.addProperty("mainId", call.str("outpatientId"));
        res.add("takeType", JsonNull.INSTANCE);
        return res;
    }

    // ----------------------------------------------------------------- pay orders

    /** A new pay order of a business order (kind MEDICAL, DRUG, OE, PREPAID, DISCHARGE). */
    JsonObject newPayOrder(String userId, String kind, String ref, BigDecimal amount) {
        int n = ++seq;
        JsonObject pay = new JsonObject();
        pay.addProperty("dealSeq", "PAY" + n);
        pay.addProperty("bizSysSeq", kind);
        pay.addProperty("merchantSeq", "M" + n);
        pay.addProperty("dealType", "APP");
        pay.addProperty("kind", kind);
        pay.addProperty("ref", ref);
        pay.addProperty("userId", userId);
        pay.addProperty("amount", amount.toPlainString());
        pay.addProperty("state", "WAIT");
        pay.addProperty("createTime", now());
        s.table("payOrders").add(pay);
        return pay;
    }

    /** The fields the app's cashier takes (PayOrderInfo). */
    static JsonObject payOrderInfo(JsonObject pay) {
        JsonObject res = new JsonObject();
        res.addProperty("bizSysSeq", str(pay, "bizSysSeq"));
        res.addProperty("dealSeq", str(pay, "dealSeq"));
        res.addProperty("dealType", str(pay, "dealType"));
        res.addProperty("merchantSeq", str(pay, "merchantSeq"));
        return res;
    }

    private JsonObject payOrder(String dealSeq) {
        List<JsonObject> list = s.rows("payOrders", "dealSeq", dealSeq);
        return list.isEmpty() ? null : list.get(0);
    }

    void cancelPayOrder(String dealSeq) {
        JsonObject pay = payOrder(dealSeq);
        if (pay != null && "WAIT".equals(str(pay, "state"))) pay.addProperty("state", "CANCELLED");
    }

    /** WeChat's unified order of a pay order: the prepay fields of a WeChat PayReq (returnCode 200). */
    private JsonElement wechatUnifiedOrder(HospitalApiServer.Call call) {
        JsonObject answer = new JsonObject();
        JsonObject pay = payOrder(call.query.get("dealSeq"));
        if (pay == null || !same(str(pay, "merchantSeq"), call.query.get("merchantSeq"))) {
            answer.addProperty("code", "0");
            answer.addProperty("returnCode", 404);
            answer.addProperty("msg", "支付订单不存在");
            return answer;
        }
        if (!"WAIT".equals(str(pay, "state"))) {
            answer.addProperty("code", "0");
            answer.addProperty("returnCode", 400);
            answer.addProperty("msg", "PAID".equals(str(pay, "state")) ? "订单已支付" : "订单已取消");
            return answer;
        }
        String prepayId = "wx" + str(pay, "dealSeq");
        pay.addProperty("prepayId", prepayId);
        JsonObject data = new JsonObject();
        data.addProperty("appid", "YOUR_WECHAT_APP_ID");
        data.addProperty("partnerid", "1900000109");
        data.addProperty("prepayid", prepayId);
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", Integer.toHexString(str(pay, "dealSeq").hashCode()));
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("sign", Integer.toHexString((prepayId + data.get("timestamp").getAsString()).hashCode()).toUpperCase());
        answer.addProperty("code", "1");
        answer.addProperty("returnCode", 200);
        answer.addProperty("msg", "成功");
        answer.add("data", data);
        return answer;
    }

    /** The cashier page of a pay order: its amount and the pay ways (appscheme commands for the app). */
    private JsonElement cashier(HospitalApiServer.Call call) {
        JsonObject pay = payOrder(call.query.get("dealSeq"));
        String body;
        if (pay == null) {
            body = "<p>支付订单不存在</p>";
        } else if ("PAID".equals(str(pay, "state"))) {
            body = "<p>订单已支付</p>" + resultLink(pay);
        } else {
            body = "<h3>收银台</h3><p>订单号：" + str(pay, "dealSeq") + "</p><p>应付金额：￥" + str(pay, "amount") + "</p>"
                    + "<p><a href=\"appscheme://wechatpay.do\">微信支付</a></p>";
        }
        return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>" + body + "</body></html>");
    }

    /** The link the cashier shows once paid: the result page of the order's kind. */
    private String resultLink(JsonObject pay) {
        switch (str(pay, "kind")) {
            case "PREPAID": return "<p><a href=\"appscheme://zyyjj-success\">查看预缴结果</a></p>";
            case "DISCHARGE": return "<p><a href=\"appscheme://cyjs-success?admId=" + str(pay, "admId") + "\">查看结算结果</a></p>";
            case "REGISTER": return "<p><a href=\"appscheme://ghjl\">查看挂号记录</a></p>";
            default: return "<p><a href=\"appscheme://jfjl-detail-ptmzjf\">完成</a></p>";
        }
    }

    /** The gateway's notice that a pay order was paid (what WeChat tells it). */
    private JsonElement payNotify(HospitalApiServer.Call call) {
        if (!completePayment(call.str("dealSeq"))) throw error("404", "支付订单不存在或已处理");
        return null;
    }

    /** Whether a pay order was paid. */
    private JsonElement queryPaidResult(HospitalApiServer.Call call) {
        JsonObject pay = payOrder(call.str("dealSeq"));
        return new JsonPrimitive(pay != null && "PAID".equals(str(pay, "state")));
    }

    /**
     * The payment of a pay order (the gateway's notice after WeChat Pay): the pay order and its
     * business order become paid. An appointment's order (dealSeq from publicClient/pay) is passed
     * to the registration endpoints. False when no unpaid order has that deal number.
     */
    boolean completePayment(String dealSeq) {
        JsonObject pay = payOrder(dealSeq);
        if (pay == null) return s.markRegistrationPaid(dealSeq);
        if (!"WAIT".equals(str(pay, "state"))) return false;
        pay.addProperty("state", "PAID");
        pay.addProperty("payTime", now());
        String ref = str(pay, "ref");
        switch (str(pay, "kind")) {
            case "MEDICAL":
                for (JsonObject o : s.rows("medicalOrders", "orderId", ref)) {
                    o.addProperty("status", PAID);
                    o.addProperty("hisStatus", PAID);
                    o.addProperty("payTime", now());
                }
                break;
            case "DRUG":
                for (JsonObject o : s.rows("drugOrders", "mainId", ref)) {
                    o.addProperty("paymentStatus", "1");
                    o.addProperty("itemStatus", "1".equals(str(o, "takeType")) ? "11" : "17");
                    o.addProperty("itemStatusDesc", "1".equals(str(o, "takeType")) ? "待配送" : "待取药");
                    JsonObject info = o.getAsJsonObject("orderInfoVo");
                    info.addProperty("status", "1");
                    info.addProperty("statusDesc", "已支付");
                    info.addProperty("payTime", System.currentTimeMillis());
                    info.addProperty("dealSeq", dealSeq);
                }
                break;
            case "OE":
                for (JsonObject o : s.rows("oeOrders", "oeorderId", ref)) {
                    o.addProperty("status", 1);
                    o.addProperty("statusDesc", "已支付");
                    JsonObject info = new JsonObject();
                    info.addProperty("status", 1);
                    info.addProperty("dealAmount", new BigDecimal(str(o, "totalPrice")).floatValue());
                    info.addProperty("dealSeq", dealSeq);
                    info.addProperty("bizSysSeq", "OE");
                    info.addProperty("payMethod", "微信支付");
                    info.addProperty("payTime", now());
                    o.add("orderInfo", info);
                }
                break;
            default:
                s.inpatientPaid(pay);
        }
        return true;
    }

    // ----------------------------------------------------------------- refunds

    /** The refund applications of a bill, of one state (all when state is null). */
    private List<JsonObject> applies(String orderId, String state) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.rows("refundApplies", "bizId", orderId)) {
            if (state == null || same(str(a, "applyStatus"), state)) list.add(a);
        }
        return list;
    }

    private JsonObject refundableOrder(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = userOrder(userId, call.str("bizId"));
        if (!PAID.equals(str(o, "status"))) throw error("92000001", "该订单尚未缴费");
        return o;
    }

    private JsonElement queryRefundPageNotice(HospitalApiServer.Call call) {
        String tipCode = call.str("tipCode");
        String prefix = tipCode == null ? "" : tipCode.split("\\^")[0];
        JsonObject res = new JsonObject();
        for (JsonObject t : s.rows("refundTips", "tipCode", prefix)) {
            res.addProperty("content", str(t, "content"));
        }
        return res;
    }

    /** The items of a paid bill; an item is refundable unless refunded or in an application under review. */
    private JsonElement queryItemList(HospitalApiServer.Call call) {
        JsonObject o = refundableOrder(call);
        List<String> examining = new ArrayList<>();
        for (JsonObject a : applies(str(o, "orderId"), "examining")) {
            for (JsonElement e : a.getAsJsonArray("items")) examining.add(str(e.getAsJsonObject(), "itemId"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject r = refundItem(i);
            boolean refundable = i.has("refundable") && i.get("refundable").getAsBoolean();
            boolean free = empty(str(i, "refundStatus")) && !examining.contains(str(i, "itemId"));
            r.addProperty("enabledRefund", refundable && free);
            if (!refundable) {
                r.addProperty("canNotRefundTag", "不可退");
                r.addProperty("canNotRefundReason", empty(str(i, "canNotRefundReason")) ? "该项目已执行，不支持线上退费" : str(i, "canNotRefundReason"));
            } else if (!free) {
                r.addProperty("canNotRefundTag", examining.contains(str(i, "itemId")) ? "退款审核中" : "已退款");
            }
            list.add(r);
        }
        JsonObject res = new JsonObject();
        res.addProperty("organName", str(o, "organName"));
        res.addProperty("submitPopContent", "");
        res.add("itemList", list);
        return res;
    }

    private static JsonObject refundItem(JsonObject i) {
        JsonObject r = new JsonObject();
        r.addProperty("itemId", str(i, "itemId"));
        r.addProperty("name", str(i, "name"));
        r.addProperty("price", str(i, "price"));
        r.addProperty("paidQuantity", Integer.parseInt(str(i, "qty")));
        r.addProperty("paidAmount", price(i).floatValue());
        r.addProperty("refundStatus", str(i, "refundStatus"));
        r.addProperty("refundStatusName", str(i, "refundStatusName"));
        return r;
    }

    private JsonElement queryRefundReason(HospitalApiServer.Call call) {
        s.userId(call);
        return HospitalApiServer.array(rowsOf("refundReasons"));
    }

    private List<JsonObject> rowsOf(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    /** An application to refund items of a paid bill; it waits for the hospital's review. */
    private JsonElement refundApply(HospitalApiServer.Call call) {
        JsonObject o = refundableOrder(call);
        JsonArray wanted = call.body.has("itemList") && call.body.get("itemList").isJsonArray() ? call.body.getAsJsonArray("itemList") : new JsonArray();
        if (wanted.size() == 0) throw error("92000002", "请选择退款项目");
        if (empty(call.str("refundReasonCode"))) throw error("92000003", "请选择退款原因");
        List<String> examining = new ArrayList<>();
        for (JsonObject a : applies(str(o, "orderId"), "examining")) {
            for (JsonElement e : a.getAsJsonArray("items")) examining.add(str(e.getAsJsonObject(), "itemId"));
        }
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement w : wanted) {
            String itemId = str(w.getAsJsonObject(), "itemId");
            JsonObject item = null;
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (same(str(e.getAsJsonObject(), "itemId"), itemId)) item = e.getAsJsonObject();
            }
            if (item == null || !item.has("refundable") || !item.get("refundable").getAsBoolean()
                    || !empty(str(item, "refundStatus")) || examining.contains(itemId)) {
                throw error("92000004", "项目不可退款：" + (item == null ? itemId : str(item, "name")));
            }
            JsonObject a = new JsonObject();
            a.addProperty("itemId", itemId);
            a.addProperty("qty", str(item, "qty"));
            a.addProperty("amount", price(item).toPlainString());
            items.add(a);
            total = total.add(price(item));
        }
        String reason = null;
        for (JsonObject r : s.rows("refundReasons", "code", call.str("refundReasonCode"))) reason = str(r, "reason");
        JsonObject apply = new JsonObject();
        apply.addProperty("applyId", "RA" + (++seq));
        apply.addProperty("bizId", str(o, "orderId"));
        apply.addProperty("bizType", call.str("bizType"));
        apply.addProperty("userId", str(o, "userId"));
        apply.addProperty("applyStatus", "examining");
        apply.addProperty("applyStatusName", "审核中");
        apply.addProperty("applyDateTime", now());
        apply.addProperty("applyRefundAmount", total.toPlainString());
        apply.addProperty("refundReasonCode", call.str("refundReasonCode"));
        apply.addProperty("refundReason", reason);
        apply.add("items", items);
        s.table("refundApplies").add(apply);
        o.addProperty("refundStatus", "refunding");
        o.addProperty("refundStatusDesc", "退款审核中");
        return null;
    }

    /** The applications of a bill, newest first, each with its items. */
    private JsonElement queryRefundDetails(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = userOrder(userId, call.str("bizId"));
        List<JsonObject> list = applies(str(o, "orderId"), null);
        list.sort(Comparator.comparing((JsonObject a) -> str(a, "applyDateTime")).reversed());
        JsonArray vos = new JsonArray();
        for (JsonObject a : list) {
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"applyId", "applyStatus", "applyStatusName", "applyDateTime", "refundReason",
                    "refundReasonCode", "refundDateTime", "rejectDateTime", "rejectTip"}) {
                vo.add(f, a.has(f) ? a.get(f) : JsonNull.INSTANCE);
            }
            vo.addProperty("applyDate", str(a, "applyDateTime").substring(0, 10));
            vo.addProperty("applyRefundAmount", new BigDecimal(str(a, "applyRefundAmount")).floatValue());
            boolean refunded = "refund_success".equals(str(a, "applyStatus"));
            if (refunded) {
                vo.addProperty("refundAmount", new BigDecimal(str(a, "applyRefundAmount")).floatValue());
                vo.addProperty("refundMethodName", "原路退回");
                vo.addProperty("refundChannelName", "微信");
                vo.addProperty("refundGuide", "退款已原路退回，请留意到账信息");
            } else if ("examining".equals(str(a, "applyStatus"))) {
                vo.addProperty("examineProgressTip", "医院正在审核您的退款申请");
            }
            JsonArray itemVos = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("items")) {
                JsonObject ai = e.getAsJsonObject();
                for (JsonElement b : o.getAsJsonArray("items")) {
                    JsonObject item = b.getAsJsonObject();
                    if (!same(str(item, "itemId"), str(ai, "itemId"))) continue;
                    JsonObject r = refundItem(item);
                    r.addProperty("applyRefundQuantity", Float.parseFloat(str(ai, "qty")));
                    r.addProperty("applyRefundAmount", new BigDecimal(str(ai, "amount")).floatValue());
                    r.addProperty("refundStatus", refunded ? "refunded" : str(a, "applyStatus"));
                    r.addProperty("refundStatusName", str(a, "applyStatusName"));
                    if (refunded) r.addProperty("refundAmount", new BigDecimal(str(ai, "amount")).floatValue());
                    itemVos.add(r);
                }
            }
            vo.add("itemVoList", itemVos);
            vos.add(vo);
        }
        JsonObject res = new JsonObject();
        res.addProperty("organCode", str(o, "organCode"));
        res.addProperty("organName", str(o, "organName"));
        res.add("applyVoList", vos);
        return res;
    }

    /** Withdraws an application still under review. */
    private JsonElement redrawRefund(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = userOrder(userId, call.str("bizId"));
        for (JsonObject a : applies(str(o, "orderId"), null)) {
            if (!same(str(a, "applyId"), call.str("applyId"))) continue;
            if (!"examining".equals(str(a, "applyStatus"))) throw error("92000005", "该退款申请已处理，不能撤销");
            a.addProperty("applyStatus", "revoked");
            a.addProperty("applyStatusName", "已撤销");
            if (applies(str(o, "orderId"), "examining").isEmpty()) {
                o.add("refundStatus", JsonNull.INSTANCE);
                o.add("refundStatusDesc", JsonNull.INSTANCE);
            }
            return null;
        }
        throw error("92000006", "退款申请不存在");
    }

    /**
     * The hospital's review of the refund applications under review: each is approved and its money
     * goes back (the items become refunded, the bill records the refunded amount). Returns how many.
     */
    int approveRefunds() {
        int n = 0;
        for (JsonElement e : s.table("refundApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (!"examining".equals(str(a, "applyStatus"))) continue;
            a.addProperty("applyStatus", "refund_success");
            a.addProperty("applyStatusName", "退款成功");
            a.addProperty("refundDateTime", now());
            for (JsonObject o : s.rows("medicalOrders", "orderId", str(a, "bizId"))) {
                for (JsonElement ie : a.getAsJsonArray("items")) {
                    for (JsonElement be : o.getAsJsonArray("items")) {
                        JsonObject item = be.getAsJsonObject();
                        if (!same(str(item, "itemId"), str(ie.getAsJsonObject(), "itemId"))) continue;
                        item.addProperty("refundStatus", "refunded");
                        item.addProperty("refundStatusName", "已退款");
                    }
                }
                BigDecimal refunded = money(o, "refundedAmount").add(new BigDecimal(str(a, "applyRefundAmount")));
                o.addProperty("refundedAmount", refunded.toPlainString());
                boolean all = refunded.compareTo(money(o, "totalAmount")) >= 0;
                o.addProperty("refundStatus", all ? "refund_success" : "part_refund_success");
                o.addProperty("refundStatusDesc", all ? "已退款" : "部分退款");
            }
            n++;
        }
        return n;
    }

    // ----------------------------------------------------------------- check-in and queue

    /** Today's visits of the user's card (all cards when cardId is empty) at an organ (any when empty). */
    private JsonElement getCheckInList(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String cardId = call.str("cardId"), organCode = call.str("organCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("checkInVisits")) {
            JsonObject v = e.getAsJsonObject();
            if (!ownsCard(userId, str(v, "cardId"))) continue;
            if (!empty(cardId) && !same(str(v, "cardId"), cardId)) continue;
            if (!empty(organCode) && !same(str(v, "organCode"), organCode)) continue;
            if (v.get("day").getAsInt() != 0) continue;
            out.add(checkInModel(v));
        }
        return HospitalApiServer.array(out);
    }

    private static JsonObject checkInModel(JsonObject v) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"sn", "name", "gender", "deptName", "doctorName", "organName", "roomName", "remarks",
                "admLocation", "appointmentNo"}) {
            m.add(f, v.has(f) ? v.get(f) : JsonNull.INSTANCE);
        }
        m.addProperty("age", v.get("age").getAsInt());
        m.addProperty("admDate", LocalDate.now().toString());
        boolean signed = v.get("signedIn").getAsBoolean();
        // The app shows "已报到" for disabled == false and offers the check-in otherwise.
        m.addProperty("disabled", !signed);
        m.addProperty("signInState", signed ? "1" : "0");
        m.addProperty("signInStateMsg", signed ? "已报到" : "待报到");
        m.addProperty("ticketNumber", signed ? str(v, "ticketNumber") : "");
        m.addProperty("waitNumber", signed ? str(v, "waitNumber") : "");
        return m;
    }

    /**
     * Checks a visit in when the phone is at its hospital: the position (BD-09, as the app sends
     * it) must lie within the organ's radius. The visit gets a ticket and a place in the queue.
     */
    private JsonElement checkin(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject v = one("checkInVisits", "sn", call.str("sn"), "93000001", "未找到就诊记录");
        if (!ownsCard(userId, str(v, "cardId"))) throw error("93000001", "未找到就诊记录");
        if (v.get("day").getAsInt() != 0) throw error("93000002", "非就诊当日，无法报到");
        if (v.get("signedIn").getAsBoolean()) throw error("93000003", "您已报到，请勿重复报到");
        JsonElement lat = call.body.get("lat"), lng = call.body.get("lng");
        if (lat == null || lat.isJsonNull() || lng == null || lng.isJsonNull()) throw error("93000004", "未获取到位置信息，无法报到");
        JsonObject organ = null;
        for (JsonObject o : s.rows("organs", "organCode", str(v, "organCode"))) organ = o;
        if (organ == null) throw error("93000005", "院区不存在");
        // The organ's position in the data file is WGS-84, as a phone's GPS reports it.
        double[] wgs = gcj02ToWgs84(bd09ToGcj02(lng.getAsDouble(), lat.getAsDouble()));
        double distance = distance(wgs[1], wgs[0], Double.parseDouble(str(organ, "latitude")), Double.parseDouble(str(organ, "longitude")));
        int radius = organ.has("radius") ? organ.get("radius").getAsInt() : 500;
        if (distance > radius) throw error("93000006", "您不在医院范围内（距离" + Math.round(distance) + "米），请到院后再报到");
        // The ticket is the next number of the queue of this department and doctor.
        int ticket = 0, waiting = 0;
        JsonObject queue = queueOf(v);
        ticket = queue.get("lastTicket").getAsInt() + 1;
        queue.addProperty("lastTicket", ticket);
        waiting = ticket - queue.get("current").getAsInt() - 1;
        v.addProperty("signedIn", true);
        v.addProperty("ticketNumber", String.valueOf(ticket));
        v.addProperty("waitNumber", String.valueOf(Math.max(waiting, 0)));
        v.addProperty("signInTime", now());
        JsonObject entry = new JsonObject();
        entry.addProperty("queueId", str(queue, "queueId"));
        entry.addProperty("cardId", str(v, "cardId"));
        entry.addProperty("cardNo", str(v, "cardNo"));
        entry.addProperty("patientName", str(v, "name"));
        entry.addProperty("ticketNumber", ticket);
        s.table("queueEntries").add(entry);
        JsonObject res = new JsonObject();
        res.addProperty("ticketNumber", String.valueOf(ticket));
        res.addProperty("waitNumber", String.valueOf(Math.max(waiting, 0)));
        return res;
    }

    /** The queue (of the visit's organ, department and doctor) a checked-in visit joins. */
    private JsonObject queueOf(JsonObject v) {
        for (JsonElement e : s.table("queues")) {
            JsonObject q = e.getAsJsonObject();
            if (same(str(q, "organCode"), str(v, "organCode")) && same(str(q, "deptName"), str(v, "deptName"))
                    && same(str(q, "doctorName"), str(v, "doctorName"))) return q;
        }
        JsonObject q = new JsonObject();
        q.addProperty("queueId", "Q" + (++seq));
        q.addProperty("organCode", str(v, "organCode"));
        q.addProperty("organName", str(v, "organName"));
        q.addProperty("deptName", str(v, "deptName"));
        q.addProperty("doctorName", str(v, "doctorName"));
        q.addProperty("waitingPlace", str(v, "admLocation"));
        q.addProperty("current", 0);
        q.addProperty("lastTicket", 0);
        s.table("queues").add(q);
        return q;
    }

    /** The queue places of the user's card (all cards when cardId is empty), of an organ (any when empty). */
    private JsonElement queueQuery(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String cardId = call.str("cardId"), organCode = call.str("organCode");
        JsonArray items = new JsonArray();
        for (JsonElement e : s.table("queueEntries")) {
            JsonObject entry = e.getAsJsonObject();
            if (!ownsCard(userId, str(entry, "cardId"))) continue;
            if (!empty(cardId) && !same(str(entry, "cardId"), cardId)) continue;
            JsonObject q = one("queues", "queueId", str(entry, "queueId"), "93000007", "队列不存在");
            if (!empty(organCode) && !same(str(q, "organCode"), organCode)) continue;
            int ticket = entry.get("ticketNumber").getAsInt(), current = q.get("current").getAsInt();
            if (ticket < current) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cardNo", str(entry, "cardNo"));
            item.addProperty("patientName", str(entry, "patientName"));
            item.addProperty("organCode", str(q, "organCode"));
            item.addProperty("organName", str(q, "organName"));
            item.addProperty("deptName", str(q, "deptName"));
            item.addProperty("doctorName", str(q, "doctorName"));
            item.addProperty("waitingPlace", str(q, "waitingPlace"));
            item.addProperty("ticketNumber", String.valueOf(ticket));
            item.addProperty("serialNumber", String.valueOf(current));
            int ahead = ticket - current - 1;
            item.addProperty("serialNumberTip", ticket == current ? "请到诊室就诊，当前就诊号：" : "前面还有" + ahead + "人，当前就诊号：");
            items.add(item);
        }
        JsonObject res = new JsonObject();
        res.add("items", items);
        return res;
    }

    /** The doctor calls the next patient of a queue (for tests: the queue moves on). */
    boolean callNext(String organCode, String deptName) {
        for (JsonElement e : s.table("queues")) {
            JsonObject q = e.getAsJsonObject();
            if (same(str(q, "organCode"), organCode) && same(str(q, "deptName"), deptName)) {
                q.addProperty("current", q.get("current").getAsInt() + 1);
                return true;
            }
        }
        return false;
    }

    /** BD-09 to GCJ-02 (the inverse of the app's conversion). */
    static double[] bd09ToGcj02(double lng, double lat) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** GCJ-02 to WGS-84 (the usual one-step inverse of the offset the app adds; metres off at most). */
    static double[] gcj02ToWgs84(double[] gcj) {
        double lng = gcj[0], lat = gcj[1];
        double dLat = transformLat(lng - 105.0, lat - 35.0), dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI, magic = 1 - 0.006693421622965943 * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0 / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * Math.PI);
        dLng = dLng * 180.0 / (6378245.0 / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng - dLng, lat - dLat};
    }

    private static double transformLat(double x, double y) {
        double r = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return r;
    }

    private static double transformLng(double x, double y) {
        double r = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        r += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        r += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        r += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return r;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ----------------------------------------------------------------- prescription drug orders

    private JsonObject userDrugOrder(HospitalApiServer.Call call, String mainId) {
        String userId = s.userId(call);
        JsonObject o = one("drugOrders", "mainId", mainId, "94000001", "药品订单不存在");
        if (!same(str(o, "userId"), userId)) throw error("94000001", "药品订单不存在");
        return o;
    }

    private JsonElement queryDrugOrder(HospitalApiServer.Call call) {
        return userDrugOrder(call, call.str("mainId")).deepCopy();
    }

    /** The drug order becomes a pay order (its fee); paying it makes the drugs ready to take. */
    private JsonElement createDrugPayOrder(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.str("mainId"));
        if ("1".equals(str(o, "paymentStatus"))) throw error("94000002", "订单已支付");
        if (empty(str(o, "takeType"))) throw error("94000003", "请先选择取药方式");
        cancelPayOrder(str(o, "dealSeq"));
        JsonObject pay = newPayOrder(str(o, "userId"), "DRUG", str(o, "mainId"), new BigDecimal(str(o, "payAmount")));
        o.addProperty("dealSeq", str(pay, "dealSeq"));
        return payOrderInfo(pay);
    }

    private JsonElement cancelDrugPayOrder(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.query.get("mainId"));
        if (!"1".equals(str(o, "paymentStatus"))) cancelPayOrder(str(o, "dealSeq"));
        return null;
    }

    /** The take way (1 delivery, 2 pharmacy pickup); setStatus tells whether it may not change any more. */
    private JsonElement queryTakeType(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.query.get("mainId"));
        JsonObject res = new JsonObject();
        res.addProperty("setStatus", o.get("takeTypeModified").getAsBoolean());
        String type = str(o, "takeType");
        if (empty(type)) res.add("takeType", JsonNull.INSTANCE);
        else res.addProperty("takeType", Integer.parseInt(type));
        return res;
    }

    /**
     * Sets the take way once (1 delivery, which needs the address; 2 pharmacy pickup); only before
     * the drugs are sent. operatorProcess "updateAddress" only changes a delivery's address.
     */
    private JsonElement updateTakeType(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.str("drugMainId"));
        int type = call.num("takeType", 0);
        if (type != 1 && type != 2) throw error("94000005", "取药方式不正确");
        JsonObject address = call.obj("drugUserAddressDTO");
        if (type == 1 && empty(str(address, "detailAddress"))) throw error("94000006", "请选择收货地址");
        if ("updateAddress".equals(call.str("operatorProcess")) && "1".equals(str(o, "takeType"))) {
            o.add("userAddressVo", address.deepCopy());
            return null;
        }
        if (o.get("takeTypeModified").getAsBoolean()) throw error("94000004", "取药方式仅可更换一次");
        o.addProperty("takeType", String.valueOf(type));
        o.addProperty("takeTypeDesc", type == 1 ? "物流配送" : "药房自取");
        o.addProperty("takeTypeModified", true);
        if (type == 1) o.add("userAddressVo", address.deepCopy());
        if ("1".equals(str(o, "paymentStatus"))) {
            o.addProperty("itemStatus", type == 1 ? "11" : "17");
            o.addProperty("itemStatusDesc", type == 1 ? "待配送" : "待取药");
        }
        return null;
    }

    private JsonElement queryDrugIsSent(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.query.get("mainId"));
        return new JsonPrimitive("13".equals(str(o, "itemStatus")));
    }

    private JsonElement queryDrugIsPicked(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.query.get("mainId"));
        return new JsonPrimitive("14".equals(str(o, "itemStatus")));
    }

    /** The link of a drug order's prescription (a PDF this server makes of the order). */
    private JsonElement queryPrescriptionLink(HospitalApiServer.Call call) {
        JsonObject o = userDrugOrder(call, call.str("mainId"));
        return new JsonPrimitive(s.baseUrl() + "prescription/presc.pdf?mainId=" + str(o, "mainId"));
    }

    /** A one-page PDF of the prescription: order number, drugs, amounts and prices. */
    private JsonElement prescriptionPdf(HospitalApiServer.Call call) {
        JsonObject o = one("drugOrders", "mainId", call.query.get("mainId"), "94000001", "药品订单不存在");
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td (Prescription " + str(o, "mainId") + ") Tj");
        for (JsonElement e : o.getAsJsonArray("itemDetailList")) {
            JsonObject i = e.getAsJsonObject();
            text.append(" 0 -18 Td (").append(str(i, "detailId")).append(" x").append(str(i, "amount"))
                    .append(" ").append(str(i, "unitPrice")).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int n = 0; n < objects.length; n++) {
            offsets.add(pdf.length());
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new JsonPrimitive(pdf.toString());
    }

    // ----------------------------------------------------------------- exam / test orders

    private JsonObject userOEOrder(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        JsonObject o = one("oeOrders", "oeorderId", call.str("oeorderId"), "95000001", "检查检验订单不存在");
        if (!same(str(o, "userId"), userId)) throw error("95000001", "检查检验订单不存在");
        return o;
    }

    private JsonElement queryOEOrder(HospitalApiServer.Call call) {
        return userOEOrder(call).deepCopy();
    }

    private JsonElement createOEPayOrder(HospitalApiServer.Call call) {
        JsonObject o = userOEOrder(call);
        if (o.get("status").getAsInt() != 0) throw error("95000002", "订单已支付");
        cancelPayOrder(str(o, "dealSeq"));
        JsonObject pay = newPayOrder(str(o, "userId"), "OE", str(o, "oeorderId"), new BigDecimal(str(o, "totalPrice")));
        o.addProperty("dealSeq", str(pay, "dealSeq"));
        return payOrderInfo(pay);
    }

    private JsonElement cancelOEPayOrder(HospitalApiServer.Call call) {
        JsonObject o = userOEOrder(call);
        if (o.get("status").getAsInt() == 0) cancelPayOrder(str(o, "dealSeq"));
        return null;
    }
}
