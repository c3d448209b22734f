/*
 * Blocking form of IDirectPay: listing banks and opening or closing direct pay return their
 * wrappers directly instead of calling listeners.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.DirectPayEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;

public interface IRDirectPay {

    DirectPayEntityWrapper getDirectBanks();

    EntityWrapper openDirectPay(String accountId,String bankId,int accountType,String accountNo,String bankName, String holderName);

    EntityWrapper closeDirectPay(String accountId,String reason);

}
