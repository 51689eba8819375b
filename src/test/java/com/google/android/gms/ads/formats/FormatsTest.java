/*
 * Robolectric tests, run there because Parcel is an Android class, for ads option types in this
 * package. They cover a builder's defaults and setter results, a write-and-read Parcel round trip
 * of PublisherAdViewOptions, and the refusal of parcels whose object header gives a wrong size.
 */
package com.google.android.gms.ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

    @Test
    public void nativeAdOptionsBuilderKeepsDefaultsAndSetterValues() {
        // Built with no setter called, so the assertions that follow check the defaults.
        d defaults = new d.a().a();
        assertFalse(defaults.a());
        assertEquals(-1, defaults.b());
        assertFalse(defaults.c());
        assertEquals(1, defaults.d());
        assertNull(defaults.e());

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        // The overloads named a and b are chosen by argument type: boolean, int or VideoOptions.
        d options = new d.a().a(true).b(true).a(3).b(2).a(videoOptions).a();
        assertTrue(options.a());
        assertTrue(options.c());
        assertEquals(3, options.b());
        assertEquals(2, options.d());
        // assertSame requires the same VideoOptions instance to come back, not an equal copy.
        assertSame(videoOptions, options.e());
    }

    @Test
    public void publisherAdViewOptionsReadBackFromTheirOwnParcel() {
        AppEventListener listener = (name, info) -> { };
        PublisherAdViewOptions written = new PublisherAdViewOptions.Builder()
                .setManualImpressionsEnabled(true).setAppEventListener(listener).build();
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Rewinding is needed; otherwise reading would start after the written data.
        parcel.setDataPosition(0);

        PublisherAdViewOptions read = (PublisherAdViewOptions) new l().createFromParcel(parcel);

        assertTrue(read.getManualImpressionsEnabled());
        // The listener travels as a binder, and the test expects the very same binder object back
        // within this process.
        assertSame(written.zzjr().asBinder(), read.zzjr().asBinder());
    }

    @Test
    public void parcelWhoseHeaderPromisesMoreOrLessThanItHoldsIsRefused() {
        // The body after the header is two ints, 8 bytes: a claim of 100 runs past it and a claim
        // of 4 stops inside it, and both must throw.
        assertThrows(SafeParcelReader.ParseException.class, () -> new l().createFromParcel(optionsParcel(100)));
        assertThrows(SafeParcelReader.ParseException.class, () -> new l().createFromParcel(optionsParcel(4)));
    }

    /** An object header claiming the given size, followed by one 8-byte boolean field. */
    private static Parcel optionsParcel(int claimedSize) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0xFFFF0000 | 20293);
        // Claimed length of the object body that follows.
        parcel.writeInt(claimedSize);
        parcel.writeInt(0x00040001);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        return parcel;
    }
}
