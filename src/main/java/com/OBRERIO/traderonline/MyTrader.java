/*
 * Starts the background sync of the signed-in user's saved data and marks the current user as
 * syncing. init must run once, at application start, before sync is ever called.
 */
package com.OBRERIO.traderonline;

import android.content.Context;
import android.content.Intent;

import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousSyncService;

/**
 * The signed-in user's account on the server: sync() brings the saved listings and searches of
 * this device and of the account together. The sync is in progress from here until
 * NebulousSyncService has done.
 */
public final class MyTrader {
    /**
     * Holds the application context taken in init, so this static field keeps no screen alive. It
     * stays null until init runs, and sync throws before then.
     */
    private static Context context;

    private MyTrader() {
    }

    public static void init(Context context) {
        MyTrader.context = context.getApplicationContext();
    }

    public static void sync() {
        context.startService(new Intent(context, NebulousSyncService.class));
        MyTraderUser.getCurrentUser().setSyncInProgress(true);
    }
}
