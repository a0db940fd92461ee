/*
 * Binds an IllnessInfoMsg as a TextItem row. It shows the description and shows or hides a
 * requirement block depending on the requirement text. Card taps are routed through
 * IllnessInfoClickListener to the listener field.
 */
package app.chat.binder;

import info.cd120.two.base.api.model.im.IllnessInfoMsg;

import app.online.callbacks.AdmissionCallback;
import app.viewholder.ItemBinding;

public final class IllnessInfoItem extends TextItem<IllnessInfoMsg>{
    /**
     * Read on each tap by IllnessInfoClickListener; while null, taps do nothing.
     */
    public AdmissionCallback listener;

    @Override
    public final int getLayoutId() {
        return 2131558598;
    }

    @Override
    public final void bindContent(ItemBinding binding, IllnessInfoMsg model) {
        String desc = model.getRequireDesc();
        binding.setText(2131362091, model.getDescription());
        // The block is hidden for null or empty text, and also for the literal string "null",
        // which counts as missing.
        binding.setVisible(2131362531,
                !android.text.TextUtils.isEmpty(desc) && !"null".equals(desc));
        binding.setText(2131363294, desc);
        binding.setOnClickListener(2131361978, new IllnessInfoClickListener(this, model));
    }
}
