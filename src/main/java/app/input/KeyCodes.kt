/*
 * Builds a fixed set of key codes once, when the object is first accessed. The init block runs
 * integers through toKey one at a time and through svKey five at a time, in a fixed order. Ten of
 * the toKey results are kept as the Long fields; the other results are not stored. unspecifiedKey
 * is a plain Int that does not go through toKey.
 */
package app.input

import app.chat.StorageUtil.toKey
import runtime.ComposeHelpers.svKey

object KeyCodes {
    val unspecifiedKey = 0
    val keyCodeA: Long
    val keyCodeB: Long
    val keyCodeC: Long
    val keyCodeD: Long
    val keyCodeE: Long
    val keyCodeF: Long
    val keyCodeG: Long
    val keyCodeH: Long
    val keyCodeI: Long
    val keyCodeJ: Long

    /**
     * Plain Long equality, so two codes match only when toKey produced equal values for them.
     */
    fun sameKey(key1: Long, key2: Long): Boolean {
        return key1 == key2
    }

    /**
     * Each Long val is declared without an initializer, so it must be assigned exactly once in
     * this block, or the object does not compile.
     */
    init {
        toKey(0)
        toKey(1)
        toKey(2)
        toKey(3)
        keyCodeA = toKey(4)
        // Each svKey call takes five integers, and its result is not kept.
        svKey(259, 260, 261, 262, 263)
        svKey(280, 281, 282, 283, 5)

        toKey(6)
        // The named fields follow the order of the code, not of the numbers: keyCodeB comes from
        // 19 even though 5 and 6 are used earlier.
        keyCodeB = toKey(19)
        keyCodeC = toKey(20)
        keyCodeD = toKey(21)
        keyCodeE = toKey(22)
        keyCodeF = toKey(23)

        svKey(268, 269, 270, 271, 24)
        svKey(25, 26, 27, 28, 7)
        svKey(8, 9, 10, 11, 12)
        svKey(13, 14, 15, 16, 81)
        svKey(69, 17, 70, 18, 29)

        svKey(30, 31, 32, 33, 34)
        svKey(35, 36, 37, 38, 39)
        svKey(40, 41, 42, 43, 44)
        svKey(45, 46, 47, 48, 49)
        svKey(50, 51, 52, 53, 54)
        svKey(55, 56, 57, 58, 59)

        toKey(60)

        keyCodeG = toKey(61)
        toKey(62)
        toKey(63)
        toKey(64)
        toKey(65)
        keyCodeH = toKey(66)

        toKey(67)
        toKey(112)

        // keyCodeI is taken from 111 after 112 has already been converted, so the input numbers
        // are not in ascending order.
        keyCodeI = toKey(111)

        svKey(113, 114, 115, 116, 117)
        svKey(118, 119, 120, 121, 122)
        svKey(123, 124, 277, 278, 279)

        svKey(68, 71, 72, 76, 73)
        svKey(74, 75, 77, 78, 79)
        svKey(80, 82, 83, 84, 92)
        svKey(93, 94, 95, 96, 97)
        svKey(98, 99, 100, 101, 102)
        svKey(103, 104, 105, 106, 107)
        svKey(108, 109, 110, 188, 189)
        svKey(190, 191, 192, 193, 194)
        svKey(195, 196, 197, 198, 199)
        svKey(200, 201, 202, 203, 125)

        svKey(131, 132, 133, 134, 135)
        svKey(136, 137, 138, 139, 140)
        svKey(141, 142, 143, 144, 145)
        svKey(146, 147, 148, 149, 150)
        svKey(151, 152, 153, 154, 155)

        toKey(156)
        toKey(157)
        toKey(158)
        toKey(159)
        // keyCodeJ is the last named field; the calls after it keep no results.
        keyCodeJ = toKey(160)

        svKey(161, 162, 163, 126, 127)
        svKey(85, 86, 130, 87, 88)
        svKey(89, 90, 128, 222, 129)
        svKey(226, 272, 273, 274, 275)
        svKey(91, 164, 165, 166, 167)

        svKey(168, 169, 170, 171, 172)
        svKey(173, 174, 175, 176, 177)
        svKey(178, 179, 180, 181, 182)
        svKey(183, 184, 185, 186, 187)
        svKey(204, 205, 206, 207, 208)

        svKey(209, 210, 211, 212, 213)
        svKey(214, 215, 216, 217, 218)
        svKey(219, 220, 221, 223, 224)
        svKey(276, 225, 229, 230, 231)
        svKey(232, 233, 234, 235, 236)

        svKey(237, 238, 239, 240, 241)
        svKey(242, 243, 244, 245, 246)
        svKey(247, 248, 249, 250, 251)
        svKey(252, 253, 254, 255, 256)
        svKey(257, 258, 264, 265, 266)
        svKey(267, 284, 285, 286, 287)
        toKey(288)
    }
}
