/*
 * Abstract ad type built on c with text fields, an image list, a single image and a
 * VideoController. Its nested listener is handed the loaded instance.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class h extends c {

    public interface a {
        /**
         * Called when a content ad has successfully loaded.
         */
        void onContentAdLoaded(h contentAd);
    }

    public abstract List<c.a> c();

    public abstract CharSequence b();

    public abstract c.a e();

    public abstract CharSequence d();

    public abstract CharSequence f();

    public abstract CharSequence g();

    public abstract VideoController h();
}
