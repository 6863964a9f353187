// Stand-in for the holder of an app screen with a bottom sheet (not in the sources).
package sheet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetController {
    public Host activity;

    public static class Host extends AppCompatActivity {
        public BottomSheetBehavior bottomSheetBehavior;
    }
}
