/*
 * Holds the editable details of a card as one LiveData per field and sends them back as an update
 * request. Dictionary-backed fields hold a DicBean whose label is the shown name and whose value
 * is the code. fillDicFromCard seeds one such field from the loaded CardBean by checking which
 * LiveData it was given. submit reads cardData and each field's current value at call time, so
 * cardData must be set and the fields filled before it is called.
 */
package info.cd120.two.card.vm

import androidx.lifecycle.MutableLiveData
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.DicBean
import info.cd120.two.base.api.model.card.UpdateCardDetailReq
import info.cd120.two.base.common.BaseViewModel

class ModifyCardVm : BaseViewModel() {
    companion object {
        /** Posts the card's stored name/code for the field backed by [liveData], if both are present. */
        @JvmStatic
        fun fillDicFromCard(vm: ModifyCardVm, card: CardBean, liveData: MutableLiveData<DicBean>) {
            // The when compares the given LiveData with each field, and MutableLiveData does not
            // override equals, so a branch matches only the very same object; any other DicBean
            // LiveData falls to null to null and nothing is posted.
            val (name, code) = when (liveData) {
                vm.nativePlace -> card.countryName to card.countryCode
                vm.nativeNation -> card.nationName to card.nationCode
                vm.nativeProvince -> card.provinceNameNative to card.provinceCodeNative
                vm.nativeCity -> card.cityNameNative to card.cityCodeNative
                vm.homeProvince -> card.provinceNameHome to card.provinceCodeHome
                vm.homeCity -> card.cityNameHome to card.cityCodeHome
                vm.homeCityArea -> card.cityAreaNameHome to card.cityAreaCodeHome
                vm.birthProvince -> card.provinceNameBirth to card.provinceCodeBirth
                vm.birthCity -> card.cityNameBirth to card.cityCodeBirth
                vm.birthCityArea -> card.cityAreaNameBirth to card.cityAreaCodeBirth
                vm.marriage -> card.marriageName to card.marriageCode
                vm.province -> card.provinceName to card.provinceCode
                vm.city -> card.cityName to card.cityCode
                vm.cityArea -> card.cityAreaName to card.cityAreaCode
                vm.occupation -> card.occupationName to card.occupationCode
                // For the guardian relation the code is read from card.guarderRelation itself.
                vm.guarderRelation -> card.guarderRelationName to card.guarderRelation
                else -> null to null
            }

            // Name and code must both be non-null and non-empty; a card with marriageName set but
            // marriageCode empty leaves marriage holding whatever it had before, rather than a
            // half-filled entry.
            if (!name.isNullOrEmpty() && !code.isNullOrEmpty()) {
                // postValue hands the value to the main thread, so this may be called off it, and
                // observers see the new entry only after the main thread gets to it.
                liveData.postValue(DicBean().apply {
                    label = name
                    value = code
                })
            }
        }
    }

    val cardData = MutableLiveData<CardBean>()

    val saveEnabled = MutableLiveData<Boolean>()
    val editable = MutableLiveData<Boolean>()

    val nativePlace = MutableLiveData<DicBean>()
    val nativeNation = MutableLiveData<DicBean>()
    val nativeProvince = MutableLiveData<DicBean>()
    val nativeCity = MutableLiveData<DicBean>()

    val homeProvince = MutableLiveData<DicBean>()
    val homeCity = MutableLiveData<DicBean>()
    val homeCityArea = MutableLiveData<DicBean>()
    val homeDetail = MutableLiveData<String>()

    val birthProvince = MutableLiveData<DicBean>()
    val birthCity = MutableLiveData<DicBean>()
    val birthCityArea = MutableLiveData<DicBean>()
    val birthDetail = MutableLiveData<String>()

    val nativeDetail = MutableLiveData<String>()

    val marriage = MutableLiveData<DicBean>()

    val province = MutableLiveData<DicBean>()
    val city = MutableLiveData<DicBean>()
    val cityArea = MutableLiveData<DicBean>()
    val cityDetail = MutableLiveData<String>()

    val occupation = MutableLiveData<DicBean>()
    val occupationDetail = MutableLiveData<String>()

    val guarderRelation = MutableLiveData<DicBean>()
    val guarderRelationDetail = MutableLiveData<String>()

    val saveMessage = MutableLiveData<String>()
    val validateMessage = MutableLiveData<String>()
    /**
     * Maps a key to its dictionary list; the map is created only on the first read of
     * dicListLazy.value.
     */
    val dicListLazy = lazy { mutableMapOf<String, List<DicBean>>() }

    /**
     * Carries one dictionary list together with the key it belongs to.
     */
    val dicListWithKey = MutableLiveData<Pair<String, List<DicBean>>>()
    val submitResult = MutableLiveData<BaseResponse<Any>>()

    // The address details, contact and guardian under the names the edit screen fills them by.
    val homeDetailAddress get() = homeDetail
    /**
     * These getters return the same LiveData objects as homeDetail, birthDetail and cityDetail, so
     * a value written under either name is seen under both.
     */
    val birthDetailAddress get() = birthDetail
    val detailAddress get() = cityDetail
    val tel = MutableLiveData<String>()
    val company = MutableLiveData<String>()
    val guarderName = MutableLiveData<String>()
    val guarderCredNo = MutableLiveData<String>()
    val guarderTelephone = MutableLiveData<String>()

    /** Posts the card's stored name/code of the field backed by [liveData]. */
    fun fillDicFromCard(card: CardBean, liveData: MutableLiveData<DicBean>) = fillDicFromCard(this, card, liveData)

    /** Sends the edited details of the card; the answer goes to [submitResult]. */
    fun submit() {
        // Without a loaded card there is no cardId, so nothing is sent.
        val card = cardData.value ?: return
        // Each code is the value of the chosen DicBean, or null where nothing was chosen; detail
        // addresses, company and phone go exactly as typed.
        val req = UpdateCardDetailReq(
            cardId = card.cardId,
            countryCode = nativePlace.value?.value,
            nationCode = nativeNation.value?.value,
            provinceCodeNative = nativeProvince.value?.value,
            cityCodeNative = nativeCity.value?.value,
            provinceCodeHome = homeProvince.value?.value,
            cityCodeHome = homeCity.value?.value,
            cityAreaCodeHome = homeCityArea.value?.value,
            detailAddressHome = homeDetail.value,
            provinceCodeBirth = birthProvince.value?.value,
            cityCodeBirth = birthCity.value?.value,
            cityAreaCodeBirth = birthCityArea.value?.value,
            detailAddressBirth = birthDetail.value,
            marriageCode = marriage.value?.value,
            provinceCode = province.value?.value,
            cityCode = city.value?.value,
            cityAreaCode = cityArea.value?.value,
            detailAddress = cityDetail.value,
            occupationCode = occupation.value?.value,
            company = company.value,
            guarderRelation = guarderRelation.value?.value,
            phoneNum = tel.value,
        )
        // The request body is an array holding just this one request object, and showError is
        // false for this call.
        request("ppclient/cardservice/updateCardDetail", arrayOf<Any>(req), true, true, showError = false, callback = app.callback.ActionLambda(11, this))
    }
}
