package info.cd120.utils

/**
 * Whole-input regex checks (RegexUtils role of the utils module); null or empty input never
 * matches.
 */
object RegexUtils {

    @JvmStatic
    fun isMatch(regex: String, input: CharSequence?): Boolean = com.blankj.utilcode.util.RegexUtils.isMatch(regex, input)

    @JvmStatic
    fun matches(regex: String, input: CharSequence?): Boolean = isMatch(regex, input)
}
