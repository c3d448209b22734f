/*
 * Asynchronous contract for the credit check-in features. It can check whether credit check-in is
 * available, bind and unbind a credit card, query basic member info, and query deposit banks.
 * Binding and unbinding each span two methods. One is named for a validation code and takes the
 * card entity or the card number. The other takes a BindCreditCardWithCodeEntity, or a passId
 * together with the card number. Every call reports through a Listener or an ErrorListener and
 * carries an Object tag.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.CreditLive.BindBankEntityWrapper;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardEntity;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardWithCodeEntity;
import com.melnevik.botao.model.entity.CreditLive.CreditLiveEntityWrapper;
import com.melnevik.botao.model.entity.CreditLive.IdentityIDEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

public interface ICreditLive {

    /**
     * Takes no member or card argument; the answer arrives as a CreditLiveEntityWrapper.
     */
    void canTrustworthyCheckIn(
            Listener<CreditLiveEntityWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * Takes the card data without a code and answers with a bare EntityWrapper.
     */
    void bindTrustCheckInCardValidCode(BindCreditCardEntity entity,
                                       Listener<EntityWrapper> listener, ErrorListener errorListener,
                                       Object tag);

    /**
     * Takes only the card number, unlike its bind counterpart, which takes a whole entity.
     */
    void unBindTrustCheckInCardValidCode(String creditCardNo,
                                         Listener<EntityWrapper> listener, ErrorListener errorListener,
                                         Object tag);

    /**
     * Takes the entity type that carries a code, so it pairs with bindTrustCheckInCardValidCode
     * above.
     */
    void trustCheckInBindCreditCard(BindCreditCardWithCodeEntity entity,
                                    Listener<EntityWrapper> listener, ErrorListener errorListener,
                                    Object tag);

    /**
     * Needs a passId alongside the card number, which unBindTrustCheckInCardValidCode does not
     * take.
     */
    void trustCheckInUnBindCreditCard(String passId, String creditCardNo,
                                      Listener<EntityWrapper> listener, ErrorListener errorListener,
                                      Object tag);

    /**
     * 查询会员基本信息
     */
    void queryMemberBaseInfo(Listener<IdentityIDEntityWrapper> listener,
                             ErrorListener errorListener, Object tag);


    /**
     * 查询存款银行列表
     */
    @Deprecated
    void queryDepositBank(String memberId,
                             Listener<BindBankEntityWrapper> listener,
                             ErrorListener errorListener, Object tag);


}
