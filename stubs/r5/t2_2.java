/* Stand-in for the ads SDK's request configuration parcel (short name r5.t2_2). */
package r5;

import k5.q_2;

public final class t2_2 {
    public final q_2 configuration;

    public t2_2(q_2 configuration) {
        this.configuration = configuration;
    }
}
