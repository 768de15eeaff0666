/*
 * Shows a vertical, snapping wheel picker in which the viewport is three item slots tall and the
 * middle slot is the selection. Scrolling state lives in a LazyListState, and a Snapper layout
 * info built from it supplies each item's distance from the snap point and the current item. Those
 * distances set each row's fade and tilt on every recomposition. Two launched effects report the
 * snapped index through onIndexChange, falling back to initialIndex when Snapper has no current
 * item.
 */
@file:OptIn(ExperimentalSnapperApi::class)

package ui.wheelpicker

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import kotlin.math.absoluteValue

@Composable
internal fun WheelPicker(
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    itemCount: Int,
    itemSize: DpSize = DpSize(128.dp, 128.dp),
    style: WheelStyle = WheelStyleDefaults.default(),
    onIndexChange: (Int) -> Int? = { null },
    content: @Composable LazyItemScope.(index: Int) -> Unit
) {
    val pickerState = rememberLazyListState(initialIndex)
    val snapperLayoutInfo = rememberLazyListSnapperLayoutInfo(pickerState)
    val isScrollInProgress = pickerState.isScrollInProgress
    val view = LocalView.current
    // Keyed on a constant, so collection starts once and keeps running while the picker is
    // composed; every change of the first visible row gives one haptic tick and one index report.
    LaunchedEffect(true) {
        snapshotFlow { pickerState.firstVisibleItemIndex }.collect {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            onIndexChange.invoke(calculateSnappedItemIndex(snapperLayoutInfo) ?: initialIndex)
        }
    }
    // Reruns whenever scrolling starts or stops or the item count changes, so the settled index is
    // reported again after a fling ends.
    LaunchedEffect(isScrollInProgress, itemCount) {
        onIndexChange.invoke(calculateSnappedItemIndex(snapperLayoutInfo) ?: initialIndex)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Drawn before the list inside a centred Box, so the band sits behind the middle slot, one
        // item tall.
        if (style.showSelection.value)
            Surface(
                modifier = Modifier
                    .size(itemSize.width, itemSize.height / 3),
                shape = style.selectionShape.value,
                color = style.selectedColor.value,
                border = style.border.value,
            ) {}

        // The list is as tall as itemSize.height and each row is a third of that, so exactly three
        // rows fit, with the middle one at the snap position.
        LazyColumn(
            modifier = Modifier
                .height(itemSize.height)
                .width(itemSize.width),
            state = pickerState,
            verticalArrangement = Arrangement.spacedBy((-6).dp),
            contentPadding = PaddingValues(vertical = itemSize.height / 3),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = pickerState),
        ) {
            items(itemCount) { index ->
                val rotationX = calculateAnimatedRotationX(pickerState, snapperLayoutInfo, index)
                Box(
                    modifier = Modifier
                        .height(itemSize.height / 3)
                        .width(itemSize.width)
                        .alpha(calculateAnimatedAlpha(pickerState, snapperLayoutInfo, index))
                        .graphicsLayer { this.rotationX = rotationX },
                    contentAlignment = Alignment.Center
                ) {
                    content(index)
                }
            }
        }
    }
}

/**
 * Items within one third of the viewport height from the snap position fade with distance,
 * items further away get a fixed low alpha.
 */
@Composable
private fun calculateAnimatedAlpha(
    lazyListState: LazyListState,
    snapperLayoutInfo: SnapperLayoutInfo,
    index: Int
): Float {
    // Absolute distance, so items above and below the snap point fade the same way.
    val distanceToIndexSnap = snapperLayoutInfo.distanceToIndexSnap(index).absoluteValue
    val layoutInfo = remember { derivedStateOf { lazyListState.layoutInfo } }
    val singleViewPortHeight = layoutInfo.value.viewportSize.height.toFloat() / 3
    // Example: a 384 px viewport gives a 128 px band; an item 64 px away gets 1.08 - 0.5 = 0.58,
    // and one more than 128 px away gets 0.1.
    return if (distanceToIndexSnap in 0..singleViewPortHeight.toInt()) {
        1.08f - distanceToIndexSnap / singleViewPortHeight
    } else {
        0.1f
    }
}

@Composable
private fun calculateAnimatedRotationX(
    lazyListState: LazyListState,
    snapperLayoutInfo: SnapperLayoutInfo,
    index: Int
): Float {
    // Signed distance, so items on opposite sides tilt in opposite directions.
    val distanceToIndexSnap = snapperLayoutInfo.distanceToIndexSnap(index)
    val layoutInfo = remember { derivedStateOf { lazyListState.layoutInfo } }
    val singleViewPortHeight = layoutInfo.value.viewportSize.height.toFloat() / 3
    // Tilt grows linearly to -45 degrees at one slot away; with a 128 px slot, 64 px gives -22.5
    // degrees.
    return distanceToIndexSnap / singleViewPortHeight * -45f
}

/**
 * Returns the index of the current item, moved on by one while that item is not
 * exactly at its snap offset.
 */
private fun calculateSnappedItemIndex(snapperLayoutInfo: SnapperLayoutInfo): Int? {
    val currentItemIndex = snapperLayoutInfo.currentItem?.index
    // Example: current item 4 at offset -10 yields 5, and at offset 0 yields 4; with no current
    // item the result is null.
    return if (snapperLayoutInfo.currentItem?.offset != 0 && currentItemIndex != null) {
        currentItemIndex + 1
    } else {
        currentItemIndex
    }
}
