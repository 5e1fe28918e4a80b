/* Stand-in for Compose's mutableStateOf (short name y.f1_2). */
package y;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import e0.n1_2;

public final class f1_2 {
    public static <T> n1_2<T> K(T value, SnapshotMutationPolicy<T> policy) {
        return new n1_2<>(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
