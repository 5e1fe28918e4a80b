package n4;

import kotlin.Unit;

import l0.c_2;

/**
 * MainActivity's Compose content: the form.
 */
public final class MainContent {
    public static final c_2 content = (composer, changed) -> {
        FormKt.Form(composer, 0);
        return Unit.INSTANCE;
    };
}
