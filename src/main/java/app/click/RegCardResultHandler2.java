/*
 * Implements three callbacks for the card-registration screen, chosen by kind: a binding result
 * that shows a toast and then closes the activity, a flag that builds the header explanation text,
 * and a (key, list) pair that opens the matching dictionary picker. Most pickers are built once on
 * first use and cached in fields of the activity, so later calls reuse them; the "HZZY" picker is
 * rebuilt on every call. Each picker's selection writes the chosen item into a view-model
 * LiveData, and every branch returns Unit.INSTANCE.
 */
package app.click;

import app.picker.CascadePicker;
import com.bigkoo.pickerview.view.BasePickerView;
import info.cd120.utils.ContextColors;
import app.text.DialogButtonBuilder;
import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityRegCardBinding;
import info.cd120.two.card.vm.RegCardFormVm;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 办卡页面的结果回调，按 kind 处理绑定结果、提示文字和字典选择器。
 */
public final class RegCardResultHandler2 implements Function1<Object, Object> {
    /**
     * 0 and 1 have their own cases; every other value treats the argument as a kotlin Pair of
     * dictionary key and option list.
     */
    public final int kind;
    public final RegCardActivity activity;

    public RegCardResultHandler2(RegCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                {
                    RegCardActivity activity1 = activity;
                    Integer num = (Integer) obj;
                    int i2 = RegCardActivity.DEFAULT_REQUEST_CODE;
                    // The argument 0 gives "操作成功", while any other number, or null, gives "绑定成功".
                    ExtensionKt.showToast(activity1, (num == null || num.intValue() != 0) ? "绑定成功" : "操作成功");
                    // finish runs through the main handler 300 ms after the toast call, so the
                    // activity closes after this callback has returned rather than inside it.
                    ExtensionKt.getMainHandler(activity1).postDelayed(activity1::finish, 300L);
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                {
                    RegCardActivity activity2 = activity;
                    // The Boolean is unboxed in the if below, so a null argument throws
                    // NullPointerException.
                    Boolean deviceInfo = (Boolean) obj;
                    int i3 = RegCardActivity.DEFAULT_REQUEST_CODE;
                    DialogButtonBuilder builder = new DialogButtonBuilder();
                    // Only when the flag is true is the styled guardian note placed before the
                    // explanation, followed by a line break; the explanation sentence is appended
                    // in both cases.
                    if (deviceInfo) {
                        builder.append("注：建议监护人以（新生儿的母亲）输入信息");
                        builder.color = ContextColors.getColor(activity2.getSelf(), 2131099726);
                        builder.textSize = ExtensionKt.dpToPx(activity2, 25.0f);
                        builder.style = 2;
                        builder.append("\n");
                    }
                    builder.append("说明：查询申请人信息，如无卡则直接注册居民健康卡，有卡直接绑定居民健康卡。");
                    ((CardLibActivityRegCardBinding) activity2.getBinding2()).headerTextView.setText(builder.build());
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    RegCardActivity activity3 = activity;
                    Pair pair2 = (Pair) obj;
                    int i4 = RegCardActivity.DEFAULT_REQUEST_CODE;
                    // The first element of the pair is the dictionary key and the second is the
                    // list of options shown in the picker.
                    List list = (List) pair2.getSecond();
                    String str = (String) pair2.getFirst();
                    // This key is checked before the switch because it has the single-option
                    // shortcut below, which the other keys lack.
                    if (Intrinsics.areEqual(str, "ZJLX")) {
                        DicBean value = ((RegCardFormVm) activity3.getViewModel()).getCertTypeLiveData().getValue();
                        // 只有一种证件类型时提示去窗口办理，不弹出选择器
                        if (list.size() == 1 && value != null) {
                            ConfirmPop.showMessage(activity3.getSelf(), "目前只支持" + value.getLabel() + "类型\n如需选择其他类型证件，请前往窗口办理");
                            return Unit.INSTANCE;
                        }
                        // The picker is created only on the first call and cached in sexPicker, so
                        // its selection lambda keeps the list captured at that time even if a
                        // later call passes a new one.
                        if (activity3.sexPicker == null) {
                            // Only the first wheel index i is used; it picks the DicBean from the
                            // captured list and stores it in the view model.
                            activity3.sexPicker = activity3.createDicPicker("证件类型", list, (i, i2, i3, v) -> activity3.getViewModel().getCredTypeDic().setValue((DicBean) list.get(i)));
                        }
                        BasePickerView basePopup = activity3.sexPicker;
                        if (basePopup != null) {
                            basePopup.show();
                        }
                        return Unit.INSTANCE;
                    }
                    // A null key passes the areEqual check above but makes this String switch
                    // throw NullPointerException; any key that no case matches shows nothing and
                    // returns Unit.
                    switch (str) {
                        case "XB":
                            if (activity3.nationPicker == null) {
                                activity3.nationPicker = activity3.createDicPicker("性别", list, (i, i2, i3, v) -> activity3.getViewModel().getGenderDic().setValue((DicBean) list.get(i)));
                            }
                            BasePickerView basePopup2 = activity3.nationPicker;
                            if (basePopup2 != null) {
                                basePopup2.show();
                                break;
                            }
                            break;
                        case "HZGX":
                            if (activity3.countryPicker == null) {
                                activity3.countryPicker = activity3.createDicPicker("关系", list, (i, i2, i3, v) -> activity3.getViewModel().getGuarderRelationDic().setValue((DicBean) list.get(i)));
                            }
                            BasePickerView basePopup3 = activity3.countryPicker;
                            if (basePopup3 != null) {
                                basePopup3.show();
                                break;
                            }
                            break;
                        case "GJ":
                            if (activity3.marriagePicker == null) {
                                activity3.marriagePicker = activity3.createDicPicker("国家", list, (i, i2, i3, v) -> activity3.getViewModel().getCountryDic().setValue((DicBean) list.get(i)));
                            }
                            BasePickerView basePopup4 = activity3.marriagePicker;
                            if (basePopup4 != null) {
                                basePopup4.show();
                                break;
                            }
                            break;
                        case "MZ":
                            if (activity3.occupationPicker == null) {
                                activity3.occupationPicker = activity3.createDicPicker("民族", list, (i, i2, i3, v) -> activity3.getViewModel().getNationDic().setValue((DicBean) list.get(i)));
                            }
                            BasePickerView basePopup5 = activity3.occupationPicker;
                            if (basePopup5 != null) {
                                basePopup5.show();
                                break;
                            }
                            break;
                        case "HY":
                            if (activity3.educationPicker == null) {
                                activity3.educationPicker = activity3.createDicPicker("婚姻状况", list, (i, i2, i3, v) -> activity3.getViewModel().getMarriageDic().setValue((DicBean) list.get(i)));
                            }
                            BasePickerView basePopup6 = activity3.educationPicker;
                            if (basePopup6 != null) {
                                basePopup6.show();
                                break;
                            }
                            break;
                        case "GSSQ":
                            if (activity3.addressPicker == null) {
                                // The "GSSQ" key uses a CascadePicker whose selections go to a
                                // RegCardDicListener for the activity, instead of a single-column
                                // picker from createDicPicker.
                                CascadePicker picker = new CascadePicker(activity3.getSelf(), list, true);
                                picker.callback = new RegCardDicListener(activity3);
                                activity3.addressPicker = picker;
                            }
                            CascadePicker cascadePicker = activity3.addressPicker;
                            if (cascadePicker != null) {
                                cascadePicker.show();
                                break;
                            }
                            break;
                        case "HZZY":
                            // This picker is not cached, so each call builds and shows a new one
                            // from the list in that call.
                            activity3.createDicPicker("职业", list, (i, i2, i3, v) -> activity3.getViewModel().getOccupationDic().setValue((DicBean) list.get(i))).show();
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
