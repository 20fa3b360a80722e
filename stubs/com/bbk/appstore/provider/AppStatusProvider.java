// Stand-in for the vivo app store's content provider (another app; authority
// com.bbk.appstore.provider.appstatus): a run registers it with Robolectric, never the manifest. It
// answers "read_channel" with a Bundle whose "channelValue" is the JSON it was set up with.
package com.bbk.appstore.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class AppStatusProvider extends ContentProvider {
    public static final String AUTHORITY = "com.bbk.appstore.provider.appstatus";
    private final String channelValue;

    public AppStatusProvider(String channelValue) {
        this.channelValue = channelValue;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"read_channel".equals(method)) return null;
        Bundle bundle = new Bundle();
        bundle.putString("channelValue", channelValue);
        return bundle;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
