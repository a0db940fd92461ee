/*
 * Provides an abstract base screen for entering identity details, which a subclass completes by
 * implementing initData, setCertificateNo and refreshSummary. onCreate finds the buttons, text
 * views and picker rows and gives them all one shared click listener. It then calls initData and
 * after that initListener, so the subclass must set certificateType inside initData for
 * initListener to see it. For some certificate codes a TextWatcher parses a 15- or 18-character
 * number into gender and birthday text. onActivityResult stores the CredType returned for either
 * request code and shows its name.
 */
package app.callback

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import app.model.CredType
import app.functions.LazyValueFactory
import info.cd120.two.R
import java.util.Calendar

abstract class IdentityInfoActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /** Read by the Java callbacks when they touch this class. */
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Read only by initListener, which runs once from onCreate, so a value assigned after onCreate
     * does not change the listener setup.
     */
    protected var certificateType: CredType? = null
    /** The occupation picked in ItemPickerActivity (type_key 0) and the relation (type_key 1). */
    @JvmField
    var firstSelected: CredType? = null
    @JvmField
    var secondSelected: CredType? = null

    protected var backButton: View? = null
    protected var saveButton: View? = null
    protected var cameraButton: View? = null
    protected var helpButton: View? = null
    protected var expiryRow: View? = null
    protected var addressRow: View? = null

    protected var nameInput: EditText? = null
    protected var idNumberLabel: TextView? = null
    @JvmField
    protected var birthdayView: TextView? = null
    protected var relationView: TextView? = null
    protected var genderView: TextView? = null
    protected var occupationView: TextView? = null

    /**
     * Compared in onActivityResult to tell which picker a result came from; 110 fills the
     * occupation, and 120 fills the relation.
     */
    @JvmField
    val firstRequestCode = 110
    @JvmField
    val secondRequestCode = 120

    /** The birth-date picker (LazyValueFactory 1), shown by the date row (ClickActionListener 0). */
    @JvmField
    val datePicker = lazy(LazyValueFactory(1, this))

    /** The region picker (ExtrasSupplier 0), shown by the region row (ClickActionListener 0). */
    @JvmField
    val cascadePicker = lazy(ExtrasSupplier(0, this))

    private val credTypeList by lazy { ArrayList<CredType>() }

    private val inputMethodManager by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    private val layoutInflaterCache by lazy { LayoutInflater.from(this) }

    protected abstract fun initData()
    protected abstract fun setCertificateNo(certificateNo: String)
    protected abstract fun refreshSummary()

    @SuppressLint("ClickableViewAccessibility")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backButton = findViewById(R.id.iv_back)
        backButton?.setOnClickListener(clickListener)
        saveButton = findViewById(R.id.tv_complete)
        saveButton?.setOnClickListener(clickListener)
        cameraButton = findViewById(R.id.tv_smart_input)
        cameraButton?.setOnClickListener(clickListener)
        helpButton = findViewById(R.id.iv_tips)
        helpButton?.setOnClickListener(clickListener)
        (findViewById<View>(R.id.et_name) as? EditText)?.filters = arrayOf(InputFilter.LengthFilter(30))
        // The safe cast leaves nameInput null when the view is missing or is not an EditText, so
        // every later use goes through a null check.
        nameInput = findViewById<View>(R.id.id_name_edit) as? EditText
        idNumberLabel = findViewById(R.id.tv_id_number)
        expiryRow = findViewById(R.id.id_expiry_row)
        addressRow = findViewById(R.id.id_address_row)
        birthdayView = findViewById(R.id.birthday_edit)
        relationView = findViewById(R.id.tv_relation)
        genderView = findViewById(R.id.id_gender_edit)
        findViewById<TextView>(R.id.tv_hint)
        occupationView = findViewById(R.id.tv_profession)
        // The picker rows (birth date, the two dictionaries, the region) open their pickers.
        for (id in intArrayOf(R.id.date_picker, R.id.first_cred_picker, R.id.second_cred_picker, R.id.region_picker)) {
            findViewById<View>(id)?.setOnClickListener(clickListener)
        }
        // The order matters: initData must run first so that certificateType and any preset text
        // are ready when initListener picks its branch.
        initData()
        initListener()
    }

    /**
     * 实名信息相关事件
     */
    private fun initListener() {
        val filter = certificateWatcher
        nameInput?.apply {
            val type = certificateType
            // Both conditions are required: idNumberLabel must exist and the code must be "01" or
            // "07". Anything else, including a null type, takes the else branch.
            if (idNumberLabel != null && type != null && (type.code == "01" || type.code == "07")) {
                val name = text.toString()
                // One character from any of the listed Unicode blocks clears the whole field and
                // ends the scan, so "Li明" becomes empty while "Li Ming" stays.
                for (ch in name) {
                    val unicodeBlock = Character.UnicodeBlock.of(ch)
                    if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                        || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                        || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    ) {
                        setText("")
                        break
                    }
                }
                addTextChangedListener(filter)
                // Running the watcher once on the current text fills gender and birthday right
                // away when the field already holds 15 or 18 characters.
                filter.afterTextChanged(text)
                // In this branch the expiry and address rows stop responding to taps; the else
                // branch gives them the shared listener back.
                expiryRow?.setOnClickListener(null)
                addressRow?.setOnClickListener(null)
            } else {
                nameInput?.removeTextChangedListener(filter)
                // Assigning a new array replaces every earlier filter, so the limit on this field
                // becomes 20 characters.
                nameInput?.filters = arrayOf(InputFilter.LengthFilter(20))
                expiryRow?.setOnClickListener(clickListener)
                addressRow?.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * 根据证件号码解析出生日期、性别和年龄
     */
    private fun getBirAgeSex(certificateNo: String): Map<String, String> {
        // Age is this calendar year minus the birth year, with month and day ignored.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val chars = certificateNo.toCharArray()
        var isDigits = true
        // The flag is tested before it is updated, so a non-digit returns an empty map on the next
        // pass, while a non-digit in the last checked position leaves isDigits false. Any other
        // length skips the checks and falls to the empty-string branch below.
        if (chars.size == 15) {
            for (ch in chars) {
                if (!isDigits) {
                    return HashMap()
                }
                isDigits = Character.isDigit(ch)
            }
        } else if (chars.size == 18) {
            // 18 位证件号码最后一位可能为校验字符，不参与数字校验
            for (i in 0 until chars.size - 1) {
                if (!isDigits) {
                    return HashMap()
                }
                isDigits = Character.isDigit(chars[i])
            }
        }
        var gender = "男"
        val birthday: String
        val age: String
        if (isDigits && certificateNo.length == 15) {
            // For a 15-digit number, positions 6 to 11 are read as a two-digit year, month and
            // day, and the year gets a "19" prefix: "850312" there gives "1985-03-12".
            birthday = "19" + certificateNo.substring(6, 8) + "-" + certificateNo.substring(8, 10) + "-" + certificateNo.substring(10, 12)
            // Gender comes from whether the last three digits are even; for example "…124" is even
            // and gives "女".
            if (certificateNo.substring(certificateNo.length - 3, certificateNo.length).toInt() % 2 == 0) {
                gender = "女"
            }
            age = (year - ("19" + certificateNo.substring(6, 8)).toInt()).toString()
        } else if (isDigits && certificateNo.length == 18) {
            // For 18 characters, positions 6 to 13 are read as a four-digit year, month and day.
            // Gender uses the three digits before the final character.
            birthday = certificateNo.substring(6, 10) + "-" + certificateNo.substring(10, 12) + "-" + certificateNo.substring(12, 14)
            if (certificateNo.substring(certificateNo.length - 4, certificateNo.length - 1).toInt() % 2 == 0) {
                gender = "女"
            }
            age = (year - certificateNo.substring(6, 10).toInt()).toString()
        } else {
            // All three values, gender included, become empty strings when the length or digit
            // check fails.
            birthday = ""
            age = ""
            gender = ""
        }
        val map = HashMap<String, String>()
        map["birthday"] = birthday
        map["gender"] = gender
        map["age"] = age
        return map
    }

    /**
     * 证件号码监听事件
     */
    private val certificateWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Only lengths 15 and 18 do anything. For an early-return empty map the lookups give
            // null, so both views get null text.
            if (s.length == 15 || s.length == 18) {
                val idNum = s.toString()
                val mapParams = getBirAgeSex(idNum)
                genderView?.run { setTextColor(Color.BLACK) }
                birthdayView?.run { setTextColor(Color.BLACK) }
                genderView?.run { text = mapParams["gender"] }
                birthdayView?.run { text = mapParams["birthday"] }
                nameInput!!
            }
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate attaches it to
     * every button and row.
     */
    private val clickListener = ClickActionListener(0, this)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. When the data Intent is null or has no "data"
        // extra, the field and the view text both become null.
        if (resultCode == RESULT_OK) {
            if (requestCode == secondRequestCode) {
                secondSelected = data?.getParcelableExtra("data")
                relationView?.setTextColor(Color.BLACK)
                relationView?.text = secondSelected?.name
                relationView!!
            } else if (requestCode == firstRequestCode) {
                firstSelected = data?.getParcelableExtra("data")
                occupationView?.setTextColor(Color.BLACK)
                occupationView?.text = firstSelected?.name
                occupationView!!
                // Only the occupation result triggers a summary refresh; a relation result does
                // not.
                refreshSummary()
            }
        }
    }
}
