package com.lzh.nonview.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the Router library (not served by any registry here): opening an activity route
 * starts an activity for the route's URI, carrying the extras.
 */
public final class Router {
    private final Uri uri;

    private Router(Uri uri) {
        this.uri = uri;
    }

    public static Router create(String url) {
        return new Router(Uri.parse(url));
    }

    public ActivityRoute getActivityRoute() {
        return new ActivityRoute(uri);
    }

    public static final class ActivityRoute {
        private final Intent intent;

        ActivityRoute(Uri uri) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }

        public ActivityRoute addExtras(Bundle extras) {
            intent.putExtras(extras);
            return this;
        }

        public void open(Context context) {
            context.startActivity(intent);
        }
    }
}
