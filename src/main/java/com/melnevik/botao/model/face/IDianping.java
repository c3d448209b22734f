/*
 * Asynchronous contract for searching businesses around a longitude and latitude within a radius.
 * The search can be filtered by category, region and keyword, then sorted and paged. page,
 * page_size and offset_type are plain ints passed as given. Results arrive in a
 * DpBusinessesWrapper.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.DpBusinessesWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;

public interface IDianping {
    /**
     * 根据经纬度，搜索范围，商户类型等搜索到符合要求的商户 可以根据商户关键词检索，如：饭店、酒店等直接得出符合条件的信息
     */
    void findBusinesses(double longitude, double latitude, int radius,
                        String categories, String regions, String keyword, String sort,
                        int page, int page_size, int offset_type,
                        Listener<DpBusinessesWrapper> listener,
                        ErrorListener errorListener, Object tag);
}
