/*
 * Renders one editable reminder card and reports each edit. Every edit except the switch mutates
 * the passed Alarm in place, then calls onReminderChanged with it and the current switch state.
 * The switch instead hands onReminderToggle the MutableState it reads and leaves setting it to the
 * handler. Label and repeat state are keyed on the reminder's id, so a different reminder in the
 * same slot starts fresh; cities supplies both the shown name and the picker.
 */
package com.velmebex.reminders.ui

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmebex.reminders.R
import compose.icons.TablerIcons
import compose.icons.tablericons.Trash
import model.Alarm
import model.City

/**
 * One reminder: its time and city (tap to change), label, daily repeat, the on/off switch and
 * delete. Changes are written to the reminder, then handed to onReminderChanged; the switch goes
 * through onReminderToggle, which sets its state. Without isReminderItemEnable only the switch
 * reacts (its handler shows the paywall).
 */
@Composable
fun ReminderItem(
    reminder: Alarm,
    cities: List<City>,
    isReminderItemEnable: Boolean,
    onReminderChanged: (Alarm, Boolean) -> Unit,
    onReminderToggle: (Alarm, MutableState<Boolean>) -> Unit,
    onReminderRemove: (Alarm) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Keyed on isScheduled as well, so when the stored reminder's scheduled flag changes
    // elsewhere, the switch resets to it instead of keeping a stale local value.
    val checked = remember(reminder.id, reminder.isScheduled) { mutableStateOf(reminder.isScheduled) }
    // The label text stays local until Done is pressed; typing alone does not touch the reminder.
    // A null label shows as empty.
    var label by remember(reminder.id) { mutableStateOf(reminder.label.orEmpty()) }
    var repeating by remember(reminder.id) { mutableStateOf(reminder.isRepeatingType) }
    var showCities by remember { mutableStateOf(false) }
    // Falls back to the raw time zone id when no listed city has the reminder's cityId, and to an
    // empty string without one; e.g. a missing cityId with timezoneId "Europe/Oslo" shows
    // "Europe/Oslo".
    val cityName = cities.firstOrNull { it.cityId == reminder.cityId }?.name ?: reminder.timezoneId.orEmpty()

    Card(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // %02d pads each part to two digits, so hour 7 and minute 5 show as 07:05.
                    Text(
                        text = "%02d:%02d".format(reminder.hour, reminder.minute),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(enabled = isReminderItemEnable) {
                            // The dialog opens on the stored time in 24-hour mode; only a
                            // confirmed pick writes hour and minute and reports the change with
                            // the switch's current state.
                            TimePickerDialog(context, { _, hour, minute ->
                                reminder.hour = hour
                                reminder.minute = minute
                                onReminderChanged(reminder, checked.value)
                            }, reminder.hour, reminder.minute, true).show()
                        },
                    )
                    Box {
                        Text(
                            text = cityName,
                            modifier = Modifier.clickable(enabled = isReminderItemEnable && cities.isNotEmpty()) {
                                showCities = true
                            },
                        )
                        DropdownMenu(expanded = showCities, onDismissRequest = { showCities = false }) {
                            cities.forEach { city ->
                                DropdownMenuItem(onClick = {
                                    showCities = false
                                    reminder.cityId = city.cityId
                                    reminder.timezoneId = city.timezoneInfo?.timezoneId ?: reminder.timezoneId
                                    onReminderChanged(reminder, checked.value)
                                }) {
                                    Text(city.name)
                                }
                            }
                        }
                    }
                }
                Switch(
                    checked = checked.value,
                    onCheckedChange = { onReminderToggle(reminder, checked) },
                )
            }
            // Done stores the text, an empty one as null, reports the change and clears focus;
            // leaving the field any other way keeps the edit local.
            TextField(
                value = label,
                onValueChange = { label = it },
                enabled = isReminderItemEnable,
                singleLine = true,
                placeholder = { Text(stringResource(R.string.reminder_label_hint)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    reminder.label = label.ifEmpty { null }
                    onReminderChanged(reminder, checked.value)
                    focusManager.clearFocus()
                }),
                modifier = Modifier.fillMaxWidth(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The local repeating flag is updated together with the reminder, so the box
                // reflects the tap at once.
                Checkbox(
                    checked = repeating,
                    enabled = isReminderItemEnable,
                    onCheckedChange = {
                        repeating = it
                        reminder.isRepeatingType = it
                        onReminderChanged(reminder, checked.value)
                    },
                )
                Text(stringResource(R.string.reminder_repeat_daily), modifier = Modifier.weight(1f))
                // Delete hands the reminder to onReminderRemove without confirmation and is
                // disabled like the other edits.
                IconButton(enabled = isReminderItemEnable, onClick = { onReminderRemove(reminder) }) {
                    Icon(TablerIcons.Trash, contentDescription = stringResource(R.string.reminder_delete))
                }
            }
        }
    }
}
