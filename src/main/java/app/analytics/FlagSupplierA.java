/*
 * Stateless singleton FlagSupplier whose get returns the Boolean from o7.a.b() as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.m7;
import com.google.android.gms.internal.measurement.n7;
import com.google.android.gms.internal.measurement.o7;

import java.util.List;

public final class FlagSupplierA implements FlagSupplier {
    public static final FlagSupplierA INSTANCE = new FlagSupplierA();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.all;
        ((o7) (n7) m7.c.b.zza()).getClass();
        // The getClass call above throws NullPointerException if zza() returns null, before this
        // read.
        return ((Boolean) o7.a.b()).booleanValue();
    }
}
