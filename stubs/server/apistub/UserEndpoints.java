package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The stand-in's account endpoints (UserApiService and the code messages of CommonApiService):
 * picture codes and SMS codes, registering, the forgotten password, changing the phone or the
 * password, the log-off, the personal info, the notice settings, the WeChat sign-in, binding and
 * unbinding, the check of a new device and the fingerprint login. Tables of data.json used: users
 * (wxOpenid, wxUnionid, wxNickName, deviceCheck, devices, bioDevices), msgSetups, userMsgSetups.
 *
 * Nothing is really sent: a picture code and an SMS code are kept here, and a test reads them with
 * HospitalApiServer.pictureCode() / smsCode(phone). WeChat is absent too: a test gets a code that
 * stands for WeChat's answer for an openid with HospitalApiServer.issueWechatCode(openid). Like the
 * login, these endpoints cannot read a password (the app RSA-encrypts it with the hospital's public
 * key): they check that one RSA block came.
 */
final class UserEndpoints {
    private final HospitalApiServer s;
    private final Random random = new Random();
    /** Phone number to the last SMS code sent to it and that code's authKey. */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** bizSeq of a picture code to the code drawn in it. */
    private final Map<String, String> pictureCodes = new ConcurrentHashMap<>();
    private volatile String lastPictureCode;
    /** A code WeChat would hand the app to the openid it stands for. */
    private final Map<String, String> wechatCodes = new ConcurrentHashMap<>();

    UserEndpoints(HospitalApiServer server) {
        this.s = server;
    }

    void register() {
        s.post("ppclient/msg/getImageCode", this::queryGraphCode);
        s.post("ppclient/msg/getauthcodewithImageCode", this::validateGraph);
        s.post("ppclient/msg/getauthcode", this::getSmsCode);
        s.post("msg/verfysmsauthcode", this::validateSmsCode);
        // The server's own login, after the check of a new device.
        s.post("user/account/login", this::login);
        s.post("user/account/accountnoverify", this::validateReg);
        s.post("user/account/register", this::reg);
        s.post("user/account/getbackpassword", this::forget);
        s.post("user/account/updateaccountnoby", this::changePhone);
        s.post("user/account/pwdverify", this::validatePwd);
        s.post("user/account/updatepassword", this::modifyPwd);
        s.post("user/account/precancel", this::checkCancelable);
        s.post("user/account/cancel", this::cancelAccount);
        s.post("user/account/device/change", this::accountVerify);
        s.post("user/user/updateuserinfo", this::updateUserInfo);
        s.post("msg/fetchMsgSetUp", this::fetchMsgSetUp);
        s.post("msg/msgSetUp", this::msgSetUpdate);
        s.post("user/wechat/login", this::wxLogin);
        s.post("user/wechat/bind", this::wxBind);
        s.post("user/wechat/quickregisterandbind", this::wxBindAndRegAndLogin);
        s.post("user/wechat/unbind", this::unbindWx);
        s.post("user/account/device/biology/get", this::queryBioStatus);
        s.post("user/account/biology/login", this::bioLogin);
    }

    // ----------------------------------------------------------------- for tests

    String issueWechatCode(String openid) {
        String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        wechatCodes.put(code, openid);
        return code;
    }

    String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    String pictureCode() {
        return lastPictureCode;
    }

    // ----------------------------------------------------------------- helpers

    private JsonObject user(String userId) {
        return s.rows("users", "userId", userId).get(0);
    }

    private JsonObject userByAccount(String accountNo) {
        List<JsonObject> users = s.rows("users", "accountNo", accountNo);
        return users.isEmpty() ? null : users.get(0);
    }

    private JsonObject userByOpenid(String openid) {
        List<JsonObject> users = s.rows("users", "wxOpenid", openid);
        return users.isEmpty() ? null : users.get(0);
    }

    /** The password as the app sends it: one 128-byte RSA block, base64. */
    private static void checkPassword(String password) {
        byte[] block;
        try {
            block = Base64.getDecoder().decode(String.valueOf(password));
        } catch (IllegalArgumentException e) {
            block = new byte[0];
        }
        if (block.length != 128) throw new HospitalApiServer.ApiError("1130005", "密码格式错误");
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** "Sends" an SMS code to the phone: a new 6-digit code and authKey replace the last ones. */
    private JsonElement sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new HospitalApiServer.ApiError("1130001", "手机号格式不正确");
        String authKey = UUID.randomUUID().toString().replace("-", "");
        smsCodes.put(phone, new String[]{digits(6), authKey});
        JsonObject res = new JsonObject();
        res.addProperty("authKey", authKey);
        res.addProperty("canNext", true);
        res.addProperty("exprieTime", 60);
        res.addProperty("needSlider", false);
        res.addProperty("reFresh", false);
        res.addProperty("success", true);
        return res;
    }

    /** The code (and, when the app sends one, the authKey) must be the last ones sent to the phone. */
    private void checkSms(String phone, String code, String authKey) {
        String[] sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || (!HospitalApiServer.empty(authKey) && !sent[1].equals(authKey))) {
            throw new HospitalApiServer.ApiError("1130002", "短信验证码错误");
        }
    }

    private JsonObject newUser(String accountNo) {
        JsonObject user = new JsonObject();
        String n = String.valueOf(s.table("users").size() + 1);
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        user.addProperty("userId", "u" + n + "-" + id);
        user.addProperty("accountId", "a" + n + "-" + id);
        user.addProperty("accountNo", accountNo);
        user.addProperty("contactMobile", accountNo);
        user.addProperty("name", "");
        user.addProperty("gender", 0);
        user.addProperty("accountStatus", 1);
        s.table("users").add(user);
        return user;
    }

    /** The user as the sign-in answers it, with a new token. */
    private JsonObject signedIn(JsonObject user) {
        JsonObject res = user.deepCopy();
        res.addProperty("token", s.issueToken(HospitalApiServer.str(user, "userId")));
        return res;
    }

    // ----------------------------------------------------------------- codes

    /** A 4-digit picture code drawn into a PNG (the app shows data:image/jpg;base64,...). */
    private JsonElement queryGraphCode(HospitalApiServer.Call call) {
        String code = digits(4);
        String bizSeq = UUID.randomUUID().toString().replace("-", "");
        pictureCodes.put(bizSeq, code);
        lastPictureCode = code;
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x3AD3C1));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 22, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject res = new JsonObject();
        res.addProperty("bizSeq", bizSeq);
        res.addProperty("imageData", Base64.getEncoder().encodeToString(png.toByteArray()));
        res.addProperty("type", "APP");
        return res;
    }

    /** The picture code typed for bizSeq (used once) lets an SMS code go to phoneNum. */
    private JsonElement validateGraph(HospitalApiServer.Call call) {
        String expected = pictureCodes.remove(String.valueOf(call.str("bizSeq")));
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(call.str("imageCode")))) {
            throw new HospitalApiServer.ApiError("1130010", "图形验证码错误");
        }
        return sendSms(call.str("phoneNum"));
    }

    private JsonElement getSmsCode(HospitalApiServer.Call call) {
        return sendSms(call.str("phoneNum"));
    }

    private JsonElement validateSmsCode(HospitalApiServer.Call call) {
        checkSms(call.str("phoneNum"), call.str("authCode"), call.str("authKey"));
        return new JsonObject();
    }

    // ----------------------------------------------------------------- account

    /** A user who checks new devices (deviceCheck) signs in only from a device verified before. */
    private JsonElement login(HospitalApiServer.Call call) {
        JsonObject user = userByAccount(call.str("accountNo"));
        if (user != null && user.has("deviceCheck") && user.get("deviceCheck").getAsBoolean()) {
            String device = String.valueOf(call.str("loginDeviceUUID"));
            boolean known = false;
            for (JsonElement d : user.getAsJsonArray("devices")) known |= device.equals(d.getAsString());
            if (!known) throw new HospitalApiServer.ApiError("1130036", "您正在新设备上登录，为保障账户安全，请先完成身份验证");
        }
        return s.login(call);
    }

    /** Whether the phone is registered (isRepeat) and bound to WeChat. */
    private JsonElement validateReg(HospitalApiServer.Call call) {
        JsonObject user = userByAccount(call.str("accountNo"));
        JsonObject res = new JsonObject();
        res.addProperty("isRepeat", user != null);
        res.addProperty("setPassword", user != null);
        res.addProperty("wxBind", user != null && !HospitalApiServer.empty(HospitalApiServer.str(user, "wxOpenid")));
        res.addProperty("wxOpenid", user == null ? null : HospitalApiServer.str(user, "wxOpenid"));
        res.addProperty("wxUnionid", user == null ? null : HospitalApiServer.str(user, "wxUnionid"));
        return res;
    }

    private JsonElement reg(HospitalApiServer.Call call) {
        String accountNo = call.str("accountNo");
        if (userByAccount(accountNo) != null) throw new HospitalApiServer.ApiError("1130003", "该手机号已注册");
        checkSms(accountNo, call.str("authCode"), call.str("authKey"));
        checkPassword(call.str("password"));
        newUser(accountNo);
        return new JsonObject();
    }

    private JsonElement forget(HospitalApiServer.Call call) {
        String accountNo = call.str("accountNo");
        if (userByAccount(accountNo) == null) throw new HospitalApiServer.ApiError("1130004", "该手机号未注册");
        checkSms(accountNo, call.str("authCode"), call.str("authKey"));
        checkPassword(call.str("passwordNew"));
        return new JsonObject();
    }

    /** The signed-in user's phone becomes accountNoNew, which got the SMS code. */
    private JsonElement changePhone(HospitalApiServer.Call call) {
        JsonObject user = user(s.userId(call));
        String phone = call.str("accountNoNew");
        if (userByAccount(phone) != null) throw new HospitalApiServer.ApiError("1130003", "该手机号已注册");
        checkSms(phone, call.str("authCode"), call.str("authKey"));
        user.addProperty("accountNo", phone);
        user.addProperty("contactMobile", phone);
        return new JsonObject();
    }

    private JsonElement validatePwd(HospitalApiServer.Call call) {
        s.userId(call);
        checkPassword(call.str("password"));
        return new JsonObject();
    }

    private JsonElement modifyPwd(HospitalApiServer.Call call) {
        s.userId(call);
        checkPassword(call.str("password"));
        checkPassword(call.str("passwordNew"));
        return new JsonObject();
    }

    private JsonElement checkCancelable(HospitalApiServer.Call call) {
        s.userId(call);
        checkPassword(call.str("password"));
        return new JsonObject();
    }

    /** The account goes: its row, and with it the sign-in (its tokens). */
    private JsonElement cancelAccount(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        checkPassword(call.str("password"));
        for (Iterator<JsonElement> it = s.table("users").iterator(); it.hasNext(); ) {
            if (HospitalApiServer.same(HospitalApiServer.str(it.next().getAsJsonObject(), "userId"), userId)) it.remove();
        }
        s.dropTokens(userId);
        return new JsonObject();
    }

    /** The SMS code sent to the account's phone makes this device a known one. */
    private JsonElement accountVerify(HospitalApiServer.Call call) {
        String accountNo = call.str("accountNo");
        JsonObject user = userByAccount(accountNo);
        if (user == null) throw new HospitalApiServer.ApiError("1130004", "该手机号未注册");
        checkSms(accountNo, call.str("authCode"), call.str("authKey"));
        if (!user.has("devices")) user.add("devices", new JsonArray());
        user.getAsJsonArray("devices").add(new JsonPrimitive(String.valueOf(call.str("deviceNumber"))));
        return null;
    }

    private JsonElement updateUserInfo(HospitalApiServer.Call call) {
        JsonObject user = user(s.userId(call));
        user.addProperty("birthDate", call.str("birthDay"));
        user.addProperty("credNo", call.str("credNo"));
        user.addProperty("credType", call.str("credType"));
        user.addProperty("gender", call.num("gender", 0));
        user.addProperty("name", call.str("name"));
        user.addProperty("nation", call.str("nation"));
        return new JsonObject();
    }

    /** Each message model with the user's choice (recStatus 1 receive, 0 not), the model's default else. */
    private JsonElement fetchMsgSetUp(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        Map<String, Integer> chosen = new HashMap<>();
        for (JsonObject o : s.rows("userMsgSetups", "userId", userId)) {
            chosen.put(HospitalApiServer.str(o, "modelCode"), o.get("recStatus").getAsInt());
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("msgSetups")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            Integer status = chosen.get(HospitalApiServer.str(m, "modelCode"));
            if (status != null) m.addProperty("recStatus", status);
            list.add(m);
        }
        return list;
    }

    private JsonElement msgSetUpdate(HospitalApiServer.Call call) {
        String userId = s.userId(call);
        String modelCode = call.str("modelCode");
        if (s.rows("msgSetups", "modelCode", modelCode).isEmpty()) throw new HospitalApiServer.ApiError("1130030", "消息类型不存在");
        for (JsonObject o : s.rows("userMsgSetups", "userId", userId)) {
            if (HospitalApiServer.same(HospitalApiServer.str(o, "modelCode"), modelCode)) {
                o.addProperty("recStatus", call.num("recStatus", 1));
                return null;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("modelCode", modelCode);
        o.addProperty("recStatus", call.num("recStatus", 1));
        s.table("userMsgSetups").add(o);
        return null;
    }

    // ----------------------------------------------------------------- WeChat

    /** The login answer for an openid: signed in (wxstatus 1) or not bound yet (wxstatus 2). */
    private JsonObject wxAnswer(JsonObject user, String openid, String token) {
        JsonObject res = new JsonObject();
        res.addProperty("openid", openid);
        res.addProperty("unionid", user == null ? "union-" + openid : HospitalApiServer.str(user, "wxUnionid"));
        res.addProperty("userType", 0);
        if (user == null) {
            res.addProperty("wxstatus", 2);
            return res;
        }
        res.addProperty("wxstatus", 1);
        for (String field : new String[]{"accountId", "accountNo", "contactMobile", "headPortrait", "name"}) {
            res.addProperty(field, HospitalApiServer.str(user, field));
        }
        res.addProperty("accountStatus", user.has("accountStatus") ? user.get("accountStatus").getAsInt() : 1);
        res.addProperty("nickName", HospitalApiServer.str(user, "wxNickName"));
        res.addProperty("token", token);
        return res;
    }

    /**
     * The code must be one a test issued (WeChat's answer). A bound openid signs its user in; from
     * a signed-in session (the security page) an unbound openid is bound to that user.
     */
    private JsonElement wxLogin(HospitalApiServer.Call call) {
        String openid = wechatCodes.remove(String.valueOf(call.str("code")));
        if (openid == null) throw new HospitalApiServer.ApiError("1130020", "微信授权失败，请重试");
        JsonObject user = userByOpenid(openid);
        if (user != null) return wxAnswer(user, openid, s.issueToken(HospitalApiServer.str(user, "userId")));
        String userId = s.tokenUser(call.token);
        if (userId == null) return wxAnswer(null, openid, null);
        user = user(userId);
        user.addProperty("wxOpenid", openid);
        user.addProperty("wxUnionid", "union-" + openid);
        user.addProperty("wxNickName", "微信用户");
        return wxAnswer(user, openid, call.token);
    }

    /** Binds the WeChat openid to a registered phone (the SMS code was checked before). */
    private JsonElement wxBind(HospitalApiServer.Call call) {
        JsonObject user = userByAccount(call.str("accountNo"));
        if (user == null) throw new HospitalApiServer.ApiError("1130004", "该手机号未注册");
        String openid = call.str("openId");
        JsonObject bound = userByOpenid(openid);
        if (HospitalApiServer.empty(openid) || (bound != null && bound != user)) {
            throw new HospitalApiServer.ApiError("1130021", "该微信已绑定其他账户");
        }
        user.addProperty("wxOpenid", openid);
        user.addProperty("wxUnionid", call.str("unionId"));
        user.addProperty("wxNickName", "微信用户");
        return new JsonObject();
    }

    /** A new account for the phone, bound to the WeChat openid, signed in. */
    private JsonElement wxBindAndRegAndLogin(HospitalApiServer.Call call) {
        String accountNo = call.str("accountNo");
        if (userByAccount(accountNo) != null) throw new HospitalApiServer.ApiError("1130003", "该手机号已注册");
        String openid = call.str("openId");
        if (HospitalApiServer.empty(openid) || userByOpenid(openid) != null) {
            throw new HospitalApiServer.ApiError("1130021", "该微信已绑定其他账户");
        }
        checkPassword(call.str("password"));
        JsonObject user = newUser(accountNo);
        user.addProperty("wxOpenid", openid);
        user.addProperty("wxUnionid", call.str("unionId"));
        user.addProperty("wxNickName", "微信用户");
        return signedIn(user);
    }

    private JsonElement unbindWx(HospitalApiServer.Call call) {
        JsonObject user = user(s.userId(call));
        user.remove("wxOpenid");
        user.remove("wxUnionid");
        user.remove("wxNickName");
        return new JsonObject();
    }

    // ----------------------------------------------------------------- fingerprint login

    /** The user who turned on the fingerprint login on the device (users.bioDevices), else null. */
    private JsonObject userByBioDevice(String device) {
        for (JsonElement e : s.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!user.has("bioDevices")) continue;
            for (JsonElement d : user.getAsJsonArray("bioDevices")) {
                if (d.getAsString().equals(device)) return user;
            }
        }
        return null;
    }

    /** Whether the fingerprint login is on for the device the app names (biologyStr). */
    private JsonElement queryBioStatus(HospitalApiServer.Call call) {
        JsonObject res = new JsonObject();
        res.addProperty("biologyOption", userByBioDevice(String.valueOf(call.str("biologyStr"))) != null);
        return res;
    }

    /** A passed fingerprint on a device with the fingerprint login on signs its user in. */
    private JsonElement bioLogin(HospitalApiServer.Call call) {
        JsonObject user = userByBioDevice(String.valueOf(call.str("biologyStr")));
        if (user == null || !HospitalApiServer.same(call.str("loginDeviceNum"), call.str("biologyStr"))) {
            throw new HospitalApiServer.ApiError("1130040", "未开启生物识别登录，请使用账户密码登录");
        }
        return signedIn(user);
    }
}
