/*
 * Stand-in for the ads SDK's flag store (short name r5.q_2). No flag server is reached here, so
 * every flag answers off.
 */
package r5;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String flag) {
            return Boolean.FALSE;
        }
    }
}
