/*
 * Keeps two name states for the result screen and computes the love score. launchCalculation turns
 * its defaults mask into concrete arguments and starts a CalculationTask in the view model's
 * coroutine scope; calculateScore derives the score from the type and both names.
 */
package ch.yws.app.lovetester.ui.screens.result;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.le1;

import e0.v2_2;

import e8.g0_2;
import e8.o1_2;
import e8.x_2;

import f8.c_2;

import i3.a_2;

import j8.o_2;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import l7.p_2;

import m8.j_2;

import r4.CalculationTask;
import r4.ResultScreenCounter;

/**
 * Die Ergebniss Klasse um die LoveScore zu verwalten.
 */
public class ResultViewModel extends ViewModel {
    public final ResultScreenCounter resultScreenCounter;
    public final MutableState _name1State;
    public final MutableState _name2State;

    public ResultViewModel(ResultScreenCounter resultScreenCounter) {
        // A null counter fails here, so resultScreenCounter is never null afterwards.
        Intrinsics.checkNotNullParameter(resultScreenCounter, "resultScreenCounter");
        this.resultScreenCounter = resultScreenCounter;
        this._name1State = SnapshotStateKt.mutableStateOf(p_2.r, SnapshotStateKt.structuralEqualityPolicy());
        this._name2State = SnapshotStateKt.mutableStateOf(p_2.r, SnapshotStateKt.structuralEqualityPolicy());

        new v2_2(0);
    }

    /**
     * Each set bit replaces an argument: 4 gives a null name1, 8 a null name2, 0x10 a minimum of 5
     * and 0x20 a maximum of 95, with 0 when clear; mask 0x30 keeps both names and passes 5 and 95.
     */
    public static void launchCalculation(ResultViewModel model, Context context, String type, String name1, String name2, int defaultsMask) {
        String name1Value = (defaultsMask & 4) != 0 ? null : name1;
        String name2Value = (defaultsMask & 8) != 0 ? null : name2;
        int minScore = (defaultsMask & 0x10) != 0 ? 5 : 0;
        int maxScore = (defaultsMask & 0x20) != 0 ? 95 : 0;
        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(type, "type");

        // Look up the view model's coroutine scope, creating it on first use
        HashMap tags = model.a;
        Object tag;
        // When model.a is null, no lookup happens and a new scope is created below.
        if (tags == null) {
            tag = null;
        } else {
            synchronized (tags) {
                tag = model.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        x_2 scope = (x_2) tag;
        if (scope == null) {
            e8.f1_2 job = new o1_2(null);
            o7.j_2 scopeContext = job.A(((c_2) o_2.a).w);
            scope = (x_2) model.c(new CloseableCoroutineScope(scopeContext), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        // CalculationTask takes maxScore before minScore, so this argument order must match its
        // constructor.
        le1.G(scope, g0_2.b, 0, new CalculationTask(context, type, model, name1Value, maxScore, minScore, name2Value, null), 2).start();
    }

    public static int calculateScore(String type, String name1, String name2, boolean storeResult) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name1, "name1");
        Intrinsics.checkNotNullParameter(name2, "name2");

        String input = a_2.r(new StringBuilder().append(type), name1, name2);
        // The text is lowercased with Locale.ROOT and then with the default locale; only input_out
        // is summed.
        String loweredInput = input.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(loweredInput, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        Locale loc = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(loc, "getDefault()");
        String input_out = loweredInput.toLowerCase(loc);
        Intrinsics.checkNotNullExpressionValue(input_out, "this as java.lang.String).toLowerCase(locale)");
        int sum = 0;
        int length = input_out.length();
        // Each char adds its UTF-16 value: "ab" sums 97 and 98 to 195, leaving 95, which no rule
        // below changes.
        for (int index = 0; index < length; index++) {
            sum += input_out.charAt(index);
        }
        int result_out = sum % 100;
        // Order settles overlaps, since 7 and 9 are tested first: 0, 54 and 56 become 100, while
        // 55 gives 99, 65 gives 97, 76 gives 1 and 25 gives 0.
        if (result_out % 7 == 0 || result_out % 9 == 0) {
            result_out = 100;
        } else if ((result_out % 4 == 0 && result_out < 61) || (54 <= result_out && result_out < 57)) {
            result_out = 99;
        } else if (64 <= result_out && result_out < 67) {
            result_out = 97;
        } else if (result_out == 76) {
            result_out = 1;
        } else if (result_out == 25) {
            result_out = 0;
        } else if (result_out == 60) {
            result_out = 100;
        }
        f5.a_2.o(new Object[0]);
        // The return value is the same either way; storeResult only adds the write to j_2.e.
        if (storeResult) {
            "main calculation: ".concat(loweredInput);
            f5.a_2.o();
            j_2.e = result_out;
        }
        return result_out;
    }
}
