/*
 * Abstract base whose nested type exposes one image as a Drawable, a Uri and a double.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class c {
    protected abstract Object a();

    public abstract static class a {
        public abstract Drawable a();

        public abstract Uri b();

        public abstract double c();
    }
}
