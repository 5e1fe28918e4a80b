/* Stand-in for Compose's mutable state (short name e0.n1_2): hands on to the real snapshot state. */
package e0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class n1_2<T> implements MutableState<T> {
    private final MutableState<T> state;

    public n1_2(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
