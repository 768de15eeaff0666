/*
 * Emits one layout node and composes its three children from the constructor's states: a clickable
 * toggle bound to isAmPm and fragment, a call to f0_2.a that gets dateTime, the device's
 * 12/24-hour setting and colors built from the Float states, and a label. Every group and node
 * opened after the skip check is closed in reverse order at the end. The skip path returns before
 * anything is opened. The time callback is remembered, so it is rebuilt only when onTimeSelected
 * changes.
 */
package com.velmebex.home

import android.text.format.DateFormat
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import f2.h0_2
import i0.i1_2
import k1.q1_2
import k2.z_2
import pe.b0_2
import pe.c0_2
import pe.f0_2
import r0.u2_2
import r0.z3_2
import t2.y_2
import x1.x_2

// Composable content of the HomeFragment time picker: mode toggle, wheel picker and label.
class TimePickerContent(
    private val topPadding: State<t2.i_2>,
    private val dateTime: df.f_2,
    private val dialHeight: State<t2.i_2>,
    private val hourAngle: State<Float>,
    private val minAlpha: State<Float>,
    private val minAngle: State<Float>,
    private val isAmPm: MutableState<Boolean>,
    private val onTimeSelected: (df.f_2) -> Unit,
    private val flags: Int,
    private val fragment: HomeFragment,
    private val label: String,
) : (Composer, Int) -> Unit {

    fun renderTimePicker(composer: Composer, changed: Int) {
        // Only changed values whose masked bits equal 2, such as 2 or 6, may skip. With 6, (6 and
        // 11) is 2.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(487769721, changed, -1, "com.velmebex.home.HomeFragment.TimePicker.<anonymous> (HomeFragment.kt:227)")
        }
        // Box layout: measure policy, layout node and its children
        composer.startReplaceableGroup(733328855)
        val modifier = Modifier
        val alignment = e1.b_2.a
        val boxMeasure = androidx.compose.foundation.layout.d_2.g(alignment.n(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val density = r0.j_2.a(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val nodeInfo = z1.g_2.v
        val nodeFactory = nodeInfo.a()
        val materialize = x_2.a(modifier)
        if (composer.applier !is Applier<*>) {
            r0.j_2.c()
        }
        composer.startReusableNode()
        // A node is created only on the first insertion. Later recompositions reuse the existing
        // node.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }

        val composerNode = z3_2.a(composer)
        z3_2.b(composerNode, boxMeasure, nodeInfo.c())
        z3_2.b(composerNode, localMap, nodeInfo.e())
        val setBlock = nodeInfo.b()
        // Density is applied again only when inserting or when it differs from the remembered
        // value, so an unchanged density triggers no update.
        if (composerNode.inserting || composerNode.rememberedValue() != density) {
            composerNode.updateRememberedValue(density)
            composerNode.apply(density, setBlock)
        }

        materialize(u2_2.a(u2_2.b(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        val column = androidx.compose.foundation.layout.f_2.a
        i1_2.a(ToggleModeClick(isAmPm, fragment), column.c(modifier, alignment.m()), false, null,
            z0.c_2.b(composer, -1628992873, true, ToggleModeIcon(isAmPm)), composer, 24576, 12)

        // Reading topPadding.value during composition makes any change to it recompose this
        // content.
        val dialModifier = androidx.compose.foundation.layout.l_2.c(column.c(modifier, alignment.d()), 0f, topPadding.value.t(), 1, null)
        // The 24-hour variant is used only when the context reports the 24-hour setting; otherwise
        // AM_PM is used.
        val timeFormat = if (DateFormat.is24HourFormat(composer.consume(LocalContext))) b0_2.HOUR_24 else b0_2.AM_PM
        val dialSize = t2.j_2.b(dialHeight.value.t(), t2.i_2.n(170))
        val dialShape = z_2.y.d()
        // hourAngle is multiplied by 60 first. For example, 0.5f becomes 30f.
        val handSweep = y_2.c(hourAngle.value * 60f)
        val handWidth = y_2.d(0)
        // The same color resource is resolved separately for primaryColor and handColor.
        val primaryIndex = R.color.time_picker_text
        val primaryColor = c2.c_2.a(primaryIndex, composer, 0)
        val dialStyle = h0_2(primaryColor, handSweep, dialShape, null, null, null, null, handWidth, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777080, null)
        val handColor = c2.c_2.a(primaryIndex, composer, 0)
        val pickerColors = c0_2.a
        val secondaryIndex = R.color.time_picker_selector
        // minAlpha and minAngle are read here, so a change in either recomposes the content with
        // new selector colors.
        val pickerState = pickerColors.a(
            false,
            null,
            q1_2.p(c2.c_2.a(secondaryIndex, composer, 0), minAlpha.value, 0f, 0f, 0f, 14, null),
            v.j_2.a(t2.i_2.n(1), q1_2.p(c2.c_2.a(secondaryIndex, composer, 0), minAngle.value, 0f, 0f, 0f, 14, null)),
            composer,
            24576,
            3,
        )
        val amPm = isAmPm.value
        // remember(onTimeSelected) for the snapped-time callback
        composer.startReplaceableGroup(1157296644)
        // On the first pass the slot holds Composer.Empty, so a callback is built. After that, a
        // new OnTimeSnappedAnalytics is created only if onTimeSelected changed; otherwise the
        // cached one is reused.
        val changedSelect = composer.changed(onTimeSelected)
        var selectBlock = composer.rememberedValue()
        if (changedSelect || selectBlock === Composer.Empty) {
            selectBlock = OnTimeSnappedAnalytics(onTimeSelected)
            composer.updateRememberedValue(selectBlock)
        }
        composer.endReplaceableGroup()

        // The remembered slot is untyped and receives only OnTimeSnappedAnalytics in this group,
        // so it is cast back to the callback type. "flags shl 3 and 112" keeps three bits of
        // flags: flags=6 gives 48, and flags=16 gives 128 and 112, which is 0.
        @Suppress("UNCHECKED_CAST")
        f0_2.a(dialModifier, dateTime, timeFormat, false, dialSize, dialStyle, handColor, pickerState, amPm, selectBlock as (df.f_2) -> Unit, composer, df.f_2.d shl 3 or (flags shl 3 and 112), 8)

        val labelModifier = androidx.compose.foundation.layout.o_2.m(column.c(modifier, alignment.b()), 0f, 0f, 0f, t2.i_2.n(16), 7, null)
        // showLabel is the inverse of isAmPm, so the label's visibility flips each time the mode
        // is toggled.
        val showLabel = !isAmPm.value
        t.c_2.e(
            showLabel,
            labelModifier,
            androidx.compose.animation.b_2.m(null, 0f, 3, null),
            androidx.compose.animation.b_2.o(null, 0f, 3, null),
            null,
            z0.c_2.b(composer, 683353051, true, FormattedDateText(label)),
            composer,
            200064,
            16,
        )

        // Closes the content group, the node, the layout group and the outer group, in the reverse
        // order they were opened. Leaving out any end would unbalance the composer.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderTimePicker(composer, changed)
    }

}
