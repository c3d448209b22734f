package com.melnevik.botao.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.ConstantEntity;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.MainUIDatas;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.VersionEntity;
import com.melnevik.botao.model.request.ClientInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The session and the data the screens share, in memory. The credential is also kept in the
 * "member.model" file, read once at the first use, so a session lasts across starts.
 */
public class DataManager {
	private static DataManager instance;

	/** The newest version the server offered. */
	public VersionEntity appVersion;
	public SwitchConfigurationEntity switchConfiguration;

	private CredentialEntity credentialEntity;
	private boolean credentialLoaded;
	private ClientInfo clientInfo;
	private List<City> cityList = new ArrayList<City>();
	private ConstantEntity constantEntity;
	private MainUIDatas mainUIDatas = new MainUIDatas();

	private DataManager() {
	}

	public static synchronized DataManager getInstance() {
		if (instance == null) {
			instance = new DataManager();
		}
		return instance;
	}

	public synchronized CredentialEntity getCredentialEntity() {
		if (!credentialLoaded && ModelManager.getInstance().getContext() != null) {
			credentialLoaded = true;
			Object saved = ModelManager.getInstance().getFile().readObject("member.model");
			if (saved instanceof CredentialEntity) {
				credentialEntity = (CredentialEntity) saved;
			}
		}
		return credentialEntity;
	}

	/** Keeps the credential, and saves it as "member.model" so every screen's login lasts. */
	public synchronized void setCredentialEntity(CredentialEntity credentialEntity) {
		this.credentialEntity = credentialEntity;
		credentialLoaded = true;
		if (ModelManager.getInstance().getContext() != null) {
			ModelManager.getInstance().getFile().writeObject("member.model", credentialEntity);
		}
	}

	public boolean isLoggedIn() {
		CredentialEntity credential = getCredentialEntity();
		return credential != null && credential.getToken() != null;
	}

	/** The credential is the authority that requests carry. */
	public CredentialEntity getAuthority() {
		return getCredentialEntity();
	}

	public MemberEntity getMemberEntity() {
		CredentialEntity credential = getCredentialEntity();
		return credential == null ? null : credential.getMember();
	}

	public synchronized ClientInfo getClientInfo() {
		Context context = ModelManager.getInstance().getContext();
		if (clientInfo == null && context != null) {
			ClientInfo info = new ClientInfo();
			info.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
			try {
				info.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
			} catch (PackageManager.NameNotFoundException e) {
				info.setAppVersion("");
			}
			clientInfo = info;
		}
		return clientInfo;
	}

	/** The "channel" meta-data of the application, or null. */
	public String getChannelId() {
		Context context = ModelManager.getInstance().getContext();
		if (context == null) {
			return null;
		}
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("channel");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public synchronized void setCityList(List<City> cityList) {
		this.cityList = cityList == null ? new ArrayList<City>() : cityList;
	}

	public synchronized List<City> getCityList() {
		return cityList;
	}

	/** The city of that name, or null when the list has none. */
	public synchronized City getCity(String cityName) {
		if (cityName == null) {
			return null;
		}
		for (City city : cityList) {
			if (city.getName() != null && (cityName.startsWith(city.getName()) || city.getName().startsWith(cityName))) {
				return city;
			}
		}
		return null;
	}

	/** The id of the city of that name, or 0. */
	public int getCityId(String cityName) {
		City city = getCity(cityName);
		return city == null ? 0 : city.getCityId();
	}

	/** The constants the server sent, or the defaults until it has. */
	public synchronized ConstantEntity getConstantEntity() {
		if (constantEntity == null) {
			constantEntity = ConstantEntity.loadDefaultConstantDatas();
		}
		return constantEntity;
	}

	public synchronized void setConstantEntity(ConstantEntity constantEntity) {
		this.constantEntity = constantEntity;
	}

	public MainUIDatas getMainUIDatas() {
		return mainUIDatas;
	}

	public void setSwitchConfiguration(SwitchConfigurationEntity switchConfiguration) {
		this.switchConfiguration = switchConfiguration;
	}
}
