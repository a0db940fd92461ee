package app.value

/**
 * Seven optional fields, all null until assigned; reported kind is 1.
 */
class FieldsValue : ValueBase() {
    var firstText: String? = null
    var secondText: String? = null
    var thirdText: String? = null
    var countValue: Int? = null
    var fourthText: String? = null
    var fifthText: String? = null
    var sixthText: String? = null

    // The discharge list fills the last three under these names (gender, name, PMI number).
    var firstValue: String?
        get() = fourthText
        set(value) { fourthText = value }
    var secondValue: String?
        get() = fifthText
        set(value) { fifthText = value }
    var thirdValue: String?
        get() = sixthText
        set(value) { sixthText = value }

    override fun kind(): Int {
        return 1
    }
}
