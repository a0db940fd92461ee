// Stand-in for the Huawei face anti-spoofing SDK's
// com.huawei.face.antispoofing.listener.FaceAntispoofingResultListener (the vendor SDK is not served
// by the registry).
package com.huawei.face.antispoofing.listener;

import com.huawei.face.antispoofing.meta.DetectResult;
import com.huawei.face.antispoofing.meta.DetectTypeEnum;

public interface FaceAntispoofingResultListener {
    void onDetectFinish(DetectResult result);

    void onDetectLocalFinish(DetectResult result);

    void onDetectTimeOut();

    void onDetectChange(DetectTypeEnum detectType);

    void onDetecting(int progressCode, String progressString);
}
