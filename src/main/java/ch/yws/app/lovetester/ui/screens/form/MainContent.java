/*
 * Holds one shared Compose lambda that ignores its changed flags, calls FormKt.Form with 0 and
 * returns Unit.
 */
package ch.yws.app.lovetester.ui.screens.form;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's Compose content: the form.
 */
public final class MainContent {
    public static final Function2<Composer, Integer, Unit> content = (composer, changed) -> {
        FormKt.Form(composer, 0);
        return Unit.INSTANCE;
    };
}
