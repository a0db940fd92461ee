/*
 * Generic response envelope that holds either payload data or error details, with a static factory
 * for each case. The two factories fill different fields and leave the rest null. Either way the
 * fields stay mutable through setters afterwards.
 */
package info.cd120.two.base.api.model;

public class BaseResponse<T> {

    //错误响应提示相关
    private String errCode; //错误码
    private String msg;     //错误信息

    //接口响应相关
    private String code;    //1成功，非1失败
    private T data;         //请求成功数据

    /**
     * Only code and data are set; errCode and msg stay null.
     */
    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode("1");
        response.setData(data);
        return response;
    }

    /**
     * The code comes from the caller rather than a fixed value; data stays null.
     */
    public static <T> BaseResponse<T> error(String errCode, String code, String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setErrCode(errCode);
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
