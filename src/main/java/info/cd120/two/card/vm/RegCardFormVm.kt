/*
 * Holds a card registration form as LiveData fields and runs its two-stage submit. While isQuick
 * is true, submit checks only the name, ID number and ID type, then launches CheckCardExistJob.
 * Once isQuick is false (fillFromCard sets it so), submit checks the whole form in a fixed order,
 * shows a toast for the first gap, and launches RegCardRegister. loadDict answers picker requests
 * from fixed lists, an in-memory cache or the dictionary endpoint, posting (key, list) pairs to
 * dictResult. onCreate hooks the ID-type and birthday observers, and the class's second half
 * exposes the same LiveData objects under other names.
 */
package info.cd120.two.card.vm

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.card.callback.CheckCardExistJob
import app.card.callback.RegCardRegister
import app.click.MedicalInsuranceType
import info.cd120.utils.RegexUtils
import app.validate.ValidateCodeLoader
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.DeliverRecordData
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.common.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Form state and validation for card registration; all fields are LiveData, so setters with .value
 * must run on the main thread, while loadDict posts from any thread.
 */
class RegCardFormVm : BaseViewModel() {
    /**
     * Starting value of countryDic, so the full form's country check passes without the user
     * opening the picker.
     */
    private val defaultCountry by lazy {
        DicBean().apply {
            this.label = "中国"
            this.value = "156"
        }
    }
    /**
     * First of the two fixed relation entries that loadDict returns for a patient under 18; built
     * only on first use.
     */
    private val relationDicFirst by lazy { app.support.DefaultValueFactory(7).invoke() as DicBean }
    private val relationDicSecond by lazy {
        DicBean().apply {
            this.label = "子女"
            this.value = "6"
        }
    }

    var tmpCardType: String? = null
    /**
     * Whole years since the birthday, written only by composeObserver; null until a non-empty
     * birthday has been parsed, and then loadDict's under-18 branch is skipped.
     */
    var age: Int? = null
    /**
     * Key is the dictionary type, except that non-pinyin "GSSQ" lists are stored under "GJ"; the
     * same map object is dicMap's value, so entries added here show in dicMap.value without
     * notifying its observers.
     */
    private val dictCache by lazy { ArrayMap<String, List<DicBean>>() }
    /**
     * Sends the SMS code in sendCode and writes its answer into validateRes.
     */
    val loader = ValidateCodeLoader()
    val dictResult = MutableLiveData<Pair<String, List<DicBean>>>()
    val credTypeDic = MutableLiveData<DicBean>()
    val genderDic = MutableLiveData<DicBean>()
    /**
     * Starts at defaultCountry rather than null.
     */
    val countryDic = MutableLiveData<DicBean>(defaultCountry)
    val nationDic = MutableLiveData<DicBean>()
    val marriageDic = MutableLiveData<DicBean>()
    val occupationDic = MutableLiveData<DicBean>()
    val guarderRelationDic = MutableLiveData<DicBean>()
    /** The option the generic pickers (MultiEventHandler 1, ReasonSelectionHandler) last picked. */
    @JvmField val selectedOption = MutableLiveData<Any?>()
    @JvmField val selectedItem = MutableLiveData<Any?>()
    val patientName = MutableLiveData<String>()
    @JvmField
    val credNo = MutableLiveData<String>()
    val tel = MutableLiveData<String>()
    val detailAddress = MutableLiveData<String>()
    @JvmField
    val birthday = MutableLiveData<String>()
    val provinceDic = MutableLiveData<DicBean>()
    val cityDic = MutableLiveData<DicBean>()
    val cityAreaDic = MutableLiveData<DicBean>()
    val guarderCredNo = MutableLiveData<String>()
    val guarderTelephone = MutableLiveData<String>()
    val guarderName = MutableLiveData<String>()
    /**
     * Real-name way; when it is "MANUAL_CHECK", the full submit may require a front ID photo.
     */
    val checkMode = MutableLiveData<String>("MANUAL_CHECK")
    val extraText = MutableLiveData<String>()
    val picFront = MutableLiveData<Pair<Boolean, String>>()
    val picBack = MutableLiveData<Pair<Boolean, String>>()
    /**
     * -1 means no insurance place has been picked; the quick submit for organCode "HXFYMS" rejects
     * -1, and fillFromCard keeps the current value when passed -1.
     */
    private val cardTypeIndex = MutableLiveData<Int>(-1)
    val hasNoCredPic = MutableLiveData<Boolean>(false)
    val isGuardian = MutableLiveData<Boolean>(false)
    val tmpInt = MutableLiveData<Int>()
    val cardInfo = MutableLiveData<CardBean>()
    /**
     * Picks which branch submit takes; true until the form is filled from a card.
     */
    val isQuick = MutableLiveData<Boolean>(true)
    private val isFilled = MutableLiveData<Boolean>(false)
    val isFilledLive: MutableLiveData<Boolean>
        get() = isFilled
    val lastErr = MutableLiveData<Boolean>()
    val deliverRecords = MutableLiveData<List<DeliverRecordData>>()
    val loadingFlag = MutableLiveData<Boolean>()
    /**
     * When true (the default, and what a card with a null flag gives), the full submit requires a
     * front photo unless hasNoCredPic is set or the check mode is not manual.
     */
    private val showUploadIdPhoto = MutableLiveData<Boolean>(true)
    private val needVerify = MutableLiveData<Boolean>()
    private val verifyCode = MutableLiveData<String>()
    val validateRes = MutableLiveData<ValidateRes>()

    /**
     * What the shared Java dispatcher cases of the form read and post (ActionClickListener 8,
     * ClickActionListener 11, ResultDispatcher 2, ResultDispatcher2/CallbackHandler 17,
     * SelectionCallback, LiveDataObserver): form events, the (ok, message) state and its result,
     * the submit count, picked items, the uploaded-image map and the ID number checker.
     */
    @JvmField val formEvent = MutableLiveData<Pair<Boolean, String?>>()
    @JvmField val stateLiveData = MutableLiveData<Pair<Boolean, String?>>()
    @JvmField val resultLiveData = MutableLiveData<Any?>()
    @JvmField val submitResult = MutableLiveData<Int>()
    @JvmField val itemLiveData = MutableLiveData<Any?>()
    @JvmField val dataMap = MutableLiveData(ArrayMap<Any?, Any?>())
    @JvmField val idCard = app.idcard.IdCard()

    /**
     * SwitchObserver 0 (the ID-type switch): type "01" hangs the ID-number watcher on credNo,
     * type "16" raises the three field flags.
     */
    @JvmField val observer = app.callback.LiveDataObserver(1, this)
    /**
     * Same object as credNo, typed read-only for callers that only observe.
     */
    @JvmField val liveData: androidx.lifecycle.LiveData<String> = credNo
    @JvmField val visibleFlag = MutableLiveData<Boolean>()
    @JvmField val enabledFlag = MutableLiveData<Boolean>()
    @JvmField val hiddenFlag = MutableLiveData<Boolean>()

    /**
     * Attached to credTypeDic in onCreate, so picking or filling an ID type runs it.
     */
    private val switchObserver = app.card.callback.SwitchObserver(0, this) as Observer<DicBean>
    val liveObserver = Observer<DicBean> {
    }

    // 出生日期变化时重新计算年龄
    private val composeObserver = Observer<String> { date ->
        if (!date.isNullOrEmpty()) {
            // Parses "yyyy-MM-dd" with the device locale; an empty date leaves age as it was, and
            // a null parse result sets age to null.
            age = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)?.let { birth ->
                val born = Calendar.getInstance().apply { time = birth }
                val now = Calendar.getInstance()
                var years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
                // Take off a year if the birthday hasn't come yet this year: born on 20 July, and
                // now on 30 May thirty years later, gives 29.
                if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) ||
                    (now.get(Calendar.MONTH) == born.get(Calendar.MONTH) &&
                        now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                    years--
                }
                // The age after the birthday correction; it becomes the let result assigned to
                // age.
                years
            }
        }
    }

    /**
     * Exposes the private photo-required flag; the same object is also reachable as picRequired.
     */
    fun showUploadIdPhotoLive(): MutableLiveData<Boolean> {
        return showUploadIdPhoto
    }

    fun needVerifyLive() = needVerify

    fun verifyCodeLive() = verifyCode

    fun cardTypeIndexLive() = cardTypeIndex

    /**
     * Throws if cardTypeIndex has been set to null; with -1 the result depends on what
     * MedicalInsuranceType.fromIndex returns.
     */
    fun cardTypeCode(): String? = MedicalInsuranceType.fromIndex(cardTypeIndex.value!!)?.label

    /**
     * Observers are added with observeForever and no lifecycle owner, so birthday changes made
     * before this call do not update age.
     */
    override fun onCreate() {
        super.onCreate()
        credTypeDic.observeForever(switchObserver)
        birthday.observeForever(composeObserver)
    }

    /**
     * Checks stop at the first failure with a toast, so the user fixes one field per tap; nothing
     * is launched unless every check for the current mode passes.
     */
    fun submit(organCode: String?, hospitalCode: String?, modifyPatientInfoNo: String?, yibaoCardNo: String?) {
        if (isQuick.value == true) {
            val name = patientName.value?.trim()
            if (name.isNullOrEmpty()) {
                showToast("请输入姓名")
                return
            }
            val credNoValue = credNo.value
            if (credNoValue.isNullOrEmpty()) {
                showToast("请输入证件号码")
                return
            }
            if (credTypeDic.value == null) {
                showToast("请选择证件类型")
                return
            }
            // Only for this organ code is an insurance place required in the quick step.
            if (organCode == "HXFYMS") {
                val index = cardTypeIndex.value
                if (index != null && index == -1) {
                    showToast("请选择参保地")
                    return
                }
            }
            // Receives the trimmed name, while the ID number is passed as entered.
            launch(CheckCardExistJob(this@RegCardFormVm, credNoValue, organCode, name, null))
        } else {
            val name = patientName.value?.trim()
            if (name.isNullOrEmpty()) {
                showToast("请输入姓名")
                return
            }
            if (credTypeDic.value == null) {
                showToast("请选择证件类型")
                return
            }
            // hasNoCredPic starts as false, so this holds unless someone has set it to null.
            val noCredPic = hasNoCredPic.value!!
            val manualCheck = checkMode.value == "MANUAL_CHECK"
            // All three must hold: photos are shown, the user has not declared that they lack an
            // ID photo, and the check mode is manual; for example, with the mode set to
            // "HW_FACE_CHECK", no photo is needed.
            if (this.showUploadIdPhoto.value == true && !noCredPic && manualCheck) {
                if (picFront.value?.second.isNullOrEmpty()) {
                    showToast("请上传证件照")
                    return
                }
            }
            if (genderDic.value == null) {
                showToast("请选择性别")
                return
            }
            if (countryDic.value == null) {
                showToast("请选择国籍")
                return
            }
            if (nationDic.value == null) {
                showToast("请选择民族")
                return
            }
            if (birthday.value.isNullOrEmpty()) {
                showToast("请选择生日")
                return
            }
            if (tel.value.isNullOrEmpty()) {
                showToast("请输入联系方式")
                return
            }
            // Needs exactly 11 digits starting with 1: "13800000000" passes, while a 10-digit
            // number or one starting with 2 fails.
            if (!RegexUtils.isMatch("^[1]\\d{10}\$", tel.value)) {
                showToast("请输入正确的联系方式")
                return
            }
            // A null validateRes means no code was requested yet, and that is reported before an
            // empty code.
            if (this.needVerify.value == true) {
                if (this.validateRes.value == null) {
                    showToast("请获取验证码")
                    return
                } else if (this.verifyCode.value.isNullOrEmpty()) {
                    showToast("请输入验证码")
                    return
                }
            }
            if (this.marriageDic.value == null) {
                showToast("请选择婚姻状况")
                return
            }
            if (this.provinceDic.value == null) {
                showToast("请选择地址")
                return
            }
            if (this.detailAddress.value.isNullOrEmpty()) {
                showToast("请输入详细地址")
                return
            }
            if (this.occupationDic.value == null) {
                showToast("请选择职业")
                return
            }
            // Guardian mode changes the toast wording and adds the guardian ID-number requirement
            // below; contact mode skips that check.
            val guardian = isGuardian.value!!
            if (this.guarderRelationDic.value == null) {
                showToast(if (guardian) "请选择监护人关系" else "请选择联系人关系")
                return
            }
            if (this.guarderName.value.isNullOrEmpty()) {
                showToast(if (guardian) "请输入监护人姓名" else "请输入联系人姓名")
                return
            }
            if (guardian && this.guarderCredNo.value.isNullOrEmpty()) {
                showToast("请输入监护人身份证号码")
                return
            }
            if (this.guarderTelephone.value.isNullOrEmpty()) {
                showToast(if (guardian) "请输入监护人电话" else "请输入联系人电话")
                return
            }
            // Uses the same 11-digit rule as the patient's phone.
            if (!RegexUtils.isMatch("^[1]\\d{10}\$", guarderTelephone.value)) {
                showToast("请输入正确的" + if (guardian) "监护人电话" else "联系人电话")
                return
            }
            val hasNoPic = hasNoCredPic.value!!
            // Also throws if cardTypeIndex has been set to null; -1 is passed to fromIndex as it
            // is.
            val insuranceCode = MedicalInsuranceType.fromIndex(cardTypeIndex.value!!)?.code
            // Takes the form values from this view model itself, so every field checked above must
            // stay set until the job reads it.
            launch(RegCardRegister(
                this@RegCardFormVm,
                organCode,
                hospitalCode,
                modifyPatientInfoNo,
                insuranceCode,
                yibaoCardNo,
                hasNoPic,
                null
            ))
        }

    }

    /**
     * Results go to dictResult as (key, list), and the key may differ from dictType (see "GJ"
     * below), so observers must match on the posted key.
     */
    fun loadDict(keyword: String?, dictType: String, isPinYin: Boolean) {
        //监护人关系
        val currentAge = age
        // Under 18, the "HZZY" request gets the two fixed entries and skips both the cache and the
        // network; with age unknown, the normal path runs.
        if (currentAge != null && currentAge < 18 && dictType == "HZZY") {
            dictResult.postValue(Pair(dictType, listOf(relationDicFirst, relationDicSecond)))
            return
        } else if (dictType == "HZGX" && hasNoCredPic.value == true) {
            dictResult.postValue(Pair(dictType, listOf(DicBean().apply {
                this.label = "父母"
                this.value = "5"
            })))
            return
        }
        // Pinyin and non-pinyin "GSSQ" lists are cached apart: for example, isPinYin false caches
        // under "GJ", while true caches under "GSSQ".
        var cacheKey = dictType
        if (dictType == "GSSQ" && !isPinYin) {
            cacheKey = "GJ"
        }
        // The keyword is not part of the key, so once a type is cached, later calls with any
        // keyword post the same list; an empty cached list does not count and is fetched again.
        val tmpDict = dictCache[cacheKey]
        if (!tmpDict.isNullOrEmpty()) {
            dictResult.postValue(Pair(cacheKey, tmpDict))
            return
        }
        // Only the pinyin "GSSQ" request carries the two extra query values; all others send null
        // there.
        val isGjsf = dictType == "GSSQ" && isPinYin
        launchRequest(
            "ppclient/cardservice/dict/list",
            arrayOf<Any>(QueryDicReq(isPinYin, dictType, keyword, if (isGjsf) "156" else null, if (isGjsf) 1 else null)),
            callback = { it: Any? ->
                (it as? List<DicBean>)?.let { list ->
                    dictCache[cacheKey] = list
                    // A response that is not a List<DicBean> is dropped without posting, so
                    // observers get no answer for that request.
                    dictResult.postValue(Pair(cacheKey, list))
                }
            }
        )
    }

    /**
     * Copies a card into the form and switches it to full mode; a null bean changes nothing.
     */
    fun fillFromCard(bean: CardBean?, cardType: Int) {
        bean ?: return
        if (cardType != -1) {
            cardTypeIndex.value = cardType
        }
        patientName.value = bean.patientName
        // The ID type is taken only if the card's code is in the cached "ZJLX" list, so the call
        // must come after that list is loaded, or credTypeDic keeps its old value.
        val cdcLi = dictCache["ZJLX"] ?: emptyList()
        bean.credTypeName?.takeIf { it.isNotEmpty() }?.let { credTypeName ->
            bean.credTypeCode?.takeIf { it.isNotEmpty() }?.let { credTypeCode ->
                if (cdcLi.map { it.value }.contains(credTypeCode)) {
                    credTypeDic.value = DicBean().apply {
                        this.label = credTypeName
                        this.value = credTypeCode
                    }
                }
            }
        }
        bean.credNo?.takeIf { it.isNotEmpty() }?.let {
            credNo.value = it
        }
        // A card without the flag turns photos back on rather than keeping the current value.
        bean.showUploadIdPhoto.also {
            showUploadIdPhoto.value = it ?: true
        }
        bean.picFront?.takeIf { it.isNotEmpty() }?.let {
            // The false first value marks the photo as coming from the card rather than from a new
            // upload.
            picFront.value = Pair<Boolean, String>(false, bean.picFront)
        }
        bean.picBack?.takeIf { it.isNotEmpty() }?.let {
            picBack.value = Pair<Boolean, String>(false, bean.picBack)
        }
        // Each picker value needs both the name and the code; if either is null or empty, the
        // field keeps what it had.
        if (bean.genderName?.isNotEmpty() == true && bean.gender?.isNotEmpty() == true) {
            genderDic.value = DicBean().apply {
                this.label = bean.genderName
                this.value = bean.gender
            }
        }
        if (bean.countryName?.isNotEmpty() == true && bean.countryCode?.isNotEmpty() == true) {
            countryDic.value = DicBean().apply {
                this.label = bean.countryName
                this.value = bean.countryCode
            }
        }
        if (bean.nationName?.isNotEmpty() == true && bean.nationCode?.isNotEmpty() == true) {
            nationDic.value = DicBean().apply {
                this.label = bean.nationName
                this.value = bean.nationCode
            }
        }
        // Setting birthday here runs composeObserver (after onCreate), so age and the under-18
        // relation list follow the card.
        bean.birthday?.takeIf { it.isNotEmpty() }?.let {
            birthday.value = it
        }
        bean.tel?.takeIf { it.isNotEmpty() }?.let {
            tel.value = it
        }
        if (bean.marriageName?.isNotEmpty() == true && bean.marriageCode?.isNotEmpty() == true) {
            marriageDic.value = DicBean().apply {
                this.label = bean.marriageName
                this.value = bean.marriageCode
            }
        }
        if (bean.provinceName?.isNotEmpty() == true && bean.provinceCode?.isNotEmpty() == true) {
            provinceDic.value = DicBean().apply {
                this.label = bean.provinceName
                this.value = bean.provinceCode
            }
        }
        if (bean.cityName?.isNotEmpty() == true && bean.cityCode?.isNotEmpty() == true) {
            cityDic.value = DicBean().apply {
                this.label = bean.cityName
                this.value = bean.cityCode
            }
        }
        if (bean.cityAreaName?.isNotEmpty() == true && bean.cityAreaCode?.isNotEmpty() == true) {
            cityAreaDic.value = DicBean().apply {
                this.label = bean.cityAreaName
                this.value = bean.cityAreaCode
            }
        }
        bean.detailAddress?.takeIf { it.isNotEmpty() }?.let {
            detailAddress.value = it
        }
        if (bean.occupationName?.isNotEmpty() == true && bean.occupationCode?.isNotEmpty() == true) {
            occupationDic.value = DicBean().apply {
                this.label = bean.occupationName
                this.value = bean.occupationCode
            }
        }
        if (bean.guarderRelationName?.isNotEmpty() == true && bean.guarderRelation?.isNotEmpty() == true) {
            guarderRelationDic.value = DicBean().apply {
                this.label = bean.guarderRelationName
                this.value = bean.guarderRelation
            }
        }
        bean.guarderName?.takeIf { it.isNotEmpty() }?.let {
            guarderName.value = it
        }
        bean.guarderCredNo?.takeIf { it.isNotEmpty() }?.let {
            guarderCredNo.value = it
        }
        bean.guarderTelephone?.takeIf { it.isNotEmpty() }?.let {
            guarderTelephone.value = it
        }
        // From now on, submit takes the full registration branch.
        isQuick.value = false
        isFilled.value = true
    }


    // ------------------------------------------------------------------------------------------
    // The form under the names the registration screen, its jobs and its callbacks use.

    /** The hospital the card is registered at. */
    var organCode: String? = null
    /**
     * These getters return the very same LiveData objects as the fields above, so a write through
     * any name is seen by observers of every other name.
     */
    val credType get() = credTypeDic
    val name get() = patientName
    val certTypeLiveData get() = credTypeDic
    val gender get() = genderDic
    val country get() = countryDic
    val nation get() = nationDic
    val marital get() = marriageDic
    val maritalDic get() = marriageDic
    val province get() = provinceDic
    val city get() = cityDic
    val cityArea get() = cityAreaDic
    val occupation get() = occupationDic
    val guarderRelation get() = guarderRelationDic
    val guarderIdCard get() = guarderCredNo
    val guarderPhone get() = guarderTelephone
    /**
     * Exposes the private cardTypeIndex, including its -1 "none picked" value.
     */
    val insuranceType get() = cardTypeIndex
    val frontPhoto get() = picFront
    val backPhoto get() = picBack
    val frontImage get() = picFront
    /** The chosen ID type drives the photo slots. */
    val formState get() = credTypeDic
    /** Real-name way: MANUAL_CHECK (ID photos) or HW_FACE_CHECK, and the face check's token. */
    val realnameType get() = checkMode
    val token = MutableLiveData<String>()
    /** The SMS check the hospital's card configuration asks for, its code and its answer. */
    val registerCardSmsVerify get() = needVerify
    val authCode get() = verifyCode
    val authValidate get() = validateRes
    val picRequired get() = showUploadIdPhoto
    val guarderIdCardRequired get() = isGuardian
    /** The hospital's card configuration (affair card_config). */
    val formConfig = MutableLiveData<info.cd120.two.base.api.model.medical.AffairCfgRes>()
    /** false once the quick check found no card for the ID: the full form is then filled in. */
    val cardExists = MutableLiveData<Boolean>()
    val restoredFromReq = MutableLiveData<Boolean>()
    /** A card the ID already has (the screen offers to bind it). */
    val existedCard = MutableLiveData<CardBean>()
    val bindCard get() = existedCard
    /** The dictionaries loaded so far, by type. */
    val dicMap = MutableLiveData<MutableMap<String, List<DicBean>>>(dictCache)
    /** The real-name check is needed (the way is chosen on AuditWayActivity). */
    val sexList = MutableLiveData<Boolean>()
    /** The hospital's birth records a newborn's card can link to. */
    val deliverRecord get() = deliverRecords
    /** The registration went to the manual audit. */
    val reviewEvent = MutableLiveData<Boolean>()
    val message get() = reviewEvent
    /** The card was registered (0) or bound. */
    val successEvent = MutableLiveData<Int>()
    val regResult get() = successEvent

    /**
     * observeForever on a field of this object; when the quick check reports no card, sexList
     * becomes true so that the screen goes to the real-name step.
     */
    init {
        // No card for the ID yet: the real-name way (face check or ID photos) is chosen next.
        cardExists.observeForever { if (it == false) sexList.value = true }
    }

    /**
     * Same as fillFromCard, under the name the screen uses.
     */
    fun fillByCard(bean: CardBean?, cardType: Int) = fillFromCard(bean, cardType)

    /** Loads the ID types and fills the form from the first source given (a failed audit's request, a bind form, a card). */
    suspend fun initForm(req: info.cd120.two.base.api.model.card.RegCardReq?, bindInfo: info.cd120.two.base.api.model.card.BindCardInfo?, card: CardBean?, ybType: Int) =
        app.card.callback.RegCardFormInitJob(this, req, bindInfo, card, ybType).run()

    /** Looks a dictionary up by keyword (the search box of the pickers). */
    fun search(organCode: String?, keyword: String, isPinYin: Boolean) = loadDict(keyword, "GSSQ", isPinYin)

    /** The submit button: the quick ID check first, then the full registration. */
    fun registerCard(organCode: String?, organName: String?, realnameId: String?, yibaoCardNo: String?) =
        submit(organCode, organName, realnameId, yibaoCardNo)

    /** Registers the newborn's card linked to the chosen birth record [pmiNo]. */
    fun submitDeliverRecord(organCode: String?, organName: String?, realnameId: String?, pmiNo: String?) =
        launch { RegCardRegister(this@RegCardFormVm, organCode.orEmpty(), organName.orEmpty(), realnameId.orEmpty(),
            MedicalInsuranceType.fromIndex(cardTypeIndex.value ?: -1)?.code.orEmpty(), pmiNo.orEmpty(), hasNoCredPic.value == true).run(this) }

    /** Sends the SMS code of the registration to the form's phone. */
    fun sendCode() {
        // Checks the phone with the same 11-digit rule as submit before any code is sent.
        val phone = tel.value
        // showToast returns Unit, so the method ends here without calling the loader.
        if (phone.isNullOrEmpty() || !RegexUtils.isMatch("^[1]\\d{10}\$", phone)) return showToast("请输入正确的联系方式")
        // The cast lets the loader post a null answer into validateRes, which the full submit then
        // reads as "no code requested".
        loader.load(this, phone, validateRes as MutableLiveData<ValidateRes?>)
    }
}
