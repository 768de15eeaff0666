/*
 * Shows the user's reminder alarms as a Compose list inside a fragment, fed by the reminders and
 * cities flows of ReminderViewModel. onCreateView loads preferences and refreshes the view model.
 * It then starts a collector that adds one starter reminder on the first visit and hosts
 * ReminderScreen in a ComposeView. Item callbacks pass through areRemindersEnabled before helpers
 * cancel, schedule and persist reminders via the view model. When scheduling needs notification
 * permission, the alarm is parked in the alarm field, and the launcher registered in onViewCreated
 * asks for POST_NOTIFICATIONS; a grant reschedules that alarm.
 */
package com.velmebex.reminders.ui

import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import model.Alarm

import app.settings.AppSettings as Digit

import model.City

import com.velmebex.reminders.R
import com.velmebex.reminders.viewmodel.ReminderViewModel

import compose.icons.TablerIcons
import compose.icons.tablericons.Plus

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.paywall.PaywallSheet as PaywallDialog

import theme.AppColors.DeepOnyx
import theme.AppColors.PhantomYellow
import theme.AppColors.PrimaryText
import app.worldclock.ui.WorldClockTheme

import util.AnalyticsTracker
import util.AnalyticsTracker.AnalyticsEvent
import util.PreferencesProvider

@AndroidEntryPoint
class ReminderFragment : ReminderFragmentBase() {
    /**
     * Scoped to this fragment; its reminders and cities flows drive both the Compose screen and
     * the first-visit collector.
     */
    val viewModel: ReminderViewModel by viewModels()

    /**
     * Mirrors the "first_landed_reminders" preference; once it is false, the collector in
     * onCreateView stops adding starter reminders.
     */
    var firstLanded: Boolean = false

    /**
     * Null until onCreateView runs, and areRemindersEnabled treats a null value as enabled.
     */
    var preferences: SharedPreferences? = null

    /**
     * Stays null below API 33 or before onViewCreated, so askForNotificationPermission silently
     * does nothing then.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Alarm waiting on the permission result; it is written by the scheduling callbacks in
     * updateReminder and toggleReminder and read only when the request is granted.
     */
    var alarm: Alarm? = null

    /**
     * On grant, the pending alarm is marked scheduled, saved, and scheduled again with both flags
     * true, with the same permission request passed as the callback. On denial, only a toast is
     * shown and the alarm is left as it was.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                // If no alarm was stored, a grant changes nothing.
                alarm?.let { savedAlarm ->
                    savedAlarm.isScheduled = true
                    viewModel.updateReminder(savedAlarm)
                    val context = requireContext()
                    viewModel.scheduleReminder(context, savedAlarm, true, true) {
                        askForNotificationPermission()
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.notification_permission_required,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * Only API 33 and later have a runtime notification permission, so older versions return
     * before touching the launcher.
     */
    private fun askForNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Placeholder for an empty reminders flow; the caller supplies the outer modifier, and the
     * column adds 24dp of horizontal padding on top of it.
     */
    @Composable
    fun EmptyView(
        modifier: Modifier,
    ) {
        Column(
            modifier =
                modifier
                    .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Spacer(modifier = Modifier.size(40.dp))

            Image(
                painter = painterResource(id = R.drawable.empty_city_conversion),
                contentDescription = "empty city conversion",
                modifier = Modifier.size(190.dp),
                colorFilter = ColorFilter.tint(Color(0xFF616161)),
            )

            Text(
                text = stringResource(R.string.empty_reminders_message),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Gray,
                    fontSize = 20.sp,
                ),
            )
        }
    }

    /**
     * Banner shown at the end of the list for non-premium users; because padding comes before
     * background in the chain, the tinted rounded box is drawn inset by 16dp.
     */
    @Composable
    fun PremiumOnlyView(
        modifier: Modifier,
    ) {
        Column(
            modifier =
                modifier
                    .padding(16.dp)
                    .background(
                        color = PhantomYellow.copy(alpha = 0.15f),
                        shape = RoundedCornerShape(16.dp),
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.reminders_premium_only),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = PrimaryText.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }

    // Premium users can always edit reminders; others only while the reminder trial is active
    fun areRemindersEnabled(): Boolean =
        Digit.isPremium() ||
            preferences?.getBoolean(
                "is_on_reminder_trial",
                true,
            ) != false

    /**
     * For a scheduled reminder, the existing schedule is cancelled and then requested again, with
     * isChecked as the last flag; if that request returns false, the reminder is saved as
     * unscheduled. An unscheduled reminder is simply saved.
     */
    fun updateReminder(
        task: Alarm,
        isChecked: Boolean,
    ) {
        if (task.isScheduled) {
            val context = requireContext()
            viewModel.cancelReminder(
                context,
                task,
            )

            if (!viewModel.scheduleReminder(context, task, true, isChecked) {
                    // Stored so that a granted permission result can reschedule this same task.
                    alarm = task
                    askForNotificationPermission()
                }
            ) {
                task.isScheduled = false
            }
        }
        // Runs in both branches, so edits to unscheduled reminders are still persisted.
        viewModel.updateReminder(task)
    }

    /**
     * Logs the removal, cancels any schedule, then deletes the reminder, in that order.
     */
    fun removeReminder(task: Alarm) {
        AnalyticsTracker.logEvent(
            AnalyticsEvent.REMINDER_REMOVED,
        )
        val context = requireContext()
        viewModel.cancelReminder(context, task)
        viewModel.deleteReminder(task)
    }

    /**
     * Flips the switch state held by the item. For example, beforeChecked false gives isChecked
     * true; if scheduleReminder then returns false, both the switch and isScheduled end false.
     * Turning a reminder off always leaves both false, whatever the result.
     */
    fun toggleReminder(
        task: Alarm,
        beforeChecked: MutableState<Boolean>,
    ) {
        val isChecked = !beforeChecked.value
        val context = requireContext()
        val success = viewModel.scheduleReminder(context, task, isChecked, true) {
            alarm = task
            askForNotificationPermission()
        }
        beforeChecked.value = isChecked && success
        task.isScheduled = isChecked && success

        // Only a successful enable is logged; turning a reminder off logs nothing.
        if (success && isChecked) {
            AnalyticsTracker.logEvent(
                AnalyticsEvent.REMINDER_TOGGLED,
            )
        }

        viewModel.updateReminder(task)
    }

    /**
     * Each callback checks areRemindersEnabled when the event fires, not when the item is
     * composed. Disabled edits and removals are dropped silently, while a disabled toggle opens
     * the paywall.
     */
    @Composable
    fun RemindersList(
        reminders: List<Alarm>,
        cities: List<City>,
    ) {
        LazyColumn(
            contentPadding = PaddingValues(8.dp),
        ) {
            items(reminders) { reminder ->
                ReminderItem(
                    reminder = reminder,
                    cities = cities,
                    isReminderItemEnable = areRemindersEnabled(),
                    onReminderChanged = { task, isChecked ->
                        if (areRemindersEnabled()) updateReminder(task, isChecked)
                    },
                    onReminderToggle = { task, beforeChecked ->
                        if (areRemindersEnabled()) {
                            toggleReminder(
                                task,
                                beforeChecked,
                            )
                        } else {
                            showPaywall()
                        }
                    },
                    onReminderRemove = { task ->
                        if (areRemindersEnabled()) removeReminder(task)
                    },
                )
            }
            // The banner is the list's last item, after every reminder.
            if (!Digit.isPremium()) {
                item {
                    PremiumOnlyView(Modifier)
                }
            }
        }
    }

    /**
     * The add button exists only for premium users; while the view model has no cities, it shows a
     * toast instead of adding a reminder.
     */
    @Composable
    @Suppress("Unused")
    fun ReminderScreen() {
        Scaffold(
            backgroundColor =
                if (isSystemInDarkTheme()) {
                    DeepOnyx
                } else {
                    MaterialTheme.colors.background
                },
            floatingActionButton = {
                if (Digit.isPremium()) {
                    FloatingActionButton(
                        onClick = {
                            if (viewModel.cities.value.isEmpty()) {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.add_reminder_on_empty_city_error,
                                    Toast.LENGTH_SHORT,
                                ).show()
                            } else {
                                AnalyticsTracker.logEvent(
                                    AnalyticsEvent.REMINDER_ADDED,
                                )
                                viewModel.addReminder()
                            }
                        },
                        shape = RoundedCornerShape(16.dp),
                    ) {
                        Icon(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            imageVector = TablerIcons.Plus,
                            contentDescription = "save tz",
                            tint = DeepOnyx,
                        )
                    }
                }
            },
            content = { _ ->
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Recomposes whenever the reminders flow emits, switching between the list and
                    // the empty view.
                    val reminders by viewModel.reminders.collectAsState()
                    // Cities are read once and kept across recompositions, so later emissions of
                    // the cities flow do not change this value.
                    val cities = remember { viewModel.cities.value }
                    if (reminders.isNotEmpty()) {
                        RemindersList(
                            reminders = reminders,
                            cities = cities,
                        )
                    } else {
                        EmptyView(
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                }
            },
        )
    }

    /**
     * Opens the paywall sheet under the "paywall" tag, passing Digit's personalized-ads flag as
     * the "needs_personalized_ads" argument.
     */
    fun showPaywall() {
        val dialog = PaywallDialog()
        val args = Bundle()
        args.putBoolean("needs_personalized_ads", Digit.needsPersonalizedAds())
        dialog.arguments = args
        dialog.show(parentFragmentManager, "paywall")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreen("ReminderFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Sets the status bar color each time the view is created.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.primary)
        viewModel.refresh()

        preferences = PreferencesProvider.getPreferences(requireContext())

        // Defaults to true when the key is missing or preferences is null, so a fresh install
        // counts as a first visit.
        firstLanded =
            preferences?.getBoolean(
                "first_landed_reminders",
                true,
            ) ?: true

        // Collection is bound to the view lifecycle, so it ends when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cities.collect { items ->
                // On the first visit with saved cities, create a starter reminder and remember it
                if (firstLanded) {
                    // The flag is cleared only when a city exists and addReminder reports success.
                    // For example, an empty first emission adds nothing; a later emission with one
                    // city adds the starter reminder and writes false.
                    if (items.isNotEmpty() && viewModel.addReminder()) {
                        preferences?.edit()?.putBoolean("first_landed_reminders", false)?.apply()
                        firstLanded = false
                    }
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, the same owner as the
            // collector above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WorldClockTheme(content = {
                    ReminderScreen()
                })
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Registers the launcher only on versions where the permission exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerPermissionLauncher()
        }
    }
}
