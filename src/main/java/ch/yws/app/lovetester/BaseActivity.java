package ch.yws.app.lovetester;

import androidx.activity.ComponentActivity;

/**
 * The activity base: a ComponentActivity, so that it owns the lifecycle, the view-model store and
 * the saved-state registry that MainActivity hands to its view tree.
 */
public abstract class BaseActivity extends ComponentActivity {
}
