/*
 * A vertical chat input bar: the inflated footer layout sits on top, and below it a container
 * holding a paged grid of function items, which slides in and out by animating its negative bottom
 * margin. switchMode moves between four modes by changing the left icon, the tools row, the right
 * label, the send label and the soft keyboard, and records the new mode only at the end;
 * animatePanel does the sliding. Taps arrive in onClick, which switches mode, sends trimmed text
 * through the listener, or clears a quote. The constructor wires a VoiceRecorder to a recording
 * popup, a permission requester and the right label, and registers the footer as a lifecycle
 * observer and a back-press callback. On pause, voice mode drops back to the default mode.
 */
package info.cd120.two.view;

import androidx.core.math.MathUtils;
import app.dispatch3.FragmentHolder;


import app.chat2.VoiceRecorder;
import app.chat2.VoiceRecorder.AmplitudeTicker;
import app.chat2.VoiceTouchListener;

import app.chat3.FooterEditorActionListener;
import app.chat3.FooterBackPressedCallback;
import app.chat3.RecordingPopup;
import app.chat3.RecordingPopup.FrameTicker;

import info.cd120.utils.KeyboardUtils;
import info.cd120.utils.PrefsManager;
import info.cd120.utils.ScreenUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.permission.PermissionRequester;

import info.cd120.two.R;
import info.cd120.two.databinding.ChattingFooterBinding;
import info.cd120.two.utils.ChattingDelegate;

import java.util.List;

import info.cd120.im.model.MessageType;

// 下方聊天框部分
public class ChattingFooter extends LinearLayout implements
        View.OnClickListener,
        LifecycleObserver {

    /**
     * Mode values are only compared and stored in mode; they have no meaning beyond switchMode.
     */
    final private static int DEFAULT_STATE = 0, VOICE_STATE = 1, FUNC_STATE = 2, TEXT_STATE = 3;

    /**
     * Starts at DEFAULT_STATE, so a first switchMode(DEFAULT_STATE) returns early and does
     * nothing.
     */
    public int mode = DEFAULT_STATE;

    /**
     * Set through setListener; onClick casts it to ChattingDelegate for sending and for clearing
     * the quote, and does nothing while it is null.
     */
    public ChattingFooterListener listener;

    public final ChattingFooterBinding binding;

    /**
     * onClick checks whether this recorder's popup is showing, and refuses to toggle the panel
     * while it is.
     */
    public final VoiceRecorder menuController;



    // 底栏板块
    public final FrameLayout funcContainer;
    /**
     * Its alpha is 0 while the panel is collapsed and becomes 1 when FUNC_STATE is entered, so its
     * items are not seen while the panel slides away.
     */
    public final FuncPager funcPager;

    public ChattingFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to FragmentActivity, LifecycleOwner and ComponentActivity, so this view
     * can only be created from an activity of that kind; any other context throws
     * ClassCastException.
     */
    public ChattingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);

        // 从布局 inflate 出来，并添加
        binding = ChattingFooterBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // The layout is inflated without attaching, then added here as the first child, so it
        // stays above the panel container that is added later.
        addView(binding.getRoot());

        // 监听器注册
        binding.leftIcon.setOnClickListener(this);
        // The cancel button sits inside bottomLayout, so it is looked up there rather than through
        // the binding.
        binding.bottomLayout.findViewById(R.id.cancel_quote).setOnClickListener(this);

        binding.moreIcon.setOnClickListener(this);
        binding.centerLabel.setOnClickListener(this);
        binding.rightLabel.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);

        // The watcher swaps the send label and the more icon as the field fills or empties; the
        // editor-action listener also receives this footer.
        binding.inputText.addTextChangedListener(new FooterTextWatcher(this));
        binding.inputText.setOnEditorActionListener(new FooterEditorActionListener(this));

        // 初始化录音组件
        Context recorderContext = getContext();
        // Recorder fields are set directly: a shared lock, no media recorder yet, and an amplitude
        // ticker bound to this recorder. The right label doubles as its timer text, and permission
        // requests go through the activity's support FragmentManager.
        VoiceRecorder recorder = new VoiceRecorder();
        recorder.lock = new Object();
        recorder.recorder = null;
        recorder.amplitudeTicker = new AmplitudeTicker(recorder);
        recorder.timerText = binding.rightLabel;
        recorder.context = recorderContext;
        FragmentActivity activity = (FragmentActivity) recorderContext;
        PermissionRequester permissionRequester = new PermissionRequester();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentHolder fragmentHolder = new FragmentHolder();
        fragmentHolder.host = fragmentManager;
        permissionRequester.fragmentHolder = fragmentHolder;
        recorder.permissions = permissionRequester;

        // 录音提示弹窗
        RecordingPopup popup = new RecordingPopup();
        popup.status = 0;
        popup.ticker = new FrameTicker(popup);
        popup.setContentView(LayoutInflater.from(recorderContext).inflate(2131558600, null));
        popup.setWidth(-1);
        popup.setHeight(-2);
        popup.setFocusable(false);
        popup.waveIcon = popup.getContentView().findViewById(2131363280);
        popup.shortView = popup.getContentView().findViewById(2131363281);
        popup.cancelView = popup.getContentView().findViewById(2131363282);
        TextView titleText = popup.getContentView().findViewById(2131363284);
        ImageView titleIcon = popup.getContentView().findViewById(2131363283);
        popup.sendingView = popup.getContentView().findViewById(2131363285);
        popup.recordingView = popup.getContentView().findViewById(2131363287);
        TextView countdownHint = popup.getContentView().findViewById(2131363288);
        popup.countText = popup.getContentView().findViewById(2131363295);
        popup.idleView = popup.getContentView().findViewById(2131363017);
        popup.hintText = popup.getContentView().findViewById(2131363019);
        recorder.dialog = popup;
        menuController = recorder;
        // Touches on the right label drive recording. The recorder gets a back-reference to this
        // footer only after it has been stored in menuController.
        binding.rightLabel.setOnTouchListener(new VoiceTouchListener(menuController));
        menuController.footer = this;

        // 创建面板
        funcContainer = new FrameLayout(getContext());
        // Example: a panel height of 700 px gives a bottom margin of -700, which pushes the
        // container fully below the footer until animatePanel brings it to 0.
        int containerHeight = getContainerHeight();
        LayoutParams funcLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT, containerHeight);
        // 初始状态是隐藏的
        funcLayout.bottomMargin = -containerHeight;
        addView(funcContainer, funcLayout);

        funcPager = new FuncPager(getContext());
        // 此时还是隐藏状态
        funcPager.setAlpha(0);
        funcPager.setItemClickListener(new FooterFuncClickListener(this));
        funcContainer.addView(funcPager, new ViewGroup.LayoutParams(-1, -1));

        ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);

        // 注册返回键监听
        OnBackPressedDispatcher dispatcher = ((ComponentActivity) getContext()).getOnBackPressedDispatcher();
        // The callback is given the dispatcher as well as the footer.
        dispatcher.addCallback(new FooterBackPressedCallback(this, dispatcher));

    }

    /**
     * Starts from the keyboard height stored in preferences; 0 means none was recorded and falls
     * back to 35% of the screen. The result is then clamped to 30–50% of the screen. Example,
     * screen 2000 px: stored 500 becomes 600, stored 0 gives 700, stored 1200 becomes 1000.
     */
    private int getContainerHeight() {
        // 获取键盘高度
        int height = PrefsManager.getInstance("").preferences.getInt("IMUtils_keyboard_height", 0);
        // 未记录时取屏幕高度的 35%
        if (height == 0) {
            height = (int) (ScreenUtils.getScreenHeight() * 0.35f);
        }
        // 不低于屏幕高度的 30%，也不超过 50%
        float screen = ScreenUtils.getScreenHeight();
        height = (int) MathUtils.clamp(height, screen * 0.3f, screen * 0.5f);
        return height;
    }

    /**
     * 切换输入模式
     */
    public final void switchMode(int to) {

        // Switching to the current mode changes nothing, so repeated taps do not re-run animations
        // or keyboard calls.
        if (this.mode == to) {
            return;
        }

        switch (to) {
            // Focus is cleared and the keyboard hidden before the panel expands. Alpha is set to 1
            // first, so the items are visible while the panel slides up.
            case FUNC_STATE: // 处于 text, voice 模式，想要进入功能面板
                binding.leftIcon.setImageResource(R.drawable.im_menu_text_btn);

                // 显示输入栏
                binding.toolsLayout.setVisibility(VISIBLE);
                // 若从 text 模式进来，需要 lost focus
                binding.inputText.clearFocus();
                // 隐藏右侧标签
                binding.rightLabel.setVisibility(GONE);

                funcPager.setAlpha(1);

                KeyboardUtils.hideSoftInput(binding.inputText);
                animatePanel(true);
                break;
            // Hides the tools row and shows the right label with the more icon, then collapses the
            // panel. The send label is hidden here whether or not there is text.
            case TEXT_STATE:
                // 切换左侧图标
                binding.leftIcon.setImageResource(R.drawable.im_menu_func_btn);

                // 隐藏输入栏，显示右侧标签
                binding.toolsLayout.setVisibility(GONE);
                binding.rightLabel.setVisibility(VISIBLE);
                binding.centerLabel.setVisibility(GONE);
                binding.moreIcon.setVisibility(VISIBLE);

                KeyboardUtils.hideSoftInput(binding.inputText);
                animatePanel(false);
                break;
            // Collapses the panel and hides the keyboard, leaving the icons and labels as they
            // were.
            case DEFAULT_STATE: // 收起面板与软键盘
                animatePanel(false);
                KeyboardUtils.hideSoftInput(binding.inputText);
                break;
            // No animatePanel call here, so the panel keeps its current position. If text is
            // present, the cursor moves to its end and the send label is shown.
            case VOICE_STATE:
                binding.leftIcon.setImageResource(R.drawable.im_menu_text_btn);

                binding.toolsLayout.setVisibility(VISIBLE);
                // 隐藏右侧标签
                binding.rightLabel.setVisibility(GONE);

                // 看看有没有字
                CharSequence text = binding.inputText.getText();
                if (text != null && text.length() > 0) {
                    binding.inputText.setSelection(text.length());
                    binding.centerLabel.setVisibility(VISIBLE);
                }
                break;
        }

        // 之后再确定 mode
        this.mode = to;

    }


    public int savedMargin;
    public ValueAnimator keyboardAnimator;
    /**
     * Starts from the container's current bottom margin, so a reversed or interrupted slide
     * continues from where it is. The height is recomputed each call in case the stored keyboard
     * height changed. Example: height 700 animates the margin from -700 to 0 to expand, or back to
     * -700 to collapse.
     */
    public final void animatePanel(boolean expand) {

        final LayoutParams p = (LayoutParams) funcContainer.getLayoutParams();
        int before = p.bottomMargin;
        p.height = getContainerHeight();
        int after = -p.height;
        if (expand) {
            after = 0;
        }

        // Any running animator is cancelled first, so two animators never write the margin at
        // once.
        if (keyboardAnimator != null) {
            keyboardAnimator.cancel();
        }
        keyboardAnimator = ValueAnimator.ofInt(before, after);
        keyboardAnimator.setDuration(200);
        keyboardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator va) {
                // Each frame writes the margin into the shared params object, and requestLayout
                // makes the change take effect.
                p.bottomMargin = (int) va.getAnimatedValue();
                funcContainer.requestLayout();
            }
        });
        keyboardAnimator.start();

        // Only collapsing hides the content, and it does so 200 ms later, after the 200 ms slide
        // has run.
        if (!expand) {
            // 动画结束后隐藏面板内容
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    // The runnable can run after the view has left the window or the panel was
                    // opened again; the content is hidden only while attached and not expanded.
                    if (funcContainer.isAttachedToWindow() && mode != FUNC_STATE) {
                        funcPager.setAlpha(0);
                    }
                }
            };
            funcContainer.postDelayed(runnable, 200);
        }


    }

    @Override
    public final void onClick(View view) {
        int i = view.getId();

        // Tapping the left icon in any mode other than TEXT_STATE goes to TEXT_STATE; in
        // TEXT_STATE it goes to VOICE_STATE and opens the keyboard.
        if (i == R.id.left_icon) { // 左侧图标：切换模式或弹出软键盘
            if (this.mode != TEXT_STATE) {
                switchMode(TEXT_STATE);
            } else {
                switchMode(VOICE_STATE);
                KeyboardUtils.showSoftInput(binding.inputText);
            }
        } else if (view == binding.centerLabel) { // 发送文字 (its id is btn_complain in this layout)
            Editable editable = binding.inputText.getText();
            if (editable != null) {
                // The text is trimmed, so a field of only spaces sends nothing. The field is
                // cleared before sending, which lets the text watcher hide the send label.
                String out = editable.toString().trim();
                if (!out.isEmpty()) {
                    binding.inputText.setText("");
                    if (this.listener != null) {
                        ((ChattingDelegate) this.listener).sendMessage(out, MessageType.TEXT);
                    }
                }
            }
        } else if (i == R.id.right_icon) { // 切换功能面板
            // Toggles between FUNC_STATE and DEFAULT_STATE, but only while the recording popup is
            // not showing.
            if (!menuController.dialog.isShowing()) {
                switchMode(this.mode == FUNC_STATE
                        ? DEFAULT_STATE : FUNC_STATE);
            }
        } else if (i == R.id.cancel_quote) { // 取消引用
            if (this.listener != null) {
                // Clears the delegate's reply target and hides the quote bar through the
                // delegate's own footer reference.
                ChattingDelegate delegate = (ChattingDelegate) this.listener;
                delegate.replyTarget = null;
                delegate.footer.binding.bottomLayout.setVisibility(GONE);
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (keyboardAnimator != null) {
            // end() jumps the animator to its final value, so the margin is left at its target
            // rather than stuck mid-slide.
            keyboardAnimator.end();
        }

    }

    public void setText(String str) {
        binding.inputText.setText(str);
        // TextUtils.isEmpty covers null and "", so the cursor is moved to the end only when there
        // is text.
        if (!TextUtils.isEmpty(str)) {
            binding.inputText.setSelection(str.length());
        }
    }

    public String getText() {
        // Returns the untrimmed field contents.
        return binding.inputText.getText().toString();
    }

    public void setFuncItems(List<FuncPager.FuncItem> items) {
        // A null list is ignored and leaves the current pages in place.
        if (items != null) {
            funcPager.setData(items);
        }
    }

    public void setQuote(CharSequence quote) {
        // Quoting forces VOICE_STATE so the tools row is visible, then shows the quote in the bar
        // that cancel_quote hides again.
        switchMode(ChattingFooter.VOICE_STATE);
        binding.leftLabel.setText(quote);
        binding.bottomLayout.setVisibility(VISIBLE);
    }


    public void setListener(ChattingFooterListener l) {
        this.listener = l;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Acts only in VOICE_STATE; the switch to DEFAULT_STATE already hides the keyboard before
        // the second call.
        if (this.mode == VOICE_STATE) {
            this.switchMode(DEFAULT_STATE);
            KeyboardUtils.hideSoftInput(binding.inputText);
        }
    }

    public void setStatusListener(StatusListener listener) {
    }

    public void setTextChangedListener(TextChangedListener listener) {
    }

    public interface StatusListener {

    }

    public interface TextChangedListener {

    }

    public interface ChattingFooterListener {

    }

}
