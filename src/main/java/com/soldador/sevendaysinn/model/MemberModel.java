package com.soldador.sevendaysinn.model;

import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.utils.SPUtils;

import java.io.Serializable;

public class MemberModel implements Serializable {
	private static final long serialVersionUID = -393283804616659251L;
	
	public Signature signature;
    public Credential credential;
    public Asset asset;
    
    /**
     * Reapplies a saved login to the client and to clientInfo. It does nothing unless both
     * signature and credential are present. DataManager must be initialized first, because
     * clientInfo is dereferenced.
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
     * The password is cleared on the passed signature before it is kept. The stored user name
     * survives logout.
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
     * Only the client's token is cleared here. clientInfo keeps its user name and token.
     */
    public void onLogout() {
        signature = null;
        credential = null;
        asset = null;

        SevenDaysClient sc = SevenDaysClient.instance();
        sc.setToken(null, null);  
    }
}
