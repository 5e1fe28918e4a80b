/*
 * Holds the form's two name inputs as Compose snapshot state, each starting empty; structural
 * equality treats setting an equal string as no change.
 */
package ch.yws.app.lovetester.ui.screens.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

public final class FormViewModel extends ViewModel {
    public final MutableState<String> _name1Input = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> _name2Input = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
