/* Stand-in for the ads SDK's request configuration (short name k5.q_2). */
package k5;

import java.util.List;

public final class q_2 {
    /** Child-directed treatment and under-age-of-consent tags; -1 leaves each unspecified. */
    public final int a;
    public final int b;
    /** The maximum ad content rating. */
    public final String c;
    /** The test device ids. */
    public final List<String> d;
    public final p_2 e;

    public q_2(int a, int b, String c, List<String> d, p_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
