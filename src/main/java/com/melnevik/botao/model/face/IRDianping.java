/*
 * Blocking form of IDianping.findBusinesses. It takes the same search parameters and returns the
 * DpBusinessesWrapper directly instead of through a listener.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.DpBusinessesWrapper;

public interface IRDianping {

    /**
     * 根据经纬度，搜索范围，商户类型等搜索到符合要求的商户 可以根据商户关键词检索，如：饭店、酒店等直接得出符合条件的信息
     */
    DpBusinessesWrapper findBusinesses(double longitude,
            double latitude, int radius, String categories, String regions,
            String keyword, String sort, int page, int page_size,
            int offset_type);
}
