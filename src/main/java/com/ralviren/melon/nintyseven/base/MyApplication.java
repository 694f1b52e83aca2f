/*
 * Process-wide entry point: on start it publishes itself to AppConfig and opens the database
 * session that the rest of the app reaches through getInstance().
 */
package com.ralviren.melon.nintyseven.base;

import android.app.Application;

import com.ralviren.melon.nintyseven.greendao.DaoMaster;
import com.ralviren.melon.nintyseven.greendao.DaoSession;

public class MyApplication extends Application {

    private static MyApplication instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.application = this;
        // greenDAO's DevOpenHelper opens or creates the file and, on a schema version upgrade,
        // drops and recreates all tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "jiakao.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
