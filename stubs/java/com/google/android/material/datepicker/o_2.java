// Stand-in for a Material Components internal (MaterialCalendar), whose obfuscated members the served Material lacks.
package com.google.android.material.datepicker;

public class o_2 {
    public int g;

    public void e(int selector) {
    }
}
