// Stand-in for the WhatsApp sign-in SDK's manager (com.prirador.views), which no registry serves.
// Sign-in services are not rebuilt: init only keeps the context the sign-in view works in.
package com.prirador.views;

import android.content.Context;

public class PriradorManager {
    private static PriradorManager instance;
    private Context context;

    public static synchronized PriradorManager getInstance() {
        if (instance == null) {
            instance = new PriradorManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
