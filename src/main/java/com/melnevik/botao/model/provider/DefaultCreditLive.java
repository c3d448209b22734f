/*
 * Handles the trusted check-in and credit card binding requests by posting form data straight to
 * the server through the inherited HttpProvider.post. It does not delegate to a blocking R-class.
 * Each method builds a Task whose handler fills a parameter map, posts it to a Config URL and
 * parses the reply with Gson into a wrapper. The task is then tagged and run on the shared thread
 * pool. Binding and unbinding each take two calls: one sends the card or phone data, and a second
 * sends the same data plus validCode.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.CreditLive.BindBankEntityWrapper;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardEntity;
import com.melnevik.botao.model.entity.CreditLive.BindCreditCardWithCodeEntity;
import com.melnevik.botao.model.entity.CreditLive.CreditLiveEntityWrapper;
import com.melnevik.botao.model.entity.CreditLive.IdentityIDEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.face.ICreditLive;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.utils.ThreadPoolUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Inherits post from HttpProvider, and the constructor hands the Context to it for that use.
 */
public class DefaultCreditLive  extends HttpProvider implements ICreditLive{

	public DefaultCreditLive(Context context) {
		super(context);
	}

	@Override
	public void canTrustworthyCheckIn(Listener<CreditLiveEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<CreditLiveEntityWrapper> task = new Task<CreditLiveEntityWrapper>(listener, errorListener) {

			@Override
			public CreditLiveEntityWrapper handler() {
				String url = Config.URL_CAN_TRUST_WORTHY_CHECH_IN;
				// The map is empty, so this request carries no fields of its own.
				Map<String, Object> data = new HashMap<String, Object>();
				String back = post(url, data);
				// Gson.fromJson returns null for a null or empty response body, and that null is
				// what the handler returns.
				return new Gson().fromJson(back, CreditLiveEntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void queryMemberBaseInfo(final Listener<IdentityIDEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<IdentityIDEntityWrapper> task = new Task<IdentityIDEntityWrapper>(listener, errorListener) {
			@Override
			public IdentityIDEntityWrapper handler() {
				String url = Config.URL_QUERY_MEMBER_BASE_INFO;
				Map<String, Object> data = new HashMap<String, Object>();
				String back = post(url, data);
				return new Gson().fromJson(back, IdentityIDEntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void bindTrustCheckInCardValidCode(final BindCreditCardEntity bindCreditCardEntity,
			Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {
			@Override
			public EntityWrapper handler() {
				String url = Config.URL_BIND_TRUST_CHECK_IN_CARD_VAILDCODE;
				Map<String, Object> data = new HashMap<String, Object>();
				// These eight keys are the field names the server receives;
				// trustCheckInBindCreditCard sends the same eight plus validCode, so renaming one
				// here means renaming it there too.
				data.put("creditCardNo", bindCreditCardEntity.getCreditCardNo());
				data.put("bankName", bindCreditCardEntity.getBankName());
				data.put("cardType", bindCreditCardEntity.getCardType());
				data.put("cardHolder", bindCreditCardEntity.getCardHolder());
				data.put("IDCardNo", bindCreditCardEntity.getIDCardNo());
				data.put("validityDate", bindCreditCardEntity.getValidityDate());
				data.put("CVV", bindCreditCardEntity.getCVV());
				data.put("reservedPhone", bindCreditCardEntity.getReservedPhone());
				String back = post(url, data);
				// Only the base EntityWrapper is parsed, so any extra fields in the reply are
				// dropped.
				return new Gson().fromJson(back, EntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void trustCheckInBindCreditCard(
			final BindCreditCardWithCodeEntity bindCreditCardWithCodeEntity,
			Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {
			@Override
			public EntityWrapper handler() {
				String url = Config.URL_TRUST_CHECK_IN_BIND_CREDIT_CARD;
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("creditCardNo", bindCreditCardWithCodeEntity.getCreditCardNo());
				data.put("bankName", bindCreditCardWithCodeEntity.getBankName());
				data.put("cardType", bindCreditCardWithCodeEntity.getCardType());
				data.put("cardHolder", bindCreditCardWithCodeEntity.getCardHolder());
				data.put("IDCardNo", bindCreditCardWithCodeEntity.getIDCardNo());
				data.put("validityDate", bindCreditCardWithCodeEntity.getValidityDate());
				data.put("CVV", bindCreditCardWithCodeEntity.getCVV());
				data.put("reservedPhone", bindCreditCardWithCodeEntity.getReservedPhone());
				// validCode is the only field not sent by bindTrustCheckInCardValidCode; the other
				// eight must match the keys used there.
				data.put("validCode", bindCreditCardWithCodeEntity.getValidCode());
				String back = post(url, data);
				return new Gson().fromJson(back, EntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void unBindTrustCheckInCardValidCode(final String reservedPhone, Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {
			@Override
			public EntityWrapper handler() {
				String url = Config.URL_UNBIND_TRUST_CHECK_IN_CARD_VAILDCODE;
				Map<String, Object> data = new HashMap<String, Object>();
				// reservedPhone is the only field sent; trustCheckInUnBindCreditCard sends it
				// again together with validCode.
				data.put("reservedPhone", reservedPhone);
				String back = post(url, data);
				// The reply is parsed as CreditLiveEntityWrapper but returned through an
				// EntityWrapper-typed task; this compiles only because the former is assignable to
				// EntityWrapper, and a listener must downcast to read its extra fields.
				return new Gson().fromJson(back, CreditLiveEntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void trustCheckInUnBindCreditCard(final String reservedPhone, final String validCode,
			Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {
			@Override
			public EntityWrapper handler() {
				String url = Config.URL_TRUST_CHECK_IN_UNBIND_CREDIT_CARD;
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("reservedPhone", reservedPhone);
				data.put("validCode", validCode);
				String back = post(url, data);
				// Parsed the same way as the unbind code request above, as CreditLiveEntityWrapper
				// returned as EntityWrapper.
				return new Gson().fromJson(back, CreditLiveEntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	@Deprecated
	public void queryDepositBank(final String creditCardNo, Listener<BindBankEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<BindBankEntityWrapper> task = new Task<BindBankEntityWrapper>(listener, errorListener) {
			@Override
			public BindBankEntityWrapper handler() {
				String url = Config.URL_QUERY_DEPOSIT_BANK;
				Map<String, Object> data = new HashMap<String, Object>();
				data.put("creditCardNo", creditCardNo);
				String back = post(url, data);
				return new Gson().fromJson(back, BindBankEntityWrapper.class);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

}
