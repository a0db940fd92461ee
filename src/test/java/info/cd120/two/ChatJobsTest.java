package info.cd120.two;

import static info.cd120.two.StartTest.await;
import static info.cd120.two.StartTest.idle;
import static info.cd120.two.StartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import app.chat2.VoiceRecorder;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import info.cd120.two.view.FuncPanel;
import java.io.File;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import android.Manifest;
import app.util3.PushRouter;
import info.cd120.two.base.common.WebActivity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.im.callback.ChatMessageItem;
import app.util3.IMHelper;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import info.cd120.two.ui.online.pop.QuoteMsgPop;
import info.cd120.two.ui.online.pop.VideoCallPop;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.MessageType;
import app.chat2.AudioPlayer;
import info.cd120.two.base.dialog.VideoViewerPop;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import info.cd120.two.base.api.model.im.RevokedMsg;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.utils.AppLifecycleObserver;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.databinding.PopCommentBinding;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.ui.home.MsgFragment;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.ChattingFooter;
import info.cd120.utils.PrefsManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/**
 * Chat with the doctor (job 55) and the call (job 56) against the API and IM stand-ins, signed in
 * as u16 (data.json: session adm16a in consultation with doctor d1, adm16b finished).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
  /** A process whose /proc/<pid>/cmdline reads as the package name (CheckLoginJob reads it). */
  private Process appProcess;

  @Before
  public void startAsTheAppsProcess() throws Exception {
    appProcess = new ProcessBuilder("bash", "-c", "exec -a info.cd120.two cat").start();
    ShadowProcess.setPid((int) appProcess.pid());
    // A fresh app process: the IM SDK not yet set up (its state is static in the class loader)
    V2TIMManager.getInstance().unInitSDK();
    IMHelper.INSTANCE.setSdkAppId(null);
    // blankj's Utils (its permission page, toasts) likewise keeps an earlier test's Application
    com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    ApiRequestTest.signIn("13800000016");
    SharedPreferences prefs = PrefsManager.getInstance("").preferences;
    prefs.edit().putInt("privacy_version_sp_key", 1).putBoolean("guide_activity_sp_key", true).commit();
  }

  @After
  public void endTheProcess() {
    appProcess.destroy();
  }

  @Test
  public void job55_chatFromTheMessagesTab_textsGoToTheDoctorAndTheRepliesCome() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    MsgFragment tab = messagesTab(main.get());
    ActivityController<ChattingActivity> chat = openChat(main, tab, "adm16a");
    ChattingDelegate delegate = chat.get().chattingDelegate.getValue();
    ChattingFooter footer = chat.get().getBinding2().footerView;

    footer.binding.inputText.setText("   "); // blank: not sent, left in the box
    tap(footer.binding.centerLabel);
    idle(100);
    assertEquals(0, delegate.messageAdapter.size());
    footer.binding.inputText.setText("头痛两天了");
    tap(footer.binding.centerLabel);
    footer.binding.inputText.setText("还有点发烧");
    tap(footer.binding.centerLabel);
    assertEquals("", footer.getText());

    doctorSays("adm16a", "请问体温多少度？");
    List<String> shown = await("the doctor's reply in the chat", () -> {
      List<String> rows = bodies(delegate);
      return rows.size() == 3 ? rows : null;
    });
    assertEquals(List.of("头痛两天了", "还有点发烧", "请问体温多少度？"), shown);
    IMMessage reply = (IMMessage) delegate.messageAdapter.get(2);
    assertEquals(MessageDirection.Receive, reply.getDirection());
    assertEquals(MessageDirection.Send, ((IMMessage) delegate.messageAdapter.get(0)).getDirection());
    for (int i : new int[] {0, 2}) { // a sent and a received text show whole, in their bubbles
      View row = ConsultJobsTest.shownRow(chat.get().getBinding2().recyclerView, i);
      TextView body = row.findViewById(R.id.contentBody);
      assertSame(row.findViewById(R.id.bll), body.getParent());
      assertTrue(body.getWidth() >= body.getPaint().measureText(shown.get(i)));
    }

    // the patient quotes their first text: the quote shows over the input until the reply goes
    longPress(chat.get(), 0);
    tap(delegate.messagePopup.bubbleLayout.findViewById(R.id.reply));
    assertTrue(footer.binding.leftLabel.isShown());
    footer.binding.inputText.setText("前天晚上开始的");
    tap(footer.binding.centerLabel);
    assertFalse(footer.binding.leftLabel.isShown());
    IMMessage quoting = await("the quoting text", () ->
        delegate.messageAdapter.size() == 4 ? (IMMessage) delegate.messageAdapter.get(3) : null);
    // quoted again and 取消: the quote goes, and the next text quotes nothing
    longPress(chat.get(), 1);
    tap(delegate.messagePopup.bubbleLayout.findViewById(R.id.reply));
    tap(footer.binding.bottomLayout.findViewById(R.id.cancel_quote), "取消");
    assertFalse(footer.binding.leftLabel.isShown());
    footer.binding.inputText.setText("三十八度");
    tap(footer.binding.centerLabel);
    IMMessage plain = await("the plain text", () ->
        delegate.messageAdapter.size() == 5 ? (IMMessage) delegate.messageAdapter.get(4) : null);
    assertNull(plain.getExt().getQuote());
    // a tap on the first reply's quote opens it under the patient's name
    tap(row(chat.get(), quoting).findViewById(R.id.contentQuote));
    QuoteMsgPop quote = await("the quote's popup", () -> RegistrationJobsTest.pop(QuoteMsgPop.class));
    assertEquals("测试用户壬", quote.getBinding().secondTextView.getText().toString());
    assertEquals("头痛两天了", quote.getBinding().thirdTextView.getText().toString());

    // Back on the messages tab (the open chat read the first reply), a new reply counts unread
    await("the chat's read report", () -> serverUnread("adm16a") == 0 ? true : null);
    chat.pause().stop().destroy();
    Object before = tab.getSessionAdapter().getCurrentList();
    main.resume(); // the tab reloads its list; a reply must not race that reload's older answer
    await("the tab's reload", () -> tab.getSessionAdapter().getCurrentList() != before ? true : null);
    doctorSays("adm16a", "建议先服用退烧药。");
    SessionBean row = await("the unread reply in the messages tab", () -> {
      for (SessionBean s : tab.getSessionAdapter().getCurrentList()) {
        if ("adm16a".equals(s.getAdmId()) && s.getUnreadCount() == 1) return s;
      }
      return null;
    });
    assertEquals("建议先服用退烧药。", row.getLastMsgContent());
  }

  @Test
  public void recallTakesBackOnlyOwnMessages_openingTheChatReadsIt_theDraftStays() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    MsgFragment tab = messagesTab(main.get());
    // adm16c has two unread replies (data.json)
    await("the unread count", () -> unread(tab, "adm16c") == 2 ? true : null);
    ActivityController<ChattingActivity> chat = openChat(main, tab, "adm16c");
    ChattingDelegate delegate = chat.get().chattingDelegate.getValue();
    ChattingFooter footer = chat.get().getBinding2().footerView;
    footer.binding.inputText.setText("报告在这里");
    tap(footer.binding.centerLabel);
    footer.binding.inputText.setText("发错了");
    tap(footer.binding.centerLabel);
    Thread.sleep(1100); // the doctor answers a moment later (IM times are in seconds)
    doctorSays("adm16c", "好的");
    await("the reply", () -> bodies(delegate).size() == 3 ? true : null);

    // the doctor's message: no recall in its menu
    longPress(chat.get(), 2);
    assertEquals(View.GONE, delegate.messagePopup.bubbleLayout.findViewById(R.id.revoke).getVisibility());
    delegate.messagePopup.dismiss();
    // the patient's own: recalled for both sides, shown as a notice in its place
    longPress(chat.get(), 1);
    View revoke = delegate.messagePopup.bubbleLayout.findViewById(R.id.revoke);
    assertEquals(View.VISIBLE, revoke.getVisibility());
    tap(revoke);
    List<String> rows = await("the recall notice", () -> {
      List<String> b = bodies(delegate);
      return b.contains("你撤回了一条消息") ? b : null;
    });
    assertEquals(List.of("报告在这里", "你撤回了一条消息", "好的"), rows);

    // a text left unsent is kept as the chat's draft
    settle(1000);
    await("the chat's read report", () -> serverUnread("adm16c") == 0 ? true : null);
    footer.binding.inputText.setText("明天复诊可以吗");
    chat.pause().stop().destroy();
    main.resume();
    // the chat was read: the tab's count is gone
    await("the read session", () -> unread(tab, "adm16c") == 0 ? true : null);
    ActivityController<ChattingActivity> again = openChat(main, tab, "adm16c");
    assertEquals("明天复诊可以吗", again.get().getBinding2().footerView.getText());
  }

  @Test
  public void afterTheEndTheReviewNeedsStars_thenTheConsultationIsExtendedOnce() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    ActivityController<ChattingActivity> chat = openChat(main, messagesTab(main.get()), "adm16b");
    ActivityChattingBinding page = chat.get().getBinding2();
    // adm16b has ended: the bar with the review and "consult again"
    await("the end bar", () -> page.bottomShadowLayout.getVisibility() == View.VISIBLE ? true : null);

    page.connectingView.performClick();
    ChattingActivity.CommentPop review = await("the review", () -> chat.get().commentPop);
    PopCommentBinding form = review.popBinding.getValue();
    form.commInput.setText("讲解很清楚");
    tap(form.commConfirm); // no stars yet: not sent
    await("the hint to rate", () -> "请为医生评分".equals(UserJobsTest.lastToast()) ? true : null);
    form.firstStarStar.setSelection(5);
    tap(form.commConfirm);
    await("the review sent", () -> "评价成功".equals(UserJobsTest.lastToast()) ? true : null);
    await("the reviewed session", () -> {
      SessionDetails d = chat.get().getViewModel().sessionDetailEvent.getValue();
      return d != null && d.getCommentInfo() != null ? true : null;
    });

    page.connectingImageView.performClick(); // consult again: the session reopens
    await("the reopened session", () -> page.bottomShadowLayout.getVisibility() == View.GONE ? true : null);
    assertEquals(2, chat.get().getViewModel().sessionDetailEvent.getValue().getStatus());
  }

  @Test
  public void job56_theDoctorsVideoCallIsAnsweredJoinedAndHungUp() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    List<String> toDoctor = new ArrayList<>(); // the call signals doctor d2 receives
    V2TIMManager.addPeerListener("doc_d2", new V2TIMAdvancedMsgListener() {
      @Override
      public void onRecvNewMessage(V2TIMMessage msg) {
        try {
          JSONObject ext = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
          if ("adm16d".equals(ext.optString("busiId"))) toDoctor.add(ext.optString("callType"));
        } catch (JSONException e) {
          throw new AssertionError(e);
        }
      }
    });
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    while (shadowOf(application).getNextStartedActivity() != null) { }

    assertTrue((Boolean) UpdateWebPushJobsTest.standIn("doctorCalls", "adm16d", true));
    Intent toChat = await("the chat opened for the call", () -> {
      for (Intent i; (i = shadowOf(application).getNextStartedActivity()) != null; ) {
        if (ChattingActivity.class.getName().equals(i.getComponent().getClassName())) return i;
      }
      return null;
    });
    assertEquals(ChattingActivity.class.getName(), toChat.getComponent().getClassName());
    assertEquals("doc_d2", toChat.getStringExtra("callPeer"));
    main.pause();
    ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, toChat).setup();
    VideoCallPop call = await("the call popup", () -> RegistrationJobsTest.pop(VideoCallPop.class));
    await("the answer to the doctor", () -> toDoctor.contains("ANSWER") ? true : null);

    NERtcEx.remoteUserJoined("room-adm16d", 9002L, true); // the doctor comes into the room
    await("the doctor's video in place of the portrait", () ->
        call.findViewById(R.id.doc_avatar_shaped_image_view).getVisibility() == View.GONE ? true : null);
    tap(call.findViewById(R.id.pop_video_call_image_view_3)); // hang up
    await("the call closed", () -> RegistrationJobsTest.pop(VideoCallPop.class) == null ? true : null);
    await("the hang-up to the doctor", () -> toDoctor.contains("HANG_UP") ? true : null);
    assertEquals(List.of("ANSWER", "HANG_UP"), toDoctor);
  }

  @Test
  public void job55_picturesFromTheGalleryAndAVoiceMessageReachTheDoctor() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    List<JSONObject> toDoctor = toDoctor("doc_d1", "adm16e");
    ActivityController<ChattingActivity> chat = openChat(main, messagesTab(main.get()), "adm16e");
    ChattingDelegate delegate = chat.get().chattingDelegate.getValue();
    ChattingFooter footer = chat.get().getBinding2().footerView;
    Application application = RuntimeEnvironment.getApplication();
    android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
    memory.availMem = 1L << 30; // the phone's free memory (uploads check it)
    shadowOf((android.app.ActivityManager) application.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

    // the panel's "图片" opens PictureSelector's gallery; the two pictures picked come back to the chat
    tap(footer.binding.rightIcon);
    FuncPanel panel = await("the panel", () -> {
      footer.funcPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
      return footer.funcPager.panels == null ? null : footer.funcPager.panels.get(0);
    });
    while (shadowOf(chat.get()).getNextStartedActivity() != null) { }
    panel.performItemClick(null, 0, 0); // 图片
    Intent gallery = await("the gallery", () -> shadowOf(application).getNextStartedActivity());
    assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
    Fragment grid = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, gallery).setup().get()
        .getSupportFragmentManager().findFragmentByTag(com.luck.picture.lib.PictureSelectorFragment.TAG);
    assertNotNull(grid.onCreateAnimation(0, true, 0)); // the gallery's entering animation
    ArrayList<LocalMedia> picked = new ArrayList<>();
    for (String name : new String[] {"rash1.png", "rash2.png"}) {
      File file = new File(application.getCacheDir(), name);
      try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      picked.add(LocalMedia.generateLocalMedia(application, file.getAbsolutePath()));
    }
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

    // a voice message: held too short (nothing recorded) it is dropped; held 3.2 s it goes out
    shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
    tap(footer.binding.leftIcon); // the "按住说话" button
    VoiceRecorder voice = footer.menuController;
    press(footer, MotionEvent.ACTION_DOWN);
    press(footer, MotionEvent.ACTION_UP);
    assertEquals("录音时间太短", voice.dialog.hintText.getText().toString());
    Thread.sleep(350); // a new press right after a release is ignored
    press(footer, MotionEvent.ACTION_DOWN);
    File clip = voice.outputFile;
    java.nio.file.Files.write(clip.toPath(), new byte[2048]); // the microphone's recording
    ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");
    press(footer, MotionEvent.ACTION_UP);

    await("the doctor's side gets all three", () -> toDoctor.size() == 3 ? true : null);
    List<String> kinds = new ArrayList<>();
    for (JSONObject m : toDoctor) kinds.add(m.getString("msgType"));
    assertEquals(List.of("PICTURE", "PICTURE", "SOUND"), kinds);
    // the two uploads run side by side: the pictures may arrive in either order
    String pictures = toDoctor.get(0).getString("content") + " " + toDoctor.get(1).getString("content");
    assertTrue(pictures, pictures.contains("rash1.png") && pictures.contains("rash2.png"));
    assertTrue(toDoctor.get(2).getString("content").endsWith(clip.getName()));
    assertEquals(3, toDoctor.get(2).getInt("duration"));
    assertEquals(3, delegate.messageAdapter.size());
    assertEquals(3, ((IMMessage) delegate.messageAdapter.get(2)).getDuration());
    // the left icon leads from the hold-to-talk button back to the typing box
    tap(footer.binding.leftIcon);
    assertFalse(footer.binding.rightLabel.isShown());
  }

  @Test
  public void job55_theDoctorsVideoShowsItsCoverAndATapPlaysIt() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    ActivityController<ChattingActivity> chat = openChat(main, messagesTab(main.get()), "adm16h");
    doctorSends("adm16h", "VIDEO", "review.mp4");
    IMMessage video = message(chat.get(), MessageType.VIDEO);
    View cover = row(chat.get(), video).findViewById(R.id.image_cover);
    assertEquals(List.of(432, 540), List.of(cover.getWidth(), cover.getHeight())); // 40% of the screen's width, 4:5
    StartTest.tap(cover);
    VideoViewerPop pop = await("the player popup", () -> RegistrationJobsTest.pop(VideoViewerPop.class));
    assertEquals(video.getPath(), pop.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
  }

  @Test
  public void job55_aVoiceMessageShowsAndPlaysInTheFirstChatOfANewProcess() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    doctorSends("adm16h", "SOUND", "advice.amr");
    ReflectionHelpers.setStaticField(AudioPlayer.class, "instance", null); // no player yet, as in a new process
    ActivityController<ChattingActivity> chat = openChat(main, messagesTab(main.get()), "adm16h");
    IMMessage voice = message(chat.get(), MessageType.SOUND);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
    StartTest.tap(row(chat.get(), voice).findViewById(R.id.item_audio_image));
    assertTrue(AudioPlayer.getInstance().player.isPlaying());
  }

  @Test
  public void job55_theChatOpensFromAPushAndFromTheBrowsersLink() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    List<JSONObject> toDoctor = toDoctor("doc_d1", "adm16f");
    Application application = RuntimeEnvironment.getApplication();
    while (shadowOf(application).getNextStartedActivity() != null) { }

    // a pushed "im_chat" opens the session it names; a text sent there reaches the doctor
    PushRouter.routeByPush("ZXMZ", "im_chat", java.util.Map.of("admId", "adm16f"), null);
    ActivityController<ChattingActivity> chat = chatStarted(main, application);
    ChattingFooter footer = chat.get().getBinding2().footerView;
    footer.binding.inputText.setText("结果怎么样？");
    tap(footer.binding.centerLabel);
    await("the text at the doctor's", () -> toDoctor.size() == 1 ? true : null);
    assertEquals("结果怎么样？", toDoctor.get(0).getString("content"));
    settle(500);
    chat.pause().stop().destroy();

    // the browser's bridge link action/online/chat opens the same session, its history shown
    PushRouter.navigate(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("url",
        System.getProperty("api.base.url") + "h5/online")), "/other/web", 4);
    Intent toWeb = await("the browser", () -> shadowOf(application).getNextStartedActivity());
    WebActivity web = Robolectric.buildActivity(WebActivity.class, toWeb).setup().get();
    assertTrue(UpdateWebPushJobsTest.follow(web, "hxgyappscheme://inner.hospital.example/action/online/chat?admId=adm16f"));
    ActivityController<ChattingActivity> again = chatStarted(main, application);
    ChattingDelegate delegate = again.get().chattingDelegate.getValue();
    await("the history", () -> bodies(delegate).contains("结果怎么样？") ? true : null);
    assertEquals("测试医生丁", again.get().getViewModel().sessionDetailEvent.getValue().getDoctorName());
  }

  @Test
  public void job56_withTheCameraAndMicrophoneRefusedTheCallIsDeclinedAsBusy() throws Exception {
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    List<JSONObject> toDoctor = toDoctor("doc_d2", "adm16g");
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    while (shadowOf(application).getNextStartedActivity() != null) { }

    assertTrue((Boolean) UpdateWebPushJobsTest.standIn("doctorCalls", "adm16g", true));
    ActivityController<ChattingActivity> chat = chatStarted(main, application);
    // blankj's PermissionUtils asks through its own transparent page; the user refuses both
    Intent ask = await("the permission page", () -> {
      for (Intent i; (i = shadowOf(application).getNextStartedActivity()) != null; ) {
        if (i.getComponent().getClassName().startsWith("com.blankj.utilcode")) return i;
      }
      return null;
    });
    @SuppressWarnings("unchecked")
    Class<? extends android.app.Activity> page =
        (Class<? extends android.app.Activity>) Class.forName(ask.getComponent().getClassName());
    android.app.Activity asking = Robolectric.buildActivity(page, ask).setup().get();
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
    assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
    asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_DENIED});

    await("the refusal's toast", () -> "权限拒绝，无法进行通话".equals(UserJobsTest.lastToast()) ? true : null);
    await("the busy answer to the doctor", () -> toDoctor.size() == 1 ? true : null);
    assertEquals("BUSY", toDoctor.get(0).getString("callType"));
    assertEquals(null, RegistrationJobsTest.pop(VideoCallPop.class));
    assertTrue(!chat.get().isFinishing());
  }

  @Test
  public void job56_afterTheDoctorCancelsACallTheNextCallOpensTheChat() throws Exception {
    app.im.call.CallManager.INSTANCE.setPendingBusinessId(null); // no call pending, as in a new process
    ActivityController<MainActivity> main = startAtTheMessagesTab();
    List<JSONObject> toDoctor = toDoctor("doc_d2", "adm16d");
    Application application = RuntimeEnvironment.getApplication();
    while (shadowOf(application).getNextStartedActivity() != null) { }
    assertTrue((Boolean) UpdateWebPushJobsTest.standIn("doctorCalls", "adm16d", true));
    chatIntent(application);
    // the doctor takes the call back before it is answered, then calls again
    doctorCancelsTheCall("doc_d2", "adm16d");
    assertTrue((Boolean) UpdateWebPushJobsTest.standIn("doctorCalls", "adm16d", true));
    assertEquals("doc_d2", chatIntent(application).getStringExtra("callPeer"));
    assertEquals(List.of(), toDoctor); // nothing was answered for the patient
    doctorCancelsTheCall("doc_d2", "adm16d");
  }

  @Test
  public void theImStoreTellsItsObserversOfAChangedTable() throws Exception {
    startAtTheMessagesTab();
    info.cd120.im.db.IMDatabase db = info.cd120.im.db.IMDatabase.instance;
    java.util.Set<String> changed = java.util.concurrent.ConcurrentHashMap.newKeySet();
    db.getInvalidationTracker().addObserver(new androidx.room.InvalidationTracker.Observer("draft") {
      @Override public void onInvalidated(java.util.Set<String> tables) { changed.addAll(tables); }
    });
    db.getDraftDao().saveDraft(new info.cd120.im.db.entity.IMDraft("adm16a")); // the chat's unsent text
    assertEquals(java.util.Set.of("draft"), await("the observer told", () -> changed.isEmpty() ? null : changed));
  }

  // ------------------------------------------------------------------ helpers

  /** The app's start (SplashActivity sets up the IM store), then the main screen's messages tab. */
  private static ActivityController<MainActivity> startAtTheMessagesTab() throws Exception {
    android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = await("the main screen", () -> shadowOf(splash).getNextStartedActivity());
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next.putExtra("index", 1)).setup();
    // ProcessLifecycleOwner, which reports the app in the foreground, does not follow Robolectric's
    // activities: its report, as it comes when the first screen starts
    AppLifecycleObserver.INSTANCE.onForeground();
    await("the IM login", () -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED ? true : null);
    return main;
  }

  static MsgFragment messagesTab(MainActivity main) throws Exception {
    return await("the messages tab", () -> {
      for (Fragment f : main.getSupportFragmentManager().getFragments()) {
        if (f instanceof MsgFragment && f.getView() != null) return (MsgFragment) f;
      }
      return null;
    });
  }

  /** Taps the session row of admId on the messages tab and opens the chat it starts. */
  private static ActivityController<ChattingActivity> openChat(ActivityController<MainActivity> main, MsgFragment tab,
      String admId) throws Exception {
    int position = await("the session row " + admId, () -> {
      List<SessionBean> rows = tab.getSessionAdapter().getCurrentList();
      for (int i = 0; i < rows.size(); i++) if (admId.equals(rows.get(i).getAdmId())) return i;
      return null;
    });
    while (shadowOf(main.get()).getNextStartedActivity() != null) { }
    RecyclerView rv = tab.getBinding3().rv;
    com.chad.library.adapter.base.viewholder.BaseViewHolder holder = tab.getSessionAdapter().createViewHolder(rv, 0);
    tab.getSessionAdapter().bindViewHolder(holder, position);
    holder.itemView.performClick();
    Intent intent = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(ChattingActivity.class.getName(), intent.getComponent().getClassName());
    main.pause();
    ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, intent).setup();
    await("the chat set up", () -> chat.get().chattingDelegate.getValue().adapter);
    return chat;
  }

  /** What the doctor's IM account receives for session admId: each message's IMExt. */
  static List<JSONObject> toDoctor(String doctor, String admId) {
    List<JSONObject> got = java.util.Collections.synchronizedList(new ArrayList<>());
    V2TIMManager.addPeerListener(doctor, new V2TIMAdvancedMsgListener() {
      @Override
      public void onRecvNewMessage(V2TIMMessage msg) {
        try {
          JSONObject ext = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
          if (admId.equals(ext.optString("busiId"))) got.add(ext);
        } catch (JSONException e) {
          throw new AssertionError(e);
        }
      }
    });
    return got;
  }

  /** A touch on the footer's hold-to-talk button. */
  static void press(ChattingFooter footer, int action) {
    MotionEvent e = MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, 10, 10, 0);
    footer.binding.rightLabel.dispatchTouchEvent(e);
    e.recycle();
    idle(10);
  }

  /** The next chat the app started (from anywhere). */
  static Intent chatIntent(Application application) throws Exception {
    return await("the chat started", () -> {
      for (Intent i; (i = shadowOf(application).getNextStartedActivity()) != null; ) {
        if (ChattingActivity.class.getName().equals(i.getComponent().getClassName())) return i;
      }
      return null;
    });
  }

  /** The chat the app started (from anywhere), set up. */
  static ActivityController<ChattingActivity> chatStarted(ActivityController<MainActivity> main, Application application)
      throws Exception {
    Intent toChat = await("the chat started", () -> {
      for (Intent i; (i = shadowOf(application).getNextStartedActivity()) != null; ) {
        if (ChattingActivity.class.getName().equals(i.getComponent().getClassName())) return i;
      }
      return null;
    });
    main.pause();
    ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, toChat).setup();
    await("the chat set up", () -> chat.get().chattingDelegate.getValue().adapter);
    return chat;
  }

  /** Lets the main looper and the background work run for ms. */
  static void settle(long ms) throws InterruptedException {
    for (long t = 0; t < ms; t += 50) {
      idle(50);
      Thread.sleep(50);
    }
  }

  /** The unread count the stand-in keeps for session admId. */
  static int serverUnread(String admId) {
    com.google.gson.JsonElement count;
    synchronized (UpdateWebPushJobsTest.standInLock()) {
      Object row = UpdateWebPushJobsTest.standInRow("sessions", "admId", admId);
      count = com.google.gson.JsonParser.parseString(row.toString()).getAsJsonObject().get("unreadCount");
    }
    return count == null ? 0 : count.getAsInt();
  }

  /** The unread count of session admId's row on the messages tab (-1: no row yet). */
  static int unread(MsgFragment tab, String admId) {
    for (SessionBean s : tab.getSessionAdapter().getCurrentList()) {
      if (admId.equals(s.getAdmId())) return s.getUnreadCount();
    }
    return -1;
  }

  /** Long-presses the bubble of row position in the chat's list (its message menu). */
  static void longPress(ChattingActivity chat, int position) throws Exception {
    RecyclerView rv = chat.getBinding2().recyclerView;
    RecyclerView.ViewHolder holder = await("row " + position, () -> {
      rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
      rv.layout(0, 0, 1080, 1800);
      return rv.findViewHolderForAdapterPosition(position);
    });
    holder.itemView.findViewById(R.id.frame_content).performLongClick();
    idle(10);
  }

  /** The doctor of the session sends a text (the API stand-in plays the doctor's side). */
  static void doctorSays(String admId, String text) throws Exception {
    assertTrue(UpdateWebPushJobsTest.standIn("doctorSays", admId, "TEXT", text) != null);
  }

  /** The doctor of the session sends a file of msgType, put in the stand-in's object store. */
  static void doctorSends(String admId, String msgType, String name) throws Exception {
    Object url = UpdateWebPushJobsTest.standIn("putObject", name, new byte[2048]);
    assertTrue(UpdateWebPushJobsTest.standIn("doctorSays", admId, msgType, url) != null);
  }

  /** The doctor takes back the call of session admId before the patient answers it. */
  static void doctorCancelsTheCall(String doctor, String admId) throws JSONException {
    JSONObject cancel = new JSONObject().put("msgId", java.util.UUID.randomUUID().toString()).put("busiId", admId)
        .put("busiCode", "zxmz").put("msgType", "CALL").put("callType", "CANCEL");
    V2TIMManager.deliverServerMessage(doctor, "pat_u16", null, cancel.toString().getBytes(StandardCharsets.UTF_8));
    idle(10);
  }

  /** The chat's first message of type, once it has come. */
  static IMMessage message(ChattingActivity chat, MessageType type) throws Exception {
    return await("a " + type + " message", () -> {
      for (ChatMessageItem item : chat.chattingDelegate.getValue().messageAdapter) {
        if (item instanceof IMMessage && ((IMMessage) item).getMessageType() == type) return (IMMessage) item;
      }
      return null;
    });
  }

  /** The row that shows message, scrolled to on the chat's screen. */
  static View row(ChattingActivity chat, IMMessage message) throws Exception {
    return ConsultJobsTest.shownRow(chat.getBinding2().recyclerView,
        chat.chattingDelegate.getValue().messageAdapter.indexOf(message));
  }

  /** The rows of the chat: a message's text, or a revoke notice. */
  static List<String> bodies(ChattingDelegate delegate) {
    List<String> out = new ArrayList<>();
    for (ChatMessageItem item : delegate.messageAdapter) {
      if (item instanceof IMMessage) out.add(((IMMessage) item).getBody());
      else if (item instanceof RevokedMsg) out.add(((RevokedMsg) item).getDesc());
      else out.add(String.valueOf(item));
    }
    return out;
  }
}
