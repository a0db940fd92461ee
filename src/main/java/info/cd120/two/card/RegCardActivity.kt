/*
 * Runs the electronic health card registration form as a data-bound screen. The view model holds
 * the fields, photos, dictionaries and results, and this activity wires taps and LiveData
 * observers to it and opens pickers and popups. onCreate first registers every listener and
 * observer. It then reads the launch extras to fix organCode and organName, hands the code to the
 * view model, and starts form setup and a card_config query. The companion start methods write the
 * Intent extras that onCreate reads back. Two inner popups list deliver records for selection and
 * show a hint.
 */
package info.cd120.two.card

import app.core.AppUtils
import app.providers.DispatchLambda as CallbackGroup
import app.callback.CallbackHandler
import app.callback.ClickDispatcher
import app.callback.ClickDispatcher2
import app.callback.ClickDispatcher4
import app.callback.DispatchCallback
import app.callback.DispatchLambda
import app.callback.ViewClickListener
import app.callback.ViewClickListener2
import app.base.BaseActivity
import app.base.VmBindingActivity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener as SelectListener
import com.bigkoo.pickerview.view.TimePickerView as DatePicker
import com.bigkoo.pickerview.view.OptionsPickerView as OptionsPicker
import com.lxj.xpopup.core.PopupInfo
import info.cd120.utils.DateFormatter
import info.cd120.utils.DensityUtils
import info.cd120.utils.KeyboardUtils
import info.cd120.utils.ScreenUtils
import app.util3.createPictureSelector
import app.util3.showDatePicker
import app.click.ActionClickListener
import app.click.CardImageLoader as BackPhotoObserver
import app.click.CardImageUpdater as CardImageLoader
import app.click.CardImageUpdater
import app.click.RegCardClickListener
import app.click.RegCardObserverFactory
import app.click.RegCardResultHandler
import app.click.RegCardValueListener
import app.click.showRegNotice
import app.click.ImageViewerConfig
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import info.cd120.two.base.api.model.card.BindCardInfo
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.DeliverRecordData
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.RegCardReq
import info.cd120.two.base.api.model.medical.QueryAffairCfgReq
import info.cd120.two.base.dialog.BaseCenterPop
import info.cd120.two.card.databinding.CardLibActivityRegCardBinding
import info.cd120.two.card.databinding.CardLibDeliverRecordPopBinding
import info.cd120.two.card.vm.RegCardFormVm
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * 注册卡片
 */
class RegCardActivity : VmBindingActivity<CardLibActivityRegCardBinding, RegCardFormVm>() {

    /**
     * Puts this activity into the layout as the binding variable host, so layout expressions can
     * reach its public members such as isHxfyHospital and search.
     */
    override fun getExtraBindingVariables(): SparseArray<Any>? =
        SparseArray<Any>().also { it.put(BR.host, this) }

    /**
     * Lateinit and assigned only inside onCreate's with(intent) block. The dictionary taps, the
     * config query, isHxfyHospital, search and the deliver-record submit all read it, so none may
     * run before onCreate has reached that block.
     */
    lateinit var organCode: String
    @JvmField
    var organName: String? = null
    /**
     * Null unless the Intent carries a previous request under "last"; then it holds that request's
     * toRealnameId, which the deliver-record popup submits.
     */
    @JvmField
    var realnameId: String? = null
    @JvmField
    var nationPicker: OptionsPicker<DicBean>? = null
    var nativePlacePicker: OptionsPicker<DicBean>? = null
    @JvmField
    var occupationPicker: OptionsPicker<DicBean>? = null
    var optionPicker: OptionsPicker<DicBean>? = null
    @JvmField
    var sexPicker: OptionsPicker<DicBean>? = null
    var degreePicker: OptionsPicker<DicBean>? = null
    var birthdayPicker: DatePicker? = null
    var areaPicker: OptionsPicker<DicBean>? = null
    var textPicker: OptionsPicker<String>? = null
    /** The other dictionary pickers RegCardResultHandler2 builds on first use (relation, country, marriage, address). */
    @JvmField
    var countryPicker: OptionsPicker<DicBean>? = null
    @JvmField
    var marriagePicker: OptionsPicker<DicBean>? = null
    @JvmField
    var educationPicker: OptionsPicker<DicBean>? = null
    @JvmField
    var addressPicker: app.picker.CascadePicker? = null
    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts. Results of any Intent launched through it go to
     * RegCardResultHandler.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegCardResultHandler(this))

    /** The real-name way screen's launcher under the name its starter uses. */
    @JvmField val imagePickLauncher = launcher
    /** The insurance type picker (built on first use). */
    var stringPicker: OptionsPicker<Any>? = null
    /** The hospital name and a failed audit's id, as the submit button passes them on. */
    val regMode get() = organName
    /**
     * Both getters read their field on every access, so they are null before onCreate and follow
     * later changes to organName and realnameId.
     */
    val regSource get() = realnameId

    /**
     * Listeners and observers are set up before the Intent is read. This works because the click
     * lambdas that read organCode only fire after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("注册电子健康卡")

        binding.viewHint.setOnClickListener(ClickDispatcher2(13, this))
        binding.cbIdCard.setOnClickListener(RegCardClickListener(this, 0))
        // The row and its label share one listener instance, so tapping either asks for the same
        // dictionary with the last argument false.
        val nationClickListener = View.OnClickListener { viewModel.loadDict(organCode, "GSSQ", false) }
        binding.viewNationality.setOnClickListener(nationClickListener)
        binding.tvNationality.setOnClickListener(nationClickListener)
        // The other rows ask for their dictionaries the same way; the address row for the cascade (GSSQ by pinyin).
        mapOf(binding.viewCredType to "ZJLX", binding.viewGender to "XB", binding.viewNation to "MZ", binding.viewMarriage to "HY",
            binding.viewOccupation to "HZZY", binding.viewGuarderRelation to "HZGX")
            .forEach { (row, dict) -> row.setOnClickListener { viewModel.loadDict(organCode, dict, false) } }
        // Same dictionary code as the nationality row, but with the last argument true.
        binding.viewAddress.setOnClickListener { viewModel.loadDict(organCode, "GSSQ", true) }
        // 出生日期: a date up to today, written as the ID number's watcher writes it
        binding.viewBirthday.setOnClickListener {
            // Each tap builds a new picker and keeps it in birthdayPicker, replacing the previous
            // one. The chosen date goes into viewModel.birthday as yyyy-MM-dd (for example
            // 1990-03-07), which the birthday observer registered below receives.
            birthdayPicker = showDatePicker(this, { date, _ -> viewModel.birthday.value = DateFormatter.format(date, "yyyy-MM-dd") },
                null, null, Calendar.getInstance())
        }
        binding.rlBirth.setOnClickListener(ViewClickListener2(12, this))
        // Pixel sizes from dp; at a density of 3 these are 210, 486 and 360 px. Width and height
        // go only to the formState and frontPhoto handlers, while the back photo observer gets
        // just the 70 dp size.
        val photoSize = DensityUtils.dpToPx(70)
        val photoWidth = DensityUtils.dpToPx(162)
        val photoHeight = DensityUtils.dpToPx(120)
        viewModel.formState.observe(this, Observer(CardImageLoader(this, photoWidth, photoHeight, photoSize)))
        // A new front photo reruns the image update against the current form state. It does
        // nothing while formState has no value yet.
        viewModel.frontPhoto.observe(this) { viewModel.formState.value?.let(CardImageUpdater(this, photoWidth, photoHeight, photoSize)) }
        // The four photo controls share RegCardClickListener and are told apart by the indices 1
        // to 4; index 0 is the ID card checkbox above.
        binding.ibPhotoFront.setOnClickListener(RegCardClickListener(this, 1))
        binding.tvUpdateFront.setOnClickListener(RegCardClickListener(this, 3))
        viewModel.backPhoto.observe(this, BackPhotoObserver(this, photoSize)::invoke)
        binding.ibPhotoReverse.setOnClickListener(RegCardClickListener(this, 2))
        binding.tvUpdateReverse.setOnClickListener(RegCardClickListener(this, 4))
        viewModel.formConfig.observe(this, Observer(RegCardObserverFactory(this, 2)))
        viewModel.birthday.observe(this, Observer(RegCardObserverFactory(this, 0)))
        // formState has two observers: CardImageLoader registered earlier and this value listener.
        viewModel.formState.observe(this, Observer(RegCardValueListener(this, 0)))
        viewModel.sexList.observe(this, DispatchLambda(6, this)::invoke)
        viewModel.deliverRecords.observe(this, CallbackGroup(10, this)::invoke)
        viewModel.regResult.observe(this, app.click.RegCardResultHandler2(this, 0)::invoke)
        // The header's note (a guardian's hint first, when one registers)
        viewModel.isGuardian.observe(this, app.click.RegCardResultHandler2(this, 1)::invoke)
        // 获取验证码 and its countdown
        binding.sendCodeView.setOnClickListener { viewModel.sendCode() }
        viewModel.validateRes.observe(this, CallbackHandler(15, this)::invoke)
        // A loaded dictionary opens its picker (the nationality row asks for "GSSQ").
        viewModel.dictResult.observe(this, app.click.RegCardResultHandler2(this, 2)::invoke)
        viewModel.message.observe(this, DispatchCallback(14, this)::invoke)
        viewModel.bindCard.observe(this, Observer(RegCardObserverFactory(this, 1)))

        // onCreate reads five extras. The start methods here write organ, info, card and ybType
        // but never "last", so registryReq is null for launches made through them.
        with(intent) {
            val organ: CardOrganBean? = getParcelableExtra("organ")
            val registryReq: RegCardReq? = getParcelableExtra("last")
            val bindCardInfo: BindCardInfo? = getParcelableExtra("info")
            val previewCardBean: CardBean? = getParcelableExtra("card")
            // -1 when the ybType key is absent.
            val ybType: Int = getIntExtra("ybType", -1)

            // Precedence is the previous request's code, then the organ's code when non-empty,
            // then the fixed HXD2. For example, no "last" extra and an organ whose code is ""
            // gives HXD2.
            organCode = if (registryReq != null) {
                registryReq.organCode
            } else if (organ != null && !organ.organCode.isNullOrEmpty()) {
                organ.organCode
            } else {
                "HXD2"
            }

            // The organ name follows the same source as the organ code
            organName = if (registryReq != null) {
                // The organ branch tests organCode, not organName, so an organ with a code but no
                // name yields a null organName.
                registryReq.organName
            } else if (organ != null && !organ.organCode.isNullOrEmpty()) {
                organ.organName
            } else {
                "示例健康中心"
            }
            realnameId = registryReq?.toRealnameId

            // The organ code is set on the view model before initForm is launched. viewModelScope
            // keeps that coroutine running across activity recreation, unlike the lifecycleScope
            // launch below.
            val vm = viewModel
            vm.organCode = organCode
            vm.viewModelScope.launch {
                vm.initForm(registryReq, bindCardInfo, previewCardBean, ybType)
            }
            // Queries the card_config settings for this organ. The reply goes to CallbackGroup(11,
            // vm), which is given the view model, not the activity.
            vm.request(
                "affair/commonCfgQuery",
                arrayOf<Any>(QueryAffairCfgReq(organCode, "card_config")),
                callback = CallbackGroup(11, vm)
            )
            // The registration notice appears only for a fresh registration, not when a previous
            // request was passed in. lifecycleScope cancels it if the activity is destroyed.
            if (registryReq == null) {
                lifecycleScope.launch {
                    showRegNotice(this@RegCardActivity)
                }
            }
        }
    }

    /**
     * Builds the picker through AppUtils with the caller's title, items and selection listener,
     * and returns it typed for DicBean items.
     */
    fun createDicPicker(title: String, list: List<DicBean>, listener: SelectListener): OptionsPicker<DicBean> {
        return AppUtils.createOptionsPicker(activity, title, list, listener) as OptionsPicker<DicBean>
    }

    /**
     * photoType 0 selects the front photo and any other value the back. Each photo LiveData holds
     * a Pair whose second element is the path. A non-empty path opens the full-screen viewer;
     * otherwise a picture selector lets the user choose an image.
     */
    fun onPhotoClick(photoType: Int) {
        val photoData = if (photoType == 0) {
            viewModel.frontPhoto
        } else {
            viewModel.backPhoto
        }
        val photoPath = photoData.value?.second
        if (!photoPath.isNullOrEmpty()) {
            // An uploaded photo is previewed instead of picking a new one
            val host = activity
            val photo = if (photoType == 0) binding.ibPhotoFront else binding.ibPhotoReverse
            // The viewer animates from the tapped ImageView as item 0 of a one-item list. It uses
            // 10 dp placeholder corners, an rgb(32, 36, 46) background and no save button.
            val popupInfo = PopupInfo()
            val radius = DensityUtils.dpToPx(10f)
            val bgColor = Color.rgb(32, 36, 46)
            val imageLoader = ImageViewerConfig()
            val popup = ImageViewerPopupView(host)
            popup.setImageUrls(arrayListOf<Any>(photoPath))
            popup.setSrcView(photo, 0)
            popup.setPlaceholderColor(-1).setPlaceholderStrokeColor(-1).setPlaceholderRadius(radius)
            popup.isShowSaveButton(false).setBgColor(bgColor).setXPopupImageLoader(imageLoader)
            popup.popupInfo = popupInfo
            popup.show()
            return
        }
        // An empty result or a cancel leaves the photo unchanged. Otherwise only the first item's
        // compressPath is kept, and postValue lets the update arrive off the main thread before
        // observers see it there.
        createPictureSelector().forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) {
                    return
                }
                val image = Pair(true, result[0].compressPath)
                photoData.postValue(image)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * True only for the exact, case-sensitive organ code HXFYMS.
     */
    fun isHxfyHospital(): Boolean {
        return organCode == "HXFYMS"
    }

    /**
     * Hides the soft keyboard before the view model searches within this organ, passing true as
     * the last argument.
     */
    fun search(keyword: String) {
        KeyboardUtils.hideSoftInput(this)
        viewModel.search(organCode, keyword, true)
    }

    companion object RegCardLauncher {
        const val DEFAULT_REQUEST_CODE = 0
        const val placeholderZero = 0

        /**
         * The card is cast to Parcelable? so the Parcelable overload of putExtra is chosen, which
         * onCreate's getParcelableExtra("card") reads back.
         */
        fun start(
            context: BaseActivity<*>,
            organ: CardOrganBean?,
            registryInfo: BindCardInfo? = null,
            cardBean: CardBean? = null,
            ybType: Int? = null
        ) {
            Intent(context, RegCardActivity::class.java).also {
                it.putExtra("organ", organ)
                it.putExtra("info", registryInfo)
                it.putExtra("card", cardBean as Parcelable?)
                it.putExtra("ybType", ybType)
                context.startActivity(it)
            }
        }

        /**
         * The Java form with Kotlin's defaults mask (BindCardDialogListener, RegCardSubmitAction):
         * every argument is given, so the mask changes nothing.
         */
        @JvmStatic
        fun start(
            context: BaseActivity<*>,
            organ: CardOrganBean?,
            registryInfo: BindCardInfo?,
            cardBean: CardBean?,
            ybType: Int?,
            @Suppress("UNUSED_PARAMETER") mask: Int
        ) = start(context, organ, registryInfo, cardBean, ybType)
    }

    /**
     * Shows the deliver records as they stand when the popup's view is built, so later changes to
     * the list are not shown. The select button submits the chosen record's pmiNo with the
     * activity's organ data and realnameId, and closes the popup even when no row is chosen.
     */
    inner class DeliverRecordPop :
        BaseCenterPop<CardLibDeliverRecordPopBinding>(this@RegCardActivity.activity) {
        override fun initView() {
            binding.run {
                tvTitle.setOnClickListener(ClickDispatcher2(14, this@DeliverRecordPop))
                tvConfirm.setOnClickListener(ClickDispatcher2(14, this@DeliverRecordPop))
                // A copy of the current list, or null before any records arrive; BaseQuickAdapter
                // treats null as an empty list.
                val data = this@RegCardActivity.viewModel.deliverRecords.value?.toMutableList()
                val adapter = DeliverRecordAdapter(R.layout.card_lib_item_deliver_record, data)
                rvDeliver.adapter = adapter
                tvSelect.setOnClickListener(
                    View.OnClickListener { adapter.selectedItem?.let { viewModel.submitDeliverRecord(organCode, organName, realnameId, it.pmiNo) }; dismiss() }
                )
            }
        }

        inner class DeliverRecordAdapter(layoutResId: Int, data: MutableList<DeliverRecordData>?) :
            BaseQuickAdapter<DeliverRecordData, BaseViewHolder>(layoutResId, data) {

            /**
             * Null until a row is tapped. convert compares rows to it with ==, so matching goes by
             * equals.
             */
            var selectedItem: DeliverRecordData? = null

            /**
             * Each row is drawn fully from one flag, whether it equals selectedItem. The icon, the
             * three text colours and the background all switch together, so a recycled row never
             * keeps another row's selected look.
             */
            override fun convert(holder: BaseViewHolder, item: DeliverRecordData) {
                val selected = selectedItem == item
                holder.setImageResource(
                    R.id.cb_idCard,
                    if (selected) R.drawable.card_lib_checked_fill else R.drawable.card_lib_unchecked
                )
                    .setText(R.id.tv_pmiName, "姓名：${item.name.orEmpty()}")
                    .setTextColorRes(
                        R.id.tv_pmiName,
                        if (selected) R.color.base_blue_1699FF else R.color.base_black_333333
                    )
                    .setText(R.id.tv_idCard, "登记号：${item.pmiNo.orEmpty()}")
                    .setTextColorRes(
                        R.id.tv_idCard,
                        if (selected) R.color.base_blue_1699FF else R.color.base_black_333333
                    )
                    .setText(R.id.tvBirthDay, "出生日期：${item.birthDay.orEmpty()}")
                    .setTextColorRes(
                        R.id.tvBirthDay,
                        if (selected) R.color.base_blue_1699FF else R.color.base_black_333333
                    )

                holder.itemView.setBackgroundResource(
                    if (selected) R.drawable.base_blue_solid_3_stroke_8378ff_r10
                    else R.drawable.base_white_solid_r10
                )
                // Each bind attaches a new ActionClickListener carrying this adapter, the index 1
                // and the row's item.
                holder.itemView.setOnClickListener(ActionClickListener(this, 1, item))
            }
        }
    }

    inner class HintPop(context: Context) : CenterPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.card_lib_pop_hint
        }

        /**
         * 82% of the screen width, rounded; for example, 1080 px gives 885.6, so 886.
         */
        override fun getPopupWidth(): Int {
            return (ScreenUtils.getScreenWidth() * 0.82f).roundToInt()
        }

        override fun onCreate() {
            // findViewById is null-checked, so a layout without btnConfirm simply gets no
            // listener.
            findViewById<View>(R.id.btnConfirm)?.setOnClickListener(ViewClickListener2(13, this))
        }
    }
}
