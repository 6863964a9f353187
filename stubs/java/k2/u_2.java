// Stand-in for a Material Components internal (MaterialAutoCompleteTextView), whose obfuscated members the served Material lacks.
package k2;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ListPopupWindow;

public class u_2 extends AutoCompleteTextView {
    public ListPopupWindow b;

    public u_2(Context context) {
        super(context);
    }

    public static void a(u_2 view, Object item) {
    }
}
