/*
 * Shows a DatePickerFragment over a started MainActivity through the platform fragment manager and
 * checks that its dialog's picker opens on the current year, month and day.
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import ch.yws.app.lovetester.fragments.DatePickerFragment;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {
    @Test
    public void opensOnToday() {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.show(Screen.startMain().getFragmentManager(), "date");
        // show() only commits a transaction; idling the main looper runs it, so getDialog is set.
        Screen.idle();

        DatePicker picker = ((DatePickerDialog) fragment.getDialog()).getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        // Both months count from zero, so they compare directly.
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }
}
