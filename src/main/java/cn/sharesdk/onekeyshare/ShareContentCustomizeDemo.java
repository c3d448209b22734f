/*
 * Clears image fields of the share parameters for each target platform just before sharing.
 * TencentWeibo and QZone lose the network image URL, QQ loses the local image path, and other
 * platforms pass through unchanged.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;

// 自定义图片、文字样式
public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

	/**
	 * @param platform  发布分享的平台。
	 * @param params   研发人员设置的默认分享参数。
	*/
	@Override
	public void onShare(Platform platform, ShareParams params) {
		// 腾讯微博不分享网络图片
		if("TencentWeibo".equals(platform.getName())) {
			params.setImageUrl(null);
		}
        // QQ分享不带本地图片
        if ("QQ".equals(platform.getName())) {
            params.setImagePath(null);
        }

        if ("QZone".equals(platform.getName())) {
             params.setImageUrl(null);
        }
	}
}
