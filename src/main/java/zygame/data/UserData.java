/*
 * Keeps the signed-in user in a static field; init replaces it and logs its three fields, so
 * passing null throws.
 */
package zygame.data;

import zygame.utils.ZLog;

/**
 * 用户数据
 */
public class UserData {
    /**
     * The signed-in user.
     */
    public static UserData userData;

    public String openid;
    public String nickName;
    public String sex;

    public static void init(UserData data) {
        userData = data;
        ZLog.log("当前用户：openid=" + data.openid + "，nickName=" + data.nickName + "，sex=" + data.sex);
    }
}
