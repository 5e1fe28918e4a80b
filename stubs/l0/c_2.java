/*
 * Stand-in for Compose's composable lambda (short name l0.c_2): a content that the real
 * ComposeView.setContent takes.
 */
package l0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2<Composer, Integer, Unit> {
}
