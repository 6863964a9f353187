// Stand-in for a Material Components internal (ClearTextEndIconDelegate), not public in the served Material.
package textfield;

import android.widget.EditText;

public class SearchFieldHelper {
    public EditText editText;

    public void refreshState() {
    }
}
