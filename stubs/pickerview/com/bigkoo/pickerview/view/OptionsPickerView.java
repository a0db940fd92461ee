// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView is not served by the
// registry): one to three wheels of options (the second and third follow the first when linked, as
// setPicker gives them); confirm reports the picked indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    /**
     * In this stub the three wheels are the platform's NumberPicker widgets, whereas
     * Android-PickerView draws its wheels with its own WheelView class.
     */
    private final NumberPicker wv1, wv2, wv3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> n2Items, n3Items;
    private boolean linkage;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        wv1 = newWheel();
        wv2 = newWheel();
        wv3 = newWheel();
        wv1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fillSecond(0);
                fillThird(0);
            }
        });
        wv2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fillThird(0);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linkage = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheel(wv1, texts(options1Items), mPickerOptions.option1, mPickerOptions.cyclic1);
        fillSecond(mPickerOptions.option2);
        fillThird(mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linkage = false;
        this.options1Items = options1Items;
        this.n2Items = options2Items;
        this.n3Items = options3Items;
        setWheel(wv1, texts(options1Items), mPickerOptions.option1, mPickerOptions.cyclic1);
        show(wv2, options2Items != null);
        if (options2Items != null) {
            setWheel(wv2, texts(options2Items), mPickerOptions.option2, mPickerOptions.cyclic2);
        }
        show(wv3, options3Items != null);
        if (options3Items != null) {
            setWheel(wv3, texts(options3Items), mPickerOptions.option3, mPickerOptions.cyclic3);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (options1Items == null) {
            return;
        }
        wv1.setValue(Math.min(option1, wv1.getMaxValue()));
        if (linkage) {
            fillSecond(option2);
            fillThird(option3);
        } else {
            wv2.setValue(Math.min(option2, wv2.getMaxValue()));
            wv3.setValue(Math.min(option3, wv3.getMaxValue()));
        }
    }

    private void fillSecond(int selected) {
        List<T> items = options2Items == null || wv1.getValue() >= options2Items.size() ? null : options2Items.get(wv1.getValue());
        show(wv2, options2Items != null);
        if (items != null) {
            setWheel(wv2, texts(items), selected, mPickerOptions.cyclic2);
        } else if (options2Items != null) {
            setWheel(wv2, new String[0], 0, false);
        }
    }

    private void fillThird(int selected) {
        List<List<T>> byFirst = options3Items == null || wv1.getValue() >= options3Items.size() ? null : options3Items.get(wv1.getValue());
        List<T> items = byFirst == null || wv2.getValue() >= byFirst.size() ? null : byFirst.get(wv2.getValue());
        show(wv3, options3Items != null);
        if (items != null) {
            setWheel(wv3, texts(items), selected, mPickerOptions.cyclic3);
        } else if (options3Items != null) {
            setWheel(wv3, new String[0], 0, false);
        }
    }

    private static void show(View wheel, boolean visible) {
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private String[] texts(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getValue(),
                    wv2.getVisibility() == View.VISIBLE ? wv2.getValue() : 0,
                    wv3.getVisibility() == View.VISIBLE ? wv3.getValue() : 0, clickView);
        }
    }
}
