// Stand-in for the Play services AppSet ID store internal, not available here.
package appset;

import android.content.Context;

public class AppSetIdStore {
    public Context context;

    public static void recordUsage(Context context) throws AppSetIdException {
    }
}
