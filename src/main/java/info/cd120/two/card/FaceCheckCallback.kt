package info.cd120.two.card

import face.FaceResultListener
import info.cd120.two.base.api.model.common.FaceInfoBean

/** The real-name screen's face-check result handler, under the name the SDK start-up passes it. */
class FaceCheckCallback(activity: AuditWayActivity, bean: FaceInfoBean) :
    FaceResultListener by AuditWayActivity.AddPatientFaceCheckCallback(activity, bean)
