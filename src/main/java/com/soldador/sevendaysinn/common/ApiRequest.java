/*
 * Volley calls parseNetworkResponse off the main thread. It decodes the body with the charset from
 * the headers and maps it into type with Gson; deliverResponse then passes the object to the
 * listener. Decoding or JSON failures become a ParseError for the error listener.
 */
package com.soldador.sevendaysinn.common;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * A GET request whose JSON answer is read into an object of type T.
 */
public class ApiRequest<T> extends Request<T> {
    private final Class<T> type;
    private final Response.Listener<T> listener;

    public ApiRequest(String url, Class<T> type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Falls back to UTF-8 when the headers name no charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The cache entry is built from the response's cache headers, so Volley may reuse this
            // answer for as long as they allow.
            return Response.success(new Gson().fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
