package androidx.activity.result;

/**
 * String concatenation helpers the app's query building calls.
 */
public final class a_2 {

    public static String x(String a, String b) {
        return a + b;
    }

    public static String l(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder r(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String k(StringBuilder sb, int i, String s) {
        return sb.append(i).append(s).toString();
    }
}
