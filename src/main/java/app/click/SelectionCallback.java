/*
 * Writes a picker selection into a LiveData: onValueSelected takes the first index, looks up that
 * item in the list held as payload, and sets it as the value. Kind 0 finds the LiveData inside a
 * Ref.ObjectRef at selection time and skips the write if the ref is empty; every other kind writes
 * to the view model's itemLiveData. The second and third indexes are ignored.
 */
package app.click;

import androidx.lifecycle.MutableLiveData;

import app.picker.SelectListener;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * 选项选择回调：onValueSelected 按 kind 写入对应的 LiveData，invoke 将结果转交给监听器。
 */
public final class SelectionCallback implements SelectListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SelectionCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onValueSelected(int i, int i2, int i3) {
        switch (kind) {
            case 0: {
                {
                    Ref.ObjectRef t = (Ref.ObjectRef) target;
                    List datas = (List) payload;
                    int i_cap = ModifyCardActivity.DEFAULT_FLAG;
                    // The ref's element is read when a value is selected, not at construction, so
                    // a LiveData placed in the ref afterwards is still used.
                    MutableLiveData liveData = (MutableLiveData) t.element;
                    if (liveData != null) {
                        // list.get throws IndexOutOfBoundsException if the picker index lies
                        // outside the list.
                        liveData.setValue(datas.get(i));
                    }
                }
                return;
            }
            default: {
                {
                    RegCardActivity activity = (RegCardActivity) target;
                    List list = (List) payload;
                    int i_cap = RegCardActivity.DEFAULT_REQUEST_CODE;
                    ((MutableLiveData) ((RegCardFormVm) activity.getViewModel()).itemLiveData)
                            .setValue(list.get(i));
                }
                return;
            }
        }
    }
}
