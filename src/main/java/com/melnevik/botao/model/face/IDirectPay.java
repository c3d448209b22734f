/*
 * Asynchronous contract for direct payment: listing supported banks, opening direct pay for an
 * account with bank and holder details, and closing it with a reason.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.DirectPayEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

public interface IDirectPay {
    void getDirectBanks(Listener<DirectPayEntityWrapper> listener,
                        ErrorListener errorListener, Object tag);

    /**
     * accountType is an int code whose allowed values this contract does not define. The result is
     * a bare EntityWrapper.
     */
    void openDirectPay(String accountId,String bankId,int accountType,String accountNo,String bankName, String holderName, Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);

    /**
     * Closing needs only the account id and a reason string.
     */
    void closeDirectPay(String accountId,String reason,Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag);
}
