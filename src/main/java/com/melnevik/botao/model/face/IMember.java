/*
 * Asynchronous member contract covering phone checks, verification codes, registration, password
 * reset, login by password or by SMS, favorites, logout, the member profile, frequent guests and
 * upgrade info. Each remote call reports through a Listener or an ErrorListener and carries an
 * Object tag. getVerificationCode is overloaded: one form takes only the phone, the other adds a
 * captcha and a type. The contract also exposes a local CredentialEntity through a getter, a
 * setter and a clear method, none of which take callbacks. IRMember holds the blocking form of the
 * calls.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.IsFavEntityWrapper;
import com.melnevik.botao.model.entity.MemberEntityWrapper;
import com.melnevik.botao.model.entity.OftenLivePeopleEntityWrapper;
import com.melnevik.botao.model.entity.UpgradeInfoWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

public interface IMember {

	/**
	 * 接口功能： 
	 * 验证手机号是否已存在
	 */
	void verifyPhoneNum(String phone, Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag);

	/**
	 * 接口功能： 
	 * 获取发送验证码
	 */
	void getVerificationCode(String phone,
			Listener<EntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * 接口功能：
	 * 完成验证码发送
	 */
	void getVerificationCode(String phone, String captcha, String type,
			Listener<EntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * 接口功能：
	 * 提交注册
	 */
	void register(String name, String phone, String email, String verifyCode,
			String idType, String idCode, String password, Listener<CredentialEntityWrapper> listener,
			ErrorListener errorListener, Object tag);

	/**
	 * 接口功能：
	 * 重置密码
	 */
	void resetPassword(String phone, String newPassword, String verifyCode,
			Listener<EntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * 接口功能：
	 * 使用帐号登陆
	 */
	void login(String account, String loginId, String password, String deviceNo,
               Listener<CredentialEntityWrapper> listener, ErrorListener errorListener,
               Object tag);

    /**
     * 判断酒店是否已收藏
     */
    void isFavorite(int ptrsId, Listener<IsFavEntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 收藏或取消收藏
     */
    void setFavorite(int favoriteId, int itemType, boolean isCancel, Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 接口功能：
     * 登出
     */
    void logout(Listener<EntityWrapper> listener, ErrorListener errorListener,
            Object tag);

    /**
     * 查询会员信息
     */
    void queryMember(Listener<MemberEntityWrapper> listener, ErrorListener errorListener,
            Object tag);

    /**
     * 接口功能：
     * 短信验证码登录
     */
    void loginBySms(String phone, String verifyCode, Listener<CredentialEntityWrapper> listener,
                    ErrorListener errorListener, Object tag);

    /**
     * 获取常住人
     * @param offset
     * @param limit
     */
    void getOftenLivePeoples(int offset, int limit, Listener<OftenLivePeopleEntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 删除常住人
     * @param memberOftenLiveId
     */
    void delOftenLivePeople(int memberOftenLiveId, Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 修改常住人
     * @param id
     * @param name
     * @param identityType
     * @param identityNo
     */
    void updateOftenLivePeople(int id, String name, String identityType, String identityNo, Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * 添加常住人
     * @param name
     * @param identityType
     * @param identityNo
     */
    void addOftenLivePeople(String name, String identityType, String identityNo, Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     *  获取系统版本
     * @param listener
     * @param errorListener
     * @param tag
     */
    void getUpgradeInfo(Listener<UpgradeInfoWrapper> listener, ErrorListener errorListener, Object tag);


    
    /**
     * Returns its result directly, with no listener, unlike the remote calls above.
     */
    public CredentialEntity getCredentialEntity();
    
    /**
     * login, register and loginBySms deliver a CredentialEntityWrapper through their listener.
     * This setter is the way this contract offers to store a credential.
     */
    public void setCredentialEntity(CredentialEntity credentialEntity);
    
    /**
     * Named for the local credential only. It takes no callbacks, unlike logout, which is a remote
     * call with listeners.
     */
    public void clearLocalCredential();
}
