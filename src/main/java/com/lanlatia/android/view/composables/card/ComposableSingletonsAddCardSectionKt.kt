/*
 * Holds a composable lambda that shows a warning banner with the localized UnionPay save message,
 * for use as AnimatedVisibility content.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.lanlatia.android.R
import com.lanlatia.android.view.composables.common.WarningBanner

/**
 * The AnimatedVisibilityScope receiver means it can be invoked only inside such a scope; the
 * string resource is resolved on each composition.
 */
@Suppress("ComposableParamOrder")
internal val unionPaySaveWarning: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        WarningBanner(
            stringResource(R.string.lanlatia_save_union_pay_card)
        )
    }
