/*
 * Exposes member account operations (login, registration, SMS codes, password reset, favorites,
 * frequent guests, upgrade info) as asynchronous calls. Each request method wraps one IRMember
 * call in an anonymous Task whose handler does the work, tags it and passes it to
 * ThreadPoolUtils.execute, so results reach callers only through the listener and error listener.
 * The signed-in credential is shared state kept in the "member.model" object file and in
 * DataManager. setCredentialEntity writes both, clearLocalCredential empties both, and
 * getCredentialEntity reads only the file. Login, SMS login, member query and logout update that
 * state inside their tasks after the remote call returns.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.IsFavEntityWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MemberEntityWrapper;
import com.melnevik.botao.model.entity.OftenLivePeopleEntityWrapper;
import com.melnevik.botao.model.entity.UpgradeInfoWrapper;
import com.melnevik.botao.model.face.IFile;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.face.IRMember;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultMember implements IMember {
	/**
	 * Kept only so the constructor can build the DefaultRMember delegate from it.
	 */
	private Context mContext;
	/**
	 * The remote member API that every task delegates to; it is created once in the constructor,
	 * so all requests from one instance share it.
	 */
	private IRMember rMember;

	public DefaultMember(Context context) {
		super();
		this.mContext = context;
		rMember = new DefaultRMember(mContext);
	}

	@Override
	public void login(final String username, final String password,
			final String captchaUid, final String captcha,
			Response.Listener<CredentialEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<CredentialEntityWrapper> task;
		task = new Task<CredentialEntityWrapper>(listener, errorListener) {
			@Override
			public CredentialEntityWrapper handler() {
				CredentialEntityWrapper retWrapper = rMember.login(username,
						password, captchaUid, captcha);
				// Credentials are stored only when msgCode is exactly 100 and a result exists. Any
				// other code, or 100 with a null result, still goes to the listener but leaves the
				// previously stored credential untouched.
				if (retWrapper.getMsgCode() == 100
						&& retWrapper.getResult() != null) {
					setCredentialEntity(retWrapper.getResult());
				}
				return retWrapper;
			}
		};
		// The caller's tag is attached before execute, so it is already set when the task is
		// handed over.
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void register(final String username, final String idCard,
			final String mobile, final String password, final String email,
			final String captchaUid, final String captcha,
			Response.Listener<CredentialEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<CredentialEntityWrapper> task;
		task = new Task<CredentialEntityWrapper>(listener, errorListener) {
			@Override
			public CredentialEntityWrapper handler() {
				// Unlike login, a successful registration stores no credential, so
				// getCredentialEntity keeps returning whatever was stored before until a login
				// call replaces it.
				CredentialEntityWrapper retWrapper = rMember.register(username,
						idCard, mobile, password, email, captchaUid, captcha);
				return retWrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void loginBySms(final String mobile, final String code,
			Response.Listener<CredentialEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<CredentialEntityWrapper> task;
		task = new Task<CredentialEntityWrapper>(listener, errorListener) {

			@Override
			public CredentialEntityWrapper handler() {
				// Only mobile and code come from the caller; the two trailing arguments are passed
				// as empty strings.
				CredentialEntityWrapper retWrapper = rMember.loginBySms(mobile,
						code, "", "");
				// Same storage rule as login: the credential is saved only on msgCode 100 with a
				// non-null result.
				if (retWrapper.getMsgCode() == 100
						&& retWrapper.getResult() != null) {
					setCredentialEntity(retWrapper.getResult());
				}
				return retWrapper;
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void resetPassword(final String mobile, final String password,
			final String verificationCode,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				EntityWrapper retWrapper = rMember.resetPassword(mobile,
						password, verificationCode);
				return retWrapper;
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getVerificationCode(final String mobile,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// This overload sends just the mobile number; the overload below also forwards
				// captchaUid and captcha to rMember.
				EntityWrapper retWrapper = rMember.getVerificationCode(mobile);
				return retWrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getVerificationCode(final String mobile,
			final String captchaUid, final String captcha,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				EntityWrapper retWrapper = rMember.getVerificationCode(mobile,
						captchaUid, captcha);
				return retWrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void queryMember(Response.Listener<MemberEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MemberEntityWrapper> task;
		task = new Task<MemberEntityWrapper>(listener, errorListener) {

			@Override
			public MemberEntityWrapper handler() {
				MemberEntityWrapper mMemberEntityWrapper = rMember
						.queryMember();
				MemberEntity mMemberEntity = mMemberEntityWrapper.getResult();
				// Reads the stored credential from the file, not from DataManager. If one exists,
				// its member is replaced with the fresh result and written back through
				// setCredentialEntity, which also refreshes DataManager. With nothing stored, the
				// fetched member is only returned, not saved. msgCode is not checked here, so
				// whatever getResult returns, including null, becomes the stored member.
				CredentialEntity mCredentialEntity = getCredentialEntity();
				if (mCredentialEntity != null) {
					mCredentialEntity.setMember(mMemberEntity);
					setCredentialEntity(mCredentialEntity);
				}
				return mMemberEntityWrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void setFavorite(final int memberId, final int hotelId,
			final boolean toAdd, Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// Returned directly; changing a favorite does not touch the stored credential.
				return rMember.setFavorite(memberId, hotelId, toAdd);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void isFavorite(final int hotelId,
			Response.Listener<IsFavEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<IsFavEntityWrapper> task;
		task = new Task<IsFavEntityWrapper>(listener, errorListener) {

			@Override
			public IsFavEntityWrapper handler() {
				return rMember.isFavorite(hotelId);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void setCredentialEntity(CredentialEntity credentialEntity) {
		// Updates the file and DataManager together, so later reads from either one get this
		// credential.
		ModelManager.getInstance()
				.getFile()
				.writeObject("member.model", credentialEntity);
		DataManager.getInstance().setCredentialEntity(credentialEntity);
	}

	@Override
	public CredentialEntity getCredentialEntity() {
		// Reads only the file, so the value reflects setCredentialEntity and clearLocalCredential
		// but not DataManager changes made elsewhere. The cast requires that the object stored
		// under this key is a CredentialEntity.
		return (CredentialEntity) ModelManager.getInstance().getFile()
				.readObject("member.model");
	}

	@Override
	public void logout(Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				EntityWrapper retWrapper = rMember.logout();
				// Local credentials are cleared only when the answer is 100. On any other code,
				// the stored file and the DataManager entry stay as they were.
				if (retWrapper.getMsgCode() == 100) {
					clearLocalCredential();
				}
				return retWrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void clearLocalCredential() {
		// delFile throws for a missing file, which is already as clear as this makes it.
		if (ModelManager.getInstance().getFile().isExistFile(IFile.StoreType.App, "member.model")) {
			ModelManager.getInstance().getFile()
					.delFile(IFile.StoreType.App, "member.model");
		}
		// DataManager is cleared even when no file existed, so the in-memory credential cannot
		// outlive the file.
		DataManager.getInstance().setCredentialEntity(null);
	}

	@Override
	public void getOftenLivePeoples(final int pageIndex, final int pageSize,
			Response.Listener<OftenLivePeopleEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<OftenLivePeopleEntityWrapper> task;
		task = new Task<OftenLivePeopleEntityWrapper>(listener, errorListener) {

			@Override
			public OftenLivePeopleEntityWrapper handler() {
				// pageIndex and pageSize go to rMember as given; no range check happens here.
				return rMember.getOftenLivePeoples(pageIndex, pageSize);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void addOftenLivePeople(final String name, final String phone,
			final String remark,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// Adding, updating and deleting frequent guests all return the raw wrapper, and
				// none of them touch the stored credential.
				return rMember.addOftenLivePeople(name, phone, remark);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void updateOftenLivePeople(final int id, final String name,
			final String phone, final String remark,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				return rMember.updateOftenLivePeople(id, name, phone, remark);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void delOftenLivePeople(final int id,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				return rMember.delOftenLivePeople(id);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void verifyPhoneNum(final String code,
			Response.Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task;
		task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// The public name verifyPhoneNum maps to rMember.verificationPhoneNum. Only the
				// code is sent, with no mobile number.
				return rMember.verificationPhoneNum(code);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void getUpgradeInfo(Response.Listener<UpgradeInfoWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<UpgradeInfoWrapper> task;
		task = new Task<UpgradeInfoWrapper>(listener, errorListener) {

			@Override
			public UpgradeInfoWrapper handler() {
				// Upgrade info is fetched through the member remote layer and is not cached here.
				return rMember.getUpgradeInfo();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
