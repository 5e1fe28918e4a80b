package ch.yws.app.lovetester.ui.screens.form;

import androidx.lifecycle.ViewModel;

import e0.l3_2;
import e0.n1_2;

import y.f1_2;

public final class FormViewModel extends ViewModel {
    /**
     * Both name inputs start as empty strings.
     */
    public final n1_2 _name1Input = f1_2.K("", l3_2.a);
    public final n1_2 _name2Input = f1_2.K("", l3_2.a);
}
