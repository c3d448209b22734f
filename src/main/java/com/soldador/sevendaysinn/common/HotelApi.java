package com.soldador.sevendaysinn.common;

import android.net.Uri;

import com.android.volley.Response;
import com.gardavik.heloandroid.ServerSettings;
import com.melnevik.botao.model.entity.DpBusinessesWrapper;

/**
 * The businesses around a hotel, from the Dianping-style business search (the host that the
 * settings route to a local server).
 */
public class HotelApi {
    private static final String FIND_BUSINESSES = "http://api.dianping.com/v1/business/find_businesses";
    public static final int PAGE_SIZE = 20;

    /**
     * One page (from 1) of the businesses of a category within radius metres of a point (GCJ-02);
     * a null city is left out.
     */
    public static ApiRequest<DpBusinessesWrapper> searchBusinesses(double latitude, double longitude, int radius,
            String city, String category, int page, Response.Listener<DpBusinessesWrapper> listener,
            Response.ErrorListener errorListener) {
        Uri.Builder uri = Uri.parse(ServerSettings.url(FIND_BUSINESSES)).buildUpon()
                .appendQueryParameter("latitude", String.valueOf(latitude))
                .appendQueryParameter("longitude", String.valueOf(longitude))
                .appendQueryParameter("offset_type", "1")
                .appendQueryParameter("out_offset_type", "1")
                .appendQueryParameter("radius", String.valueOf(radius))
                .appendQueryParameter("category", category)
                .appendQueryParameter("platform", "2")
                .appendQueryParameter("limit", String.valueOf(PAGE_SIZE))
                .appendQueryParameter("page", String.valueOf(page));
        if (city != null) {
            uri.appendQueryParameter("city", city);
        }
        return new ApiRequest<DpBusinessesWrapper>(uri.build().toString(), DpBusinessesWrapper.class, listener,
                errorListener);
    }
}
