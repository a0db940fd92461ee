/*
 * Insurance types, each with a code and a display label.
 */
package app.click

enum class MedicalInsuranceType(val code: String, val label: String) {
    Local("44", "眉山本地医保"),
    Other("Default", "外地医保");
    companion object {
        fun fromIndex(index: Int): MedicalInsuranceType? {
            val values = MedicalInsuranceType.values()
            // The index follows declaration order, and an out-of-range index such as 2 returns
            // null.
            return if (index in values.indices) values[index] else null
        }
    }
}
