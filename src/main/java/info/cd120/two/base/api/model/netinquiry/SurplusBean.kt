package info.cd120.two.base.api.model.netinquiry

/**
 *    desc  : 剩余数目的实体类
 */

data class SurplusBean(
    val currentNum: Int?
)
