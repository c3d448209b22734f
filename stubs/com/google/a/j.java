// Stand-in for the obfuscated name com.google.a.j that the app calls for Gson (the library
// shrunk and renamed in the original build), written from the app's callers: it hands on to
// the real com.google.gson.Gson. a(Object) is toJson.
package com.google.a;

import com.google.gson.Gson;

public class j {

    private final Gson gson = new Gson();

    public String a(Object object) {
        return gson.toJson(object);
    }
}
