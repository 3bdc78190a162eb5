/*
 * Holds the values needed at app start: an Android Context, the server address, a client name and
 * a version name. Each setter stores its value as given with no checks, and each getter returns
 * null until its setter has run.
 */
package com.ralderex.gameservice.service.user.pojo;

import android.content.Context;

public class AppInitParam {
    /**
     * Keeps a reference to the given Context itself for as long as this object lives.
     */
    private Context context;
    private String serverAddress;
    private String clientName;
    private String versionName;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String address) {
        this.serverAddress = address;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
