/*
 * Routes a view click to one of five reactions chosen by kind: applying a hospital filter to the
 * card list, selecting a date or a department tab in the doctor list, selecting a fast-inquiry
 * department, or forwarding the click to a chat message binder. Each branch casts target, payload
 * and extra to the types it expects, so a kind paired with objects of other types throws
 * ClassCastException on click. The list branches read the row position from the BaseViewHolder at
 * click time rather than storing it at bind time.
 */
package app.click;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import app.viewholder.ItemBinding;
import app.chat.binder.BaseMsgBinder;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.databinding.CardLibActivityCardListBinding;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.ui.online.FastInquiryActivity;

/**
 * 按 kind 分发的点击监听器，target、payload 与 extra 为各分支所需的三个对象。
 */
public final class FilterClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases; every other value forwards the click to a BaseMsgBinder.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Unlike the two-object listeners, kind comes last in this constructor.
     */
    public FilterClickListener2(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BasePopupView filterPop = (CardListActivity.FilterPop) target;
                CardListActivity cardListActivity = (CardListActivity) payload;
                CardOrganBean organ = (CardOrganBean) extra;
                // The popup is closed first; the organ code is then stored on the activity, the
                // organ name shown in the footer, and the cards reloaded for that same code.
                filterPop.dismiss();
                cardListActivity.organCode = organ.getOrganCode();
                ((CardLibActivityCardListBinding) cardListActivity.getBinding2()).footerTextView.setText(organ.getOrganName());
                cardListActivity.getViewModel().loadCards(organ.getOrganCode(), false);
                return;
            }
            case 1: {
                DocListOptionRes.DateBean item = (DocListOptionRes.DateBean) target;
                DoctorListActivity activity = (DoctorListActivity) payload;
                BaseViewHolder holder = (BaseViewHolder) extra;
                String toolTipBox = item.getToolTipBox();
                // The tooltip is shown only when it is non-null and non-empty, and the date is
                // selected in either case, so a message never blocks the selection.
                if (toolTipBox != null && toolTipBox.length() != 0) {
                    int i2 = DoctorListActivity.DEFAULT_INDEX;
                    ConfirmPop.showMessage(activity.getSelf(), toolTipBox);
                }
                // The position is read at click time; getBindingAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound, and that value
                // would reach selectDate unchanged.
                int position = holder.getBindingAdapterPosition();
                int i = DoctorListActivity.DEFAULT_INDEX;
                activity.selectDate(position);
                return;
            }
            case 2: {
                DoctorListActivity.DeptFragment.DeptTitleAdapter parentAdapter = (DoctorListActivity.DeptFragment.DeptTitleAdapter) target;
                BaseViewHolder holder2 = (BaseViewHolder) payload;
                DoctorListActivity.DeptFragment deptFragment = (DoctorListActivity.DeptFragment) extra;
                // The new position is stored before notifyDataSetChanged so that the rebind draws
                // the new selection, and the sub-department list is then bound for that same
                // index.
                parentAdapter.selectedPos = holder2.getBindingAdapterPosition();
                parentAdapter.notifyDataSetChanged();
                deptFragment.bindSubDepts(parentAdapter.selectedPos);
                return;
            }
            case 3: {
                FastInquiryActivity.DeptAdapter deptAdapter = (FastInquiryActivity.DeptAdapter) target;
                BaseViewHolder holder3 = (BaseViewHolder) payload;
                FastInquiryActivity activity2 = (FastInquiryActivity) extra;
                // As with the department tabs, the index is saved before the refresh, and the
                // saved value, not a second position lookup, is passed to showChildren.
                deptAdapter.selectedPosition = holder3.getBindingAdapterPosition();
                deptAdapter.notifyDataSetChanged();
                int selectedPosition = deptAdapter.selectedPosition;
                int i4 = FastInquiryActivity.DEFAULT_INDEX;
                activity2.showChildren(selectedPosition, -1);
                return;
            }
            default: {
                ((BaseMsgBinder) target).onContentClick(view, (ItemBinding) payload, (IMMessage) extra);
                return;
            }
        }
    }
}
