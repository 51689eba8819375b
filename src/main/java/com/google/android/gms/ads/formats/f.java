/*
 * Abstract ad type built on c that adds text fields, an image list, a single image, a boxed Double
 * and a VideoController. Its nested listener is handed the loaded instance.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class f extends c {

    public interface a {
        /**
         * Called when an app install ad has successfully loaded.
         */
        void onAppInstallAdLoaded(f ad);
    }
    public abstract List<c.a> c();

    public abstract CharSequence b();

    public abstract c.a e();

    public abstract CharSequence d();

    public abstract CharSequence f();

    /**
     * A boxed Double, unlike the double in c.a, so the return type allows null.
     */
    public abstract Double g();

    public abstract CharSequence h();

    public abstract CharSequence i();

    public abstract VideoController j();
}
