/*
 * An activity that edits an existing card: it fills the view model from the card passed in the
 * intent, opens dictionary pickers on demand and submits. onCreate seeds cardData and the field
 * LiveData, and it derives editable and saveEnabled from the card's credential type, organ code
 * and age. queryDict reuses a dictionary list cached in dicListLazy or requests one. The request
 * callback gets both the cache key and the original type. Cached lists go straight to
 * dicListWithKey, whose observer opens the picker. When an activity started through launcher
 * returns RESULT_OK, this screen closes too.
 */
package info.cd120.two.card

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.SparseArray
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.VmBindingActivity
import app.callback.ActionLambda
import app.callback.DispatchLambda
import app.card.callback.ModifyCardListCallback
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.card.databinding.CardLibActivityModifyCardBinding
import info.cd120.two.card.vm.ModifyCardVm
import info.cd120.utils.KeyboardUtils

class ModifyCardActivity :
    VmBindingActivity<CardLibActivityModifyCardBinding, ModifyCardVm>() {

    /**
     * Null when the extra is missing or is not a CardBean; onCreate then seeds nothing.
     */
    val cardLazy = lazy {
        intent.getSerializableExtra(ArgumentKey.KEY_CARD_INFO) as? CardBean
    }
    private val organLazy = lazy {
        intent.getBooleanExtra(ArgumentKey.KEY_CAN_CHANGED_DEPARTMENT_FLAG, false)
    }
    val dictLazy = lazy { ArrayMap<String, List<Any>>() }

    /** Option pickers per dictionary key and region pickers per address key (ActionLambda 7 builds each once). */
    val dictionaries = lazy { maps.HashStringMap<com.bigkoo.pickerview.view.OptionsPickerView<Any>>() }
    val regionPage = lazy { maps.HashStringMap<app.picker.CascadePicker>() }
    private val regionLazy = lazy {
        ArrayList<Any>()
    }
    /**
     * registerForActivityResult must be called before the activity is started, which a property
     * initializer ensures.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /** The same launcher under the name the edit screen's click handlers use. */
    val resultLauncher get() = launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改电子健康卡")
        binding.submitButton.setOnClickListener {
            viewModel.submit()
        }
        // Any change to the card rebinds every binding expression.
        viewModel.cardData.observe(this) {
            binding.invalidateAll()
        }
        // The tapped row's dictionary arrives with the row's type: the user picks an entry for the
        // field that row edits (the address rows in a province/city/district picker).
        viewModel.dicListWithKey.observe(this, ActionLambda(7, this)::invoke)
        //修改电子健康卡成功, or the hospital's message
        viewModel.submitResult.observe(this, DispatchLambda(5, this)::invoke)
        // cardData is set synchronously with value, while the other fields are posted and land
        // after the current main-thread message.
        if (cardLazy.value != null) {
            with(viewModel) {
                val card = cardLazy.value!!
                //基本信息
                val editable = editable
                cardData.value = card
                // For credTypeCode "16" saving is disabled and editable is forced true; otherwise
                // saving is enabled and editable depends on age.
                val exist = card.credTypeCode == "16"
                saveEnabled.postValue(!exist)
                if (exist) {
                    editable.postValue(true)
                } else {
                    // Patient age "2" with organCode "HXFYMS" gives editable true, "5" gives
                    // false. A null or unparseable age falls back to 18, which is outside every
                    // range, and age 0 is outside them too.
                    val age = card.patientAge?.toIntOrNull() ?: 18
                    editable.postValue(
                        when (card.organCode) {
                            "HXFYMS" -> age in 1..3
                            "MSFYBJ" -> age in 1..17
                            "HXD2" -> age in 1..3
                            else -> false
                        }
                    )
                }
                //籍贯
                fillDicFromCard(card, nativePlace)
                fillDicFromCard(card, nativeNation)
                fillDicFromCard(card, nativeProvince)
                fillDicFromCard(card, nativeCity)
                //住址
                fillDicFromCard(card, homeProvince)
                fillDicFromCard(card, homeCity)
                fillDicFromCard(card, homeCityArea)
                homeDetailAddress.postValue(card.detailAddressHome)
                //出生地
                fillDicFromCard(card, birthProvince)
                fillDicFromCard(card, birthCity)
                fillDicFromCard(card, birthCityArea)
                birthDetailAddress.postValue(card.detailAddressBirth)
                //联系方式
                tel.postValue(card.tel)
                fillDicFromCard(card, marriage)
                //现居住地
                fillDicFromCard(card, province)
                fillDicFromCard(card, city)
                fillDicFromCard(card, cityArea)
                detailAddress.postValue(card.detailAddress)
                //职业
                fillDicFromCard(card, occupation)
                company.postValue(card.company)
                //监护人
                fillDicFromCard(card, guarderRelation)
                guarderName.postValue(card.guarderName)
                guarderCredNo.postValue(card.guarderCredNo)
                guarderTelephone.postValue(card.guarderTelephone)
            }
        }
    }

    /**
     * Exposes this activity as the binding's host variable, so layout expressions can reach its
     * members.
     */
    override fun getExtraBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>()
        result.put(BR.host, this)
        return result
    }

    /**
     * Type "HK" (like "JG", "CSD" and "XZZ") queries "GSSQ" and caches under "GSSQ", so the four
     * address types share one list. "GJ" also queries "GSSQ" but is cached under "GJ" with a false
     * first argument. Any other type queries and caches under itself.
     */
    fun queryDict(type: String) {
        // Closes the soft keyboard before a picker is shown.
        KeyboardUtils.hideKeyboard(this)
        viewModel.run {
            val isGJ = type == "GJ"
            val isDZ = type == "JG" || type == "HK" || type == "CSD" || type == "XZZ"
            val queryType = if (isGJ or isDZ) "GSSQ" else type
            val key = if (isGJ) "GJ" else queryType
            val list = dicListLazy.value[key]
            // An empty cached list counts as missing, so it is fetched again.
            if (list.isNullOrEmpty()) {
                val cardBean = cardData.value
                request(
                    "ppclient/cardservice/dict/list",
                    arrayOf<Any>(
                        QueryDicReq(
                            !isGJ, queryType,
                            cardBean?.organCode,
                            if (isDZ) "156" else null,
                            if (isDZ) 1 else null,
                        )
                    ),
                    callback = ModifyCardListCallback(this, key, type)
                )
            } else {
                // Posts the original type rather than the cache key, so the observer knows which
                // field the picked entry belongs to.
                dicListWithKey.postValue(
                    Pair(first = type, second = list)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAG_DEFAULT = 0
        const val REQUEST_CODE = 0
    }
}
