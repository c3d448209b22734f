package com.melnevik.botao;

import cn.jpush.android.api.JPushInterface;

import com.gardavik.util.cache.DXCacheApplication;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.provider.LocationService;

/**
 * The app's Application, named in the manifest. It joins the versions' Application classes:
 * DXCacheApplication (com.gardavik) extends SevenDaysApplication (com.soldador.sevendaysinn), which
 * starts ShareSDK, the map SDK and the image loader; each keeps its own start-up, and this one adds
 * the program's own: the model's context, location and push.
 */
public class BotaoApplication extends DXCacheApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ModelManager.getInstance().init(this);
        LocationService.instance().init(this);
        LocationService.instance().start();
        JPushInterface.init(this);
    }
}
