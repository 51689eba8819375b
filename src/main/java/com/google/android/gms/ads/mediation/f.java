/*
 * Base for a mediated ad's state: two boolean flags with getters and setters, an extras Bundle and
 * a View. The three view hooks and e() have empty bodies here.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.bso;

@bso
public class f {

    protected boolean a;

    protected boolean b;

    public f() {
        // c() hands out this same Bundle, not a copy, so callers change the stored extras in
        // place.
        c = new Bundle();
    }

    protected View d;

    protected Bundle c;

    public void a(View view) {}

    public void b(View view) {}

    public void c(View view) {}

    public final void b(boolean value) {
        this.b = value;
    }

    public final boolean b() {
        return b;
    }

    public final void a(boolean value) {
        this.a = value;
    }

    public final boolean a() {
        return a;
    }

    public final Bundle c() {
        return c;
    }

    public View d() {
        return d;
    }

    public void e() {}

}
