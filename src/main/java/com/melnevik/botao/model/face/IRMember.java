/*
 * Blocking member contract that returns each wrapper directly. It mirrors IMember's remote calls
 * but not its credential getter, setter or clear method. Names and parameters differ in places:
 * the phone check is called verificationPhoneNum, loginBySms also takes a clientId and a deviceId,
 * and updateOftenLivePeople names its id memberOftenLiveId.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.IsFavEntityWrapper;
import com.melnevik.botao.model.entity.MemberEntityWrapper;
import com.melnevik.botao.model.entity.OftenLivePeopleEntityWrapper;
import com.melnevik.botao.model.entity.UpgradeInfoWrapper;

/**
 * getVerificationCode is overloaded here too: phone alone, or phone with captcha and type. Both
 * forms return a bare EntityWrapper. Frequent-guest listing is paged by an offset and a limit.
 */
public interface IRMember {

    /**
     * 验证手机号是否已存在
     */
    EntityWrapper verificationPhoneNum(String phoneNum);

    /**
     * 接口功能：
     * 获取发送验证码
     */
    EntityWrapper getVerificationCode(String phone);

    /**
     * 接口功能：
     * 完成验证码发送
     */
    EntityWrapper getVerificationCode(String phone, String captcha, String type);

    /**
     * 接口功能：
     * 提交注册
     */
    CredentialEntityWrapper register(String name, String phone, String email, String verifyCode,
            String idType, String idCode, String password);

    /**
     * 接口功能：
     * 重置密码
     */
    EntityWrapper resetPassword(String phone, String newPassword, String verifyCode);

    /**
     * 接口功能：
     * 使用帐号登陆
     */
    CredentialEntityWrapper login(String account, String loginId, String password, String deviceNo);

    /**
     * 判断酒店是否已收藏
     */
    IsFavEntityWrapper isFavorite(int ptrsId);

    /**
     * 收藏或取消收藏
     */
    EntityWrapper setFavorite(int favoriteId, int itemType, boolean isCancel);

    /**
     * 接口功能：
     * 登出
     */
    EntityWrapper logout();

    /**
     * 查询会员信息
     */
    MemberEntityWrapper queryMember();

    /**
     * 接口功能：
     * 短信验证码登录
     */
    CredentialEntityWrapper loginBySms(String phone, String verifyCode, String clientId, String deviceId);

    /**
     * 获取常住人
     * @param offset
     * @param limit
     */
    OftenLivePeopleEntityWrapper getOftenLivePeoples(int offset, int limit);

    /**
     * 删除常住人
     * @param memberOftenLiveId
     */
    EntityWrapper delOftenLivePeople(int memberOftenLiveId);

    /**
     * 修改常住人
     * @param memberOftenLiveId
     * @param name
     * @param identityType
     * @param identityNo
     */
    EntityWrapper updateOftenLivePeople(int memberOftenLiveId, String name, String identityType, String identityNo);

    /**
     * 添加常住人
     * @param name
     * @param identityType
     * @param identityNo
     */
    EntityWrapper addOftenLivePeople(String name, String identityType, String identityNo);

    /**
     *  获取系统版本
     */
    UpgradeInfoWrapper getUpgradeInfo();
}
