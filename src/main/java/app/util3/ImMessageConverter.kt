/*
 * Turns an IM message's JSON extension payload into either a short conversation-list summary or a
 * typed chat item for display. Both entry points parse msg.ext.extFeilds as a JSON object, read
 * its "businessCode" and its "data" object, and branch on the code. getMessageSummary returns
 * bracketed labels for a handful of codes and an empty string otherwise. resolveOrderTime builds a
 * model object for each code and, for the video codes, also changes the message's sender. The two
 * methods keep separate code lists, so a new code must be added to each list where it applies.
 */
package app.util3

import app.im.callback.ChatMessageItem
import app.im.callback.OrderTimeResolver
import info.cd120.im.db.entity.IMMessage
import info.cd120.im.entity.SystemMsg
import info.cd120.two.base.api.model.im.ArcMsg
import info.cd120.two.base.api.model.im.ChooseTakeTypeMsg
import info.cd120.two.base.api.model.im.ConsultRemindMsg
import info.cd120.two.base.api.model.im.DiagnoseMsg
import info.cd120.two.base.api.model.im.DrugMsg
import info.cd120.two.base.api.model.im.EmrFinishMsg
import info.cd120.two.base.api.model.im.GuideMsg
import info.cd120.two.base.api.model.im.IllnessInfoMsg
import info.cd120.two.base.api.model.im.InhosMsg
import info.cd120.two.base.api.model.im.PortraitSysMsg
import info.cd120.two.base.api.model.im.SourceAppointMsg
import info.cd120.two.base.api.model.im.SpecialGuideMsg
import info.cd120.two.base.api.model.im.VideoApplyMsg
import org.json.JSONObject
import info.cd120.utils.PrefsManager

object ImMessageConverter : OrderTimeResolver {
    @JvmStatic
    fun getMessageSummary(msg: IMMessage): String {
        var jsonBody = msg.ext.extFeilds
        // A body that is not a valid JSON object yields an empty summary instead of throwing.
        val jsonObject = try {
            JSONObject(jsonBody)
        } catch (e: Exception) {
            return ""
        }

        val businessCode = jsonObject.optString("businessCode")
        val jsonData = jsonObject.optJSONObject("data")

        // Only the listed codes produce text; any other code gives "", including codes that
        // resolveOrderTime renders, such as "patVideoApply". For example, {"businessCode":"arc"}
        // returns "[检验检查]" even when no data object is present.
        return when (businessCode) {
            "patMsgGuide" -> "[消息阅读指引]"
            "system" -> {
                // Only "system" reads from data, so a missing data object matters in this branch
                // alone, and the result is then "".
                if (jsonData != null) {
                    jsonData.getJsonString("msg")
                } else {
                    ""
                }
            }                                          //系统消息

            "cert" -> {
                "[电子处方-西药]"
            }
            "diagnostic" -> "[医生诊断]"//医生诊断
            "arc" -> "[检验检查]"//检验检查
            "order" -> "[病情资料]"//病情资料
            "followUpOfflineAppointment" -> "[复诊预约]"
            "recordFinish" -> "[电子病历]"
            else -> ""
        }
    }

    /**
     * Returns null for unparseable JSON or a missing data object. Unknown codes still yield a placeholder SystemMsg.
     */
    override fun resolveOrderTime(imMessage: IMMessage): ChatMessageItem? {
        val jsonBody: String = imMessage.ext.extFeilds

        val jsonObject = try {
            JSONObject(jsonBody)
        } catch (e: Exception) {
            return null
        }

        // The data object is required before any branch runs. A code whose fields come from the
        // top level, such as "beFinishAdmPatWarn", therefore still returns null when data is
        // absent.
        val businessCode = jsonObject.getJsonString("businessCode")
        val jsonData = jsonObject.optJSONObject("data") ?: return null
        var item: ChatMessageItem? = null
        // Each branch assigns a new item, and the else branch covers unknown codes. Once parsing
        // succeeds and data is present, the returned item is never null.
        when (businessCode) {
            "diagnostic" -> {
                item = DiagnoseMsg()
                item.diagnostic = jsonData.getJsonString("diagnostic")
                item.admId = jsonData.getJsonString("admId")
                // pushTime is read with optLong, so an absent or non-numeric value becomes 0. The
                // arc and recordFinish branches read it the same way, while most other branches
                // use the IM message's own date in milliseconds.
                item.pushTime = jsonData.optLong("pushTime")
            }

            "cert" -> {
                item = DrugMsg()
                item.admId = jsonData.getJsonString("admId")
                item.mainId = jsonData.getJsonString("mainId")
                item.diagnosticDesc = jsonData.getJsonString("diagnosticDesc")
                item.drugDesc = jsonData.getJsonString("drugDesc")
                item.obtainDate = jsonData.getJsonString("obtainDate")
            }

            "arc" -> {
                item = ArcMsg()
                item.diagnostic = jsonData.getJsonString("diagnostic")
                item.admId = jsonData.getJsonString("admId")
                item.transactionId = jsonData.getJsonString("transactionId")
                item.arcDesc = jsonData.getJsonString("arcDesc")
                item.pushTime = jsonData.optLong("pushTime")
            }

            "order" -> {
                item = IllnessInfoMsg(
                    jsonData.getJsonString("description"),
                    jsonData.getJsonString("question"),
                    jsonData.getJsonString("admId"),
                    jsonData.getJsonString("requireDesc"),
                    imMessage.getDate().getTime(),
                    jsonData.optInt("servWay"),
                    jsonData.getJsonString("appointTime")
                )
            }

            "system" -> item = SystemMsg(jsonData.getJsonString("msg"), imMessage.getDate().getTime())
            "beFinishAdmPatWarn" -> {
                // The admission id is read from the top-level object, not from data. The video,
                // guide and special-guide branches do the same.
                item =
                    ConsultRemindMsg(
                        jsonObject.getJsonString("admissionId"),
                        imMessage.getDate().getTime(),
                        "问诊提醒",
                        jsonData.getJsonString("msg"),
                        2131231148
                    )
            }

            "patVideoApply" -> {
                // This mutates the caller's message: its sender becomes the account stored in
                // PrefsManager under "im_account_sp_key", and the caller keeps that change after
                // the call.
                imMessage.setSender(PrefsManager.getInstance("").getString("im_account_sp_key"))

                item =
                    VideoApplyMsg(
                        jsonObject.getJsonString("admissionId"),
                        "音视频问诊申请",
                        jsonData.getJsonString("msg"),
                        2131231191,
                        2131230961
                    )
            }

            "patApplyResult" -> {
                // This also mutates the message, setting the sender to the fixed "EHOS_DOCTOR"
                // value before the result item is built.
                imMessage.setSender("EHOS_DOCTOR")
                // Only handleResult 1 counts as approved. A value of 0, a missing field (optInt
                // gives 0) or any other value takes the rejected branch, which passes different
                // numeric arguments.
                item = if (jsonData.optInt("handleResult") == 1) {//1：同意
                    VideoApplyMsg(
                        jsonObject.getJsonString("admissionId"),
                        "音视频问诊申请已通过",
                        jsonData.getJsonString("msg"),
                        2131231192,
                        2131230961
                    )
                } else {
                    VideoApplyMsg(
                        jsonObject.getJsonString("admissionId"),
                        "音视频问诊申请未通过",
                        jsonData.getJsonString("msg"),
                        2131231193,
                        2131231444
                    )
                }
            }

            "patMsgGuide" -> item =
                GuideMsg(
                    jsonObject.getJsonString("admissionId"),
                    jsonData.getJsonString("msg"),
                    imMessage.getDate().getTime()
                )

            "chooseTakeType" -> item =
                ChooseTakeTypeMsg(
                    jsonData.getJsonString("mainId"),
                    imMessage.getDate().getTime()
                )

            "patSpecialMsgGuide" -> {
                item = SpecialGuideMsg(
                    jsonObject.getJsonString("admissionId"),
                    imMessage.getDate().getTime(),
                    jsonData.getJsonString("msg")
                )
            }

            "createBookIn" -> {
                item = InhosMsg(
                    jsonData.getJsonString("admId"),
                    jsonData.getJsonString("ipBookId"),
                    jsonData.getJsonString("inOrganCode"),
                    jsonData.getJsonString("inOrganName"),
                    jsonData.getJsonString("inDeptName"),
                    jsonData.getJsonString("diagnosisStr")
                )
            }

            "followUpOfflineAppointment" -> {
                item = SourceAppointMsg(
                    jsonData.getJsonString("portrait"),
                    jsonData.getJsonString("name"),
                    jsonData.getJsonString("level"),
                    jsonData.getJsonString("admDate"),
                    jsonData.getJsonString("organAreaName"),
                    jsonData.getJsonString("price"),
                    jsonData.getJsonString("organCode"),
                    jsonData.getJsonString("appointmentId"),
                    jsonData.getJsonString("deptName"),
                    imMessage.getDate().getTime()
                )
            }

            "recordFinish" -> {
                item = EmrFinishMsg(
                    jsonData.getJsonString("admId"),
                    jsonData.getJsonString("deptName"),
                    jsonData.getJsonString("diagnosis"),
                    jsonData.optLong("pushTime")
                )
            }

            else -> item = SystemMsg("当前版本不支持的消息类型", imMessage.getDate().getTime())
        }


        // Only items that are PortraitSysMsg get the source message attached; the others carry
        // just the fields set above.
        if (item is PortraitSysMsg) {
            item.setMessage(imMessage)
        }

        return item
    }
}
