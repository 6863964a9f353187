// Stand-in for a Material Components internal (a date-picker fragment), whose obfuscated members the served Material lacks.
package com.google.android.material.datepicker;

public class q_2 {
    public static int A;

    public void d() {
    }
}
