/*
 * Reacts to LiveData updates for one of two owners fixed at construction, casting both target and
 * the emitted value to the types that kind implies. For kind 0 the emitted WxCode is wrapped with
 * the push id and device id and sent through the login screen's view model, with a CallbackHandler
 * of kind 7 taking the reply. Otherwise an ID string that the form accepts is parsed for birth
 * date and sex, and these are written back to the form's birthday and gender LiveData.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.base.VmBindingActivity;
import app.idcard.IdCard;
import info.cd120.utils.DateFormatter;
import info.cd120.utils.DeviceUtils;
import app.util3.PushHelper;
import app.util3.StringMap;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.user.WxCode;
import info.cd120.two.base.api.model.user.WxLoginReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.vm.LoginVm;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * An observer shared by two screens. kind 0 turns a WeChat auth code into a login request on the
 * login screen. Any other value fills birthday and gender from an ID number typed on the card
 * form.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Cast in onChanged to a LoginActivity when kind is 0 and to a RegCardFormVm otherwise, so a
     * mismatched pair throws ClassCastException on the first change.
     */
    public final Object target;
    public final int kind;

    public LiveDataObserver(int from, Object target) {
        this.kind = from;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                VmBindingActivity activity = (LoginActivity) obj;
                // The emitted value must be a WxCode here; only its code is read, and it is sent
                // together with the push id and device id taken at this moment.
                WxCode code = (WxCode) t;
                LoginVm vm = (LoginVm) activity.getViewModel();
                BaseViewModel.request(vm, "user/wechat/login",
                        new Object[]{new WxLoginReq(code.getCode(), PushHelper.getPushId(), DeviceUtils.getDeviceId())},
                        false, true, null, new CallbackHandler(7, vm), 36);
                return;
            }
            default: {
                RegCardFormVm vm = (RegCardFormVm) obj;
                String s = (String) t;
                // Nothing is written unless the form's own IdCard accepts the string, so an
                // invalid or partly typed entry leaves birthday and gender as they were.
                if (vm.idCard.isValid(s)) {
                    // Province codes, keyed by the first two digits of the ID number
                    StringMap provinces = new StringMap();
                    provinces.put("11", "\u5317\u4eac");
                    provinces.put("12", "\u5929\u6d25");
                    provinces.put("13", "\u6cb3\u5317");
                    provinces.put("14", "\u5c71\u897f");
                    provinces.put("15", "\u5185\u8499\u53e4");
                    provinces.put("21", "\u8fbd\u5b81");
                    provinces.put("22", "\u5409\u6797");
                    provinces.put("23", "\u9ed1\u9f99\u6c5f");
                    provinces.put("31", "\u4e0a\u6d77");
                    provinces.put("32", "\u6c5f\u82cf");
                    provinces.put("33", "\u6d59\u6c5f");
                    provinces.put("34", "\u5b89\u5fbd");
                    provinces.put("35", "\u798f\u5efa");
                    provinces.put("36", "\u6c5f\u897f");
                    provinces.put("37", "\u5c71\u4e1c");
                    provinces.put("41", "\u6cb3\u5357");
                    provinces.put("42", "\u6e56\u5317");
                    provinces.put("43", "\u6e56\u5357");
                    provinces.put("44", "\u5e7f\u4e1c");
                    provinces.put("45", "\u5e7f\u897f");
                    provinces.put("46", "\u6d77\u5357");
                    provinces.put("50", "\u91cd\u5e86");
                    provinces.put("51", "\u56db\u5ddd");
                    provinces.put("52", "\u8d35\u5dde");
                    provinces.put("53", "\u4e91\u5357");
                    provinces.put("54", "\u897f\u85cf");
                    provinces.put("61", "\u9655\u897f");
                    provinces.put("62", "\u7518\u8083");
                    provinces.put("63", "\u9752\u6d77");
                    provinces.put("64", "\u5b81\u590f");
                    provinces.put("65", "\u65b0\u7586");
                    provinces.put("71", "\u53f0\u6e7e");
                    provinces.put("81", "\u9999\u6e2f");
                    provinces.put("82", "\u6fb3\u95e8");
                    provinces.put("91", "\u56fd\u5916");
                    Date date = null;
                    String sex = null;
                    try {
                        IdCard idCard = new IdCard();
                        if (idCard.isValid(s)) {
                            // A 15-character number is converted to the 18-character form first,
                            // so that the fixed offsets below (birth date at 6 to 13, sex digit at
                            // 16) line up.
                            if (s.length() == 15) {
                                s = idCard.convertTo18(s);
                            }
                            String provinceCode = s.substring(0, 2);
                            for (String key : provinces.keySet()) {
                                if (key.equals(provinceCode)) {
                                    String province = provinces.get(key);
                                    break;
                                }
                            }
                            // The parity of the character at index 16 picks the label. For
                            // example, if that character is 3, then 3 % 2 = 1 and the first label
                            // is chosen; if it is 4, the second label is chosen.
                            sex = Integer.parseInt(s.substring(16, 17)) % 2 != 0 ? "\u7537" : "\u5973";
                            // Characters 6 to 13 hold the birth date in yyyyMMdd order, so a
                            // number whose characters there are 19900101 parses below to 1 January
                            // 1990.
                            String birth = s.substring(6, 14);
                            DateFormat format = DateFormatter.getFormat("yyyyMMdd");
                            try {
                                // If parsing fails, the exception is only printed and date keeps
                                // its previous value.
                                date = format.parse(birth);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Calendar calendar = new GregorianCalendar();
                            calendar.setTime(date);
                            calendar.get(1);
                            calendar.get(2);
                            calendar.get(5);
                            Integer.parseInt(DateFormatter.format(new Date(), "yyyy"));
                        } else {
                            sex = null;
                        }
                    } catch (Exception e) {
                        // Any exception in the block is printed and swallowed, so the writes below
                        // still run with whatever date and sex had been set before it.
                        e.printStackTrace();
                    }
                    // This runs for every ID accepted above, even when parsing threw, so birthday
                    // receives whatever date held at that point.
                    vm.birthday.setValue(DateFormatter.format(date, "yyyy-MM-dd"));
                    DicBean bean = new DicBean();
                    // Value 1 results only when sex was set from an odd digit. An even digit, or
                    // sex left null because parsing stopped early, gives value 2.
                    if ("\u7537".equals(sex)) {
                        bean.setLabel("\u7537\u6027");
                        bean.setValue("1");
                    } else {
                        bean.setLabel("\u5973\u6027");
                        bean.setValue("2");
                    }
                    vm.getGender().setValue(bean);
                }
                return;
            }
        }
    }
}
