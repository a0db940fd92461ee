/*
 * Shows and edits the logged-in user's profile. initData fills the views from the cached user and
 * from a cached dictionary entry for the credential type. Edits come back through the two
 * IdentityInfoActivity overrides, and each of them calls submitUpdate. submitUpdate reads the
 * values back out of the views, so the views are the only form state. It sends them through
 * ProfileVm and refreshes the cached user in the request callback. The avatar is picked in
 * PortraitActivity and is only previewed here when that screen returns.
 */
package info.cd120.two.user

import app.expired.UserHelper
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Menu
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import app.callback.IdentityInfoActivity
import app.model.CredType
import info.cd120.two.base.api.model.user.UpdateUserInfoReq
import info.cd120.two.base.database.AppDatabase
import info.cd120.two.base.database.entity.Dictionary
import info.cd120.two.user.databinding.UserLibProfileActivityBinding
import info.cd120.two.user.vm.ProfileVm
import app.util3.isNotEmptyString

@Route(path = "/user/profile")
class ProfileActivity : IdentityInfoActivity<UserLibProfileActivityBinding>() {

    override fun initData() {
        setTitle("个人信息")

        // A field keeps its default look unless the cached user has a value for it; when a value
        // is present, its text also turns black.
        val user = UserHelper.getCachedUserInfo()
        if (user.headPortrait.isNotEmptyString()) {
            binding.avatarImage.load(user.headPortrait) {
                crossfade(true)
                crossfade(500)
                placeholder(R.drawable.ic_default_avatar)
                error(R.drawable.ic_default_avatar)
                fallback(R.drawable.ic_default_avatar)
            }
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_default_avatar)
        }
        binding.textSecond.text = user.name
        // The request code must match requestCode, because onActivityResult checks it before
        // taking the returned path.
        binding.avatarImage.setOnClickListener { startActivityForResult(Intent(this, PortraitActivity::class.java), requestCode) }

        //证件类型
        val credType = user.credType
        if (credType != null && credType.isNotEmpty()) {
            // The !! throws if the database instance has not been set up. credTypeItem is kept so
            // that submitUpdate can send its dicCode while the view shows its dicName.
            credTypeItem = AppDatabase.instance!!.cacheDao().findByCredType(credType)
            // The ID number field reads birth date and sex from the number for types 01 and 07.
            certificateType = CredType().also { it.code = credType }
            binding.textFourth.text = credTypeItem?.dicName
            binding.textFourth.setTextColor(Color.BLACK)
        }
        binding.textTop.text = user.credNo
        binding.textSixth.text = user.accountNo

        //性别
        if (user.gender == 1) {
            // Any gender other than 1 or 2 leaves the field as it was, and submitUpdate then reads
            // that back as 0.
            binding.textFifth.text = "男"
            binding.textFifth.setTextColor(Color.BLACK)
        } else if (user.gender == 2) {
            binding.textFifth.text = "女"
            binding.textFifth.setTextColor(Color.BLACK)
        }
        if (!TextUtils.isEmpty(user.birthdate)) {
            binding.textThird.text = user.birthdate
            binding.textThird.setTextColor(Color.BLACK)
        }
        if (!TextUtils.isEmpty(user.nation)) {
            binding.textSeventh.text = user.nation
            binding.textSeventh.setTextColor(Color.BLACK)
        }
    }

    override fun setCertificateNo(certificateNo: String) {
        submitUpdate()
    }

    /**
     * 完善个人信息
     */
    override fun refreshSummary() {
        submitUpdate()
    }

    fun submitUpdate() {
        val name = binding.textSecond.text.toString()
        val birthText = binding.textThird.text.toString()
        // The placeholder text "请选择" means unset and is sent as an empty string, for example an
        // untouched birth date field gives "".
        val birthdate = if (birthText == "请选择") "" else birthText
        val nationText = binding.textSeventh.text.toString()
        val nation = if (nationText == "请选择") "" else nationText
        // 1 男, 2 女, 0 未选择
        val gender = if (!TextUtils.isEmpty(binding.textFifth.text)) {
            if (binding.textFifth.text == "男") {
                1
            } else if (binding.textFifth.text == "女") {
                2
            } else {
                0
            }
        } else {
            0
        }
        //调用完善接口
        val req = UpdateUserInfoReq(
            birthdate,
            nameInput?.text.toString(),
            credTypeItem?.dicCode,
            gender,
            name,
            nation
        )
        // UpdateUserInfoReq is built from positional arguments, so their order must match its
        // constructor. The callback ignores the response and refreshes the cached user.
        viewModel.launchRequest("user/user/updateuserinfo", arrayOf<Any>(req), showDialog = true, callback = { _: Any? ->
            UserHelper.refreshUser()
        })
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save2, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The "data" extra holds a local file path. It is kept in selectedImagePath and shown
            // in the avatar, and this class does not upload it.
            val path = data?.getStringExtra("data")
            if (reqCode == requestCode) {
                selectedImagePath = path
                if (selectedImagePath != null) {
                    binding.avatarImage.load(java.io.File(selectedImagePath!!))
                }
            }
        }
    }

    var selectedImagePath: String? = null

    /** The cached dictionary entry of the user's credential type (its name shows, its code is sent). */
    var credTypeItem: Dictionary? = null

    /**
     * The value 0x13 is used both when starting PortraitActivity and when matching its result.
     */
    val requestCode = 0x13

    /**
     * The view model is created on first use, so launchRequest goes through the activity-scoped
     * ProfileVm.
     */
    val viewModel by lazy { ViewModelProvider(this)[ProfileVm::class.java] }
}
