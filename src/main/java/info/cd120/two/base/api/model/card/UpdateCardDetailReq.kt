/*
 * Holds the details a caller sends to update one card, as a request built on BaseRequest. Every
 * field is an optional string that defaults to null, so a request can be built with named
 * arguments for only the values it sets. How null fields are handled is up to the code that reads
 * the request.
 */
package info.cd120.two.base.api.model.card

import info.cd120.two.base.api.model.BaseRequest

/**
 * Addresses come in parallel sets for current residence, birthplace, household and native place.
 * Native place has only province and city codes. As a data class, its equals, hashCode, copy and
 * toString cover only these constructor properties, not anything inherited from BaseRequest.
 */
data class UpdateCardDetailReq(
    val cardId: String? = null,
    /** 生日 */
    val birthday: String? = null,
    /** 现住址所在区县 */
    val cityAreaCode: String? = null,
    /** 出生地所在区县 */
    val cityAreaCodeBirth: String? = null,
    /** 户口信息所在区县 */
    val cityAreaCodeHome: String? = null,
    /** 现住址所在城市 */
    val cityCode: String? = null,
    /** 出生地所在城市 */
    val cityCodeBirth: String? = null,
    /** 户口所在城市 */
    val cityCodeHome: String? = null,
    /** 籍贯所在城市 */
    val cityCodeNative: String? = null,
    /** 工作单位 */
    val company: String? = null,
    /** 单位ZIP码 */
    val companyPostCode: String? = null,
    /** 国籍编码 */
    val countryCode: String? = null,
    /** 现住址详细地址 */
    val detailAddress: String? = null,
    /** 出生地详细地址 */
    val detailAddressBirth: String? = null,
    /** 户口所在详细地址 */
    val detailAddressHome: String? = null,
    /** 外籍就诊人地址 */
    val foreignAddress: String? = null,
    /** 外籍证件号码 */
    val foreignCredNo: String? = null,
    /** 外籍证件类别编码 */
    val foreignCredTypeCode: String? = null,
    /** 外籍联系人名字 */
    val foreignName: String? = null,
    /** 外籍联系人电话 */
    val foreignPhone: String? = null,
    /** 外籍联系人关系 */
    val foreignRelation: String? = null,
    /** 外籍联系关系编码 */
    val foreignRelationCode: String? = null,
    /** 监护人关系编码 */
    val guarderRelation: String? = null,
    /** 婚姻类型编码 */
    val marriageCode: String? = null,
    /** 民族编码 */
    val nationCode: String? = null,
    /** 职业编码 */
    val occupationCode: String? = null,
    /** 电话 */
    val phoneNum: String? = null,
    /** 现住址所在省份 */
    val provinceCode: String? = null,
    /** 出生地所在省份 */
    val provinceCodeBirth: String? = null,
    /** 户口信息所在省份 */
    val provinceCodeHome: String? = null,
    /** 籍贯所在省份 */
    val provinceCodeNative: String? = null,
    /** 家庭电话 */
    val telHome: String? = null,
    /** 公司电话 */
    val telOffice: String? = null,
    /** 性别 */
    val gender: String? = null,
) : BaseRequest()
