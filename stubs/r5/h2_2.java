/* Stand-in for the ads SDK's initialisation-complete callback (short name r5.h2_2). */
package r5;

public final class h2_2 {
    private final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        manager.complete();
    }
}
