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

    override fun kind(): Int {
        return 1
    }
}
