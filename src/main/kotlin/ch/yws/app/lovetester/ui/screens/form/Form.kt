/*
 * Composes the input form. Both names are read from and written to fields of a FormViewModel taken
 * from the hosting activity's ViewModelProvider, so the typed text is scoped to the activity
 * rather than to this composition. The pairing type is plain remembered state that starts at "fm".
 * Typing writes into the model, tapping a row sets the type, and the button passes the current
 * values on to ResultActivity.
 */
package ch.yws.app.lovetester.ui.screens.form

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import ch.yws.app.lovetester.R
import ch.yws.app.lovetester.ResultActivity

/** The pairing types that ResultActivity reads, with their labels. */
private val types = listOf("fm" to R.string.type_fm, "ff" to R.string.type_ff, "mm" to R.string.type_mm)

/**
 * Two names and a pairing type; the button opens ResultActivity with them once both names are given.
 */
@Composable
fun Form() {
    // The cast needs the composition's context to be a ComponentActivity; any other context throws
    // ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    // remember keeps one lookup per composition, and the provider returns the same activity-scoped
    // instance on each lookup.
    val model = remember { ViewModelProvider(activity).get(FormViewModel::class.java) }
    var type by remember { mutableStateOf("fm") }
    Column(Modifier.padding(16.dp)) {
        TextField(
            value = model._name1Input.value,
            onValueChange = { model._name1Input.value = it },
            label = { Text(stringResource(R.string.name1)) })
        TextField(
            value = model._name2Input.value,
            onValueChange = { model._name2Input.value = it },
            label = { Text(stringResource(R.string.name2)) })
        // Each whole row is selectable, so a tap on its label selects it too; the RadioButton's
        // null onClick leaves the click to the row.
        types.forEach { (value, label) ->
            Row(
                Modifier.selectable(selected = type == value, onClick = { type = value }).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = type == value, onClick = null)
                Text(stringResource(label))
            }
        }
        // isNotBlank rejects empty and whitespace-only names, so "Tom" with "  " starts nothing;
        // accepted names are passed untrimmed.
        Button(onClick = {
            val name1 = model._name1Input.value
            val name2 = model._name2Input.value
            if (name1.isNotBlank() && name2.isNotBlank()) {
                activity.startActivity(Intent(activity, ResultActivity::class.java)
                    .putExtra("name1", name1).putExtra("name2", name2).putExtra("type", type))
            }
        }) {
            Text(stringResource(R.string.calculate))
        }
    }
}
