/*
 * Holds the logged-in member's signature, credential and asset, and copies the user name and token
 * into both the service client and the shared ClientInfo. onLogin and restore push these values
 * out, onLogout clears them, and refresh reloads the member data from the server through its task
 * queue. It is Serializable, so the application can save it and later call restore.
 */
package com.soldador.sevendaysinn.model;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.utils.SPUtils;

import org.apache.thrift.TException;

import java.io.Serializable;

public class MemberModel implements Serializable {
	private static final long serialVersionUID = -393283804616659251L;
	
	public Signature signature;
    public Credential credential;
    public Asset asset;
    
    /**
     * Pushes the saved user name and token back out after deserialization; it does nothing unless
     * both signature and credential were restored.
     */
    public void restore() {
        if (signature != null && credential != null) {
            SevenDaysClient sc = SevenDaysClient.instance();
            sc.setToken(signature.getUsername(), credential.getToken());
            DataManager dm = DataManager.instance();
            dm.clientInfo.setUserName(signature.getUsername());   
            dm.clientInfo.setUserToken(credential.getToken());
        }
    }
    
    public boolean isLoggedIn() {
        return credential != null && credential.getMember() != null;
    }
    
    /**
     * Removes the password from the signature before keeping it, so the saved model holds the user
     * name but not the password.
     */
    public void onLogin(Signature s, Credential c) {
        signature = s;
        signature.unsetPassword();
        credential = c;
        
        SevenDaysClient sc = SevenDaysClient.instance();
        sc.setToken(signature.getUsername(), credential.getToken());
        DataManager dm = DataManager.instance();
        dm.clientInfo.setUserName(signature.getUsername());   
        dm.clientInfo.setUserToken(credential.getToken());  
        
        SPUtils.put("userName", s.getUsername());
    }
    
    /**
     * Reloads the logged-in member and the member's asset from the server, saves the model and
     * hands it to listener (null when nobody is logged in or the call fails).
     */
    public void refresh(final SevenDaysClient.AsyncResponseListener<MemberModel> listener) {
        SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<MemberModel>() {
            @Override
            public MemberModel perform(ISevenDaysService$Client client) throws TException {
                // Takes a snapshot of the credential before the remote calls. If a logout or a new
                // login replaces credential in the meantime, the synchronized check discards the
                // fetched data instead of writing it into the new state.
                final Credential current = credential;
                if (current == null || current.getMember() == null) {
                    return null;
                }
                Member member = client.getMemberInfo();
                Asset memberAsset = client.getMemberAsset();
                synchronized (MemberModel.this) {
                    if (current != credential) {
                        return null;
                    }
                    current.setMember(member);
                    asset = memberAsset;
                }
                return MemberModel.this;
            }

            @Override
            public void onComplete() {
                // A null result means no login, a login that changed during the call, or nothing
                // returned; only a real result is saved, but the listener is called in every case.
                if (result != null) {
                    SevenDaysApplication.getInstance().saveMemberModel();
                }
                listener.response(result);
            }
        });
    }

    /**
     * Synchronized with the check in refresh, so a refresh finishing at the same moment cannot
     * store member data after the credential has been cleared.
     */
    public synchronized void onLogout() {
        signature = null;
        credential = null;
        asset = null;

        SevenDaysClient sc = SevenDaysClient.instance();
        sc.setToken(null, null);  
    }
}
