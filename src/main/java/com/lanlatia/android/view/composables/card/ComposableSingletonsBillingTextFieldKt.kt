/*
 * Defines the clear icon drawn in the billing text field, using the shared clear drawable tinted
 * with the current theme's onSurface colour.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.lanlatia.android.R

/**
 * As a top-level val, the same lambda instance is reused across recompositions; its content
 * description is a literal string rather than a resource.
 */
@Suppress("ComposableParamOrder")
internal val billingClearIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.lanlatia_ic_clear),
            contentDescription = "Clear",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
