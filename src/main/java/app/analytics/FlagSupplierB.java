/*
 * Stateless singleton FlagSupplier whose get returns the Boolean from u7.a.b() as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.t7;
import com.google.android.gms.internal.measurement.u7;

import java.util.List;

public final class FlagSupplierB implements FlagSupplier {
    public static final FlagSupplierB INSTANCE = new FlagSupplierB();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.all;
        ((u7) (t7) s7.c.b.zza()).getClass();
        // The getClass call above throws NullPointerException if zza() returns null, before this
        // read.
        return ((Boolean) u7.a.b()).booleanValue();
    }
}
