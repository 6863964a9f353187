// Stand-in for a Material Components internal (PasswordToggleEndIconDelegate), not public in the served Material.
package textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textField;

    public void refreshState() {
    }
}
