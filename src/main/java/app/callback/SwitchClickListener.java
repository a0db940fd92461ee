/*
 * Runs one of several click actions, chosen by mode, using a target and two extra objects captured
 * at construction. Mode 0 validates the registration password pair and submits an encrypted
 * registration request. Mode 1 and the fallback branch mark the clicked adapter position as
 * selected, redraw the list, and then notify a listener or the activity. Mode 2 forwards a
 * department selection to its fragment.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.click.dispatch.CardAdapter;
import app.core.AppUtils;
import app.user.RegisterCallback;
import app.registration.ui.AppointInfoHandler;
import info.cd120.utils.DeviceUtils;
import info.cd120.utils.KeyboardUtils;
import info.cd120.utils.RegexUtils;
import app.util3.ExtensionKt;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.user.RegReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.RegVm;
import info.cd120.view.ClearEditText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@link #mode} selects which action runs.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 is the registration password check, 1 card selection and 2 department selection; any other
     * value takes the online department tab branch.
     */
    public final int mode;
    public final Object target;
    public final Object extra1;
    public final Object extra2;

    /**
     * Argument order differs from field order: the receiver comes first and the mode last.
     */
    public SwitchClickListener(Object receiver, Object extra1, Object extra2, int mode) {
        this.mode = mode;
        this.target = receiver;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View it) {
        int type = this.mode;
        if (type == 0) {
            RegV2Activity regV2Activity = (RegV2Activity) this.target;
            ClearEditText pwd = (ClearEditText) this.extra1;
            ClearEditText pwdConfirm = (ClearEditText) this.extra2;
            int i = RegV2Activity.DEFAULT_STEP;
            KeyboardUtils.hideSoftInput(regV2Activity.getSelf());
            String pwdValue = pwd.getText().toString();
            String confirmValue = pwdConfirm.getText().toString();
            boolean isValid = true;
            // An empty password or one that fails the strength rule is rejected
            if (pwdValue == null || pwdValue.length() == 0 || !RegexUtils.isMatch("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9\\w\\W]{8,20}", pwdValue)) {
                isValid = false;
            }
            // Password rule: at least one lowercase letter, one uppercase letter and one digit,
            // with 8 to 20 characters of any kind. For example, abcDEF12 passes and abcdef12 fails
            // for lack of an uppercase letter. The confirmation is compared only after this rule
            // passes.
            if (isValid) {
                if (Intrinsics.areEqual(pwdValue, confirmValue)) {
                    RegVm regVm = regV2Activity.getViewModel();
                    String account = regV2Activity.accountNo;
                    // Only the RSA-encrypted password goes into the request.
                    String rsaEncrypt = AppUtils.rsaEncrypt(pwdValue);
                    String str = regV2Activity.smsCode;
                    ValidateRes validateRes = regV2Activity.validateResult;
                    // The authKey comes from the stored validation result and is sent as null when
                    // none is stored. The response goes to a RegisterCallback built with the view
                    // model.
                    BaseViewModel.launchRequest(regVm, "user/account/register", new Object[]{new RegReq(account, rsaEncrypt, str, validateRes != null ? validateRes.getAuthKey() : null, DeviceUtils.getDeviceId())}, false, false, null, new RegisterCallback(regVm, 0), 60);
                    return;
                }
                ExtensionKt.showToast(regV2Activity, "两次输入的密码不一致");
                return;
            }
            ExtensionKt.showToast(regV2Activity, "请输入8-20位，至少包括数字、大写字母、小写字母的组合");
            return;
        }
        if (type == 1) {
            CardAdapter cardAdapter = (CardAdapter) this.target;
            BaseViewHolder holder = (BaseViewHolder) this.extra1;
            CardBean cardBean = (CardBean) this.extra2;
            // The selection is stored as the holder's current adapter position, and then the whole
            // list is redrawn so the previous highlight clears.
            cardAdapter.selectedPosition = holder.getBindingAdapterPosition();
            cardAdapter.notifyDataSetChanged();
            kotlin.jvm.functions.Function1 onClick = cardAdapter.onCardSelected;
            // The selection listener is optional; without it only the highlight changes.
            if (onClick != null) {
                onClick.invoke(cardBean);
            }
        } else if (type == 2) {
            DoctorListActivity.DeptFragment df = (DoctorListActivity.DeptFragment) this.target;
            DoctorListActivity.DeptFragment.DeptThirdAdapter thirdAdapter = (DoctorListActivity.DeptFragment.DeptThirdAdapter) this.extra1;
            BaseViewHolder holder2 = (BaseViewHolder) this.extra2;
            // The third-level adapter holds the three parent selections, so the fragment receives
            // them together with the clicked position.
            df.selectDept(thirdAdapter.parentOne, thirdAdapter.parentTwo, thirdAdapter.parentThree, holder2.getBindingAdapterPosition());
        } else {
            OnlineDocListActivity.DeptTabAdapter deptTabAdapter = (OnlineDocListActivity.DeptTabAdapter) this.target;
            BaseViewHolder holder3 = (BaseViewHolder) this.extra1;
            OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) this.extra2;
            // Same pattern as card selection: store the position, redraw all tabs, then ask the
            // activity to update the children of the chosen tab.
            deptTabAdapter.selectedIndex = holder3.getBindingAdapterPosition();
            deptTabAdapter.notifyDataSetChanged();
            int selected = deptTabAdapter.selectedIndex;
            int i2 = OnlineDocListActivity.DEFAULT_INDEX;
            onlineDocListActivity.updateDeptChildren(selected);
        }
    }
}
