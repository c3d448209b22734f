// Stand-in for the Baidu Frontia SDK's com.baidu.frontia.FrontiaApplication (the SDK is served by
// no registry): the Application superclass the SDK asks for. Its cloud services are not used here,
// so it is a plain Application.
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
