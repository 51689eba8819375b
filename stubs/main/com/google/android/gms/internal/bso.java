// Stand-in: a plain marker annotation for the Play services internal annotation that the bundled
// ads classes carry; no served package holds it.
package com.google.android.gms.internal;

public @interface bso {
}
